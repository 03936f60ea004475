/*
 * Holds an owner, a mutable integer key, a type and a value. Its link field stays null until it is
 * assigned.
 */
package unnamed;

public final class TaggedEntry {
    public EntryLink link;
    public final EntryOwner owner;
    public int key;
    public final Object type;
    public final Object value;

    public TaggedEntry(EntryOwner owner, int key, Object type, Object value) {
        this.owner = owner;
        this.type = type;
        this.value = value;
        this.key = key;
    }
}
