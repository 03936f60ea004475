package unnamed;

public final class NextMatchFunction extends FunctionReferenceBase implements SingleArgLambda {
   /**
    * Function reference to next() on a match, letting callers step to the following match.
    */
   public static final NextMatchFunction INSTANCE = new NextMatchFunction(1, ShipmentView.class, "next", "next()Lkotlin/text/MatchResult;", 0);

   @Override
   public final Object invoke(Object value) {
      ShipmentView match = (ShipmentView)value;
      // Forces a null check before the call.
      match.getClass();
      return match.next();
   }

   public NextMatchFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
