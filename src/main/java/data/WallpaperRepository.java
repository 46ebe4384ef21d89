package data;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Where the wallpaper screen reads its picture from and looks for the file it downloaded.
 */
public final class WallpaperRepository {
    public final Context context;
    public final ContentResolver contentResolver;

    public WallpaperRepository(Context context) {
        this.context = context;
        this.contentResolver = context.getContentResolver();
    }

    /** The MediaStore rows of AnimeX_<id>.jpeg under Pictures/AnimeX, as downloadWallpaper writes it. */
    public Cursor queryImage(String wallpaperId) {
        String[] projection = {MediaStore.Images.Media._ID};
        String selection = MediaStore.Images.Media.DISPLAY_NAME + " = ? AND "
                + MediaStore.Images.Media.RELATIVE_PATH + " = ?";
        String[] selectionArgs = {"AnimeX_" + wallpaperId + ".jpeg",
                Environment.DIRECTORY_PICTURES + File.separator + "AnimeX" + File.separator};
        return contentResolver.query(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                projection, selection, selectionArgs, null);
    }

    /** Fetches and decodes the picture at the URL; null when it cannot be read as an image. */
    public Bitmap fetchBitmap(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream stream = connection.getInputStream()) {
            return BitmapFactory.decodeStream(stream);
        } finally {
            connection.disconnect();
        }
    }
}
