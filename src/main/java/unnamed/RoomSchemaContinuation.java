/*
 * Holds the suspended state of RoomSchemaCallback.validateCacheTailTables. That state is the
 * connection, up to seven TableInfo values kept across suspension points, the last resumed result
 * and the state label.
 */
package unnamed;
import androidx.room3.util.TableInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.sqlite.SQLiteConnection;

public final class RoomSchemaContinuation extends ContinuationImpl {
    public SQLiteConnection database;
    public TableInfo table1;
    public TableInfo table2;
    public TableInfo table3;
    public TableInfo table4;
    public TableInfo table5;
    public TableInfo table6;
    public TableInfo table7;
    public Object result;
    public int label;
    public final RoomSchemaCallback callback;

    public RoomSchemaContinuation(RoomSchemaCallback roomSchemaCallback, ContinuationImpl completion) {
        super(completion);
        this.callback = roomSchemaCallback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering the callee with this same object. This
        // lets a resume be told apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null; the fields stored here carry the state the callee needs.
        return this.callback.validateCacheTailTables(null, this);
    }
}
