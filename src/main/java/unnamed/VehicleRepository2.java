/*
 * Deletes vehicle rows by id through Room as a suspending call.
 */
package unnamed;

import androidx.room3.util.StringUtil;

import androidx.room3.util.DBUtil;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.room3.RoomDatabase;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VehicleRepository2 {
    public final RoomDatabase database;
    public final EntityAdapter dispatcher;

    public VehicleRepository2(RoomDatabase database) {
        new ValueConverters((byte) 20);
        this.database = database;
        this.dispatcher = new EntityAdapter(this, (byte) 3);
    }

    public final Object deleteVehicles(ArrayList list, ContinuationImpl continuationImpl) {
        StringBuilder statement = TextUtils2.newBuilder("DELETE FROM vehicle WHERE id IN (");
        // Adds one placeholder per list element, so ids are passed as parameters instead of being
        // spliced into the SQL; the list goes to LocalStoreTask along with the SQL.
        StringUtil.appendPlaceholders(statement, list.size());
        statement.append(")");
        String sql = statement.toString();
        Object result = DBUtil.performSuspending(this.database, false, true, new LocalStoreTask(sql, list, this, null, (byte) 29), continuationImpl);
        // COROUTINE_SUSPENDED is handed back so the caller suspends and resumes later; any other
        // result means the delete finished, and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
