/*
 * Zero-argument function object that returns the activity's default view-model creation extras
 * when invoked, failing on the null check if they are null. The value is read only when invoke
 * runs, and WallpaperActivity passes this object to ViewModelLazy.
 */
package net.quaderio.animexwallpaper.wallpaper;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProducer extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelExtrasProducer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
