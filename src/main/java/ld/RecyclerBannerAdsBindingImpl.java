/*
 * Each rebind sets the horizontal padding and sends a fresh ad request with default settings, so
 * setting the flag again also reloads the ad.
 */
package ld;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import net.quaderio.animexwallpaper.R;

/**
 * Binds recycler_banner_ads: a banner that loads an ad when bound, inset on a results page.
 */
public class RecyclerBannerAdsBindingImpl extends ViewDataBinding {
    public final AdView adView;
    protected boolean mIsSearchResult;

    public RecyclerBannerAdsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        adView = root.findViewById(R.id.adView);
    }

    public void setIsSearchResult(boolean isSearchResult) {
        mIsSearchResult = isSearchResult;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // On a results page the banner is inset on both sides by result_item_padding; elsewhere
        // the padding is set back to zero, which clears an inset left on a reused view.
        int inset = mIsSearchResult
                ? adView.getResources().getDimensionPixelSize(R.dimen.result_item_padding) : 0;
        adView.setPadding(inset, 0, inset, 0);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
