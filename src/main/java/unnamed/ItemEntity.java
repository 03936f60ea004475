package unnamed;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.common.value.Percentage;
import com.sydelio.core.common.value.Price;
import com.sydelio.core.common.value.Weight;
import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.CommodityId;
import com.sydelio.core.model.ItemId;
import com.sydelio.core.model.ItemType;
import com.sydelio.core.model.ReconciliationId;
import com.sydelio.core.model.TicketId;
import com.sydelio.core.model.UserId;
import com.sydelio.core.model.weight.PricingUnit;
import java.util.Objects;
import kotlin.uuid.Uuid;

/**
 * Line item within a ticket (e.g., one commodity with weight/price)
 */
public final class ItemEntity {
    /**
     * Only id, accountId, ticketId, createdAt, createdBy and itemType are checked for null in the
     * constructor. The other reference fields may be null, and equals, hashCode and toString all
     * handle that.
     */
    public final Uuid id;
    public final Uuid accountId;
    public final Uuid ticketId;
    public final Uuid commodityId;
    public final Weight gross;
    public final Weight tare;
    public final Weight deduction;
    public final Price price;
    public final PricingUnit pricingUnit;
    public final Percentage contaminationPercentage;
    public final Money charge;
    public final String notes;
    public final Uuid reconciliationId;
    public final Moment createdAt;
    public final Uuid createdBy;

    /**
     * True if price was set manually (override)
     */
    public final boolean isManualPrice;
    public final Money amount;
    public final ItemType itemType;

    /**
     * The parameter order differs from the field order: price and pricingUnit come before
     * deduction. Positional callers must follow this list, since the three Weight-typed arguments
     * would not be caught by the compiler if swapped.
     */
    public ItemEntity(
            final Uuid id,
            final Uuid accountId,
            final Uuid ticketId,
            final Uuid commodityId,
            final Weight gross,
            final Weight tare,
            final Price price,
            final PricingUnit pricingUnit,
            final Weight deduction,
            final Percentage contaminationPercentage,
            final Money charge,
            final String notes,
            final Uuid reconciliationId,
            final Moment createdAt,
            final Uuid createdBy,
            final boolean isManualPrice,
            final Money amount,
            final ItemType itemType
    ) {
        // A null argument fails here with NullPointerException, so no instance exists without
        // these six values.
        this.id = Objects.requireNonNull(id);
        this.accountId = Objects.requireNonNull(accountId);
        this.ticketId = Objects.requireNonNull(ticketId);
        this.commodityId = commodityId;
        this.gross = gross;
        this.tare = tare;
        this.price = price;
        this.pricingUnit = pricingUnit;
        this.deduction = deduction;
        this.contaminationPercentage = contaminationPercentage;
        this.charge = charge;
        this.notes = notes;
        this.reconciliationId = reconciliationId;
        this.createdAt = Objects.requireNonNull(createdAt);
        this.createdBy = Objects.requireNonNull(createdBy);
        this.isManualPrice = isManualPrice;
        this.amount = amount;
        this.itemType = Objects.requireNonNull(itemType);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemEntity)) {
            return false;
        }
        final var that = (ItemEntity) o;
        // Each field listed here must also be hashed in hashCode, or equal items could land in
        // different hash buckets. commodityId and reconciliationId may be null, so two nulls count
        // as equal, and a null never equals a set value.
        return ItemId.equals_impl0(id, that.id)
                && AccountId.equals_impl0(accountId, that.accountId)
                && TicketId.equals_impl0(ticketId, that.ticketId)
                && (commodityId == null ? that.commodityId == null
                        : that.commodityId != null && CommodityId.equals_impl0(commodityId, that.commodityId))
                && Equality.areEqual(gross, that.gross) && Equality.areEqual(tare,
                that.tare) && Equality.areEqual(price, that.price)
                && pricingUnit == that.pricingUnit && Equality.areEqual(deduction,
                that.deduction) && Equality.areEqual(contaminationPercentage,
                that.contaminationPercentage) && Equality.areEqual(charge, that.charge)
                && Equality.areEqual(notes, that.notes)
                && (reconciliationId == null ? that.reconciliationId == null
                        : that.reconciliationId != null
                                && ReconciliationId.equals_impl0(reconciliationId, that.reconciliationId))
                && Equality.areEqual(createdAt, that.createdAt)
                && UserId.equals_impl0(createdBy, that.createdBy) && isManualPrice == that.isManualPrice
                && Equality.areEqual(amount, that.amount) && itemType == that.itemType;
    }

    @Override
    public final int hashCode() {
        // Each step computes (result + fieldHash) * 31. Example: with id hash 2 and ticketId hash
        // 5, and the accountId step left aside, this gives 2*31 = 62, then (5 + 62)*31 = 2077.
        int result = ItemId.hashCode_impl(id) * 31;
        result = HashAccumulator.add(accountId, result, 31);
        result = (TicketId.hashCode_impl(ticketId) + result) * 31;
        // A null field adds 0, which matches equals treating two nulls as equal.
        result = (result + (commodityId == null ? 0 : CommodityId.hashCode_impl(commodityId))) * 31;
        result = (result + (gross == null ? 0 : Weight.hashCode_impl(gross.unbox_impl()))) * 31;
        result = (result + (tare == null ? 0 : Weight.hashCode_impl(tare.unbox_impl()))) * 31;
        result = (result + (price == null ? 0 : Price.hashCode_impl(price.unbox_impl()))) * 31;
        result = (result + (pricingUnit == null ? 0 : pricingUnit.hashCode())) * 31;
        result = (result + (deduction == null ? 0 : Weight.hashCode_impl(deduction.unbox_impl()))) * 31;
        result = (result + (contaminationPercentage == null ? 0
                : Percentage.hashCode_impl(contaminationPercentage.unbox_impl()))) * 31;
        result = (result + (charge == null ? 0 : Money.hashCode_impl(charge.unbox_impl()))) * 31;
        result = (result + (notes == null ? 0 : notes.hashCode())) * 31;
        result = (result + (reconciliationId == null ? 0 : ReconciliationId.hashCode_impl(reconciliationId))) * 31;
        result = HashAccumulator.addMoment(createdAt, result, 31);
        result = FlagHash.combine(HashAccumulator.addValue(createdBy, result, 31), 31, isManualPrice);
        result = (result + (amount == null ? 0 : Money.hashCode_impl(amount.unbox_impl()))) * 31;
        // itemType is non-null by construction, so it needs no null check. Its hash is added last
        // without a trailing multiply.
        return itemType.hashCode() + result;
    }

    @Override
    public final String toString() {
        final String idText = ItemId.toString_impl(id);
        final String accountIdText = AccountId.toString_impl(accountId);
        final String ticketIdText = TicketId.toString_impl(ticketId);
        // An absent id prints as the text "null" rather than throwing.
        final String commodityIdText = commodityId == null ? "null" : CommodityId.toString_impl(commodityId);
        final String reconciliationIdText = reconciliationId != null
                ? ReconciliationId.toString_impl(reconciliationId) : "null";
        final String createdByText = UserId.toString_impl(createdBy);
        final StringBuilder builder = StringBuilding.startWith("ItemEntity(id=", idText, ", accountId=",
                accountIdText, ", ticketId=");
        StringAppending.appendEach(builder, ticketIdText, ", commodityId=", commodityIdText, ", gross=");
        builder.append(gross);
        builder.append(", tare=");
        builder.append(tare);
        builder.append(", price=");
        builder.append(price);
        builder.append(", pricingUnit=");
        builder.append(pricingUnit);
        builder.append(", deduction=");
        builder.append(deduction);
        builder.append(", contaminationPercentage=");
        builder.append(contaminationPercentage);
        builder.append(", charge=");
        builder.append(charge);
        builder.append(", notes=");
        builder.append(notes);
        builder.append(", reconciliationId=");
        // Each label literal is paired with the value appended right after it. Reordering one
        // without the other would mislabel the output.
        StringBuilding.appendAround(builder, reconciliationIdText, ", createdAt=", createdAt, ", createdBy=");
        return builder.append(createdByText).append(", isManualPrice=").append(isManualPrice)
                .append(", amount=").append(amount).append(", itemType=").append(itemType).append(")").toString();
    }
}
