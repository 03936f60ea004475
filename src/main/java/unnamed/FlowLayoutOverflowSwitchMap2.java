/*
 * Lookup table from OverflowType ordinal to switch labels: ExpandIndicator gives 1,
 * ExpandOrCollapseIndicator gives 2, and any other constant gives 0.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutOverflow;

public abstract class FlowLayoutOverflowSwitchMap2 {
    public static final int[] $SwitchMap$androidx$compose$foundation$layout$FlowLayoutOverflow$OverflowType;

    static {
        int[] mapping = new int[FlowLayoutOverflow.OverflowType.values().length];
        // A constant missing at runtime is skipped and keeps 0.
        try {
            mapping[FlowLayoutOverflow.OverflowType.ExpandIndicator.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FlowLayoutOverflow.OverflowType.ExpandOrCollapseIndicator.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$layout$FlowLayoutOverflow$OverflowType = mapping;
    }
}
