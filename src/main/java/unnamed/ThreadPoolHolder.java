package unnamed;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPoolHolder extends Updater {
    public volatile Handler handler;
    public final Object lock;

    /**
     * Every instance gets its own four-thread pool; handler is volatile for cross-thread reads.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new PoolThreadFactory());

    public ThreadPoolHolder() {
        this.lock = new Object();
    }
}
