package unnamed;

public abstract class CodecConstants
{
    public static final LazyHolder FIRST;
    public static final LazyHolder SECOND;
    public static final LazyHolder THIRD;
    public static final CodecDescriptor EMPTY_DESCRIPTOR;
    
    static {
        // Three lazy holders, each wrapping a ByteCodec with its own kind byte. EMPTY_DESCRIPTOR
        // has every field null.
        final ByteCodec codec = new ByteCodec((byte) 6);
        FIRST = new LazyHolder(codec);
        final ByteCodec codec2 = new ByteCodec((byte) 7);
        SECOND = new LazyHolder(codec2);
        final ByteCodec codec3 = new ByteCodec((byte) 8);
        THIRD = new LazyHolder(codec3);
        EMPTY_DESCRIPTOR = new CodecDescriptor(null, null, null, null);
    }
}
