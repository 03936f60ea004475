/*
 * Markdown block parser for indented code. The constructor emits the first line as a CODE_LINE
 * production, and processToken then decides at each position whether the block goes on. At a line
 * start it looks ahead past blank lines for the next line that still fits the block's constraints
 * and checks that line's indentation. If it qualifies, the current line is emitted and lastIndent
 * records where that line begins. addContentChildren turns one line, minus its constraint prefix,
 * into a CODE_LINE node.
 */
package unnamed;

import java.util.List;

import org.intellij.markdown.parser.markerblocks.MarkerBlock;
import kotlin.collections.CollectionsKt;

public final class IndentedCodeBlockMarkerBlock extends BaseMarkerBlock {
    public final ProductionHolder output;
    /**
     * Offset of the next non-blank line already accepted as code, or -1 before any look-ahead.
     */
    public int lastIndent;

    public IndentedCodeBlockMarkerBlock(BlockConstraints constraints, TextPosition pos, ProductionHolder out) {
        super(constraints, new ProductionMarker(out));
        this.output = out;
        ParserNode content = new ParserNode(new IntSpan(pos.offset, pos.nextLineOrEndOffset(), 1), Strings.CODE_LINE);
        List children = CollectionsKt.listOf(content);
        out.productions.addAll(children);
        this.lastIndent = -1;
    }

    @Override
    public final boolean allowsSubBlocks() {
        return false;
    }

    @Override
    public final int nextInterestingOffset(TextPosition pos) {
        return pos.nextLineOrEndOffset();
    }

    @Override
    public final ProcessingResult processToken(BlockConstraints currentConstraints, TextPosition pos) {
        currentConstraints.getClass();
        // Positions before the accepted line are still in the block. Blank lines in between are
        // emitted when processToken reaches them at their line start.
        if (pos.offset < this.lastIndent) {
            if (pos.offsetInLine == -1) {
                this.addContentChildren(pos);
            }
            return ProcessingResult.CANCEL;
        }
        // Inside a line there is nothing to decide, so the rest of the line is taken as it is.
        if (pos.offsetInLine != -1) {
            return ProcessingResult.CANCEL;
        }
        if (pos.offsetInLine != -1) {
            throw new MarkdownParsingException("");
        }
        BlockConstraints state = this.constraints;
        state.getClass();
        // Find the next line under the same constraints that has non-blank text.
        TextPosition emptyLine = pos;
        search:
        while (true) {
            BlockConstraints nestedPosMatch = CommonUtils4.matchWithin(state, emptyLine, false);
            // Ends the search with no result once a line no longer fully matches the block's
            // constraints.
            if (!CommonUtils4.isSuffixMatch(nestedPosMatch, state) || !CommonUtils4.isFullMatch(nestedPosMatch, state)) {
                emptyLine = null;
                break;
            }
            CharSequence text = CommonUtils4.subSequenceFrom(nestedPosMatch, emptyLine.currentLine);
            text.getClass();
            // Any character other than a space or tab after the prefix makes this the line to
            // test.
            for (int index = 0; index < text.length(); ++index) {
                char ch = text.charAt(index);
                if (ch != ' ' && ch != '\t') {
                    break search;
                }
            }
            emptyLine = emptyLine.nextLinePosition();
            if (emptyLine == null) {
                break;
            }
        }
        if (emptyLine == null) {
            // With no qualifying line ahead, the block ends with the default result.
            return ProcessingResult.DEFAULT;
        } else {
            BlockConstraints textStartMatch = CommonUtils4.matchWithin(state, emptyLine, false);
            // Skips the constraint prefix plus one, moving from the position with offsetInLine -1
            // onto the first character after the prefix.
            int textStart = CommonUtils4.minLength(textStartMatch, emptyLine.currentLine) + 1;
            TextPosition newPos = emptyLine.nextPosition(textStart);
            if (newPos != null) {
                Integer toNonWhitespace = newPos.charsToNonWhitespace();
                newPos = newPos.nextPosition(toNonWhitespace != null ? toNonWhitespace.intValue() : 0);
                if (newPos != null) {
                    CharSequence segment = newPos.currentLine;
                    int codeBegin = CommonUtils4.minLength(textStartMatch, segment);
                    // Indentation counts as code when the first non-whitespace character is at
                    // least 4 columns past codeBegin, or when a tab appears from codeBegin up to
                    // it. For example, with codeBegin 0, text at column 4 qualifies, while text at
                    // column 2 after spaces only does not.
                    if (newPos.offsetInLine < codeBegin + 4) {
                        int i = codeBegin;
                        int lineOffset = newPos.offsetInLine;
                        // A first non-whitespace character before codeBegin means the line is not
                        // indented enough.
                        if (i > lineOffset) {
                            return ProcessingResult.DEFAULT;
                        } else {
                            while (segment.charAt(i) != '\t') {
                                if (i == lineOffset) {
                                    return ProcessingResult.DEFAULT;
                                }
                                ++i;
                            }
                            // Only the current line is emitted now. The look-ahead line is emitted
                            // later, when processToken reaches it and finds it qualifies on its
                            // own.
                            this.addContentChildren(pos);
                            this.lastIndent = emptyLine.offset;
                            return ProcessingResult.CANCEL;
                        }
                    } else {
                        this.addContentChildren(pos);
                        this.lastIndent = emptyLine.offset;
                        return ProcessingResult.CANCEL;
                    }
                } else {
                    return ProcessingResult.DEFAULT;
                }
            } else {
                return ProcessingResult.DEFAULT;
            }
        }
    }

    @Override
    public final MarkerBlock.ClosingAction getDefaultAction() {
        return MarkerBlock.ClosingAction.DONE;
    }

    @Override
    public final boolean isInterestingOffset(TextPosition pos) {
        return true;
    }

    public final void addContentChildren(TextPosition pos) {
        BlockConstraints lineMatch = CommonUtils4.matchFirst(this.constraints, pos);
        Object emptyRange = IntSpan.EMPTY;
        // Starts one past pos.offset plus the prefix length, the same step processToken uses.
        int start = pos.offset + 1;
        start += CommonUtils4.minLength(lineMatch, pos.currentLine);
        int end = pos.nextLineOrEndOffset();
        IntSpan range = new IntSpan(start, end, 1);
        // A line left empty after the prefix produces no node.
        if (range.last - start > 0) {
            Options codeLine = Strings.CODE_LINE;
            ParserNode node = new ParserNode(range, codeLine);
            List childrenList = CollectionsKt.listOf(node);
            this.output.productions.addAll(childrenList);
        }
    }
}
