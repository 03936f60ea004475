package unnamed;

/**
 * A value told apart by one byte, as ByteCodec2 builds it.
 */
public abstract class ByteVariant {
    public final byte kind;

    public ByteVariant(byte kind) {
        this.kind = kind;
    }
}
