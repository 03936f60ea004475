/*
 * Pairs a one-byte type tag with a ByteBuffer; the int type is narrowed to its low 8 bits.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferFrame {
    public final byte type;
    public final ByteBuffer buffer;

    public ByteBufferFrame(int type, ByteBuffer buffer) {
        super();
        this.type = (byte)type;
        this.buffer = buffer;
    }
}
