/*
 * Registers and removes SourceListeners, each added with an Executor, and exposes an
 * ExecutingFuture.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ListenableSource {
    void addListener(Executor executor, SourceListener listener);

    ExecutingFuture getFuture();

    void removeListener(SourceListener listener);
}
