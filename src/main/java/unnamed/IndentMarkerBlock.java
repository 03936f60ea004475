/*
 * Marker block that keeps a fixed indent. b reports that indent, and c continues with
 * ProcessingOutcome.f while the line position has reached it and returns e once the position falls
 * short. Closing always yields DONE, and the element kind is EventFactory.z.
 */
package unnamed;

import java.util.Objects;

import org.intellij.markdown.parser.markerblocks.MarkerBlock;

public final class IndentMarkerBlock extends MarkerBlockBase {

    public final int indent;

    public IndentMarkerBlock(LineText lineText, RangeHolder pos, int indent) {
        super(lineText, pos);
        this.indent = indent;
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public int b(LinePosition state) {
        return indent;
    }

    @Override
    public ProcessingOutcome c(LineText lineText, LinePosition state) {
        Objects.requireNonNull(lineText);
        // With indent 4, a position of 2 returns e and a position of 4 or more returns f.
        if (state.position < indent) {
            return ProcessingOutcome.e;
        } else {
            return ProcessingOutcome.f;
        }
    }

    @Override
    public MarkerBlock.ClosingAction d() {
        return MarkerBlock.ClosingAction.DONE;
    }

    @Override
    public MarkdownElementKind e() {
        return EventFactory.z;
    }

    @Override
    public boolean g(LinePosition state) {
        return true;
    }
}
