/*
 * Lookup tables from PrintElement.Alignment and PrintElement.DividerStyle ordinals to fixed case
 * numbers 1 to 3, filled once when the class initialises, so switches can branch on these numbers
 * whatever order the enum constants have.
 */
package unnamed;

import com.sydelio.hardware.print.model.PrintElement;

/**
 * Ordinal lookup tables for switches over the PrintElement enums.
 */
public abstract class PrintElementSwitchMaps {
    public static final int[] $SwitchMap$com$sydelio$hardware$print$model$PrintElement$Alignment;
    public static final int[] $SwitchMap$com$sydelio$hardware$print$model$PrintElement$DividerStyle;

    static {
        // Sized from values() so every ordinal is a valid index; a constant that is given no
        // number keeps 0.
        int[] alignments = new int[PrintElement.Alignment.values().length];
        // Catching NoSuchFieldError lets the remaining entries fill even when one named constant
        // is absent at run time.
        try {
            alignments[PrintElement.Alignment.Left.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alignments[PrintElement.Alignment.Center.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            alignments[PrintElement.Alignment.Right.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sydelio$hardware$print$model$PrintElement$Alignment = alignments;
        int[] dividerStyles = new int[PrintElement.DividerStyle.values().length];
        try {
            dividerStyles[PrintElement.DividerStyle.Solid.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dividerStyles[PrintElement.DividerStyle.Dashed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            dividerStyles[PrintElement.DividerStyle.Double.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sydelio$hardware$print$model$PrintElement$DividerStyle = dividerStyles;
    }
}
