/*
 * A checked JsonProcessingException subtype built from a message alone.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonProcessingException;
public final class ValidationException2 extends JsonProcessingException {
    public ValidationException2(String message) {
        super(message);
    }
}
