/*
 * Immutable pair of a double result and a packed Compose Offset, compared and hashed by value.
 */
package unnamed;
import androidx.compose.ui.geometry.Offset;

public final class CalculatedValue {

    public final double calculatedValue;
    public final long offset;

    public CalculatedValue(double calculatedValue, long offset) {
        this.calculatedValue = calculatedValue;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof CalculatedValue)) {
            return false;
        }

        CalculatedValue value = (CalculatedValue) other;
        // Double.compare counts NaN as equal to NaN and tells 0.0 from -0.0, unlike ==. The offset
        // is a packed long, so it is compared through Offset.areEqual.
        return Double.compare(calculatedValue, value.calculatedValue) == 0 && Offset.areEqual(offset, value.offset);
    }

    @Override
    public final String toString() {
        return "Value(calculatedValue=" + calculatedValue + ", offset=" + Offset.format(offset) + ")";
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(calculatedValue);
        // Both fields are mixed with the usual 31 multiplier, so equal values give equal hashes.
        result = 31 * result + Long.hashCode(offset);
        return result;
    }
}
