/*
 * Maps each constant of three settings enums to a small case number that a switch can branch on,
 * with one int array per enum indexed by ordinal. The static initializer fills the arrays once,
 * when the class loads. Any slot it doesn't assign keeps Java's default of 0.
 */
package unnamed;

import com.sydelio.ui.common.locale.Language;
import com.sydelio.ui.designsystem.theme.ThemeContrast;
import com.sydelio.ui.designsystem.theme.ThemeMode;

/**
 * The when-mappings of the settings pickers' labels (EditorFieldContent kinds 24 to 26): by
 * ordinal, 1 for the first named choice, 2 for the second, 0 for the default one.
 */
public final class SettingsWhenMappings {
    /**
     * Each array is sized by its enum's values().length, so a constant added to the enum gets a
     * slot that stays 0 until a line below assigns it.
     */
    public static final int[] $SwitchMap$com$sydelio$ui$common$locale$Language = new int[Language.values().length];
    public static final int[] $SwitchMap$com$sydelio$ui$designsystem$theme$ThemeMode = new int[ThemeMode.values().length];
    public static final int[] $SwitchMap$com$sydelio$ui$designsystem$theme$ThemeContrast = new int[ThemeContrast.values().length];

    static {
        $SwitchMap$com$sydelio$ui$common$locale$Language[Language.ENGLISH.ordinal()] = 1;
        // For example, a switch on SPANISH reads index SPANISH.ordinal() and finds 2.
        $SwitchMap$com$sydelio$ui$common$locale$Language[Language.SPANISH.ordinal()] = 2;
        $SwitchMap$com$sydelio$ui$designsystem$theme$ThemeMode[ThemeMode.LIGHT.ordinal()] = 1;
        $SwitchMap$com$sydelio$ui$designsystem$theme$ThemeMode[ThemeMode.DARK.ordinal()] = 2;
        $SwitchMap$com$sydelio$ui$designsystem$theme$ThemeContrast[ThemeContrast.MEDIUM.ordinal()] = 1;
        $SwitchMap$com$sydelio$ui$designsystem$theme$ThemeContrast[ThemeContrast.HIGH.ordinal()] = 2;
    }

    /**
     * Holds only static tables, so no instance is created.
     */
    private SettingsWhenMappings() {
    }
}
