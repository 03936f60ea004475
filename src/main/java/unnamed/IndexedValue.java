/*
 * Immutable pair of an int index and any value, with equality, hashing and text over both.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexedValue)) {
            return false;
        }
        IndexedValue otherValue = (IndexedValue) other;
        if (index != otherValue.index) {
            return false;
        }
        // The index is compared first, so differing indexes return false without comparing the
        // values.
        if (!Objects2.areEqual(value, otherValue.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null value adds 0, so index 2 with a null value hashes to 2 * 31 + 0 = 62.
        int hash = Integer.hashCode(index) * 31;
        Object value = this.value;
        return hash + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        // Builds the text through StringBuilderHelper.finish, passing the value and the closing
        // parenthesis.
        return StringBuilderHelper.finish(new StringBuilder("IndexedValue(index=").append(index).append(", value="), value, ')');
    }
}
