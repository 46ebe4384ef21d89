/*
 * Stand-in for the data binding runtime's ViewDataBinding (the runtime is not served here): keeps
 * the root view and the lifecycle owner; when a variable or an observed LiveData changes, the
 * bindings run on the main thread's next turn, or at once through executePendingBindings.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewDataBinding {
    private final View root;
    private LifecycleOwner lifecycleOwner;
    private final List<LiveData<?>> observed = new ArrayList<>();
    private final Observer<Object> onChange = value -> requestRebind();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean dirty = true;
    private boolean posted;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** LiveData read by the bindings is observed with this owner; null stops observing. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == lifecycleOwner) {
            return;
        }
        for (LiveData<?> data : observed) {
            data.removeObserver(onChange);
        }
        observed.clear();
        lifecycleOwner = owner;
        requestRebind();
    }

    /** Runs the bindings now if a variable changed since they last ran. */
    public void executePendingBindings() {
        // Nothing guards against a call made from inside executeBindings, which the library turns
        // into a new rebind request.
        if (dirty) {
            dirty = false;
            executeBindings();
        }
    }

    /** Sets the views from the variables; a layout that shows no data has none. */
    protected void executeBindings() {
    }

    /** A variable changed: the bindings run on the main thread's next turn. */
    protected void requestRebind() {
        dirty = true;
        if (!posted) {
            posted = true;
            // Rebinds go through a main-thread Handler post here, whereas the library waits for
            // the next Choreographer frame and holds them while the lifecycle owner is not
            // started.
            mainHandler.post(() -> {
                posted = false;
                executePendingBindings();
            });
        }
    }

    /** Called by executeBindings for each LiveData it reads: a change runs the bindings again. */
    protected void observe(LiveData<?> data) {
        if (data != null && lifecycleOwner != null && !observed.contains(data)) {
            observed.add(data);
            data.observe(lifecycleOwner, onChange);
        }
    }
}
