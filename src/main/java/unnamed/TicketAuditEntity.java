/*
 * Immutable ticket audit record with value equality, hashing and a readable string form. The
 * constructor rejects null for the three ids, the reason, the creator and the creation time, while
 * note, resolvedBy and resolvedAt stay nullable. The resolved flag is never checked against
 * resolvedBy or resolvedAt. equals and hashCode cover the same ten fields, so equal records always
 * hash alike. toString wraps each raw Uuid in its id type, such as TicketAuditId, so printed ids
 * use that type's format.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.AuditReason;
import com.sydelio.core.model.TicketAuditId;
import com.sydelio.core.model.TicketId;
import com.sydelio.core.model.UserId;

import java.util.Objects;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ticket audit row.
 */
public final class TicketAuditEntity {

    public final Uuid ticketAuditId;
    
    public final Uuid accountId;
    
    public final Uuid ticketId;
    
    @NonNull
    public final AuditReason reason;
    
    @Nullable
    public final String note;
    
    public final boolean resolved;
    
    @Nullable
    public final Uuid resolvedBy;
    
    @Nullable
    public final Instant resolvedAt;
    
    @NonNull
    public final Uuid createdBy;
    
    @NonNull
    public final Instant createdAt;

    /**
     * For any null required argument, throws NullPointerException with the field's name. Checks
     * run in field order, so the first null argument is the one reported.
     */
    public TicketAuditEntity(@NonNull Uuid ticketAuditId,
                             @NonNull Uuid accountId,
                             @NonNull Uuid ticketId,
                             @NonNull AuditReason reason,
                             @Nullable String note,
                             boolean resolved,
                             @Nullable Uuid resolvedBy,
                             @Nullable Instant resolvedAt,
                             @NonNull Uuid createdBy,
                             @NonNull Instant createdAt) {
        this.ticketAuditId = Objects.requireNonNull(ticketAuditId, "ticketAuditId");
        this.accountId = Objects.requireNonNull(accountId, "accountId");
        this.ticketId = Objects.requireNonNull(ticketId, "ticketId");
        this.reason = Objects.requireNonNull(reason, "reason");
        // Stored as given, so a record with resolved = true and a null resolvedBy is accepted.
        this.note = note;
        this.resolved = resolved;
        this.resolvedBy = resolvedBy;
        this.resolvedAt = resolvedAt;
        this.createdBy = Objects.requireNonNull(createdBy, "createdBy");
        this.createdAt = Objects.requireNonNull(createdAt, "createdAt");
    }

    @Override
    public final boolean equals(Object o) {
        // Returns early on identity so that comparing a record with itself skips the field checks.
        if (this == o) {
            return true;
        }
        if (!(o instanceof TicketAuditEntity)) {
            return false;
        }
        TicketAuditEntity other = (TicketAuditEntity) o;
        if (!Intrinsics.areEqual(ticketAuditId, other.ticketAuditId)) {
            return false;
        }
        if (!Intrinsics.areEqual(accountId, other.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(ticketId, other.ticketId)) {
            return false;
        }
        // Compares reason by reference, not with equals.
        if (reason != other.reason) {
            return false;
        }
        if (!Objects2.equal(note, other.note)) {
            return false;
        }
        if (resolved != other.resolved) {
            return false;
        }
        // resolvedBy is nullable: two nulls are equal and null against non-null is unequal.
        // The ids are compared only when both are non-null.
        Uuid otherResolvedBy = other.resolvedBy;
        Uuid ownResolvedBy = this.resolvedBy;
        boolean sameResolver;
        if (ownResolvedBy == null) {
            sameResolver = otherResolvedBy == null;
        } else if (otherResolvedBy != null) {
            sameResolver = Intrinsics.areEqual(ownResolvedBy, otherResolvedBy);
        } else {
            sameResolver = false;
        }
        if (!sameResolver) {
            return false;
        }
        if (!Objects2.equal(resolvedAt, other.resolvedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(createdBy, other.createdBy)) {
            return false;
        }
        if (!Objects2.equal(createdAt, other.createdAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the fields in the same order as equals. Null fields add 0,
        // and int overflow simply wraps.
        int idHash = ticketAuditId.hashCode() * 31;
        int withAccount = (idHash + accountId.hashCode()) * 31;
        int withTicket = (ticketId.hashCode() + withAccount) * 31;
        int withReason = (this.reason.hashCode() + withTicket) * 31;
        String note = this.note;
        // Note adds 0 when null, and resolved adds Boolean.hashCode, which is 1231 or 1237.
        int withResolved = (((withReason + (note == null ? 0 : note.hashCode())) * 31) + Boolean.hashCode(resolved)) * 31;
        Uuid resolvedBy = this.resolvedBy;
        int withResolvedBy = (withResolved + (resolvedBy == null ? 0 : resolvedBy.hashCode())) * 31;
        Instant resolvedAt = this.resolvedAt;
        int withResolvedAt = (withResolvedBy + (resolvedAt != null ? resolvedAt.hashCode() : 0)) * 31;
        int withCreatedBy = (withResolvedAt + this.createdBy.hashCode()) * 31;
        return createdAt.hashCode() + withCreatedBy;
    }

    @Override
    public final String toString() {
        // Ids print through their wrapper types rather than raw Uuid text. A null resolvedBy
        // prints as "null", the same way the StringBuilder prints a null note or resolvedAt.
        String idText = new TicketAuditId(ticketAuditId).toString();
        String accountText = new AccountId(accountId).toString();
        String ticketText = new TicketId(ticketId).toString();
        Uuid resolvedBy = this.resolvedBy;
        String resolvedByText = resolvedBy == null ? "null" : new UserId(resolvedBy).toString();
        String createdByText = new UserId(createdBy).toString();
        // The output has the form "TicketAuditEntity(id=…, accountId=…, ticketId=…, reason=…, …,
        // createdAt=…)", with fields in declaration order.
        StringBuilder builder = new StringBuilder("TicketAuditEntity(id=").append(idText).append(", accountId=").append(accountText).append(", ticketId=");
        builder.append(ticketText);
        builder.append(", reason=");
        builder.append(reason);
        builder.append(", note=");
        builder.append(note);
        builder.append(", resolved=");
        builder.append(resolved);
        builder.append(", resolvedBy=");
        builder.append(resolvedByText).append(", resolvedAt=").append(resolvedAt).append(", createdBy=");
        return builder.append(createdByText).append(", createdAt=").append(createdAt).append(")").toString();
    }
}
