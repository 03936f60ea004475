package unnamed;

public final class ObservableDuration extends ModifierNode3 implements SizeChangeListener {
   public long duration;
   public SingleArgLambda listener;

   @Override
   public boolean autoInvalidates() {
      return true;
   }

   @Override
   public void onSizeChanged(long size) {
      // The listener fires only when the size changes, and it runs before duration takes the new
      // size.
      if (!BufferSizeChecks.areEqual(this.duration, size)) {
         this.listener.invoke(new BufferSizeChecks(size));
         this.duration = size;
      }

   }
}
