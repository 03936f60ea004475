/*
 * Holds a ByteBuffer and a length, with a kind tag set by the constructor used: length first gives
 * 0, buffer first gives 1. toByteBuffer and position return the same buffer and length for either
 * kind; only limit depends on the kind.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferView implements Buffered {

    public final byte kind;
    public final int length;
    public final ByteBuffer buffer;

    public BufferView(int length, ByteBuffer buffer) {
        this.kind = 0;
        this.length = length;
        this.buffer = buffer;
    }

    public BufferView(ByteBuffer buffer, int length) {
        this.kind = 1;
        this.buffer = buffer;
        this.length = length;
    }

    @Override
    public ByteBuffer toByteBuffer() {
        switch (this.kind) {
            case 0:
                return this.buffer;
            default:
                return this.buffer;
        }
    }

    @Override
    public int position() {
        switch (this.kind) {
            case 0:
                return this.length;
            default:
                break;
        }
        return this.length;
    }

    @Override
    public int limit() {
        // limit answers 1 for kind 0 and 2 for any other kind, whatever the buffer holds.
        byte result = 1;
        switch (this.kind) {
            case 0:
                return result;
            default:
                result = 2;
                break;
        }
        return result;
    }
}
