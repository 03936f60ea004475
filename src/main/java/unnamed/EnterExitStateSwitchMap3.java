/*
 * Lookup table from EnterExitState ordinal to a case number (Visible 1, PreEnter 2, PostExit 3),
 * so switches on the enum do not depend on ordinal values. Constants not listed stay 0.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;

public abstract class EnterExitStateSwitchMap3 {
    public static final int[] $SwitchMap$androidx$compose$animation$EnterExitState;

    static {
        int[] map = new int[EnterExitState.values().length];
        $SwitchMap$androidx$compose$animation$EnterExitState = map;
        // Each try lets class setup continue if that constant is absent from the runtime enum.
        try {
            map[EnterExitState.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[EnterExitState.PreEnter.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            map[EnterExitState.PostExit.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
