/*
 * Pairs an updated list with a deleted list and compares results by value: two results are equal
 * when both lists match.
 */
package unnamed;

import java.util.ArrayList;

public final class CommodityResult {

    public final ArrayList updated;

    public final ArrayList deleted;

    public CommodityResult(ArrayList updated, ArrayList deleted) {
        this.updated = updated;
        this.deleted = deleted;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (other instanceof CommodityResult) {
            CommodityResult that = (CommodityResult) other;
            // ArrayList equality goes element by element in order, so the same items in a
            // different order make the results unequal.
            if (this.updated.equals(that.updated) && this.deleted.equals(that.deleted)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        int result = this.updated.hashCode();
        // Folds both list hashes together in the same fields equals uses, so equal results hash
        // alike.
        return result * 31 + this.deleted.hashCode();
    }

    @Override
    public String toString() {
        return "CommodityResult(updated=" + this.updated + ", deleted=" + this.deleted + ")";
    }
}
