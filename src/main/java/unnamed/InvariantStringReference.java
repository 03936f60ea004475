/*
 * A Kotlin function-reference object that exposes ComposeUtils4's float-to-text conversion as a
 * one-argument function, shared through INSTANCE.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class InvariantStringReference extends FunctionReferenceImpl implements Function1 {
   public static final InvariantStringReference INSTANCE = new InvariantStringReference(1, ComposeUtils4.class, "toInvariantString", "toInvariantString(F)Ljava/lang/String;", 1);

   public InvariantStringReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   /**
    * Accepts any Number, not just Float, because the value is narrowed with floatValue before
    * formatting, so a Double argument loses precision.
    */
   @Override
   public Object invoke(Object value) {
      return ComposeUtils4.floatToString(((Number)value).floatValue());
   }
}
