/*
 * Stand-in for the data binding runtime's DataBinderMapper (the runtime is not served here): maps a
 * layout id and its inflated views to that layout's binding.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class c_2 {

    /** The mappers this one depends on (collectDependencies). */
    public List<c_2> a() {
        return Collections.emptyList();
    }

    /** The binding of the layout whose root is view, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding b(d_2 bindingComponent, View view, int layoutId);

    /** The binding of a layout with several root views, or null. */
    public abstract ViewDataBinding c(d_2 bindingComponent, View[] views, int layoutId);
}
