/*
 * Holds a paragraph's intrinsics with the start and end indices it spans, and gives value-style
 * equals, hashCode and toString.
 */
package unnamed;

import androidx.compose.ui.text.ParagraphIntrinsics;

public final class ParagraphIntrinsicInfo {
    public final ParagraphIntrinsics intrinsics;
    public final int startIndex;
    public final int endIndex;
    public ParagraphIntrinsicInfo(ParagraphIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
    @Override public boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof ParagraphIntrinsicInfo)) return false;
        ParagraphIntrinsicInfo that = (ParagraphIntrinsicInfo) other;
        // Intrinsics compare by identity while hashCode uses intrinsics.hashCode(), so two infos
        // with equal but distinct intrinsics are unequal, yet the hash contract still holds.
        return this.intrinsics == that.intrinsics && this.startIndex == that.startIndex && this.endIndex == that.endIndex;
    }
    @Override public int hashCode() {
        // Uses a 31-multiplier combination: the intrinsics hash times 31, startIndex folded in by
        // IndexMath.hashStep, then endIndex's hash added.
        int result = this.intrinsics.hashCode() * 31;
        int combined = IndexMath.hashStep(this.startIndex, result, 31);
        return Integer.hashCode(this.endIndex) + combined;
    }
    @Override public String toString() {
        StringBuilder builder = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=").append(this.intrinsics)
                .append(", startIndex=").append(this.startIndex).append(", endIndex=");
        return StringBuilders.appendAndClose(this.endIndex, ")", builder);
    }
}
