package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Coroutine exception handler that ignores every exception it receives.
 */
public final class ExceptionHandler
extends AbstractExceptionHandler
implements CoroutineExceptionHandler
{

    public ExceptionHandler(final ContextKey key)
    {
        super(key);
    }

    /**
     * Discards the exception: nothing is logged, rethrown or passed on.
     */
    @Override
    public final void handleException(final CoroutineContextHolder coroutineContextHolder, final Throwable exception)
    {
    }
}
