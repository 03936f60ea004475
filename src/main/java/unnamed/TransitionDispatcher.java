/*
 * Ties a RoomDatabase to two TableInsertAdapter objects, each built with this dispatcher and the
 * byte 20 or 21. store is assigned before the adapters are created, so it is already set on the
 * dispatcher they receive.
 */
package unnamed;
import androidx.room3.RoomDatabase;

public final class TransitionDispatcher {

    public final RoomDatabase store;
    public final TableInsertAdapter primaryHandler;
    public final TableInsertAdapter secondaryHandler;

    public TransitionDispatcher(RoomDatabase store) {
        super();
        new ValueConverters((byte) 20);
        this.store = store;
        this.primaryHandler = new TableInsertAdapter(this, (byte) 20);
        this.secondaryHandler = new TableInsertAdapter(this, (byte) 21);
    }
}
