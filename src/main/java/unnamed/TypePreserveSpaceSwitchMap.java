/*
 * Maps each TypePreserveSpace ordinal to a switch case number: DEFAULT 1, PRESERVE 2, IGNORE 3,
 * and 0 for any other constant.
 */
package unnamed;

import nl.adaptivity.xmlutil.serialization.structure.TypePreserveSpace;

public abstract class TypePreserveSpaceSwitchMap {

    public static final int[] $SwitchMap$nl$adaptivity$xmlutil$serialization$structure$TypePreserveSpace;

    static {
        int[] map = new int[TypePreserveSpace.values().length];
        // Each entry has its own try, so a constant absent from the enum at run time only leaves
        // its slot at 0 instead of failing class initialization.
        try {
            map[TypePreserveSpace.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[TypePreserveSpace.PRESERVE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[TypePreserveSpace.IGNORE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$nl$adaptivity$xmlutil$serialization$structure$TypePreserveSpace = map;
    }
}
