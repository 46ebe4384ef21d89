/*
 * Reads a search term and a category from the launching intent, hands both to a pager adapter and
 * shows the pages full screen in a ViewPager2 with a linked page indicator. Order in onCreate
 * matters: the extras are read before the lazy adapter is first requested, and the layout is set
 * before the pager, indicator and banner ad in it are used.
 */
package net.quaderio.animexwallpaper.categorysearchresult;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager2.widget.ViewPager2;

import base.BaseActivity;

import databinding.ActivitySearchResultBinding;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import pager.SearchOrCategoryPagerAdapter;

import timber.log.Timber;

/**
 * Shows search or category results in a ViewPager2.
 */
public final class SearchOrCategoryActivity extends BaseActivity {
    /**
     * Set in onCreate; getBinding returns it unchecked, so it is null before then.
     */
    public ActivitySearchResultBinding _binding;
    public String search = "";
    public String category;
    // The adapter is created on first use, after search and category have been read from the intent
    public final Lazy<SearchOrCategoryPagerAdapter> adapterLazy = LazyKt.lazy(this::createAdapter);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // With no extras both fields become null, replacing the empty-string default of search.
        search = extras != null ? extras.getString("search") : null;
        category = extras != null ? extras.getString("category") : null;
        _binding = ActivitySearchResultBinding.inflate(getLayoutInflater());
        // Lets the window extend past the screen bounds
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);
        // Status and navigation bars are hidden; a swipe from the screen edge shows them briefly
        // before they hide again.
        insetsController.hide(WindowInsetsCompat.Type.systemBars());
        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        setContentView(getBinding().getRoot());
        // First access to adapterLazy, which runs createAdapter with the search and category
        // values read above.
        getBinding().pager.setAdapter(adapterLazy.getValue());
        // Links the page indicator to the pager
        ViewPager2 pager = getBinding().pager;
        getBinding().indicator.setViewPager(pager);
        loadAd();
    }

    private ActivitySearchResultBinding getBinding() {
        return _binding;
    }

    private SearchOrCategoryPagerAdapter createAdapter() {
        return new SearchOrCategoryPagerAdapter(this, this.search,
                this.category);
    }

    private void loadAd() {
        // The outer catch covers a null pointer from building the request or reading the binding.
        // The inner catch logs any failure of loadAd itself through Timber. Neither stops the
        // activity from opening.
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            AdView mAdView = getBinding().adView;
            // Loading Ads using AdRequest
            try {
                mAdView.loadAd(adRequest);
            } catch (Exception e) {
                Timber.e(e);
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }
}
