/*
 * Reads and writes item-related rows through Room and SQLite. loadCommodities and loadPictures
 * fill an ArrayMap keyed by id text with rows from the commodity and picture tables, and
 * deletePackages removes package rows by id. The static helpers turn PackageType and UnitOfMeasure
 * to and from their stored names. Both loaders bind every key into one IN query when there are at
 * most 999 keys; otherwise they hand the map to RelationUtil.recursiveFetchArrayMap with a
 * ChunkQuery built from this object and the connection. The caller owns the map, and the loaders
 * only replace or extend values under keys already present.
 */
package unnamed;

import androidx.room3.util.StringUtil;
import androidx.room3.util.RelationUtil;

import androidx.room3.util.DBUtil;

import androidx.room3.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;

import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.CategoryId;
import com.sydelio.core.model.CommodityId;
import com.sydelio.core.model.PackageType;
import com.sydelio.core.model.weight.UnitOfMeasure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.collection.ArrayMap;
import androidx.room3.RoomDatabase;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;

public final class ItemQueries {

    /**
     * deletePackages runs its statement against this database, while the loaders use the
     * connection passed to them.
     */
    public final RoomDatabase database;
    public final TableInsertAdapter commodityAdapter;
    public final TableInsertAdapter pictureAdapter;

    public ItemQueries(RoomDatabase database) {
        new ValueConverters((byte) 20);
        this.database = database;

        // Both adapters hold this object and differ only by their kind tags, 10 and 11.
        this.commodityAdapter = new TableInsertAdapter(this, (byte) 10);
        this.pictureAdapter = new TableInsertAdapter(this, (byte) 11);
    }

    /**
     * Replaces the value of each key that matches a commodity id with a CommodityEntity built from
     * that row; keys without a row keep their current value. Returns Unit.INSTANCE, or
     * COROUTINE_SUSPENDED when the chunked path suspends.
     */
    public final Object loadCommodities(SQLiteConnection connection, ArrayMap map, kotlin.coroutines.Continuation $completion) {
        try {
            java.util.Set keys = map.keySet();
            ArrayMap backing = map;
            // An empty map returns at once without touching the connection.
            boolean empty = backing.isEmpty();
            Unit done = Unit.INSTANCE;
            if (!empty) {
                // SQLite limits bound variables, so larger key sets are loaded in chunks.
                if (map.size() <= 999) {
                    // Placeholders are generated for backing.size() keys, which matches the bind
                    // loop below binding the same keys in key-set order.
                    SQLiteStatement statement = StringBuilderFactory.prepare(TextUtils2.newBuilder("SELECT `id`, `account_id`, `name`, `button_name`, `category_id`, `unit_of_measure`, `is_vehicle`, `text_color`, `background_color`, `purchasable`, `sellable`, `public_price` FROM `commodity` WHERE `id` IN ("),
                            backing.size(), ")", connection);
                    Iterator iterator = keys.iterator();
                    // SQLite parameter indexes start at 1, so the first key goes to index 1.
                    int index = 1;
                    while (iterator.hasNext()) {
                        statement.bindText(index, (String) iterator.next());
                        index++;
                    }
                    // The finally closes the statement whether the rows are read through or a null
                    // check throws midway.
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndex(statement, "id");
                        // Without an id column nothing is read, and the map stays as it was.
                        if (idColumn != -1) {
                            while (statement.step()) {
                                String id = statement.getText(idColumn);
                                // Rows whose id text is not a key are skipped, so ids must be
                                // stored in the same text form as the keys.
                                if (map.containsKey(id)) {
                                    // Columns are read by position 0 to 11 in the SELECT's order,
                                    // so the column list and these indexes must change together.
                                    Uuid idValue = ValueConverters.toUuid(statement.isNull(0) ? null : statement.getText(0));
                                    if (idValue == null) {
                                        // A null from toUuid for the id, account or category fails
                                        // the whole load with IllegalStateException.
                                        throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                    }
                                    Uuid commodityId = idValue;
                                    Uuid accountValue = ValueConverters.toUuid(statement.isNull(1) ? null : statement.getText(1));
                                    if (accountValue == null) {
                                        throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                    }
                                    Uuid accountId = accountValue;
                                    String name = statement.getText(2);
                                    String buttonName = statement.isNull(3) ? null : statement.getText(3);
                                    Uuid categoryValue = ValueConverters.toUuid(statement.isNull(4) ? null : statement.getText(4));
                                    if (categoryValue == null) {
                                        throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                    }
                                    Uuid categoryId = categoryValue;
                                    // unit_of_measure goes through parseUnitOfMeasure, so text
                                    // other than COUNT, POUND or KILOGRAM fails the load.
                                    UnitOfMeasure unitOfMeasure = parseUnitOfMeasure(statement.getText(5));
                                    // Integer flag columns become true for any value other than 0.
                                    boolean isVehicle = (int) statement.getLong(6) != 0;
                                    String textColor = statement.isNull(7) ? null : statement.getText(7);
                                    String backgroundColor = statement.isNull(8) ? null : statement.getText(8);
                                    boolean purchasable = (int) statement.getLong(9) != 0;
                                    boolean sellable = (int) statement.getLong(10) != 0;
                                    boolean publicPrice = (int) statement.getLong(11) != 0;
                                    // Only existing keys reach this put, so it replaces a value
                                    // and never adds a key.
                                    map.put(id, new CommodityEntity(commodityId, accountId, name, buttonName, categoryId, unitOfMeasure, isVehicle, textColor, backgroundColor, purchasable, sellable, publicPrice));
                                }
                            }
                        }
                    } finally {
                        statement.close();
                    }
                    return done;
                }
                // More than 999 keys are fetched in chunks; false marks each value as a single
                // entity, not a collection.
                Object result = RelationUtil.recursiveFetchArrayMap(map, false, new ChunkQuery(this, connection, null, (byte) 0), $completion);
                // A suspension is passed straight up so the caller's coroutine resumes later;
                // otherwise control falls through to return Unit.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
            return done;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Appends a PictureEntity to the list stored under each row's entity_id, so one entity can
     * collect several pictures. Keys with no rows keep their list as it was, and a key mapped to
     * null gets nothing. The return value follows the same rules as loadCommodities.
     */
    public final Object loadPictures(SQLiteConnection connection, ArrayMap map, kotlin.coroutines.Continuation $completion) {
        try {
            java.util.Set keys = map.keySet();
            ArrayMap backing = map;
            boolean empty = backing.isEmpty();
            Unit done = Unit.INSTANCE;
            if (!empty) {
                // The 999-key split is the same as in loadCommodities, with the keys bound against
                // entity_id.
                if (map.size() <= 999) {
                    String text =
                        "SELECT `account_id`, `entity_id`, `label`, `entity_path`, `modified_at`, `local_path` "
                            + "FROM `picture` WHERE `entity_id` IN (";
                    SQLiteStatement statement = StringBuilderFactory.prepare(TextUtils2.newBuilder(text),
                            backing.size(), ")", connection);
                    Iterator iterator = keys.iterator();
                    int index = 1;
                    while (iterator.hasNext()) {
                        statement.bindText(index, (String) iterator.next());
                        index++;
                    }
                    try {
                        int entityColumn = SQLiteStatementUtil.getColumnIndex(statement, "entity_id");
                        if (entityColumn != -1) {
                            while (statement.step()) {
                                // map.get returns null for an entity_id that is not a key, and
                                // that row is then ignored.
                                List pictures = (List) map.get(statement.getText(entityColumn));
                                if (pictures != null) {
                                    // Columns 0 to 5 follow the SELECT order. account_id,
                                    // entity_id and modified_at must be non-null, label and
                                    // entity_path are read without a null check, and local_path
                                    // may be null.
                                    Uuid accountValue = ValueConverters.toUuid(statement.isNull(0) ? null : statement.getText(0));
                                    if (accountValue == null) {
                                        throw new IllegalStateException("Expected NON-NULL " +
                                                "'kotlin.uuid.Uuid', but it was NULL.");
                                    }
                                    Uuid accountId = accountValue;
                                    Uuid entityId = ValueConverters.toUuid(statement.isNull(1) ? null : statement.getText(1));
                                    if (entityId == null) {
                                        throw new IllegalStateException("Expected NON-NULL " +
                                                "'kotlin.uuid.Uuid', but it was NULL.");
                                    }
                                    String label = statement.getText(2);
                                    String entityPath = statement.getText(3);
                                    Instant modifiedAt = ValueConverters.toInstant(
                                            statement.isNull(4) ? null : statement.getText(4));
                                    if (modifiedAt == null) {
                                        throw new IllegalStateException("Expected NON-NULL " +
                                                "'kotlin.time.Instant', but it was NULL.");
                                    }
                                    String localPath = statement.isNull(5) ? null : statement.getText(5);
                                    // The constructor order differs from the column order: label
                                    // comes before entityId, and localPath before modifiedAt.
                                    pictures.add(new PictureEntity(
                                            accountId,
                                            label,
                                            entityId,
                                            entityPath,
                                            localPath,
                                            modifiedAt
                                    ));
                                }
                            }
                        }
                    } finally {
                        statement.close();
                    }
                    return done;
                }
                // true marks the values as lists for the chunked fetch.
                Object result = RelationUtil.recursiveFetchArrayMap(map, true, new ChunkQuery(this, connection, null, (byte) 1), $completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
            return done;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Deletes all given ids in one statement with one placeholder per id, run through
     * TransactionRunner. Returns COROUTINE_SUSPENDED or Unit.INSTANCE.
     */
    public final Object deletePackages(ArrayList ids, ContinuationImpl continuation) {
        // With three ids the text becomes DELETE FROM package WHERE id IN (?,?,?), and the ids
        // travel with that SQL into the task.
        StringBuilder sqlStatement = TextUtils2.newBuilder("DELETE FROM package WHERE id IN (");
        StringUtil.appendPlaceholders(sqlStatement, ids.size());
        String sql = sqlStatement.append(")").toString();
        LocalStoreTask localStoreTask = new LocalStoreTask(sql, ids, this, null, (byte) 17);
        // The continuation is passed through so the database work can suspend this call.
        Object result = DBUtil.performSuspending(this.database, false, true, localStoreTask, continuation);

        // Any result that is not a suspension becomes Unit.INSTANCE, so the task's own return
        // value never reaches the caller.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Returns the constant's stored name, which parsePackageType reads back. A null type throws
     * NullPointerException at the switch.
     */
    public static String packageTypeToString(PackageType type) {
        switch (type) {
            case BOX:
                return "BOX";
            case BALE:
                return "BALE";
            case TRAILER:
                return "TRAILER";
            case CONTAINER:
                return "CONTAINER";
            default:
                // Only a PackageType constant not listed above reaches this branch.
                CoroutineErrors.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Unknown text fails through CoroutineErrors.illegalArgument, and a null value throws NullPointerException at
     * the switch.
     */
    public static PackageType parsePackageType(String value) {
        // Each stored name maps back to the constant of the same name, so
        // packageTypeToString(parsePackageType(s)) returns s for the four known names.
        switch (value) {
            case "CONTAINER":
                return PackageType.CONTAINER;
            case "TRAILER":
                return PackageType.TRAILER;
            case "BOX":
                return PackageType.BOX;
            case "BALE":
                return PackageType.BALE;
            default:
                String message = "Can't convert value to enum, unknown value: " + value;
                CoroutineErrors.illegalArgument(message);
                return null;
        }
    }

    /**
     * Gives the stored name for a UnitOfMeasure, which parseUnitOfMeasure reads back; a null
     * measure throws at the switch.
     */
    public static String unitOfMeasureToString(UnitOfMeasure measure) {
        switch (measure) {
            case POUND:
                return "POUND";
            case KILOGRAM:
                return "KILOGRAM";
            case COUNT:
                return "COUNT";
            default:
                CoroutineErrors.noWhenBranchMatched();
                return null;
        }
    }

    public static UnitOfMeasure parseUnitOfMeasure(String value) {
        int hash = value.hashCode();

        // The hash of value picks a case, and equals confirms that the text really matches.
        switch (hash) {
            case 64313583:
                if (value.equals("COUNT")) {
                    return UnitOfMeasure.COUNT;
                }
            // Without breaks, a hash match with different text falls through the following equals
            // checks down to the unknown-value error. Those checks cannot succeed, because equal
            // strings have equal hashes.
            case 76319340:
                if (value.equals("POUND")) {
                    return UnitOfMeasure.POUND;
                }
            case 181017912:
                if (value.equals("KILOGRAM")) {
                    return UnitOfMeasure.KILOGRAM;
                }
            // Unknown text, such as lower-case count, raises through
            // CoroutineErrors.illegalArgument with the value in the message.
            default:
                String message = "Can't convert value to enum, unknown value: " + value;
                CoroutineErrors.illegalArgument(message);
                return null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so the cast goes unchecked and the
        // original throwable leaves as it is. The RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
