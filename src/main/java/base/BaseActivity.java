package base;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the results screen.
 */
public abstract class BaseActivity extends FragmentActivity {
}
