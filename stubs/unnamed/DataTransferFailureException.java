package unnamed;

import javax.smartcardio.CardException;

/**
 * Stand-in for a card-reader vendor library exception (the library is not served): a data transfer to the reader failed.
 */
public class DataTransferFailureException extends CardException {

    private static final long serialVersionUID = 1L;

    public DataTransferFailureException() {
        super((String) null);
    }

}
