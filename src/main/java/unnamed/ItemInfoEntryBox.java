/*
 * Parses an item-info entry box payload during construction, reading from one cursor in this
 * order: a version byte, three flag bytes, the item id, the protection index, the item type and a
 * zero-terminated name. Only versions 2 and 3 are accepted; version 2 stores the id in two bytes
 * and version 3 in four. Any other version, or a name with no terminating zero byte, goes to
 * BoxReadErrors.fail. If fail returns, the following throw null raises a NullPointerException, so
 * construction never completes.
 */
package unnamed;

import com.ashampoo.kim.common.ByteOrder;

import java.util.ArrayList;

public final class ItemInfoEntryBox extends Mp4Box {
    public final int version;
    public final byte[] flags;
    public final int itemId;
    public final int itemProtectionIndex;
    public final int itemType;
    public final String itemName;

    public ItemInfoEntryBox(long offset, long length, Long largeSize, byte[] payload) {
        payload.getClass();
        super(SegmentKey.ITEM_INFO_ENTRY, offset, length, largeSize, payload, null);
        ByteArrayCursor cursor = new ByteArrayCursor(payload);
        version = CommonUtils4.readUnsignedByte(cursor);
        if (version != 2 && version != 3) {
            BoxReadErrors.fail(Formatter.concat(version, "Unsupported INFE version: "), null);
            throw null;
        }
        // Reads exactly three flag bytes.
        this.flags = CommonUtils4.readExact(cursor, "flags", 3);
        ByteOrder byteOrder;
        int id;
        if (version == 2) {
            byteOrder = ByteOrderConstants.defaultByteOrder;
            id = CommonUtils4.readShort(cursor, "itemId", byteOrder);
        } else {
            byteOrder = ByteOrderConstants.defaultByteOrder;
            id = CommonUtils4.readInt(cursor, "itemId", byteOrder);
        }
        itemId = id;
        // Both versions use the same byte order, and the protection index is two bytes in either
        // version.
        itemProtectionIndex = CommonUtils4.readShort(cursor, "itemProtectionIndex", byteOrder);
        this.itemType = CommonUtils4.readInt(cursor, "itemType", byteOrder);
        // The item name is a zero-terminated string.
        ArrayList nameBytes = new ArrayList<>();
        while (true) {
            Byte value = cursor.readByte();
            // A null byte from the cursor means the payload ran out before the terminator, which
            // leads to the error below.
            if (value == null) {
                break;
            }
            // The terminator is not added to the name, so three bytes ending in zero decode from
            // only the first two.
            if (value.byteValue() == 0) {
                itemName = ByteConverter.decodeToString(CollectionUtils.toByteArray(nameBytes));
                return;
            }
            nameBytes.add(value);
        }
        BoxReadErrors.fail("No bytes for itemName, never reached terminator byte.", null);
        throw null;
    }

    @Override
    public final String toString() {
        // itemType is shown through ItemTypeMapping.nameOf rather than as a number.
        String flagsHex = HexBytesKt.toHexString(flags);
        String typeName = ItemTypeMapping.nameOf(itemType);
        return StringConcat.appendTail(new StringBuilder().append(header).append(" version=").append(version).append(" flags=").append(flagsHex)
                .append(" itemId=").append(itemId).append(" itemProtectionIndex=").append(itemProtectionIndex), " itemType=", typeName, " itemName=",
                itemName);
    }
}
