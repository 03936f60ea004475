package unnamed;

/**
 * Three shared codecs, differing only in the provider byte.
 */
public abstract class FormatTypes {

    public static final ByteCodec TYPE_A = new ByteCodec(new LocalProviderDefault((byte) 12), (byte) 1);
    public static final ByteCodec TYPE_B = new ByteCodec(new LocalProviderDefault((byte) 15), (byte) 1);
    public static final ByteCodec TYPE_C = new ByteCodec(new LocalProviderDefault((byte) 27), (byte) 1);
}
