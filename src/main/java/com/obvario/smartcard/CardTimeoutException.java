package com.obvario.smartcard;

/**
 * Signals that a time-out exception has occurred. 
 *
 */
public class CardTimeoutException extends ReaderException {
	
	/**
	 * Fixed serial version. Change it only when the serialized form of this exception must stop
	 * matching earlier builds.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * Creates a card timeout exception without details.
     */
    public CardTimeoutException() {
        // All four constructors pass their arguments unchanged to ReaderException. They add no
        // state of their own.
        super();
    }

    /**
     * Creates a card timeout exception.
     * 
     * @param message the details of this exception
     */
    public CardTimeoutException(String message) {
        super(message);
    }

    /**
     * Creates a card timeout exception.
     * 
     * @param cause the inner exception
     */
    public CardTimeoutException(Throwable cause) {
        super(cause);
    }

    /**
     * Creates a card timeout exception.
     * 
     * @param message the details of this exception 
     * @param cause the inner exception
     */
    public CardTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }

}
