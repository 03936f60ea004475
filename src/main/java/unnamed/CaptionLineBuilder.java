/*
 * Collects the text and styling of one caption region and turns it into a positioned CaptionCue.
 * Characters go into text, capped at 32. StyleSlot entries in styleSpans mark the text offset
 * where a style change begins, and finished rows are held in lines. build() joins those rows with
 * newlines, then appends the current row as rendered by buildSpannedText(). It then derives the
 * horizontal position and the line from indent, tabOffset, column, captionMode and screenRows.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class CaptionLineBuilder {
    /**
     * Only modes 1 and 2 change behaviour in build(): mode 2 allows the centre and end anchors,
     * and mode 1 shifts the line by screenRows.
     */
    public byte captionMode;
    public int column;
    public int indent;
    public final ArrayList lines;
    public byte screenRows;
    public final ArrayList styleSpans;
    public final StringBuilder text;
    public int tabOffset;

    public CaptionLineBuilder(int captionMode, int screenRows) {
        this.styleSpans = new ArrayList();
        this.lines = new ArrayList();
        this.text = new StringBuilder();
        this.captionMode = (byte)captionMode;
        this.styleSpans.clear();
        this.lines.clear();
        this.text.setLength(0);
        this.column = 15;
        this.indent = 0;
        this.tabOffset = 0;
        this.screenRows = (byte)screenRows;
    }

    /**
     * Characters past the 32nd are dropped without notice, so a full row ignores further input.
     */
    public final void append(char ch) {
        int length = this.text.length();
        if (length >= 32) return;
        this.text.append(ch);
    }

    /**
     * Removes the last character, then walks the slots from newest to oldest and pulls back each
     * one whose offset equalled the old length, stopping at the first that differs, so those slots
     * still sit at the text end. Example: text "ab" with slots at 0 and 2 becomes "a", with the
     * slot at 2 moved to 1 and the slot at 0 untouched.
     */
    public final void deleteLast() {
        int length = this.text.length();
        if (length <= 0) return;
        this.text.delete(length - 1, length);
        int index = this.styleSpans.size();
        while (true) {
            --index;
            if (index < 0) return;
            StyleSlot styleSlot = (StyleSlot)this.styleSpans.get(index);
            if (styleSlot.count != length) break;
            --styleSlot.count;
        }
    }

    /**
     * Returns null only when neither the stored rows nor the current row hold any character.
     */
    public final CaptionCue build(int anchor) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        float position = 0.1f;
        int index = 0;
        while (index < this.lines.size()) {
            builder.append((CharSequence)this.lines.get(index));
            builder.append('\n');
            ++index;
        }
        builder.append(this.buildSpannedText());
        if (builder.length() == 0) {
            return null;
        }
        int offset = this.indent + this.tabOffset;
        // The length counts earlier rows and their newlines as well, so a multi-row cue can make
        // remaining negative.
        int remaining = 32 - offset - builder.length();
        int skew = offset - remaining;
        // Without an explicit anchor, pick centre (1), end (2) or start (0) from the line's placement.
        int positionAnchor = anchor == Integer.MIN_VALUE ? (this.captionMode == 2 && (Math.abs(skew) < 3 || remaining < 0) ? 1 : (this.captionMode == 2 && skew > 0 ? 2 : 0)) : anchor;
        // Positions span 0.1 to 0.9 of the width: centre is 0.5, end places the text's end, and
        // start places its first column. Example: indent 4, tabOffset 0 and 20 characters give
        // remaining 8 and skew -4; in mode 2 that picks start, and the position is 0.1 + 4/32*0.8
        // = 0.2.
        if (positionAnchor == 1) {
            position = 0.5f;
        } else if (positionAnchor == 2) {
            position += (float)(32 - remaining) / 32.0f * 0.8f;
        } else {
            position += (float)offset / 32.0f * 0.8f;
        }
        // A column above 7 gives column - 17, so the initial 15 becomes -2. Otherwise mode 1
        // subtracts screenRows - 1 (column 5 with 4 rows gives 2), and other modes use column as
        // is.
        int line = this.column > 7 ? this.column - 17 : (this.captionMode == 1 ? this.column - (this.screenRows - 1) : this.column);
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        return new CaptionCue(builder, alignment, null, null, line, 1, Integer.MIN_VALUE, position, positionAnchor, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, false, -16777216, Integer.MIN_VALUE, 0.0f, 0);
    }

    /**
     * Each slot covers text from its offset to the next slot's offset, and the last one covers to
     * the end. Style 8 keeps the earlier colour and italic state, 7 turns italic on, and any other
     * index picks CaptionDecoder.COLORS[index] and turns italic off. A zero-length slot still
     * updates that state but opens or closes no span. A span is closed where its state changes;
     * flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE and StyleSpan(2) is italic.
     */
    public final SpannableString buildSpannedText() {
        SpannableStringBuilder builder = new SpannableStringBuilder(this.text);
        int length = builder.length();
        int underlineStart = -1;
        int italicStart = -1;
        int currentColor = -1;
        int nextColor = -1;
        int index = 0;
        int colorStart = 0;
        boolean italic = false;
        while (index < this.styleSpans.size()) {
            StyleSlot styleSlot = (StyleSlot)this.styleSpans.get(index);
            boolean underline = styleSlot.enabled;
            int style = styleSlot.index;
            if (style != 8) {
                if (style == 7) {
                    italic = true;
                } else {
                    nextColor = CaptionDecoder.COLORS[style];
                    italic = false;
                }
            }
            int start = styleSlot.count;
            ++index;
            int end = index < this.styleSpans.size() ? ((StyleSlot)this.styleSpans.get(index)).count : length;
            if (start != end) {
                if (underlineStart != -1) {
                    if (!underline) {
                        builder.setSpan(new UnderlineSpan(), underlineStart, start, 33);
                        underlineStart = -1;
                    }
                } else if (underline) {
                    underlineStart = start;
                }
                if (italicStart != -1) {
                    if (!italic) {
                        builder.setSpan(new StyleSpan(2), italicStart, start, 33);
                        italicStart = -1;
                    }
                } else if (italic) {
                    italicStart = start;
                }
                if (nextColor != currentColor) {
                    if (currentColor != -1) {
                        builder.setSpan(new ForegroundColorSpan(currentColor), colorStart, start, 33);
                    }
                    currentColor = nextColor;
                    colorStart = start;
                }
            }
        }
        // Runs still open at the end are closed at the text length, except any that would be
        // empty.
        if (underlineStart != -1 && underlineStart != length) {
            builder.setSpan(new UnderlineSpan(), underlineStart, length, 33);
        }
        if (italicStart != -1 && italicStart != length) {
            builder.setSpan(new StyleSpan(2), italicStart, length, 33);
        }
        if (colorStart != length && currentColor != -1) {
            builder.setSpan(new ForegroundColorSpan(currentColor), colorStart, length, 33);
        }
        return new SpannableString(builder);
    }

    /**
     * A single style slot with no text still counts as content.
     */
    public final boolean isEmpty() {
        boolean empty = this.styleSpans.isEmpty() && this.lines.isEmpty() && this.text.length() == 0;
        return empty;
    }
}
