/*
 * Lookup table from XmlDeclMode ordinals to fixed numbers 1 to 5, in the order IfRequired,
 * Minimal, Charset, None, Auto.
 */
package unnamed;

import nl.adaptivity.xmlutil.XmlDeclMode;

public abstract class XmlDeclModeMapping {
    public static final int[] $SwitchMap$nl$adaptivity$xmlutil$XmlDeclMode;

    static {
        // The array length follows the enum as loaded; a constant that no longer exists leaves its
        // number unused instead of stopping class initialisation.
        int[] iArr = new int[XmlDeclMode.values().length];
        try {
            iArr[XmlDeclMode.IfRequired.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[XmlDeclMode.Minimal.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[XmlDeclMode.Charset.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[XmlDeclMode.None.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[XmlDeclMode.Auto.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$nl$adaptivity$xmlutil$XmlDeclMode = iArr;
    }
}
