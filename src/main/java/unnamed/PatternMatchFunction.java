/*
 * Turns a token list into a ParseResult in one of two ways, chosen by the variant byte. Variant 0
 * records each bracketed span whose match is accepted as a node and groups all other token indices
 * into runs. Any other variant runs CommonUtils3 parsers in three passes. First they scan the
 * input for delimiter runs. Then the method pairs closers with earlier openers in place. Finally
 * each parser builds the result from the paired list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PatternMatchFunction implements SequenceParser {
    /**
     * Selects the algorithm in create: 0 for the bracketed-span pass, any other value for
     * delimiter pairing.
     */
    public final byte variant;
    /**
     * Holds a List of accepted matches for variant 0 and a CommonUtils3 array otherwise; create
     * casts it without checking, so a mismatch throws ClassCastException.
     */
    public final Object argument;

    public PatternMatchFunction(Object obj, byte b) {
        this.variant = b;
        this.argument = obj;
    }

    @Override
    public final ParseResult create(CallDispatcher eq, List list) {
        byte b = this.variant;
        Object obj = this.argument;
        switch (b) {
            case 0: {
                ParseResult result = new ParseResult((byte) 0);
                ArrayList arrayList = new ArrayList();
                RangeCursor rangeCursor = new RangeCursor(eq, list);
                int last = -239;
                int start = -239;
                while (true) {
                    int index = rangeCursor.index;
                    if (rangeCursor.current() == null) {
                        break;
                    }
                    ElementType match;
                    // Only an open token whose getMatch result is in the argument list starts a
                    // span; any other token, including other open tokens, goes to run building.
                    if (Intrinsics.areEqual(rangeCursor.current(), Strings.OPEN_TOKEN) && (match = rangeCursor.getMatch()) != null && ((List) obj).contains(match)) {
                        MarkerType end;
                        // Skip forward to the closing token or the end of input.
                        while (true) {
                            ElementType current = rangeCursor.current();
                            end = Strings.CLOSE_TOKEN;
                            if (Intrinsics.areEqual(current, end) || rangeCursor.current() == null) {
                                break;
                            }
                            rangeCursor = rangeCursor.advance();
                        }
                        // A span that reaches the end with no close token adds no node, and the
                        // tokens it skipped join no run.
                        if (Intrinsics.areEqual(rangeCursor.current(), end)) {
                            // The node covers the open token's index up to one past the close
                            // token's index; open at 5 and close at 9 give 5 to 10.
                            ParsedNode node = new ParsedNode(new IndexRange(index, rangeCursor.index + 1, 1), EventFactory.DEFAULT_TYPE);
                            result.nodes.add(node);
                        }
                    } else {
                        // A gap closes the current run. With plain tokens at 2, 3, 4 and 7, index
                        // 7 adds 2 to 4 and starts a new run at 7. last is not updated inside a
                        // span, so a plain token after a span always starts a new run.
                        if (last + 1 != index) {
                            if (start != -239) {
                                arrayList.add(new IndexRange(start, last, 1));
                            }
                            start = index;
                        }
                        last = index;
                    }
                    rangeCursor = rangeCursor.advance();
                }
                // Flushes the run still open at the end of input, here 7 to 7; -239 means no run
                // was ever started.
                if (start != -239) {
                    arrayList.add(new IndexRange(start, last, 1));
                }
                result.withRanges(arrayList);
                return result;
            }
            default: {
                CommonUtils3[] parsers = (CommonUtils3[]) obj;
                ParseResult result = new ParseResult((byte) 0);
                RangeCursor rangeCursor = new RangeCursor(eq, list);
                ArrayList delimiters = new ArrayList();
                // Only cursor moves during the scan; rangeCursor stays at the start for the final
                // process calls.
                CursorBase cursor = rangeCursor;
                outer:
                while (cursor.current() != null) {
                    int consumed = 0;
                    for (CommonUtils3 parser : parsers) {
                        // Each parser reports how many tokens it consumed at the cursor and may
                        // append DelimiterRun entries. The cursor advances that many steps, and
                        // hitting the end mid-advance ends the whole scan.
                        int count = parser.scan(eq, cursor, delimiters);
                        consumed += count;
                        for (int step = 0; step < count; step++) {
                            if (cursor.current() == null) {
                                break outer;
                            }
                            cursor = cursor.advance();
                        }
                    }
                    // If no parser consumed anything, the cursor still steps once, so the scan
                    // always makes progress.
                    if (consumed == 0) {
                        cursor = cursor.advance();
                    }
                }
                Integer none = -1;
                int size = delimiters.size();
                // skips[i] is how far a backward opener search jumps past delimiter i; matching
                // raises these values.
                Integer[] skips = new Integer[size];
                for (int i = 0; i < size; i++) {
                    skips[i] = 0;
                }
                // Lowest opener index to search per marker, keyed by length modulo 3 and opener flag.
                HashMap bottomsByMarker = new HashMap();
                Iterator it = delimiters.iterator();
                int index = 0;
                // runStart indexes the first delimiter of the current run of one marker at
                // adjacent positions; lastPosition is the previous delimiter's position.
                int runStart = 0;
                int lastPosition = -2;
                while (it.hasNext()) {
                    int nextIndex = index + 1;
                    DelimiterRun closer = (DelimiterRun) it.next();
                    char runMarker = ((DelimiterRun) delimiters.get(runStart)).marker;
                    char marker = closer.marker;
                    int position = closer.position;
                    int length = closer.length;
                    if (runMarker != marker || lastPosition != position - 1) {
                        runStart = index;
                    }
                    // A delimiter that can't close is only remembered as a possible opener.
                    if (!closer.canClose) {
                        lastPosition = position;
                        index = nextIndex;
                        continue;
                    }
                    if (!bottomsByMarker.containsKey(marker)) {
                        bottomsByMarker.put(marker, new Integer[]{none, none, none, none, none, none});
                    }
                    Integer[] bottoms = (Integer[]) bottomsByMarker.get(marker);
                    // Each marker has six slots: 0 to 2 for closers that can't open and 3 to 5 for
                    // closers that can, picked by length % 3. A length-4 closer that can open
                    // reads slot 4.
                    int base = closer.canOpen ? 3 : 0;
                    int lengthMod = length % 3;
                    int bottom = bottoms[base + lengthMod];
                    // The search starts just before the current run and jumps back by the run
                    // start's skip.
                    int openerStart = runStart - skips[runStart].intValue() - 1;
                    int candidate = openerStart;
                    int openerOffset;
                    while (true) {
                        // Reaching the stored floor, or -1 for a fresh slot, means no opener;
                        // lastPosition is kept so the next delimiter can join this run.
                        if (candidate <= bottom) {
                            openerOffset = 3;
                            lastPosition = position;
                            break;
                        }
                        DelimiterRun opener = (DelimiterRun) delimiters.get(candidate);
                        openerOffset = 3;
                        int skip;
                        if (opener.marker != marker) {
                            skip = skips[candidate];
                        } else {
                            int openerLength;
                            // A same-marker unmatched opener pairs unless either side can both
                            // open and close and the lengths sum to a multiple of 3 without both
                            // being multiples of 3: lengths 1 and 2 are refused, 3 and 3 accepted.
                            if (opener.canOpen && opener.closerIndex < 0
                                    && (!opener.canClose && !closer.canOpen || ((openerLength = opener.length) + length) % 3 != 0 || openerLength % 3 == 0 && lengthMod == 0)) {
                                int newSkip;
                                // The opener's new skip reaches over a preceding delimiter that
                                // can't open, adding that delimiter's skip; otherwise it is 0.
                                if (candidate > 0) {
                                    int previous = candidate - 1;
                                    if (!((DelimiterRun) delimiters.get(previous)).canOpen) {
                                        newSkip = skips[previous].intValue() + 1;
                                    } else {
                                        newSkip = 0;
                                    }
                                } else {
                                    newSkip = 0;
                                }
                                skips[candidate] = newSkip;
                                // Lets later searches jump over the whole pair. Opener 1, closer 3
                                // and newSkip 0 give skips[3] = 2, so a closer at 4 reaching
                                // candidate 3 moves to 3 - 3 = 0.
                                skips[index] = index - candidate + newSkip;
                                closer.canOpen = false;
                                opener.closerIndex = index;
                                opener.canClose = false;
                                // Resetting lastPosition makes the next delimiter start a new run;
                                // openerStart -1 tells the code below that a pair was found.
                                lastPosition = -2;
                                openerStart = -1;
                                break;
                            }
                            skip = skips[candidate];
                        }
                        skip++;
                        candidate -= skip;
                    }
                    if (openerStart != -1) {
                        Integer[] bottoms2 = (Integer[]) bottomsByMarker.get(marker);
                        if (!closer.canOpen) {
                            openerOffset = 0;
                        }
                        // With no pair found, the search start becomes the new floor for this
                        // marker, role and length class, so later closers of that kind skip those
                        // openers.
                        bottoms2[lengthMod + openerOffset] = openerStart;
                    }
                    index = nextIndex;
                }
                // The parsers build the output in array order from the start cursor and the paired
                // delimiters.
                for (CommonUtils3 parser : parsers) {
                    parser.process(eq, rangeCursor, delimiters, result);
                }
                return result;
            }
        }
    }
}
