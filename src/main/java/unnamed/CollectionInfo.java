/*
 * Immutable pair of row and column counts with value equality: two instances are equal exactly
 * when both counts match.
 */
package unnamed;

public final class CollectionInfo {

    public final int rowCount;
    public final int columnCount;

    public CollectionInfo(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollectionInfo)) {
            return false;
        }
        CollectionInfo otherInfo = (CollectionInfo) other;
        if (this.rowCount != otherInfo.rowCount) {
            return false;
        }
        return this.columnCount == otherInfo.columnCount;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 times the rowCount hash plus the columnCount hash. For rowCount 2 and
        // columnCount 3 that gives 2 * 31 + 3 = 65, and equal instances always hash alike.
        int result = Integer.hashCode(this.rowCount) * 31;
        return Integer.hashCode(this.columnCount) + result;
    }

    @Override
    public final String toString() {
        return TextUtils2.concat("CollectionInfo(rowCount=", this.rowCount, ", columnCount=", this.columnCount, ")");
    }

}
