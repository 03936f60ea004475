package unnamed;

/**
 * Adds nothing of its own and passes the message unchanged to CardException2.
 */
public final class MessageException extends CardException2 {
    public MessageException(String message) {
        super(message);
    }
}
