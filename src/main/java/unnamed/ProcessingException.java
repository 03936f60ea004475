/*
 * A checked JsonProcessingException that carries only a message.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonProcessingException;
public final class ProcessingException extends JsonProcessingException {
    public ProcessingException(String message) {
        super(message);
    }
}
