package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class CodecConstants
{
    public static final Lazy FIRST;
    public static final Lazy SECOND;
    public static final Lazy THIRD;
    public static final CodecDescriptor EMPTY_DESCRIPTOR;
    
    static {
        // Three lazy holders, each wrapping a ByteCodec with its own kind byte. EMPTY_DESCRIPTOR
        // has every field null.
        final ProvidableCompositionLocal codec = new ByteCodec((byte) 6);
        FIRST = LazyKt.lazy(codec);
        final ProvidableCompositionLocal codec2 = new ByteCodec((byte) 7);
        SECOND = LazyKt.lazy(codec2);
        final ProvidableCompositionLocal codec3 = new ByteCodec((byte) 8);
        THIRD = LazyKt.lazy(codec3);
        EMPTY_DESCRIPTOR = new CodecDescriptor(null, null, null, null);
    }
}
