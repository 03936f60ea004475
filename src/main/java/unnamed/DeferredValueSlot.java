/*
 * CompletionBase completed through tryComplete, which succeeds only for the first caller.
 */
package unnamed;

public final class DeferredValueSlot
extends CompletionBase {
    @Override
    public final boolean setException(Throwable throwable) {
        throw null;
    }

    public final boolean tryComplete(Object value) {
        // Null is mapped to NULL_VALUE because a null slot is what marks the uncompleted state.
        if (value == null) {
            value = CompletionBase.NULL_VALUE;
        }
        // Later calls fail the CAS and return false, leaving the first value in place.
        if (!CompletionBase.ATOMIC.compareAndSetValue(this, null, value)) return false;
        CompletionBase.complete(this);
        return true;
    }
}
