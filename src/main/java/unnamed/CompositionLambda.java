/*
 * Deferred composable call that draws one of four screens when Compose invokes it with a composer.
 * Each constructor packs its arguments into the shared primary, secondary and callback fields and
 * fixes a variant, and invoke switches on that variant to cast the fields back and call the
 * matching render function. The two stored byte-sized flags become the change bits passed to that
 * function.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CompositionLambda implements Function2 {
   public final byte variant;
   public final Object primary;
   public final FunctionBase callback;
   public final Object secondary;
   public final byte flags;

   /**
    * Variant 3 has no case of its own, so it is drawn by the default branch.
    */
   public CompositionLambda(TicketSearchViewModel viewModel, SingleArgLambda onAction, Function0 onDismiss, int flags) {
      this.variant = 3;
      this.primary = viewModel;
      this.callback = onAction;
      this.secondary = onDismiss;
      this.flags = (byte)flags;
   }

   /**
    * The fourth argument is not stored.
    */
   public CompositionLambda(Modifier modifier, ParamHolder params, SingleArgLambda onAction, int unused, int flags) {
      this.variant = 0;
      this.primary = modifier;
      this.secondary = params;
      this.callback = onAction;
      this.flags = (byte)flags;
   }

   /**
    * Only this constructor lets the caller pick the variant, so cases 1 and 2 are reached through
    * it alone; the value goes to secondary and the modifier to primary.
    */
   public CompositionLambda(Object value, Modifier modifier, FunctionBase callback, int flags, byte variant) {
      this.variant = variant;
      this.secondary = value;
      this.primary = modifier;
      this.callback = callback;
      this.flags = (byte)flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte variant = this.variant;
      byte flags = this.flags;
      Unit unit = Unit.INSTANCE;
      Object secondary = this.secondary;
      FunctionBase callback = this.callback;
      Object primary = this.primary;
      // Each branch's casts hold only when the variant matches the constructor that filled the
      // fields.
      switch (variant) {
         case 0: {
            Modifier modifier = (Modifier)primary;
            ParamHolder params = (ParamHolder)secondary;
            SingleArgLambda onAction = (SingleArgLambda)callback;
            Composer composer = (Composer)composerArg;
            // Unlike the other branches, this one passes spreadBits(1) and then the raw flags as a
            // separate argument.
            ComposableHelper.render(modifier, params, onAction, composer, ComposeUtils2.spreadBits(1), this.flags);
            return unit;
         }
         case 1: {
            String text = (String)secondary;
            Modifier modifier = (Modifier)primary;
            Function0 onClick = (Function0)callback;
            Composer composer = (Composer)composerArg;
            // The low bit is forced on in the flags before spreading, as in case 2 and the default
            // branch.
            TextActionKt.render(text, modifier, onClick, composer, ComposeUtils2.spreadBits(flags | 1));
            return unit;
         }
         case 2: {
            CredentialStore store = (CredentialStore)secondary;
            Modifier modifier = (Modifier)primary;
            ComposableLambdaImpl action = (ComposableLambdaImpl)callback;
            Composer composer = (Composer)composerArg;
            ParcelWriter.render(store, modifier, action, composer, ComposeUtils2.spreadBits(flags | 1));
            return unit;
         }
         default: {
            TicketSearchViewModel viewModel = (TicketSearchViewModel)primary;
            SingleArgLambda onAction = (SingleArgLambda)callback;
            Function0 onDismiss = (Function0)secondary;
            Composer composer = (Composer)composerArg;
            FlowUtils.TicketSearchContent(viewModel, onAction, onDismiss, composer, ComposeUtils2.spreadBits(flags | 1));
            return unit;
         }
      }
   }
}
