/*
 * Adapts IntrinsicMeasurable.minIntrinsicWidth into a two-argument Kotlin function reference.
 * invoke casts the measurable, unboxes the height to an int and boxes the returned width. INSTANCE
 * is the shared instance, built with arity 2 and the method's JVM signature.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.ui.layout.IntrinsicMeasurable;

public final class IntrinsicWidthFunction extends FunctionReferenceImpl implements Function2 {
    public static final IntrinsicWidthFunction INSTANCE = new IntrinsicWidthFunction(2, IntrinsicMeasurable.class, "minIntrinsicWidth", "minIntrinsicWidth(I)I", 0);

    public IntrinsicWidthFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object measurable, Object height) {
        return Integer.valueOf(((IntrinsicMeasurable) measurable).minIntrinsicWidth(((Number) height).intValue()));
    }
}
