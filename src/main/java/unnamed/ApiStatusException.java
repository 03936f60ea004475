/*
 * Turns a Play services Status into a throwable by handing it to StatusException.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class ApiStatusException extends StatusException {
    public ApiStatusException(Status status) {
        super(status);
    }
}
