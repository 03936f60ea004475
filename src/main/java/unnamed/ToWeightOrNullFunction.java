/*
 * Exposes the static CameraFactory.toWeightOrNull as a one-argument Kotlin function reference
 * through the shared INSTANCE. invoke casts its argument to String, fails with a
 * NullPointerException from getClass on null, and returns whatever toWeightOrNull gives.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ToWeightOrNullFunction extends FunctionReferenceImpl implements Function1 {
    public static final ToWeightOrNullFunction INSTANCE = new ToWeightOrNullFunction(1, CameraFactory.class, "toWeightOrNull", "toWeightOrNull(Ljava/lang/String;)Lcom/sydelio/core/common/value/Weight;", 1);

    @Override
    public final Object invoke(Object p0) {
        String p02 = (String) p0;
        p02.getClass();
        return CameraFactory.toWeightOrNull(p02);
    }

    public ToWeightOrNullFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
