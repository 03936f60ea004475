/*
 * Resume frame for ItemCacheStore.findItemId. When resumed, it records the result, calls
 * findItemId again with this frame, and wraps a finished raw Uuid in ItemId.
 */
package unnamed;

import com.sydelio.core.model.ItemId;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.uuid.Uuid;

public final class ItemIdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ItemCacheStore source;

    public ItemIdContinuation(ItemCacheStore sessionManager, ContinuationImpl continuation) {
        super(continuation);
        source = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is how a Kotlin suspend function tells a resumed call
        // apart from a fresh one.
        this.label |= Integer.MIN_VALUE;
        Object objFindItemId = this.source.findItemId(null, null, null, null, this);
        // The suspension marker is passed back unchanged. Any other result is cast to Uuid, and a
        // non-Uuid value throws ClassCastException.
        return objFindItemId == CoroutineSingletons.COROUTINE_SUSPENDED ? objFindItemId : new ItemId((Uuid) objFindItemId);
    }
}
