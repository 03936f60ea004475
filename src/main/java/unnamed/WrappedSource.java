/*
 * Exposes one InsertEvent as the source of a SourceHolder.
 */
package unnamed;

public final class WrappedSource implements SourceHolder {
   public final InsertEvent source;

   public WrappedSource(InsertEvent source) {
      super();
      this.source = source;
   }

   public final InsertEvent getSource() {
      return this.source;
   }
}
