/*
 * A TaskExecutor singleton that forwards disk-IO execution, main-thread posting and main-thread
 * checks to the one ThreadPoolHolder created with the instance.
 */
package unnamed;

import androidx.arch.core.executor.TaskExecutor;

/**
 * Lazily created, double-checked singleton.
 */
public final class AppState extends TaskExecutor {
    /**
     * volatile makes the fully built instance visible to threads that take the unlocked fast path
     * in getInstance.
     */
    public static volatile AppState instance;

    public final ThreadPoolHolder stateFlow = new ThreadPoolHolder();

    public static AppState getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (AppState.class) {
            // Checked again under the class lock so that two threads racing past the first check
            // create only one instance.
            if (instance == null) {
                instance = new AppState();
            }
        }
        return instance;
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        stateFlow.executeOnDiskIO(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        stateFlow.postToMainThread(runnable);
    }

    @Override
    public boolean isMainThread() {
        return stateFlow.isMainThread();
    }
}
