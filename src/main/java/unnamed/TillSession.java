/*
 * Record of one till session: ids for the session, account, station and users, the opening float
 * as a raw long, optional closing amounts, the open and close instants, and a note. All fields are
 * final. The constructor rejects null for sessionId, accountId, stationId, openedBy and openedAt;
 * every other reference field may be null. equals, hashCode and toString each cover all thirteen
 * fields in declaration order. getId and toString wrap raw Uuid values in typed id classes on each
 * call.
 */
package unnamed;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.UserId;
import com.sydelio.core.model.till.TillSessionId;
import com.sydelio.core.model.till.TillStationId;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class TillSession implements Identifiable {
    public final Uuid sessionId;
    public final Uuid accountId;
    public final Uuid stationId;
    public final Uuid userId;
    public final Uuid openedBy;
    public final Uuid closedBy;
    /**
     * Raw long amount: toString wraps it in Money, while hashCode uses Long.hashCode.
     */
    public final long openingFloat;
    /**
     * Nullable, as are closingExpected, variance, closedAt and note. hashCode hashes the three
     * Money fields through getRawValue.
     */
    public final Money closingActual;
    public final Money closingExpected;
    public final Money variance;
    public final Instant openedAt;
    public final Instant closedAt;
    public final String note;

    public TillSession(Uuid sessionId, Uuid accountId, Uuid stationId, Uuid userId, Uuid openedBy, Uuid closedBy, long openingFloat, Money closingActual, Money closingExpected, Money variance, Instant openedAt, Instant closedAt, String note) {
        // getClass on null throws NullPointerException, so these five calls reject a missing
        // required value before any field is assigned.
        sessionId.getClass();
        accountId.getClass();
        stationId.getClass();
        openedBy.getClass();
        openedAt.getClass();
        this.sessionId = sessionId;
        this.accountId = accountId;
        this.stationId = stationId;
        this.userId = userId;
        this.openedBy = openedBy;
        this.closedBy = closedBy;
        this.openingFloat = openingFloat;
        this.closingActual = closingActual;
        this.closingExpected = closingExpected;
        this.variance = variance;
        this.openedAt = openedAt;
        this.closedAt = closedAt;
        this.note = note;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TillSession)) {
            return false;
        }
        TillSession that = (TillSession) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sessionId, that.sessionId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.accountId, that.accountId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.stationId, that.stationId)) {
            return false;
        }
        Uuid uuidValue = that.userId;
        Uuid uuidValue2 = this.userId;
        // Null-safe comparison: two nulls match, a single null does not, and otherwise areEqual
        // decides. closedBy uses the same pattern.
        if (!(uuidValue2 == null ? uuidValue == null : uuidValue != null && kotlin.jvm.internal.Intrinsics.areEqual(uuidValue2, uuidValue))) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.openedBy, that.openedBy)) {
            return false;
        }
        Uuid uuidValue3 = that.closedBy;
        Uuid uuidValue4 = this.closedBy;
        if (!(uuidValue4 == null ? uuidValue3 == null : uuidValue3 != null && kotlin.jvm.internal.Intrinsics.areEqual(uuidValue4, uuidValue3))) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.openingFloat, that.openingFloat)) {
            return false;
        }
        if (!Objects2.equal(this.closingActual, that.closingActual)) {
            return false;
        }
        if (!Objects2.equal(this.closingExpected, that.closingExpected)) {
            return false;
        }
        if (!Objects2.equal(this.variance, that.variance)) {
            return false;
        }
        if (!Objects2.equal(this.openedAt, that.openedAt)) {
            return false;
        }
        if (!Objects2.equal(this.closedAt, that.closedAt)) {
            return false;
        }
        return Objects2.equal(this.note, that.note);
    }

    @Override
    public final UuidHolder getId() {
        Uuid value = this.sessionId;
        return new TillSessionId(value);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before the next field is added, and a null field adds 0 but
        // still takes part in the multiplication, so position matters. For example, if every field
        // hashed to 0 except note at 5, the result is 5; putting that 5 on closedAt instead gives
        // 5 * 31 = 155.
        int hashCode = java.util.Objects.hashCode(this.sessionId) * 31;
        int hashCode2 = (hashCode + this.accountId.hashCode()) * 31;
        int hashCode3 = (java.util.Objects.hashCode(this.stationId) + hashCode2) * 31;
        Uuid uuidValue = this.userId;
        int hashCode4 = (hashCode3 + (uuidValue == null ? 0 : java.util.Objects.hashCode(uuidValue))) * 31;
        int hashCode5 = (hashCode4 + this.openedBy.hashCode()) * 31;
        Uuid uuidValue2 = this.closedBy;
        int hashLong = ((hashCode5 + (uuidValue2 == null ? 0 : java.util.Objects.hashCode(uuidValue2))) * 31 + Long.hashCode(this.openingFloat)) * 31;
        Money actual = this.closingActual;
        int hashActual = (hashLong + (actual == null ? 0 : java.util.Objects.hashCode(actual.getRawValue()))) * 31;
        Money money = this.closingExpected;
        int hashCode6 = (hashActual + (money == null ? 0 : java.util.Objects.hashCode(money.getRawValue()))) * 31;
        Money money2 = this.variance;
        int hashVariance = (hashCode6 + (money2 == null ? 0 : java.util.Objects.hashCode(money2.getRawValue()))) * 31;
        int hashCode7 = (hashVariance + this.openedAt.hashCode()) * 31;
        Instant instant2 = this.closedAt;
        int hashCode8 = (hashCode7 + (instant2 == null ? 0 : instant2.hashCode())) * 31;
        String str = this.note;
        return hashCode8 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Each id goes through its typed class, so the text comes from that class's toString
        // rather than from the bare Uuid.
        String sessionText = new TillSessionId(this.sessionId).toString();
        String accountText = new AccountId(this.accountId).toString();
        String stationText = new TillStationId(this.stationId).toString();
        Uuid uuidValue = this.userId;
        // Absent ids print as "null", matching how StringBuilder renders the nullable Money and
        // Instant fields.
        String userText = uuidValue == null ? "null" : new UserId(uuidValue).toString();
        String openedByText = new UserId(this.openedBy).toString();
        Uuid uuidValue2 = this.closedBy;
        String closedByText = uuidValue2 == null ? "null" : new UserId(uuidValue2).toString();
        // The opening float is printed through Money rather than as a plain number.
        String openingFloatText = new Money(this.openingFloat).toString();
        StringBuilder sb = new StringBuilder("TillSession(id=").append(sessionText).append(", accountId=").append(accountText).append(", stationId=");
        sb.append(stationText).append(", userId=").append(userText).append(", openedBy=");
        sb.append(openedByText).append(", closedBy=").append(closedByText).append(", openingFloat=");
        sb.append(openingFloatText);
        sb.append(", closingActual=");
        sb.append(this.closingActual);
        sb.append(", closingExpected=");
        sb.append(this.closingExpected);
        sb.append(", variance=");
        sb.append(this.variance);
        sb.append(", openedAt=");
        sb.append(this.openedAt);
        sb.append(", closedAt=");
        sb.append(this.closedAt);
        sb.append(", note=");
        return sb.append(this.note).append(")").toString();
    }
}
