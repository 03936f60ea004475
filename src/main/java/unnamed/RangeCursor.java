/*
 * Walks positions inside a list of NumberRanges, jumping from the end of one range to the start of
 * the next. It finishes at the size of owner.readyCalls. advance never changes a cursor: it
 * returns a new one, or the same one once every range is used up.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RangeCursor
        extends CursorBase {
    public final List ranges;
    public final CallDispatcher owner;
    public final int index;

    public RangeCursor(CallDispatcher matcher, List matchRanges, int rangeIndex, int offset) {
        super(matcher, offset);
        owner = matcher;
        ranges = matchRanges;
        index = rangeIndex;
    }

    public RangeCursor(CallDispatcher matcher, List matchRanges) {
        // Starts in range 0 at its first value, or at -1 when the list is empty.
        this(matcher, matchRanges, 0, ((NumberRange) CollectionUtils.firstOrNull(matchRanges)) != null ? ((NumberRange) CollectionUtils.firstOrNull(matchRanges)).first : -1);
    }

    @Override
    public final CallEntry getMatch() {
        List ranges = this.ranges;
        NumberSpan match = (NumberRange) CollectionUtils.getOrNull(index, ranges);
        if (match != null) {
            int start = match.first;
            int end = match.last;
            int next = position + 1;
            // Matches only while position + 1 still lies inside the current range, both ends
            // included.
            if (start <= next && next <= end) {
                return peek(1).entry;
            }
        }
        return null;
    }

    @Override
    public final RangeCursor advance() {
        List ranges = this.ranges;
        int size = ranges.size();
        int index = this.index;
        if (index >= size)
            return this;
        int end = ((NumberRange) ranges.get(index)).last;
        CallDispatcher owner = this.owner;
        int position = this.position;
        // With ranges 2..4 and 7..8, a cursor at 4 jumps to 7 in range 1. One at 8 moves to index
        // 2 with offset readyCalls size, after which advance returns this.
        if (position == end) {
            NumberSpan match = (NumberRange) CollectionUtils.getOrNull(++index, ranges);
            return new RangeCursor(owner, ranges, index, match != null ? match.first : ((ArrayList) owner.readyCalls).size());
        } else {
            return new RangeCursor(owner, ranges, index, ++position);
        }
    }
}
