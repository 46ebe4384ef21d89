package net.quaderio.animexwallpaper.main;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import oc.a_2;

import pc.i_2;
import pc.j_2;

/**
 * Returns the activity's ViewModelStore at call time. The view model therefore survives that
 * activity's configuration changes.
 */
public final class StoreProvider extends j_2 implements a_2 {
    public final ComponentActivity activity;

    public StoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore a() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        i_2.e(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
