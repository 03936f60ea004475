package unnamed;

import javax.smartcardio.CardException;

/**
 * Stand-in for a card-reader vendor library exception (the library is not served): the reader answered an APDU with an error status.
 */
public class ApduStatusException extends CardException {

    private static final long serialVersionUID = 1L;

    public ApduStatusException(String message) {
        super(message);
    }

}
