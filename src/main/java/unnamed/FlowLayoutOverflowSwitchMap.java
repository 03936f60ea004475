/*
 * Builds a table once, when the class loads, that maps each FlowLayoutOverflow.OverflowType
 * ordinal to a case number from 1 to 4, for switch statements over that enum.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutOverflow;

/**
 * Maps the ordinal of each overflow type to a fixed switch index.
 */
public abstract class FlowLayoutOverflowSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$layout$FlowLayoutOverflow$OverflowType;

    static {
        // The array is sized from the enum's values at run time, so any constant not listed below
        // keeps 0 and matches no case.
        int[] indices = new int[FlowLayoutOverflow.OverflowType.values().length];
        // Each store is guarded separately, so a constant missing at run time (NoSuchFieldError)
        // is skipped and the remaining constants still get their numbers.
        try {
            indices[FlowLayoutOverflow.OverflowType.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[FlowLayoutOverflow.OverflowType.Clip.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[FlowLayoutOverflow.OverflowType.ExpandIndicator.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indices[FlowLayoutOverflow.OverflowType.ExpandOrCollapseIndicator.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$layout$FlowLayoutOverflow$OverflowType = indices;
    }
}
