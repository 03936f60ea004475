/*
 * Models the stack of open Markdown containers, block quotes and list items, that a line has to
 * satisfy. Entries live in parallel arrays: offsets holds cumulative column ends, chars holds each
 * entry's marker ('>' for a quote, or the list marker), and flags marks the quote entries that
 * appendLine rebuilt. parseLineStart pushes a new list or quote entry, appendLine matches the
 * stack against a continuation line and keeps the matching prefix, and isCompatibleWith compares
 * stacks by their markers. The methods here never write into an existing instance's arrays; they
 * build new arrays or return EMPTY.
 */
package unnamed;

import java.util.Arrays;
import kotlin.collections.IntIterator;

public class MdConstraints {
    /**
     * Shared empty stack returned by empty(); its lastOffset() is 0.
     */
    public static final MdConstraints EMPTY = new MdConstraints(new int[0], new char[0], new boolean[0], 0);

    public final int[] offsets;
    public final char[] chars;
    public final boolean[] flags;
    /**
     * appendLine stores here how far its quote matching advanced in the text; the value is not
     * derived from the arrays.
     */
    public final int size;

    public MdConstraints(int[] offsets, char[] chars, boolean[] flags, int size) {
        this.offsets = offsets;
        this.chars = chars;
        this.flags = flags;
        this.size = size;
    }

   /*
    * To tell something is a continuation of a list some preconditions must apply (knowing the continuation of the
    * previous line, if any):
    * - with canStartNewLeaf, ordered items are only accepted if their number is `1`
    * - with canStartNewLeaf, items without content are not accepted
    * - no more than 3 whitespaces before the list entry
    * If no list entry is found, a block quote marker is tried instead.
    * */
    public final MdConstraints parseLineStart(LineState line, boolean canStartNewLeaf) {
        if (line == null) return null;
        CharSequence text = line.text;
        int start = line.start;
        if (start == -1) return null;
        if (LineChecks.isHorizontalRule(text, start)) return null;

        MdConstraints constraints = null;

        int leadingSpaces = 0;
        if (start > 0 && text.charAt(start - 1) == '\t') {
            // A tab just before start puts the column at the next multiple of 4 after
            // lastOffset(); for example, lastOffset 6 gives (4 - 2) % 4 = 2 columns already
            // counted toward the 3-space limit.
            leadingSpaces = (4 - (lastOffset() % 4)) % 4;
        }

        int offset = start;
        // Counting stops once 3 columns of indent are reached, tab columns included, and offset
        // then points at the text after that indent.
        while (offset < text.length() && text.charAt(offset) == ' ' && leadingSpaces < 3) {
            leadingSpaces++;
            offset++;
        }
        // When only spaces remain there is no tail, so no list marker is tried.
        LineState tail = offset != text.length() ? line.slice(offset - start) : null;
        ListMarker markerResult = tail != null ? listMarker(tail) : null;

        if (markerResult != null) {
            char markerChar = markerResult.markerChar;
            int contentWidth = markerResult.contentWidth;
            boolean isAllowedOrderedMarker = true;

            if (canStartNewLeaf) {
                char first = text.charAt(offset);
                // Only a marker that starts with a digit is checked here, so bullets always pass.
                // For example, "1. a" is accepted and "2. a" is rejected, and a number that
                // parseInteger cannot read gives null and is rejected as well.
                if ('0' <= first && first <= '9') {
                    var startEnd = offset;
                    while (startEnd < text.length() && '0' <= text.charAt(startEnd) && text.charAt(startEnd) <= '9') {
                        startEnd++;
                    }
                    CharSequence numbers = text.subSequence(offset, startEnd);
                    Integer num = StringEncoder.parseInteger(numbers.toString());

                    isAllowedOrderedMarker = num != null && num == 1;
                }
            }

            if (isAllowedOrderedMarker) {
                int markerEnd = offset + markerResult.markerLength;
                offset = markerEnd;

                int spaceLen = 0;
                while (offset < text.length()) {
                    char ch = text.charAt(offset);
                    if (ch == ' ') {
                        spaceLen += 1;
                        offset++;
                    } else if (ch == '\t') {
                        // A tab advances spaceLen to the next multiple of 4, because 5 - (spaceLen
                        // % 4 + 1) equals 4 - spaceLen % 4; for example, 1 space followed by a tab
                        // gives 4.
                        spaceLen += (5 - ((spaceLen % 4) + 1));
                        offset++;
                    } else {
                        break;
                    }
                }
                // When a new leaf may start, a marker with nothing after it does not open an item.
                boolean contentIsEmpty = canStartNewLeaf && offset == text.length();

                // With one to four spaces before the content, the content column sits right after
                // them; for example, "- x" with no indent gives a width of 0 + 1 + 1 = 2.
                if (!contentIsEmpty && spaceLen > 0 && spaceLen < 5 && offset < text.length()) {
                    constraints = ConstraintsOps.appendEntry(this, leadingSpaces + contentWidth + spaceLen, markerChar, offset);
                } else if (!contentIsEmpty && (spaceLen >= 5 && offset < text.length() || offset == text.length())) {
                    constraints = ConstraintsOps.appendEntry(this, leadingSpaces + contentWidth + 1, markerChar, Math.min(offset, markerEnd + 1));
                }
            }
        }
        // If no list entry was made, the same line is tried as a block quote.
        return constraints != null ? constraints : parseQuoteStart(line);
    }

    private MdConstraints parseQuoteStart(LineState line) {
        CharSequence text = line.text;
        int start = line.start;
        int startSpaces = 0;
        while (start < text.length() && text.charAt(start) == ' ' && startSpaces < 3) {
            startSpaces++;
            start++;
        }

        if (start == text.length()) return null;
        if (text.charAt(start) != '>') return null;

        start += 1;
        // moveOffset is also true when '>' ends the text, which adds a column to the width without
        // moving start.
        boolean moveOffset = start >= text.length() || text.charAt(start) == ' ' || text.charAt(start) == '\t';
        if (moveOffset && start < text.length()) start += 1;

        // For example, "  > x" has 2 spaces, the marker and one space, which gives a width of 4
        // and a start just after that space.
        return ConstraintsOps.appendEntry(this, startSpaces + 1 + (moveOffset ? 1 : 0), '>', start);
    }

    public final MdConstraints afterLine(LineState prevLine) {
        if (prevLine == null) return empty();
        // Only a line whose start is -1 is accepted here, the same value that parseLineStart
        // refuses.
        if (prevLine.start != -1) throw new UnexpectedStateException("given " + prevLine);

        return appendLine(prevLine.text, null);
    }

    public final boolean canEndAt(int offset) {
        // Returns true when any index produced by Ranges.until(0, offset) holds a non-quote entry
        // whose flag is set.
        IntIterator iterator = (IntIterator) Ranges.until(0, offset).iterator();
        while (iterator.hasNext()) {
            int i = iterator.nextInt();
            if (chars[i] != '>' && flags[i]) return true;
        }
        return false;
    }

    public final MdConstraints appendLine(CharSequence text, RangeCollector rangeCollector) {
        int newSize = 0; // may be less than offsets.length

        // An empty stack has nothing to match, so EMPTY is returned.
        if (offsets.length == 0) return empty();

        // The arrays are sized to keep every entry; newSize counts how many are actually filled.
        int[] newOffsets = new int[offsets.length];
        char[] newChars = new char[offsets.length];
        boolean[] newFlags = new boolean[offsets.length];

        var blockStart = new Counter();
        var start = new Counter();
        var end = new Counter();

        // breaker sees the same counters and text as this loop, and calling it with a width
        // returns whether that width is accepted.
        var breaker = new AnimationBlock(end, blockStart, text, start);

        var blockStartIndex = 0;
        var pseudoRangeStart = 0;

        while (blockStartIndex < offsets.length) {
            start.count = 0;
            end.count = 0;

            var oldStart = blockStart.count;
            var skipped = 0;
            Integer markerEnd = null;
            // A quote entry needs up to 3 spaces and a '>' at the current text position; if that
            // fails, matching stops and every later entry is dropped.
            if (chars[blockStartIndex] == '>') {
                int i = oldStart;
                while (skipped < 3 && i < text.length() && text.charAt(i) == ' ') {
                    skipped++;
                    i++;
                }

                if (i < text.length() && text.charAt(i) == '>') {
                    markerEnd = skipped + 1;
                }

                if (markerEnd == null) break;

                blockStart.count = blockStart.count + markerEnd;

                blockStartIndex++;
            }

            var blockEnd = blockStartIndex;
            while (blockEnd < offsets.length && chars[blockEnd] != '>') {
                // Each width is taken from the cumulative offsets; for example, offsets [2, 4]
                // give widths 2 and 2.
                int newLen = offsets[blockEnd] - (blockEnd == 0 ? 0 : offsets[blockEnd - 1]);
                Boolean line = (Boolean) breaker.invoke(newLen);
                if (!line) break;
                blockEnd++;
            }

            // Nothing matched in this round, so the loop ends.
            if (markerEnd == null && blockStartIndex == blockEnd) {
                break;
            } else if (markerEnd != null) {
                // One column after the marker is offered to breaker, and the quote width grows by
                // 1 if it is accepted.
                boolean isEmpty = (Boolean) breaker.invoke(1);
                int newLen = markerEnd + ((isEmpty) ? 1 : 0);
                // The reported range spans the spaces and the '>', plus one column when blockStart
                // moved past the marker.
                if (rangeCollector != null) rangeCollector.invoke(oldStart, oldStart + markerEnd + (blockStart.count > oldStart + markerEnd ? 1 : 0));
                pseudoRangeStart += newLen;

                newOffsets[newSize] = pseudoRangeStart;
                newChars[newSize] = '>';
                // Only entries rebuilt from a matched quote get a true flag; copied entries get
                // false.
                newFlags[newSize] = true;
                newSize++;
            }

            for (int i = blockStartIndex; i < blockEnd; ++i) {
                pseudoRangeStart += offsets[i] - (i == 0 ? 0 : offsets[i - 1]);
                newOffsets[newSize] = pseudoRangeStart;
                newChars[newSize] = chars[i];
                newFlags[newSize] = false;
                newSize++;
            }

            blockStartIndex = blockEnd;
        }

        if (newSize == 0) return empty();
        // When every entry is kept, the full arrays are used without copying.
        if (newSize == offsets.length) return create(newOffsets, newChars, newFlags, blockStart.count);

        return create(
                Arrays.copyOf(newOffsets, newSize),
                Arrays.copyOf(newChars, newSize),
                Arrays.copyOf(newFlags, newSize),
                blockStart.count
        );
    }

    /**
     * The method is not final, so a subclass can return its own type; appendLine builds its
     * results through it.
     */
    public MdConstraints create(int[] offsets, char[] chars, boolean[] flags, int sizeAddition) {
        return new MdConstraints(offsets, chars, flags, sizeAddition);
    }

    /**
     * Bullets '*', '-' and '+' are read at source.position. Otherwise up to 9 digits from start in
     * text must be followed by '.' or ')'; for example, "12) x" gives ')' with both lengths 3.
     */
    public ListMarker listMarker(LineState state) {
        int line = state.start;
        char ch = ((CharSequence) state.source.text).charAt(state.position);
        if (ch == '*' || ch == '-' || ch == '+') {
            return new ListMarker(ch, 1, 1);
        } else {
            CharSequence tailCs = state.text;
            // Scanning stops 10 characters in, so a run of ten digits makes digitsEnd - line equal
            // 10 and fails the 9-digit limit.
            int end = Math.min(tailCs.length(), line + 10);
            int digitsEnd = line;
            while (digitsEnd < end && '0' <= tailCs.charAt(digitsEnd) && tailCs.charAt(digitsEnd) <= '9') {
                digitsEnd++;
            }
            if (digitsEnd <= line) return null;

            boolean isValidNumLen = digitsEnd - line <= 9;
            boolean isValidPunct = digitsEnd < tailCs.length() && (tailCs.charAt(digitsEnd) == '.' || tailCs.charAt(digitsEnd) == ')');
            if (isValidNumLen && isValidPunct) {
                int markerLength = digitsEnd + 1 - line; // +1 to include punct
                return new ListMarker(tailCs.charAt(digitsEnd), markerLength, markerLength);
            }
        }
        return null;
    }

    public MdConstraints empty() {
        return EMPTY;
    }

    public final int lastOffset() {
        // Gives the total width of the stack, which is the last cumulative offset, or 0 when the
        // stack is empty.
        Integer lastIdx = offsets.length == 0 ? null : offsets[offsets.length - 1];
        return lastIdx != null ? lastIdx : 0;
    }

    public final boolean isCompatibleWith(MdConstraints other) {
        // Only other's markers are compared, as a prefix of this stack, and offsets are ignored,
        // so a deeper stack with the same outer markers still counts as compatible.
        if (offsets.length < other.offsets.length) return false;
        IntIterator iterator = (IntIterator) Ranges.until(0, other.offsets.length).iterator();
        while (iterator.hasNext()) {
            int i = iterator.nextInt();
            if (chars[i] != other.chars[i]) return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // For example, a quote holding a '-' list with offsets [2, 4] prints ">-(4)".
        return "MdConstraints: " + new String(chars) + "(" + lastOffset() + ")";
    }
}
