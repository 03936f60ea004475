package unnamed;

/**
 * Hash helpers the generated hashCode methods share.
 */
public final class HashCodes {
    private HashCodes() {
    }

    /**
     * Folds one more field into a running hash: (hash + the field's hash) times the multiplier.
     */
    public static int add(int hash, int multiplier, Object field) {
        return (hash + field.hashCode()) * multiplier;
    }
}
