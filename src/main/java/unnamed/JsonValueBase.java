/*
 * Base for JSON values whose serializer writes a JSON null and whose text form comes from writing
 * the value through a shared writer as a string.
 */
package unnamed;

import java.io.IOException;
import java.io.Serializable;

public abstract class JsonValueBase extends SerializableBase implements Serializable {
    @Override
    public void serialize(JsonWriter writer, i0a provider) {
        writer.writeNull();
    }

    @Override
    public String toString() {
        try {
            // Keeps the IOException catch below legal for the compiler.
            if (false) {
                throw (IOException) null;
            }
            return NodeMapperHolder.WRITER.writeAsString(new NodeWrapper(this));
        } catch (IOException e) {
            // Checked IOExceptions are passed to ErrorHelpers.rethrow; the return null is reached
            // only if that call returns.
            ErrorHelpers.rethrow(e);
            return null;
        }
    }

    public JsonValueBase() {
        super(0);
    }
}
