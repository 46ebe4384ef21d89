/*
 * Holds the state of one wallpaper screen in LiveData, loads the wallpaper's bitmap on the IO
 * dispatcher, saves it as a JPEG under Pictures/AnimeX in shared storage, and tells whether that
 * saved file exists. API 29 and later go through MediaStore rows, while older versions use a
 * direct file path and a FileProvider URI. loadImage publishes the bitmap on the main thread and
 * then calls checkWallpaperDownloaded. downloadWallpaper needs the bitmap, the current wallpaper
 * and hasStoragePermission to be set first, and reports its outcome as a one-shot Event in status.
 */
package net.quaderio.animexwallpaper.wallpaper;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import data.WallpaperRepository;
import data.WallpaperStatus;

import model.Wallpaper;

import events.Event;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

import timber.log.Timber;

public final class WallpaperViewModel extends ViewModel {
    /**
     * Read by downloadWallpaper; when false it emits WALL_REQUEST_STORAGE_PERMISSION and writes
     * nothing.
     */
    public boolean hasStoragePermission;
    public boolean isRequestPending;
    public final WallpaperRepository repository;
    public final MutableLiveData<Wallpaper> mutableWallpaper;
    /**
     * The constructor assigns each raw-typed field the same object as the mutable field above it,
     * so it shows exactly what was last set there; its values come back as Object and are cast
     * where read.
     */
    public final MutableLiveData wallpaper;
    public final MutableLiveData<Bitmap> mutableBitmap;
    public final MutableLiveData bitmap;
    /**
     * Load state of the bitmap, set by loadImage: 1 while fetching, 2 once a bitmap arrived, 3
     * when the fetch gave null or threw.
     */
    public final MutableLiveData<Integer> mutableIntValue;
    public final MutableLiveData intValue;
    public final MutableLiveData<Boolean> mutableIsDownloaded;
    public final MutableLiveData isDownloaded;
    public final MutableLiveData<Boolean> mutableIsDownloading;
    public final MutableLiveData isDownloading;
    public final MutableLiveData<Uri> mutableImageUri;
    public final MutableLiveData imageUri;
    public final MutableLiveData<Event<WallpaperStatus>> mutableStatus;
    public final MutableLiveData status;

    /**
     * Returns whether a saved copy exists and, if so, publishes a URI for it; it calls
     * LiveData.setValue, so it must run on the main thread.
     */
    public final boolean checkWallpaperDownloaded(String wallpaperId) {
        WallpaperRepository repository = this.repository;
        boolean isDownloaded_local;
        // Android 10+ looks the image up in MediaStore, older versions check the file path
        if (Build.VERSION.SDK_INT >= 29) {
            // A non-null cursor with at least one row counts as downloaded; the cursor is closed
            // at once, so a second query is made below to read the row id.
            Cursor cursor = repository.queryImage(wallpaperId);
            isDownloaded_local = cursor != null && cursor.getCount() > 0;
            if (cursor != null) cursor.close();
        } else {
            try {
                // For wallpaper id 42 this checks <external
                // storage>/Pictures/AnimeX/AnimeX_42.jpeg, the same path the pre-29 branch of
                // downloadWallpaper writes.
                String mediaPath = Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + "AnimeX";
                String filePath = mediaPath + File.separator + "AnimeX_" + wallpaperId + ".jpeg";
                isDownloaded_local = new File(filePath).exists();
            } catch (Exception ignored) {
                isDownloaded_local = false;
            }
        }

        mutableIsDownloaded.setValue(isDownloaded_local);
        Timber.d("isWallpaperDowndoed : " + isDownloaded_local);
        if (isDownloaded_local) {
            Timber.d("Image Downloaded");
            int sdkInt = Build.VERSION.SDK_INT;
            Uri oUri;
            if (sdkInt >= 29) {
                Cursor cursor = repository.queryImage(wallpaperId);
                try {
                    Intrinsics.checkNotNull(cursor);
                    int idColumn = cursor.getColumnIndexOrThrow("_id");
                    // A fresh cursor sits before its first row, so move(1) lands on row 0; a null
                    // cursor or missing _id column throws and leaves the URI null.
                    cursor.move(1);
                    long id = cursor.getLong(idColumn);
                    Uri collection = sdkInt >= 29
                            ? MediaStore.Images.Media.getContentUri("external_primary")
                            : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    // The content URI is the images collection URI with the row's _id appended.
                    oUri = ContentUris.withAppendedId(collection, id);
                } catch (Exception ignored) {
                    oUri = null;
                } finally {
                    if (cursor != null) cursor.close();
                }
            } else {
                try {
                    String mediaPath = Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + "AnimeX";
                    String filePath = mediaPath + File.separator + "AnimeX_" + wallpaperId + ".jpeg";
                    Context context = repository.context;
                    File file = new File(filePath);
                    // FileProvider maps the file to a content URI under this authority and throws
                    // if the provider does not cover the path, which ends with a null URI.
                    oUri = FileProvider.getUriForFile(context, "net.example.animexwallpaper.provider", file);
                    Timber.d("File Path: " + filePath);
                    Timber.d("URI: " + oUri);
                } catch (Exception ignored) {
                    oUri = null;
                }
            }

            // result is only a marker: Unit when a URI was posted, null when none could be built.
            Unit result;
            if (oUri != null) {
                // postValue delivers later on the main thread, whereas the null case below uses
                // setValue and takes effect immediately.
                mutableImageUri.postValue(oUri);
                Timber.d("Image URI: " + oUri);
                result = Unit.INSTANCE;
            } else {
                result = null;
            }

            if (result == null) {
                Timber.d("Image URI: null}");
                // Without a URI the LiveData flag is turned back to false, although the method
                // still returns the true found earlier.
                mutableIsDownloaded.setValue(Boolean.FALSE);
                mutableImageUri.setValue(null);
            }
        }

        return isDownloaded_local;
    }

    /**
     * Returns silently if no bitmap is loaded yet; a null wallpaper or id makes checkNotNull
     * throw, and this method also uses setValue, so it must run on the main thread.
     */
    public final void downloadWallpaper() {
        boolean hasStoragePermission = this.hasStoragePermission;
        boolean isSaved = false;
        Event<WallpaperStatus> event;
        if (hasStoragePermission) {
            Bitmap bitmap = (Bitmap) this.bitmap.getValue();
            if (bitmap == null) {
                return;
            }

            LiveData wallpaper = this.wallpaper;
            Wallpaper current = (Wallpaper) wallpaper.getValue();
            String fileName = current != null ? current.id : null;
            Intrinsics.checkNotNull(fileName);
            WallpaperRepository repository = this.repository;
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 29) {
                ContentResolver resolver = repository.contentResolver;
                try {
                    // The display name AnimeX_<id>.jpeg and relative path Pictures/AnimeX place
                    // the row in the same folder the older-version path uses.
                    ContentValues values = new ContentValues();
                    values.put("bucket_display_name", fileName);
                    values.put("bucket_display_name", fileName);
                    values.put("_display_name", "AnimeX_" + fileName + ".jpeg");
                    values.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + "AnimeX");
                    // insert returns null on failure; checkNotNull then throws into the empty
                    // catch, leaving isSaved false so WALL_FAILED_TO_DOWNLOAD is emitted.
                    Uri insertUri = resolver.insert(sdkInt >= 29 ? MediaStore.Images.Media.getContentUri("external_primary") : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    Intrinsics.checkNotNull(insertUri);
                    OutputStream stream = resolver.openOutputStream(insertUri);
                    // Quality 100 is the JPEG maximum; compress writes into the MediaStore stream,
                    // which is then flushed and closed.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    if (stream != null) {
                        stream.flush();
                    }

                    if (stream != null) {
                        stream.close();
                    }
                    isSaved = true;
                } catch (Exception ignored) {
                }
            } else {
                // mkdir creates only the last directory level and its result is not checked; if
                // the folder is still missing, the FileOutputStream below throws and the failure
                // is logged.
                File dir = new File(Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + "AnimeX");
                if (!dir.exists()) {
                    dir.mkdir();
                }

                try {
                    String mediaPath = Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + "AnimeX" + File.separator;
                    File file = new File(new File(mediaPath), "AnimeX_" + fileName + ".jpeg");
                    FileOutputStream stream = new FileOutputStream(new File(file.getPath()));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                    stream.close();
                    isSaved = true;
                } catch (Exception e) {
                    Timber.e(e);
                }
            }

            // On success the view model marks the wallpaper downloaded, sends WALL_DOWNLOADED,
            // then re-runs the check so a URI for the new file is published; that check may set
            // isDownloaded back to false if no URI resolves.
            if (isSaved) {
                this.mutableIsDownloaded.setValue(Boolean.TRUE);
                mutableStatus.setValue(new Event<>(WallpaperStatus.WALL_DOWNLOADED));
                current = (Wallpaper) wallpaper.getValue();
                fileName = current != null ? current.id : null;
                Intrinsics.checkNotNull(fileName);
                this.checkWallpaperDownloaded(fileName);
                return;
            }

            // Both failure cases, a failed save here and missing permission below, reach the
            // single setValue at the end.
            event = new Event<>(WallpaperStatus.WALL_FAILED_TO_DOWNLOAD);
        } else {
            Timber.d("Permission Denied in ViewModel");
            event = new Event<>(WallpaperStatus.WALL_REQUEST_STORAGE_PERMISSION);
        }

        mutableStatus.setValue(event);
    }

    /**
     * Fetches the picture off the main thread into mutableBitmap, with its load status in
     * mutableIntValue (1 loading, 2 loaded, 3 failed), then checks whether the shown wallpaper is
     * already downloaded.
     */
    public final void loadImage(String url) {
        // Set on the calling thread before the background work starts, so loadImage must be called
        // on the main thread.
        mutableIntValue.setValue(1);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        ExecutorsKt.asExecutor(Dispatchers.getIO()).execute(() -> {
            Bitmap loaded;
            try {
                // A thrown fetch is logged and treated like a null result, which yields load state
                // 3.
                loaded = repository.fetchBitmap(url);
            } catch (Exception e) {
                Timber.e(e);
                loaded = null;
            }
            final Bitmap result = loaded;
            // The result is handed back to the main looper because setValue and
            // checkWallpaperDownloaded must run there.
            mainHandler.post(() -> {
                mutableBitmap.setValue(result);
                mutableIntValue.setValue(result != null ? 2 : 3);
                Wallpaper current = (Wallpaper) wallpaper.getValue();
                // With no current wallpaper or id the download check is skipped, and isDownloaded
                // and imageUri keep their previous values.
                if (current != null && current.id != null) {
                    checkWallpaperDownloaded(current.id);
                }
            });
        });
    }

    public WallpaperViewModel(WallpaperRepository repository) {
        super();
        this.repository = repository;
        this.mutableWallpaper = new MutableLiveData<>();
        this.wallpaper = this.mutableWallpaper;
        this.mutableBitmap = new MutableLiveData<>();
        this.bitmap = this.mutableBitmap;
        this.mutableIntValue = new MutableLiveData<>();
        this.intValue = this.mutableIntValue;
        // Only the two Boolean streams start with a value, false; the others return null from
        // getValue until first set.
        Boolean initial = Boolean.FALSE;
        this.mutableIsDownloaded = new MutableLiveData<>(initial);
        this.isDownloaded = this.mutableIsDownloaded;
        this.mutableIsDownloading = new MutableLiveData<>(initial);
        this.isDownloading = this.mutableIsDownloading;
        this.mutableImageUri = new MutableLiveData<>();
        this.imageUri = this.mutableImageUri;
        this.mutableStatus = new MutableLiveData<>();
        this.status = this.mutableStatus;
    }

    @Override
    public final void onCleared() {
    }
}
