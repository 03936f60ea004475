/*
 * Maps each BarcodeFormat ordinal to a switch case number: PDF417 is 1, DATA_MATRIX is 2, and
 * every other format stays 0.
 */
package unnamed;

import com.sydelio.hardware.barcode.BarcodeFormat;

/**
 * Case indexes used when switching over {@link BarcodeFormat}.
 */
public abstract class BarcodeFormatSwitchMap {
    public static final int[] $SwitchMap$com$sydelio$hardware$barcode$BarcodeFormat;

    static {
        int[] cases = new int[BarcodeFormat.values().length];
        // Each assignment catches NoSuchFieldError, so a BarcodeFormat without that constant
        // leaves its slot at 0 instead of failing class initialization.
        try {
            cases[BarcodeFormat.PDF417.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[BarcodeFormat.DATA_MATRIX.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$sydelio$hardware$barcode$BarcodeFormat = cases;
    }
}
