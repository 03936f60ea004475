package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class TagConstants {

    /**
     * The two codecs differ only in the byte passed to their factory.
     */
    public static final ProvidableCompositionLocal PRIMARY;

    public static final ProvidableCompositionLocal SECONDARY;


    static {
        EnumSerializerFactory factory;

        factory = new EnumSerializerFactory((byte) 0x1a);
        PRIMARY = new ByteCodec(factory, (byte) 0);

        factory = new EnumSerializerFactory((byte) 0x1b);
        SECONDARY = new ByteCodec(factory, (byte) 0);
    }
}
