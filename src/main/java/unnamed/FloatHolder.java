/*
 * Constant wrapping a float, which getValue boxes. equals and hashCode follow Float.compare and
 * Float.hashCode, so two NaN holders are equal while 0.0f and -0.0f are not.
 */
package unnamed;

public final class FloatHolder extends ConstantValue {
    public final float value;

    public FloatHolder(float value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof FloatHolder)) {
            return false;
        } else {
            FloatHolder other = (FloatHolder) obj;
            return Float.compare(value, other.value) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(value);
    }
}
