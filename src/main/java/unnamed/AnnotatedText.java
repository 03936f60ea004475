/*
 * Wraps a character sequence together with a packed text range, an optional packed composition
 * range, an optional pair whose second element is a packed range, span and paragraph style lists
 * and an annotation list. The constructor resolves optional arguments through a bit mask, unwraps
 * a nested AnnotatedText and clamps each packed range against the sequence length with
 * SingleResourceUtil.coerceIn. The CharSequence methods and toString read straight from the inner
 * text. equals and hashCode also cover the range, composition, pair, span styles and annotations;
 * paragraphStyles takes part in neither.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotatedText implements CharSequence {

    public final CharSequence text;
    public final long textRange;
    public final MeasureUtils composition;
    public final Pair compositionPair;
    public final List spanStyles;
    public final List paragraphStyles;
    public final AnnotationList annotations;

    public AnnotatedText(CharSequence sequence,
        long range,
        MeasureUtils composition,
        Pair compositionPair,
        List spanStyles,
        List paragraphStyles,
        AnnotationList annotations,
        int mask) {
        // Bits 4, 8, 16, 32 and 64 null out composition, compositionPair, spanStyles,
        // paragraphStyles and annotations, in that order, whatever was passed. Bits 1 and 2 are
        // never tested, so sequence and range are always used. For example, mask 20 (4 + 16) drops
        // the composition and the span styles and keeps the rest.
        if ((mask & 4) != 0) {
            composition = null;
        }

        if ((mask & 8) != 0) {
            compositionPair = null;
        }

        if ((mask & 16) != 0) {
            spanStyles = null;
        }

        if ((mask & 32) != 0) {
            paragraphStyles = null;
        }

        if ((mask & 64) != 0) {
            annotations = null;
        }

        this.spanStyles = spanStyles;
        this.paragraphStyles = paragraphStyles;
        this.annotations = annotations;
        CharSequence innerText;
        // Only one level is unwrapped. A wrapped AnnotatedText's own text was unwrapped the same
        // way when it was built, so text never holds an AnnotatedText.
        if (sequence instanceof AnnotatedText) {
            innerText = ((AnnotatedText) sequence).text;
        } else {
            innerText = sequence;
        }

        this.text = innerText;
        // The clamp uses sequence.length(), which for a wrapped AnnotatedText equals its inner
        // text length because length() delegates.
        this.textRange = SingleResourceUtil.coerceIn(sequence.length(), range);
        MeasureUtils coercedComposition;
        if (composition != null) {
            long compositionRange = SingleResourceUtil.coerceIn(sequence.length(), composition.packedValue);
            coercedComposition = new MeasureUtils(compositionRange);
        } else {
            coercedComposition = null;
        }

        this.composition = coercedComposition;
        // Only the second element is rebuilt, as a clamped MeasureUtils; a null pair stays null.
        if (compositionPair != null) {
            // compositionPair.getSecond() must be a MeasureUtils or the cast throws; first is kept as
            // it is.
            compositionPair = new Pair(compositionPair.getFirst(), new MeasureUtils(SingleResourceUtil
                .coerceIn(sequence.length(), ((MeasureUtils) compositionPair.getSecond()).packedValue)));
        }

        this.compositionPair = compositionPair;
    }

    @Override
    public char charAt(int index) {
        return this.text.charAt(index);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other == null) {
                return false;
            } else if (AnnotatedText.class != other.getClass()) {
                return false;
            } else {
                AnnotatedText that = (AnnotatedText) other;
                // Fields are compared in order and the first mismatch returns false; the text
                // contents go through ByteConverter.contentEquals rather than equals.
                if (!MeasureUtils.equalsPacked(this.textRange, that.textRange)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.composition, that.composition)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.compositionPair, that.compositionPair)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.spanStyles, that.spanStyles)) {
                    return false;
                } else if (!ByteConverter.contentEquals(this.text, that.text)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.annotations, that.annotations);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.text.hashCode() * 31;
        int marker = MeasureUtils.classMarker;
        hash = HashCombiner.hashLong(hash, 31, this.textRange);
        MeasureUtils composition = this.composition;
        // Each nullable field adds 0 when null before the next multiply by 31, so a missing field
        // hashes the same as one whose hash is 0.
        hash = (hash + (composition != null ? Long.hashCode(composition.packedValue) : 0)) * 31;
        Pair compositionPair = this.compositionPair;
        hash = (hash + (compositionPair != null ? compositionPair.hashCode() : 0)) * 31;
        List spanStyles = this.spanStyles;
        hash = (hash + (spanStyles != null ? spanStyles.hashCode() : 0)) * 31;
        AnnotationList annotations = this.annotations;
        return hash + (annotations != null ? annotations.hashCode() : 0);
    }

    @Override
    public int length() {
        return this.text.length();
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return this.text.subSequence(start, end);
    }

    @Override
    public final String toString() {
        return this.text.toString();
    }
}
