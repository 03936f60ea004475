/*
 * Value marker holding a price as a raw long. Equality and hashing use the long directly, while
 * toString wraps it in Price so the text uses that type's format.
 */
package unnamed;

import com.sydelio.core.common.value.Price;

public final class PriceValue implements ValueMarker {

    public final long price;

    public PriceValue(long price) {
        this.price = price;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object
            || object instanceof PriceValue
            && price == ((PriceValue) object).price;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.price);
    }

    @Override
    public final String toString() {
        return "Value(price=" + new Price(this.price) + ")";
    }
}
