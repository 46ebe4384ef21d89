package data;

import imagedata.ImageData;

/**
 * The wallpaper of the home page and the results screen.
 */
public class Wallpaper extends ImageData {
}
