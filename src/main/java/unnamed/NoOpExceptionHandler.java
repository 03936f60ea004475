/*
 * Coroutine exception handler registered under the key given to its constructor. handleException
 * does nothing, so any exception passed to it is dropped.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;

public final class NoOpExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public NoOpExceptionHandler(CoroutineContext.Key composable) {
        super(composable);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
    }
}
