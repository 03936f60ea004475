/*
 * Checked smart-card exception (CardException) that carries only a message.
 */
package unnamed;
import javax.smartcardio.CardException;

public final class MessageException extends CardException {
    public MessageException(String message) {
        super(message);
    }
}
