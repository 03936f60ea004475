/*
 * TaskExecutor that runs disk I/O work on a fixed pool of four threads made by PoolThreadFactory.
 * Main-thread work is posted through a Handler bound to the main Looper. The handler field is
 * volatile, so the unlocked first check in postToMainThread sees either null or a fully built
 * handler; the second check under the lock stops two threads from each creating one. isMainThread
 * compares the current thread with the main looper's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.arch.core.executor.TaskExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPoolHolder extends TaskExecutor {
    public volatile Handler handler;
    public final Object lock;

    public final ExecutorService executor = Executors.newFixedThreadPool(4, new PoolThreadFactory());

    public ThreadPoolHolder() {
        this.lock = new Object();
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        executor.execute(runnable);
    }

    /** The main-thread handler is made on first use, under the lock. */
    @Override
    public void postToMainThread(Runnable runnable) {
        if (handler == null) {
            synchronized (lock) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
        }
        handler.post(runnable);
    }

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
