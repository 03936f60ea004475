/*
 * Holds a static composition local whose default factory is a KindDispatcher built with byte 8,
 * supplying the value wherever no provider is present.
 */
package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class ConverterHolder {
    public static final ProvidableCompositionLocal DEFAULT_CONVERTER;

    static {
        byte b = 8;
        KindDispatcher kindDispatcher = new KindDispatcher(b);
        DEFAULT_CONVERTER = CompositionLocalKt.staticCompositionLocalOf(kindDispatcher);
    }
}
