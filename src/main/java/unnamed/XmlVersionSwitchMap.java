/*
 * Maps each XmlVersion ordinal to a case number, 1 for XML10 and 2 for XML11, so switch statements
 * can branch over that enum.
 */
package unnamed;

import nl.adaptivity.xmlutil.core.XmlVersion;

public abstract class XmlVersionSwitchMap {
    public static final int[] $SwitchMap$nl$adaptivity$xmlutil$core$XmlVersion;

    static {
        int[] ordinals = new int[XmlVersion.values().length];
        try {
            // Each entry is guarded, so a constant missing from the runtime enum leaves its slot
            // at 0 instead of failing class loading.
            ordinals[XmlVersion.XML10.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[XmlVersion.XML11.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nl$adaptivity$xmlutil$core$XmlVersion = ordinals;
    }
}
