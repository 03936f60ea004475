package unnamed;

import com.sydelio.core.common.value.Weight;
import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.CommodityId;
import com.sydelio.core.model.ReconciliationId;
import com.sydelio.core.model.UserId;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable reconciliation record whose equality covers all eight fields.
 */
public final class ReconciliationEntity {
    public final Uuid id;
    public final Uuid accountId;
    public final Uuid commodityId;
    public final long amount;
    public final long adjustment;
    public final String notes;
    public final Instant createdAt;
    public final Uuid createdBy;

    /**
     * The parameter order differs from the field order: createdAt comes third and commodityId
     * fourth. Ids, createdAt and createdBy must be non-null; notes may be null.
     */
    public ReconciliationEntity(Uuid reconciliationId, Uuid accountId, Instant createdAt, Uuid commodityId, Uuid createdBy, long amount, long adjustment, String notes) {
        reconciliationId.getClass();
        accountId.getClass();
        commodityId.getClass();
        createdAt.getClass();
        createdBy.getClass();
        this.id = reconciliationId;
        this.accountId = accountId;
        this.commodityId = commodityId;
        this.amount = amount;
        this.adjustment = adjustment;
        this.notes = notes;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
    }

    @Override
    public final boolean equals(Object ob) {
        if (this == ob) {
            return true;
        }
        if (!(ob instanceof ReconciliationEntity)) {
            return false;
        }
        ReconciliationEntity that = (ReconciliationEntity)ob;
        // Each wrapped id and weight is compared through its own type's equality on the unboxed
        // value.
        if (!ReconciliationId.equals_impl0(this.id, that.id)) {
            return false;
        }
        if (!AccountId.equals_impl0(this.accountId, that.accountId)) {
            return false;
        }
        if (!CommodityId.equals_impl0(this.commodityId, that.commodityId)) {
            return false;
        }
        if (!Weight.equals_impl0(this.amount, that.amount)) {
            return false;
        }
        if (!Weight.equals_impl0(this.adjustment, that.adjustment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, that.notes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
            return false;
        }
        return UserId.equals_impl0(this.createdBy, that.createdBy);
    }

    @Override
    public final int hashCode() {
        // Standard multiply-by-31 chain in field order, where a null notes value adds 0. Any field
        // added to equals must also be added here, or equal entities could hash differently.
        int i = ReconciliationId.hashCode_impl(this.id) * 31;
        int i1 = KtHelpers.hashStepId(this.accountId, i, 31);
        int i2 = (CommodityId.hashCode_impl(this.commodityId) + i1) * 31;
        int i3 = (Weight.hashCode_impl(this.amount) + i2) * 31;
        int i4 = (Weight.hashCode_impl(this.adjustment) + i3) * 31;
        String notes = this.notes;
        int i5 = (i4 + (notes == null ? 0 : notes.hashCode())) * 31;
        int i6 = KtHelpers.hashStepObject(this.createdAt, i5, 31);
        return UserId.hashCode_impl(this.createdBy) + i6;
    }

    @Override
    public final String toString() {
        // Wrapped values are formatted through their own types before concatenation, in the same
        // field order as the class.
        String s = ReconciliationId.toString_impl(this.id);
        String s1 = AccountId.toString_impl(this.accountId);
        String s2 = CommodityId.toString_impl(this.commodityId);
        String s3 = Weight.toString_impl(this.amount);
        String s4 = Weight.toString_impl(this.adjustment);
        String s5 = UserId.toString_impl(this.createdBy);
        StringBuilder builder = TextBuilders.startBuilder("ReconciliationEntity(id=", s, ", accountId=", s1, ", commodityId=");
        TextAppends.appendFour(builder, s2, ", amount=", s3, ", adjustment=");
        TextAppends.appendFour(builder, s4, ", notes=", this.notes, ", createdAt=");
        return builder.append(this.createdAt).append(", createdBy=").append(s5).append(")").toString();
    }
}
