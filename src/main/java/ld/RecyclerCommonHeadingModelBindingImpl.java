/*
 * setHeading stores the text and asks for a rebind, and executeBindings writes it into the heading
 * view; a null heading leaves the view empty.
 */
package ld;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import net.quaderio.animexwallpaper.R;

/**
 * Binds recycler_common_heading_model: the heading of an image list.
 */
public class RecyclerCommonHeadingModelBindingImpl extends ViewDataBinding {
    public final TextView heading;
    /**
     * Held until the binding executes and only then applied to the view.
     */
    protected String mHeading;

    public RecyclerCommonHeadingModelBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        heading = root.findViewById(R.id.heading);
    }

    public void setHeading(String heading) {
        mHeading = heading;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        heading.setText(mHeading);
    }
}
