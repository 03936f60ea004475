/*
 * A lookup key for a method or constructor built from its name and exact parameter types.
 * Constructors all share the empty name. Two keys are equal only when the names match and each
 * parameter position holds the identical Class object.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class MethodSignature {
    public static final Class[] NO_CLASSES = new Class[0];
    public final String name;
    public final Class[] parameterTypes;

    public MethodSignature(Constructor ctor) {
        // getParameterTypes is called only when there are parameters, so the empty case shares
        // NO_CLASSES.
        this("", ctor.getParameterCount() > 0 ? ctor.getParameterTypes() : NO_CLASSES);
    }

    public MethodSignature(String name, Class[] parameterTypes) {
        this.name = name;
        // A null type array counts as no parameters, so it equals an explicit empty array.
        this.parameterTypes = parameterTypes == null ? NO_CLASSES : parameterTypes;
    }

    public MethodSignature(Method m) {
        this(m.getName(), m.getParameterCount() > 0 ? m.getParameterTypes() : NO_CLASSES);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other.getClass() != MethodSignature.class) {
            return false;
        }
        MethodSignature otherSig = (MethodSignature) other;
        if (!this.name.equals(otherSig.name)) {
            return false;
        }
        Class[] otherParamTypes = otherSig.parameterTypes;
        Class[] myParamTypes = this.parameterTypes;
        int len = myParamTypes.length;
        if (otherParamTypes.length != len) {
            return false;
        }
        for (int i = 0; i < len; i++) {
            if (otherParamTypes[i] != myParamTypes[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the name and parameter count feed the hash, so same-arity overloads collide and
        // equals separates them; foo with two parameters hashes to "foo".hashCode() + 2.
        return this.parameterTypes.length + this.name.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.name).append("(");
        // Shows only the name and parameter count, never the types.
        return CommonUtils2.appendIntString(this.parameterTypes.length, "-args)", sb);
    }
}
