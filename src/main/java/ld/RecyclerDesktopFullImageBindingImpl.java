/*
 * Extends the shared image binding with a search-result flag that sets the padding of the whole
 * item.
 */
package ld;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.quaderio.animexwallpaper.R;

/**
 * Binds recycler_desktop_full_image: a full-width wallpaper, inset on a results page.
 */
public class RecyclerDesktopFullImageBindingImpl extends ImageItemBinding {
    protected boolean mIsSearchResult;

    public RecyclerDesktopFullImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public void setIsSearchResult(boolean isSearchResult) {
        mIsSearchResult = isSearchResult;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The base binding runs first so the image still loads. The padding is then set from the
        // flag and goes back to zero when the flag is false, so a reused view loses an earlier
        // inset.
        super.executeBindings();
        int inset = mIsSearchResult
                ? getRoot().getResources().getDimensionPixelSize(R.dimen.result_item_padding) : 0;
        getRoot().setPadding(inset, 0, inset, 0);
    }
}
