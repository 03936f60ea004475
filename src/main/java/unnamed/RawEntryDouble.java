/*
 * Holds one year, month and amount as an immutable value that is compared and hashed field by
 * field. toString shows the amount through Money, while the field stays the raw long.
 */
package unnamed;

import com.sydelio.core.common.value.Money;

/**
 * One month's money total of a chart series: year, month and the amount as Money's raw value.
 */
public final class RawEntryDouble {
    public final long amount;
    public final int month;
    public final int year;

    public RawEntryDouble(int year, int month, long amount) {
        this.year = year;
        this.month = month;
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawEntryDouble)) {
            return false;
        }
        RawEntryDouble other = (RawEntryDouble) obj;
        return this.year == other.year && this.month == other.month && this.amount == other.amount;
    }

    @Override
    public final int hashCode() {
        // Works out as (year * 31 + month) * 31 + the amount's hash: year 1, month 2, amount 3
        // gives (31 + 2) * 31 + 3 = 1026.
        return Long.hashCode(this.amount) + (Integer.hashCode(this.year) * 31 + Integer.hashCode(this.month)) * 31;
    }

    @Override
    public final String toString() {
        return "RawEntryDouble(year=" + this.year + ", month=" + this.month + ", amount=" + new Money(this.amount) + ")";
    }
}
