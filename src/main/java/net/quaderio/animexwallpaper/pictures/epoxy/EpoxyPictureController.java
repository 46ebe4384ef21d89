/*
 * Builds the picture grid's Epoxy models from a list of image data. It adds a heading whose text
 * is passed in at construction, then one picture model per item keyed by its URL, and a full-width
 * banner ad after every fiftieth picture. All picture models share the one callback given to the
 * constructor. A null list yields only the heading.
 */
package net.quaderio.animexwallpaper.pictures.epoxy;

import admodels.BannerAdModel;


import com.airbnb.epoxy.TypedEpoxyController;

import epoxymodels.HeadingModel;

import imagecallback.ImageCallBack;

import imagedata.ImageData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import picturemodels.PictureImageModel;

public final class EpoxyPictureController extends TypedEpoxyController<List<ImageData>> {
    private final ImageCallBack imageCallBack;
    private final String heading;

    public EpoxyPictureController(ImageCallBack imageCallBack, String heading) {
        super();
        Intrinsics.checkNotNullParameter(imageCallBack, "imageCallBack");
        Intrinsics.checkNotNullParameter(heading, "heading");
        this.imageCallBack = imageCallBack;
        this.heading = heading;
    }

    @Override
    public void buildModels(List<ImageData> list) {
        HeadingModel headingModel = new HeadingModel();
        headingModel.id("PictureHeading");
        String headingText = this.heading;
        headingModel.heading = headingText;
        add(headingModel);
        if (list != null) {
            int index = 0;
            for (Object item : list) {
                int nextIndex = index + 1;
                // Guards against index overflow.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ImageData imageData = (ImageData) item;
                PictureImageModel imageModel = new PictureImageModel();
                imageModel.id(imageData.url);
                imageModel.imageData = imageData;
                ImageCallBack callBack = this.imageCallBack;
                imageModel.imageCallBack = callBack;
                add(imageModel);
                // Insert a banner ad after every 50 pictures.
                if (nextIndex % 50 == 0) {
                    BannerAdModel bannerModel = new BannerAdModel();
                    // After the 50th picture index is 49, so banner ids run bannerAds+49,
                    // bannerAds+99 and so on, each one different.
                    bannerModel.id("bannerAds+" + index);
                    bannerModel.showAd = true;
                    // Makes the banner take all grid columns, whatever the column count.
                    bannerModel.spanSizeOverride(EpoxyPictureController::totalSpanSize);
                    add(bannerModel);
                }
                index = nextIndex;
            }
        }
    }

    /**
     * Span-size callback that returns the full span count so the model fills a whole row; position
     * and item count are ignored.
     */
    public static int totalSpanSize(int totalSpanCount, int position, int itemCount) {
        return buildModels$lambda$1$lambda$0(totalSpanCount, position, itemCount);
    }

    private static final int buildModels$lambda$1$lambda$0(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
}
