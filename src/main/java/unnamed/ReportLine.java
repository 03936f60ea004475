/*
 * Immutable report row made of a name, an amount held as a raw long, and a quantity, with value
 * equality over all three. toString formats the amount through Money, and hashCode chains name,
 * amount and quantity with multiplier 31.
 */
package unnamed;

import com.sydelio.core.common.value.Money;

import kotlin.jvm.internal.Intrinsics;

public final class ReportLine {
    public final long amount;
    public final String name;
    public final int quantity;

    /**
     * Arguments come as amount, quantity, name, unlike the name-first order used by equals and
     * toString.
     */
    public ReportLine(long amount, int quantity, String name) {
        this.name = name;
        this.amount = amount;
        this.quantity = quantity;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ReportLine)) {
            return false;
        }
        ReportLine other = (ReportLine)object;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.amount != other.amount) {
            return false;
        }
        return this.quantity == other.quantity;
    }

    @Override
    public int hashCode() {
        // name is dereferenced, so it must be non-null for hashing. Long.hashCode folds the amount
        // as amount ^ (amount >>> 32), so a small amount such as 5 contributes 5.
        int hash = (this.name.hashCode() * 31 + Long.hashCode(this.amount)) * 31;
        return Integer.hashCode(this.quantity) + hash;
    }

    @Override
    public String toString() {
        String lineName = this.name;
        String formattedAmount = new Money(this.amount).toString();
        int count = this.quantity;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ReportLine(name=");
        stringBuilder.append(lineName);
        stringBuilder.append(", amount=");
        stringBuilder.append(formattedAmount);
        stringBuilder.append(", quantity=");
        stringBuilder.append(count);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
