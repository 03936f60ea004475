/*
 * Turns parser tokens into Byte values, with one shared instance for primitive byte (empty value
 * 0) and one for the Byte wrapper (no empty value). Integer tokens are read directly and primitive
 * targets go to parsePrimitive. Other tokens are routed by id to array unwrapping, null handling,
 * float-to-int coercion or string parsing, and anything else is reported as an unexpected token.
 */
package unnamed;

import com.fasterxml.jackson.databind.cfg.CoercionAction;
import com.fasterxml.jackson.databind.type.LogicalType;

public final class ByteDeserializer extends FloatDeserializerBase {
    public static final ByteDeserializer primitiveInstance = new ByteDeserializer(Byte.TYPE, Byte.valueOf((byte) 0));
    public static final ByteDeserializer wrapperInstance = new ByteDeserializer(Byte.class, null);

    public ByteDeserializer(Class clazz, Byte b) {
        super(clazz, LogicalType.Integer, b, (byte) 0);
    }

    @Override
    public final Object deserialize(ParserHandle jsonParser, DecodeContext context) {
        int i;
        int intValue;
        // This check comes before the primitive branch, so an expected integer token never reaches
        // parsePrimitive.
        if (jsonParser.isExpectedIntToken()) {
            return Byte.valueOf(jsonParser.getByteValue());
        }
        if (this.primitive) {
            return parsePrimitive(jsonParser, context);
        }
        int tokenId = jsonParser.currentTokenId();
        if (tokenId != 1) {
            if (tokenId == 3) {
                return (Byte) deserializeFromArray(jsonParser, context);
            }
            if (tokenId == 11) {
                return (Byte) getNullValue(context);
            }
            if (tokenId != 6) {
                if (tokenId == 7) {
                    return Byte.valueOf(jsonParser.getByteValue());
                }
                if (tokenId == 8) {
                    // The float-to-int coercion check decides the result here: AsNull and AsEmpty
                    // map to the null or empty value, and any other action reads the byte value.
                    CoercionAction v = CoercionChecks.checkFloatToIntCoercion(jsonParser, context, this.valueClass);
                    if (v == CoercionAction.AsNull) {
                        return (Byte) getNullValue(context);
                    }
                    if (v == CoercionAction.AsEmpty) {
                        return (Byte) this.emptyValue;
                    }
                    return Byte.valueOf(jsonParser.getByteValue());
                }
                context.handleUnexpectedToken(jsonParser, getValueType(context));
                throw null;
            }
            String text = jsonParser.getText();
            if (text == null) {
                context.handleUnexpectedToken(jsonParser, getValueType(context));
                throw null;
            }
            CoercionAction w = checkFromStringCoercion(context, text);
            if (w == CoercionAction.AsNull) {
                return (Byte) getNullValue(context);
            }
            if (w == CoercionAction.AsEmpty) {
                return (Byte) this.emptyValue;
            }
            // Trimming comes after the coercion check, which sees the raw text; the textual-null
            // check and the integer parse see the trimmed form.
            String trim = text.trim();
            if (checkTextualNull(context, trim)) {
                return (Byte) getNullValue(context);
            }
            try {
                intValue = NumberParsing.parseInt(trim);
                i = 255;
            } catch (IllegalArgumentException unused) {
                i = 255;
                context.handleWeirdStringValue(this.valueClass, trim, "not a valid Byte value");
                throw null;
            }
            // Accepts -128 through 255, so larger values wrap on the cast: "200" parses to 200 and
            // becomes (byte) -56, while "256" or "-129" is reported as overflow.
            if (intValue >= -128 && intValue <= i) {
                return Byte.valueOf((byte) intValue);
            }
            context.handleWeirdStringValue(this.valueClass, trim, "overflow, value cannot be represented as 8-bit value");
            throw null;
        }
        context.getClass();
        context.handleUnexpectedToken(jsonParser, getValueType(context));
        throw null;
    }
}
