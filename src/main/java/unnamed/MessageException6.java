/*
 * A CardException subtype that carries only a message.
 */
package unnamed;
import javax.smartcardio.CardException;

public final class MessageException6 extends CardException {
   public MessageException6(String message) {
      super(message);
   }
}
