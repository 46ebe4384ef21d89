/*
 * Builds the Epoxy model list for a search or category result grid from a list of wallpapers.
 * buildModels first adds a full-width header whose title and subtitle come from the HeaderData
 * given at construction. Then, unless the list is null, it adds one model per wallpaper, with
 * banner ads placed between them.
 */
package net.quaderio.animexwallpaper.categorysearchresult.epoxy;

import callback.ImageCallBack;

import com.airbnb.epoxy.TypedEpoxyController;

import data.HeaderData;
import data.Wallpaper;

import grid.GridWallpaperModel;

import java.util.List;

import models.BannerAdModel;
import models.DesktopWallpaperModel;
import models.HeaderModel;

public final class SearchOrCategoryEpoxyController extends TypedEpoxyController<List<Wallpaper>> {

    private final ImageCallBack imageCallBack;
    private final HeaderData headerData;

    public SearchOrCategoryEpoxyController(ImageCallBack imageCallBack, HeaderData headerData) {
        super();
        this.imageCallBack = imageCallBack;
        this.headerData = headerData;
    }

    @Override
    public void buildModels(List<Wallpaper> data) {
        HeaderModel header = new HeaderModel();
        // Header spans the full row
        header.spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount);
        header.title = headerData.title;
        header.id("Header");
        header.subtitle = headerData.subtitle;
        header.isSearchResult = true;
        add(header);

        // A null list yields a screen with only the header.
        if (data != null) {
            setWallpaperListLikeHomeStyle(data);
        }
    }

    private void setWallpaperListLikeHomeStyle(List<Wallpaper> data) {
        int index = 0;
        for (Wallpaper wallpaper : data) {
            // Portrait wallpapers share rows as one-span grid cells. Any other wallpaper takes a
            // whole row, so a partly filled row of portrait cells ends before it.
            if (wallpaper.isPortrait) {
                GridWallpaperModel model = new GridWallpaperModel();
                model.id(wallpaper.id);
                model.wallpaper = wallpaper;
                // Takes a single span
                model.spanSizeOverride((totalSpanCount, position, itemCount) -> 1);
                model.imageCallBack = imageCallBack;
                add(model);
            } else {
                DesktopWallpaperModel model = new DesktopWallpaperModel();
                model.id(wallpaper.id);
                model.imageCallBack = imageCallBack;
                model.isSearchResult = true;
                model.spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount);
                model.wallpaper = wallpaper;
                add(model);
            }

            // A banner ad after every tenth item, up to index 60
            if (index % 10 == 0 && index != 0 && index <= 60) {
                BannerAdModel bannerAd = new BannerAdModel();
                bannerAd.id("bannerAds+" + index);
                bannerAd.spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount);
                bannerAd.isSearchResult = true;
                add(bannerAd);
            }
            index++;
        }
    }

}
