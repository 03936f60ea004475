/*
 * Maps each SymbolShapeHint ordinal to a switch case: FORCE_SQUARE to 1, FORCE_RECTANGLE to 2 and
 * any other hint to 0.
 */
package unnamed;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

public abstract class SymbolShapeHintMap {
    public static final int[] $SwitchMap$com$google$zxing$datamatrix$encoder$SymbolShapeHint = new int[SymbolShapeHint.values().length];

    static {
        // If a constant is missing at run time, the NoSuchFieldError is caught, so the class still
        // loads and that entry stays 0.
        try {
            $SwitchMap$com$google$zxing$datamatrix$encoder$SymbolShapeHint[SymbolShapeHint.FORCE_SQUARE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$zxing$datamatrix$encoder$SymbolShapeHint[SymbolShapeHint.FORCE_RECTANGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
