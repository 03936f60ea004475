/*
 * Walks every live entry of a segmented hash map and yields keys, values or entry snapshots by
 * mode (1 keys, 2 values, anything else entries). Segments are scanned from the last index down.
 * Within each segment the table buckets go from the highest index down, and within each bucket the
 * chain is followed via getNext. advance keeps the next result prepared in nextResult, so hasNext
 * only tests it, and remove deletes the last returned key through the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class MapEntryIterator implements Iterator {
    public Segment segment;
    public AtomicReferenceArray table;
    public ReferenceNode currentEntry;
    public MapEntry nextResult;
    public MapEntry lastReturned;
    public final byte mode;
    public final com.google.common.collect.f map;
    public int index;
    public int bucket;

    public MapEntryIterator(com.google.common.collect.f map, byte mode) {
        this.mode = mode;
        this.map = map;
        this.index = map.c.length - 1;
        // Bucket -1 makes advanceToBucket a no-op until advance loads a segment's table; the
        // advance call here prepares the first result.
        this.bucket = -1;
        this.advance();
    }

    public final void advance() {
        this.nextResult = null;
        // Resumes in order: the rest of the current chain, then the remaining buckets of the
        // current table, then lower-indexed segments, skipping any whose b field is 0.
        if (!this.advanceInSegment())
            if (!this.advanceToBucket()) {
                while(this.index >= 0) {
                    this.segment = this.map.c[this.index--];
                    if (this.segment.b != 0) {
                        this.table = this.segment.e;
                        this.bucket = this.table.length() - 1;
                        if (this.advanceToBucket()) {
                            return;
                        }
                    }
                }
            }
    }

    public final boolean advanceTo(ReferenceNode entry) {
        try {
            Object key = entry.getKey();
            // Entries with a null key or null value are skipped; the returned MapEntry captures
            // the key and value read here.
            Object value = entry.getKey() == null ? null : entry.getValue();
            if (value == null) {
                return false;
            } else {
                this.nextResult = new MapEntry(this.map, key, value);
                return true;
            }
        } finally {
            this.segment.h();
        }
    }

    public final Object nextObject() {
        return this.nextEntry();
    }

    public final MapEntry nextEntry() {
        if (this.nextResult != null) {
            // Saved before advance, which overwrites nextResult.
            this.lastReturned = this.nextResult;
            this.advance();
            return this.lastReturned;
        } else {
            CoroutineErrors.noSuchElement();
            return null;
        }
    }

    public final boolean advanceInSegment() {
        ReferenceNode e;
        if (this.currentEntry != null) {
            for(e = this.currentEntry; (this.currentEntry = e.getNext()) != null; e = this.currentEntry) {
                if (this.advanceTo(this.currentEntry)) {
                    return true;
                }
            }
        }

        return false;
    }

    public final boolean advanceToBucket() {
        while(this.bucket >= 0) {
            ReferenceNode e = this.currentEntry = (ReferenceNode)this.table.get(this.bucket--);
            if (e != null && (this.advanceTo(e) || this.advanceInSegment())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean hasNext() {
        return this.nextResult != null;
    }

    @Override
    public final Object next() {
        switch(this.mode) {
            case 1:
                return this.nextEntry().key;
            case 2:
                return this.nextEntry().value;
            default:
                return this.nextObject();
        }
    }

    @Override
    public final void remove() {
        BaseCommandListAdapter.checkState("no calls to next() since the last call to remove()", this.lastReturned != null);
        Object key = this.lastReturned.key;
        this.map.remove(key);
        // Clearing it makes a second remove without an intervening next fail the state check.
        this.lastReturned = null;
    }
}
