/*
 * LayoutTreeWalker that reads positions and alignment lines from the node returned by the
 * coordinator's a1() rather than from the coordinator itself. Each method null-checks that node
 * through getClass before reading from it.
 */
package unnamed;

import java.util.Map;
import androidx.compose.ui.geometry.Offset;

public final class NodeCoordinatesModifier extends LayoutTreeWalker {

    public NodeCoordinatesModifier(LayoutNodeInfo layoutNodeInfo) {
        super(layoutNodeInfo);
    }

    /**
     * Both 32-bit halves of the stored position are ints, and each is converted to float. A high
     * half of 3 and a low half of 5 become the bit patterns of 3.0f and 5.0f, and the packed pair
     * is then passed with offset to Offset.j.
     */
    @Override
    public final long calculatePosition(androidx.compose.ui.node.o coordinator, long offset) {
        LookaheadNode lookahead = coordinator.a1();
        lookahead.getClass();
        long position = lookahead.position;
        // repacks both 32-bit halves of the position as float bits
        return Offset.j((long) Float.floatToRawIntBits((int) (position >> 32)) << 32
                | Float.floatToRawIntBits((int) (position & 0xffffffffL)) & 0xffffffffL, offset);
    }

    /**
     * Reads the alignment-line map from the node's measure result, obtained through
     * requireMeasureResult.
     */
    @Override
    public final Map alignmentLines(androidx.compose.ui.node.o coordinator) {
        LookaheadNode lookahead = coordinator.a1();
        lookahead.getClass();
        return lookahead.requireMeasureResult().alignmentLineMap();
    }

    /**
     * Hands the lookup of line to that node's O method.
     */
    @Override
    public final int alignmentLinePosition(androidx.compose.ui.node.o coordinator, AlignmentKey line) {
        androidx.compose.ui.node.f lookahead = coordinator.a1();
        lookahead.getClass();
        return lookahead.O(line);
    }
}
