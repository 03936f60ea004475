/*
 * Checked exception that carries only a cause; its message comes from Exception's cause
 * constructor, which uses the cause's toString, or null when there is no cause.
 */
package unnamed;

public class WrappedException extends Exception {
   public WrappedException(Throwable cause) {
      super(cause);
   }
}
