/*
 * Singleton that builds a Handler on the given looper with the given callback and wraps it in a
 * Handler2.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    public static final HandlerFactory INSTANCE = new HandlerFactory();

    public final Handler2 createHandler(Looper looper,
            Handler.Callback callback) {
        // Each call creates a new Handler and wrapper; nothing is cached.
        return new Handler2(new Handler(looper, callback));
    }
}
