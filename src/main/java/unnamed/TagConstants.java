/*
 * Defines two static composition locals, PRIMARY and SECONDARY, created once at class load. Each
 * uses its own EnumSerializerFactory as the default-value factory. Being static locals, a change
 * in the provided value recomposes the whole provided content.
 */
package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class TagConstants {

    public static final ProvidableCompositionLocal PRIMARY;

    public static final ProvidableCompositionLocal SECONDARY;


    static {
        EnumSerializerFactory factory;

        factory = new EnumSerializerFactory((byte) 0x1a);
        PRIMARY = CompositionLocalKt.staticCompositionLocalOf(factory);

        factory = new EnumSerializerFactory((byte) 0x1b);
        SECONDARY = CompositionLocalKt.staticCompositionLocalOf(factory);
    }
}
