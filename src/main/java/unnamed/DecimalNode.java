/*
 * JSON numeric node holding an arbitrary-precision decimal, written as a number and reported as a
 * floating-point token.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonToken;

import java.math.BigDecimal;

public final class DecimalNode extends NumericValueNode {
    public final BigDecimal value;

    static {
        BigDecimal zero = BigDecimal.ZERO;
        BigDecimal.valueOf(-2147483648L);
        BigDecimal.valueOf(2147483647L);
        BigDecimal.valueOf(Long.MIN_VALUE);
        BigDecimal.valueOf(Long.MAX_VALUE);
    }

    public DecimalNode(BigDecimal value) {
        this.value = value;
    }

    @Override
    public final void serialize(JsonWriter generator, SerializerContext provider) {
        generator.writeNumber(this.value);
    }

    @Override
    public final String asText() {
        // Uses BigDecimal.toString, which can give scientific notation such as 1E+3.
        return this.value.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj == null) {
                return false;
            }
            if (obj instanceof DecimalNode) {
                // compareTo ignores scale, so 1.0 and 1.00 count as equal.
                if (((DecimalNode) obj).value.compareTo(this.value) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the double value, so values equal under compareTo, such as 1.0 and 1.00, also get
        // the same hash.
        return Double.hashCode(this.value.doubleValue());
    }

    @Override
    public final JsonToken asToken() {
        return JsonToken.VALUE_NUMBER_FLOAT;
    }
}
