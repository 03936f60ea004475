/*
 * Immutable result of one layout measurement. The width, height and alignment-line map come back
 * exactly as given, and getRulers returns one of the two stored functions. placeChildren runs the
 * other stored function with a placer taken from owner.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class MeasuredLayoutResult implements MeasuredLayout {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 placementBlock;
    public final Function1 rulersBlock;
    public final androidx.compose.ui.node.f owner;

    public MeasuredLayoutResult(int width, int height, Map alignmentLines, Function1 placementBlock, Function1 rulersBlock, androidx.compose.ui.node.f owner) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
        this.rulersBlock = rulersBlock;
        this.owner = owner;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final Map getAlignmentLines() {
        return alignmentLines;
    }

    @Override
    public final void placeChildren() {
        // The value read from owner.p is the only argument passed to rulersBlock, and it is read
        // again on every call. placementBlock is not invoked here.
        LayoutPlacer lookaheadAlignmentLines = owner.p;
        rulersBlock.invoke(lookaheadAlignmentLines);
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    /**
     * Returns the stored function as given, without invoking it.
     */
    @Override
    public final Function1 getRulers() {
        return placementBlock;
    }
}
