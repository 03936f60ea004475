/*
 * Snapshot state object that stores an int bit set in a chain of IntBitsRecord, starting at head.
 */
package unnamed;

public final class IntStateHolder implements StateRecordOwner {
    public IntBitsRecord head;

    @Override
    public final SnapshotRecord getFirstStateRecord() {
        return this.head;
    }

    @Override
    public final void prependStateRecord(SnapshotRecord record) {
        this.head = (IntBitsRecord) record;
    }

    /**
     * Sets the bits of mask i when z is true and clears them when it is false, leaving all other
     * bits alone. With current 0b0101 and i 0b0011, true gives 0b0111 and false gives 0b0100.
     * Nothing is written when the value would not change, and the write notification is sent after
     * the lock is released.
     */
    public final void updateBits(int i, boolean z) {
        int current = ((IntBitsRecord) ComposeGlobals.current(this.head)).value;
        int i2 = (z ? i : 0) | (current & (~i));
        if (current != i2) {
            IntBitsRecord currentRecord = this.head;
            SnapshotHandle currentSnapshot;
            synchronized (ComposeGlobals.lock) {
                currentSnapshot = ComposeGlobals.currentSnapshot();
                ((IntBitsRecord) ComposeGlobals.writableRecord(currentRecord, this, currentSnapshot)).value = i2;
            }
            ComposeGlobals.notifyWrite(currentSnapshot, this);
        }
    }
}
