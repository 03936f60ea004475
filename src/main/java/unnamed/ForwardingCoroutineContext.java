/*
 * Wraps a CoroutineContext and forwards fold and get to it unchanged, while plus and minusKey
 * build a new delegate and return it in a fresh wrapper. Around each of those two, the dispatcher
 * stored under ReceiptLayout.NINTH_PHASE before and after is compared. If the old one is a
 * ReleasableDispatcher and is not the same object afterwards, its activeCount is reset to 0.
 * Equality and hashing follow the delegate.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ForwardingCoroutineContext implements CoroutineContext {
    /**
     * The wrapped context is never reassigned, so every change yields a new wrapper.
     */
    public final CoroutineContext delegate;

    public ForwardingCoroutineContext(CoroutineContext coroutineContextHolder) {
        this.delegate = coroutineContextHolder;
    }

    /**
     * Two wrappers are equal when their delegates are equal. hashCode is the
     * delegate's to stay consistent with that.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForwardingCoroutineContext)) {
            return false;
        }
        return Objects2.isEqual(this.delegate, ((ForwardingCoroutineContext) obj).delegate);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final Object fold(Object obj, Function2 suspendFunction2) {
        return this.delegate.fold(obj, suspendFunction2);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final ContextElement get(ContextKey contextKey) {
        return this.delegate.get(contextKey);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext minusKey(ContextKey contextKey) {
        CoroutineContext minusKey = this.delegate.minusKey(contextKey);
        // static read; the value itself is unused
        int ignored = ImagePainterUtils.DEFAULT_INT;
        ReceiptLayout receiptLayout = ReceiptLayout.NINTH_PHASE;
        // get here goes through this wrapper to the unchanged delegate, while minusKey.get reads
        // the result, giving the before and after elements.
        ContextElement contextElement = get(receiptLayout);
        CoroutineDispatcher coroutineDispatcher = contextElement instanceof CoroutineDispatcher ? (CoroutineDispatcher) contextElement : null;
        ContextElement contextElement2 = minusKey.get(receiptLayout);
        CoroutineDispatcher coroutineDispatcher2 = contextElement2 instanceof CoroutineDispatcher ? (CoroutineDispatcher) contextElement2 : null;
        // This is a reference comparison. If the same dispatcher survives removal of an unrelated
        // key, its count is kept; if its own key was removed, the count is reset.
        if ((coroutineDispatcher instanceof ReleasableDispatcher) && coroutineDispatcher != coroutineDispatcher2) {
            ((ReleasableDispatcher) coroutineDispatcher).activeCount = 0;
        }
        // Wrapping the result again keeps the dispatcher check on later plus and minusKey calls.
        return new ForwardingCoroutineContext(minusKey);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContextHolder) {
        CoroutineContext plus = this.delegate.plus(coroutineContextHolder);
        // static read; the value itself is unused
        int ignored = ImagePainterUtils.DEFAULT_INT;
        ReceiptLayout receiptLayout = ReceiptLayout.NINTH_PHASE;
        ContextElement contextElement = get(receiptLayout);
        CoroutineDispatcher coroutineDispatcher = contextElement instanceof CoroutineDispatcher ? (CoroutineDispatcher) contextElement : null;
        ContextElement contextElement2 = plus.get(receiptLayout);
        CoroutineDispatcher coroutineDispatcher2 = contextElement2 instanceof CoroutineDispatcher ? (CoroutineDispatcher) contextElement2 : null;
        // This is the same test as in minusKey. For example, adding a different dispatcher under
        // that key replaces the old one, which then gets activeCount 0; a missing or
        // non-Releasable old element is left alone.
        if ((coroutineDispatcher instanceof ReleasableDispatcher) && coroutineDispatcher != coroutineDispatcher2) {
            ((ReleasableDispatcher) coroutineDispatcher).activeCount = 0;
        }
        return new ForwardingCoroutineContext(plus);
    }

    @Override
    public final String toString() {
        return "ForwardingCoroutineContext(delegate=" + this.delegate + ")";
    }
}
