/*
 * A CardException subtype whose message is always "Characteristic not found".
 */
package unnamed;
import javax.smartcardio.CardException;

public final class CharacteristicNotFoundException extends CardException {
    public CharacteristicNotFoundException() {
        super("Characteristic not found");
    }
}
