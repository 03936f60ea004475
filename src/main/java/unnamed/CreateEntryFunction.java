/*
 * When invoked with a non-null scope, registers the stored observer with its host and returns an
 * ObserverDisposable for the same pair, tagged 0 for kind 0 and 1 for any other kind.
 */
package unnamed;

public final class CreateEntryFunction implements SingleArgLambda {
    public final byte kind;
    public final ObserverHost source;
    public final HostObserver key;

    public CreateEntryFunction(ObserverHost source, HostObserver observer, byte kind) {
        this.kind = kind;
        this.source = source;
        this.key = observer;
    }

    @Override
    public final Object invoke(Object obj) {
        HostObserver key = this.key;
        ObserverHost source = this.source;
        DisposableScope scope = (DisposableScope) obj;
        switch (this.kind) {
            case 0:
                // getClass throws NullPointerException for a null scope before anything is
                // registered.
                scope.getClass();
                source.register(key);
                return new ObserverDisposable(source, key, (byte) 0);
            default:
                scope.getClass();
                source.register(key);
                return new ObserverDisposable(source, key, (byte) 1);
        }
    }
}
