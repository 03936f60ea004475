/*
 * Holds one PNG chunk's type and data bytes. The constructor decodes the four property flags once
 * from the 32-bit type code, and toString reports them.
 */
package unnamed;

public class PngChunk {
    public final boolean ancillary;
    public final byte[] data;
    public final PngChunkType header;
    public final boolean isPrivate;
    public final boolean reserved;
    public final boolean safeToCopy;

    public PngChunk(PngChunkType chunkType, byte[] bytes) {
        // getClass forces a NullPointerException for a null type. The bytes are not checked here,
        // although toString reads their length.
        chunkType.getClass();
        this.header = chunkType;
        this.data = bytes;
        boolean[] flags = new boolean[4];
        int shift = 24;
        // Bit 5 of each of the four type bytes carries one property flag
        for (int index = 0; index < 4; index++) {
            // Reads the type bytes from the most significant byte down, with shifts 24, 16, 8 and
            // 0. Bit 32 is set for lowercase ASCII letters, so a byte of 0x62 gives true and 0x42
            // gives false.
            flags[index] = ((chunkType.code >> shift) & 32) > 0;
            shift -= 8;
        }
        this.ancillary = flags[0];
        this.isPrivate = flags[1];
        this.reserved = flags[2];
        this.safeToCopy = flags[3];
    }

    @Override
    public String toString() {
        String typeName = this.header.name;
        int length = this.data.length;
        String criticality = this.ancillary ? "ancillary" : "critical";
        String visibility = this.isPrivate ? "private" : "public";
        String reservedLabel = this.reserved ? "reserved" : "not reserved";
        String copyLabel = this.safeToCopy ? "safe to copy" : "not safe to copy";
        StringBuilder builder = new StringBuilder("PngChunk ");
        builder.append(typeName);
        builder.append(" (");
        builder.append(length);
        builder.append(" bytes, ");
        StringBuilderHelper.appendFour(builder, criticality, ", ", visibility, ", ");
        // For a type named IHDR with 13 bytes, all four letters are uppercase, giving "PngChunk
        // IHDR (13 bytes, critical, public, not reserved, not safe to copy)".
        return TextUtils2.appendFourStrings(builder, reservedLabel, ", ", copyLabel, ")");
    }
}
