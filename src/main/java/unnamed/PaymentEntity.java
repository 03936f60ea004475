/*
 * Immutable record of one payment, with value equality over all nine fields, a hash built from the
 * same fields, and a text form that prints ids, amount and creator through their typed wrappers.
 */
package unnamed;

import kotlin.time.Instant;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.PaymentId;
import com.sydelio.core.model.PaymentMethod;
import com.sydelio.core.model.TicketId;
import com.sydelio.core.model.UserId;
import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

/**
 * A payment recorded against a ticket.
 */
public final class PaymentEntity
{
    public final Uuid id;
    public final Uuid accountId;
    public final Uuid ticketId;
    public final PaymentMethod paymentMethod;
    /**
     * The amount is held as a raw long; toString prints it through Money.
     */
    public final long amount;
    /**
     * hashCode guards only this field against null, and it contributes 0 when null. A null in any
     * other object field makes hashCode throw NullPointerException.
     */
    public final String referenceNumber;
    public final boolean isVoid;
    public final Instant createdAt;
    public final Uuid createdBy;

    public PaymentEntity(Uuid id, Uuid accountId, Uuid ticketId, PaymentMethod paymentMethod, long amount,
                         String referenceNumber, boolean isVoid, Instant createdAt, Uuid createdBy)
    {
        this.id = id;
        this.accountId = accountId;
        this.ticketId = ticketId;
        this.paymentMethod = paymentMethod;
        this.amount = amount;
        this.referenceNumber = referenceNumber;
        this.isVoid = isVoid;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
    }

    /**
     * Compares field by field and returns at the first mismatch. Ids compare as their Uuid
     * values and amount as its raw Long.
     */
    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof PaymentEntity))
        {
            return false;
        }
        PaymentEntity other = (PaymentEntity) o;
        if (!Intrinsics.areEqual(id, other.id))
        {
            return false;
        }
        if (!Intrinsics.areEqual(accountId, other.accountId))
        {
            return false;
        }
        if (!Intrinsics.areEqual(ticketId, other.ticketId))
        {
            return false;
        }
        // Enum constants compare by identity, so != is enough here.
        if (paymentMethod != other.paymentMethod)
        {
            return false;
        }
        if (!Intrinsics.areEqual(amount, other.amount))
        {
            return false;
        }
        if (!Objects2.areEqual(referenceNumber, other.referenceNumber))
        {
            return false;
        }
        if (isVoid != other.isVoid)
        {
            return false;
        }
        if (!Objects2.areEqual(createdAt, other.createdAt))
        {
            return false;
        }
        if (!Intrinsics.areEqual(createdBy, other.createdBy))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // The hash is a 31-multiplier chain in field order. The id's hash ends up multiplied by 31
        // to the power 8 in int arithmetic, which wraps on overflow.
        int result = this.id.hashCode() * 31;
        result = (result + accountId.hashCode()) * 31;
        result = (this.ticketId.hashCode() + result) * 31;
        result = (((this.paymentMethod.hashCode() + result) * 31) + Long.hashCode(amount)) * 31;
        String reference = this.referenceNumber;
        result = (((result + (reference == null ? 0 : reference.hashCode())) * 31) + Boolean.hashCode(isVoid)) * 31;
        result = (result + createdAt.hashCode()) * 31;
        return this.createdBy.hashCode() + result;
    }

    @Override
    public final String toString()
    {
        // Each id is wrapped in its typed value class only for printing; the wrapper's toString
        // decides the format.
        String idText = new PaymentId(id).toString();
        String accountText = new AccountId(accountId).toString();
        String ticketText = new TicketId(ticketId).toString();
        String amountText = new Money(amount).toString();
        String createdByText = new UserId(createdBy).toString();
        // Labels follow the field names except isVoid, which prints as "void=". Ids, amount and
        // createdBy are printed through their types' toString.
        StringBuilder builder = new StringBuilder("PaymentEntity(id=").append(idText).append(", accountId=").append(accountText).append(", ticketId=");
        builder.append(ticketText);
        builder.append(", paymentMethod=");
        builder.append(paymentMethod);
        builder.append(", amount=");
        builder.append(amountText).append(", referenceNumber=").append(referenceNumber).append(", void=");
        return builder.append(isVoid).append(", createdAt=").append(createdAt).append(", createdBy=").append(createdByText).append(")").toString();
    }
}
