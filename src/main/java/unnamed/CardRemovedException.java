/*
 * Smart-card exception that always carries the message "Card is removed".
 */
package unnamed;
import javax.smartcardio.CardException;

public final class CardRemovedException extends CardException {

    public CardRemovedException() {

        super("Card is removed");
    }
}
