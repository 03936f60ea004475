/*
 * Value object for one commodity line, made of an id, a name, a unit, a net weight and an amount,
 * with equality and hash taken field by field over all five. netWeight and amount are stored as
 * raw longs. toString wraps them in Weight and Money, and the id in CommodityId, only to produce
 * their text, so the stored fields stay primitive.
 */
package unnamed;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.common.value.Weight;
import com.sydelio.core.model.CommodityId;
import com.sydelio.core.model.weight.UnitOfMeasure;
import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class CommodityLine {
    public final long amount;
    public final Uuid commodityId;
    public final String name;
    public final long netWeight;
    public final UnitOfMeasure unit;

    public CommodityLine(Uuid commodityId, String name, UnitOfMeasure unit, long netWeight, long amount) {
        this.commodityId = commodityId;
        this.name = name;
        this.unit = unit;
        this.netWeight = netWeight;
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommodityLine)) {
            return false;
        }
        CommodityLine commodityLine = (CommodityLine) other;
        Uuid otherId = commodityLine.commodityId;
        Uuid thisId = this.commodityId;
        boolean idsEqual;
        // A null id equals only another null id, and Intrinsics.areEqual is reached only when both
        // ids are non-null.
        if (thisId == null) {
            idsEqual = otherId == null;
        } else if (otherId != null) {
            idsEqual = kotlin.jvm.internal.Intrinsics.areEqual(thisId, otherId);
        } else {
            idsEqual = false;
        }
        if (!idsEqual) {
            return false;
        }
        if (!Objects2.equal(this.name, commodityLine.name)) {
            return false;
        }
        if (this.unit != commodityLine.unit) {
            return false;
        }
        // Both longs are boxed for areEqual, so this compares their numeric values and not Long
        // identity.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.netWeight, commodityLine.netWeight)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.amount, commodityLine.amount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Uuid uuidValue = this.commodityId;
        // A 31-multiplier fold in the order id, name, unit, netWeight, amount. For example, with
        // id, name and unit null, netWeight 1 and amount 2, this gives (1 * 31) + 2 = 33. A null
        // reference field adds 0.
        return java.util.Objects.hashCode(this.amount) + ((java.util.Objects.hashCode(this.netWeight) + (((this.unit == null ? 0 : this.unit.hashCode()) + (((this.name == null ? 0 : this.name.hashCode()) + ((uuidValue == null ? 0 : java.util.Objects.hashCode(uuidValue)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        Uuid uuidValue = this.commodityId;
        // A null id prints as the word null. Any other id is formatted through CommodityId rather
        // than the raw Uuid text.
        String idText = uuidValue == null ? "null" : new CommodityId(uuidValue).toString();
        String weightText = new Weight(this.netWeight).toString();
        String amountText = new Money(this.amount).toString();
        StringBuilder builder = new StringBuilder("CommodityLine(commodityId=").append(idText).append(", name=").append(this.name).append(", unit=");
        builder.append(this.unit);
        builder.append(", netWeight=");
        builder.append(weightText);
        builder.append(", amount=");
        return builder.append(amountText).append(")").toString();
    }
}
