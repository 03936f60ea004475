/*
 * Maps the two FpRounding constants to fixed case numbers, HALF_AWAY_FROM_ZERO to 1 and HALF_EVEN
 * to 2, indexed by ordinal.
 */
package unnamed;

import com.sydelio.core.common.value.FpRounding;

public abstract class FpRoundingSwitchMap {
    public static final int[] $SwitchMap$com$sydelio$core$common$value$FpRounding;

    static {
        // Slots for constants not listed stay 0, and a listed constant missing at run time is
        // skipped through NoSuchFieldError.
        int[] iArr = new int[FpRounding.values().length];
        try {
            iArr[FpRounding.HALF_AWAY_FROM_ZERO.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[FpRounding.HALF_EVEN.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$sydelio$core$common$value$FpRounding = iArr;
    }
}
