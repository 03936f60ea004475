/*
 * Builds a new AtomicBoolean from a JSON value. The literal true and false tokens are mapped
 * directly, and any other token goes through the inherited parseBoolean helper. getNullValue
 * supplies a fresh AtomicBoolean holding false.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.type.LogicalType;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicBooleanDeserializer extends ScalarDeserializer {
    public AtomicBooleanDeserializer(Class cls) {
        super(cls);
    }

    @Override
    public final Object getNullValue(mq2 deserializationContext) {
        return new AtomicBoolean(false);
    }

    @Override
    public final LogicalType logicalType() {
        return LogicalType.Boolean;
    }

    @Override
    public final Object deserialize(lh5 jsonParser, mq2 deserializationContext) {
        JsonToken nextToken = jsonParser.a0();
        if (nextToken == JsonToken.VALUE_TRUE) {
            return new AtomicBoolean(true);
        }
        if (nextToken == JsonToken.VALUE_FALSE) {
            return new AtomicBoolean(false);
        }
        // Tokens other than the two boolean literals are coerced by parseBoolean, which may return
        // null; that null is passed back as is rather than being wrapped.
        Boolean parseBoolean = parseBoolean(jsonParser, deserializationContext, AtomicBoolean.class);
        if (parseBoolean == null) {
            return null;
        }
        return new AtomicBoolean(parseBoolean.booleanValue());
    }
}
