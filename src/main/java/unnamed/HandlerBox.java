/*
 * Parses a media handler box payload into version, flags, handler type and name, and prints them
 * in toString.
 */
package unnamed;

public final class HandlerBox extends Mp4Box {
    public final byte[] flags;
    public final String handlerType;
    public final String name;

    public final int version;

    public HandlerBox(long headerStart, long headerContentSizeBytes, Long largeSize, byte[] data) {
        super(SegmentKey.HANDLER, headerStart, headerContentSizeBytes, largeSize, data, null);
        ByteArrayCursor byteArrayCursor = new ByteArrayCursor(data);
        // The fixed fields take 1 + 3 + 4 + 4 + 12 = 24 bytes, which is why the name starts at
        // offset 24.
        this.version = CursorReads.readUnsignedByte(byteArrayCursor);
        this.flags = CursorReads.readExact(byteArrayCursor, "flags", 3);
        CursorReads.skipExact(byteArrayCursor, "pre-defined", 4L);
        String ascii = ByteConverter.decodeAscii(CursorReads.readExact(byteArrayCursor, "handlerType", 4));
        this.handlerType = ascii;
        CursorReads.skipExact(byteArrayCursor, "reserved", 12L);
        byte[] array = ArraysKt.copyOfRange(24, data.length, data);
        int iIndexOf = ArraysKt.indexOf(array, (byte) 0);
        String strDecodeRange;
        // With a zero byte present the name is the bytes before the first zero.
        if (iIndexOf >= 0) {
            strDecodeRange = ByteConverter.decodeRange(0, array, iIndexOf, 4);
        } else {
            // without a terminator the first byte must hold the name's length
            if ((array.length == 0) || (array[0] & 255) != array.length + (-1)) {
                DispatchHelper.throwLv4WithCause("No bytes for name, never reached terminator byte.", null);
                throw null;
            }
            strDecodeRange = ByteConverter.decodeRange(1, array, array.length, 4);
        }
        this.name = strDecodeRange;
    }

    @Override
    public final String toString() {
        // Flags print as hex, so three zero bytes show as 000000.
        String hexString = HexBytesKt.toHexString(this.flags);
        StringBuilder stringBuilderAppend = new StringBuilder().append(this.header).append(" version=").append(this.version).append(" flags=").append(hexString);
        String str = this.handlerType;
        String str2 = this.name;
        return BuilderJoins.appendFourStrings(stringBuilderAppend, " handlerType=", str, " name=", str2);
    }
}
