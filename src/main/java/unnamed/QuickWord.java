/*
 * Value record for a quick word: the ids of the word and its location, a rank string, the text,
 * and optional text and background color hex strings. The constructor null-checks the four
 * required fields, while both colors may be null. withRank copies every field except the rank into
 * a new instance. equals, hashCode and toString all cover the same six fields.
 */
package unnamed;

import com.sydelio.core.model.LocationId;
import com.sydelio.core.model.QuickWordId;
import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class QuickWord implements Identifiable {
    public final String backgroundColorHex;
    public final Uuid locationId;
    public final Uuid quickWordId;
    public final String rank;
    public final String textColorHex;
    public final String value;

    /**
     * str becomes textColorHex and str2 becomes backgroundColorHex; neither is null-checked.
     */
    public QuickWord(Uuid quickWordId, Uuid locationId, String rank, String value, String str, String str2) {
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
     * Returns a new instance and leaves the draft unchanged; a null new rank throws before
     * construction.
     */
    public static QuickWord withRank(QuickWord quickWordDraft, String str) {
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
        return new QuickWord(quickWordId, locationId, str, value, str2, str3);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuickWord)) {
            return false;
        }
        QuickWord quickWordDraft = (QuickWord) other;
        return this.quickWordId.equals(quickWordDraft.quickWordId) && this.locationId.equals(quickWordDraft.locationId) && Intrinsics.areEqual(this.rank, quickWordDraft.rank) && Intrinsics.areEqual(this.value, quickWordDraft.value) && Intrinsics.areEqual(this.textColorHex, quickWordDraft.textColorHex) && Intrinsics.areEqual(this.backgroundColorHex, quickWordDraft.backgroundColorHex);
    }

    /**
     * Wraps the raw uuid in a new QuickWordId on each call.
     */
    @Override
    public final UuidHolder getId() {
        return new QuickWordId(this.quickWordId);
    }

    @Override
    public final int hashCode() {
        // Uses 31-based mixing in field order; a null color contributes 0, which matches the
        // null-tolerant comparison of colors in equals.
        int iHashCode = ((((this.locationId.hashCode() + (this.quickWordId.hashCode() * 31)) * 31) + this.rank.hashCode()) * 31 + this.value.hashCode()) * 31;
        String str = this.textColorHex;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.backgroundColorHex;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "QuickWord(id=" + new QuickWordId(this.quickWordId) + ", locationId=" + new LocationId(this.locationId) + ", rank=" + this.rank + ", value=" + this.value
            + ", textColorHex=" + this.textColorHex + ", backgroundColorHex=" + this.backgroundColorHex + ")";
    }
}
