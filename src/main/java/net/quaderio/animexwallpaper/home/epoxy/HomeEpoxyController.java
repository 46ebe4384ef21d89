package net.quaderio.animexwallpaper.home.epoxy;

import callback.ImageCallBack;

import com.airbnb.epoxy.Typed2EpoxyController;
import com.airbnb.epoxy.g_2;
import com.airbnb.epoxy.h_2;

import data.LoadState;
import data.Wallpaper;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;

import models.BannerAdModel;
import models.CarouselWallpaperModel;
import models.DesktopWallpaperModel;
import models.HeaderModel;
import models.LoaderModel;

import vc.l_2;

/**
 * Builds a header, then one section per map entry in the map's iteration order, then a loader when
 * loadState calls for one.
 */
public final class HomeEpoxyController extends Typed2EpoxyController<Map<String, ? extends List<Wallpaper>>, LoadState> {

    private final ImageCallBack imageCallBack;

    public HomeEpoxyController(ImageCallBack imageCallBack) {
        super();
        this.imageCallBack = imageCallBack;
    }

    @Override
    public void buildModels(Map<String, ? extends List<Wallpaper>> data, LoadState loadState) {
        HeaderModel header = new HeaderModel();
        header.m("Header");
        header.h = (totalSpanCount, position, itemCount) -> totalSpanCount;
        header.p();
        header.title = "Wide \nWallpapers";
        addInternal(header);
        header.d(this);

        if (data != null) {
            for (Map.Entry<String, ? extends List<Wallpaper>> entry : data.entrySet()) {
                // An entry passing this check against NEWEST_WALLPAPER becomes a full-width list
                // with ads. Every other entry becomes a single carousel.
                if (l_2.Z(entry.getKey(), "NEWEST_WALLPAPER", false)) {
                    setDesktopList(entry);
                    continue;
                }
                setCarouselModel(entry);
            }
        }

        // A null loadState counts as status 0, and && stops before endReached is read, so no
        // loader is shown.
        if ((loadState != null ? loadState.status : 0) == 1 && !loadState.endReached) {
            LoaderModel loader = new LoaderModel();
            loader.m("loader");
            loader.h = (totalSpanCount, position, itemCount) -> totalSpanCount;
            addInternal(loader);
            loader.d(this);
        }
    }

    private void setCarouselModel(Map.Entry<String, ? extends List<Wallpaper>> entry) {
        ArrayList<CarouselWallpaperModel> items = new ArrayList<>();
        // Items are collected into the carousel rather than added to the controller one by one.
        for (Wallpaper wallpaper : entry.getValue()) {
            CarouselWallpaperModel item = new CarouselWallpaperModel();
            item.m(wallpaper.id);
            item.p();
            item.imageCallBack = imageCallBack;
            item.p();
            item.wallpaper = wallpaper;
            items.add(item);
        }

        h_2 carousel = new h_2();
        // Map.Entry.hashCode combines the hashes of the key and the list, so the carousel id
        // changes whenever the list contents change.
        carousel.n(entry.hashCode());
        BitSet assignedAttributes = carousel.j;
        assignedAttributes.set(6);
        carousel.p();
        carousel.m = items;
        carousel.h = (totalSpanCount, position, itemCount) -> totalSpanCount;
        g_2.b_2 padding = new g_2.b_2();
        assignedAttributes.set(5);
        assignedAttributes.clear(3);
        assignedAttributes.clear(4);
        carousel.k = -1;
        carousel.p();
        carousel.l = padding;
        carousel.c(this);
    }

    private void setDesktopList(Map.Entry<String, ? extends List<Wallpaper>> entry) {
        int index = 0;
        for (Wallpaper wallpaper : entry.getValue()) {
            DesktopWallpaperModel model = new DesktopWallpaperModel();
            model.m(wallpaper.id);
            model.p();
            model.imageCallBack = imageCallBack;
            model.h = (totalSpanCount, position, itemCount) -> totalSpanCount;
            model.p();
            model.wallpaper = wallpaper;
            addInternal(model);
            model.d(this);

            // A banner ad after every tenth item, up to index 100
            if (index % 10 == 0 && index != 0 && index <= 100) {
                BannerAdModel bannerAd = new BannerAdModel();
                // These ids depend only on the index, so they stay distinct only while a single
                // entry takes this path.
                bannerAd.m("bannerAds+" + index);
                bannerAd.h = (totalSpanCount, position, itemCount) -> totalSpanCount;
                addInternal(bannerAd);
                bannerAd.d(this);
            }
            index++;
        }
    }

    public final ImageCallBack getImageCallBack() {
        return imageCallBack;
    }
}
