/*
 * Keeps a list of timed segments sorted by start time and answers time queries over it: which
 * values are active at a position, when the next start or end after a time comes, and the latest
 * start or end at or before a position. Each query walks the list in start order and stops at the
 * first segment starting after the queried time, so it depends on the order kept by addSegment.
 * Removal drops segments that ended before a given time.
 */
package unnamed;

import java.util.ArrayList;

public final class SparseTimeline implements SegmentStore {

    /**
     * Orders the covering segments in getValuesAt before their values are collected.
     */
    public static final CompoundOrdering SEGMENT_ORDERING;

    /**
     * Kept sorted by ascending start time; segments with equal starts stay in the order they were
     * added.
     */
    public final ArrayList segments = new ArrayList();

    @Override
    public final long getNextChange(long currentTimeUs) {
        // This value marks that no candidate has been found yet; addSegment also rejects it as a
        // start or duration.
        long nextChange = -9223372036854775807L;
        int i = 0;
        while (true) {
            int segmentCount = segments.size();
            if (i >= segmentCount) {
                break;
            }
            TimedSegment segment = (TimedSegment) segments.get(i);
            long startTimeUs = segment.startTimeUs;
            long endTimeUs = segment.endTimeUs;

            // A segment starting after the current time ends the scan, since all later ones start
            // no earlier; its start competes with the ends found so far. Example: segments [0,10),
            // [5,20), [30,40) at time 7 give 10, then min(10,20)=10, then min(10,30)=10.
            if (currentTimeUs < startTimeUs) {
                if (nextChange == -9223372036854775807L) {
                    nextChange = startTimeUs;
                    break;
                }
                nextChange = Math.min(nextChange, startTimeUs);
                break;
            }

            // Only segments still running at the current time contribute their end; segments that
            // have already ended are skipped.
            if (currentTimeUs < endTimeUs) {
                if (nextChange == -9223372036854775807L) {
                    nextChange = endTimeUs;
                } else {
                    nextChange = Math.min(nextChange, endTimeUs);
                }
            }

            i++;
        }

        if (nextChange != -9223372036854775807L) {
            return nextChange;
        }
        // No start or end lies after the current time.
        return Long.MIN_VALUE;
    }

    @Override
    public final boolean addSegment(TimedSegment segment, long positionUs) {
        long startTimeUs = segment.startTimeUs;
        // Both start and duration must be set before a segment can be stored.
        AppUtilKt.checkArgument(startTimeUs != -9223372036854775807L);
        AppUtilKt.checkArgument(segment.durationUs != -9223372036854775807L);

        // Reports whether the new segment covers the position, with the end exclusive.
        boolean containsPosition = startTimeUs <= positionUs && positionUs < segment.endTimeUs;

        ArrayList segments = this.segments;
        // Scans from the back for the last segment starting at or before the new one and inserts
        // after it, which keeps the list sorted and equal starts in arrival order; appending in
        // start order costs one comparison.
        int i = segments.size() - 1;
        while (true) {
            if (i < 0) {
                // Every existing segment starts later, so the new one goes first.
                segments.add(0, segment);
                return containsPosition;
            }
            TimedSegment existingSegment = (TimedSegment) segments.get(i);
            long existingStartTimeUs = existingSegment.startTimeUs;
            if (startTimeUs >= existingStartTimeUs) {
                break;
            }
            i--;
        }
        segments.add(i + 1, segment);
        return containsPosition;
    }

    @Override
    public final FrozenList getValuesAt(long positionUs) {
        ArrayList segments = this.segments;
        // An empty list, or a position before the first start, means no segment can cover the
        // position.
        if (!segments.isEmpty() && positionUs >= ((TimedSegment) segments.get(0)).startTimeUs) {
            ArrayList matchingSegments = new ArrayList();
            for (int i = 0; i < segments.size(); i++) {
                TimedSegment segment = (TimedSegment) segments.get(i);
                if (positionUs >= segment.startTimeUs && positionUs < segment.endTimeUs) {
                    matchingSegments.add(segment);
                }
                // Later segments start even later, so none of them can cover the position.
                if (positionUs < segment.startTimeUs) {
                    break;
                }
            }

            // Covering segments are reordered by SEGMENT_ORDERING, and only their values are
            // returned.
            ImmutableArrayList sortedSegments = FrozenList.sortedCopyOf(SEGMENT_ORDERING, matchingSegments);
            FrozenListBuilder builder = new FrozenListBuilder();
            for (int i = 0; i < sortedSegments.size; i++) {
                TimedSegment segment = (TimedSegment) sortedSegments.get(i);
                builder.add(segment.value);
            }
            return builder.build();
        }

        FrozenListIterator empty = FrozenList.EMPTY_ITERATOR;
        return ImmutableArrayList.EMPTY;
    }

    @Override
    public final void clear() {
        segments.clear();
    }

    @Override
    public final long getLastChangeAtOrBefore(long positionUs) {
        ArrayList segments = this.segments;
        if (!segments.isEmpty() && positionUs >= ((TimedSegment) segments.get(0)).startTimeUs) {
            long lastChangeUs = ((TimedSegment) segments.get(0)).startTimeUs;
            for (int i = 0; i < segments.size(); i++) {
                TimedSegment segment = (TimedSegment) segments.get(i);
                long startTimeUs = segment.startTimeUs;
                long endTimeUs = segment.endTimeUs;
                // Ended segments offer their end and running ones their start; the maximum of
                // these is the latest change. Example: [0,10) and [5,20) at position 15 give
                // max(10,5)=10.
                if (endTimeUs <= positionUs) {
                    lastChangeUs = Math.max(lastChangeUs, endTimeUs);
                } else if (startTimeUs <= positionUs) {
                    lastChangeUs = Math.max(lastChangeUs, startTimeUs);
                } else {
                    break;
                }
            }
            return lastChangeUs;
        }
        // Nothing starts at or before the position, so the no-value marker is returned.
        return -9223372036854775807L;
    }

    @Override
    public final void removeSegmentsBefore(long positionUs) {
        int i = 0;
        while (true) {
            ArrayList segments = this.segments;
            if (i >= segments.size()) {
                return;
            }
            TimedSegment segment = (TimedSegment) segments.get(i);
            long startTimeUs = segment.startTimeUs;
            long endTimeUs = segment.endTimeUs;

            // A segment is removed only when the position is past both its start and its end, so
            // one ending exactly at the position is kept; the scan stops at the first segment
            // starting after the position.
            if (positionUs <= startTimeUs || positionUs <= endTimeUs) {
                if (positionUs < startTimeUs) {
                    return;
                }
            } else {
                segments.remove(i);
                // Steps back so the element shifted into this index is checked next.
                i--;
            }
            i++;
        }
    }

    // Orders segments by one key in natural order, then by another in reverse order
    static {
        NaturalOrdering naturalOrder = NaturalOrdering.NATURAL;
        KeyFunction primaryKey = new KeyFunction((byte) 12);
        Pending primaryOrdering = new Pending(primaryKey, naturalOrder);
        NaturalOrdering reverseOrder = NaturalOrdering.REVERSE_NATURAL;
        KeyFunction secondaryKey = new KeyFunction((byte) 13);
        Pending secondaryOrdering = new Pending(secondaryKey, reverseOrder);
        SEGMENT_ORDERING = new CompoundOrdering(primaryOrdering, secondaryOrdering);
    }
}
