package com.obvario.smartcard;

import javax.smartcardio.CardException;

/**
 * Signals a failure of the card reader; the base of the reader's exceptions.
 */
public class ReaderException extends CardException {

    private static final long serialVersionUID = 1L;

    public ReaderException() {
        super((String) null);
    }

    public ReaderException(String message) {
        super(message);
    }

    public ReaderException(Throwable cause) {
        super(cause);
    }

    public ReaderException(String message, Throwable cause) {
        super(message, cause);
    }
}
