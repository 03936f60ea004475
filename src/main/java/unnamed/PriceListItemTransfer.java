/*
 * Value object for one price list item: its id, the commodity and price list it belongs to, a list
 * of price tiers, the date it takes effect and its pricing unit. equals compares all six fields,
 * and hashCode combines them in the same order with the multiply-by-31 scheme, so equal instances
 * hash alike. toString wraps the three UUIDs in their typed id classes so they print in those
 * classes' formats.
 */
package unnamed;

import com.sydelio.core.model.CommodityId;
import com.sydelio.core.model.price.PriceListId;
import com.sydelio.core.model.price.PriceListItemId;
import com.sydelio.core.model.weight.PricingUnit;

import java.util.ArrayList;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class PriceListItemTransfer {
    public final Uuid id;
    public final Uuid commodityId;
    public final Uuid priceListId;
    public final ArrayList priceTiers;
    public final Instant effectiveDate;
    public final PricingUnit pricingUnit;

    public PriceListItemTransfer(Uuid id, Uuid commodityId, Uuid priceListId, ArrayList priceTiers, Instant effectiveDate, PricingUnit pricingUnit) {
        // id, commodityId, effectiveDate and pricingUnit are null-checked through getClass;
        // priceListId is compared and hashed with null-safe calls, so it may be null.
        id.getClass();
        commodityId.getClass();
        effectiveDate.getClass();
        pricingUnit.getClass();
        this.id = id;
        this.commodityId = commodityId;
        this.priceListId = priceListId;
        this.priceTiers = priceTiers;
        this.effectiveDate = effectiveDate;
        this.pricingUnit = pricingUnit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PriceListItemTransfer)) {
                return false;
            } else {
                PriceListItemTransfer other = (PriceListItemTransfer) obj;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, other.id)) {
                    return false;
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.commodityId, other.commodityId)) {
                    return false;
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.priceListId, other.priceListId)) {
                    return false;
                } else if (!this.priceTiers.equals(other.priceTiers)) {
                    return false;
                } else if (!Objects2.areEqual(this.effectiveDate, other.effectiveDate)) {
                    return false;
                } else if (this.pricingUnit != other.pricingUnit) {
                    return false;
                }
            }

            return true;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int idHash = java.util.Objects.hashCode(this.id);
        int commodityHash = java.util.Objects.hashCode(this.commodityId);
        int priceListHash = java.util.Objects.hashCode(this.priceListId);
        int tiersHash = this.priceTiers.hashCode();
        // Computes ((((c + i*31)*31 + p)*31 + t)*31 + e)*31 + u with int wrap-around on overflow;
        // e.g. if every field hash is 1, the result is 29583456.
        int combined = ((((commodityHash + idHash * 31) * 31 + priceListHash) * 31 + tiersHash) * 31 + this.effectiveDate.hashCode()) * 31;
        return combined + this.pricingUnit.hashCode();
    }

    @Override
    public final String toString() {
        // The typed id wrappers are created only for printing.
        String idText = new PriceListItemId(this.id).toString();
        String commodityText = new CommodityId(this.commodityId).toString();
        String priceListText = new PriceListId(this.priceListId).toString();
        ArrayList tiers = this.priceTiers;
        Instant date = this.effectiveDate;
        PricingUnit unit = this.pricingUnit;
        StringBuilder builder = new StringBuilder("PriceListItemTransfer(id=").append(idText).append(", commodityId=").append(commodityText).append(", priceListId=");
        builder.append(priceListText);
        builder.append(", priceTiers=");
        builder.append(tiers);
        builder.append(", effectiveDate=");
        builder.append(date);
        builder.append(", pricingUnit=");
        builder.append(unit);
        builder.append(")");
        return builder.toString();
    }
}
