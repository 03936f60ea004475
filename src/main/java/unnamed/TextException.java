package unnamed;

/**
 * Only a message is passed up. This constructor records no cause.
 */
public final class TextException extends CardException2 {
    public TextException(String message) {
        super(message);
    }
}
