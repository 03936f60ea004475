/*
 * Jackson deserializer for double values, with PRIMITIVE used for the primitive double type and
 * WRAPPER for Double. Both e and h take a fast path when M1 matches VALUE_NUMBER_FLOAT and return
 * k1 boxed. Otherwise they go to S when g is set, or else to deserializeDoubleValue. That method
 * branches on the int from b0: 8 returns k1, 7 applies the coercion result of y, 6 parses text, 3
 * goes to E and 11 goes to d. Both 1 and any other value end in the F0 call.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.StreamReadFeature;
import com.fasterxml.jackson.databind.cfg.CoercionAction;
import com.fasterxml.jackson.databind.type.LogicalType;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;

public final class DoubleDeserializer extends FloatDeserializerBase {
    public static final DoubleDeserializer PRIMITIVE;
    public static final DoubleDeserializer WRAPPER;

    static {
        Class cls = Double.TYPE;
        // PRIMITIVE uses 0.0 as its own default while WRAPPER passes null; both hand 0.0 to the
        // base as the fourth argument.
        PRIMITIVE = new DoubleDeserializer(cls, Double.valueOf(0.0d));
        WRAPPER = new DoubleDeserializer(Double.class, null);
    }

    public DoubleDeserializer(Class cls, Double d) {
        super(cls, LogicalType.Float, d, Double.valueOf(0.0d));
    }

    @Override
    public final Object e(JsonParser jsonParser, DeserializationContext deserializationContext) {
        if (jsonParser.M1(JsonToken.VALUE_NUMBER_FLOAT)) {
            return Double.valueOf(jsonParser.k1());
        }
        if (this.g) {
            return S(jsonParser, deserializationContext);
        }
        return deserializeDoubleValue(jsonParser, deserializationContext);
    }

    @Override
    public final Object h(JsonParser jsonParser, DeserializationContext deserializationContext, ScalarDeserializer2 typeDeserializer) {
        if (jsonParser.M1(JsonToken.VALUE_NUMBER_FLOAT)) {
            return Double.valueOf(jsonParser.k1());
        }
        if (this.g) {
            return S(jsonParser, deserializationContext);
        }
        return deserializeDoubleValue(jsonParser, deserializationContext);
    }

    public final Double deserializeDoubleValue(JsonParser jsonParser, DeserializationContext deserializationContext) {
        int b0 = jsonParser.b0();
        Class cls = this.a;
        if (b0 == 1) {
            deserializationContext.getClass();
        } else if (b0 != 3) {
            if (b0 == 11) {
                return (Double) d(deserializationContext);
            }
            if (b0 == 6) {
                // Text is handled in this order: BaseDeserializer.t first, then the coercion from
                // w (AsNull gives d, AsEmpty gives f), then the trimmed text through z, and only
                // then a numeric parse.
                String text = jsonParser.getText();
                if (text == null) {
                    deserializationContext.F0(jsonParser, l0(deserializationContext));
                    throw null;
                }
                Double t = BaseDeserializer.t(text);
                if (t != null) {
                    return t;
                }
                CoercionAction w = w(deserializationContext, text);
                if (w == CoercionAction.AsNull) {
                    return (Double) d(deserializationContext);
                }
                if (w == CoercionAction.AsEmpty) {
                    return (Double) this.f;
                }
                // Trimming happens after w, so w sees the raw text while z and the parse see the
                // trimmed form. For example, an input of " 3.5 " that t leaves unresolved becomes
                // "3.5".
                String trim = text.trim();
                if (z(deserializationContext, trim)) {
                    return (Double) d(deserializationContext);
                }
                if (NumberParsing.looksNumeric(trim)) {
                    jsonParser.Z1().f(trim.length());
                    // An IllegalArgumentException from parseDouble is dropped, so the input falls
                    // through to the K0 report with the trimmed text and the not-valid-Double
                    // message.
                    try {
                        return NumberParsing.parseDouble(trim, jsonParser.O1(StreamReadFeature.USE_FAST_DOUBLE_PARSER));
                    } catch (IllegalArgumentException unused) {
                    }
                }
                deserializationContext.K0(cls, trim, "not a valid `Double` value");
                throw null;
            } else if (b0 == 7) {
                // AsNull and AsEmpty coercions take precedence over the numeric value; any other
                // action returns k1 boxed.
                CoercionAction y = BaseDeserializer.y(jsonParser, deserializationContext, cls);
                if (y == CoercionAction.AsNull) {
                    return (Double) d(deserializationContext);
                }
                if (y == CoercionAction.AsEmpty) {
                    return (Double) this.f;
                }
                return Double.valueOf(jsonParser.k1());
            } else if (b0 == 8) {
                return Double.valueOf(jsonParser.k1());
            }
        } else {
            return (Double) E(jsonParser, deserializationContext);
        }
        deserializationContext.F0(jsonParser, l0(deserializationContext));
        throw null;
    }
}
