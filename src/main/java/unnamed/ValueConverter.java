package unnamed;



import androidx.compose.animation.core.AnimationSpec;
import kotlin.Unit;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

/**
 * One-argument lambda chosen by kind. Each case casts its argument to the type that case expects.
 */
public final class ValueConverter implements SingleArgLambda {
    public final byte kind;

    public ValueConverter(byte kind) {
        this.kind = kind;
    }

    public ValueConverter(AnimationSpec coroutineScope, AnimationSpec dispatchTarget) {
        this.kind = (byte) 25;
    }

    @Override // unnamed.SingleArgLambda
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 5:
                ((Unit) obj).getClass();
                return Boolean.TRUE;
            case 6:
                obj.getClass();
                // Cases 6 and 7 only build the message text; they do not throw.
                return "Unexpected DAO return type converter " + obj + ". Annotate DaoReturnTypeConverter class with @ProvidedDaoReturnTypeConverter annotation or remove this converter from the builder.";
            case 7:
                obj.getClass();
                return "Unexpected column type converter " + obj + ". Annotate ColumnTypeConverter class with @ProvidedColumnTypeConverter annotation or remove this converter from the builder.";
            case 18:
                // Masking with 255 turns the signed byte into 0 to 255. For example, -1 becomes
                // 255, whose base-16 text is "ff".
                int unsignedByte = ((Byte) obj).byteValue() & 255;
                CharsKt.checkRadix(16);
                String hexString = Integer.toString(unsignedByte, 16);
                hexString.getClass();
                return StringsKt.padStart(hexString, 2, '0');
            case 19:
                String str = (String) obj;
                str.getClass();
                Number y = StringsKt.toDoubleOrNull(str);
                // Returns null when y yields null or a negative number. Zero is accepted.
                if (y == null || y.doubleValue() < 0.0d) {
                    return null;
                }
                return y;
            case 20:
                String it3 = (String) obj;
                it3.getClass();
                return it3;
            case 21:
                String it4 = (String) obj;
                it4.getClass();
                return StringsKt.toIntOrNull(it4, 10);
            case 28:
                ((String) obj).getClass();
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("ValueConverter kind " + kind + " is in ValueConverterKinds.java, which is not in the build");
        }
    }
}
