/*
 * A builder entry for a tagged span whose end may still be open, with Integer.MIN_VALUE marking an
 * unset end. toRange turns it into an IndexedRange once an end is known.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class MutableRange {
    public final Object item;
    public final int start;
    public int end;
    public final String tag;

    public MutableRange(int i, int i10, Object obj, String str) {
        this.item = obj;
        this.start = i;
        this.end = i10;
        this.tag = str;
    }

    public MutableRange(RangeContent content, int i, int i10, int i11) {
        // Flag bit 4 leaves the end unset and bit 8 picks an empty tag instead of the
        // inline-content tag; flags 12 gives end Integer.MIN_VALUE and tag "".
        this(i, (i11 & 4) != 0 ? Integer.MIN_VALUE : i10, content, (i11 & 8) != 0 ? "" : "androidx.compose.foundation.text.inlineContent");
    }

    public final IndexedRange toRange(int defaultEnd) {
        int end = this.end;
        // A set end wins over the argument: end 5 with toRange(9) gives 5, while an unset end
        // gives 9; if both are unset, Checks.fail is called.
        if (end != Integer.MIN_VALUE) {
            defaultEnd = end;
        }
        if (defaultEnd == Integer.MIN_VALUE) {
            Checks.fail("Item.end should be set first");
        }
        int start = this.start;
        String tag = this.tag;
        Object obj = this.item;
        return new IndexedRange(start, defaultEnd, obj, tag);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MutableRange) {
            MutableRange range = (MutableRange) obj;
            if (Intrinsics.areEqual(this.item, range.item) && this.start == range.start && this.end == range.end && Intrinsics.areEqual(this.tag, range.tag)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.item;
        return this.tag.hashCode() + TextUtils2.hashCombine(this.end, TextUtils2.hashCombine(this.start, (obj == null ? 0 : obj.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        int end = this.end;
        return "MutableRange(item=" + this.item + ", start=" + this.start + ", end=" + end + ", tag=" + this.tag + ")";
    }
}
