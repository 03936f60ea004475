/*
 * Coroutine exception handler stored in the context under whichever key the constructor receives,
 * so the caller decides which context slot it fills.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;

/**
 * Coroutine exception handler that ignores every exception it receives.
 */
public final class ExceptionHandler
extends AbstractCoroutineContextElement
implements CoroutineExceptionHandler
{

    public ExceptionHandler(final CoroutineContext.Key key)
    {
        super(key);
    }

    /**
     * The body is empty: the context and the throwable are never read, logged or rethrown.
     */
    @Override
    public final void handleException(final CoroutineContext coroutineContextHolder, final Throwable exception)
    {
    }
}
