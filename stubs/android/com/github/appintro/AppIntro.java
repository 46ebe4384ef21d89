/*
 * Stand-in for AppIntro 6's intro activity (AppIntro is not served here): slides in a pager, a
 * page indicator, and Skip / Next / Done buttons. Skip calls onSkipPressed and Done, on the last
 * slide, calls onDonePressed, each with the slide on screen.
 */
package com.github.appintro;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import net.quaderio.animexwallpaper.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The system back key is not handled, so it closes the activity even past the first slide, where
 * AppIntro goes back one slide.
 */
public abstract class AppIntro extends AppCompatActivity {
    private final List<Fragment> slides = new ArrayList<>();
    private ViewPager2 pager;
    private ProgressBar progressIndicator;
    private Button skipButton;
    private Button nextButton;
    private int selectedIndicatorColor = 0xFFFFFFFF;
    private int unselectedIndicatorColor = 0xFF888888;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        pager = new ViewPager2(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return slides.get(position);
            }

            @Override
            public int getItemCount() {
                return slides.size();
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateControls();
            }
        });
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bar = new LinearLayout(this);
        skipButton = new Button(this);
        skipButton.setText(R.string.intro_skip);
        skipButton.setOnClickListener(v -> onSkipPressed(currentSlide()));
        progressIndicator = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        // Hidden until setProgressIndicator is called, so no page indicator shows by default,
        // unlike AppIntro, which shows dots.
        progressIndicator.setVisibility(View.INVISIBLE);
        nextButton = new Button(this);
        nextButton.setOnClickListener(v -> {
            if (pager.getCurrentItem() < slides.size() - 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            } else {
                onDonePressed(currentSlide());
            }
        });
        bar.addView(skipButton);
        bar.addView(progressIndicator, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(nextButton);
        root.addView(bar);
        setContentView(root);
        updateControls();
    }

    public void addSlide(Fragment fragment) {
        slides.add(fragment);
        pager.getAdapter().notifyItemInserted(slides.size() - 1);
        updateControls();
    }

    /** Shows the position as a progress bar. */
    public void setProgressIndicator() {
        progressIndicator.setVisibility(View.VISIBLE);
        updateControls();
    }

    /** The only transformer: the page leaving to the right fades and shrinks behind the one coming in. */
    public void setTransformer(AppIntroPageTransformerType type) {
        pager.setPageTransformer((page, position) -> {
            boolean leaving = position > 0 && position < 1;
            float scale = leaving ? 0.75f + 0.25f * (1 - position) : 1;
            page.setAlpha(leaving ? 1 - position : 1);
            page.setTranslationX(leaving ? page.getWidth() * -position : 0);
            page.setScaleX(scale);
            page.setScaleY(scale);
        });
    }

    /** Hides the system bars; a swipe shows them for a while. */
    public void setImmersiveMode() {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        controller.hide(WindowInsetsCompat.Type.systemBars());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    /**
     * With no dots drawn here, the colours go to the progress bar and its background.
     */
    public void setIndicatorColor(int selectedIndicatorColor, int unselectedIndicatorColor) {
        this.selectedIndicatorColor = selectedIndicatorColor;
        this.unselectedIndicatorColor = unselectedIndicatorColor;
        updateControls();
    }

    protected void onSkipPressed(Fragment currentFragment) {
    }

    protected void onDonePressed(Fragment currentFragment) {
    }

    private Fragment currentSlide() {
        int position = pager.getCurrentItem();
        return position < slides.size() ? slides.get(position) : null;
    }

    private void updateControls() {
        int position = pager.getCurrentItem();
        boolean last = position >= slides.size() - 1;
        nextButton.setText(last ? R.string.intro_done : R.string.intro_next);
        progressIndicator.setMax(Math.max(slides.size(), 1));
        progressIndicator.setProgress(position + 1);
        progressIndicator.getProgressDrawable().setTint(selectedIndicatorColor);
        progressIndicator.setBackgroundColor(unselectedIndicatorColor);
    }
}
