package unnamed;

import javax.smartcardio.CardException;

/**
 * Stand-in for a card-reader vendor library exception (the library is not served): the reader
 * answered with an error status code.
 */
public class ResponseStatusException extends CardException {

    private static final long serialVersionUID = 1L;

    public final int status;

    public ResponseStatusException(int status) {
        super("Reader error status: " + status);
        this.status = status;
    }
}
