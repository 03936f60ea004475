/*
 * Smart card exception that carries only a message.
 */
package unnamed;
import javax.smartcardio.CardException;

public final class NamedFailure extends CardException {
    public NamedFailure(String str) {
        super(str);
    }
}
