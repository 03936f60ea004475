/*
 * Runs in a fixed order: the maker-note signature check, the byte order, the sub-directory 14
 * bytes past directoryOffset, then the first entry tagged 3, whose raw bytes hold the property
 * list. The list is read through its 32-byte trailer and offset table down to the top-level
 * dictionary. Each integer value becomes a TiffField numbered by its dictionary position, and all
 * of them go to the callback as a single SectionGroup. The three static helpers turn each
 * out-of-range read into a null.
 */
package unnamed;

import com.ashampoo.kim.common.ByteOrder;

import java.util.ArrayList;

// Parses the binary property list stored in entry 3 of the sub-directory and emits one record for each
// dictionary entry whose value is an integer of at most 8 bytes. Any malformed structure ends the scan
// without emitting anything.
public final class BinaryRecordScanner extends MediaUtils2 {

    public static final BinaryRecordScanner INSTANCE = new BinaryRecordScanner();

    public final void readRecords(ByteReaderSource source, int directoryOffset, SingleArgLambda result) {

        if (!MediaUtils2.isMakerNoteSignature(source, directoryOffset, "")) {
            return;
        }

        ByteOrder byteOrder = MediaUtils2.readByteOrder(source);

        if (byteOrder == null) {
            return;
        }

        SectionGroup section = MediaUtils2.readSubDirectory(source, directoryOffset + 14, directoryOffset, byteOrder,
                -140, result);

        if (section == null) {
            return;
        }

        TiffField field = null;
        // Only the first entry with tag 3 is used; any later ones are ignored.
        for (Object elem : section.entries) if (((TiffField) elem).tagId == 3) { field = (TiffField) elem; break; }

        if (field == null) {
            return;
        }

        byte[] bytes = field.rawBytes;

        // 40 bytes covers the 32-byte trailer plus 8 more, so the fixed trailer reads below stay
        // inside the array.
        if (bytes.length < 40L) {
            return;
        }

        long length = bytes.length;
        // Trailer layout counted back from the end: offset-table entry width at length-26,
        // object-reference width at length-25, then three 8-byte big-endian fields for object
        // count, top object index and offset-table start. For a 100-byte blob these sit at 74, 75,
        // 76–83, 84–91 and 92–99.
        int offsetSize = bytes[bytes.length - 26] & 0xFF;
        int refIndexSize = bytes[bytes.length - 25] & 0xFF;
        long entryCount = UiHelpers2.readUnsignedInt(bytes, bytes.length - 24, 8, ByteOrder.BIG_ENDIAN);
        long startOffset = UiHelpers2.readUnsignedInt(bytes, bytes.length - 16, 8, ByteOrder.BIG_ENDIAN);
        long offsetValuesStart = UiHelpers2.readUnsignedInt(bytes, bytes.length - 8, 8, ByteOrder.BIG_ENDIAN);

        // The object count must be from 1 to 1000, and the offset table must start inside the
        // blob.
        if (entryCount <= 0L || entryCount > 1000L || offsetValuesStart < 0L || offsetValuesStart >= length) {
            return;
        }

        // startOffset is the top object's index, so it is looked up in the offset table to get
        // that object's byte position.
        Long objRefPtr = readOffsetValue(offsetSize, offsetValuesStart, length, bytes, startOffset);

        if (objRefPtr == null) {
            return;
        }

        long objRefPtrValue = objRefPtr;

        if (objRefPtrValue < 0L || objRefPtrValue >= length) {
            return;
        }

        Integer objRefFirst = readUnsignedByte(length, bytes, objRefPtrValue);

        // A high nibble of 0xD marks a dictionary, and its low nibble is the entry count.
        if (objRefFirst == null || (objRefFirst & 0xF0) != 0xD0) {
            return;
        }

        int refCount = objRefFirst & 0xF;
        long refCursor = objRefPtrValue + 1L;

        // A nibble of 0xF means the count follows as its own integer: a marker whose low nibble n
        // gives a 2^n-byte big-endian value. For bytes D F, 10, 07 the count is 7, and references
        // start three bytes after the dictionary marker.
        if (refCount == 0xF) {

            Integer countMarker = readUnsignedByte(length, bytes, refCursor);
            Long extendedCount = countMarker == null ? null : readBigEndianValue(1 << (countMarker & 0xF), length, bytes, refCursor + 1L);

            if (extendedCount == null) {
                return;
            }

            refCount = extendedCount.intValue();
            refCursor = objRefPtrValue + 2L + (1 << (countMarker & 0xF));
        }

        ArrayList<TiffField> records = new ArrayList<>();

        // Key references come first, then value references, each refCount entries of refIndexSize
        // bytes, so entry index's value reference sits refCount entries after its key reference.
        for (int index = 0; index < refCount; index++) {

            Long keySlotValue = readBigEndianValue(refIndexSize, length, bytes, refCursor);

            if (keySlotValue == null) {
                return;
            }

            long keySlot = keySlotValue;
            refCursor += refIndexSize;

            // refCursor has already moved past the key reference, so adding refCount-1 entries
            // lands on the matching value. With refCount 3, width 1 and references starting at s,
            // key 0 is at s and value 0 is at s+3.
            Long valueSlotValue = readBigEndianValue(refIndexSize, length, bytes, refCursor + (long) (refCount - 1) * refIndexSize);

            if (valueSlotValue == null) {
                return;
            }

            long valueSlot = valueSlotValue;

            Long keyOffsetValue = readOffsetValue(offsetSize, offsetValuesStart, length, bytes, keySlot);

            if (keyOffsetValue == null) {
                return;
            }

            long keyOffset = keyOffsetValue;
            Long valueOffsetValue = readOffsetValue(offsetSize, offsetValuesStart, length, bytes, valueSlot);

            if (valueOffsetValue == null) {
                return;
            }

            long valueOffset = valueOffsetValue;

            if (keyOffset < 0L || keyOffset >= length || valueOffset < 0L || valueOffset >= length) {
                return;
            }

            Integer keyMarker = readUnsignedByte(length, bytes, keyOffset);

            // The key is only bounds-checked against the length in its marker's low nibble. Its
            // text is never read, so records are identified by position alone.
            if (keyMarker == null || keyOffset + 1L + (keyMarker & 0xF) > length) {
                return;
            }

            Integer valueMarker = readUnsignedByte(length, bytes, valueOffset);

            if (valueMarker == null) {
                return;
            }

            int valueMarkerValue = valueMarker;
            int valueLength = 1 << (valueMarkerValue & 0xF);

            // Only integer objects (high nibble 1) 1, 2, 4 or 8 bytes wide are kept. A low nibble
            // of 4 or more gives 16 bytes or more, so that entry is skipped and the scan goes on.
            if ((valueMarkerValue & 0xF0) != 0x10 || valueLength > 8) {
                continue;
            }

            // The value is right-aligned in 8 bytes, leaving the upper bytes zero. A 2-byte value
            // 01 2C lands at positions 6 and 7 and reads back as 300.
            byte[] valueBytes = new byte[8];

            for (int valueIndex = 0; valueIndex < valueLength; valueIndex++) {

                Integer element = readUnsignedByte(length, bytes, valueOffset + 1L + valueIndex);

                if (element == null) {
                    return;
                }

                valueBytes[8 - valueLength + valueIndex] = (byte) element.intValue();
            }

            int endOffset = MediaUtils2.getEndOffset(field);

            // The tag is the 1-based dictionary position, and the 0-based position is passed again
            // further down.
            records.add(new TiffField(
                    endOffset,
                    index + 1,
                    -171,
                    EmptyBytes.EMPTY,
                    1,
                    null,
                    Integer.valueOf(endOffset),
                    valueBytes,
                    byteOrder,
                    index,
                    false,
                    null,
                    3072));
        }

        // A group is handed over only when at least one integer was found, and result must be a
        // SectionCollector for the cast to hold.
        if (!records.isEmpty()) {
            ((SectionCollector) result).invoke(new SectionGroup(-171, records,
                    MediaUtils2.getEndOffset(field), byteOrder, false));
        }
    }

    // Returns the unsigned byte at the offset, or null when the offset lies outside the buffer.
    public static final Integer readUnsignedByte(long length, byte[] bytes, long offset) {
        if (offset < 0 || offset >= length) {
            return null;
        }
        return bytes[(int) offset] & 0xFF;
    }

    // Reads a big-endian unsigned value of the given byte width at the offset.
    public static final Long readBigEndianValue(int size, long length, byte[] bytes, long offset) {

        long value = 0;

        for (int index = 0; index < size; index++) {

            Integer b = readUnsignedByte(length, bytes, offset + index);

            if (b == null) {
                return null;
            }

            value = (value << 8) | b;
        }

        return value;
    }

    // Reads entry number index of the offset table that starts at offsetValuesStart.
    public static final Long readOffsetValue(int size, long offsetValuesStart, long length, byte[] bytes, long index) {

        long value = 0;

        for (int offset = 0; offset < size; offset++) {

            Integer b = readUnsignedByte(length, bytes, offsetValuesStart + (long) size * index + offset);

            if (b == null) {
                return null;
            }

            value = (value << 8) | b;
        }

        return value;
    }
}
