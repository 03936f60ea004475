/*
 * Maps each ProtoBuf.VersionRequirement.Level ordinal to a switch key: WARNING 1, ERROR 2, HIDDEN
 * 3, any other constant 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public abstract class VersionLevelSwitchMap {

    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$VersionRequirement$Level;

    static {
        int[] levels = new int[ProtoBuf.VersionRequirement.Level.values().length];
        // Each constant is looked up in its own try, so one missing at runtime only leaves its
        // slot at 0 instead of failing class initialization.
        try {
            levels[ProtoBuf.VersionRequirement.Level.WARNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levels[ProtoBuf.VersionRequirement.Level.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            levels[ProtoBuf.VersionRequirement.Level.HIDDEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$VersionRequirement$Level = levels;
    }
}
