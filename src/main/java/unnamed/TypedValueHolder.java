/*
 * Mutable holder pairing a string value with an item list. getType returns one shared
 * TYPE_DESCRIPTOR, created when the class loads.
 */
package unnamed;

import java.util.ArrayList;

public final class TypedValueHolder implements TypedItem {
    public static final ItemType TYPE_DESCRIPTOR = new ItemType(ClassRegistry.a.b(TypedValueHolder.class));

    public final ArrayList items = new ArrayList<>(0);

    public String value;

    @Override
    public final ItemType getType() {
        return TYPE_DESCRIPTOR;
    }
}
