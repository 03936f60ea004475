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
        // Amount is compared through Weight rather than as a raw long, after year and month match.
        return Weight.equals_impl0(this.amount, chartWeight.amount);
    }

    @Override
    public final int hashCode() {
        // Year, month and amount all feed the hash, matching the three fields equals compares.
        int hashCombine = IndexMath.hashCombine(this.month, Integer.hashCode(this.year) * 31, 31);
        return Weight.hashCode_impl(this.amount) + hashCombine;
    }

    @Override
    public final String toString() {
        String amountText = Weight.toString_impl(this.amount);
        // Prints year, then month, then the amount as Weight formats it.
        return IndexMath.appendAndBuild(StringBuilderFactory.newBuilder("ChartWeight(year=", this.year, ", month=", this.month, ", amount="), amountText, ")");
    }

    public ChartWeight(int year, int month, long amount) {
        this.year = year;
        this.month = month;
        this.amount = amount;
    }
}
