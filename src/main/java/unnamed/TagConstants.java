package unnamed;

public abstract class TagConstants {

    /**
     * The two codecs differ only in the byte passed to their factory.
     */
    public static final ByteCodec PRIMARY;

    public static final ByteCodec SECONDARY;


    static {
        EnumSerializerFactory factory;

        factory = new EnumSerializerFactory((byte) 0x1a);
        PRIMARY = new ByteCodec(factory, (byte) 0);

        factory = new EnumSerializerFactory((byte) 0x1b);
        SECONDARY = new ByteCodec(factory, (byte) 0);
    }
}
