/*
 * Remember observer that disposes its host when the composition forgets or abandons it; being
 * remembered does nothing, so either exit path releases the host.
 */
package unnamed;

public final class ListenerAdapter implements RememberCallbacks {
    public final DisposableHost host;

    public ListenerAdapter(DisposableHost host) {
        this.host = host;
    }

    @Override
    public final void onForgotten() {
        this.host.dispose();
    }

    @Override
    public final void onAbandoned() {
        this.host.dispose();
    }

    @Override
    public final void onRemembered() {
    }

    public final DisposableHost getHost() {
        return this.host;
    }
}
