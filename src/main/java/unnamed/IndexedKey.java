/*
 * Key combining a QuickWordContent with an int index. Two keys are equal when both parts match,
 * and the hash is index*31 plus the key's hash; e.g. index 2 and key hash 5 give 67.
 */
package unnamed;

public final class IndexedKey extends QuickWordContent {
    public final QuickWordContent key;
    public final int index;

    public IndexedKey(QuickWordContent key, int index) {
        super();
        this.key = key;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IndexedKey) {
            IndexedKey key = (IndexedKey) other;
            return key.key.equals(this.key) && key.index == this.index;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return index * 31 + this.key.hashCode();
    }
}
