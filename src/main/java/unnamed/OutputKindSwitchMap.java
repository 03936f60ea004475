/*
 * Maps each OutputKind ordinal to a case number from 1 to 5, so a switch over the enum can branch
 * on an int array lookup.
 */
package unnamed;

import nl.adaptivity.xmlutil.serialization.OutputKind;

/**
 * A class containing the switch map of an enum. Used internally.
 */
public abstract class OutputKindSwitchMap {
    public static final int[] $SwitchMap$nl$adaptivity$xmlutil$serialization$OutputKind;

    static {
        int[] iArr = new int[OutputKind.values().length];
        // Each store is guarded, so a constant missing from the OutputKind present at run time
        // leaves its slot at 0 instead of failing class initialization.
        try {
            iArr[OutputKind.Inline.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OutputKind.Element.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OutputKind.Attribute.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OutputKind.Mixed.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OutputKind.Text.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$nl$adaptivity$xmlutil$serialization$OutputKind = iArr;
    }
}
