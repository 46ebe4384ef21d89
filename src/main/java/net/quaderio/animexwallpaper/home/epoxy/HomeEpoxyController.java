/*
 * Builds the home screen's Epoxy model list from a map of wallpaper lists and a load state. A
 * full-width header comes first. Then each map entry, in the map's iteration order, becomes either
 * a vertical run of full-width desktop wallpapers with banner ads or a horizontal carousel, chosen
 * by its key. While loading is in progress and the end has not been reached, a loader row is added
 * last. Every wallpaper model gets the ImageCallBack passed to the constructor.
 */
package net.quaderio.animexwallpaper.home.epoxy;

import callback.ImageCallBack;

import com.airbnb.epoxy.Typed2EpoxyController;
import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.CarouselModel_;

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

import kotlin.text.StringsKt;

public final class HomeEpoxyController extends Typed2EpoxyController<Map<String, ? extends List<Wallpaper>>, LoadState> {

    private final ImageCallBack imageCallBack;

    public HomeEpoxyController(ImageCallBack imageCallBack) {
        super();
        this.imageCallBack = imageCallBack;
    }

    @Override
    public void buildModels(Map<String, ? extends List<Wallpaper>> data, LoadState loadState) {
        HeaderModel header = new HeaderModel();
        header.id("Header");
        header.spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount);
        header.title = "Wide \nWallpapers";
        add(header);

        if (data != null) {
            for (Map.Entry<String, ? extends List<Wallpaper>> entry : data.entrySet()) {
                // This is a case-sensitive substring test, since ignoreCase is false. Any key that
                // contains NEWEST_WALLPAPER, not only an exact match, gets the vertical list.
                if (StringsKt.contains(entry.getKey(), "NEWEST_WALLPAPER", false)) {
                    setDesktopList(entry);
                    continue;
                }
                setCarouselModel(entry);
            }
        }

        // A null loadState counts as status 0, so no loader is added. The && also stops before
        // loadState.endReached is read.
        if ((loadState != null ? loadState.status : 0) == 1 && !loadState.endReached) {
            LoaderModel loader = new LoaderModel();
            loader.id("loader");
            loader.spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount);
            add(loader);
        }
    }

    private void setCarouselModel(Map.Entry<String, ? extends List<Wallpaper>> entry) {
        ArrayList<CarouselWallpaperModel> items = new ArrayList<>();
        for (Wallpaper wallpaper : entry.getValue()) {
            CarouselWallpaperModel item = new CarouselWallpaperModel();
            item.id(wallpaper.id);
            item.imageCallBack = imageCallBack;
            item.wallpaper = wallpaper;
            items.add(item);
        }

        CarouselModel_ carousel = new CarouselModel_();
        // By the Map.Entry contract the hashCode combines the hashes of the key and the list. The
        // carousel id therefore changes when either of them changes.
        carousel.id(entry.hashCode());
        carousel.models(items);
        carousel.spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount);
        // Zero outer padding and zero spacing between the carousel items.
        Carousel.Padding padding = new Carousel.Padding(0, 0);
        carousel.padding(padding);
        carousel.addTo(this);
    }

    private void setDesktopList(Map.Entry<String, ? extends List<Wallpaper>> entry) {
        int index = 0;
        for (Wallpaper wallpaper : entry.getValue()) {
            DesktopWallpaperModel model = new DesktopWallpaperModel();
            model.id(wallpaper.id);
            model.imageCallBack = imageCallBack;
            model.spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount);
            model.wallpaper = wallpaper;
            add(model);

            // A banner ad after every tenth item, up to index 100
            if (index % 10 == 0 && index != 0 && index <= 100) {
                BannerAdModel bannerAd = new BannerAdModel();
                bannerAd.id("bannerAds+" + index);
                bannerAd.spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount);
                add(bannerAd);
            }
            index++;
        }
    }

    /**
     * Returns the same instance that is attached to every carousel and desktop model built here.
     */
    public final ImageCallBack getImageCallBack() {
        return imageCallBack;
    }
}
