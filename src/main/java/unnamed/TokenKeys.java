/*
 * Holds one ProvidableCompositionLocal, created once during static initialization as a ByteCodec
 * over a ConfigBuilder.
 */
package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class TokenKeys {

    public static final ProvidableCompositionLocal KEY;

    static {
        KEY = new ByteCodec(new ConfigBuilder((byte) 1), (byte) 0);
    }
}
