package net.quaderio.animexwallpaper.categorysearchresult;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager2.widget.ViewPager2;

import base.BaseActivity;

import databinding.ActivitySearchResultBinding;

import h6.h_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import o0.r0_2;

import pager.SearchOrCategoryPagerAdapter;

/**
 * Shows search or category results in a ViewPager2.
 */
public final class SearchOrCategoryActivity extends BaseActivity {
    public ActivitySearchResultBinding _binding;
    public String search = "";
    public String category;
    // The adapter is created on first use, after search and category have been read from the intent
    public final Lazy<SearchOrCategoryPagerAdapter> adapterLazy = LazyKt.lazy(this::createAdapter);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // With no extras both fields become null, replacing the "" default, and the adapter is
        // built with those nulls.
        search = extras != null ? extras.getString("search") : null;
        category = extras != null ? extras.getString("category") : null;
        _binding = ActivitySearchResultBinding.inflate(getLayoutInflater());
        // Lets the window extend past the screen bounds
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        int sdkInt = Build.VERSION.SDK_INT;
        r0_2.e_2 insetsController;
        // Keep the API thresholds in descending order so the newest matching controller is chosen
        // first.
        if (sdkInt >= 30) {
            insetsController = new r0_2.d_2(window);
        } else if (sdkInt >= 26) {
            insetsController = new r0_2.c_2(window, decorView);
        } else if (sdkInt >= 23) {
            insetsController = new r0_2.b_2(window, decorView);
        } else {
            insetsController = new r0_2.a_2(window, decorView);
        }
        insetsController.d();
        insetsController.a();
        setContentView(getBinding().getRoot());
        // This is the first read of adapterLazy, so the adapter is built here with the values
        // taken from the intent above.
        getBinding().pager.setAdapter(adapterLazy.getValue());
        // Links the page indicator to the pager
        ViewPager2 pager = getBinding().pager;
        getBinding().indicator.setViewPager(pager);
        loadAd();
    }

    /**
     * Returns null until onCreate has inflated the layout.
     */
    private ActivitySearchResultBinding getBinding() {
        return _binding;
    }

    private SearchOrCategoryPagerAdapter createAdapter() {
        return new SearchOrCategoryPagerAdapter(this, this.search,
                this.category);
    }

    private void loadAd() {
        // The inner catch takes every Exception from the load call, so this outer one only sees a
        // NullPointerException from building the request or reading the ad view.
        try {
            h6.e_2 adRequest = new h6.e_2(new h6.e_2.a_2());
            h_2 mAdView = getBinding().adView;
            // Loading Ads using AdRequest
            try {
                mAdView.a(adRequest);
            } catch (Exception e) {
                ze.a_2.a.b(e);
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }
}
