/*
 * Key parser that turns a string key into an object by passing the string as the only argument to
 * a stored constructor or method. The constructor used to build the parser sets kind, and parse
 * dispatches on it. The method is invoked with a null receiver, so only a static method works
 * there.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;

public final class ReflectiveInvoker extends KeyParser {

    public final Executable executable;

    // 0: executable is a constructor, 1: a static method.
    public final byte kind;

    public ReflectiveInvoker(Constructor constructor) {
        super(-1, constructor.getDeclaringClass(), null);
        this.kind = 0;
        this.executable = constructor;
    }

    public ReflectiveInvoker(Method method) {
        super(-1, method.getDeclaringClass(), null);
        this.kind = 1;
        this.executable = method;
    }

    @Override
    public final Object parse(DecodingContext decodingContext, String str) {
        try {
            switch (this.kind) {
                case 0:
                    return ((Constructor) this.executable).newInstance(str);
                default:
                    return ((Method) this.executable).invoke(null, str);
            }
        } catch (Throwable th) {
            // Every throwable propagates unchanged without being declared. This includes
            // InvocationTargetException, which is not unwrapped to its cause.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
