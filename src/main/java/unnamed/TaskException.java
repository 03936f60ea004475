package unnamed;

/**
 * The checked failure a ThrowingRunnable may raise.
 */
public class TaskException extends Exception {
    public TaskException(String message, Throwable cause) {
        super(message, cause);
    }
}
