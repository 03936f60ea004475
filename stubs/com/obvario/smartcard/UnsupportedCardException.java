package com.obvario.smartcard;

/**
 * Stand-in for a card-reader vendor library exception (the library is not served); raised with no
 * message by the reader's error mapping.
 */
public class UnsupportedCardException extends ReaderException {

    private static final long serialVersionUID = 1L;

    public UnsupportedCardException() {
        super();
    }
}
