/*
 * Weight result carrying the weight as text, with equality and hash taken from that text alone.
 */
package unnamed;

public final class StabilizedWeight implements WeightResult {
    public final String weight;

    public StabilizedWeight(String weight) {
        // Rejects null with a NullPointerException, which lets hashCode call weight.hashCode()
        // without a check.
        weight.getClass();
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StabilizedWeight)) return false;
        StabilizedWeight that = (StabilizedWeight) other;
        return Objects2.areEqual(this.weight, that.weight);
    }

    @Override
    public final int hashCode() {
        return this.weight.hashCode();
    }

    @Override
    public final String toString() {
        return TextUtils2.concat3("Stabilizing(weight=", this.weight, ")");
    }
}
