/*
 * Runs the delegate and always ends by throwing: if run returns, a TaskStoppedException follows,
 * and the catch rethrows either that or the delegate's own throwable unchanged, so execute never
 * returns normally.
 */
package unnamed;

public final class ThrowingTask extends SingleResourceUtil {
    public final FxTaskDelegate delegate;

    public ThrowingTask(FxTaskDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute() {
        try {
            this.delegate.run();
            throw new TaskStoppedException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
