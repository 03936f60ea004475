package unnamed;

/**
 * The checked failure a ListConsumer may raise while it takes a list.
 */
public class ListException extends Exception {
    public ListException(String message) {
        super(message);
    }
}
