/*
 * Singleton function reference named declaresDefaultValue on ValueParameterCopy, usable as a
 * one-argument lambda.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DeclaresDefaultValueProperty extends FunctionReferenceImpl implements SingleArgLambda {
   public static final DeclaresDefaultValueProperty INSTANCE;

   static {
      INSTANCE = new DeclaresDefaultValueProperty(1, ValueParameterCopy.class, "declaresDefaultValue", "declaresDefaultValue()Z", 0);
   }

   @Override
   public final Object invoke(Object parameter) {
      ValueParameterCopy valueParameter = (ValueParameterCopy)parameter;
      // getClass() serves as a null check, throwing NullPointerException for a null argument.
      valueParameter.getClass();
      // The boxed Boolean returned comes from isDeclaredReal.
      return valueParameter.isDeclaredReal();
   }

   public DeclaresDefaultValueProperty(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
