package ad;

import android.app.Application;

import h9.e_2;

/**
 * Base of the app's Application. It starts the default Firebase app before the subclass's own
 * start reads remote config from it.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        e_2.initializeApp(this);
    }
}
