/*
 * Fixed name and origin pair behind the ResourceHandle interface; release does nothing, so it can
 * be called any number of times.
 */
package unnamed;

public final class NamedResource implements ResourceHandle {
   public final String name;
   public final ResourceOrigin source;

   public NamedResource(String name, ResourceOrigin source) {
      this.name = name;
      this.source = source;
   }

   @Override
   public final void release() {
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final ResourceOrigin getSource() {
      return this.source;
   }
}
