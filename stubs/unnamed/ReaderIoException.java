package unnamed;

import javax.smartcardio.CardException;

/**
 * Stand-in for a card-reader vendor library exception (the library is not served): thrown with a message.
 */
public class ReaderIoException extends CardException {

    private static final long serialVersionUID = 1L;

    public ReaderIoException(String message) {
        super(message);
    }

}
