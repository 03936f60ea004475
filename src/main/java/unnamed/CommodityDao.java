/*
 * Room access code for commodities and categories: it turns stored unit text into UnitOfMeasure,
 * fills a caller's ArrayMap keyed by category id with CategoryEntity values, and deletes
 * commodities by id. loadCategories writes its results back into the map it is given, replacing
 * the value of each key it finds. Both database methods return COROUTINE_SUSPENDED while work is
 * pending and Unit when done.
 */
package unnamed;

import androidx.room3.util.StringUtil;
import androidx.room3.util.RelationUtil;
import kotlin.coroutines.Continuation;

import androidx.room3.util.DBUtil;

import androidx.room3.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;

import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.CategoryId;
import com.sydelio.core.model.weight.UnitOfMeasure;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.collection.ArrayMap;
import androidx.room3.RoomDatabase;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.uuid.Uuid;

public final class CommodityDao {
    public final RoomDatabase database;
    public final TableInsertAdapter categoryLoader;

    public CommodityDao(RoomDatabase database) {
        new ValueConverters((byte) 20);
        this.database = database;
        this.categoryLoader = new TableInsertAdapter(this, (byte) 5);
    }

    public static UnitOfMeasure parseUnitOfMeasure(String value) {
        // Each case is taken only on a matching hash and is then confirmed with equals, so any
        // other text, including a colliding string, reaches the error below.
        switch (value.hashCode()) {
            case 64313583:
                if (value.equals("COUNT")) return UnitOfMeasure.COUNT;
                break;
            case 76319340:
                if (value.equals("POUND")) return UnitOfMeasure.POUND;
                break;
            case 181017912:
                if (value.equals("KILOGRAM")) return UnitOfMeasure.KILOGRAM;
                break;
        }
        // Unknown text, e.g. "GRAM", is reported through this helper with the value appended to
        // the message.
        CoroutineErrors.throwIllegalArgument("Can't convert value to enum, unknown value: ".concat(value));
        return null;
    }

    public final Object loadCategories(SQLiteConnection connection, ArrayMap map, Continuation continuation) throws Exception {
        java.util.Set keySet = map.keySet();
        ArrayMap keyMap = map;
        Unit unit = Unit.INSTANCE;
        if (keyMap.isEmpty()) {
            return unit;
        }
        // Up to 999 keys fit one IN list with one bound parameter per key; larger maps are split
        // up by RelationUtil with ChunkLoader, which may suspend.
        if (map.size() <= 999) {
            SQLiteStatement _stmt = StringBuilderFactory.prepare(TextUtils2.newBuilder("SELECT `id`, `account_id`, `name`, `text_color`, `background_color` FROM `category` WHERE `id` IN ("),
                    keyMap.size(), ")", connection);
            // SQLite parameters are numbered from 1, so keys are bound in key-set order; e.g.
            // three ids fill positions 1 to 3.
            int _argIdx = 1;
            Iterator _$this$forEach$iv = keySet.iterator();
            while (_$this$forEach$iv.hasNext()) {
                String item$iv = (String)_$this$forEach$iv.next();
                _stmt.bindText(_argIdx, item$iv);
                    ++_argIdx;
                }
                try {
                    int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                    // Without an id column no row can be matched back to a key, so the map is left
                    // unchanged.
                    if (_columnIndexOfId == -1) {
                        return unit;
                    }
                    while (_stmt.step()) {
                        String _tmp = _stmt.getText(_columnIndexOfId);
                        boolean _containsKey = map.containsKey(_tmp);
                        // Rows whose id is not a key are skipped; a hit overwrites that key's
                        // value with the new entity.
                        if (_containsKey) {
                            // Column positions 0 to 4 follow the SELECT list; id and account_id
                            // must convert to a Uuid, while the two colors may be null.
                            Uuid _tmpId = ValueConverters.stringToUuid(_stmt.isNull(0) ? null : _stmt.getText(0));
                            if (_tmpId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            Uuid _tmpId2 = _tmpId;
                            Uuid _tmpAccountId = ValueConverters.stringToUuid(_stmt.isNull(1) ? null : _stmt.getText(1));
                            if (_tmpAccountId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            Uuid _tmpAccountId2 = _tmpAccountId;
                            String _tmpName = _stmt.getText(2);
                            String _tmpTextColor = (_stmt.isNull(3) ? null : _stmt.getText(3));
                            String _tmpBackgroundColor = (_stmt.isNull(4) ? null : _stmt.getText(4));
                            CategoryEntity _item = new CategoryEntity(_tmpId2, _tmpAccountId2, _tmpName, _tmpTextColor, _tmpBackgroundColor);
                            map.put(_tmp, _item);
                        }
                    }
                } finally {
                    _stmt.close();
                }
            } else {
                // Too many keys for one statement: load in chunks
                Object obj = RelationUtil.recursiveFetchArrayMap(map, false, new ChunkLoader(this, connection, null, (byte) 0), continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
            }
        return unit;
    }

    public final Object deleteCommodities(ArrayList ids, ContinuationImpl continuation) {
        // For three ids this builds DELETE FROM commodity WHERE id IN (?,?,?); LocalStoreTask
        // receives that SQL together with the ids.
        StringBuilder sb = TextUtils2.newBuilder("DELETE FROM commodity WHERE id IN (");
        StringUtil.appendPlaceholders(sb, ids.size());
        sb.append(")");
        String sql = sb.toString();
        
        LocalStoreTask task = new LocalStoreTask(sql, ids, this, null, (byte) 5);
        Object result = DBUtil.performSuspending(this.database, false, true, task, continuation);
        // The suspended marker must be passed up unchanged so the caller's coroutine resumes
        // later; otherwise the delete has finished and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
