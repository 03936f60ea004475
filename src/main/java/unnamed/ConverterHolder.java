package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ConverterHolder {
    /**
     * Shared converter, created once when this class is initialized.
     */
    public static final ProvidableCompositionLocal DEFAULT_CONVERTER;

    static {
        byte b = 8;
        KindDispatcher kindDispatcher = new KindDispatcher(b);
        DEFAULT_CONVERTER = new ByteCodec(kindDispatcher, (byte) 0);
    }
}
