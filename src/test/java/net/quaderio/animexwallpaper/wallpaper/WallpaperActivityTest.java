/*
 * Covers WallpaperActivity and WallpaperViewModel: showing the image named by the imageData extra,
 * saving it through a media content provider and finding it saved again. It also checks the toasts
 * and statuses for a missing permission, missing data and a store that refuses writes.
 * MediaProvider, registered under the "media" authority, keeps inserted rows in memory and backs
 * each row with a file in the cache dir; FullMediaProvider refuses inserts. open() starts the
 * activity and, when given data, waits until the view model's intValue reaches 2.
 */
package net.quaderio.animexwallpaper.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import backend.BackendRule;

import data.WallpaperStatus;

import imagedata.ImageData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** The host's media store, which Robolectric lacks: rows in memory, files in the cache. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Rows are kept in insert order, and a row's _id is its 1-based index in this list.
         */
        final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Copies the values so the stored row does not depend on the caller's object; the
            // trailing slash stores "Pictures/AnimeX/", which the test expects.
            ContentValues row = new ContentValues(values);
            row.put("_id", rows.size() + 1L);
            row.put("relative_path", values.getAsString("relative_path") + "/");
            rows.add(row);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                // A file is named by the uri's last segment, which is the row id, so row 1 writes
                // to 1.jpeg; any failure to open is rethrown unchecked.
                File file = new File(getContext().getCacheDir(), uri.getLastPathSegment() + ".jpeg");
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Ignores the selection text and projection: the first two arguments are matched as
            // display name and relative path, and only _id comes back.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
            for (ContentValues row : rows) {
                if (args[0].equals(row.getAsString("_display_name")) && args[1].equals(row.getAsString("relative_path"))) {
                    cursor.addRow(new Object[]{row.getAsLong("_id")});
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A store that takes no new rows. */
    public static class FullMediaProvider extends MediaProvider {
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returning null makes the view model's save fail, which reports
            // WALL_FAILED_TO_DOWNLOAD.
            return null;
        }
    }

    private WallpaperActivity open(ImageData data) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperActivity.class);
        if (data != null) {
            intent.putExtra("imageData", data);
        }
        ActivityController<WallpaperActivity> controller = Robolectric.buildActivity(WallpaperActivity.class, intent).setup();
        WallpaperActivity activity = controller.get();
        if (data != null) {
            // Integer.valueOf(2).equals keeps the check null-safe while the value is still unset.
            BackendRule.await(() -> Integer.valueOf(2).equals(activity.getViewModel().intValue.getValue()));
        }
        return activity;
    }

    @Test
    public void showsThePictureDownloadsItAndFindsItDownloadedAgain() throws Exception {
        MediaProvider media = Robolectric.setupContentProvider(MediaProvider.class, "media");
        ImageData data = new ImageData("1021", BackendRule.BASE_URL + "img/1021.png", true);
        WallpaperActivity activity = open(data);
        assertNotNull(activity.getViewModel().bitmap.getValue());
        assertEquals(View.GONE, activity.binding.progress.getVisibility());
        assertTrue(activity.binding.download.isEnabled());

        // The download disables the button once the image is saved; the row is named after the
        // image id, AnimeX_1021.jpeg.
        activity.binding.download.performClick();
        BackendRule.await(() -> !activity.binding.download.isEnabled());
        assertEquals("AnimeX_1021.jpeg", media.rows.get(0).getAsString("_display_name"));
        assertEquals("Pictures/AnimeX/", media.rows.get(0).getAsString("relative_path"));
        assertEquals("Wallpaper downloaded", ShadowToast.getTextOfLatestToast());

        // A second activity for the same image finds the row by name and path through query, so it
        // marks the image downloaded and disables the button.
        WallpaperActivity again = open(data);
        BackendRule.await(() -> !again.binding.download.isEnabled());
        assertEquals(Boolean.TRUE, again.getViewModel().isDownloaded.getValue());
    }

    @Test
    public void withoutTheExtraNothingLoadsAndADeniedPermissionIsShown() throws Exception {
        WallpaperActivity activity = open(null);
        assertNull(activity.getViewModel().intValue.getValue());
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        // Only request code 101 is acted on: a denial under 7 shows nothing, while under 101 even
        // an empty result array counts as denied.
        activity.onRequestPermissionsResult(7, permissions, new int[]{-1});
        assertNull(ShadowToast.getLatestToast());
        activity.onRequestPermissionsResult(101, permissions, new int[0]);
        assertEquals("Storage permission denied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadWithoutPermissionOrBitmapOrStoreReportsAsItShould() {
        Robolectric.setupContentProvider(FullMediaProvider.class, "media");
        WallpaperViewModel viewModel = new WallpaperViewModel(new data.WallpaperRepository(RuntimeEnvironment.getApplication()));
        viewModel.downloadWallpaper();
        assertEquals(WallpaperStatus.WALL_REQUEST_STORAGE_PERMISSION, viewModel.mutableStatus.getValue().getContentIfNotHandled());

        // With permission but neither a wallpaper nor a bitmap, downloadWallpaper posts no status;
        // the status is cleared first so the earlier event cannot satisfy the check.
        viewModel.hasStoragePermission = true;
        viewModel.mutableStatus.setValue(null);
        viewModel.downloadWallpaper();
        assertNull(viewModel.mutableStatus.getValue());

        // With both set, the insert into FullMediaProvider fails, so the status reports failure
        // and isDownloaded is false.
        ImageData wallpaper = new ImageData("7", "http://localhost:8080/img/7.png", false);
        viewModel.mutableWallpaper.setValue(wallpaper);
        viewModel.mutableBitmap.setValue(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        viewModel.downloadWallpaper();
        assertEquals(WallpaperStatus.WALL_FAILED_TO_DOWNLOAD, viewModel.mutableStatus.getValue().getContentIfNotHandled());
        assertFalse(viewModel.mutableIsDownloaded.getValue());
    }
}
