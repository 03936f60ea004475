/*
 * Built once at class load so that a switch over AppTarget can use fixed case numbers: LOCAL 1,
 * STAGING 2, PRODUCTION 3, and 0 for any other constant.
 */
package unnamed;

import com.sydelio.core.common.AppTarget;

/**
 * Maps AppTarget ordinals to switch case indexes.
 */
public abstract class AppTargetSwitchMap {
    public static final int[] $SwitchMap$com$sydelio$core$common$AppTarget;

    static {
        int[] switchMap = new int[AppTarget.values().length];
        // Each entry has its own try, so a constant missing at runtime only leaves its slot at 0.
        try {
            switchMap[AppTarget.LOCAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[AppTarget.STAGING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[AppTarget.PRODUCTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sydelio$core$common$AppTarget = switchMap;
    }
}
