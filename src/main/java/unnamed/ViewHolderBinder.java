package unnamed;

public final class ViewHolderBinder {
   public final CoroutineContextHolder2 adapter;
   public final TableInsertAdapter listener;

   public ViewHolderBinder(CoroutineContextHolder2 adapter) {
      super();
      new ValueConverters((byte)20);
      this.adapter = adapter;
      // The listener holds a reference back to this binder.
      this.listener = new TableInsertAdapter(this, (byte)14);
   }
}
