/*
 * Builds the threads of a pool, naming each from a counter that lives as long as this factory.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the disk-IO pool's threads arch_disk_io_0, arch_disk_io_1, ...
 */
public final class PoolThreadFactory implements ThreadFactory {
    private final AtomicInteger threadId = new AtomicInteger(0);

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        // The atomic read-then-add gives concurrent calls distinct suffixes: 0 first, then 1, and
        // so on.
        thread.setName("arch_disk_io_" + threadId.getAndIncrement());
        return thread;
    }
}
