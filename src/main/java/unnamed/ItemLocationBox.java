/*
 * Reads an ISO base media iloc box from sourceBuffer entirely in the constructor. It reads the
 * version and nibble-packed field sizes, then each item's ID, construction method, base offset and
 * extents, and collects one ps3 per extent with the base offset already added. Every size must be
 * in allowedFieldSizes, and the total extent count is capped at 65535. The list is sorted with the
 * ja2 comparator before it is stored.
 */
package unnamed;

import com.ashampoo.kim.common.ByteOrder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Parses the ILOC (item location) box into its list of extents.
 */
public final class ItemLocationBox extends ai0 {
    /**
     * Byte widths a size nibble may hold; 0 means the field is absent and reads as 0.
     */
    public static final Set allowedFieldSizes = nu.s1(new Integer[]{0, 1, 2, 4, 8});
    public final int version;
    public final int offsetSize;
    public final int lengthSize;
    public final int baseOffsetSize;
    public final int indexSize;
    public final int itemCount;
    public final ArrayList extents;

    public ItemLocationBox(
        long j,
        long j2,
        Long subBoxOffset,
        byte[] sourceBuffer
    ) {
        super(
            li0.i,
            j,
            j2,
            subBoxOffset,
            sourceBuffer,
            null
        );
        an0 directByteBufferCursor = new an0(sourceBuffer);
        this.version = n12.S(directByteBufferCursor);
        // Only versions 0, 1 and 2 are accepted; anything else ends parsing with an error raised
        // through uc5.w.
        if (this.version < 0 || this.version >= 3) {
            uc5.w(orc.a(this.version, "Unsupported ILOC version: "), null);
            throw null;
        }
        // The three flag bytes are read past and not kept.
        n12.T(directByteBufferCursor, "flags", 3);
        int offsetLengthByte = n12.S(directByteBufferCursor);
        // The high nibble is the offset size and the low nibble the length size: 0x44 gives 4 and
        // 4, and 0x80 gives 8 and 0.
        this.offsetSize = (offsetLengthByte & 0xf0) >> 4;
        this.lengthSize = offsetLengthByte & 0xf;
        int baseOffsetIndexByte = n12.S(directByteBufferCursor);
        this.baseOffsetSize = (baseOffsetIndexByte & 0xf0) >> 4;
        // The low nibble counts as the index size only in versions 1 and 2; version 0 forces it to
        // 0.
        this.indexSize = 1 <= this.version && this.version < 3 ? baseOffsetIndexByte & 0xf : 0;
        List listIntegers = e3c.C(new Integer[]{this.offsetSize, this.lengthSize, this.baseOffsetSize, this.indexSize});
        if (!listIntegers.isEmpty()) {
            Iterator iterator = listIntegers.iterator();
            while (iterator.hasNext()) {
                int fieldSize = ((Number) iterator.next()).intValue();
                // A nibble of 3, 5, 6, 7 or 9 to 15 fails here, and the message lists all four
                // sizes.
                if (!allowedFieldSizes.contains(fieldSize)) {
                    String message = nm0.n("Invalid ILOC field sizes: offset=", this.offsetSize, ", length=", this.lengthSize,
                            ", baseOffset=").append(this.baseOffsetSize).append(", index=").append(this.indexSize).toString();
                    throw new lv4(message, null);
                }
            }
        }
        // Versions 0 and 1 read the count with n12.O and version 2 with n12.P, both in byte order
        // v50.a; item IDs below follow the same split.
        this.itemCount = this.version < 2
            ? n12.O(directByteBufferCursor, "itemCount", v50.a)
            : n12.P(directByteBufferCursor, "itemCount", v50.a);
        // A count that is negative as an int is rejected, and the message prints it as unsigned,
        // e.g. -1 as 4294967295.
        if (this.itemCount < 0) {
            uc5.w(ze.n("Invalid ILOC item count: ", String.valueOf(this.itemCount & 0xffffffffL)), null);
            throw null;
        }
        ArrayList arrayList = new ArrayList<>();
        for (int counter = 0; counter < this.itemCount; counter++) {
            ByteOrder byteOrder;
            int itemId;
            if (this.version < 2) {
                byteOrder = v50.a;
                itemId = n12.O(directByteBufferCursor, "itemId", byteOrder);
            } else {
                byteOrder = v50.a;
                itemId = n12.P(directByteBufferCursor, "itemId", byteOrder);
            }
            int currentVersion = this.version;
            // The construction method is read only in versions 1 and 2 and is 0 in version 0.
            int constructionMethod = 1 <= currentVersion && currentVersion < 3
                ? n12.O(directByteBufferCursor, "constructionMethod", byteOrder)
                : 0;
            // Two bytes of data reference index are read past.
            n12.b0(directByteBufferCursor, "dataReferenceIndex", 2L);
            int baseSize = this.baseOffsetSize;
            long baseOffset = baseSize == 0 ? 0L : n12.W(directByteBufferCursor, "baseOffset", baseSize, byteOrder);
            int extentCount = n12.O(directByteBufferCursor, "extentCount", byteOrder);
            // The cap covers the extents of all items together and is checked before an item's
            // extents are read, e.g. 65000 already collected plus 600 declared fails.
            if (arrayList.size() + extentCount > 65535) {
                uc5.w(orc.b("The ILOC box declares ", arrayList.size() + extentCount, " extents, which exceeds the limit of 65535."),
                        null);
                throw null;
            }
            for (int counter2 = 0; counter2 < extentCount; counter2++) {
                int extentVersion = this.version;
                int indexFieldSize;
                Long extentIndex;
                // An extent index is read only in versions 1 and 2 with a non-zero index size;
                // otherwise it is null.
                if (1 <= extentVersion && extentVersion < 3 && (indexFieldSize = this.indexSize) > 0) {
                    extentIndex = n12.W(directByteBufferCursor, "extentIndex", indexFieldSize, v50.a);
                } else {
                    extentIndex = null;
                }
                int offsetFieldSize = this.offsetSize;
                long extentOffset = offsetFieldSize == 0 ? 0L : n12.W(directByteBufferCursor, "extentOffset", offsetFieldSize, v50.a);
                int lengthFieldSize = this.lengthSize;
                long extentLength = lengthFieldSize == 0 ? 0L : n12.W(directByteBufferCursor, "extentLength", lengthFieldSize, v50.a);
                // Stored offsets are absolute: base offset 1000 plus extent offset 24 gives 1024.
                arrayList.add(new ps3(itemId, extentIndex, extentOffset + baseOffset, extentLength, constructionMethod));
            }
        }
        // Sorting is skipped for zero or one extent.
        if (arrayList.size() > 1) {
            mo1.W(arrayList, new ja2((byte) 25));
        }
        this.extents = arrayList;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Starts with field a inherited from ai0, followed by the parsed sizes, the count and the
        // extents.
        sb.append(this.a);
        sb.append(" offsetSize=");
        sb.append(this.offsetSize);
        sb.append(" lengthSize=");
        sb.append(this.lengthSize);
        sb.append(" baseOffsetSize=");
        sb.append(this.baseOffsetSize);
        sb.append(" indexSize=");
        sb.append(this.indexSize);
        sb.append(" itemCount=");
        sb.append(this.itemCount);
        sb.append(" extents=");
        sb.append(this.extents);
        return sb.toString();
    }
}
