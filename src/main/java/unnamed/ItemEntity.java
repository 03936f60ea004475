/*
 * Holds one ticket line item as an immutable set of public final fields with value-based equality.
 * The constructor rejects null for id, accountId, ticketId, createdAt, createdBy and itemType, and
 * accepts null for every other reference field. equals and hashCode cover the same eighteen
 * fields, so items that compare equal also hash equally and can serve as set members or map keys.
 * toString wraps each raw Uuid in its typed id class before printing.
 */
package unnamed;

import kotlin.time.Instant;

import kotlin.jvm.internal.Intrinsics;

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
     * Ids stay raw Uuid values here, and the typed id wrappers are built only inside toString.
     */
    public final Uuid id;
    public final Uuid accountId;
    public final Uuid ticketId;
    public final Uuid commodityId;
    /**
     * The weights, price, charge and amount are optional, and nothing in this class relates gross,
     * tare or deduction to each other or to amount.
     */
    public final Weight gross;
    public final Weight tare;
    public final Weight deduction;
    public final Price price;
    public final PricingUnit pricingUnit;
    public final Percentage contaminationPercentage;
    public final Money charge;
    public final String notes;
    public final Uuid reconciliationId;
    public final Instant createdAt;
    public final Uuid createdBy;

    /**
     * True if price was set manually (override)
     */
    public final boolean isManualPrice;
    public final Money amount;
    public final ItemType itemType;

    /**
     * Parameters run price, pricingUnit, then deduction, which differs from the field order, so
     * positional callers must follow this list and not the declarations. A null in a required
     * argument makes Objects.requireNonNull throw NullPointerException.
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
            final Instant createdAt,
            final Uuid createdBy,
            final boolean isManualPrice,
            final Money amount,
            final ItemType itemType
    ) {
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
        // createdAt and createdBy are checked after the optional fields are assigned, but every
        // check runs inside the constructor, so a failure means no object is returned to the
        // caller.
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
        // Kotlin's Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, and
        // the explicit branches for commodityId and reconciliationId give the same null handling.
        return Intrinsics.areEqual(id, that.id)
                && Intrinsics.areEqual(accountId, that.accountId)
                && Intrinsics.areEqual(ticketId, that.ticketId)
                && (commodityId == null ? that.commodityId == null
                        : that.commodityId != null && Intrinsics.areEqual(commodityId, that.commodityId))
                && Intrinsics.areEqual(gross, that.gross) && Intrinsics.areEqual(tare,
                that.tare) && Intrinsics.areEqual(price, that.price)
                && pricingUnit == that.pricingUnit && Intrinsics.areEqual(deduction,
                that.deduction) && Intrinsics.areEqual(contaminationPercentage,
                that.contaminationPercentage) && Intrinsics.areEqual(charge, that.charge)
                && Intrinsics.areEqual(notes, that.notes)
                && (reconciliationId == null ? that.reconciliationId == null
                        : that.reconciliationId != null
                                && Intrinsics.areEqual(reconciliationId, that.reconciliationId))
                && Intrinsics.areEqual(createdAt, that.createdAt)
                && Intrinsics.areEqual(createdBy, that.createdBy) && isManualPrice == that.isManualPrice
                && Intrinsics.areEqual(amount, that.amount) && itemType == that.itemType;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash and multiplies by 31, null fields add 0, and int
        // overflow wraps silently. Fields go in constructor order. For example, if id hashes to 1
        // and accountId to 2, the value is 31 after this line and (31 + 2) * 31 = 1023 after the
        // next.
        int result = id.hashCode() * 31;
        result = (result + accountId.hashCode()) * 31;
        result = (ticketId.hashCode() + result) * 31;
        result = (result + (commodityId == null ? 0 : commodityId.hashCode())) * 31;
        result = (result + (gross == null ? 0 : gross.hashCode())) * 31;
        result = (result + (tare == null ? 0 : tare.hashCode())) * 31;
        result = (result + (price == null ? 0 : price.hashCode())) * 31;
        result = (result + (pricingUnit == null ? 0 : pricingUnit.hashCode())) * 31;
        result = (result + (deduction == null ? 0 : deduction.hashCode())) * 31;
        result = (result + (contaminationPercentage == null ? 0
                : contaminationPercentage.hashCode())) * 31;
        result = (result + (charge == null ? 0 : charge.hashCode())) * 31;
        result = (result + (notes == null ? 0 : notes.hashCode())) * 31;
        result = (result + (reconciliationId == null ? 0 : reconciliationId.hashCode())) * 31;
        result = (result + createdAt.hashCode()) * 31;
        // createdBy and isManualPrice are folded into one expression, and Boolean.hashCode
        // contributes 1231 for true and 1237 for false.
        result = (((result + createdBy.hashCode()) * 31) + Boolean.hashCode(isManualPrice)) * 31;
        result = (result + (amount == null ? 0 : amount.hashCode())) * 31;
        // itemType is added last, without a further multiply by 31.
        return itemType.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Required ids are always wrapped, so their text comes from the typed id classes' own
        // toString.
        final String idText = new ItemId(id).toString();
        final String accountIdText = new AccountId(accountId).toString();
        final String ticketIdText = new TicketId(ticketId).toString();
        // Nullable ids print the literal "null" without building a wrapper, which matches how
        // StringBuilder.append prints the other null fields.
        final String commodityIdText = commodityId == null ? "null" : new CommodityId(commodityId).toString();
        final String reconciliationIdText = reconciliationId != null
                ? new ReconciliationId(reconciliationId).toString() : "null";
        final String createdByText = new UserId(createdBy).toString();
        final StringBuilder builder = new StringBuilder("ItemEntity(id=").append(idText).append(", accountId=")
                .append(accountIdText).append(", ticketId=");
        builder.append(ticketIdText).append(", commodityId=").append(commodityIdText).append(", gross=");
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
        builder.append(reconciliationIdText).append(", createdAt=").append(createdAt).append(", createdBy=");
        // The output ends with a closing parenthesis, giving the form ItemEntity(id=...,
        // itemType=...).
        return builder.append(createdByText).append(", isManualPrice=").append(isManualPrice)
                .append(", amount=").append(amount).append(", itemType=").append(itemType).append(")").toString();
    }
}
