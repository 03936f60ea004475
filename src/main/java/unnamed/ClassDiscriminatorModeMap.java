/*
 * Builds a table from each ClassDiscriminatorMode ordinal to a case number from 1 to 3 for
 * switching. A constant missing at run time is skipped by its NoSuchFieldError catch, so its slot
 * stays 0.
 */
package unnamed;

import kotlinx.serialization.json.ClassDiscriminatorMode;

public abstract class ClassDiscriminatorModeMap {
    public static final int[] $SwitchMap$kotlinx$serialization$json$ClassDiscriminatorMode;

    static {
        int[] mapping = new int[ClassDiscriminatorMode.values().length];
        try {
            mapping[ClassDiscriminatorMode.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ClassDiscriminatorMode.POLYMORPHIC.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ClassDiscriminatorMode.ALL_JSON_OBJECTS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$kotlinx$serialization$json$ClassDiscriminatorMode = mapping;
    }
}
