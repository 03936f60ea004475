/*
 * Class initialization creates a ValueHolder holding 0 and discards it.
 */
package unnamed;

public final class StaticInit {
   static {
      new ValueHolder(0);
   }
}
