package unnamed;

/**
 * Composable content lambda that keeps its captured values and hands them to ContentHelper.render.
 */
public final class ContentLambda implements TwoArgFunction {
   public final int option;
   public final Modifier5 modifier;
   public final SizeSource sizeSource;
   public final long firstPacked;
   public final long secondPacked;
   public final float firstDimension;
   public final ActionCallback2 firstAction;
   public final ActionCallback2 secondAction;
   public final float secondDimension;
   public final ActionCallback2 thirdAction;

   /**
    * The fourth int argument is not stored. The parameter order differs from the render call, so
    * check each position when editing either.
    */
   public ContentLambda(float firstDimension, float secondDimension, int option, int unused, long firstPacked, long secondPacked, ActionCallback2 firstAction, ActionCallback2 secondAction, ActionCallback2 thirdAction, Modifier5 modifier, SizeSource sizeSource) {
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
      UiComposer composer = (UiComposer) composerArg;
      // The changed mask is built from a fixed constant, so changedArg is never read.
      int changed = ComposeUtils2.spreadBits(805503025);
      ContentHelper.render(this.firstDimension, this.secondDimension, this.option, changed, this.firstPacked, this.secondPacked, this.firstAction, this.secondAction, this.thirdAction, composer, this.modifier, this.sizeSource);
      return UnitValue.INSTANCE;
   }
}
