package net.quaderio.animexwallpaper.main;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import oc.a_2;

import pc.i_2;
import pc.j_2;

/**
 * Supplies the activity's default ViewModel factory. It is read only when called, so it comes from
 * the attached activity.
 */
public final class FactoryProvider extends j_2 implements a_2 {
    public final ComponentActivity activity;

    public FactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory a() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        i_2.e(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
