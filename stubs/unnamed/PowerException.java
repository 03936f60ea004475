package unnamed;

import javax.smartcardio.CardException;

/**
 * Stand-in for a card-reader vendor library exception (the library is not served): thrown with a message.
 */
public class PowerException extends CardException {

    private static final long serialVersionUID = 1L;

    public PowerException(String message) {
        super(message);
    }

}
