/*
 * Checked smart-card CardException subtype that carries only a message.
 */
package unnamed;
import javax.smartcardio.CardException;

public final class DataException extends CardException {
    public DataException(String str) {
        super(str);
    }
}
