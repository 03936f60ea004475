/*
 * Maps the ordinals of three printer driver constants to switch case numbers 1 to 3. A constant
 * absent at run time raises NoSuchFieldError, which is caught so that entry is skipped. Any other
 * constant keeps case 0.
 */
package unnamed;

import com.sydelio.hardware.print.model.PrinterDriver;

public abstract class PrinterDriverMap {
    public static final int[] $SwitchMap$com$sydelio$hardware$print$model$PrinterDriver;

    static {
        int[] is = new int[PrinterDriver.values().length];
        try {
            is[PrinterDriver.StarMicronics.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PrinterDriver.Zebra.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PrinterDriver.System.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sydelio$hardware$print$model$PrinterDriver = is;
    }
}
