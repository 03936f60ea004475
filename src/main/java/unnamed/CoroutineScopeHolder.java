/*
 * Holds a mutable coroutine scope slot and one class-wide no-op exception handler registered under
 * the standard handler key.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeHolder {

    public CoroutineScope scope;

    public static final NoOpExceptionHandler exceptionHandler;

    static {

        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        exceptionHandler = new NoOpExceptionHandler(key);
    }
}
