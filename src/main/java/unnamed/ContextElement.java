/*
 * Wraps a MutexOwnerKey as a coroutine context element whose identity is that key alone, so
 * folding, lookup, removal and combining follow the standard single-element rules.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A context element that carries only its key. Every context operation delegates to shared
 * helpers of CoroutineContext.Element.
 */
public final class ContextElement implements CoroutineContext.Element {
    /**
     * Returned by getKey, so two instances built with the same key replace each other when
     * combined into one context.
     */
    public final MutexOwnerKey key;

    public ContextElement(MutexOwnerKey key) {
        this.key = key;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
