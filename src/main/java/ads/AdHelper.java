package ads;

/**
 * Ad helper of the wallpaper screen. The screen keeps a field of this type but loads its
 * interstitial itself, so the helper holds nothing.
 */
public final class AdHelper {
}
