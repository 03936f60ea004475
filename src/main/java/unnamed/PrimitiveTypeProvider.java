/*
 * Function0 around a PrimitiveType. Kind 0 returns PrimitiveType's lambda0 accessor result for the
 * type, and any other kind returns the lambda1 accessor result.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.jvm.functions.Function0;

public final class PrimitiveTypeProvider implements Function0 {
    public final byte kind;
    public final PrimitiveType type;

    public PrimitiveTypeProvider(PrimitiveType primitiveType, byte kind) {
        this.kind = kind;
        type = primitiveType;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return PrimitiveType.accessor$PrimitiveType$lambda0(type);
            default:
                return PrimitiveType.accessor$PrimitiveType$lambda1(type);
        }
    }
}
