/*
 * Kotlin function reference to JpegImageCodec's no-argument constructor. invoke creates the codec,
 * then constructs a DelayContinuation and a DispatchLambda2 over a CodecHolder wrapping that
 * codec, and returns the codec itself rather than either wrapper.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConstructorReference extends FunctionReferenceImpl implements Function0 {
    public static final int ARITY = 0;

    static {
        new ConstructorReference(0, JpegImageCodec.class, "<init>", "<init>()V", 0);
    }

    public ConstructorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final JpegImageCodec invoke() {
        JpegImageCodec codec = new JpegImageCodec((byte) 0);
        new DelayContinuation(2, null);
        CodecHolder holder = new CodecHolder(codec);
        new DispatchLambda2(holder, (byte) 21);
        return codec;
    }

}
