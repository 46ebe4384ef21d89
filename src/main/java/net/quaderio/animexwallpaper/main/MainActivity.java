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
import androidx.databinding.e_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import c5.q_2;

import com.facebook.imagepipeline.producers.a0_2;
import com.facebook.imagepipeline.producers.l1_2;

import databinding.ActivityMainBinding;

import e5.g_2$a;
import e5.h_2;
import e5.m_2;

import events.EventObserver;

import fc.g_2;

import h5.f_2;

import home.ItemReselectedListener;
import home.PageChangeCallback;

import java.util.Set;

import l5.c0_2;
import l5.d0_2;
import l5.e0_2;
import l5.f0_2;
import l5.u_2;

import net.quaderio.animexwallpaper.R;

import o0.r0_2;

import pc.i_2;
import pc.j_2;
import pc.o;

import prefs.AppPreferences;

/**
 * Hosts the paged home screen: a bottom bar drives the pager, and a page-change callback follows
 * the pager.
 */
public final class MainActivity extends home.BaseMainActivity {

    public final g_2 adapter;
    public ActivityMainBinding binding;
    public AppPreferences pref;
    /**
     * The view model is created on its first getValue and scoped to this activity's
     * ViewModelStore.
     */
    public final ViewModelLazy viewModel;

    public static final int START_PAGE = 0;

    public MainActivity() {
        // Supplies the pager adapter when the lazy holder is first read
        final class AdapterFactory extends j_2 implements oc.a_2 {
            public AdapterFactory() {
                super(0);
            }

            @Override
            public final Object a() {
                return new MainPagerAdapter(MainActivity.this);
            }
        }
        AdapterFactory adapterFactory = new AdapterFactory();
        this.adapter = new g_2(adapterFactory);
        FactoryProvider factoryProvider = new FactoryProvider(this);
        // The providers are passed instead of their values, so the store, factory and extras are
        // read only on first getValue. ComponentActivity refuses to hand out its ViewModelStore
        // before it is attached to the Application.
        this.viewModel = new ViewModelLazy(pc.o.a(MainViewModel.class),
                new StoreProvider(this),
                factoryProvider,
                new CreationExtrasProvider(this));
    }

    // Maps a navigation index to the pager page it shows
    public static final void selectPage(MainActivity activity, int position) {
        ViewPager2 pager;
        int page;
        // Index 0 shows page 0, index 1 shows page 3 and index 2 shows page 4. Any other index
        // returns without moving the pager. Pages 1 and 2 are never picked from here.
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    activity.getClass();
                    return;
                }
                ActivityMainBinding binding = activity.binding;
                // The binding is assigned in onCreate. A call made before that never gets past
                // this check.
                if (binding == null) {
                    pc.i_2.l("_binding");
                    throw null;
                }
                pager = binding.pager;
                page = 4;
            } else {
                ActivityMainBinding binding = activity.binding;
                if (binding == null) {
                    pc.i_2.l("_binding");
                    throw null;
                }
                pager = binding.pager;
                page = 3;
            }
        } else {
            ActivityMainBinding binding = activity.binding;
            if (binding == null) {
                pc.i_2.l("_binding");
                throw null;
            }
            pager = binding.pager;
            page = 0;
        }
        // A page change is refused with an exception while a fake drag is in progress.
        if (((androidx.viewpager2.widget.c_2) pager.G.v).m) {
            throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
        }
        pager.b(page);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater from = getLayoutInflater();
        int bindingStaticField = ActivityMainBinding.u0;
        DataBinderMapperImpl mapper = e_2.a;
        this.binding = (ActivityMainBinding) androidx.databinding.e_2.a(null, from.inflate(R.layout.activity_main, null, false), R.layout.activity_main);
        // The same value is passed as flags and mask, so only that bit changes and other window
        // flags stay as they were.
        getWindow().setFlags(512, 512);
        Window window2 = getWindow();
        View decorView = getWindow().getDecorView();
        r0_2 insetsController = new r0_2(window2, decorView);
        r0_2.e_2 controllerImpl = insetsController.a;
        controllerImpl.d();
        controllerImpl.a();
        Window window3 = getWindow();
        View decorView2 = window3.getDecorView();
        // The listener receives the same controller instance that was configured just above.
        decorView2.setOnApplyWindowInsetsListener(new home.InsetsListener(insetsController));
        ActivityMainBinding contentBinding = this.binding;
        if (contentBinding == null) {
            pc.i_2.l("_binding");
            throw null;
        }
        // The layout was inflated with no parent and not attached, so its root only enters the
        // window here.
        setContentView(contentBinding.d0);
        ActivityMainBinding adapterBinding = this.binding;
        if (adapterBinding == null) {
            pc.i_2.l("_binding");
            throw null;
        }
        g_2 adapterLazy = this.adapter;
        // This first read of the lazy holder builds the adapter.
        MainPagerAdapter pagerAdapter = (MainPagerAdapter) adapterLazy.getValue();
        adapterBinding.pager.setAdapter(pagerAdapter);
        ActivityMainBinding indicatorBinding = this.binding;
        if (indicatorBinding == null) {
            pc.i_2.l("_binding");
            throw null;
        }
        ViewPager2 viewPager2 = indicatorBinding.pager;
        pc.i_2.e(viewPager2, "_binding.pager");
        indicatorBinding.pageIndicator.setViewPager(viewPager2);
        ActivityMainBinding pageLimitBinding = this.binding;
        if (pageLimitBinding == null) {
            pc.i_2.l("_binding");
            throw null;
        }
        ((MainPagerAdapter) adapterLazy.getValue()).getClass();
        // ViewPager2 keeps this many pages alive on each side of the current one. With pages up to
        // index 4, all of them stay created. The limit must be at least 1 (or the default
        // constant), or the call throws.
        pageLimitBinding.pager.setOffscreenPageLimit(5);
        ActivityMainBinding selectBinding = this.binding;
        if (selectBinding == null) {
            pc.i_2.l("_binding");
            throw null;
        }
        home.ItemSelectedListener itemSelectedListener = new home.ItemSelectedListener(this);
        selectBinding.bottomBar.setOnItemSelected(itemSelectedListener);
        ActivityMainBinding reselectBinding = this.binding;
        if (reselectBinding == null) {
            pc.i_2.l("_binding");
            throw null;
        }
        ItemReselectedListener itemReselectedListener = new ItemReselectedListener(this);
        // Reselecting the current bar item goes to a separate listener from a new selection.
        reselectBinding.bottomBar.setOnItemReselected(itemReselectedListener);
        ActivityMainBinding callbackBinding = this.binding;
        if (callbackBinding == null) {
            pc.i_2.l("_binding");
            throw null;
        }
        PageChangeCallback pageChangeCallback = new PageChangeCallback(this);
        callbackBinding.pager.v.a.add(pageChangeCallback);
        // Lazily create the shared image pipeline, then flush what it holds
        e5.j_2 factory = e5.j_2.t;
        k4.c_2.l(factory, "ImagePipelineFactory was not initialized!");
        // Each part is built only while its field is still null. A later onCreate reuses the
        // stored pipeline and only repeats the flush below.
        if (factory.k == null) {
            int sdkInt = Build.VERSION.SDK_INT;
            h_2 config = factory.b;
            if (sdkInt >= 24) {
                config.B().getClass();
            }
            m_2 sequenceFactory = factory.n;
            l1_2 handoffQueue = factory.a;
            if (sequenceFactory == null) {
                ContentResolver contentResolver = config.getContext().getApplicationContext().getContentResolver();
                if (factory.m == null) {
                    e5.i_2.b_2 experiments = config.B().a;
                    Context context = config.getContext();
                    e0_2 poolFactory = config.a();
                    if (poolFactory.h == null) {
                        d0_2 poolConfig = poolFactory.a;
                        k4.c_2 trimmableRegistry = poolConfig.d;
                        f0_2 poolParams = poolConfig.g;
                        c0_2 statsTracker = poolConfig.h;
                        // The byte array pool is created once and kept in the pool factory for
                        // later reads.
                        poolFactory.h = new u_2(trimmableRegistry, poolParams, statsTracker);
                    }
                    u_2 byteArrayPool = poolFactory.h;
                    if (factory.j == null) {
                        config.A();
                        a5.a_2 animatedFactory = factory.a();
                        h5.c_2 firstDecoder;
                        h5.c_2 secondDecoder;
                        // Without an animated factory, both of these decoders are passed on as
                        // null.
                        if (animatedFactory != null) {
                            firstDecoder = animatedFactory.b();
                            secondDecoder = animatedFactory.c();
                        } else {
                            secondDecoder = null;
                            firstDecoder = null;
                        }
                        config.w();
                        com.facebook.imagepipeline.platform.d_2 platformDecoder = factory.g();
                        factory.j = new h5.b_2(firstDecoder, secondDecoder, platformDecoder);
                    }
                    h5.c_2 imageDecoder = factory.j;
                    f_2 progressiveConfig = config.n();
                    config.r();
                    boolean downsampleEnabled = config.l();
                    config.B().getClass();
                    e5.c_2 executorSupplier = config.D();
                    e0_2 secondPoolFactory = config.a();
                    config.c();
                    k4.g_2 bufferFactory = secondPoolFactory.b(0);
                    config.a().c();
                    q_2 bitmapCache = factory.c();
                    q_2 encodedCache = factory.d();
                    c5.e_2 mainDiskCache = factory.e();
                    c5.e_2 smallDiskCache = factory.h();
                    c5.m_2 cacheKeyFactory = config.k();
                    b5.b_2 bitmapFactory = factory.f();
                    config.B().getClass();
                    config.B().getClass();
                    config.B().getClass();
                    config.B().getClass();
                    e5.b_2 referenceFactory = factory.c;
                    config.B().getClass();
                    config.B().getClass();
                    experiments.getClass();
                    factory.m = new e5.l_2(context, byteArrayPool, imageDecoder, progressiveConfig, false, downsampleEnabled, executorSupplier, bufferFactory, bitmapCache, encodedCache, mainDiskCache, smallDiskCache, cacheKeyFactory, bitmapFactory, referenceFactory);
                }
                e5.l_2 producers = factory.m;
                a0_2 networkFetcher = config.g();
                boolean downsampleEnabled = config.l();
                config.B().getClass();
                config.r();
                config.B().getClass();
                boolean resizeEnabled = config.x();
                if (factory.l == null) {
                    config.u();
                    config.t();
                    config.B().getClass();
                    config.B().getClass();
                    config.B().getClass();
                    config.u();
                    config.t();
                    config.B().getClass();
                    factory.l = new o5.e_2(null, null);
                }
                o5.e_2 transcoderFactory = factory.l;
                config.B().getClass();
                config.B().getClass();
                config.B().getClass();
                factory.n = new m_2(contentResolver, producers, networkFetcher, downsampleEnabled, handoffQueue, false, resizeEnabled, transcoderFactory);
            }
            m_2 builtSequenceFactory = factory.n;
            Set<k5.d_2> requestListeners = config.j();
            Set<k5.c_2> secondRequestListeners = config.b();
            g_2$a prefetchSupplier = config.d();
            q_2 bitmapCache = factory.c();
            q_2 encodedCache = factory.d();
            c5.e_2 mainDiskCache = factory.e();
            c5.e_2 smallDiskCache = factory.h();
            c5.m_2 cacheKeyFactory = config.k();
            h4.i_2 experimentSupplier = config.B().b;
            config.B().getClass();
            config.y();
            h_2 pipelineConfig = factory.b;
            factory.k = new e5.f_2(builtSequenceFactory, requestListeners, secondRequestListeners, prefetchSupplier, bitmapCache, encodedCache, mainDiskCache, smallDiskCache, cacheKeyFactory, experimentSupplier, pipelineConfig);
        }
        e5.f_2 q = factory.k;
        androidx.databinding.a_2 matchAll = new androidx.databinding.a_2();
        q.d.d(matchAll);
        q.e.d(matchAll);
        q.f.d();
        q.g.d();
        ((MainViewModel) this.viewModel.getValue()).results.observe(this, new EventObserver(new home.EventHandler(this)));
        ((MainViewModel) this.viewModel.getValue()).adState.observe(this, new home.ObserverAdapter(new home.AdStateHandler(this)));
        // pref has to be assigned before this point, or onCreate stops here.
        AppPreferences preferences = this.pref;
        if (preferences == null) {
            pc.i_2.l("pref");
            throw null;
        }
        String flagKey = preferences.flagKey;
        SharedPreferences.Editor editor = preferences.editor;
        // The flag is cleared on every creation. apply updates memory at once, writes to disk in
        // the background and reports no failure.
        editor.putBoolean(flagKey, false);
        editor.apply();
    }
}
