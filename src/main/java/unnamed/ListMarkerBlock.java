/*
 * Marker block for a markdown parser. It accepts a line only when its column index is -1. tryParse
 * skips spaces and tabs after the indentation and picks a dash or plain token type from the first
 * non-blank character. It then records two parse nodes: a content node spanning listTokens' range,
 * and a marker node appended to documentTokens. The block never interrupts and closes with DONE. A
 * line that is blank from the indent on makes it drop.
 */
package unnamed;

import java.util.List;

import org.intellij.markdown.parser.markerblocks.MarkerBlock;
import org.intellij.markdown.parser.markerblocks.MarkerBlock;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ListMarkerBlock extends MarkerBlockBase {

    public final TokenHolder documentTokens;
    public final RangeHolder listTokens;
    public Options listType;

    @Override
    public final MarkerBlock.ClosingAction getClosingAction() {
        return MarkerBlock.ClosingAction.DONE;
    }

    @Override
    public final int getIndent(final LinePosition pos) {
        // The block's indent is the next line offset that LinePosition reports.
        return pos.nextLineOffset();
    }

    @Override
    public final ElementType getTokenType() {
        return this.listType;
    }

    @Override
    public final boolean isInterruptible() {
        return false;
    }

    @Override
    public final boolean isStartOf(final LinePosition pos) {
        // This is the same -1 column test that tryParse uses to accept a line.
        return pos.columnIndex == -1;
    }

    @Override
    public final BlockResult tryParse(final BlockConstraints parentMarkerBlocks, final LinePosition state) {
        final Options dashType = ElementTypes.DASH_BLOCK;

        // Any other column leaves the line to other blocks by passing.
        if (state.columnIndex != -1) {
            return BlockResult.PASS;
        }

        CharSequence text = state.currentLine;
        // indent starts from the count charsEaten reports, combined with the line through
        // minLength. The loop below then moves it past spaces and tabs.
        int indent = CommonUtils4.minLength(PositionUtils.charsEaten(state), text);
        while (indent < text.length()) {
            // skip spaces and tabs after the indentation
            char nextChar = text.charAt(indent);
            if (nextChar != ' ' && nextChar != '\t') {
                break;
            }
            indent++;
        }

        // When the rest of the line is blank, the method returns DROP, DROP and PROPAGATE instead
        // of the PASS used on other paths.
        if (text.length() == indent) {
            return new BlockResult(MarkerBlock.ClosingAction.DROP, MarkerBlock.ClosingAction.DROP, MarkerBlock.EventAction.PROPAGATE);
        }

        // Only '-' changes listType. It starts as PLAIN_BLOCK and nothing here resets it, so after
        // one dash line later lines also yield dash tokens.
        if (text.charAt(indent) == '-') {
            this.listType = dashType;
        }

        // The marker node starts one past offset plus indent. For example, offset 10 with indent 2
        // gives 13.
        int next = state.offset + 1 + indent;

        // areEqual also handles a null listType, which then selects PLAIN_TOKEN.
        Options options3 = Intrinsics.areEqual(this.listType, dashType) ? Strings.DASH_TOKEN : Strings.PLAIN_TOKEN;

        Options items = Strings.CONTENT_TOKEN;

        RangeHolder listTokens = this.listTokens;
        TokenHolder holder = listTokens.holder;
        // The content node spans from listTokens' start position to its holder's current position
        // and is added to that same holder.
        holder.nodes.add(new ParseNode(new OffsetRange(listTokens.startPosition, holder.currentPosition, 1), items));

        List list = CollectionsKt.listOf(new ParseNode(new OffsetRange(next, state.nextLineOffset(), 1), options3));

        TokenHolder documentTokens = this.documentTokens;
        // The marker node, from next up to the next line offset, is appended to the document
        // tokens.
        documentTokens.nodes.addAll(list);

        int next1 = state.nextLineOffset();
        BlockResult consumed = BlockResult.CONSUME;
        // Stores the next line offset and CONSUME in the inherited fields, while the method itself
        // returns PASS.
        this.lastOffset = next1;
        this.lastResult = consumed;
        return BlockResult.PASS;
    }

    /**
     * listTokens wraps the same document token holder, and the base class receives a separate
     * RangeHolder over it.
     */
    public ListMarkerBlock(BlockConstraints text, TokenHolder parentTokenStack) {
        super(text, new RangeHolder(parentTokenStack));
        this.documentTokens = parentTokenStack;
        this.listTokens = new RangeHolder(this.documentTokens);
        this.listType = ElementTypes.PLAIN_BLOCK;
    }
}
