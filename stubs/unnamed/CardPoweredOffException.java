package unnamed;

import javax.smartcardio.CardException;

/**
 * Stand-in for a card-reader vendor library exception (the library is not served): a GATT operation
 * failed with a non-zero status.
 */
public class CardPoweredOffException extends CardException {

    private static final long serialVersionUID = 1L;

    public final int status;

    public CardPoweredOffException(String operation, int status) {
        super(operation + " failed: " + status);
        this.status = status;
    }

}
