/*
 * Looks up the Unsafe instance by scanning Unsafe's declared fields, making each accessible and
 * returning the first whose value is an Unsafe. If no field matches, mode 0 returns null and any
 * other mode throws NoSuchFieldError.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLookupAction implements PrivilegedExceptionAction {

    public final byte mode;

    public UnsafeLookupAction(byte b) {
        this.mode = b;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        Unsafe unsafe;
        byte mode = this.mode;

        switch (mode) {

            case 0: {
                unsafe = null;
                for (Field field : Unsafe.class.getDeclaredFields()) {
                    field.setAccessible(true);
                    // get(null) reads the field's value; a field holding something other than an
                    // Unsafe is passed over.
                    Object obj = field.get(null);
                    if (Unsafe.class.isInstance(obj)) {
                        return Unsafe.class.cast(obj);
                    }
                }
                return unsafe;
            }

            default: {
                for (Field field : Unsafe.class.getDeclaredFields()) {
                    field.setAccessible(true);
                    Object obj = field.get(null);
                    if (Unsafe.class.isInstance(obj)) {
                        return Unsafe.class.cast(obj);
                    }
                }
                // Only modes other than 0 treat a failed search as an error.
                throw new NoSuchFieldError("the Unsafe");
            }
        }
    }
}
