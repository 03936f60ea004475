/*
 * Runs a callback with its stored argument and then sets the visibility state to false; both kinds
 * do the same. The callback runs first, so if it throws, the visibility state keeps its old value.
 * Unit is returned because Function0 must produce a value.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
   public final byte kind;
   public final SingleArgLambda callback;
   public final Object argument;
   public final MutableState visibility;

   public DismissAction(SingleArgLambda callback, Object argument, MutableState visibility, byte kind) {
      this.kind = kind;
      this.callback = callback;
      this.argument = argument;
      this.visibility = visibility;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      MutableState visibility = this.visibility;
      Object argument = this.argument;
      SingleArgLambda callback = this.callback;
      switch (kind) {
         case 0:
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
