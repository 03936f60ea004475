/*
 * A client exception that carries a JsonGenerator as its error info, passing null for both other
 * super arguments; getValue returns that same stored reference.
 */
package unnamed;
import com.fasterxml.jackson.core.JsonGenerator;

public class KeyedValue2 extends ClientException {
    public KeyedValue2(String message, JsonGenerator details) {
        super(message, null, null);
        this.errorInfo = details;
    }

    @Override
    public final Object getValue() {
        return this.errorInfo;
    }
}
