/*
 * A BigInteger deserializer. When P1 reports true, the parser's m0 value is returned directly.
 * Otherwise the branch is chosen by b0's token id: the text token goes through coercion checks,
 * then trimming, then parsing. The decimal token is truncated to an integer. One id is delegated
 * to E. Token 1 and unlisted ids are reported through ctxt.F0. Empty coercion and getEmptyValue
 * both yield BigInteger.ZERO.
 */
package unnamed;

import com.fasterxml.jackson.core.StreamReadFeature;
import com.fasterxml.jackson.databind.cfg.CoercionAction;
import com.fasterxml.jackson.databind.type.LogicalType;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class n97 extends ScalarDeserializer {

    public static final n97 INSTANCE = new n97(BigInteger.class);

    public n97(Class<?> valueType) {
        super(valueType);
    }

    @Override
    public final Object deserialize(lh5 p, mq2 ctxt) {
        Object intBuilder;
        if (p.P1()) {
            intBuilder = p.m0();
        } else {
            int token = p.b0();
            if (token != 1) {
                if (token != 3) {
                    if (token == 6) {
                        String text = p.getText();
                        if (text == null) {
                            ctxt.F0(p, l0(ctxt));
                            throw null;
                        }
                        // The coercion configuration is checked before parsing: AsNull returns
                        // null and AsEmpty returns zero, so the text itself is never read in those
                        // cases.
                        CoercionAction action = w(ctxt, text);
                        if (action == CoercionAction.AsNull) {
                            return null;
                        }
                        if (action == CoercionAction.AsEmpty) {
                            return BigInteger.ZERO;
                        }
                        // Surrounding whitespace is dropped first. For example, " 42 " parses as
                        // 42, while " null " returns null.
                        String trim = text.trim();
                        if ("null".equals(trim)) {
                            return null;
                        }
                        // Parsing is attempted only when K accepts the trimmed text, after its
                        // length is passed to the parser's NodeFactory. An
                        // IllegalArgumentException falls through to the "not a valid
                        // representation" report.
                        if (DeserializerSupport.K(trim)) {
                            NodeFactory c = p.Z1();
                            c.h(trim.length());
                            try {
                                return BigNumberParser.c(trim, p.O1(StreamReadFeature.USE_FAST_BIG_NUMBER_PARSER));
                            } catch (IllegalArgumentException ignored) {
                            }
                        }
                        ctxt.K0(this.a, trim, "not a valid representation");
                        throw null;
                    } else if (token == 8) {
                        // Decimal input has its own coercion check, done via
                        // DeserializerSupport.v, before any value is read.
                        CoercionAction action = DeserializerSupport.v(p, ctxt, this.a);
                        if (action == CoercionAction.AsNull) {
                            return null;
                        }
                        if (action == CoercionAction.AsEmpty) {
                            return BigInteger.ZERO;
                        }
                        BigDecimal decimal = p.S0();
                        NodeFactory c = p.Z1();
                        int scale = decimal.scale();
                        c.getClass();
                        // The scale is handed to NodeFactory.e before conversion.
                        NodeFactory.e(scale);
                        // toBigInteger drops the fraction toward zero. For example, 12.9 gives 12
                        // and -12.9 gives -12.
                        intBuilder = decimal.toBigInteger();
                    } else {
                        ctxt.F0(p, l0(ctxt));
                        throw null;
                    }
                } else {
                    return (BigInteger) E(p, ctxt);
                }
            } else {
                ctxt.getClass();
                ctxt.F0(p, l0(ctxt));
                throw null;
            }
        }
        return intBuilder;
    }

    @Override
    public final Object getEmptyValue(mq2 ctxt) {
        return BigInteger.ZERO;
    }

    @Override
    public final LogicalType logicalType() {
        return LogicalType.Integer;
    }
}
