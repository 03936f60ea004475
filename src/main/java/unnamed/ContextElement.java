package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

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
    public final Object fold(Object initial, Function2 operation) {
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
    public final CoroutineContext minusKey(Composable key) {
        return AnimationFactory.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return AnimationFactory.plus(context, this);
    }
}
