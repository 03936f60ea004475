/*
 * Immutable row that holds a commodity's identifier and name, plus two weights stored as raw long
 * values, one packaged and one loose. The constructor rejects a null identifier or a null name.
 * Equality and hashing combine all four fields. toString wraps the identifier and both weights in
 * their value classes, so each prints in that type's own format rather than as a bare number.
 */
package unnamed;

import com.sydelio.core.common.value.Weight;
import com.sydelio.core.model.CommodityId;
import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class InventoryRow {
    public final Uuid commodityId;
    public final String commodityName;
    public final long packagedWeight;
    public final long looseWeight;

    public InventoryRow(
            Uuid commodityId,
            String commodityName,
            long packagedWeight,
            long looseWeight
    ) {
        // Each getClass call throws NullPointerException on a null argument. The weights are
        // primitives and need no check.
        commodityId.getClass();
        commodityName.getClass();
        this.commodityId = commodityId;
        this.commodityName = commodityName;
        this.packagedWeight = packagedWeight;
        this.looseWeight = looseWeight;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof InventoryRow) {
            InventoryRow other = (InventoryRow) object;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.commodityId, other.commodityId)) {
                return false;
            }
            if (!Objects2.areEqual(this.commodityName, other.commodityName)) {
                return false;
            }
            // The long weights are boxed for comparison, so two rows match only when each weight
            // is numerically equal.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.packagedWeight, other.packagedWeight)) {
                return false;
            }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.looseWeight, other.looseWeight);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the standard multiplier of 31. For example, an identifier hashing to 1, a name
        // hashing to 0 and both weights 0 give 31, then 961, then 29791, and finally 29791.
        int hash = java.util.Objects.hashCode(this.commodityId) * 31;
        hash = (hash + this.commodityName.hashCode()) * 31;
        hash = (hash + java.util.Objects.hashCode(this.packagedWeight)) * 31;
        return hash + java.util.Objects.hashCode(this.looseWeight);
    }

    @Override
    public final String toString() {
        // Wrapping the raw values in CommodityId and Weight makes the text use those types'
        // toString formats.
        String commodityId = new CommodityId(this.commodityId).toString();
        String packagedWeight = new Weight(this.packagedWeight).toString();
        String looseWeight = new Weight(this.looseWeight).toString();
        StringBuilder builder = new StringBuilder(
            "InventoryRow(commodityId=").append(
            commodityId).append(
            ", commodityName=").append(
            this.commodityName).append(
            ", packagedWeight="
        );
        return builder.append(
            packagedWeight).append(
            ", looseWeight=").append(
            looseWeight).append(
            ")"
        ).toString();
    }
}
