package net.quaderio.animexwallpaper.main;

import androidx.activity.ComponentActivity;

import oc.a_2;

import pc.i_2;
import pc.j_2;

/**
 * Supplies the activity's default creation extras at call time, so they come from the attached
 * activity and its intent.
 */
public final class CreationExtrasProvider extends j_2 implements a_2 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final e1.a_2 a() {
        e1.a_2 defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        i_2.e(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
