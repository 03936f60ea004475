/*
 * Function-reference object for Measurable.maxIntrinsicWidth. invoke casts the first argument to
 * Measurable, unboxes the second from any Number to an int, and returns the boxed width.
 */
package unnamed;
import androidx.compose.ui.layout.Measurable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MaxIntrinsicWidthFunction extends FunctionReferenceImpl implements Function2 {

    /**
     * Arity 2 counts the receiver as the first argument; the signature string is the JVM
     * descriptor of the referenced method.
     */
    public static final MaxIntrinsicWidthFunction INSTANCE = new MaxIntrinsicWidthFunction(2, Measurable.class,
        "maxIntrinsicWidth",
        "maxIntrinsicWidth(I)I",
        0);

    @Override
    public final Object invoke(Object receiver, Object value) {
        return ((Measurable) receiver).maxIntrinsicWidth(((Number) value).intValue());
    }

    public MaxIntrinsicWidthFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
