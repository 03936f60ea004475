/*
 * Unchecked exception with a message; a null message throws NullPointerException.
 */
package unnamed;

public class MessageRuntimeException extends RuntimeException {

    public MessageRuntimeException(String message) {
        super(message.toString());
    }
}
