/*
 * Immutable record of an item id, an optional index, an offset, a length and a construction
 * method, with value-based equals, hashCode and toString over all five fields.
 */
package unnamed;

public final class Extent {
    public final int itemId;
    public final Long index;
    public final long offset;
    public final long length;
    public final int constructionMethod;

    public Extent(int itemId, Long index, long offset, long length, int constructionMethod) {
        this.itemId = itemId;
        this.index = index;
        this.offset = offset;
        this.length = length;
        this.constructionMethod = constructionMethod;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Extent)) {
            return false;
        }
        Extent extent = (Extent) obj;
        // index is a boxed Long that may be null, so it goes through Objects2.areEqual instead of
        // ==, which would compare references.
        if (this.itemId != extent.itemId || !Objects2.areEqual(this.index, extent.index) || this.offset != extent.offset || this.length != extent.length) {
            return false;
        }
        return this.constructionMethod == extent.constructionMethod;
    }

    @Override
    public final int hashCode() {
        int iHashCode = Integer.hashCode(this.itemId) * 31;
        Long l = this.index;
        // Uses a 31-multiplier chain in declaration order, with a null index contributing 0. For
        // example, itemId 1, a null index and every other field 0 give 31, then 961, 29791 and
        // 923521, plus 0 for constructionMethod.
        return Integer.hashCode(this.constructionMethod) + ((((iHashCode + (l == null ? 0 : l.hashCode())) * 31 + Long.hashCode(this.offset)) * 31 + Long.hashCode(this.length)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Extent(itemId=");
        sb.append(this.itemId);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", length=");
        sb.append(this.length);
        sb.append(", constructionMethod=");
        return sb.append(this.constructionMethod).append(")").toString();
    }
}
