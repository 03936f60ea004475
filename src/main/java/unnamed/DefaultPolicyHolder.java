package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DefaultPolicyHolder {
    /**
     * One shared codec, built once when the class loads.
     */
    public static final ProvidableCompositionLocal DEFAULT = new ByteCodec(new SchemaProvider((byte) 28), (byte) 1);
}
