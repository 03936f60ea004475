/*
 * Snapshot record for a derived state. It keeps the cached value, the map of state objects read
 * while computing that value with their nesting levels, and a hash of those dependencies' records.
 * isValid reuses the last result while the snapshot id and write count match the last check.
 * Otherwise it recomputes the hash through getValue, compares it with cachedHash, and remembers
 * the snapshot when they match. getValue walks the map's packed metadata groups, folds in each
 * level-1 dependency's readable record identity and snapshot id, and wraps the walk in start and
 * done calls to the pooled calculation observers.
 */
package unnamed;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

public final class ObjectStateRecord extends StateRecord {
    /**
     * Sentinel for a record with no computed value; isValid returns false while cachedValue is
     * this object.
     */
    public static final Object UNSET = new Object();
    public long validSnapshotId;
    public int writeCount;
    public int cachedHash;
    public ObjectIntMap stateMap;
    public Object cachedValue;

    public ObjectStateRecord(long snapshotId) {
        super(snapshotId);
        this.stateMap = ObjectIntMaps.EMPTY;
        this.cachedValue = UNSET;
    }

    @Override
    public final void assign(StateRecord value) {
        // Copies the map, value and hash but keeps this record's own validSnapshotId and
        // writeCount.
        ObjectStateRecord other = (ObjectStateRecord) value;
        this.stateMap = other.stateMap;
        this.cachedValue = other.cachedValue;
        this.cachedHash = other.cachedHash;
    }

    @Override
    public final StateRecord create(long snapshotId) {
        return new ObjectStateRecord(snapshotId);
    }

    public final boolean isValid(State state, Snapshot snapshot) {
        Object lock = ComposeGlobals.lock;
        boolean valid;
        boolean changed;
        synchronized (lock) {
            valid = true;
            // A matching snapshot id and write count mean nothing was written since the last
            // successful check, so the hash need not be recomputed.
            changed = !(this.validSnapshotId == snapshot.getId() && this.writeCount == snapshot.getWriteCount());
        }

        // Because of short-circuit evaluation, the hash is recomputed only when changed is true
        // and a value exists.
        if (this.cachedValue == UNSET || changed && this.cachedHash != getValue(state, snapshot)) {
            valid = false;
        }

        // Only a passing check moves the remembered snapshot forward; after a failure, the next
        // call recomputes again.
        if (valid && changed) {
            synchronized (lock) {
                this.validSnapshotId = snapshot.getId();
                this.writeCount = snapshot.getWriteCount();
            }
        }

        return valid;
    }

    public final int getValue(State state, Snapshot snapshot) {
        ObjectIntMap map;
        synchronized (ComposeGlobals.lock) {
            map = this.stateMap;
        }

        // 7 is the seed, and it is also the result for an empty map.
        int hash = 7;
        if (map.size != 0) {
            MutableObjectIntMap observers = PooledBuffers.observers();
            Object[] content = observers.content;
            int observerCount = observers.size;
            for (int i = 0; i < observerCount; i++) {
                ((CalculationObserver) content[i]).start();
            }

            try {
                Object[] keys = map.keys;
                int[] values = map.values;
                long[] metadata = map.metadata;
                // Metadata packs 8 slots per long, one byte per slot, and lastGroup is the index
                // of the last long walked.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    hash = 7;
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // The group holds at least one occupied slot.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Gives 8 for each group before lastGroup and 7 for lastGroup itself,
                            // because ~(group - lastGroup) >>> 31 is 1 only when the difference is
                            // zero or more.
                            int slots = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // A byte below 128 has its high bit clear, which marks an occupied
                                // slot; the shift at the loop end brings the next slot's byte
                                // down.
                                if ((word & 0xffL) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    int level = values[index];
                                    StateObject dependency = (StateObject) key;
                                    // Only level-1 dependencies contribute; entries at other
                                    // levels are skipped.
                                    if (level == 1) {
                                        StateRecord record;
                                        if (dependency instanceof State && dependency.getFirstStateRecord() instanceof ObjectStateRecord) {
                                            State observable = (State) dependency;
                                            // For a nested derived state, its record is resolved
                                            // for this snapshot, and the identity hashes of its
                                            // own dependency keys are folded in as well.
                                            ObjectStateRecord current = observable.currentRecord(
                                                    (ObjectStateRecord) ComposeGlobals.readable(observable.firstRecord, snapshot),
                                                    snapshot, false, observable.calculation);
                                            record = current;
                                            ObjectIntMap nested = current.stateMap;
                                            Object[] nestedKeys = nested.keys;
                                            long[] nestedMetadata = nested.metadata;
                                            int nestedLastGroup = nestedMetadata.length - 2;
                                            if (nestedLastGroup >= 0) {
                                                int nestedGroup = 0;
                                                while (true) {
                                                    long nestedWord = nestedMetadata[nestedGroup];
                                                    if ((~nestedWord << 7 & nestedWord & 0x8080808080808080L) != -9187201950435737472L) {
                                                        int nestedSlots = 8 - (~(nestedGroup - nestedLastGroup) >>> 31);
                                                        for (int nestedSlot = 0; nestedSlot < nestedSlots; nestedSlot++) {
                                                            if ((nestedWord & 0xffL) < 128L) {
                                                                hash = hash * 31 + System.identityHashCode(
                                                                        (StateObject) nestedKeys[(nestedGroup << 3) + nestedSlot]);
                                                            }
                                                            nestedWord >>= 8;
                                                        }
                                                        if (nestedSlots != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (nestedGroup == nestedLastGroup) {
                                                        break;
                                                    }
                                                    nestedGroup++;
                                                }
                                            }
                                        } else {
                                            record = ComposeGlobals.readable(dependency.getFirstStateRecord(), snapshot);
                                        }
                                        // Worked example: hash 7, record identity 100 and
                                        // snapshotId 3 give (7*31+100)*31+3 = 9830.
                                        hash = (hash * 31 + System.identityHashCode(record)) * 31 + Long.hashCode(record.snapshotId);
                                    }
                                }
                                word >>= 8;
                            }
                            if (slots != 8) {
                                // A short last group ends the walk early, and the finally block
                                // still runs the done calls.
                                return hash;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
            } finally {
                // Every observer started above gets done, even when the walk throws.
                Object[] doneContent = observers.content;
                int doneCount = observers.size;
                for (int i = 0; i < doneCount; i++) {
                    ((CalculationObserver) doneContent[i]).done();
                }
            }
            return hash;
        }
        return 7;
    }
}
