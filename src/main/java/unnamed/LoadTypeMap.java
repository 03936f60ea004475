/*
 * Gives switches over LoadType a case number per ordinal. REFRESH maps to 1 and every other
 * constant to 0, and a missing REFRESH constant leaves its slot 0.
 */
package unnamed;

import androidx.paging.LoadType;

/**
 * Ordinal lookup table used by switches over LoadType.
 */
public abstract class LoadTypeMap {
    public static final int[] $SwitchMap$androidx$paging$LoadType;

    static {
        int[] table = new int[LoadType.values().length];
        try {
            table[LoadType.REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$paging$LoadType = table;
    }
}
