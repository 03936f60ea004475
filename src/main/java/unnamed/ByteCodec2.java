/*
 * ByteVariant subclass with a shared INSTANCE built from the byte value 4.
 */
package unnamed;

public final class ByteCodec2 extends ByteVariant {
    public static final ByteCodec2 INSTANCE = new ByteCodec2((byte) 4);

    public ByteCodec2(byte b) {
        super(b);
    }
}
