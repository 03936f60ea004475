/*
 * Deferred composable call that captures eleven layout arguments and, whenever Compose invokes it,
 * forwards them with the composer to ContentHelper.render. Nothing is computed from the captured
 * values. Each call therefore draws the same content with the same sizes, colours, slots and
 * scroll state.
 */
package unnamed;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class ContentLambda11 implements Function2 {
   public final int option;
   public final Modifier modifier;
   public final ScrollState sizeSource;
   public final long firstPacked;
   public final long secondPacked;
   public final float firstDimension;
   public final ComposableLambdaImpl firstAction;
   public final ComposableLambdaImpl secondAction;
   public final float secondDimension;
   public final ComposableLambdaImpl thirdAction;

   /**
    * The fourth argument is not stored.
    */
   public ContentLambda11(float firstDimension, float secondDimension, int option, int unused, long firstPacked, long secondPacked, ComposableLambdaImpl firstAction, ComposableLambdaImpl secondAction, ComposableLambdaImpl thirdAction, Modifier modifier, ScrollState sizeSource) {
      this.option = option;
      this.modifier = modifier;
      this.sizeSource = sizeSource;
      this.firstPacked = firstPacked;
      this.secondPacked = secondPacked;
      this.firstDimension = firstDimension;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.secondDimension = secondDimension;
      this.thirdAction = thirdAction;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // The change bits come from a fixed constant run through updateChangedFlags, and the
      // incoming changedArg is ignored, so every call passes render the same value.
      int changed = RecomposeScopeImplKt.updateChangedFlags(805503025);
      // Argument order differs from the constructor's: the composer comes before the modifier and
      // the scroll state.
      ContentHelper.render(this.firstDimension, this.secondDimension, this.option, changed, this.firstPacked, this.secondPacked, this.firstAction, this.secondAction, this.thirdAction, composer, this.modifier, this.sizeSource);
      return Unit.INSTANCE;
   }
}
