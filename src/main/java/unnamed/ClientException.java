/*
 * Jackson processing exception base carrying a message, a location and a cause, plus a generator
 * reference marked transient so Java serialization skips it.
 */
package unnamed;
import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.JsonGenerator;

public abstract class ClientException extends JsonProcessingException {
    public transient JsonGenerator generator;

    public ClientException(String message, JsonLocation details, Throwable cause) {
        super(message, details, cause);
    }
}
