package unnamed;

/**
 * Composable lambda that captures slot content, a shape, four colors and two button callbacks. It
 * is invoked with the composer and the change flags.
 */
public final class ComposableSlot implements SuspendFunction2 {

   public final SuspendFunction2 iconSlot;
   public final SuspendFunction2 titleSlot;
   public final OutlineFactory shape;
   public final long containerColor;
   public final long iconColor;
   public final long titleColor;
   public final long textColor;
   public final ActionCallback2 confirmButton;
   public final ActionCallback2 dismissButton;


   public ComposableSlot(SuspendFunction2 iconSlot, SuspendFunction2 titleSlot, OutlineFactory shape, long containerColor, long iconColor, long titleColor, long textColor, ActionCallback2 confirmButton, ActionCallback2 dismissButton) {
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
      UiComposer composer = (UiComposer)composerArg;
      int flags = (Integer)flagsArg;
      // (flags & 3) == 2 means no changed bits are set. In that case shouldRun may let the group
      // be skipped.
      boolean changed = (flags & 3) != 2;
      int lowBit = flags & 1;
      ComposerState state = (ComposerState)composer;
      if(state.shouldRun(lowBit, changed)) {
         // The fixed key ties the remembered button lambda to this call site. Keep it stable
         // across edits.
         ActionCallback2 buttons = ComposeHelpers.rememberLambda(1367541877, new SlotPairLambda(confirmButton, this.dismissButton, (byte)0), state);
         long buttonColor = SizeCalculator.resolve(ComponentTokens2.defaultToken, state);
         OutlinedLayout.render(buttons, null, iconSlot, titleSlot, shape, containerColor, buttonColor, this.iconColor, titleColor, textColor, state, 6);
      } else {
         state.skipGroup();
      }

      return UnitValue.INSTANCE;
   }
}
