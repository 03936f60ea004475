package unnamed;

public final class ParametersInvoker implements Invokable2 {
   public final byte $default;
   public final int flags;
   public final SearchFlowSource state;
   public final boolean saveable;
   public final StringResource2 rememberContext;
   public final DrawableResource compositionLocals;
   public final Integer key;
   public final int changed;
   public final ContentApplier applier;
   public final Modifier5 slotTable;

   public ParametersInvoker(SearchFlowSource state, Modifier5 slotTable, boolean saveable, StringResource2 rememberContext, DrawableResource compositionLocals, Integer key, int changed, ContentApplier applier, int flags, int $default) {
      this.state = state;
      this.slotTable = slotTable;
      this.saveable = saveable;
      this.rememberContext = rememberContext;
      this.compositionLocals = compositionLocals;
      this.key = key;
      this.changed = changed;
      this.applier = applier;
      this.flags = flags;
      // Only the low eight bits of the int argument are kept.
      this.$default = (byte)$default;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The second argument must be a non-null Integer, or the cast or the getClass() check
      // throws; its value is not passed on.
      ComposeContext composer = (ComposeContext)composerArg;
      ((Integer)changedArg).getClass();
      // flags | 1 sets the lowest bit whatever flags holds, and invokeContent receives the spread
      // result rather than flags itself.
      int spread = ComposeUtils2.spreadBits(this.flags | 1);
      ModuleScope.invokeContent(this.state, this.slotTable, this.saveable, this.rememberContext, this.compositionLocals, this.key, this.changed, this.applier, composer, spread, this.$default);
      return NoResult.INSTANCE;
   }
}
