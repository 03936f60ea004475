/*
 * An IOException subclass whose constructors pass a message, a cause or both straight to
 * IOException.
 */
package unnamed;

import java.io.IOException;

public class WrappedIoException extends IOException {

    public WrappedIoException(String message) {
        super(message);
    }
    public WrappedIoException(String message, Throwable cause) {
        super(message, cause);
    }

    public WrappedIoException(Throwable cause) {
        super(cause);
    }
}
