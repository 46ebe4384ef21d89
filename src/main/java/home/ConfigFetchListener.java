package home;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Once remote config has fetched, posts its ads switch ("show_ads") to the main screen.
 */
public final class ConfigFetchListener implements OnCompleteListener<Boolean> {
    private final MainRepository repository;

    public ConfigFetchListener(MainRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        repository.adState.postValue(repository.configSource.getBoolean("show_ads"));
    }
}
