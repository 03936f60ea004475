/*
 * Callable bound to one target object: call first checks the argument count, then invokes the
 * wrapped method on that target with the given arguments.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodCallable extends MethodHandlerBase implements BoundCallable {
    public final Object target;

    public MethodCallable(Method method, Object target) {
        super(method, false, 4);
        this.target = target;
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        checkArity(args.length);
        return invokeMethod(this.target, args);
    }
}
