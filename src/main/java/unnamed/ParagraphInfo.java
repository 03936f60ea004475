/*
 * Describes where one paragraph sits inside a larger multi-paragraph text: its character range,
 * line range and vertical extent. It converts offsets and packed ranges between whole-text and
 * paragraph positions, and bases equality, hashing and text output on all seven fields.
 */
package unnamed;

import androidx.compose.ui.text.Paragraph;

public final class ParagraphInfo {

    public final Paragraph paragraph;

    /**
     * Whole-text index of this paragraph's first character; it is the shift applied by both
     * conversion methods.
     */
    public final int startIndex;

    /**
     * Whole-text end index, used as the upper clamp bound in toLocalIndex.
     */
    public final int endIndex;

    /**
     * First and last line numbers this paragraph covers within the whole text.
     */
    public final int startLineIndex;

    public final int endLineIndex;

    /**
     * Vertical extent of this paragraph, top and bottom, in the whole text's coordinate space.
     */
    public final float top;

    public final float bottom;

    public ParagraphInfo(
            Paragraph paragraph,
            int startIndex,
            int endIndex,
            int startLineIndex,
            int endLineIndex,
            float top,
            float bottom
    ) {
        super();
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    // Shifts both ends of the packed range by this paragraph's start index.
    public final long toParagraphOffset(long textRange, boolean canReturnNull) {

        // With canReturnNull set, a range equal to the zero range is returned as is instead of
        // being shifted.
        if (canReturnNull) {
            long zero = MeasureUtils.ZERO;
            if (MeasureUtils.rangesEqual(textRange, zero)) {
                return zero;
            }
        }

        int stability = MeasureUtils.stability;
        int start = this.startIndex;
        // The high 32 bits are read as the range start and the low 32 bits as the end. For
        // example, range 2..5 with startIndex 10 becomes 12..15.
        return RangePacking.pack((int) (textRange >> 32) + start, (int) (textRange & 4294967295L) + start);
    }

    /**
     * Maps a whole-text offset to a paragraph-local one, clamping first so the result stays
     * between 0 and the paragraph length. For example, with range 10..20, offset 25 gives 10 and
     * offset 3 gives 0.
     */
    public final int toLocalIndex(int offset) {
        return MathUtils.clamp(offset, this.startIndex, this.endIndex) - this.startIndex;
    }

    @Override
    public final boolean equals(Object other) {

        boolean result;
        if (this != other) {

            if (other instanceof ParagraphInfo) {
                ParagraphInfo that = (ParagraphInfo) other;
                // The paragraph is compared by reference, not by equals.
                if (this.paragraph != that.paragraph) {
                    return false;
                }

                if (this.startIndex != that.startIndex) {
                    return false;
                }

                if (this.endIndex != that.endIndex) {
                    return false;
                }

                if (this.startLineIndex != that.startLineIndex) {
                    return false;
                }

                if (this.endLineIndex != that.endLineIndex) {
                    return false;
                }

                // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, matching
                // how Float.hashCode treats the same values.
                if (Float.compare(this.top, that.top) != 0) {
                    return false;
                }

                if (Float.compare(this.bottom, that.bottom) != 0) {
                    return false;
                }

                result = true;
            } else {
                result = false;
            }
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {

        int result = this.paragraph.hashCode() * 31;
        result = CommonHelpers.hashStep(this.startIndex, result, 31);
        result = CommonHelpers.hashStep(this.endIndex, result, 31);
        result = CommonHelpers.hashStep(this.startLineIndex, result, 31);
        result = CommonHelpers.hashStep(this.endLineIndex, result, 31);
        result = FloatHashing.hashStep(this.top, result, 31);
        return Float.hashCode(this.bottom) + result;
    }

    @Override
    public final String toString() {

        StringBuilder builder = new StringBuilder("ParagraphInfo(paragraph=");
        builder.append(this.paragraph).append(", startIndex=").append(this.startIndex)
                .append(", endIndex=");
        BuilderHelpers.appendFields(builder, this.endIndex, ", startLineIndex=", this.startLineIndex, ", endLineIndex=");
        return builder.append(this.endLineIndex)
                .append(", top=").append(this.top)
                .append(", bottom=").append(this.bottom).append(')').toString();
    }
}
