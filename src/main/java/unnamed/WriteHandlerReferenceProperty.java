/*
 * Singleton property reference for WriteHandlerHolder's writeHandlerReference. get and set go
 * through the holder's static accessors.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class WriteHandlerReferenceProperty extends PropertyReferenceImpl {
    public static final WriteHandlerReferenceProperty INSTANCE;

    static {
        // The single instance is created when the class loads, with owner, property name, getter
        // signature and flags 0.
        INSTANCE = new WriteHandlerReferenceProperty(WriteHandlerHolder.class, "writeHandlerReference", "getWriteHandlerReference()Lkotlinx/coroutines/CancellableContinuation;", 0);
    }

    @Override
    public final Object get(final Object o) {
        // The receiver is cast to WriteHandlerHolder, so any other type throws ClassCastException.
        return WriteHandlerHolder.accessGetWriteHandlerReference((WriteHandlerHolder) o);
    }

    @Override
    public final void set(final Object o, final Object o2) {
        // set also casts the new value to CancellableContinuation before storing it.
        WriteHandlerHolder.accessSetWriteHandlerReference((WriteHandlerHolder) o, (CancellableContinuation) o2);
    }

    public WriteHandlerReferenceProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
