package unnamed;

/**
 * Holds every argument for PrintJobRunner.render and runs it when given a composer.
 */
public final class DeferredComposable implements SuspendFunction2 {

   public final SidedInsetsPadding modifierSet;
   public final Modifier5 state;
   public final ScreenModel model;
   public final boolean enabled;
   public final OutlineFactory leadingSpec;
   public final OutlineFactory trailingSpec;
   public final LongQuintet layout;
   public final ActionCallback2 slot;
   public final ColorSet colors;
   public final ShapeSpec scrollState;
   public final SecureFlagState shape;
   public final SuspendFunction2 content;

    /**
     * Parameter order differs from field declaration order; for example, modifierSet comes after
     * slot here.
     */
    public DeferredComposable(Modifier5 state, ScreenModel model, boolean enabled, OutlineFactory leadingSpec, OutlineFactory trailingSpec, LongQuintet layout, ActionCallback2 slot, SidedInsetsPadding modifierSet, ColorSet colors, SecureFlagState shape, ShapeSpec scrollState, SuspendFunction2 content, int flags) {
        super();
        
       this.state = state;
        this.model = model;
      this.enabled = enabled;
       this.leadingSpec = leadingSpec;
        this.trailingSpec = trailingSpec;
        this.layout = layout;
        this.slot = slot;
        this.modifierSet = modifierSet;
        this.colors = colors;
        this.shape = shape;
        this.scrollState = scrollState;
       this.content = content;
    }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      wx1 composer = (wx1)composerArg;
      ((Integer)changedArg).getClass();
      int changed = ComposeUtils2.spreadBits(1 | 384);
      // Arguments follow the constructor order, not the field declaration order.
      PrintJobRunner.render(this.state, this.model, this.enabled, this.leadingSpec, this.trailingSpec, this.layout, this.slot, this.modifierSet, this.colors, this.shape, this.scrollState, this.content, composer, changed);
      return xvb.a;
   }
}
