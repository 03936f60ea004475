package unnamed;

import java.util.Objects;

/**
 * A weight read from the scale, as the indicator sent its digits. stable is null when the
 * protocol's frame carries no motion status.
 */
public final class ValidResult implements ScaleReading {
    public final String weight;
    public final Boolean stable;

    public ValidResult(String weight, Boolean stable) {
        this.weight = weight;
        this.stable = stable;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ValidResult && this.weight.equals(((ValidResult) other).weight) && Objects.equals(this.stable, ((ValidResult) other).stable);
    }

    @Override
    public final int hashCode() {
        return this.weight.hashCode() * 31 + Objects.hashCode(this.stable);
    }

    @Override
    public final String toString() {
        return "Valid(weight=" + this.weight + ", stable=" + this.stable + ')';
    }
}
