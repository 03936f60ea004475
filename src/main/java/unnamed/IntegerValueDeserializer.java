/*
 * Turns parser tokens into int values, for either the primitive int type or the Integer wrapper,
 * and exposes one shared instance for each. An integer token is read straight from the parser. Any
 * other token goes to the inherited parsing helpers: the primitive one when the inherited
 * primitive flag is set, the Integer one otherwise.
 */
package unnamed;

import com.fasterxml.jackson.databind.type.LogicalType;

public final class IntegerValueDeserializer extends FloatDeserializerBase
{
    /**
     * The primitive instance passes 0 as nvl to the constructor, and the wrapper instance passes
     * null.
     */
    public static final IntegerValueDeserializer PRIMITIVE = new IntegerValueDeserializer(Integer.TYPE, 0);
    public static final IntegerValueDeserializer WRAPPER = new IntegerValueDeserializer(Integer.class, null);

    public IntegerValueDeserializer(Class<Integer> cls, Integer nvl)
    {
        super(cls, LogicalType.Integer, nvl, 0);
    }

    @Override
    public Object deserialize(TokenParser p, ParseContext ctxt)
    {
        // an int token is returned directly; anything else goes through the primitive or wrapper parsing
        if (p.isIntToken()) {
            return p.getIntValue();
        }
        if (primitive) {
            return parseIntPrimitive(p, ctxt);
        }
        return parseInteger(p, ctxt, Integer.class);
    }

    @Override
    public Object deserializeWithType(TokenParser p, ParseContext ctxt,
            ScalarDeserializer2 typeDeserializer)
    {
        if (p.isIntToken()) {
            return p.getIntValue();
        }
        if (primitive) {
            return parseIntPrimitive(p, ctxt);
        }
        return parseInteger(p, ctxt, Integer.class);
    }

    @Override
    public boolean isCachable() {
        return true;
    }
}
