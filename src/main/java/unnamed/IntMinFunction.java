/*
 * Function object for a two-argument integer minimum, registered as a reference to min in
 * ComposableLambdaKt with arity 2.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class IntMinFunction extends FunctionReferenceImpl implements Function2 {
    public static final IntMinFunction INSTANCE = new IntMinFunction(2, ComposableLambdaKt.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object p1, Object p2) {
        int min = Math.min(((Number) p1).intValue(), ((Number) p2).intValue());
        return Integer.valueOf(min);
    }

    public IntMinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
