/*
 * Calls the wrapped reflected method after checking how many arguments were passed, giving
 * invokeMethod null as its first argument.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveVarargsInvoker extends MethodHandlerBase implements th0 {
    @Override // unnamed.th0
    public final Object call(Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        // Dereferencing the array makes a null argument fail at once, before the count check.
        objArr.getClass();
        checkArgumentCount(objArr.length);
        return invokeMethod(null, objArr);
    }

    public ReflectiveVarargsInvoker(Method method, boolean z, int i) {
        super(method, z, i);
    }
}
