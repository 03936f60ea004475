/*
 * Builds a lookup table from LexerMode ordinals to case numbers 1 to 4 once, when the class is
 * initialized.
 */
package unnamed;

import kotlinx.serialization.json.internal.LexerMode;

// Maps LexerMode ordinals to the case indices used by switch statements.
public abstract class LexerModeSwitchMap {
    public static final int[] $SwitchMap$kotlinx$serialization$json$internal$LexerMode;

    static {
        // Sized by the runtime enum, so every ordinal has a slot; slots not assigned below stay 0
        // and match no case.
        int[] switchMap = new int[LexerMode.values().length];
        // Each assignment has its own guard, so a constant missing at runtime leaves only its own
        // slot at 0 while the others are still filled.
        try {
            switchMap[LexerMode.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[LexerMode.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[LexerMode.POLY_OBJ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[LexerMode.OBJ.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlinx$serialization$json$internal$LexerMode = switchMap;
    }
}
