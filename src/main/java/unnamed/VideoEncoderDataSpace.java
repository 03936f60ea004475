/*
 * Immutable value describing a data space as three small codes: standard, transfer and range. It
 * offers a few predefined combinations and value-based equals, hashCode and toString.
 */
package unnamed;

public final class VideoEncoderDataSpace {

    public static final VideoEncoderDataSpace UNSPECIFIED = new VideoEncoderDataSpace(0, 0, 0);

    /**
     * BT709_LIMITED and BT709_FULL differ only in range, 2 against 1.
     */
    public static final VideoEncoderDataSpace BT709_LIMITED = new VideoEncoderDataSpace(1, 3, 2);

    public static final VideoEncoderDataSpace BT709_FULL = new VideoEncoderDataSpace(1, 3, 1);

    public static final VideoEncoderDataSpace BT2020_PQ_FULL = new VideoEncoderDataSpace(6, 7, 1);

    public static final VideoEncoderDataSpace BT2020_SMPTE170M_FULL = new VideoEncoderDataSpace(6, 6, 1);

    public final byte standard;

    public final byte transfer;

    public final byte range;

    public VideoEncoderDataSpace(int standard, int transfer, int range) {
        // Each int is narrowed to a byte, keeping only its low 8 bits. For example, 257 would be
        // stored as 1.
        this.standard = (byte) standard;
        this.transfer = (byte) transfer;
        this.range = (byte) range;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof VideoEncoderDataSpace) {
                VideoEncoderDataSpace other = (VideoEncoderDataSpace) o;
                // Two instances are equal only when all three codes match.
                if (standard == other.standard && transfer == other.transfer && range == other.range) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the three bytes by XOR and repeated multiplication by 1000003, so equal fields
        // give equal hashes.
        return ((standard ^ 0xf4243) * 1000003 ^ transfer) * 1000003 ^ range;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("VideoEncoderDataSpace{standard=").append(standard).append(", transfer=")
                .append(transfer).append(", range=");
        return StringFormats.appendWithSuffix(range, "}", builder);
    }
}
