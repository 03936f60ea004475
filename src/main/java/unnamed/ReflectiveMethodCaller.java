/*
 * Calls a reflected method on a receiver fixed at construction, checking the argument count before
 * invoking.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.calls.Caller;

public final class ReflectiveMethodCaller extends ConstructorBase implements Caller {
    public final Object receiver;

    public ReflectiveMethodCaller(Method method, Object receiver) {
        super(method, EmptyList.INSTANCE);
        this.receiver = receiver;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        args.getClass();
        validateArity(args.length);
        // A copy of the argument array is passed, and exceptions thrown by the method arrive
        // wrapped in InvocationTargetException.
        return ((Method) this.member).invoke(this.receiver, Arrays.copyOf(args, args.length));
    }
}
