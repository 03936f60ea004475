/*
 * Function reference to MatchResult.next, so a match can be passed wherever a one-argument lambda
 * is expected. INSTANCE is shared by all callers.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.MatchResult;

public final class NextMatchFunction extends FunctionReferenceImpl implements SingleArgLambda {
   public static final NextMatchFunction INSTANCE = new NextMatchFunction(1, MatchResult.class, "next", "next()Lkotlin/text/MatchResult;", 0);

   @Override
   public final Object invoke(Object value) {
      MatchResult match = (MatchResult)value;
      // getClass acts as a null check, so a null argument throws before next is called.
      match.getClass();
      return match.next();
   }

   public NextMatchFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
