package data;

/**
 * What became of a download request on the wallpaper screen.
 */
public enum WallpaperStatus {
    WALL_DOWNLOADED,
    WALL_FAILED_TO_DOWNLOAD,
    WALL_REQUEST_STORAGE_PERMISSION
}
