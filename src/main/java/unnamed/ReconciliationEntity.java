/*
 * Immutable value record of a reconciliation entry: four ids, two long amounts, optional notes and
 * a creation instant. equals and hashCode cover all eight fields, and toString wraps ids and
 * amounts in their typed wrappers so each prints in its own format.
 */
package unnamed;

import com.sydelio.core.common.value.Weight;
import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.CommodityId;
import com.sydelio.core.model.ReconciliationId;
import com.sydelio.core.model.UserId;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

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
     * Parameter order differs from field order: createdAt comes third and createdBy fifth, before
     * the two amounts and notes. Every argument except notes must be non-null, or getClass throws
     * NullPointerException.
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
        // notes is the only field allowed to be null.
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
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountId, that.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commodityId, that.commodityId)) {
            return false;
        }
        // The two long amounts are compared by value.
        if (!Intrinsics.areEqual(this.amount, that.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adjustment, that.adjustment)) {
            return false;
        }
        if (!Objects2.areEqual(this.notes, that.notes)) {
            return false;
        }
        if (!Objects2.areEqual(this.createdAt, that.createdAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.createdBy, that.createdBy);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the fields in declaration order: each step adds a field's hash
        // to the running total and multiplies by 31, and the last field is added without the
        // multiply.
        int i = this.id.hashCode() * 31;
        int i1 = (i + this.accountId.hashCode()) * 31;
        int i2 = (this.commodityId.hashCode() + i1) * 31;
        int i3 = (Long.hashCode(this.amount) + i2) * 31;
        int i4 = (Long.hashCode(this.adjustment) + i3) * 31;
        String notes = this.notes;
        // A null note contributes 0, so records that differ only in having null notes hash alike.
        int i5 = (i4 + (notes == null ? 0 : notes.hashCode())) * 31;
        int i6 = (i5 + this.createdAt.hashCode()) * 31;
        return this.createdBy.hashCode() + i6;
    }

    @Override
    public final String toString() {
        // Each raw Uuid or long is wrapped in its typed id or Weight so the output uses that
        // type's own toString; createdAt and notes are appended as they are.
        String s = new ReconciliationId(this.id).toString();
        String s1 = new AccountId(this.accountId).toString();
        String s2 = new CommodityId(this.commodityId).toString();
        String s3 = new Weight(this.amount).toString();
        String s4 = new Weight(this.adjustment).toString();
        String s5 = new UserId(this.createdBy).toString();
        StringBuilder builder = new StringBuilder("ReconciliationEntity(id=").append(s).append(", accountId=").append(s1).append(", commodityId=");
        builder.append(s2).append(", amount=").append(s3).append(", adjustment=");
        builder.append(s4).append(", notes=").append(this.notes).append(", createdAt=");
        return builder.append(this.createdAt).append(", createdBy=").append(s5).append(")").toString();
    }
}
