package ld;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import net.quaderio.animexwallpaper.R;

/**
 * Binds error_loading: the message of a failed load and its retry button.
 */
public class ErrorLoadingBindingImpl extends ViewDataBinding {
    public final TextView message;
    public final Button retry;

    public ErrorLoadingBindingImpl(d_2 bindingComponent, View root) {
        super(bindingComponent, root);
        message = root.findViewById(R.id.message);
        retry = root.findViewById(R.id.retry);
    }
}
