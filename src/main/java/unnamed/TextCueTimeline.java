/*
 * Timeline of timed text cues. The list constructor stores the cues, an interleaved array of start
 * and end times, and a sorted copy of all those times. getNextStartIndex, getStartTimeAt and
 * getEventCount work on the sorted array. getCuesAt collects the cues active at a given time and
 * gives any cue whose line equals -Float.MAX_VALUE a new line number. The fields are typed Object
 * because the other two constructors store different objects in them, so these methods need an
 * instance built from a cue list.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class TextCueTimeline implements TimedTextSource {
    public final Object cues;
    public final Object intervals;
    public final Object sortedStarts;

    public TextCueTimeline(ReflectiveTarget client, Method[] cons, Method clazz) {
        // getClass() throws NullPointerException on a null client, so this line works as a null
        // check.
        client.getClass();
        this.cues = client;
        this.intervals = cons;
        this.sortedStarts = clazz;
    }

    public TextCueTimeline(ViewportSpec viewportSpec, ArrayList arrayList, ArrayList arrayList2) {
        this.cues = viewportSpec;
        this.intervals = arrayList;
        this.sortedStarts = arrayList2;
    }

    public TextCueTimeline(ArrayList list) {
        this.cues = Collections.unmodifiableList(new ArrayList<>(list));
        // Start and end time of each cue, interleaved
        this.intervals = new long[list.size() << 1];
        for (int index = 0; index < list.size(); index++) {
            TimedCue entry = (TimedCue) list.get(index);
            // Cue i takes slots 2i and 2i+1. For example, cue 1 spanning 5 to 9 µs sets
            // intervals[2] = 5 and intervals[3] = 9.
            int offset = index << 1;
            long[] bounds = (long[]) this.intervals;
            bounds[offset] = entry.startTimeUs;
            bounds[offset + 1] = entry.endTimeUs;
        }
        long[] bounds = (long[]) this.intervals;
        // Start and end times are copied and sorted together, so end times also count as events.
        // For example, cues [0,5) and [2,8) give 0, 2, 5, 8.
        this.sortedStarts = Arrays.copyOf(bounds, bounds.length);
        Arrays.sort((long[]) this.sortedStarts);
    }

    @Override
    public final int getNextStartIndex(long timeUs) {
        long[] sorted = (long[]) this.sortedStarts;
        int index = AudioUtil.upperBound(sorted, timeUs);
        // An index past the end of the sorted array means no later event exists, and -1 is
        // returned.
        if (index < sorted.length) {
            return index;
        }
        return -1;
    }

    @Override
    public final long getStartTimeAt(int index) {
        long[] sorted = (long[]) this.sortedStarts;
        // The index must lie in 0 to length - 1, or checkArgument rejects it.
        AppUtilKt.checkArgument(index >= 0);
        AppUtilKt.checkArgument(index < sorted.length);
        return sorted[index];
    }

    @Override
    public final List getCuesAt(long timeUs) {
        List entries = (List) this.cues;
        ArrayList result = new ArrayList();
        ArrayList unpositioned = new ArrayList();

        int index;
        for (index = 0; index < entries.size(); ++index) {
            long[] bounds = (long[]) this.intervals;
            // A cue is active when start <= timeUs < end, so the end time itself is excluded.
            if (bounds[index << 1] <= timeUs) {
                int offset = index << 1;
                if (timeUs < bounds[offset + 1]) {
                    TimedCue entry = (TimedCue) entries.get(index);
                    TextCue cue = entry.cue;
                    // Cues whose line equals -Float.MAX_VALUE are set aside; every other active
                    // cue is returned unchanged.
                    if (cue.line == -3.4028235E38F) {
                        unpositioned.add(entry);
                    } else {
                        result.add(cue);
                    }
                }
            }
        }

        // The set-aside cues are sorted with IndexedComparator kind 21 before their new lines are
        // given out.
        Collections.sort(unpositioned, new IndexedComparator((byte) 21));

        for (index = 0; index < unpositioned.size(); ++index) {
            TextCue cue = ((TimedCue) unpositioned.get(index)).cue;
            // Each set-aside cue is rebuilt with line -1 - index and line type 1, and all other
            // fields are copied. The first gets line -1 and the second -2.
            result.add(new TextCue(cue.text, cue.textAlignment, cue.multiRowAlignment, cue.bitmap, -1 - index, 1, cue.lineAnchor, cue.position, cue.positionAnchor, cue.textSizeType, cue.textSize, cue.size, cue.bitmapHeight, cue.windowColorSet, cue.windowColor, cue.verticalType, cue.shearDegrees, cue.zIndex));
        }

        return result;
    }

    @Override
    public final int getEventCount() {
        // Start and end times are both counted, so n cues give 2n events.
        return ((long[]) this.sortedStarts).length;
    }
}
