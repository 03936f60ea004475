/*
 * A markdown marker block that takes the lines after its opener and adds a ranged node per line to
 * the shared list collector. A line matching the closing pattern is recorded as the closing line
 * and finishes the block. lastContentIndent holds the end of the last handled line, so processLine
 * skips any offset before it.
 */
package unnamed;

import java.util.ArrayList;

import org.intellij.markdown.parser.markerblocks.MarkerBlock;
import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.input.pointer.ProcessResult;
import kotlin.text.Regex;
import kotlin.collections.CollectionsKt;

public final class ListItemMarkerBlock extends MarkerBlockBase {
    @NotNull
    public final NodeCollector list;
    public final Regex markerPattern;
    public int lastContentIndent;



    public ListItemMarkerBlock(@NotNull MarkerPosition markerPosition, @NotNull NodeCollector list, @NotNull String marker) {
        super(markerPosition, new RangeHolder(list));
        this.list = list;
        // The closing line allows up to three leading spaces, then the marker text with its last
        // character repeatable, then only spaces. marker is spliced in as regex source.
        this.markerPattern = new Regex(TextUtils2.concat3("^ {0,3}", marker, "+ *$"));
        // Starting at -1 means the first line is never skipped by the offset check in processLine.
        this.lastContentIndent = -1;
    }



    @Override
    public final boolean getCanInterrupt() {
        return false;
    }


    @Override
    public final MarkerBlock.ClosingAction getClosingAction() {
        return MarkerBlock.ClosingAction.DONE;
    }


    @Override
    @NotNull
    public final ElementType getBlockType() {
        return EventFactory.BLOCK_TYPE;
    }

    @Override
    public final int getLineEnd(LinePosition delta) {
        return delta.lineEnd();
    }

    @Override
    public final boolean acceptsLine(LinePosition line) {
      return true;
    }

    @Override
    public final ProcessResult processLine(MarkerPosition pos, LinePosition delta) {
        ArrayList result = this.list.nodes;
        CharSequence seq = delta.text;
        pos.getClass();
        int startOffset = delta.offset;
        // Offsets before the end of the previous handled line belong to a line already processed.
        if (startOffset < this.lastContentIndent)
        return ProcessResult.CONTINUE;

        int offsetAfterSpaces = delta.offsetInLine;

        if (offsetAfterSpaces != -1) {

        return ProcessResult.CONTINUE;
        }
        if (offsetAfterSpaces != -1) {

        throw new UnexpectedStateException("");
        }
        MarkerPosition shiftedPosition = this.position.advance(delta);
        // If the advanced position no longer fully matches the block's own position, the enclosing
        // structure has ended and the block finishes.
        if (!CommonUtils4.isFullMatch(shiftedPosition, this.position)) {

         return ProcessResult.FINISH;
        }

        int startOfText = delta.lineEnd();


        this.lastContentIndent = startOfText;
        CharSequence lineText = CommonUtils4.subSequenceFrom(shiftedPosition, seq);

           // For a closing line, the node spans startOffset + 1 to the line end. FINISH is stored
           // in lastResult with lastOffset rather than returned, so this call still returns
           // CONTINUE.
           if (this.markerPattern.matches(lineText)) {
            result.addAll(CollectionsKt.listOf(new RangedNode(new StepRange(startOffset + 1, delta.lineEnd(), 1), Strings.CLOSING_LINE)));
            ProcessResult terminator = ProcessResult.FINISH;
            terminator.getClass();
            this.lastOffset = startOfText;
            this.lastResult = terminator;
        } else {
            // Content starts after the prefix width, capped at the line end. For example,
            // startOffset 10, minLength 4 and line end 20 give the range 15 to 20; an empty range
            // adds no node.
            int contentIndex = Math.min(CommonUtils4.minLength(shiftedPosition, seq) + (startOffset + 1), startOfText);

            StepRange contentRange = new StepRange(contentIndex, startOfText, 1);
            if (contentIndex < contentRange.last) {
                result.addAll(CollectionsKt.listOf(new RangedNode(contentRange, Strings.CONTENT_LINE)));
            }
        }


        return ProcessResult.CONTINUE;
    }
}
