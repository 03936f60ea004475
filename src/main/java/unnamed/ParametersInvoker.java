/*
 * Captures every argument of one ModuleScope.invokeContent call so it can be replayed as a
 * two-argument function of a Composer and an Integer. Each invoke passes the captured values and
 * the given composer. The stored flags are passed only after their lowest bit is set and they go
 * through updateChangedFlags. The Integer argument is only cast and null-checked.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class ParametersInvoker implements Function2 {
   public final byte $default;
   public final int flags;
   public final TextFieldState state;
   public final boolean saveable;
   public final StringResource rememberContext;
   public final DrawableResource compositionLocals;
   public final Integer key;
   public final int changed;
   public final ContentApplier applier;
   public final Modifier slotTable;

   /**
    * Parameters arrive in a different order from the fields; $default is narrowed to a byte,
    * keeping its low 8 bits, so 300 would be stored as 44.
    */
   public ParametersInvoker(TextFieldState state, Modifier slotTable, boolean saveable, StringResource rememberContext, DrawableResource compositionLocals, Integer key, int changed, ContentApplier applier, int flags, int $default) {
      this.state = state;
      this.slotTable = slotTable;
      this.saveable = saveable;
      this.rememberContext = rememberContext;
      this.compositionLocals = compositionLocals;
      this.key = key;
      this.changed = changed;
      this.applier = applier;
      this.flags = flags;
      this.$default = (byte)$default;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      int spread = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      ModuleScope.invokeContent(this.state, this.slotTable, this.saveable, this.rememberContext, this.compositionLocals, this.key, this.changed, this.applier, composer, spread, this.$default);
      return NoResult.INSTANCE;
   }
}
