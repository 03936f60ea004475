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
        // Bound is 999999 whole units scaled by WeightScale.UNIT; the valid range is symmetric
        // around zero.
        MAX_ABS = Weight.constructor_impl(999999L * WeightScale.UNIT);
    }

    public static final boolean isValidOrNull(Weight weight) {
        if (weight != null) {
            return Weight.isValid_impl(weight.unbox_impl());
        }
        return true;
    }

    public static final boolean isWithinLimit(Weight weight) {
        if (weight != null) {
            long negatedMax = Weight.unaryMinus__bEggzs(MAX_ABS);
            long value = weight.unbox_impl();
            // Both ends are inclusive; a null weight counts as within the limit.
            if (Weight.box_impl(value).compareTo(Weight.box_impl(negatedMax)) < 0 || Weight.box_impl(value).compareTo(Weight.box_impl(MAX_ABS)) > 0) {
                return false;
            }
        }
        return true;
    }
}
