/*
 * Stand-in for the data binding runtime's DataBindingUtil (the runtime is not served here): binds
 * and inflates layouts through the app-wide mapper.
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    /** The app-wide mapper. */
    private static final DataBinderMapper mapper = new DataBinderMapperImpl();

    /** Binds the inflated root of layoutId; null when no mapper knows the layout. */
    public static ViewDataBinding bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return mapper.getDataBinder(bindingComponent, root, layoutId);
    }

    /** Inflates layoutId (into parent when attach is true) and binds it. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attach) {
        View root = inflater.inflate(layoutId, parent, attach);
        if (attach) {
            // Only the last child added is bound, whereas the library binds every child that a
            // merge layout adds to the parent.
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) bind(null, root, layoutId);
    }
}
