/*
 * Computes offset ranges that reach one node height below or above a given offset in laid-out
 * text. setLayoutState must run first, because B and N read D() and use layoutResult and node.
 * Both methods round the height of the node's bounds, turn the offset into startLine and move by
 * that height in y. They then turn the y back into a line and use getLineEnd to pick the far
 * offset before passing both ends to C. They return null for empty text, for an offset at the edge
 * in their direction, or when reading the bounds throws IllegalStateException.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.geometry.Rect;

public final class TextLayoutNavigator extends c4 {
    public static final ResolvedTextDirection RTL = ResolvedTextDirection.Rtl;
    public static final ResolvedTextDirection LTR = ResolvedTextDirection.Ltr;
    public static TextLayoutNavigator instance;
    public kbb layoutResult;
    public ModifierNode2 node;

    public final void setLayoutState(String text,
                                     kbb layoutResult,
                                     ModifierNode2 node) {

        this.a = text;
        this.layoutResult = layoutResult;
        this.node = node;
    }

    // Range from the offset to the end of the line one node height further down.
    @Override
    public final int[] B(int offset) {
        if (D().length() <= 0) {
            return null;
        }

        if (offset >= D().length()) {
            return null;
        }

        int lineHeight;
        try {
            Rect bounds = this.node.g();
            // Rounds to whole units: bounds.d of 410.4 and bounds.b of 10.0 give lineHeight 400.
            lineHeight = Math.round(bounds.d - bounds.b);
        } catch (IllegalStateException e) {
            return null;
        }

        int start = offset > 0 ? offset : 0;

        int startLine = layoutResult.b.d(start);

        float endBoundY = layoutResult.b.f(startLine) + lineHeight;

        int endLine;
        // A target y above the top of the final line maps to a line through layoutResult.b.e.
        // Otherwise endLine takes layoutResult.b.f, so the range runs to the last line.
        if (endBoundY < layoutResult.b.f(layoutResult.b.f - 1)) {
            endLine = layoutResult.b.e(endBoundY);
        } else {
            endLine = layoutResult.b.f;
        }

        // getLineEnd reads line endLine - 1 in the LTR direction, and 1 is added to its result.
        int end = getLineEnd(endLine - 1, LTR) + 1;

        return C(start, end);
    }

    // Range from the start of the line one node height further up to the offset.
    @Override
    public final int[] N(int offset) {
        if (D().length() <= 0) {
            return null;
        }

        if (offset <= 0) {
            return null;
        }

        int lineHeight;
        try {
            Rect bounds = this.node.g();
            lineHeight = Math.round(bounds.d - bounds.b);
        } catch (IllegalStateException e) {
            return null;
        }
        int end = offset;
        // Offsets past the end of the text are clamped to its length.
        if (end > D().length()) {
            end = D().length();
        }

        int startLine = layoutResult.b.d(end);

        float topBoundY = layoutResult.b.f(startLine) - lineHeight;

        int endLine = 0;
        if (topBoundY > 0) {
            endLine = layoutResult.b.e(topBoundY);
        }

        if (end == D().length() && endLine < startLine) {
            endLine++;
        }

        int start = getLineEnd(endLine, RTL);

        return C(start, end);
    }

    public final int getLineEnd(int offset, ResolvedTextDirection searchDirection) {
        int lineIndex = layoutResult.i(offset);
        ResolvedTextDirection lineDirection = layoutResult.j(lineIndex);

        // When the line's direction differs from the requested one, the result comes from
        // layoutResult.i rather than from layoutResult.b.c minus one.
        return (searchDirection != lineDirection)
                ? layoutResult.i(offset)
                : layoutResult.b.c(offset, false) - 1;
    }

    public TextLayoutNavigator(byte marker) {
        super(marker);
    }
}
