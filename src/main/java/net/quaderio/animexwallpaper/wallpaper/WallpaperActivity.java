/*
 * Screen that shows one wallpaper passed in through the intent under the key imageData. On create
 * it inflates the layout, gives the image to the lazily created WallpaperViewModel, wires
 * observers for load state, action state and one-shot events, and starts loading an interstitial
 * ad. It asks for storage permission when needed and records the outcome in the view model's
 * hasStoragePermission flag.
 */
package net.quaderio.animexwallpaper.wallpaper;

import ads.AdHelper;

import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;

import bindings.ActivityWallpaperBinding;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import events.EventObserver;

import kotlin.Lazy;
import kotlin.LazyKt;

import imagedata.ImageData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.quaderio.animexwallpaper.R;

import wallpaperscreen.ActionStateHandler;
import wallpaperscreen.ActionStateObserver;
import wallpaperscreen.InterstitialLoadCallback;
import wallpaperscreen.LoadStateHandler;
import wallpaperscreen.LoadStateObserver;
import wallpaperscreen.WallpaperBaseActivity;
import wallpaperscreen.WallpaperEventHandler;

public final class WallpaperActivity extends WallpaperBaseActivity {
    public ActivityWallpaperBinding binding;
    public ImageData imageData;
    public InterstitialAd interstitialAd;
    public AdHelper adHelper;
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * The view model comes from the activity's store, factory and extras, supplied by the three
     * producer objects on the first getValue.
     */
    public final ViewModelLazy viewModel;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Made on the first getToast call with empty text; callers set the text before showing it.
     */
    public final Lazy<Toast> mToast;
    /**
     * Matched in onRequestPermissionsResult to pick out this activity's storage request.
     */
    public final int PERMISSION_REQUEST_CODE;

    public WallpaperActivity() {
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this);
        // Nothing is built yet; the view model is created only when getViewModel first runs, which
        // happens in onCreate after super.onCreate.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(WallpaperViewModel.class), new ViewModelStoreProducer(this), factoryProducer, new ViewModelExtrasProducer(this));

        // Creates the shared Toast on first use.
        final class ToastFactory extends Lambda implements Function0 {
            public ToastFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return Toast.makeText(WallpaperActivity.this, "", 0);
            }
        }
        ToastFactory toastFactory = new ToastFactory();
        mToast = LazyKt.lazy(toastFactory);
        PERMISSION_REQUEST_CODE = 101;
    }

    /**
     * Below API 29, asks for write and read storage access unless write access is already granted,
     * and leaves the flag to onRequestPermissionsResult; otherwise it marks the view model as
     * having permission at once.
     */
    public final void requestStoragePermission() {
        // The storage permission is only requested below API 29.
        if (Build.VERSION.SDK_INT < 29) {
            // 0 is PackageManager.PERMISSION_GRANTED; only write access is checked, though both
            // permissions are requested.
            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, this.PERMISSION_REQUEST_CODE);
                return;
            }
        }
        getViewModel().hasStoragePermission = true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWallpaperBinding inflate = ActivityWallpaperBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        setContentView(inflate.getRoot());
        // Null when the intent lacks the extra; in that case no image is loaded and the wallpaper
        // live data is left unset.
        this.imageData = (ImageData) getIntent().getParcelableExtra("imageData");
        WallpaperViewModel model = getViewModel();
        ImageData data = this.imageData;
        if (data != null) {
            String url = data.url;
            // Throws if the item carries no URL.
            Intrinsics.checkNotNull(url);
            model.loadImage(url);
            model.mutableWallpaper.setValue(data);
        }
        // 512 is FLAG_LAYOUT_NO_LIMITS.
        getWindow().setFlags(512, 512);
        getViewModel().intValue.observe(this, new LoadStateObserver(new LoadStateHandler(this)));
        getViewModel().isDownloaded.observe(this, new ActionStateObserver(new ActionStateHandler(this)));
        getViewModel().status.observe(this, new EventObserver<>(new WallpaperEventHandler(this)));
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading finishes asynchronously, and InterstitialLoadCallback receives the result.
        InterstitialAd.load(this, getResources().getString(R.string.ad_interestial_id), adRequest, new InterstitialLoadCallback(this));
        this.firebaseAnalytics = n9.a_2.a();
        // Runs after the view model exists, since it may set hasStoragePermission immediately.
        requestStoragePermission();
        ActivityWallpaperBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        // Gives the layout's bindings the view model; setting the lifecycle owner below lets bound
        // LiveData refresh the views.
        currentBinding.setViewModel(getViewModel());
        ActivityWallpaperBinding ownerBinding = this.binding;
        if (ownerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        ownerBinding.setLifecycleOwner(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        if (requestCode == this.PERMISSION_REQUEST_CODE) {
            boolean granted = true;
            // An empty result array counts as denied; only the first result, for write access,
            // decides.
            if ((grantResults.length == 0) || grantResults[0] != 0) {
                granted = false;
            }
            if (granted) {
                getViewModel().hasStoragePermission = true;
            } else {
                Toast toast = getToast();
                toast.setText(R.string.permission_denied);
                toast.show();
            }
        }
        // The result is passed to the superclass whatever the request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public final Toast getToast() {
        Object value = this.mToast.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mToast>(...)");
        return (Toast) value;
    }

    /**
     * The first call creates or fetches the WallpaperViewModel, and later calls return the same
     * instance.
     */
    public final WallpaperViewModel getViewModel() {
        return (WallpaperViewModel) this.viewModel.getValue();
    }
}
