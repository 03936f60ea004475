/*
 * Immutable wrapper for an int value that compares, hashes and prints by that value alone.
 */
package unnamed;

public final class TorchMode {
    public final int value;

    public TorchMode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another TorchMode with an equal value is equal, so a null or an Integer yields
        // false.
        if (other instanceof TorchMode) {
            int otherId = ((TorchMode) other).value;
            if (value == otherId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return "TorchMode(value=" + value + ')';
    }
}
