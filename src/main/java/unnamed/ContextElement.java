package unnamed;

/**
 * A context element that carries only its key. Every context operation delegates to shared
 * helpers, and plus passes the other context first.
 */
public final class ContextElement implements CoroutineElement {
    public final ContextKey key;

    public ContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public final Object fold(Object initial, SuspendFunction2 operation) {
        return AnimationFactory.fold(this, initial, operation);
    }

    @Override
    public final CoroutineElement get(Composable key) {
        return AnimationFactory.get(this, key);
    }

    @Override
    public final Composable getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContextHolder minusKey(Composable key) {
        return AnimationFactory.minusKey(this, key);
    }

    @Override
    public final CoroutineContextHolder plus(CoroutineContextHolder context) {
        return AnimationFactory.plus(context, this);
    }
}
