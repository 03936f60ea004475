package unnamed;
import javax.smartcardio.CardException;

/**
 * Exception thrown when a card is not responding to a reset.
 */
public final class CardResetException extends CardException {
    /**
     * The message is fixed, so callers cannot supply their own text.
     */
    public CardResetException() {
        super("Card is not responding to a reset");
    }
}
