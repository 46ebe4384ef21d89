package callback;

import imagedata.ImageData;

/**
 * Told when a wallpaper in a list is tapped.
 */
public interface ImageCallBack {
    void onImageClick(ImageData imageData);
}
