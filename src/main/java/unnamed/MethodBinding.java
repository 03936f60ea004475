/*
 * Bundles a reflected Method with a target object and a handler in three public, mutable fields
 * that the constructor sets.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodBinding {

    public TypeAdapterResolver target;
    public Method method;
    public CommonUtils4 handler;

    public MethodBinding(TypeAdapterResolver target, Method method, CommonUtils4 handler) {
        this.target = target;
        this.method = method;
        this.handler = handler;
    }
}
