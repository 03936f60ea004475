/*
 * Keeps three lazily built ByteCodec values, made with the bytes 6, 7 and 8, plus one shared
 * CodecDescriptor whose four arguments are all null.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class CodecConstants
{
    public static final Lazy FIRST;
    public static final Lazy SECOND;
    public static final Lazy THIRD;
    public static final CodecDescriptor EMPTY_DESCRIPTOR;
    
    static {
        // LazyKt.lazy calls the codec only on the first read of its field, then returns the cached
        // result.
        final Function0 codec = new ByteCodec((byte) 6);
        FIRST = LazyKt.lazy(codec);
        final Function0 codec2 = new ByteCodec((byte) 7);
        SECOND = LazyKt.lazy(codec2);
        final Function0 codec3 = new ByteCodec((byte) 8);
        THIRD = LazyKt.lazy(codec3);
        EMPTY_DESCRIPTOR = new CodecDescriptor(null, null, null, null);
    }
}
