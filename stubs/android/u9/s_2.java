/* Stand-in for Firebase's direct executor (Firebase is not served here): runs work on the caller. */
package u9;

import java.util.concurrent.Executor;

public enum s_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
