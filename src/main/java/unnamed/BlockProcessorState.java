/*
 * Holds the state of one markdown block-parsing pass: a stack of open blocks above a root set of
 * line constraints, and the ordered block providers. `closeBlocks` pops blocks above an index,
 * applies a closing action to each, then calls `updateCurrentBlock`. That keeps `currentBlock` on
 * the innermost open block, or on the root when none is open. `addListMarkers` adds one marker
 * node to a `NodeCollector`, with a node type chosen from the last marker character of the
 * constraints. `blockBuilder` is built over the same `openBlocks` list, so changes made here are
 * visible through it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.intellij.markdown.parser.markerblocks.MarkerBlock;
import kotlin.collections.CollectionsKt;

public final class BlockProcessorState {
   public final NodeCollector context;
   public final LineConstraints rootBlock;
   public final ArrayList openBlocks;
   public LineConstraints currentBlock;
   /**
    * Starts at -1.
    */
   public int currentIndex;
   public final ReorderableScrollHandler blockProcessor;
   public StateSnapshot blockBuilder;
   public final List blockParsers;
   public final ArrayList allBlockParsers;

   public BlockProcessorState(NodeCollector context, RootConstraints rootBlock) {
      super();
      this.context = context;
      this.rootBlock = rootBlock;
      this.openBlocks = new ArrayList();
      this.currentBlock = rootBlock;
      this.currentIndex = -1;
      this.blockProcessor = new ReorderableScrollHandler(this, (byte)1);
      // Gets the same `openBlocks` list instance, not a copy, so closing blocks here changes what
      // the snapshot sees.
      this.blockBuilder = new StateSnapshot(rootBlock, rootBlock, this.openBlocks);
      BlockProvider[] providers = new BlockProvider[9];
      providers[0] = new BuiltinBlockProvider((byte)1);
      providers[1] = new BuiltinBlockProvider((byte)3);
      providers[2] = new FenceBlockProvider();
      providers[3] = new SetextHeaderProvider();
      providers[4] = new QuoteBlockParser();
      providers[5] = new BuiltinBlockProvider((byte)5);
      providers[6] = new BuiltinBlockProvider((byte)0);
      providers[7] = new HtmlBlockProvider();
      providers[8] = new BuiltinBlockProvider((byte)4);
      List parsers = CollectionsKt.listOf(providers);
      this.blockParsers = parsers;
      // The nine providers keep their order, with `LeadingBlockProvider` placed before them and
      // `BuiltinBlockProvider(2)` after, giving eleven in all.
      this.allBlockParsers = CollectionUtils.plus(
         CollectionUtils.plus(CollectionsKt.listOf(new LeadingBlockProvider()), parsers),
         CollectionsKt.listOf(new BuiltinBlockProvider((byte)2)));
   }

   /**
    * Closes open blocks from the top down to index `from` + 1; index `from` itself stays open.
    * Example: four open blocks and `from` = 1 close indices 3 and 2; `from` = -1 closes all of
    * them. With `NOTHING`, nothing is closed and `currentBlock` is not refreshed.
    */
   public final void closeBlocks(int from, MarkerBlock.ClosingAction with) {
      if (with != MarkerBlock.ClosingAction.NOTHING) {
         ArrayList blocks = this.openBlocks;

         for(int index = blocks.size() - 1; index > from; --index) {
            OpenBlock block = (OpenBlock)blocks.get(index);
            MarkerBlock.ClosingAction action;
            if (with == MarkerBlock.ClosingAction.DEFAULT) {
               action = block.getDefaultAction();
            } else {
               action = with;
            }

            action.doAction(block.marker, block.getNodeType());
            // `doAction` has already run when a `DEFAULT` that resolves to `NOTHING` makes this
            // throw.
            if (action == MarkerBlock.ClosingAction.NOTHING) {
               throw new UnexpectedStateException("If closing action is not NOTHING, marker should be gone");
            }

            blocks.remove(index);
         }

         this.updateCurrentBlock();
      }
   }

   public final void addListMarkers(LineConstraints pos, LinePosition lineInfo, NodeCollector context) {
      // The root has depth 0 and adds no marker.
      if (pos.getDepth() == 0) {
         return;
      }

      int start = lineInfo.offset;
      int lineStart = start - lineInfo.column;
      // The marker spans from the line offset to the end of the consumed prefix, clamped so it
      // never passes the start of the next line.
      int end = Math.min(lineStart + CommonUtils4.getCharsEaten(pos, lineInfo.currentLine), lineInfo.nextLineOffset());
      Character lastMarker = CharArrays.lastOrNull(pos.types);
      Options nodeType;
      // `>` gives a quote marker; `.` or `)` gives a numbered-list marker; any other character, or
      // no marker at all, gives a bullet marker.
      if (lastMarker != null && lastMarker == '>') {
         nodeType = Strings.QUOTE_MARKER;
      } else if ((lastMarker == null || lastMarker != '.') && (lastMarker == null || lastMarker != ')')) {
         nodeType = Strings.BULLET_LIST_MARKER;
      } else {
         nodeType = Strings.NUMBERED_LIST_MARKER;
      }

      List markers = CollectionsKt.listOf(new ParsedNode(new IntSpan(start, end, 1), nodeType));
      context.nodes.addAll(markers);
   }

   public final void updateCurrentBlock() {
      ArrayList blocks = this.openBlocks;
      this.currentBlock = blocks.isEmpty() ? this.rootBlock : ((OpenBlock)CollectionUtils.last(blocks)).constraints;
   }
}
