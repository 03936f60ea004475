package unnamed;

/**
 * Hash step of a generated hashCode: adds a field's hash to the running hash and multiplies by
 * the multiplier for the next field.
 */
public final class HashMixer {
    private HashMixer() {
    }

    public static int mix(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
