package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class NoOpExceptionHandler extends AbstractExceptionHandler implements CoroutineExceptionHandler {
    public NoOpExceptionHandler(Composable composable) {
        super(composable);
    }

    /**
     * Discards every exception; failures routed here are silently dropped.
     */
    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
    }
}
