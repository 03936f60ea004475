package unnamed;

import com.sydelio.core.model.LocationId;
import com.sydelio.core.model.QuickWordId;
import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value; equals and hashCode both cover all six fields in the same order.
 */
public final class QuickWordDraft implements Identifiable {
    public final String backgroundColorHex;
    public final Uuid locationId;
    public final Uuid quickWordId;
    public final String rank;
    public final String textColorHex;
    public final String value;

    public QuickWordDraft(Uuid quickWordId, Uuid locationId, String rank, String value, String str, String str2) {
        // These getClass calls act as null checks: ids, rank and value must be non-null, while
        // both color strings may be null.
        quickWordId.getClass();
        locationId.getClass();
        rank.getClass();
        value.getClass();
        this.quickWordId = quickWordId;
        this.locationId = locationId;
        this.rank = rank;
        this.value = value;
        this.textColorHex = str;
        this.backgroundColorHex = str2;
    }

    /**
     * Returns a new draft that differs only in rank; the source draft is left unchanged.
     */
    public static QuickWordDraft withRank(QuickWordDraft quickWordDraft, String str) {
        Uuid quickWordId = quickWordDraft.quickWordId;
        Uuid locationId = quickWordDraft.locationId;
        String value = quickWordDraft.value;
        String str2 = quickWordDraft.textColorHex;
        String str3 = quickWordDraft.backgroundColorHex;
        quickWordDraft.getClass();
        quickWordId.getClass();
        locationId.getClass();
        str.getClass();
        value.getClass();
        return new QuickWordDraft(quickWordId, locationId, str, value, str2, str3);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuickWordDraft)) {
            return false;
        }
        QuickWordDraft quickWordDraft = (QuickWordDraft) other;
        return QuickWordId.equals_impl0(this.quickWordId, quickWordDraft.quickWordId) && LocationId.equals_impl0(this.locationId, quickWordDraft.locationId) && Intrinsics.areEqual(this.rank, quickWordDraft.rank) && Intrinsics.areEqual(this.value, quickWordDraft.value) && Intrinsics.areEqual(this.textColorHex, quickWordDraft.textColorHex) && Intrinsics.areEqual(this.backgroundColorHex, quickWordDraft.backgroundColorHex);
    }

    @Override
    public final UuidHolder getId() {
        // The id exposed through Identifiable is the quick word id, not the location id.
        return QuickWordId.box_impl(this.quickWordId);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over the same fields as equals, so equal drafts hash alike;
        // a null color adds 0.
        int iHashCode = LaserVisible.hashCode(LaserVisible.hashCode((LocationId.hashCode_impl(this.locationId) + (QuickWordId.hashCode_impl(this.quickWordId) * 31)) * 31, 31, this.rank), 31, this.value);
        String str = this.textColorHex;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.backgroundColorHex;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sbP = DbUtil.startBuilder("QuickWord(id=", QuickWordId.toString_impl(this.quickWordId), ", locationId=", LocationId.toString_impl(this.locationId), ", rank=");
        StringFormatter.append(sbP, this.rank, ", value=", this.value, ", textColorHex=");
        return IndexMath.finish(sbP, this.textColorHex, ", backgroundColorHex=", this.backgroundColorHex, ")");
    }
}
