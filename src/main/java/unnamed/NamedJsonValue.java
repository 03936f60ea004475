package unnamed;

import kotlinx.serialization.json.JsonElement;

/**
 * A decoder that also exposes the JsonElement being read, its descriptor and its name.
 */
public interface NamedJsonValue extends Decoder, ValueReader {
    JsonElement readJsonElement();

    JsonFormat getDescriptor();

    String getName();
}
