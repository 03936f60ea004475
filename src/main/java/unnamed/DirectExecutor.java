/*
 * Runs each task synchronously on the calling thread, and provides one lazily created shared
 * instance.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {

    public static volatile DirectExecutor instance;

    @Override
    public final void execute(Runnable command) {
        command.run();
    }

    /**
     * Double-checked locking: the volatile field lets the fast unlocked read see a fully built
     * object, and the inner check stops two racing threads from each creating one.
     */
    public static DirectExecutor getInstance() {

        if (instance != null) {
            return instance;
        }

        synchronized (DirectExecutor.class) {
            if (instance == null) {
                instance = new DirectExecutor();
            }
        }

        return instance;
    }
}
