/*
 * Immutable record that ties a ModifierNode2 source to flags, an offset, a length, an index and a
 * timestamp, with one getter for each field.
 */
package unnamed;

public final class SampleRecord {
    public final ModifierNode2 source;
    public final short flags;
    public final int offset;
    public final int length;
    public final int index;
    public final long timestamp;

    public SampleRecord(ModifierNode2 source, int flags, int offset, int length, int index, long timestamp) {
        this.source = source;
        // Only the low 16 bits of flags are kept, so 0x12345 is stored as 0x2345. getFlags widens
        // the value with sign extension, so a stored 0x8000 reads back as -32768.
        this.flags = (short) flags;
        this.offset = offset;
        this.length = length;
        this.index = index;
        this.timestamp = timestamp;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final int getLength() {
        return this.length;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final ModifierNode2 getSource() {
        return this.source;
    }

    public final int getIndex() {
        return this.index;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
