/*
 * Represents the JSON null value as one shared instance. It reads as the text null, reports the
 * NULL node type and token, and serializes by handing the writer to the provider.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.node.JsonNodeType;

public final class NullJsonNode extends JsonNodeBase {
    public static final NullJsonNode INSTANCE = new NullJsonNode();

    @Override
    public final void serialize(JsonWriter writer, i0a provider) {
        provider.t0(writer);
    }

    @Override
    public final String asText() {
        return "null";
    }

    @Override
    public final JsonNodeType getNodeType() {
        return JsonNodeType.NULL;
    }

    @Override
    public final boolean equals(Object o) {
        // Any NullJsonNode counts as equal, and the hash is the fixed NULL ordinal, so all
        // instances agree.
        return o == this || o instanceof NullJsonNode;
    }

    @Override
    public final int hashCode() {
        return JsonNodeType.NULL.ordinal();
    }

    @Override
    public final JsonToken asToken() {
        return JsonToken.VALUE_NULL;
    }
}
