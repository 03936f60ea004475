/*
 * Shared placeholder callable for declarations that cannot be invoked through reflection. It
 * reports no parameters, no bound receiver and no Member. Both call and getReturnType throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

public final class UnsupportedCallable implements CallableDescriptor {
    public static final UnsupportedCallable INSTANCE = new UnsupportedCallable();

    @Override
    public final List getParameterTypes() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final boolean isBoundCall() {
        return false;
    }

    @Override
    public final Object call(Object[] args) {
        // getClass throws on a null array, so null args fail before the unsupported-operation
        // error is reached.
        args.getClass();
        throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
    }

    @Override
    public final Type getReturnType() {
        throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
    }

    @Override
    public final Member getMember() {
        // No Member is available, so callers get null here.
        return null;
    }
}
