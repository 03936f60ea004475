/*
 * Wraps spanned text in a TextCue, passing the given alignment, line height, line limit, scale and
 * font size through in order with fixed values in the other slots. The padding is kept beside the
 * cue. DEFAULT is one shared TaggedFunction constructed with byte 3.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class StyledTextLayout {
    public static final TaggedFunction DEFAULT = new TaggedFunction((byte) 3);
    public final TextCue cue;
    public final int padding;

    public StyledTextLayout(SpannableStringBuilder spannedString, Layout.Alignment originalTextAlign, float lineHeight, int maxLines, float scale, int originalFontSize, boolean useAutosize, int textVerticalAlign, int padding) {
        // Falls back to opaque black when no color is set.
        int str = useAutosize ? textVerticalAlign : -16777216;
        // Integer.MIN_VALUE and negative Float.MAX_VALUE fill the fixed slots. The chosen color is
        // passed together with the useAutosize flag.
        this.cue = new TextCue(spannedString, originalTextAlign, null, null, lineHeight, 0, maxLines, scale, originalFontSize, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, useAutosize, str, Integer.MIN_VALUE, 0.0f, 0);
        this.padding = padding;
    }
}
