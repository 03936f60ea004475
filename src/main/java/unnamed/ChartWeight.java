/*
 * Immutable weight amount tagged with a year and a month. Equality and hashing cover all three
 * fields, and toString formats the amount through Weight.
 */
package unnamed;

import com.sydelio.core.common.value.Weight;

public final class ChartWeight {
    public final long amount;
    public final int month;
    public final int year;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartWeight)) {
            return false;
        }
        ChartWeight chartWeight = (ChartWeight) obj;
        if (this.year != chartWeight.year || this.month != chartWeight.month) {
            return false;
        }
        return this.amount == chartWeight.amount;
    }

    @Override
    public final int hashCode() {
        // For example, year 1, month 2 and amount 3 give (1*31+2)*31 = 1023, plus Long.hashCode(3)
        // = 3, so the hash is 1026.
        int hashCombine = (Integer.hashCode(this.year) * 31 + Integer.hashCode(this.month)) * 31;
        return Long.hashCode(this.amount) + hashCombine;
    }

    @Override
    public final String toString() {
        // The amount is wrapped in Weight for display rather than printed as a raw long.
        String amountText = new Weight(this.amount).toString();
        return "ChartWeight(year=" + this.year + ", month=" + this.month + ", amount=" + amountText + ")";
    }

    public ChartWeight(int year, int month, long amount) {
        this.year = year;
        this.month = month;
        this.amount = amount;
    }
}
