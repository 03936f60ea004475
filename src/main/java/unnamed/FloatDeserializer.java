/*
 * Jackson deserializer that turns JSON tokens into Float values. The primitive variant uses 0 as
 * its null value and the boxed variant uses null. Float tokens are read directly; arrays, strings,
 * integers and null go through the base class's coercion rules, and any other token is reported as
 * unexpected.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.StreamReadFeature;
import com.fasterxml.jackson.databind.cfg.CoercionAction;
import com.fasterxml.jackson.databind.type.LogicalType;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;

public final class FloatDeserializer extends FloatDeserializerBase {

	public final static FloatDeserializer PRIMITIVE;
	public final static FloatDeserializer BOXED;

	static
	{
		PRIMITIVE = new FloatDeserializer(Float.TYPE, Float.valueOf(0.f));
		BOXED = new FloatDeserializer(Float.class, null);
	}
	
	public FloatDeserializer(Class cls, Float nvl) {
		super(cls, LogicalType.Float, nvl, Float.valueOf(0.f));
	}


	@Override
	public final Object deserialize(JsonParser p, DeserializationContext ctxt) {
		// Fast path: a floating-point number token needs no coercion checks.
		if (p.hasToken(JsonToken.VALUE_NUMBER_FLOAT)) {
			return p.getFloatValue();
		}
		if (useTypeInfo) {
			return deserializeWithType(p, ctxt);
		}
		// Token ids follow Jackson's JsonTokenId: 3 is start array, 6 is string, 7 is integer, 8
		// is float and 11 is null.
		switch (p.currentTokenId()) {
			case 3 /* array start */:
				return ((Float)deserializeFromArray(p, ctxt));
			case 6:
				// String
				{
		            String text = p.getText();
		            if (text == null) {
		            	ctxt.reportUnexpectedToken(p, getValueTypeDescriptor(ctxt));
		            	throw null;
		            }
   	                // A non-null result from parseFloatOrNull is returned before any coercion
   	                // setting is consulted.
   	                Float f = BaseDeserializer.parseFloatOrNull(text);
	                if (f!=null) {
	            	    return f;
                	}
	                CoercionAction act = checkStringCoercion(ctxt, text);
	                if (act == CoercionAction.AsNull) {
	                    return (Float) getNullValue(ctxt);
	                }
	                if (act == CoercionAction.AsEmpty) {
	                    return (Float) emptyValue;
	                }
	                // Trimming happens only after the coercion check, so the configured action
	                // sees the raw text, while the empty-string check and the parser see " 1.5 "
	                // as "1.5".
	                text = text.trim();
   	                if (isEmptyStringAsNull(ctxt, text)) {
   	            	    return (Float) getNullValue(ctxt);
   	                }
	                if (FloatLiterals.isValid(text)) {
                        // The length is checked against the parser's read constraints before
                        // parsing, so an overlong literal fails here rather than inside the
                        // parser.
                        p.getConstraintsForInputValue().validateLength(text.length());
	                    try {
	                        return FloatLiterals.parse(text, p.isEnabled(StreamReadFeature.USE_FAST_DOUBLE_PARSER));
	                    } catch (IllegalArgumentException ignored) {
	                        // throws:
	                    }
	                }
	                // Reached when the text is not a valid literal or when parsing rejected it.
	                ctxt.reportInvalidValue(valueType, text,
						"not a valid `Float` value");
	                throw null;
				}

			case 7: // integer
			    {
	                CoercionAction act = BaseDeserializer.checkIntCoercion(p, ctxt, valueType);
	                if (act == CoercionAction.AsNull) {
	                    return (Float) getNullValue(ctxt);
	                }
	                if (act == CoercionAction.AsEmpty) {
	                    return (Float) emptyValue;
	                }
			    }
				// Once integer coercion is allowed, the integer token is read as a float value.
				return p.getFloatValue();
			case 8 /* float */:
				return (p.getFloatValue());

			case 11 /* null */:
				return (Float) getNullValue(ctxt);
			default:
		}
		ctxt.reportUnexpectedToken(p, getValueTypeDescriptor(ctxt));
		throw null;
	}

}
