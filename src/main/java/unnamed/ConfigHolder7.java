/*
 * Holds a shared composition local whose default value is a ByteCodec over a
 * ResourceValueProvider, created once in the static initializer.
 */
package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ConfigHolder7 {
    public static final ProvidableCompositionLocal defaultConfig;

    static {
        ResourceValueProvider resourceValueProvider = new ResourceValueProvider((byte) 5);
        defaultConfig = new ByteCodec(resourceValueProvider, (byte) 0);
    }
}
