/*
 * Runs the whole app inside one Robolectric test, which main starts through JUnitCore, exiting
 * with 0 or 1 depending on success. The test clicks through the intro one slide at a time, then
 * builds MainActivity from the intent the intro fired and visits its first five pager pages.
 * Between steps, settle lets background work and the main looper catch up. show then prints the
 * visible text of chosen views and draws the whole window to a PNG named after the step.
 */
package net.quaderio.animexwallpaper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import backend.BackendServer;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;

import net.quaderio.animexwallpaper.main.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a user does: the backend stand-in on port 8080, the launcher activity from the
 * manifest, Done on the intro, then each page of the main screen. It prints what each screen shows
 * and saves a PNG of it under target/screens. Run: mvn -B test-compile exec:exec@run-app
 * Fresco's native library is not there under Robolectric: as the host, it sets Fresco up on its
 * Java pipeline before the launcher starts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppRunner.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static void settle(int rounds) throws InterruptedException {
        // Each round gives other threads 50 ms of real time, then runs everything queued on the
        // main looper. Callers use 5 rounds for an intro slide and 40 for a main page.
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Skips a hidden view together with its subtree. It prints text views that have text (buttons
     * in brackets), prints drawee images as (image), and indents each level two more spaces.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + (view instanceof Button ? "[" + ((TextView) view).getText() + "]" : ((TextView) view).getText()));
        } else if (view instanceof SimpleDraweeView) {
            System.out.println(indent + "(image)");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    private static void show(String name, Activity activity, View... shown) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name);
        for (View view : shown.length > 0 ? shown : new View[]{root}) {
            print(view, "");
        }
        // Both sizes are at least 1, because createBitmap rejects a zero width or height, which a
        // window not yet laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // The first draw starts the fade-in of the pictures that have arrived; draw again after it.
        root.draw(new Canvas(bitmap));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        root.draw(new Canvas(bitmap));
        // Each run of non-word characters becomes one underscore, so "Intro, slide 1" is saved as
        // Intro_slide_1.png.
        File file = new File("target/screens/" + name.replaceAll("\\W+", "_") + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static View current(ViewPager2 pager) {
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // The pager's first child is its inner RecyclerView. The current page must already be laid
        // out, or findViewHolderForAdapterPosition gives null.
        return pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
    }

    @Test
    public void run() throws Exception {
        // Shutting down first lets initialize set up the Java-only pipeline afresh in place of any
        // earlier setup.
        Fresco.shutDown();
        Fresco.initialize(RuntimeEnvironment.getApplication(), ImagePipelineConfig.newBuilder(RuntimeEnvironment.getApplication())
            .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
            .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
            .experiment().setNativeCodeDisabled(true)
            .build());
        BackendServer server = BackendServer.start(8080);
        try {
            Activity intro = AppIntroActivityTest.launch();
            List<View> buttons = new ArrayList<>();
            AppIntroActivityTest.collect(intro.getWindow().getDecorView(), Button.class, buttons);
            // This one Button is kept across slides: it moves to the next slide and reads Done on
            // the last.
            Button next = (Button) buttons.get(buttons.size() - 1);
            List<View> pagers = new ArrayList<>();
            AppIntroActivityTest.collect(intro.getWindow().getDecorView(), ViewPager2.class, pagers);
            // The loop stops when the button reads Done, without clicking it. The click after the
            // loop is the one that leaves the intro.
            for (int slide = 1; ; slide++) {
                settle(5);
                show("Intro, slide " + slide, intro, current((ViewPager2) pagers.get(0)), (View) next.getParent());
                if ("Done".contentEquals(next.getText())) {
                    break;
                }
                next.performClick();
            }
            next.performClick();
            // Robolectric records the intent Done fired instead of starting MainActivity, so it is
            // built here from that intent.
            Intent started = Shadows.shadowOf(intro).getNextStartedActivity();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
            for (int page = 0; page < 5; page++) {
                main.binding.pager.setCurrentItem(page, false);
                // Forty rounds is about 2 s of sleeping per page, so its content can arrive from
                // the server.
                settle(40);
                show("Main screen, page " + page, main, current(main.binding.pager), main.binding.bottomBar);
            }
        } finally {
            server.stop();
        }
    }
}
