/*
 * Builds a table indexed by each value type's ordinal, holding case numbers 1 to 6. The table is
 * filled once during class initialization, so switches over these types can read a stable case
 * number instead of the raw ordinal.
 */
package de.velmeto.xmp;

/**
 * Maps XMP value types to switch case indices.
 */
public abstract class a {
    public static final int[] $SwitchMap$de$velmeto$xmp$XMPMeta$XMPValueType;

    static {
        int[] map = new int[XMPMeta$XMPValueType.values().length];
        // Each assignment sits in its own try block, so a constant missing at run time leaves its
        // slot at 0 instead of aborting the table. Types without a slot therefore read 0.
        try {
            map[XMPMeta$XMPValueType.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[XMPMeta$XMPValueType.INTEGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[XMPMeta$XMPValueType.LONG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[XMPMeta$XMPValueType.DOUBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[XMPMeta$XMPValueType.BASE64.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[XMPMeta$XMPValueType.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$velmeto$xmp$XMPMeta$XMPValueType = map;
    }
}
