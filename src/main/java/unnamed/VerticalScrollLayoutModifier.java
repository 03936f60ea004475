/*
 * A layout modifier that measures its child with no height limit and reports a height no larger
 * than the incoming maximum. Placement is handed to a ResultBuilder built from this instance, the
 * measured placeable and the clamped height. It holds the four inputs given at construction and
 * compares equal to any other instance with the same four.
 */
package unnamed;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.input.TransformedText;

public final class VerticalScrollLayoutModifier implements androidx.compose.ui.layout.a {
    public final TransformedText transformedText;
    public final int cursorOffset;
    public final ScrollStateSource scrollerPosition;
    public final Function0 textLayoutResultProvider;

    public VerticalScrollLayoutModifier(ScrollStateSource scrollerPosition, int cursorOffset, TransformedText transformedText, Function0 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VerticalScrollLayoutModifier)) {
                return false;
            }
            VerticalScrollLayoutModifier verticalScrollLayoutModifier = (VerticalScrollLayoutModifier) obj;
            // The scroll state source is compared by identity, the cursor offset as an int, the
            // text with equals, and the provider with a null-safe equals.
            if (this.scrollerPosition != verticalScrollLayoutModifier.scrollerPosition || this.cursorOffset != verticalScrollLayoutModifier.cursorOffset || !this.transformedText.equals(verticalScrollLayoutModifier.transformedText) || !Intrinsics.areEqual(this.textLayoutResultProvider, verticalScrollLayoutModifier.textLayoutResultProvider)) {
                return false;
            }
        }
        return true;
    }

    /**
     * f measures first and then lays out, taking the width as the child measured it and keeping no
     * state between calls.
     */
    @Override
    public final MeasureResult f(MeasureScope measure, Measurable measurable, long constraints) {
        // Measure with unbounded height, then report at most the incoming max height.
        Placeable placeable = measurable.measure(Constraints.copy(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
        // A child 500 tall under a maximum height of 200 gives a layout 200 tall, while a child
        // 120 tall keeps 120; ResultBuilder still receives the whole placeable.
        int min = Math.min(placeable.getHeight(), Constraints.getMaxHeight(constraints));
        return measure.layout(placeable.getWidth(), min, EmptyMap.INSTANCE, new ResultBuilder(this, placeable, min));
    }

    public final int hashCode() {
        // Mixes the same four fields that equals compares, so equal instances hash alike.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + TextUtils2.hashCombine(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ")";
    }
}
