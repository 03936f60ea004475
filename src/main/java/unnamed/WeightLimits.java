/*
 * Validation helpers for nullable Weight values, where null always passes. The limit check accepts
 * raw values from -MAX_ABS to MAX_ABS inclusive.
 */
package unnamed;

import com.sydelio.core.common.value.Weight;

public abstract class WeightLimits {
    public static final long MAX_ABS;
    public static final int ZERO;

    static {
        int i = 0;
        ZERO = i;
        Weight.Companion companion = Weight.Companion;
        companion.getClass();
        // MAX_ABS is 999999 multiplied by FixedPoint.SCALE, expressed in raw Weight units.
        MAX_ABS = 999999L * FixedPoint.SCALE;
    }

    public static final boolean isValidOrNull(Weight weight) {
        if (weight != null) {
            return weight.isValid();
        }
        return true;
    }

    public static final boolean isWithinLimit(Weight weight) {
        if (weight != null) {
            long negatedMax = new Weight(MAX_ABS).unaryMinus().getRawValue();
            long value = weight.getRawValue();
            // A raw value exactly equal to MAX_ABS or to its negation passes, since only strictly
            // smaller or larger values fail.
            if (new Weight(value).compareTo(new Weight(negatedMax)) < 0 || new Weight(value).compareTo(new Weight(MAX_ABS)) > 0) {
                return false;
            }
        }
        return true;
    }
}
