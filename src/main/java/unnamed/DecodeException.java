/*
 * Abstract Jackson processing exception. Subclasses must implement reportFailure, and callers can
 * give a message alone or a message with a location and cause.
 */
package unnamed;
import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonProcessingException;

public abstract class DecodeException extends JsonProcessingException {

    public abstract void reportFailure(Object obj, String str);

    public DecodeException(String str) {
        super(str);
    }

    public DecodeException(String str, JsonLocation errorInfo, Throwable th) {
        super(str, errorInfo, th);
    }
}
