/*
 * Reflects a LoadState onto the error block. setState shows the root only for status 3 and copies
 * the message every time, so other states hide the block but still set its text.
 */
package ld;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import data.LoadState;

import net.quaderio.animexwallpaper.R;

/**
 * Binds error_loading: the message of a failed load and its retry button, shown only while the
 * list's state is an error (status 3).
 */
public class ErrorLoadingBindingImpl extends ViewDataBinding {
    public final TextView message;
    public final Button retry;

    public ErrorLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        message = root.findViewById(R.id.message);
        retry = root.findViewById(R.id.retry);
    }

    public void setState(LoadState state) {
        // Any other status, such as 1 while loading or 2 when done, uses GONE, so the block also
        // takes no space.
        getRoot().setVisibility(state.status == 3 ? View.VISIBLE : View.GONE);
        message.setText(state.message);
    }
}
