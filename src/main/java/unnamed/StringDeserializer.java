/*
 * Reads a JSON value as a String for Jackson: a string token is returned as its text, an opening
 * array goes through deserializeFromArray, and anything else through BaseDeserializer.parseString.
 * The empty value is "" and one cacheable instance is shared as STRING_DESERIALIZER.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.type.LogicalType;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;

public final class StringDeserializer extends ScalarDeserializer
{
    public static final StringDeserializer STRING_DESERIALIZER
            = new StringDeserializer(String.class);

    public StringDeserializer(Class<?> cls) {
        super(cls);
    }

    @Override
    public final LogicalType logicalType() { return LogicalType.Textual; }

    @Override
    public final boolean isCachable() { return true; }

    @Override
    public final Object getEmptyValue(DeserializationContext ctxt) {
        return "";
    }

    @Override
    public final Object deserialize(JsonParser p, DeserializationContext ctxt)
    {
        if (p.hasToken(JsonToken.VALUE_STRING)) {
            return p.getText();
        }
        // can try coercion from arrays too
        if (p.hasToken(JsonToken.START_ARRAY)) {
            // The cast means any non-String result from deserializeFromArray throws
            // ClassCastException.
            return (String) deserializeFromArray(p, ctxt);
        }
        return BaseDeserializer.parseString(p, ctxt, this);
    }

    /**
     * typeDeserializer is never consulted, so typed and untyped reads give the same result.
     */
    @Override
    public final Object deserializeWithType(JsonParser p, DeserializationContext ctxt,
            ScalarDeserializer2 typeDeserializer)
    {
        // Usually should just return text directly...
        if (p.hasToken(JsonToken.VALUE_STRING)) {
            return p.getText();
        }
        // can try coercion from arrays too
        if (p.hasToken(JsonToken.START_ARRAY)) {
            return (String) deserializeFromArray(p, ctxt);
        }
        return BaseDeserializer.parseString(p, ctxt, this);
    }
}
