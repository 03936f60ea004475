/*
 * MP4 box of UUID type that splits its raw payload into a 16-byte identifier and the bytes after
 * it. The constructor reads the identifier through a cursor, turns it into a hex string, and then
 * copies the rest of the cursor's content into payload2.
 */
package unnamed;

public final class UuidBox extends Mp4Box {
    public final String uuid;
    public final byte[] payload2;

    public UuidBox(long offset, long totalSize, Long payloadSize, byte[] payload) {
        super(SegmentKey.UUID, offset, totalSize, payloadSize, payload, null);
        payload.getClass();
        ByteArrayCursor cursor = new ByteArrayCursor(payload);
        this.uuid = HexBytesKt.toHexString(CommonUtils4.readExact(cursor, "uuid", 16));
        ByteBufferWriter rest = new ByteBufferWriter();
        CommonUtils4.copyStream(cursor, rest);
        this.payload2 = rest.toByteArray();
    }

    public final String toString() {
        // The text form shows the header, offset, uuid and total size in bytes.
        StringBuilder builder = new StringBuilder("Box '").append(this.header).append("' @").append(this.offset).append(" uuid=").append(this.uuid).append(" (");
        return TextUtils2.appendLongStrings(builder, totalSize, " bytes)");
    }
}
