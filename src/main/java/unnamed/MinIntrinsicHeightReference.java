package unnamed;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MinIntrinsicHeightReference extends FunctionReferenceImpl implements Function2 {
    /**
     * Shared reference with arity 2 and receiver IntrinsicMeasurable. Its target,
     * minIntrinsicHeight, takes an int and returns an int.
     */
    public static final MinIntrinsicHeightReference INSTANCE = new MinIntrinsicHeightReference(2, IntrinsicMeasurable.class, "minIntrinsicHeight", "minIntrinsicHeight(I)I", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a Number and is truncated to int.
        return ((IntrinsicMeasurable) obj).minIntrinsicHeight(((Number) obj2).intValue());
    }

    public MinIntrinsicHeightReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
