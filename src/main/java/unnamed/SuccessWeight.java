/*
 * Wraps a weight string as a successful WeightResult with value-based equality. The constructor's
 * value.getClass() call throws NullPointerException on null, so hashCode never sees a null value.
 * toString formats "2.5" as "Success(weight=2.5)".
 */
package unnamed;

public final class SuccessWeight implements WeightResult {
    public final String value;

    public SuccessWeight(String value) {
        value.getClass();
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        else if (!(other instanceof SuccessWeight))
            return false;
        SuccessWeight that = (SuccessWeight) other;
        if (!Objects2.areEqual(this.value, that.value))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return TextUtils2.concat3("Success(weight=", this.value, ")");
    }
}
