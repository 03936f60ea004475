/*
 * Builds, once at class initialisation, an array indexed by EventType ordinal that assigns case
 * numbers 1 to 10 to ten specific event types.
 */
package unnamed;

import nl.adaptivity.xmlutil.EventType;

public abstract class EventTypeMapping {
    // Maps EventType ordinals to the case numbers used by switch statements over EventType.
    public static final int[] $SwitchMap$nl$adaptivity$xmlutil$EventType;

    static {
        // Sized from the runtime values() array, so every ordinal is a valid index and constants
        // not listed keep case 0.
        int[] map = new int[EventType.values().length];
        // Each assignment is guarded separately. If a constant is absent from the EventType loaded
        // at runtime, NoSuchFieldError is swallowed and the remaining entries are still filled.
        try {
            map[EventType.PROCESSING_INSTRUCTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventType.COMMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventType.IGNORABLE_WHITESPACE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventType.TEXT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventType.CDSECT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventType.ENTITY_REF.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventType.START_ELEMENT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventType.START_DOCUMENT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventType.END_DOCUMENT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventType.DOCDECL.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nl$adaptivity$xmlutil$EventType = map;
    }
}
