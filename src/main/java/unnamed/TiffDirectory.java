/*
 * Builds and writes one classic TIFF image file directory. Entries are kept in insertion order.
 * getSize reports the bytes the directory occupies. write emits a 16-bit entry count, then a
 * 12-byte record per entry, then a 4-byte offset to the next directory. Layout code must call
 * setOffset on this directory and on any chained next directory before write. An unset offset
 * stays -1, and it is written as 0 when it is the next directory's.
 */
package unnamed;

import com.ashampoo.kim.common.ByteOrder;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class TiffDirectory implements DirectoryBlock {

    public final ByteOrder byteOrder;
    /**
     * -1 means no position has been assigned yet.
     */
    public int offset;
    /**
     * When null, write ends the directory with a next offset of 0.
     */
    public TiffDirectory nextDirectory;

    public final int directoryType;
    /**
     * The LinkedHashSet keeps insertion order, which is also the order write emits entries.
     */
    public final LinkedHashSet entries;

    public byte[] rawData;

    public byte[] separateData;

    public TiffDirectory(int i, ByteOrder byteOrder) {
        this.directoryType = i;
        this.byteOrder = byteOrder;
        this.entries = new LinkedHashSet();
        this.offset = -1;
    }

    // 2-byte entry count, 12 bytes per entry and a 4-byte next-directory offset
    @Override
    public int getSize() {
        // For example, 3 entries give 3 × 12 + 6 = 42 bytes.
        return this.entries.size() * 12 + 6;
    }

    @Override
    public void setOffset(int i) {
        this.offset = i;
    }

    /**
     * Adds two LONG entries with count 1. The first has tag i and a 4-byte zero placeholder, and
     * it is returned so the caller can fill it in later. The second has tag i2 and holds i3,
     * encoded with the byteOrder argument rather than this directory's byteOrder.
     */
    public final IfdEntry addEntry(int i, int i2, int i3, ByteOrder byteOrder) {
        byte[] placeholder = new byte[4];
        LongFieldType longFieldType = LongFieldType.INSTANCE;
        IfdEntry ifdEntry = new IfdEntry(i, longFieldType, 1, placeholder);
        this.entries.add(ifdEntry);
        this.entries.add(new IfdEntry(i2, longFieldType, 1, longFieldType.encode(i3, byteOrder)));
        return ifdEntry;
    }

    /**
     * Returns the first entry with this tag in insertion order, or null when none matches.
     */
    public final IfdEntry findEntry(int tag) {
        Iterator iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            IfdEntry ifdEntry = (IfdEntry) iterator.next();
            if (ifdEntry.tag == tag) {
                return ifdEntry;
            }
        }
        return null;
    }

    /**
     * Removes every entry with the tag. Using the iterator's remove avoids a
     * ConcurrentModificationException during the loop.
     */
    public final void removeEntry(TagDefinition tagDefinition) {
        int tag = tagDefinition.tag;
        Iterator iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            IfdEntry ifdEntry = (IfdEntry) iterator.next();
            if (ifdEntry.tag == tag) {
                iterator.remove();
            }
        }
    }

    @Override
    public void write(ByteWriter writer) {
        Set linkedHashSet = this.entries;
        // The count is written as a 16-bit short, so more than 65535 entries go to the failure
        // branch below.
        if (linkedHashSet.size() <= 65535) {
            writer.writeShort(this.entries.size());
            // Iterates over a list built from the entries, not over the set itself.
            Iterator it = ((List) CollectionUtils.toList(this.entries)).iterator();
            while (it.hasNext()) {
                IfdEntry ifdEntry = (IfdEntry) it.next();
                // The declared size must match the bytes held. For example, a 2-byte type with
                // count 3 needs exactly 6 bytes.
                int expectedLength = ifdEntry.fieldType.getSize() * ifdEntry.count;
                if (ifdEntry.bytes.length != expectedLength) {
                    throw new WrappedNetworkException("Field " + ifdEntry.tagLabel + " declares count " + ifdEntry.count + " (" + expectedLength + " bytes), but " + ifdEntry.bytes.length + " bytes were given.", null);
                }
                writer.writeShort(ifdEntry.tag);
                writer.writeShort(ifdEntry.fieldType.getType());
                writer.writeInt(ifdEntry.count);
                // A local value sits directly in the 4-byte value slot and must not also have a
                // separate value.
                boolean z = ifdEntry.isLocal;
                SeparateValue separateValue = ifdEntry.separateValue;
                if (z) {
                    if (separateValue != null) {
                        DispatchHelper.fail("Unexpected separate value item.", null);
                        return;
                    }
                    byte[] value = ifdEntry.bytes;
                    if (value.length > 4) {
                        DispatchHelper.fail(Formatter.withValue(value.length, "Local value has invalid length: "), null);
                        return;
                    }
                    writer.stream.write(value);
                    // Shorter values are padded with zeros to fill the slot. For example, a 2-byte
                    // value is followed by 2 zero bytes.
                    int length = 4 - ifdEntry.bytes.length;
                    for (int i = 0; i < length; i++) {
                        writer.write(0);
                    }
                } else {
                    // A non-local entry writes the offset of its separate value instead. That
                    // offset must already be set.
                    if (separateValue == null) {
                        DispatchHelper.fail("Missing separate value item.", null);
                        return;
                    }
                    writer.writeInt(separateValue.offset);
                }
            }
            TiffDirectory tiffDirectory = this.nextDirectory;
            // The next offset is 0 when there is no next directory, and also when the next
            // directory's offset is still -1.
            int offset = tiffDirectory != null ? tiffDirectory.getOffset() : 0;
            if (offset == -1) {
                writer.writeInt(0);
                return;
            } else {
                writer.writeInt(offset);
                return;
            }
        }
        // Reached only when the entry count is above 65535. The message names the directory type
        // and the count.
        int size = this.entries.size();
        DispatchHelper.fail(TextUtils2.concatTwoIntsStrings("Directory ", this.directoryType, " has ", size, " fields; a classic TIFF directory holds at most 65535."), null);
    }

    @Override
    public int getOffset() {
        return this.offset;
    }

    @Override
    public String toString() {
        // The text is the sub-IFD name looked up from directoryType.
        return ComposeUtils.getSubIfdName(this.directoryType);
    }
}
