/*
 * Opens the private "app_preferences" store once and keeps a single editor for it. Changes made
 * through editor persist only after apply or commit. flagKey holds the same string as
 * firstLaunchKey.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences. The intro reads the first-launch flag, and the main screen clears it under
 * flagKey: both names stand for one key.
 */
public final class AppPreferences {
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences.Editor editor;
    public final String firstLaunchKey = "first_launch";
    public final String flagKey = firstLaunchKey;

    public AppPreferences(Context context) {
        this.sharedPreferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
        this.editor = sharedPreferences.edit();
    }
}
