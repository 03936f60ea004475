/*
 * Builds named threads for an executor: kind 0 wraps each task in a ReleaseCallback (kind 12) and
 * sets priority 7, while any other kind runs the task as given under a different name prefix.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class CameraThreadFactory implements ThreadFactory {
    public final byte kind;
    public final AtomicInteger threadCount;

    /**
     * Both branches start the counter at zero, so the kind only matters in newThread.
     */
    public CameraThreadFactory(byte kind) {
        this.kind = kind;
        switch(kind) {
            case 1: {
                this.threadCount = new AtomicInteger(0);
                return;
            }
            default: {
                this.threadCount = new AtomicInteger(0);
            }
        }
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        byte kind = this.kind;
        AtomicInteger threadCount = this.threadCount;
        switch(kind) {
            case 0: {
                Thread thread = new Thread(new ReleaseCallback(runnable, ((byte)12)));
                thread.setPriority(7);
                Locale locale = Locale.US;
                // getAndIncrement gives the first thread suffix 0 and the next suffix 1, so names
                // stay distinct within one factory even when threads are made concurrently.
                thread.setName("CameraX-core_camera_" + threadCount.getAndIncrement());
                return thread;
            }
            default: {
                Thread thread = new Thread(runnable);
                Locale locale = Locale.US;
                thread.setName("CameraX-camerax_io_" + threadCount.getAndIncrement());
                return thread;
            }
        }
    }
}
