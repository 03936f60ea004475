/*
 * Smart-card exception that carries only a message, which is passed straight to CardException.
 */
package unnamed;
import javax.smartcardio.CardException;

public final class TextException extends CardException {
    public TextException(String message) {
        super(message);
    }
}
