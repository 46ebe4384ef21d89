package home;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Hides the system bars again whenever the window's insets change, and passes the insets on.
 */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    private final WindowInsetsControllerCompat controller;

    public InsetsListener(WindowInsetsControllerCompat controller) {
        this.controller = controller;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        controller.hide(WindowInsetsCompat.Type.systemBars());
        return insets;
    }
}
