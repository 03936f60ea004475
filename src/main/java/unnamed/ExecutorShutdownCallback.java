/*
 * Wraps a metadata load callback and shuts down the given thread pool after passing on either
 * outcome. The shutdown sits in finally, so the pool stops even when the delegate's onError or
 * onSuccess throws, and that exception still reaches the caller. ThreadPoolExecutor.shutdown lets
 * queued tasks finish but refuses new ones.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownCallback extends MetadataLoadCallback {
    public final MetadataLoadCallback delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(MetadataLoadCallback metadataLoadCallback, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = metadataLoadCallback;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void onError(Throwable th) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onError(th);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public final void onSuccess(EmojiMetadata metadata) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onSuccess(metadata);
        } finally {
            executor.shutdown();
        }
    }
}
