/*
 * Abstract checked exception base whose constructors take a message, a message and a cause, or
 * only a cause.
 */
package unnamed;

public abstract class CodecException extends Exception {
   public CodecException(String message) {
      super(message);
   }

   public CodecException(String message, Throwable cause) {
      super(message, cause);
   }

   public CodecException(Throwable cause) {
      super(cause);
   }
}
