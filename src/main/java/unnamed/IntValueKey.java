/*
 * Wraps one int as a key: keys with equal ints are equal, and the hash is the int times 31, so 2
 * gives 62.
 */
package unnamed;

public final class IntValueKey extends QuickWordContent {
    public final int value;

    public IntValueKey(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof IntValueKey && ((IntValueKey) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return (this.value * 31);
    }
}
