/*
 * A composable lambda that stores icon and title slots, a shape, four colors and two button
 * lambdas. When the composer asks it to run, it draws them through OutlinedLayout.render;
 * otherwise it skips its group. The button color is not stored: it is resolved from
 * ComponentTokens2.defaultToken on each composition.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSlot implements Function2 {

   public final Function2 iconSlot;
   public final Function2 titleSlot;
   public final OutlineFactory shape;
   public final long containerColor;
   public final long iconColor;
   public final long titleColor;
   public final long textColor;
   public final ComposableLambdaImpl confirmButton;
   public final ComposableLambdaImpl dismissButton;


   public ComposableSlot(Function2 iconSlot, Function2 titleSlot, OutlineFactory shape, long containerColor, long iconColor, long titleColor, long textColor, ComposableLambdaImpl confirmButton, ComposableLambdaImpl dismissButton) {
      this.iconSlot = iconSlot;
      this.titleSlot = titleSlot;
      this.shape = shape;
      this.containerColor = containerColor;
      this.iconColor = iconColor;
      this.titleColor = titleColor;
      this.textColor = textColor;
      this.confirmButton = confirmButton;
      this.dismissButton = dismissButton;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      int flags = (Integer)flagsArg;
      // changed is false only when the low two bits of flags equal 2; for example, flags 2 or 6
      // give false, and flags 0, 1 or 3 give true.
      boolean changed = (flags & 3) != 2;
      int lowBit = flags & 1;
      ComposerImpl state = (ComposerImpl)composer;
      // When shouldExecute returns false, skipToGroupEnd keeps the composer's group structure in
      // step without running the content again.
      if(state.shouldExecute(changed, lowBit)) {
         // The confirm and dismiss lambdas are combined into one remembered composable under a
         // fixed key, so recomposition reuses it instead of building a new one.
         ComposableLambdaImpl buttons = ComposeHelpers.rememberLambda(1367541877, new SlotPairLambda(confirmButton, this.dismissButton, (byte)0), state);
         long buttonColor = SizeCalculator.resolve(ComponentTokens2.defaultToken, state);
         OutlinedLayout.render(buttons, null, iconSlot, titleSlot, shape, containerColor, buttonColor, this.iconColor, titleColor, textColor, state, 6);
      } else {
         state.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
