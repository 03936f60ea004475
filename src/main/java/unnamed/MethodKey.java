/*
 * Pairs a reflected Method, made accessible on construction, with a byte of flags for use as a
 * key. Equality and hashing use only the flags and the method name. Same-named methods with equal
 * flags therefore form one key, whatever their class or parameters.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
    public final byte flags;
    public final Method method;

    public MethodKey(int flags, Method method) {
        this.flags = (byte) flags;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MethodKey) {
                MethodKey other = (MethodKey) o;
                if (flags == other.flags && method.getName().equals(other.method.getName())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int shifted = flags * 31;
        return method.getName().hashCode() + shifted;
    }
}
