package unnamed;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.UserId;
import com.sydelio.core.model.till.TillSessionId;
import com.sydelio.core.model.till.TillStationId;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

/**
 * A till session record. equals and hashCode cover every field. The id fields are raw UuidValues
 * and are compared, hashed and printed through their value-class helpers.
 */
public final class TillSession implements IdentifiedEntity {
    public final Uuid sessionId;
    public final Uuid accountId;
    public final Uuid stationId;
    public final Uuid userId;
    public final Uuid openedBy;
    public final Uuid closedBy;
    /**
     * openingFloat is a raw long that goes through the Money helpers. The closing amounts, by
     * contrast, are boxed Money and may be null.
     */
    public final long openingFloat;
    public final Money closingActual;
    public final Money closingExpected;
    public final Money variance;
    public final Instant openedAt;
    public final Instant closedAt;
    public final String note;

    public TillSession(Uuid sessionId, Uuid accountId, Uuid stationId, Uuid userId, Uuid openedBy, Uuid closedBy, long openingFloat, Money closingActual, Money closingExpected, Money variance, Instant openedAt, Instant closedAt, String note) {
        // Calling getClass() throws on null, which makes these five fields required. userId,
        // closedBy, the closing amounts, closedAt and note may be null.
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
        if (!TillSessionId.equals_impl0(this.sessionId, that.sessionId)) {
            return false;
        }
        if (!AccountId.equals_impl0(this.accountId, that.accountId)) {
            return false;
        }
        if (!TillStationId.equals_impl0(this.stationId, that.stationId)) {
            return false;
        }
        Uuid uuidValue = that.userId;
        Uuid uuidValue2 = this.userId;
        // Nullable ids are equal when both are null. Otherwise both must be present and equal by
        // UserId.
        if (!(uuidValue2 == null ? uuidValue == null : uuidValue != null && UserId.equals_impl0(uuidValue2, uuidValue))) {
            return false;
        }
        if (!UserId.equals_impl0(this.openedBy, that.openedBy)) {
            return false;
        }
        Uuid uuidValue3 = that.closedBy;
        Uuid uuidValue4 = this.closedBy;
        if (!(uuidValue4 == null ? uuidValue3 == null : uuidValue3 != null && UserId.equals_impl0(uuidValue4, uuidValue3))) {
            return false;
        }
        if (!Money.equals_impl0(this.openingFloat, that.openingFloat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closingActual, that.closingActual)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closingExpected, that.closingExpected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variance, that.variance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openedAt, that.openedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closedAt, that.closedAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.note, that.note);
    }

    @Override
    public final UuidHolder getId() {
        // The stored id is raw, so it is boxed before it is returned.
        Uuid value = this.sessionId;
        return TillSessionId.box_impl(value);
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain in which null fields contribute 0. It covers the same fields
        // as equals, so equal sessions hash alike.
        int hashCode = TillSessionId.hashCode_impl(this.sessionId) * 31;
        int hashCode2 = HashCombiner.A(this.accountId, hashCode, 31);
        int hashCode3 = (TillStationId.hashCode_impl(this.stationId) + hashCode2) * 31;
        Uuid uuidValue = this.userId;
        int hashCode4 = (hashCode3 + (uuidValue == null ? 0 : UserId.hashCode_impl(uuidValue))) * 31;
        int hashCode5 = HashCombiner.d(this.openedBy, hashCode4, 31);
        Uuid uuidValue2 = this.closedBy;
        int hashLong = StringBuilderFactory.hashLong((hashCode5 + (uuidValue2 == null ? 0 : UserId.hashCode_impl(uuidValue2))) * 31, 31, this.openingFloat);
        Money actual = this.closingActual;
        int hashActual = (hashLong + (actual == null ? 0 : Money.hashCode_impl(actual.unbox_impl()))) * 31;
        Money money = this.closingExpected;
        int hashCode6 = (hashActual + (money == null ? 0 : Money.hashCode_impl(money.unbox_impl()))) * 31;
        Money money2 = this.variance;
        int hashVariance = (hashCode6 + (money2 == null ? 0 : Money.hashCode_impl(money2.unbox_impl()))) * 31;
        int hashCode7 = HashCombiner.c(this.openedAt, hashVariance, 31);
        Instant instant2 = this.closedAt;
        int hashCode8 = (hashCode7 + (instant2 == null ? 0 : instant2.hashCode())) * 31;
        String str = this.note;
        return hashCode8 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String sessionText = TillSessionId.toString_impl(this.sessionId);
        String accountText = AccountId.toString_impl(this.accountId);
        String stationText = TillStationId.toString_impl(this.stationId);
        Uuid uuidValue = this.userId;
        // Absent ids print as "null", matching how StringBuilder renders the nullable Money and
        // Instant2 fields.
        String userText = uuidValue == null ? "null" : UserId.toString_impl(uuidValue);
        String openedByText = UserId.toString_impl(this.openedBy);
        Uuid uuidValue2 = this.closedBy;
        String closedByText = uuidValue2 == null ? "null" : UserId.toString_impl(uuidValue2);
        String openingFloatText = Money.toString_impl(this.openingFloat);
        StringBuilder sb = StringBuilderFactory.startBuilder("TillSession(id=", sessionText, ", accountId=", accountText, ", stationId=");
        StringBuilderHelper.q(sb, stationText, ", userId=", userText, ", openedBy=");
        StringBuilderHelper.q(sb, openedByText, ", closedBy=", closedByText, ", openingFloat=");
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
        return TextUtils2.appendTwoStrings(sb, this.note, ")");
    }
}
