/*
 * Declares three shared composition locals, each a ByteCodec that wraps a LocalProviderDefault
 * built from its own byte code, with 1 as the second argument.
 */
package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class FormatTypes {

    public static final ProvidableCompositionLocal TYPE_A = new ByteCodec(new LocalProviderDefault((byte) 12), (byte) 1);
    public static final ProvidableCompositionLocal TYPE_B = new ByteCodec(new LocalProviderDefault((byte) 15), (byte) 1);
    public static final ProvidableCompositionLocal TYPE_C = new ByteCodec(new LocalProviderDefault((byte) 27), (byte) 1);
}
