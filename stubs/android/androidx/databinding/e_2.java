/*
 * Stand-in for the data binding runtime's DataBindingUtil (the runtime is not served here): binds
 * and inflates layouts through the app-wide mapper.
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class e_2 {
    /** The app-wide mapper. */
    public static DataBinderMapperImpl a = new DataBinderMapperImpl();

    /** Binds the inflated root of layoutId; null when no mapper knows the layout. */
    public static ViewDataBinding a(d_2 bindingComponent, View root, int layoutId) {
        return a.b(bindingComponent, root, layoutId);
    }

    /** Inflates layoutId (into parent when attach is true) and binds it. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attach) {
        View root = inflater.inflate(layoutId, parent, attach);
        if (attach) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) a(null, root, layoutId);
    }
}
