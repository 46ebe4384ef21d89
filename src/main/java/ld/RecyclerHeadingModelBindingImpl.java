/*
 * Three setters each store a value and ask for a rebind. executeBindings then writes the title and
 * the subtitle every time and sets the subtitle's visibility from the flag.
 */
package ld;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import net.quaderio.animexwallpaper.R;

/**
 * Binds recycler_heading_model: a title, and on a results page its subtitle.
 */
public class RecyclerHeadingModelBindingImpl extends ViewDataBinding {
    public final TextView title;
    public final TextView subtitle;
    protected String mTitle;
    protected String mSubtitle;
    protected boolean mIsSearchResult;

    public RecyclerHeadingModelBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        title = root.findViewById(R.id.title);
        subtitle = root.findViewById(R.id.subtitle);
    }

    public void setTitle(String title) {
        mTitle = title;
        requestRebind();
    }

    public void setSubtitle(String subtitle) {
        mSubtitle = subtitle;
        requestRebind();
    }

    public void setIsSearchResult(boolean isSearchResult) {
        mIsSearchResult = isSearchResult;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        title.setText(mTitle);
        // The subtitle is set even while hidden, so changing the flag alone is enough to show it;
        // GONE also frees its space when the page is not a results page.
        subtitle.setText(mSubtitle);
        subtitle.setVisibility(mIsSearchResult ? View.VISIBLE : View.GONE);
    }
}
