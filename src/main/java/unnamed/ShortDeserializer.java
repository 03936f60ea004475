/*
 * Jackson deserializer for short and Short: primitiveInstance has 0 as its empty value and
 * wrapperInstance has null. e returns early through the P1 fast path, then delegates to Z when g
 * is set, and otherwise dispatches on the parser's b0 code. Case 6 text and case 8 input go
 * through the context's coercion rules, and parsed text is range-checked to 16 bits.
 */
package unnamed;

import com.fasterxml.jackson.databind.cfg.CoercionAction;
import com.fasterxml.jackson.databind.type.LogicalType;

public final class ShortDeserializer
    extends w97
{
    public final static ShortDeserializer primitiveInstance;
    public final static ShortDeserializer wrapperInstance;

    static {
        Short zero = (short) 0;
        primitiveInstance = new ShortDeserializer(short.class, zero);
        wrapperInstance = new ShortDeserializer(Short.class, null);
    }

    public ShortDeserializer(Class cls, Short emptyValue) {
        super(cls, LogicalType.Integer, emptyValue, (short) 0);
    }

    @Override
    public final Object e(lh5 jacksonJsonParser, mq2 ctxt)
    {
        if (jacksonJsonParser.P1()) {
            return jacksonJsonParser.D1();
        }
        if (this.g) {
            return Z(jacksonJsonParser, ctxt);
        }
        switch (jacksonJsonParser.b0()) {
        case 6: {
            String str = jacksonJsonParser.getText();
            // Null text falls through to the error report at the end.
            if (str == null) {
                break;
            }
            CoercionAction act = w(ctxt, str);
            if (act == CoercionAction.AsNull) {
                return (Short) d(ctxt);
            }
            if (act == CoercionAction.AsEmpty) {
                return (Short) this.f;
            }
            // Trimming happens only after the coercion check, so that check sees the raw text.
            str = str.trim();
            if (z(ctxt, str)) {
                return (Short) d(ctxt);
            }
            int value;
            try {
                // z97.h parses the text into an int; a parse failure is reported through K0 as not
                // a valid Short.
                value = z97.h(str);
            } catch (IllegalArgumentException e) {
                ctxt.K0(this.a, str, "not a valid Short value");
                throw null;
            }

            // Parsed as int; must still fit into 16 bits
            if (value < -32768 || value > 32767) {
                ctxt.K0(this.a, str, "overflow, value cannot be represented as 16-bit value");
                throw null;
            }
            // The cast is exact here: "-32768" returns -32768, while "40000" has already been
            // rejected above.
            return (short) value;
        }
        case 7:
            return jacksonJsonParser.D1();
        case 8: {
            // Case 8 input first passes the coercion check from vna.v and only then goes to D1.
            CoercionAction act = vna.v(jacksonJsonParser, ctxt, this.a);
            if (act == CoercionAction.AsNull) {
                return (Short) d(ctxt);
            }
            if (act == CoercionAction.AsEmpty) {
                return (Short) this.f;
            }
            return jacksonJsonParser.D1();
        }
        // Case 1 and any unlisted code end at F0 with the message from l0.
        case 1:
            break;
        case 3:
            return (Short) E(jacksonJsonParser, ctxt);
        case 11:
            return (Short) d(ctxt);
        }
        ctxt.F0(jacksonJsonParser, l0(ctxt));
        throw null;
    }
}
