/*
 * Card exception for a failed authentication, always carrying the same fixed message.
 */
package unnamed;
import javax.smartcardio.CardException;

public final class AuthenticationFailedException extends CardException {

    public AuthenticationFailedException() {
        super("Authentication failed");
    }
}
