/*
 * Sets the preferences field before AppIntro's own onCreate runs, so setup reached from there
 * already finds it; the subclass must be an AppIntroActivity or the cast fails.
 */
package intro;

import android.os.Bundle;

import com.github.appintro.AppIntro;

import net.quaderio.animexwallpaper.AppIntroActivity;

import prefs.AppPreferences;

/**
 * Base of the intro screen: hands the activity its preferences before its onCreate reads them.
 */
public abstract class BaseIntroActivity extends AppIntro {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((AppIntroActivity) this).pref = new AppPreferences(this);
        super.onCreate(savedInstanceState);
    }
}
