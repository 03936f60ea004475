/*
 * Markdown marker block whose behavior is chosen by the kind byte. Kind 0 continues while the
 * block's constraints fully match the position and drops otherwise. Kind 1 completes whenever
 * localOffset is not -1. Any other kind scans a few following lines and completes only if the
 * constraints fully match at the position reached. Every kind is interested only in positions
 * whose localOffset is -1 and closes with DONE by default, and kinds other than 1 schedule their
 * next check at the following line.
 */
package unnamed;

import org.intellij.markdown.parser.markerblocks.MarkerBlock;

public final class ClosingMarkerBlock extends MarkerBlockBase {

    /**
     * Selects the variant: 0, 1, or anything else. Kind 1 is the only kind that rejects sub-blocks
     * and the only one whose next offset may be end of file.
     */
    public final byte kind;

    public ClosingMarkerBlock(BlockConstraints constraints, RangeHolder rangeHolder, byte kind) {
        super(constraints, rangeHolder);
        this.kind = kind;
    }

    @Override
    public final boolean allowsSubBlocks() {
        switch (kind) {
            case 1:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final int nextInterestingOffset(LinePosition pos) {
        byte kind = this.kind;
        // Kinds other than 1 return this -1 when there is no next line.
        int intValue = -1;
        switch (kind) {
            case 0:
                {
                    Integer num = pos.nextLineOffset();
                    return num != null ? num.intValue() : intValue;
                }
            case 1:
                return pos.nextLineOrEofOffset();
            default:
                {
                    Integer num = pos.nextLineOffset();
                    return num != null ? num.intValue() : intValue;
                }
        }
    }

    @Override
    public final ProcessingResult processToken(BlockConstraints currentConstraints, LinePosition pos) {
        byte kind = this.kind;
        BlockConstraints condition = this.constraints;
        // Throws NullPointerException if currentConstraints is null.
        currentConstraints.getClass();
        switch (kind) {
            case 0:
                // Kinds other than 1 must be called only where localOffset is -1; any other
                // position throws UnexpectedStateException.
                if (pos.localOffset != -1) {
                    throw new UnexpectedStateException("");
                }
                return !CommonUtils4.isFullMatch(CommonUtils4.matchFirst(condition, pos), condition) ? ProcessingResult.DROP : ProcessingResult.CONTINUE;
            case 1:
                return pos.localOffset != -1 ? ProcessingResult.DONE : ProcessingResult.DROP;
            default:
                int i = pos.localOffset;
                LinePosition p = pos;
                int i2 = 1;
                if (i != -1) {
                    throw new UnexpectedStateException("");
                }
                condition.getClass();
                if (i != -1) {
                    throw new UnexpectedStateException("");
                }
                ConstraintPredicate nVar = new ConstraintPredicate(condition, (byte) 6);
                // Count the following lines that still match, looking at most four ahead
                while (((Boolean) nVar.invoke(p)).booleanValue()) {
                    p = p.nextLinePosition();
                    i2++;
                    if (p == null) {
                        break;
                    }
                    if (i2 <= 4) {
                        continue;
                    } else {
                        break;
                    }
                }
                // i2 is one plus the number of lines the predicate accepted, capped at 5. For
                // example, if the predicate holds at pos and at the next two lines but not at the
                // third, the loop exits with i2 = 4.
                LinePosition f = positionAfter(pos, i2);
                // Completes only when a position exists i2 lines on and the constraints fully
                // match within it; a missing position or a partial match drops the block.
                return f == null ? ProcessingResult.DROP : !CommonUtils4.isFullMatch(CommonUtils4.matchWithin(condition, f, false), condition) ? ProcessingResult.DROP : ProcessingResult.DONE;
        }
    }

    @Override
    public final MarkerBlock.ClosingAction getDefaultAction() {
        switch (kind) {
            case 0:
                return MarkerBlock.ClosingAction.DONE;
            case 1:
                return MarkerBlock.ClosingAction.DONE;
            default:
                return MarkerBlock.ClosingAction.DONE;
        }
    }

    @Override
    public final NodeType getNodeType() {
        switch (kind) {
            case 0:
                return EventFactory.CONTAINER_NODE;
            case 1:
                return Strings.LINE_NODE;
            default:
                return EventFactory.RUN_NODE;
        }
    }

    @Override
    public final boolean isInterestingOffset(LinePosition pos) {
        byte kind = this.kind;
        boolean result = false;
        switch (kind) {
            case 0:
                return pos.localOffset == -1 ? true : result;
            case 1:
                return pos.localOffset == -1 ? true : result;
            default:
                return pos.localOffset == -1 ? true : result;
        }
    }
}
