/*
 * Deletes category rows by id through Room. It builds the SQL with one placeholder per id and runs
 * it with the ids through a LocalStoreTask inside DBUtil.performSuspending.
 */
package unnamed;

import androidx.room3.util.StringUtil;

import androidx.room3.util.DBUtil;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.room3.RoomDatabase;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CategoryDao {

    public final RoomDatabase database;

    public final TableInsertAdapter deleteHelper;

    public CategoryDao(RoomDatabase database) {
        new ValueConverters((byte)20);
        this.database = database;
        this.deleteHelper = new TableInsertAdapter(this, (byte)4);
    }

    /**
     * For three ids the statement is DELETE FROM category WHERE id IN (?,?,?). An empty list
     * yields IN () with no placeholders.
     */
    public final Object deleteByIds(ArrayList ids, ContinuationImpl continuation) {
        StringBuilder builder = TextUtils2.newBuilder("DELETE FROM category WHERE id IN (");
        StringUtil.appendPlaceholders(builder, ids.size());
        builder.append(")");
        String sql = builder.toString();
        Object result = DBUtil.performSuspending(this.database, false, true, new LocalStoreTask(sql, ids, this, null, (byte)1), continuation);
        // The suspension marker is handed straight back so the caller suspends too. Otherwise the
        // delete has completed and Unit is returned.
        if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
