/*
 * Parser exception type that takes a source and a message and passes both unchanged to
 * ParserException.
 */
package unnamed;

public class ProcessingError extends ParserException {
   public ProcessingError(ParserSource source, String message) {
      super(source, message);
   }
}
