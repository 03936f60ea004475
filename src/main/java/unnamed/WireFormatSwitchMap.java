/*
 * Maps WireFormat.JavaType ordinals to case numbers: MESSAGE to 1, ENUM to 2, and every other type
 * to 0. Each store catches NoSuchFieldError, so a missing enum constant leaves its slot at 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

public abstract class WireFormatSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$JavaType = new int[WireFormat.JavaType.values().length];

    static {
        try {
            $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$JavaType[WireFormat.JavaType.MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$JavaType[WireFormat.JavaType.ENUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
