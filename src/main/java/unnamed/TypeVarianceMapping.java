/*
 * Built once when the class loads: only the IN slot holds 1 and every other variance stays 0, and
 * a NoSuchFieldError for IN leaves that slot at 0 too.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

// Switch lookup table indexed by TypeVariance ordinal.
public abstract class TypeVarianceMapping {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$types$model$TypeVariance;

    static {
        int[] map = new int[TypeVariance.values().length];
        try {
            map[TypeVariance.IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$model$TypeVariance = map;
    }
}
