package unnamed;

import javax.smartcardio.CardException;

/**
 * Stand-in for a card-reader vendor library exception (the library is not served): the reader did not accept the request.
 */
public class DeviceAcceptanceFailureException extends CardException {

    private static final long serialVersionUID = 1L;

    public DeviceAcceptanceFailureException() {
        super((String) null);
    }

}
