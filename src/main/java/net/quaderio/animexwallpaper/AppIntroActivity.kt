/*
 * Shows a splash screen, then either runs a four-slide onboarding intro or goes straight to
 * MainActivity. The choice depends on a boolean in AppPreferences under firstLaunchKey. When it is
 * true or absent, the slides are built, and pressing done or skip starts MainActivity and closes
 * this activity. Otherwise the splash is held and MainActivity opens at once.
 */
package net.quaderio.animexwallpaper

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.github.appintro.AppIntroFragment
import com.github.appintro.AppIntroPageTransformerType
import intro.BaseIntroActivity
import net.quaderio.animexwallpaper.main.MainActivity
import prefs.AppPreferences
import splash.Api31SplashScreenHelper
import splash.SplashScreenHelper

class AppIntroActivity : BaseIntroActivity() {

    /**
     * Being lateinit, it must be assigned before onCreate reaches the first-launch check, or
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var pref: AppPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android 12+ uses its own splash screen handling
        val splashScreen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Api31SplashScreenHelper(this)
        } else {
            SplashScreenHelper(this)
        }
        // The splash helper is installed before super.onCreate, so it is in place before the base
        // activity builds its content.
        splashScreen.install()
        super.onCreate(savedInstanceState)
        // The default of true makes a missing key count as a first launch.
        if (pref.sharedPreferences.getBoolean(pref.firstLaunchKey, true)) {
            setProgressIndicator()
            setTransformer(AppIntroPageTransformerType.Depth)
            setImmersiveMode()
            setIndicatorColor(
                resources.getColor(R.color.white),
                resources.getColor(R.color.b6)
            )
            addSlide(
                AppIntroFragment.createInstance(
                    getString(R.string.title1),
                    getString(R.string.description1),
                    R.drawable.obs2,
                    R.color.yugi_itachi
                )
            )
            addSlide(
                AppIntroFragment.createInstance(
                    getString(R.string.title2),
                    getString(R.string.description2),
                    R.drawable.obs4,
                    R.color.ace
                )
            )
            addSlide(
                AppIntroFragment.createInstance(
                    getString(R.string.title3),
                    getString(R.string.description3),
                    R.drawable.obs13,
                    R.color.yugi_itachi
                )
            )
            addSlide(
                AppIntroFragment.createInstance(
                    getString(R.string.title4),
                    getString(R.string.description4),
                    R.drawable.obs1,
                    R.color.gojeta
                )
            )

        } else {
            // The keep condition always returns true, so the splash stays on screen while this
            // activity hands off to MainActivity and finishes.
            splashScreen.setKeepCondition { true }
            startActivity(Intent(this, MainActivity::class.java))
            // Finishing removes this activity from the back stack, so Back from MainActivity does
            // not return to the intro.
            finish()
        }
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

}
