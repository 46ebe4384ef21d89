/*
 * Wraps core-splashscreen for one activity. install stores the SplashScreen, and setKeepCondition
 * passes a condition to it. Order matters: splashScreen stays null until install runs.
 */
package splash;

import android.app.Activity;

import androidx.core.splashscreen.SplashScreen;

/**
 * Installs the splash screen on an activity and holds it while a condition says so.
 */
public class SplashScreenHelper {
    protected final Activity activity;
    protected SplashScreen splashScreen;

    public SplashScreenHelper(Activity activity) {
        this.activity = activity;
    }

    /** Must run before the activity's super.onCreate. */
    public void install() {
        splashScreen = SplashScreen.installSplashScreen(activity);
    }

    public void setKeepCondition(SplashScreen.KeepOnScreenCondition condition) {
        // Calling this before install throws NullPointerException, since splashScreen is still
        // null.
        splashScreen.setKeepOnScreenCondition(condition);
    }
}
