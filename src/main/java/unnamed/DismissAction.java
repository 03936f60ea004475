package unnamed;

/**
 * Runs the callback with its argument, then hides the target by setting visibility to false; every
 * kind does the same.
 */
public final class DismissAction implements Thunk2 {
   public final byte kind;
   public final SingleArgLambda callback;
   public final Object argument;
   public final MutableState2 visibility;

   public DismissAction(SingleArgLambda callback, Object argument, MutableState2 visibility, byte kind) {
      this.kind = kind;
      this.callback = callback;
      this.argument = argument;
      this.visibility = visibility;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      MutableState2 visibility = this.visibility;
      Object argument = this.argument;
      SingleArgLambda callback = this.callback;
      switch (kind) {
         case 0:
            // The order is fixed: the callback runs first, then visibility is set to false.
            callback.invoke(argument);
            visibility.setValue(Boolean.FALSE);
            return unit;
         default:
            callback.invoke(argument);
            visibility.setValue(Boolean.FALSE);
            return unit;
      }
   }
}
