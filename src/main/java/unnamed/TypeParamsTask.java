/*
 * Computes one of three reflective values for a ReflectedCallable, chosen by mode: the combined
 * type variables, the result of CloseableUtils.create, or a constructor wrapper that is either
 * bound to a receiver or unbound.
 */
package unnamed;

import java.lang.reflect.TypeVariable;
import java.util.Arrays;
import kotlin.jvm.functions.Function0;

public final class TypeParamsTask implements Function0 {
    public final byte mode;

    public final ReflectedCallable source;

    public TypeParamsTask(ReflectedCallable callable, byte mode) {
        this.mode = mode;
        this.source = callable;
    }

    @Override
    public final Object invoke() {
        int $mode = mode;
        ReflectedCallable c;

        switch ($mode) {
            case 0:
                c = this.source;

                // the container's type parameters followed by the member class's
                TypeVariable[] aParams, bParams = c.container.jClass().getTypeParameters(),
                        members = c.memberClass().getTypeParameters();
                aParams = members;
                aParams.getClass();
                bParams.getClass();

                // copyOf keeps the TypeVariable component type, so the later cast to
                // TypeVariable[] succeeds. The extra slots start as null and are filled next.
                Object[] bArray = Arrays.copyOf(bParams, bParams.length + members.length);
                int[] range = new int[members.length];

                for (int b = 0; b < range.length; ) {
                    range[b] = 0 + b;

                    b += 1;
                }

                // For a container <K, V> and a member class <T>, T is copied to index 0 + 2, which
                // gives [K, V, T].
                for (int index : range) {
                    bArray[index + bParams.length] = aParams[index - 0];
                }

                TypeVariable[] aArray = (TypeVariable[]) bArray;
                return aArray;

            case 1:
                return CloseableUtils.create(this.source);

            default:
                c = this.source;

                // A bound callable has its receiver passed to ReflectiveConstructor; otherwise
                // only the member class is used.
                return ClipKt.isBound(c) ? new ReflectiveConstructor(c.memberClass(), ClipKt.boundReceiver(c))
                        : new UnboundReflectiveConstructor(c.memberClass());
        }
    }
}
