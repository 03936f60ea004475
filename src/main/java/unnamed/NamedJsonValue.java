/*
 * A Decoder that also exposes a JsonElement, the Json instance (returned by getDescriptor) and a
 * name.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public interface NamedJsonValue extends Decoder, ValueReader {
    JsonElement readJsonElement();

    Json getDescriptor();

    String getName();
}
