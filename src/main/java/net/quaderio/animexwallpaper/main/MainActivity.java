/*
 * Builds the main screen: inflates a data-bound layout, hides the system bars, and wires a
 * ViewPager2 to a lazily created adapter, a page indicator and a bottom bar, while selectPage maps
 * a navigation index to a pager page. The pager adapter and MainViewModel are both held in lazy
 * holders set up in the constructor and first read in onCreate. onCreate also clears the image
 * pipeline caches, subscribes to the view model's results and adState streams for the activity's
 * lifecycle, and writes false under the preference flag key. Every binding read is guarded and
 * throws if the binding is unset.
 */
package net.quaderio.animexwallpaper.main;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import adapters.MainPagerAdapter;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;


import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineFactory;

import databinding.ActivityMainBinding;

import events.EventObserver;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


import home.ItemReselectedListener;
import home.PageChangeCallback;

import java.util.Set;



import net.quaderio.animexwallpaper.R;



import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import prefs.AppPreferences;

public final class MainActivity extends home.BaseMainActivity {

    /**
     * Holds the MainPagerAdapter; the same instance is returned on every getValue, so both reads
     * in onCreate see one adapter.
     */
    public final Lazy adapter;
    /**
     * Set in onCreate from the inflated layout; every access below throws an
     * uninitialized-property error while it is null.
     */
    public ActivityMainBinding binding;
    /**
     * onCreate requires this to be set before it writes the flag, and throws otherwise.
     */
    public AppPreferences pref;
    /**
     * Resolves MainViewModel through the store, factory and creation-extras providers only on its
     * first getValue, so none of them is called during construction.
     */
    public final ViewModelLazy viewModel;

    public static final int START_PAGE = 0;

    public MainActivity() {
        // Supplies the pager adapter when the lazy holder is first read
        final class AdapterFactory extends Lambda implements Function0 {
            public AdapterFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new MainPagerAdapter(MainActivity.this);
            }
        }
        AdapterFactory adapterFactory = new AdapterFactory();
        // Defers building the adapter until its first read in onCreate.
        this.adapter = LazyKt.lazy(adapterFactory);
        FactoryProvider factoryProvider = new FactoryProvider(this);
        // The Kotlin class reference tells ViewModelLazy which type to fetch from the store or
        // create with the factory.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new StoreProvider(this),
                factoryProvider,
                new CreationExtrasProvider(this));
    }

    // Maps a navigation index to the pager page it shows
    public static final void selectPage(MainActivity activity, int position) {
        ViewPager2 pager;
        int page;
        // Index 0 shows page 0, index 1 page 3 and index 2 page 4; for example
        // selectPage(activity, 1) sets the pager to item 3, and any other index returns with the
        // pager unchanged.
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    activity.getClass();
                    return;
                }
                ActivityMainBinding binding = activity.binding;
                // Called with a null binding, such as before onCreate, this throws instead of
                // moving the pager.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
                pager = binding.pager;
                page = 4;
            } else {
                ActivityMainBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
                pager = binding.pager;
                page = 3;
            }
        } else {
            ActivityMainBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                throw null;
            }
            pager = binding.pager;
            page = 0;
        }
        // Mirrors the check ViewPager2 itself makes: changing the item while fake dragging is
        // refused with an exception.
        if (pager.isFakeDragging()) {
            throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
        }
        // The one-argument form scrolls smoothly, so the pager animates to the page.
        pager.setCurrentItem(page);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater from = getLayoutInflater();
        // Inflates activity_main without a parent and binds it; the root view is attached only
        // later by setContentView.
        this.binding = (ActivityMainBinding) DataBindingUtil.bind(null, from.inflate(R.layout.activity_main, null, false), R.layout.activity_main);
        getWindow().setFlags(512, 512);
        Window window2 = getWindow();
        View decorView = getWindow().getDecorView();
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window2, decorView);
        // Hides the status and navigation bars; with the transient behavior a swipe from an edge
        // shows them briefly and they hide again on their own.
        insetsController.hide(WindowInsetsCompat.Type.systemBars());
        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        Window window3 = getWindow();
        View decorView2 = window3.getDecorView();
        // InsetsListener gets the same controller and is attached to the decor view, so it
        // receives each insets dispatch.
        decorView2.setOnApplyWindowInsetsListener(new home.InsetsListener(insetsController));
        ActivityMainBinding contentBinding = this.binding;
        if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        // The content view is the binding's root, set before the pager and bottom bar are
        // configured.
        setContentView(contentBinding.getRoot());
        ActivityMainBinding adapterBinding = this.binding;
        if (adapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        Lazy adapterLazy = this.adapter;
        // First read of the lazy holder, so the adapter is created here.
        MainPagerAdapter pagerAdapter = (MainPagerAdapter) adapterLazy.getValue();
        adapterBinding.pager.setAdapter(pagerAdapter);
        ActivityMainBinding indicatorBinding = this.binding;
        if (indicatorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        ViewPager2 viewPager2 = indicatorBinding.pager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "_binding.pager");
        // Attached after setAdapter, so the pager it follows already has its adapter.
        indicatorBinding.pageIndicator.setViewPager(viewPager2);
        ActivityMainBinding pageLimitBinding = this.binding;
        if (pageLimitBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        ((MainPagerAdapter) adapterLazy.getValue()).getClass();
        // Keeps up to five pages on each side of the current one alive offscreen; moving between
        // pages 0, 3 and 4 stays within that distance of 4, so those pages are not rebuilt.
        pageLimitBinding.pager.setOffscreenPageLimit(5);
        ActivityMainBinding selectBinding = this.binding;
        if (selectBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        home.ItemSelectedListener itemSelectedListener = new home.ItemSelectedListener(this);
        // Selecting a bottom-bar item goes to ItemSelectedListener, which holds this activity.
        selectBinding.bottomBar.setOnItemSelected(itemSelectedListener);
        ActivityMainBinding reselectBinding = this.binding;
        if (reselectBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        ItemReselectedListener itemReselectedListener = new ItemReselectedListener(this);
        reselectBinding.bottomBar.setOnItemReselected(itemReselectedListener);
        ActivityMainBinding callbackBinding = this.binding;
        if (callbackBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        PageChangeCallback pageChangeCallback = new PageChangeCallback(this);
        // Page changes, including swipes, are reported to PageChangeCallback, which holds this
        // activity.
        callbackBinding.pager.registerOnPageChangeCallback(pageChangeCallback);
        // Lazily create the shared image pipeline, then flush what it holds
        ImagePipeline imagePipeline = ImagePipelineFactory.getInstance().getImagePipeline();
        // clearCaches empties both the memory and disk caches of the pipeline on every onCreate,
        // including after a configuration change.
        imagePipeline.clearCaches();
        ((MainViewModel) this.viewModel.getValue()).results.observe(this, new EventObserver(new home.EventHandler(this)));
        ((MainViewModel) this.viewModel.getValue()).adState.observe(this, new home.ObserverAdapter(new home.AdStateHandler(this)));
        // Both observers above are bound to this activity's lifecycle; a null pref throws here
        // before anything is written.
        AppPreferences preferences = this.pref;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pref");
            throw null;
        }
        String flagKey = preferences.flagKey;
        SharedPreferences.Editor editor = preferences.editor;
        // Stores false under the flag key on each onCreate; apply writes to disk asynchronously
        // and reports no failure.
        editor.putBoolean(flagKey, false);
        editor.apply();
    }
}
