/*
 * Receives images and keeps at most one under analysis at a time, with lock guarding both image
 * fields. An arriving image is closed when the inherited active flag is off. When nothing is
 * pending, it is wrapped as pendingCloseable and passed to analyze. Otherwise it is either closed
 * or kept in currentCloseable as the single newest waiting image, which clearCache closes.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AsyncSessionHolder extends MediaSessionCallback {
    public Image2 currentCloseable;
    public GuardedCloseable pendingCloseable;
    public final Object lock = new Object();
    public final Executor executor;

    public AsyncSessionHolder(Executor executor) {
        this.executor = executor;
    }

    @Override // unnamed.MediaSessionCallback
    public final Image2 acquireImage(pv4 imageReader) {
        return imageReader.r();
    }

    @Override // unnamed.MediaSessionCallback
    public final void clearCache() {
        try {
            synchronized (this.lock) {
                Image2 image2 = this.currentCloseable;
                if (image2 != null) {
                    image2.close();
                    this.currentCloseable = null;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override // unnamed.MediaSessionCallback
    public final void onImageAvailable(Image2 image2) {
        try {
            synchronized (this.lock) {
                if (!active) {
                    image2.close();
                    return;
                }
                GuardedCloseable posted = this.pendingCloseable;
                if (posted != null) {
                    // While one image is being processed, keep only the newest one for later
                    if (image2.info().timestamp() <= posted.image.info().timestamp()) {
                        // Equal timestamps count as stale, so a repeated frame is closed instead
                        // of replacing the waiting one.
                        image2.close();
                    } else {
                        Image2 cached = this.currentCloseable;
                        // The earlier waiting image is closed first, so at most one waiting image
                        // stays open.
                        if (cached != null) {
                            cached.close();
                        }
                        this.currentCloseable = image2;
                    }
                    return;
                }
                GuardedCloseable guardedCloseable = new GuardedCloseable(image2, this);
                // Set before analyze, so images that arrive later take the waiting-image branch
                // above.
                this.pendingCloseable = guardedCloseable;
                PendingResult result = analyze(guardedCloseable);
                SpringSolver task = new SpringSolver(guardedCloseable, (byte) 29);
                j53 direct = j53.a();
                // The listener runs on j53.a(), not on the executor field.
                result.addListener(new TaskRunnable3(result, task, (byte) 0), direct);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Rethrows any Throwable unwrapped, including checked ones; the return type only lets callers
     * write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
