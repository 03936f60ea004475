/*
 * An exception carrying a Play services Status, with a message made of the status code, a colon
 * and the status message.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(buildMessage(status));
        this.status = status;
    }

    private static String buildMessage(Status status) {
        String message;
        int code = status.getStatusCode();
        String statusMessage = status.getStatusMessage();
        // A missing status message becomes empty, so code 7 with no message yields "7: ".
        if (statusMessage == null) {
            message = "";
        } else {
            message = statusMessage;
        }
        return code + ": " + message;
    }
}
