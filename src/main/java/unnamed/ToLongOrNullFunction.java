/*
 * Function reference object for the two-argument toLongOrNull(String, radix), with INSTANCE as the
 * shared reference. invoke casts the text to String and the radix to Number, throws
 * NullPointerException for null text through getClass, and hands both to
 * ByteConverter.toLongOrNull with the radix first.
 */
package unnamed;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ToLongOrNullFunction extends FunctionReferenceImpl implements Function2 {
    public static final ToLongOrNullFunction INSTANCE = new ToLongOrNullFunction(2, StringsKt.class, "toLongOrNull", "toLongOrNull(Ljava/lang/String;I)Ljava/lang/Long;", 1);

    public ToLongOrNullFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object text, Object radix) {
        String string = (String) text;
        int radixValue = ((Number) radix).intValue();
        string.getClass();
        // StringsKt.toLongOrNull takes the text first and the radix second.
        return ByteConverter.toLongOrNull(radixValue, string);
    }
}
