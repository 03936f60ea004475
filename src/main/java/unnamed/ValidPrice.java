/*
 * A value type for an EvaluationResult that holds a long price and an isPlainNumber flag;
 * equality, hashing and toString all use both fields.
 */
package unnamed;

import com.sydelio.core.common.value.Price;

public final class ValidPrice implements EvaluationResult {

    public final long price;
    public final boolean isPlainNumber;

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ValidPrice)) return false;
        ValidPrice other = (ValidPrice) object;
        // The longs are boxed for this comparison, which still compares their numeric values.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.price, other.price)) return false;
        return this.isPlainNumber == other.isPlainNumber;
    }

    @Override
    public final int hashCode() {
        // Objects.hashCode boxes the long, which gives the same value as Long.hashCode, so equal
        // prices hash equally.
        int h = java.util.Objects.hashCode(this.price);
        h = h * 31 + Boolean.hashCode(this.isPlainNumber);
        return h;
    }

    @Override
    public final String toString() {
        // The price is rendered through Price's toString rather than as a bare long.
        return "Valid(price=" + new Price(this.price).toString() + ", isPlainNumber=" + this.isPlainNumber + ")";
    }

    public ValidPrice(long price, boolean isPlainNumber) {
        this.price = price;
        this.isPlainNumber = isPlainNumber;
    }
}
