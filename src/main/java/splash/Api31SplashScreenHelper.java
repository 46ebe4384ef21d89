/*
 * Adds nothing to SplashScreenHelper; install and the keep condition work the same.
 */
package splash;

import android.app.Activity;

/**
 * The splash helper of Android 12 and later, where core-splashscreen hands on to the platform's
 * own splash screen.
 */
public final class Api31SplashScreenHelper extends SplashScreenHelper {

    public Api31SplashScreenHelper(Activity activity) {
        super(activity);
    }
}
