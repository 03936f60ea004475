/*
 * Wraps a single ScheduledThreadPoolExecutor that can be replaced, and every call reaches it
 * through one lock. Submitting and scheduling run while the lock is held. Waiting and bulk invoke
 * methods copy the reference under the lock and then block outside it. updateCorePoolSize is the
 * only place that swaps in a new pool, doing so when the old one is shut down, so the wrapper can
 * be reused after shutdown.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SynchronizedScheduledExecutor implements Executor, ScheduledExecutorService, AutoCloseable {
    /**
     * One thread factory serves every instance and every pool created later.
     */
    public static final CameraThreadFactory threadFactory = new CameraThreadFactory((byte) 0);
    /**
     * Guards the executor reference against its replacement in updateCorePoolSize.
     */
    public final Object lock = new Object();
    public ScheduledThreadPoolExecutor executor;

    public SynchronizedScheduledExecutor() {
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor =
                new ScheduledThreadPoolExecutor(1, threadFactory);
        // Threads above the core size exit as soon as they go idle.
        scheduledThreadPoolExecutor.setKeepAliveTime(0L, TimeUnit.MILLISECONDS);
        // Tasks the pool refuses, such as those submitted after shutdown, go to
        // TaskRejectionHandler.
        scheduledThreadPoolExecutor.setRejectedExecutionHandler(new TaskRejectionHandler());
        this.executor = scheduledThreadPoolExecutor;
    }

    @Override
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        ScheduledThreadPoolExecutor current;
        synchronized (this.lock) {
            // The lock is released before waiting, so other callers are not held up while this
            // thread blocks. The wait applies to the pool that was current at this moment.
            current = this.executor;
        }
        return current.awaitTermination(j, timeUnit);
    }

    // Shuts down and waits; an interrupt forces shutdownNow and is restored once terminated.
    @Override
    public final void close() {
        if ((Object) this == ForkJoinPool.commonPool()) {
            return;
        }
        // An already terminated pool needs no shutdown, so close returns at once.
        boolean isTerminated = isTerminated();
        if (isTerminated) {
            return;
        }
        shutdown();
        boolean z = false;
        while (!isTerminated) {
            try {
                // Waits in one-day slices until the pool reports termination. shutdownNow is
                // called at most once, however many interrupts arrive.
                isTerminated = awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException unused) {
                if (!z) {
                    shutdownNow();
                    z = true;
                }
            }
        }
        if (z) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        // Null runnables fail here, before the lock is taken.
        runnable.getClass();
        synchronized (this.lock) {
            // Submitting under the lock means the task cannot land in a pool that is being
            // replaced at that moment.
            this.executor.execute(runnable);
        }
    }

    // Recreates the pool if it was shut down, then sizes it to the holder's components.
    public final void updateCorePoolSize(ComponentHolder componentHolder) {
        componentHolder.getClass();
        ThreadPoolExecutor current;
        synchronized (this.lock) {
            if (this.executor.isShutdown()) {
                // The new pool gets the same settings as the constructor's.
                ScheduledThreadPoolExecutor scheduledThreadPoolExecutor =
                        new ScheduledThreadPoolExecutor(1, threadFactory);
                scheduledThreadPoolExecutor.setKeepAliveTime(0L, TimeUnit.MILLISECONDS);
                scheduledThreadPoolExecutor.setRejectedExecutionHandler(new TaskRejectionHandler());
                this.executor = scheduledThreadPoolExecutor;
            }
            current = this.executor;
        }
        // The holder's component count sets the pool size, with a floor of 1: zero components
        // gives 1, and three give 3. The call runs outside the lock.
        current.setCorePoolSize(Math.max(1, componentHolder.getComponents().size()));
    }

    @Override
    public final List invokeAll(Collection collection) throws InterruptedException {
        ScheduledThreadPoolExecutor current;
        synchronized (this.lock) {
            current = this.executor;
        }
        return current.invokeAll(collection);
    }

    @Override
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        ScheduledThreadPoolExecutor current;
        synchronized (this.lock) {
            current = this.executor;
        }
        return current.invokeAny(collection);
    }

    @Override
    public final boolean isShutdown() {
        boolean isShutdown;
        synchronized (this.lock) {
            isShutdown = this.executor.isShutdown();
        }
        return isShutdown;
    }

    @Override
    public final boolean isTerminated() {
        boolean isTerminated;
        synchronized (this.lock) {
            isTerminated = this.executor.isTerminated();
        }
        return isTerminated;
    }

    @Override
    public final ScheduledFuture schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        ScheduledFuture schedule;
        synchronized (this.lock) {
            schedule = this.executor.schedule(runnable, j, timeUnit);
        }
        return schedule;
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        ScheduledFuture scheduleAtFixedRate;
        synchronized (this.lock) {
            scheduleAtFixedRate = this.executor.scheduleAtFixedRate(runnable, j, j2, timeUnit);
        }
        return scheduleAtFixedRate;
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        ScheduledFuture scheduleWithFixedDelay;
        synchronized (this.lock) {
            scheduleWithFixedDelay = this.executor.scheduleWithFixedDelay(runnable, j, j2, timeUnit);
        }
        return scheduleWithFixedDelay;
    }

    @Override
    public final void shutdown() {
        synchronized (this.lock) {
            this.executor.shutdown();
        }
    }

    @Override
    public final List shutdownNow() {
        List shutdownNow;
        synchronized (this.lock) {
            // Returns the queued tasks that never started.
            shutdownNow = this.executor.shutdownNow();
        }
        return shutdownNow;
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long j, TimeUnit timeUnit) {
        ScheduledFuture schedule;
        synchronized (this.lock) {
            schedule = this.executor.schedule(callable, j, timeUnit);
        }
        return schedule;
    }

    @Override
    public final Future submit(Callable callable) {
        Future submit;
        synchronized (this.lock) {
            submit = this.executor.submit(callable);
        }
        return submit;
    }

    @Override
    public final List invokeAll(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException {
        ScheduledThreadPoolExecutor current;
        synchronized (this.lock) {
            current = this.executor;
        }
        return current.invokeAll(collection, j, timeUnit);
    }

    @Override
    public final Object invokeAny(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException,
            ExecutionException, TimeoutException {
        ScheduledThreadPoolExecutor current;
        synchronized (this.lock) {
            current = this.executor;
        }
        return current.invokeAny(collection, j, timeUnit);
    }

    @Override
    public final Future submit(Runnable runnable, Object obj) {
        Future submit;
        synchronized (this.lock) {
            submit = this.executor.submit(runnable, obj);
        }
        return submit;
    }

    @Override
    public final Future submit(Runnable runnable) {
        Future submit;
        synchronized (this.lock) {
            submit = this.executor.submit(runnable);
        }
        return submit;
    }
}
