package unnamed;

import com.sydelio.core.common.value.Weight;
import com.sydelio.core.model.CommodityId;
import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

/**
 * One inventory line. The weights are raw longs interpreted by the Weight helpers.
 */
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
        // Only the id and name need null checks. The weights are primitives.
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
            // Fields are compared in declaration order. The id and weights use their own helpers
            // rather than plain equality.
            if (!CommodityId.equals_impl0(this.commodityId, other.commodityId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.commodityName, other.commodityName)) {
                return false;
            }
            if (!Weight.equals_impl0(this.packagedWeight, other.packagedWeight)) {
                return false;
            }
            return Weight.equals_impl0(this.looseWeight, other.looseWeight);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = CommodityId.hashCode_impl(this.commodityId) * 31;
        hash = CommonUtils2.combineStringHash(hash, 31, this.commodityName);
        // The packaged weight is folded in with multiplier 31, then the loose weight is added
        // last. The result must stay consistent with equals if a field changes.
        hash = (hash + Weight.hashCode_impl(this.packagedWeight)) * 31;
        return hash + Weight.hashCode_impl(this.looseWeight);
    }

    @Override
    public final String toString() {
        // The id and weights are shown in their helper-formatted form, not as raw longs.
        String commodityId = CommodityId.toString_impl(this.commodityId);
        String packagedWeight = Weight.toString_impl(this.packagedWeight);
        String looseWeight = Weight.toString_impl(this.looseWeight);
        StringBuilder builder = StringBuilderFactory.newBuilder(
            "InventoryRow(commodityId=",
            commodityId,
            ", commodityName=",
            this.commodityName,
            ", packagedWeight="
        );
        return TextUtils2.appendFourStrings(
            builder,
            packagedWeight,
            ", looseWeight=",
            looseWeight,
            ")"
        );
    }
}
