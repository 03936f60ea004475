/*
 * Function reference to Kotlin's String.toByte(radix). invoke unboxes the radix, checks it with
 * CharsKt.checkRadix and parses with Byte.parseByte, so text outside the byte range fails with a
 * NumberFormatException.
 */
package unnamed;
import kotlin.text.StringsKt;
import kotlin.text.CharsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ParseByteFunction extends FunctionReferenceImpl
    implements Function2 {
  public static final ParseByteFunction INSTANCE = new ParseByteFunction(2, StringsKt.class, "toByte", "toByte(Ljava/lang/String;I)B", 1);

  @Override
  public final Object invoke(Object text, Object radixValue) {
    String value = (String)text;
    int radix = ((Number)radixValue).intValue();
    // Null text fails here, before the radix check.
    value.getClass();
    CharsKt.checkRadix(radix);
    // For example, ("7f", 16) gives 127, while ("80", 16) throws because 128 is above
    // Byte.MAX_VALUE.
    return Byte.parseByte(value, radix);
  }

  public ParseByteFunction(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
