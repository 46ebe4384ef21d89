/*
 * Each setter stores its value and asks for a rebind; executeBindings then copies the URL into the
 * image and the title into the text view. The tap listener is registered once and passes the
 * current title, not the image URL, to the callback.
 */
package ld;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;

import net.quaderio.animexwallpaper.R;

import searchcallback.SearchCallback;

/**
 * Binds recycler_anime_category: a category's or character's image and title; a tap hands the
 * title to the callback.
 */
public class RecyclerAnimeCategoryBindingImpl extends ViewDataBinding {
    public final SimpleDraweeView image;
    public final TextView title;
    /**
     * Read only in executeBindings; a null URL clears the image.
     */
    protected String mImageUrl;
    protected String mTitle;
    protected SearchCallback mCallback;

    public RecyclerAnimeCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        image = root.findViewById(R.id.image);
        title = root.findViewById(R.id.title);
        // Reads mTitle and mCallback when tapped, so a reused row reports its newest title; with
        // no callback the tap is ignored.
        root.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onSearchItemClick(mTitle);
            }
        });
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
        requestRebind();
    }

    public void setTitle(String title) {
        mTitle = title;
        requestRebind();
    }

    public void setCallback(SearchCallback callback) {
        mCallback = callback;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        image.setImageURI(mImageUrl);
        title.setText(mTitle);
    }
}
