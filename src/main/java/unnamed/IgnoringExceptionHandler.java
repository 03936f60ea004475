package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Uncaught exceptions that reach this handler are neither logged nor rethrown.
 */
public final class IgnoringExceptionHandler extends AbstractExceptionHandler implements CoroutineExceptionHandler {
    // Exceptions are deliberately dropped.
    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext context, Throwable throwable) {
    }

    public IgnoringExceptionHandler(ContextKey key) {
        super(key);
    }
}
