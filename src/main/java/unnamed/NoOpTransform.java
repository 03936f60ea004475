/*
 * Stateless StyleSpec singleton with no members besides its shared INSTANCE.
 */
package unnamed;

public final class NoOpTransform implements StyleSpec {
   public static final NoOpTransform INSTANCE;

   static {
      INSTANCE = new NoOpTransform();
   }
}
