/* Stand-in for Firebase's set-settings task of remote config (Firebase is not served here). */
package lb;

import java.util.concurrent.Callable;

public class a_2 implements Callable<Void> {
    private final e_2 config;
    private final j_2 settings;

    public a_2(e_2 config, j_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.settings = settings;
        return null;
    }
}
