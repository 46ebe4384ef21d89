package home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import net.quaderio.animexwallpaper.main.MainActivity;

import prefs.AppPreferences;

import viewmodel.ViewModelFactory;

/**
 * Base of the main screen: hands it its preferences before its onCreate runs, and builds its view
 * models with their repositories.
 */
public abstract class BaseMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((MainActivity) this).pref = new AppPreferences(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new ViewModelFactory(getApplication());
    }
}
