/*
 * Calls a reflected Method in one of three argument layouts, chosen by mode. Mode 0 uses the first
 * argument as the receiver. Mode 1 checks a receiver but invokes with null. Any other mode passes
 * every argument with a null receiver. The one-argument constructor selects mode 0 with path 6.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvoker extends MethodHandlerBase {

    public final byte mode;

    public MethodInvoker(Method method, boolean ignoreValue, int path, byte mode) {

        super(method, ignoreValue, path);

        this.mode = mode;
    }

    public MethodInvoker(Method method) {

        super(method, false, 6);

        this.mode = 0;
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {

        switch (mode) {

            // With a single argument the method is invoked on it with an empty parameter array.
            case 0: checkArgumentCount(args.length); return invokeMethod(args[0], args.length <= 1 ? new Object[]{} : nu.C0(args, 1, args.length));
            // Only one argument gives an empty parameter array, as in mode 0.
            case 1: checkArgumentCount(args.length); checkReceiver(nu.L0(args)); return invokeMethod(null, args.length <= 1 ? new Object[]{} : nu.C0(args, 1, args.length));
            default: checkArgumentCount(args.length); return invokeMethod(null, args);
        }
    }
}
