/*
 * Turns a list of image data into Epoxy models: first a fixed heading reading Newest, then one
 * image model per item. Each image model is keyed by the item's URL and gets the controller's
 * single callback, so taps on any image reach the same handler. A null list yields only the
 * heading.
 */
package net.quaderio.animexwallpaper.mobile.epoxy;

import com.airbnb.epoxy.TypedEpoxyController;

import epoxymodels.HeadingModel;
import epoxymodels.MobileImageModel;

import imagecallback.ImageCallBack;

import imagedata.ImageData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MobileEpoxyController extends TypedEpoxyController<List<ImageData>> {
    /**
     * Supplied at construction and handed unchanged to every image model built.
     */
    private final ImageCallBack imageCallBack;

    public MobileEpoxyController(ImageCallBack imageCallBack) {
        super();
        Intrinsics.checkNotNullParameter(imageCallBack, "imageCallBack");
        this.imageCallBack = imageCallBack;
    }

    @Override
    public void buildModels(List<ImageData> list) {
        HeadingModel headingModel = new HeadingModel();
        // A fixed id lets Epoxy match the heading to its earlier model on each rebuild.
        headingModel.id("MobileHeading");
        // Each field is written before add, since Epoxy rejects changes to a model already
        // added.
        headingModel.heading = "Newest";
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
                MobileImageModel imageModel = new MobileImageModel();
                // Keying by URL keeps an image's model stable across rebuilds even when the list
                // order changes.
                imageModel.id(imageData.url);
                imageModel.imageData = imageData;
                ImageCallBack callBack = this.imageCallBack;
                imageModel.imageCallBack = callBack;
                add(imageModel);
                index = nextIndex;
            }
        }
    }
}
