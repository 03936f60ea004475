package unnamed;

/**
 * Lazily created, double-checked singleton.
 */
public final class AppState extends Updater {
    public static volatile AppState instance;

    public final ThreadPoolHolder stateFlow = new ThreadPoolHolder();

    /**
     * The fast path reads the volatile field without locking. The second check inside the lock
     * stops two threads both creating instances.
     */
    public static AppState getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (AppState.class) {
            if (instance == null) {
                instance = new AppState();
            }
        }
        return instance;
    }
}
