/*
 * Robolectric tests of the launch flow. The activity named by the package's launcher intent either
 * shows a four-slide intro whose Done button opens MainActivity and finishes the intro, or, once
 * MainActivity has been set up, forwards straight to it. launch and collect are package-level so
 * that AppRunner can reuse them.
 */
package net.quaderio.animexwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import com.github.appintro.AppIntro;
import com.github.appintro.AppIntroFragment;

import net.quaderio.animexwallpaper.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppIntroActivityTest {

    /**
     * Resolves the launcher activity from the manifest rather than naming a class. It is set up
     * with the launch intent, as on a real start.
     */
    static Activity launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, launcher).setup().get();
    }

    /**
     * Depth-first walk that appends every view of the given type to found, the starting view
     * included, in layout order.
     */
    static void collect(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    @Test
    public void firstLaunchShowsFourSlidesAndDoneOpensTheMainScreenOnce() throws Exception {
        Activity intro = launch();
        List<View> found = new ArrayList<>();
        collect(intro.getWindow().getDecorView(), ViewPager2.class, found);
        ViewPager2 pager = (ViewPager2) found.get(0);
        assertEquals(4, pager.getAdapter().getItemCount());
        List<String> titles = new ArrayList<>();
        // A slide's fragment exists only after the pager moves to it and the looper runs.
        // ViewPager2 tags its fragments "f" plus the item id, which here equals the position.
        for (int i = 0; i < 4; i++) {
            pager.setCurrentItem(i, false);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            AppIntroFragment slide = (AppIntroFragment) ((AppIntro) intro).getSupportFragmentManager().findFragmentByTag("f" + i);
            titles.add(slide.getTitle().toString());
        }
        assertEquals(List.of("Anime Wallpapers", "Wide and Mobile", "Search", "Download"), titles);
        List<View> buttons = new ArrayList<>();
        collect(intro.getWindow().getDecorView(), Button.class, buttons);
        // The last button in layout order is the one that moves on. After the loop the pager is on
        // the final slide, where it reads Done.
        Button done = (Button) buttons.get(buttons.size() - 1);
        assertEquals("Done", done.getText().toString());
        done.performClick();
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void onceTheMainScreenHasRunLaunchesGoStraightToIt() throws Exception {
        // Setting up MainActivity once leaves the state that makes later launches skip the intro.
        Robolectric.buildActivity(MainActivity.class).setup();
        Activity intro = launch();
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }
}
