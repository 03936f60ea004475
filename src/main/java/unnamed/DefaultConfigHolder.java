/*
 * Holds one composition local, created once at class load from a ByteCodec.
 */
package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DefaultConfigHolder {
	public static final ProvidableCompositionLocal defaultConfig = new ByteCodec(new ConfigBuilder((byte) 5), (byte) 0);
}
