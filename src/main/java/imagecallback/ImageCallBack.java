package imagecallback;

/**
 * The same callback under the name the image list controllers use.
 */
public interface ImageCallBack extends callback.ImageCallBack {
}
