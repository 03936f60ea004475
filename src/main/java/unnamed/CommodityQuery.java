/*
 * Runs one database operation on the commodity row whose id is stored in this lambda, using the
 * SQLite connection it is given. The caller passes the connection to invoke, which uses create to
 * build a fresh copy holding that connection and then runs that copy's invokeSuspend directly.
 * Variant 0 issues a DELETE and yields Unit; every other variant issues a SELECT and converts the
 * first row into a CommodityEntity. In both paths the prepared statement is closed in a finally
 * block, and any failure is rethrown unchanged.
 */
package unnamed;

import kotlin.ResultKt;

import androidx.room3.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;

import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.CategoryId;
import com.sydelio.core.model.CommodityId;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;

// Query on a single commodity row: variant 0 deletes it, any other variant loads it.
public final class CommodityQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create on the copy it returns; invokeSuspend casts it to SQLiteConnection, so it must
     * hold one before that call.
     */
    public Object connection;
    public final byte variant;
    public final CommodityDao dao;
    public final Uuid id;

    public CommodityQuery(CommodityDao commodityDao, Uuid id, Continuation continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.dao = commodityDao;
        this.id = id;
    }

    /**
     * Returns a new instance rather than reusing this one, with the variant reduced to 0 or 1. For
     * example, a stored variant of 3 yields a copy with variant 1, which takes the same default
     * branch. The connection is assigned after construction because the constructor has no
     * parameter for it.
     */
    @Override
    public final Continuation create(Object _connection, Continuation continuation) {
        byte b = this.variant;
        Uuid ramSize = this.id;
        CommodityDao size = this.dao;
        switch (b) {
            case 0:
                CommodityQuery commodityQuery = new CommodityQuery(size, ramSize, continuation, (byte) 0);
                commodityQuery.connection = _connection;
                return commodityQuery;
            default:
                CommodityQuery commodityQuery2 = new CommodityQuery(size, ramSize, continuation, (byte) 1);
                commodityQuery2.connection = _connection;
                return commodityQuery2;
        }
    }

    /**
     * The delete path discards what invokeSuspend returns and always answers Unit; the select path
     * returns invokeSuspend's result, which is the loaded entity.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        SQLiteConnection _connection = (SQLiteConnection) o;
        Continuation continuation = (Continuation) o1;
        switch (b) {
            case 0:
                ((CommodityQuery) create(_connection, continuation)).invokeSuspend(unit);
                return unit;
            default:
                return ((CommodityQuery) create(_connection, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            byte b = this.variant;
            Uuid buttonId = this.id;
            SQLiteConnection suspendExtractor = (SQLiteConnection) this.connection;
            switch (b) {
                case 0: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    SQLiteStatement _stmt = suspendExtractor.prepare("DELETE FROM commodity WHERE id = ?");
                    try {
                        // The id is converted through CommodityId to its stored text form. If the
                        // converter gives null, NULL is bound, and because NULL compared with = is
                        // never true in SQL, no row matches.
                        String stringBoxImpl = ValueConverters.toDbString(new CommodityId(buttonId));
                        if (stringBoxImpl == null) {
                            _stmt.bindNull(1);
                        } else {
                            _stmt.bindText(1, stringBoxImpl);
                        }
                        // The statement runs once and its change count is not checked, so deleting
                        // an id that has no row still returns Unit.
                        _stmt.step();
                        return Unit.INSTANCE;
                    } finally {
                        _stmt.close();
                    }
                }
                default: {
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    SQLiteStatement _stmt2 = suspendExtractor.prepare("SELECT * FROM commodity WHERE id = ?");
                    try {
                        String stringBoxImpl2 = ValueConverters.toDbString(new CommodityId(buttonId));
                        if (stringBoxImpl2 == null) {
                            _stmt2.bindNull(1);
                        } else {
                            _stmt2.bindText(1, stringBoxImpl2);
                        }
                        // Column positions are looked up by name in the SELECT * result, so the
                        // mapping below does not depend on the table's column order.
                        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt2, "id");
                        int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndex(_stmt2, "account_id");
                        int _columnIndexOfName = SQLiteStatementUtil.getColumnIndex(_stmt2, "name");
                        int _columnIndexOfButtonName = SQLiteStatementUtil.getColumnIndex(_stmt2, "button_name");
                        int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndex(_stmt2, "category_id");
                        int _columnIndexOfUnitOfMeasure = SQLiteStatementUtil.getColumnIndex(_stmt2, "unit_of_measure");
                        int _columnIndexOfIsVehicle = SQLiteStatementUtil.getColumnIndex(_stmt2, "is_vehicle");
                        int _columnIndexOfTextColor = SQLiteStatementUtil.getColumnIndex(_stmt2, "text_color");
                        int _columnIndexOfBackgroundColor = SQLiteStatementUtil.getColumnIndex(_stmt2, "background_color");
                        int _columnIndexOfPurchasable = SQLiteStatementUtil.getColumnIndex(_stmt2, "purchasable");
                        int _columnIndexOfSellable = SQLiteStatementUtil.getColumnIndex(_stmt2, "sellable");
                        int _columnIndexOfPublicPrice = SQLiteStatementUtil.getColumnIndex(_stmt2, "public_price");
                        CommodityEntity _result = null;
                        // Only the first row is read; if step returns false, the result stays null
                        // and the exception below is thrown.
                        if (_stmt2.step()) {
                            // The id, account_id and category_id columns must each convert to a
                            // non-null Uuid; a NULL column, or text that converts to null, ends in
                            // IllegalStateException rather than a partial entity.
                            Uuid idValue = ValueConverters.toUuid(_stmt2.isNull(_columnIndexOfId) ? null : _stmt2.getText(_columnIndexOfId));
                            if (idValue != null) {
                                Uuid commodityId = idValue;
                                Uuid uuid = ValueConverters.toUuid(_stmt2.isNull(_columnIndexOfAccountId) ? null : _stmt2.getText(_columnIndexOfAccountId));
                                if (uuid != null) {
                                    Uuid accountId = uuid;
                                    // name is read without a null check, while button_name, and
                                    // further on text_color and background_color, become null when
                                    // the column is NULL.
                                    String name = _stmt2.getText(_columnIndexOfName);
                                    String buttonName = _stmt2.isNull(_columnIndexOfButtonName) ? null : _stmt2.getText(_columnIndexOfButtonName);
                                    Uuid uuid2 = ValueConverters.toUuid(_stmt2.isNull(_columnIndexOfCategoryId) ? null : _stmt2.getText(_columnIndexOfCategoryId));
                                    if (uuid2 != null) {
                                        // The four flag columns are stored as integers and become
                                        // true for any non-zero value, so 1 gives true and 0 gives
                                        // false; the unit_of_measure text is parsed by
                                        // CommodityDao.
                                        _result = new CommodityEntity(commodityId, accountId, name, buttonName, uuid2, CommodityDao.parseUnitOfMeasure(_stmt2.getText(_columnIndexOfUnitOfMeasure)), ((int) _stmt2.getLong(_columnIndexOfIsVehicle)) != 0, _stmt2.isNull(_columnIndexOfTextColor) ? null : _stmt2.getText(_columnIndexOfTextColor), _stmt2.isNull(_columnIndexOfBackgroundColor) ? null : _stmt2.getText(_columnIndexOfBackgroundColor), ((int) _stmt2.getLong(_columnIndexOfPurchasable)) != 0, ((int) _stmt2.getLong(_columnIndexOfSellable)) != 0, ((int) _stmt2.getLong(_columnIndexOfPublicPrice)) != 0);
                                    } else {
                                        throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                    }
                                } else {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                }
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                        }
                        CommodityEntity commodityEntity = _result;
                        if (commodityEntity != null) {
                            return commodityEntity;
                        }
                        // An empty result is an error here rather than null, so callers get either
                        // an entity or an exception.
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.sydelio.`data`.database.cache.model.CommodityEntity'.");
                    } finally {
                        _stmt2.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions leave unwrapped even though invokeSuspend declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so it never fails. The RuntimeException return type
        // only lets callers write throw sneakyThrow(...) to end a branch.
        throw (T) thrown;
    }
}
