/*
 * Immutable summary of one day's cash sessions. It holds a date, a count of all sessions and a
 * count of open sessions, plus four amounts kept as raw longs. equals and hashCode compare every
 * field by value. toString shows each amount through Money instead of as a bare number.
 */
package unnamed;

import com.sydelio.core.common.value.Money;

import kotlinx.datetime.LocalDate;

public final class DailyCashSummary {
    public final LocalDate date;
    public final int sessionCount;
    public final int openSessionCount;
    /**
     * The amounts are plain longs. They become Money only inside toString, so arithmetic and
     * comparison on them use the raw long values.
     */
    public final long openingFloat;
    public final long closingActual;
    public final long expected;
    public final long variance;

    public DailyCashSummary(LocalDate date, int sessionCount, int openSessionCount, long openingFloat, long closingActual, long expected, long variance) {
        // Null check: a null date throws at construction, not later in hashCode, where
        // date.hashCode() would fail.
        date.getClass();
        this.date = date;
        this.sessionCount = sessionCount;
        this.openSessionCount = openSessionCount;
        this.openingFloat = openingFloat;
        this.closingActual = closingActual;
        this.expected = expected;
        this.variance = variance;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once. Null and any other type are unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyCashSummary)) {
            return false;
        }
        DailyCashSummary dailyCashSummary = (DailyCashSummary) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.date, dailyCashSummary.date)) {
            return false;
        }
        if (this.sessionCount != dailyCashSummary.sessionCount) {
            return false;
        }
        if (this.openSessionCount != dailyCashSummary.openSessionCount) {
            return false;
        }
        // areEqual boxes both longs and compares them with equals, which is plain numeric
        // equality. For example, 500 equals 500.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.openingFloat, dailyCashSummary.openingFloat)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.closingActual, dailyCashSummary.closingActual)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.expected, dailyCashSummary.expected)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.variance, dailyCashSummary.variance);
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain over all seven fields in declaration order, with the
        // date term first and variance added last. Objects that equals treats as equal therefore
        // get equal hashes.
        int iHashCode = this.date.hashCode() * 31;
        int i = this.sessionCount;
        int iHashCombine = (((iHashCode + Integer.hashCode(i)) * 31) + Integer.hashCode(this.openSessionCount)) * 31;
        long j = this.openingFloat;
        // Objects.hashCode on the boxed variance gives the same value as Long.hashCode, so that
        // term agrees with the other three amount terms.
        return java.util.Objects.hashCode(this.variance) + ((((iHashCombine + Long.hashCode(j)) * 31 + Long.hashCode(this.closingActual)) * 31) + Long.hashCode(this.expected)) * 31;
    }

    @Override
    public final String toString() {
        // Each amount is converted with Money's own toString before the builder starts, so the
        // output shows the Money form and not the raw long.
        String openingFloatText = new Money(this.openingFloat).toString();
        String closingActualText = new Money(this.closingActual).toString();
        String expectedText = new Money(this.expected).toString();
        String varianceText = new Money(this.variance).toString();
        StringBuilder sb = new StringBuilder("DailyCashSummary(date=");
        sb.append(this.date);
        sb.append(", sessionCount=");
        sb.append(this.sessionCount);
        sb.append(", openSessionCount=");
        sb.append(this.openSessionCount);
        sb.append(", openingFloat=");
        sb.append(openingFloatText);
        sb.append(", closingActual=");
        sb.append(closingActualText).append(", expected=").append(expectedText).append(", variance=");
        return sb.append(varianceText).append(")").toString();
    }
}
