/*
 * Runs one of two single-statement SQLite updates on the item row whose id is $itemId; the byte
 * given to the constructor picks which. 0 sets commodity_id from $newId, and any other value sets
 * ticket_id. Ids are converted to text with ValueConverters.toDbString and bound as positional
 * parameters, with NULL bound wherever the converter returns null. create copies the writer with
 * the connection in L$0, and invoke builds that copy and runs the update at once, returning Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.sydelio.core.model.CommodityId;
import com.sydelio.core.model.ItemId;
import com.sydelio.core.model.TicketId;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;

public final class ItemUpdateWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The SQLiteConnection received through create; invokeSuspend casts it back.
     */
    public Object L$0;
    public final byte $r8$classId;
    public final ScrapDao this$0;
    // Commodity id for the commodity update, ticket id for the ticket update
    public final Uuid $newId;
    /**
     * Key of the row to update; it is always bound as parameter 2.
     */
    public final Uuid $itemId;

    public ItemUpdateWriter(final ScrapDao scrapDao, final Uuid uuidValue, final Uuid uuidValue2, final Continuation continuation, byte b) {
        super(2, continuation);
        this.$r8$classId = b;
        this.this$0 = scrapDao;
        this.$newId = uuidValue;
        this.$itemId = uuidValue2;
    }

    /**
     * Returns a new writer with the same ids and update kind, holding the given connection.
     */
    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        switch (this.$r8$classId) {
            case 0: {
                ItemUpdateWriter itemUpdateWriter = new ItemUpdateWriter(this.this$0, this.$newId, this.$itemId, continuation, (byte) 0);
                itemUpdateWriter.L$0 = obj;
                return itemUpdateWriter;
            }
            default: {
                ItemUpdateWriter itemUpdateWriter2 = new ItemUpdateWriter(this.this$0, this.$newId, this.$itemId, continuation, (byte) 1);
                itemUpdateWriter2.L$0 = obj;
                return itemUpdateWriter2;
            }
        }
    }

    /**
     * The body never suspends here, so the update has finished, or thrown, before Unit is
     * returned.
     */
    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        byte b = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        SQLiteConnection databaseConnection = (SQLiteConnection) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0: {
                ((ItemUpdateWriter) create(databaseConnection, continuation)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((ItemUpdateWriter) create(databaseConnection, continuation)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        // Any throwable from the body leaves through rethrow$ unchanged.
        try {
            byte b = this.$r8$classId;
            Unit unit = Unit.INSTANCE;
            Uuid itemId = this.$itemId;
            Uuid newId = this.$newId;
            SQLiteConnection databaseConnection = (SQLiteConnection) this.L$0;
            switch (b) {
                case 0: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows a failure result passed in on resumption, before the database is
                    // touched.
                    ResultUtils.throwOnFailure(obj);
                    SQLiteStatement sqlPreparedStatementPrepareStatement = databaseConnection.prepare("UPDATE item SET commodity_id = ? WHERE id = ?");
                    try {
                        // A null $newId passes null to toDbString. Whenever the converter returns
                        // null, parameter 1 is bound as SQL NULL, which clears the item's
                        // commodity.
                        String commodityId = ValueConverters.toDbString(newId != null ? new CommodityId(newId) : null);
                        if (commodityId == null) {
                            sqlPreparedStatementPrepareStatement.bindNull(1);
                        } else {
                            sqlPreparedStatementPrepareStatement.bindText(1, commodityId);
                        }
                        String item = ValueConverters.toDbString(new ItemId(itemId));
                        if (item == null) {
                            sqlPreparedStatementPrepareStatement.bindNull(2);
                        } else {
                            sqlPreparedStatementPrepareStatement.bindText(2, item);
                        }
                        // A single step runs the UPDATE; it returns no rows to read.
                        sqlPreparedStatementPrepareStatement.step();
                    } finally {
                        // Closing in finally releases the statement even when binding or stepping
                        // throws.
                        sqlPreparedStatementPrepareStatement.close();
                    }
                    return unit;
                }
                default: {
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(obj);
                    SQLiteStatement sqlPreparedStatementPrepareStatement2 = databaseConnection.prepare("UPDATE item SET ticket_id = ? WHERE id = ?");
                    try {
                        // Unlike the commodity case, $newId is always wrapped, here in a TicketId.
                        String ticketId = ValueConverters.toDbString(new TicketId(newId));
                        if (ticketId == null) {
                            sqlPreparedStatementPrepareStatement2.bindNull(1);
                        } else {
                            sqlPreparedStatementPrepareStatement2.bindText(1, ticketId);
                        }
                        String item2 = ValueConverters.toDbString(new ItemId(itemId));
                        if (item2 == null) {
                            sqlPreparedStatementPrepareStatement2.bindNull(2);
                        } else {
                            sqlPreparedStatementPrepareStatement2.bindText(2, item2);
                        }
                        sqlPreparedStatementPrepareStatement2.step();
                    } finally {
                        sqlPreparedStatementPrepareStatement2.close();
                    }
                    return unit;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to the type parameter lets any Throwable, checked or not, be thrown
     * without a throws clause. The declared RuntimeException is never returned.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
