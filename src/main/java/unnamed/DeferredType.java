/*
 * Forwards the k0, q, s, u and v queries to the bt5 returned by resolve(), which asks the lazy
 * holder built from the source and the scope function. toString calls resolve() only when lazy.b()
 * is true. w returns a new DeferredType with the same source instead of resolving, and x follows
 * chains of DeferredType until it reaches a type of another class.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

// Type whose actual value is computed lazily on first access.
public final class DeferredType extends bt5 {
    public final Function0 scope;
    public final ClassDescriptor3 source;
    public final yc6 lazy;

    public DeferredType(ClassDescriptor3 source, Function0 scope) {
        this.source = source;
        this.scope = scope;
        this.lazy = new yc6(source, scope);
    }

    @Override
    public final so6 k0() {
        return resolve().k0();
    }

    @Override
    public final List q() {
        return resolve().q();
    }

    @Override
    public final irb s() {
        return resolve().s();
    }

    @Override
    public final String toString() {
        // When lazy.b() is false, the placeholder is returned without calling resolve().
        return this.lazy.b() ? resolve().toString() : "<Not computed yet>";
    }

    @Override
    public final qrb u() {
        return resolve().u();
    }

    @Override
    public final boolean v() {
        return resolve().v();
    }

    @Override
    public final bt5 w(IdentityConverter identityConverter) {
        // Builds a new wrapper rather than resolving now; its supplier is a ValueSupplier holding
        // the converter and this instance.
        return new DeferredType(
                this.source,
                new ValueSupplier(identityConverter, this, (byte) 11));
    }

    @Override
    public final UnwrappedType x() {
        bt5 kotlinType;
        kotlinType = this.resolve();
        // Nested deferred types are unwrapped until a plain one is reached. The cast then fails if
        // that type is not an UnwrappedType.
        while (kotlinType instanceof DeferredType) {
            kotlinType = ((DeferredType) kotlinType).resolve();
        }
        // Null-checks the result before the cast.
        kotlinType.getClass();
        return (UnwrappedType) kotlinType;
    }

    public final bt5 resolve() {
        // Every forwarding method goes through here, so each query calls lazy.invoke(); the cast
        // assumes the result is a bt5.
        return (bt5) this.lazy.invoke();
    }
}
