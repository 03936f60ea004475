/*
 * Shared static constants for GIF data: a little-endian byte order and a three-byte signature
 * array.
 */
package unnamed;

import com.ashampoo.kim.common.ByteOrder;

public abstract class GifConstants {

    public static final ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;

    /** ASCII code "GIF" */
    public static final byte[] gifSignature = {
        (byte) 0x47,
        (byte) 0x49,
        (byte) 0x46
    };
}
