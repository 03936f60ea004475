package unnamed;

/**
 * dispose does nothing, so it can be called any number of times.
 */
public final class NoOpDisposable implements Disposable {

    @Override
    public void dispose() {
    }
}
