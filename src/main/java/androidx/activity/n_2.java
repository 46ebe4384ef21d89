package androidx.activity;

import androidx.core.splashscreen.SplashScreen;

/**
 * Keeps the splash screen up while the intro hands on to the main screen.
 */
public final class n_2 implements SplashScreen.KeepOnScreenCondition {

    @Override
    public boolean shouldKeepOnScreen() {
        return true;
    }
}
