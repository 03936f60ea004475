/*
 * Coroutine context element that, registered under the given key, receives uncaught coroutine
 * exceptions and discards them without logging or rethrowing.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;

public final class IgnoringExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Exceptions are deliberately dropped.
    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext context, Throwable throwable) {
    }

    /**
     * The key decides which context slot this element occupies.
     */
    public IgnoringExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }
}
