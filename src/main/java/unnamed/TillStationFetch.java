/*
 * Runs till_station queries on a SQLiteConnection as a Kotlin suspend lambda and turns the rows
 * into TillStationEntity objects. A caller invokes it with the connection and a continuation.
 * invoke makes a fresh copy through create, with the same variant, repository and uuid and the
 * connection stored in scope, then runs invokeSuspend on that copy; invokeSuspend returns its
 * result without ever suspending. Each branch prepares a statement, binds the uuid as text, finds
 * column indexes by name, converts rows field by field and closes the statement in a finally
 * block. A null where a value is required throws IllegalStateException, and any throwable leaves
 * invokeSuspend unchanged.
 */
package unnamed;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.LocationId;
import com.sydelio.core.model.till.OwnershipMode;
import com.sydelio.core.model.till.TillStationId;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;
import kotlin.ResultKt;

// Variants 0 and 2 load a single station by id; variant 1 lists an account's non-deleted stations ordered by name.
public final class TillStationFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Empty on the instance a caller holds. It is set only on copies built by create, where it
     * carries the SQLiteConnection that the body casts back.
     */
    public Object scope;
    public final byte variant;
    public final RemoteTillDataSource repository;
    /**
     * Used as a till station id by variants 0 and 2 and as an account id by variant 1.
     */
    public final Uuid tillStationId;

    public TillStationFetch(RemoteTillDataSource repository, Uuid tillStationId, Continuation continuation, byte variant) {
        // Arity 2 matches invoke's two arguments, the connection and the continuation.
        super(2, continuation);
        this.variant = variant;
        this.repository = repository;
        this.tillStationId = tillStationId;
    }

    /**
     * Builds a new instance for every run, carrying over repository, uuid and variant and storing
     * the given scope. Repeated or concurrent runs therefore never share the connection field.
     */
    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        byte variant = this.variant;
        Uuid tillStationId = this.tillStationId;
        RemoteTillDataSource repository = this.repository;
        switch (variant) {
            case 0:
                {
                    TillStationFetch copy = new TillStationFetch(repository, tillStationId, continuation, (byte) 0);
                    copy.scope = scope;
                    return copy;
                }
            case 1:
                {
                    TillStationFetch copy = new TillStationFetch(repository, tillStationId, continuation, (byte) 1);
                    copy.scope = scope;
                    return copy;
                }
            // Every byte value other than 0 and 1 lands here and is normalised to 2, which runs
            // the same code as 0.
            default:
                {
                    TillStationFetch copy = new TillStationFetch(repository, tillStationId, continuation, (byte) 2);
                    copy.scope = scope;
                    return copy;
                }
        }
    }

    /**
     * Casts its arguments, so scope must be a SQLiteConnection and continuationObj a Continuation,
     * or a ClassCastException is thrown. All three branches do the same thing. The value from
     * invokeSuspend goes straight back to the caller because no step suspends.
     */
    @Override
    public final Object invoke(Object scope, Object continuationObj) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        SQLiteConnection connection = (SQLiteConnection) scope;
        Continuation continuation = (Continuation) continuationObj;
        switch (variant) {
            case 0:
                return ((TillStationFetch) create(connection, continuation)).invokeSuspend(unit);
            case 1:
                return ((TillStationFetch) create(connection, continuation)).invokeSuspend(unit);
            default:
                return ((TillStationFetch) create(connection, continuation)).invokeSuspend(unit);
        }
    }

    /**
     * result is the resume value. throwOnFailure in each branch rethrows it if it wraps a failure,
     * before any SQL runs.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte variant = this.variant;
            Uuid tillStationId = this.tillStationId;
            // Stays null unless a single-row variant finds a non-null deleted_at; in that case it
            // holds that text for toInstant.
            String deletedText = null;
            // Return value of the single-row variants: null when no row matches, otherwise the
            // mapped entity.
            Object found = null;
            switch (variant) {
                case 0:
                    {
                        SQLiteConnection connection = (SQLiteConnection) this.scope;
                        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        // The id goes in as a bound parameter, so its text never becomes part of
                        // the SQL string.
                        SQLiteStatement statement = connection.prepare("SELECT * FROM till_station WHERE id = ?");
                        try {
                            // idToString turns the wrapped id into text. A null result binds SQL
                            // NULL, and since id = NULL is never true, no row comes back and the
                            // branch returns null.
                            String boundId = ValueConverters.idToString(new TillStationId(tillStationId));
                            if (boundId == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindText(1, boundId);
                            }
                            // Indexes are looked up by name once, before stepping, so the mapping
                            // does not depend on the column order that SELECT * yields.
                            int idColumn = ColumnLookup.getColumnIndex(statement, "id");
                            int accountIdColumn = ColumnLookup.getColumnIndex(statement, "account_id");
                            int locationIdColumn = ColumnLookup.getColumnIndex(statement, "location_id");
                            int nameColumn = ColumnLookup.getColumnIndex(statement, "name");
                            int ownershipModeColumn = ColumnLookup.getColumnIndex(statement, "ownership_mode");
                            int opensDrawerColumn = ColumnLookup.getColumnIndex(statement, "opens_drawer");
                            int lowBalanceThresholdColumn = ColumnLookup.getColumnIndex(statement, "low_balance_threshold");
                            int isActiveColumn = ColumnLookup.getColumnIndex(statement, "is_active");
                            int createdAtColumn = ColumnLookup.getColumnIndex(statement, "created_at");
                            int modifiedAtColumn = ColumnLookup.getColumnIndex(statement, "modified_at");
                            int deletedAtColumn = ColumnLookup.getColumnIndex(statement, "deleted_at");
                            // Only the first row is read, even if more match. When step returns
                            // false, nothing is mapped and found stays null.
                            if (statement.step()) {
                                // Each uuid column is checked with isNull before getText, then
                                // converted. A null column or a null conversion result throws with
                                // the message below.
                                Uuid rawTillId = ValueConverters.toUuid(statement.isNull(idColumn) ? null : statement.getText(idColumn));
                                if (rawTillId == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                }
                                Uuid id = rawTillId;
                                Uuid rawAccountId = ValueConverters.toUuid(statement.isNull(accountIdColumn) ? null : statement.getText(accountIdColumn));
                                if (rawAccountId == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                }
                                Uuid accountId = rawAccountId;
                                Uuid rawLocationId = ValueConverters.toUuid(statement.isNull(locationIdColumn) ? null : statement.getText(locationIdColumn));
                                if (rawLocationId == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                }
                                Uuid locationId = rawLocationId;
                                String name = statement.getText(nameColumn);
                                String ownershipModeName;
                                if (statement.isNull(ownershipModeColumn)) {
                                    ownershipModeName = null;
                                } else {
                                    ownershipModeName = statement.getText(ownershipModeColumn);
                                }
                                OwnershipMode ownershipMode;
                                // valueOf needs the stored text to equal an OwnershipMode constant
                                // name exactly, including case; any other text throws
                                // IllegalArgumentException from the enum.
                                if (ownershipModeName != null) {
                                    ownershipMode = OwnershipMode.valueOf(ownershipModeName);
                                } else {
                                    ownershipMode = null;
                                }
                                if (ownershipMode == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'com.sydelio.core.model.till.OwnershipMode', but it was NULL.");
                                }
                                // Booleans are stored as integers, and any nonzero value reads as
                                // true, so 1 and 2 both give true and only 0 gives false.
                                boolean opensDrawer = (int) statement.getLong(opensDrawerColumn) != 0;
                                Long lowBalanceBoxed;
                                // A NULL threshold reaches toMoney as null; if toMoney then
                                // returns null, the check below throws.
                                if (statement.isNull(lowBalanceThresholdColumn)) {
                                    lowBalanceBoxed = null;
                                } else {
                                    long lowBalanceRaw = statement.getLong(lowBalanceThresholdColumn);
                                    // Boxing lets toMoney tell a missing threshold (null) apart
                                    // from a stored 0.
                                    lowBalanceBoxed = new Long(lowBalanceRaw);
                                }
                                Money lowBalance = ValueConverters.toMoney(lowBalanceBoxed);
                                if (lowBalance == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'com.sydelio.core.common.`value`.Money', but it was NULL.");
                                }
                                // The raw long is taken out and wrapped in a new Money for the
                                // entity.
                                long lowBalanceValue = lowBalance.getRawValue();
                                boolean isActive = (int) statement.getLong(isActiveColumn) != 0;
                                // Timestamps are stored as text and parsed by toInstant;
                                // created_at and modified_at must both be present.
                                Instant createdAt = ValueConverters.toInstant(statement.isNull(createdAtColumn) ? null : statement.getText(createdAtColumn));
                                if (createdAt == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                                }
                                Instant modifiedAt = ValueConverters.toInstant(statement.isNull(modifiedAtColumn) ? null : statement.getText(modifiedAtColumn));
                                if (modifiedAt == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                                }
                                // deleted_at may be NULL with no check afterwards. NULL keeps
                                // deletedText null, and that null is passed to toInstant.
                                if (!statement.isNull(deletedAtColumn)) {
                                    deletedText = statement.getText(deletedAtColumn);
                                    found = deletedText;
                                }
                                Instant deletedAt = ValueConverters.toInstant(deletedText);
                                // found now holds the entity, which is what this branch returns.
                                found = new TillStationEntity(new TillStationId(id), new AccountId(accountId), new LocationId(locationId), name, ownershipMode, opensDrawer, new Money(lowBalanceValue), isActive, createdAt, modifiedAt, deletedAt);
                            }
                        } finally {
                            // Runs whether mapping finishes or throws, so the statement is closed
                            // on every path out of the branch.
                            statement.close();
                        }
                        return found;
                    }
                case 1:
                    {
                        SQLiteConnection connection = (SQLiteConnection) this.scope;
                        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        // Soft-deleted rows (deleted_at set) are filtered out and the rest are
                        // sorted by name in SQL, so the list keeps that order.
                        SQLiteStatement statement = connection.prepare("SELECT * FROM till_station WHERE account_id = ? AND deleted_at IS NULL ORDER BY name");
                        ArrayList results;
                        try {
                            // Here the uuid is wrapped as an AccountId before being turned into
                            // text. A null result binds NULL, and the list comes back empty.
                            String boundId = ValueConverters.idToString(new AccountId(tillStationId));
                            if (boundId == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindText(1, boundId);
                            }
                            int idColumn = ColumnLookup.getColumnIndex(statement, "id");
                            int accountIdColumn = ColumnLookup.getColumnIndex(statement, "account_id");
                            int locationIdColumn = ColumnLookup.getColumnIndex(statement, "location_id");
                            int nameColumn = ColumnLookup.getColumnIndex(statement, "name");
                            int ownershipModeColumn = ColumnLookup.getColumnIndex(statement, "ownership_mode");
                            int opensDrawerColumn = ColumnLookup.getColumnIndex(statement, "opens_drawer");
                            int lowBalanceThresholdColumn = ColumnLookup.getColumnIndex(statement, "low_balance_threshold");
                            int isActiveColumn = ColumnLookup.getColumnIndex(statement, "is_active");
                            int createdAtColumn = ColumnLookup.getColumnIndex(statement, "created_at");
                            int modifiedAtColumn = ColumnLookup.getColumnIndex(statement, "modified_at");
                            int deletedAtColumn = ColumnLookup.getColumnIndex(statement, "deleted_at");
                            // The list starts empty, so an account with no matching stations
                            // yields an empty list rather than null.
                            results = new ArrayList();
                            // Every row is mapped by the same rules as in the single-row branches
                            // and appended in query order.
                            while (statement.step()) {
                                // A required column that is NULL in any row throws
                                // IllegalStateException, so one bad row makes the whole call fail
                                // and no list is returned.
                                Uuid rawTillId = ValueConverters.toUuid(statement.isNull(idColumn) ? null : statement.getText(idColumn));
                                if (rawTillId == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                }
                                Uuid id = rawTillId;
                                Uuid rawAccountId = ValueConverters.toUuid(statement.isNull(accountIdColumn) ? null : statement.getText(accountIdColumn));
                                if (rawAccountId == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                }
                                Uuid accountId = rawAccountId;
                                Uuid rawLocationId = ValueConverters.toUuid(statement.isNull(locationIdColumn) ? null : statement.getText(locationIdColumn));
                                if (rawLocationId == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                }
                                Uuid locationId = rawLocationId;
                                String name = statement.getText(nameColumn);
                                String ownershipModeName;
                                if (statement.isNull(ownershipModeColumn)) {
                                    ownershipModeName = null;
                                } else {
                                    ownershipModeName = statement.getText(ownershipModeColumn);
                                }
                                OwnershipMode ownershipMode;
                                if (ownershipModeName != null) {
                                    ownershipMode = OwnershipMode.valueOf(ownershipModeName);
                                } else {
                                    ownershipMode = null;
                                }
                                if (ownershipMode == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'com.sydelio.core.model.till.OwnershipMode', but it was NULL.");
                                }
                                boolean opensDrawer = (int) statement.getLong(opensDrawerColumn) != 0;
                                Long lowBalanceBoxed;
                                if (statement.isNull(lowBalanceThresholdColumn)) {
                                    lowBalanceBoxed = null;
                                } else {
                                    long lowBalanceRaw = statement.getLong(lowBalanceThresholdColumn);
                                    // Boxed for the same reason as in the single-row branches: a
                                    // missing threshold and 0 stay distinct.
                                    lowBalanceBoxed = new Long(lowBalanceRaw);
                                }
                                Money lowBalance = ValueConverters.toMoney(lowBalanceBoxed);
                                if (lowBalance == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'com.sydelio.core.common.`value`.Money', but it was NULL.");
                                }
                                long lowBalanceValue = lowBalance.getRawValue();
                                // Same rule as opens_drawer: any nonzero stored value means
                                // active.
                                boolean isActive = (int) statement.getLong(isActiveColumn) != 0;
                                Instant createdAt = ValueConverters.toInstant(statement.isNull(createdAtColumn) ? null : statement.getText(createdAtColumn));
                                if (createdAt == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                                }
                                Instant modifiedAt = ValueConverters.toInstant(statement.isNull(modifiedAtColumn) ? null : statement.getText(modifiedAtColumn));
                                if (modifiedAt == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                                }
                                // The WHERE clause makes deleted_at NULL for every row here, so
                                // toInstant receives null in this branch.
                                Instant deletedAt = ValueConverters.toInstant(statement.isNull(deletedAtColumn) ? null : statement.getText(deletedAtColumn));
                                results.add(new TillStationEntity(new TillStationId(id), new AccountId(accountId), new LocationId(locationId), name, ownershipMode, opensDrawer, new Money(lowBalanceValue), isActive, createdAt, modifiedAt, deletedAt));
                            }
                        } finally {
                            // Closed on every path, including an exception thrown while mapping a
                            // row.
                            statement.close();
                        }
                        return results;
                    }
                default:
                    {
                        // Same query, binding and mapping as variant 0. A change to the table's
                        // columns must be made in both of these branches and in the list branch.
                        SQLiteConnection connection = (SQLiteConnection) this.scope;
                        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        SQLiteStatement statement = connection.prepare("SELECT * FROM till_station WHERE id = ?");
                        try {
                            // Bound as a TillStationId, exactly as in variant 0.
                            String boundId = ValueConverters.idToString(new TillStationId(tillStationId));
                            if (boundId == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindText(1, boundId);
                            }
                            int idColumn = ColumnLookup.getColumnIndex(statement, "id");
                            int accountIdColumn = ColumnLookup.getColumnIndex(statement, "account_id");
                            int locationIdColumn = ColumnLookup.getColumnIndex(statement, "location_id");
                            int nameColumn = ColumnLookup.getColumnIndex(statement, "name");
                            int ownershipModeColumn = ColumnLookup.getColumnIndex(statement, "ownership_mode");
                            int opensDrawerColumn = ColumnLookup.getColumnIndex(statement, "opens_drawer");
                            int lowBalanceThresholdColumn = ColumnLookup.getColumnIndex(statement, "low_balance_threshold");
                            int isActiveColumn = ColumnLookup.getColumnIndex(statement, "is_active");
                            int createdAtColumn = ColumnLookup.getColumnIndex(statement, "created_at");
                            int modifiedAtColumn = ColumnLookup.getColumnIndex(statement, "modified_at");
                            int deletedAtColumn = ColumnLookup.getColumnIndex(statement, "deleted_at");
                            // A missing id leaves found null, which is returned below.
                            if (statement.step()) {
                                Uuid rawTillId = ValueConverters.toUuid(statement.isNull(idColumn) ? null : statement.getText(idColumn));
                                if (rawTillId == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                }
                                Uuid id = rawTillId;
                                Uuid rawAccountId = ValueConverters.toUuid(statement.isNull(accountIdColumn) ? null : statement.getText(accountIdColumn));
                                if (rawAccountId == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                }
                                Uuid accountId = rawAccountId;
                                Uuid rawLocationId = ValueConverters.toUuid(statement.isNull(locationIdColumn) ? null : statement.getText(locationIdColumn));
                                if (rawLocationId == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                }
                                Uuid locationId = rawLocationId;
                                String name = statement.getText(nameColumn);
                                String ownershipModeName;
                                if (statement.isNull(ownershipModeColumn)) {
                                    ownershipModeName = null;
                                } else {
                                    ownershipModeName = statement.getText(ownershipModeColumn);
                                }
                                OwnershipMode ownershipMode;
                                if (ownershipModeName != null) {
                                    // Same exact-name rule as in variant 0; unknown text throws
                                    // IllegalArgumentException.
                                    ownershipMode = OwnershipMode.valueOf(ownershipModeName);
                                } else {
                                    ownershipMode = null;
                                }
                                if (ownershipMode == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'com.sydelio.core.model.till.OwnershipMode', but it was NULL.");
                                }
                                boolean opensDrawer = (int) statement.getLong(opensDrawerColumn) != 0;
                                Long lowBalanceBoxed;
                                if (statement.isNull(lowBalanceThresholdColumn)) {
                                    lowBalanceBoxed = null;
                                } else {
                                    long lowBalanceRaw = statement.getLong(lowBalanceThresholdColumn);
                                    lowBalanceBoxed = new Long(lowBalanceRaw);
                                }
                                Money lowBalance = ValueConverters.toMoney(lowBalanceBoxed);
                                if (lowBalance == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'com.sydelio.core.common.`value`.Money', but it was NULL.");
                                }
                                long lowBalanceValue = lowBalance.getRawValue();
                                boolean isActive = (int) statement.getLong(isActiveColumn) != 0;
                                Instant createdAt = ValueConverters.toInstant(statement.isNull(createdAtColumn) ? null : statement.getText(createdAtColumn));
                                if (createdAt == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                                }
                                Instant modifiedAt = ValueConverters.toInstant(statement.isNull(modifiedAtColumn) ? null : statement.getText(modifiedAtColumn));
                                if (modifiedAt == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                                }
                                // As in variant 0, a NULL deleted_at leaves deletedText null for
                                // toInstant.
                                if (!statement.isNull(deletedAtColumn)) {
                                    deletedText = statement.getText(deletedAtColumn);
                                    found = deletedText;
                                }
                                Instant deletedAt = ValueConverters.toInstant(deletedText);
                                // Entity arguments follow the same order as in variant 0: the ids
                                // are rewrapped in their typed wrappers and the threshold is
                                // rebuilt as Money.
                                found = new TillStationEntity(new TillStationId(id), new AccountId(accountId), new LocationId(locationId), name, ownershipMode, opensDrawer, new Money(lowBalanceValue), isActive, createdAt, modifiedAt, deletedAt);
                            }
                        } finally {
                            // Closes the statement even if a conversion above throws.
                            statement.close();
                        }
                        return found;
                    }
            }
        } catch (Throwable exception) {
            // Any failure, checked or not, is rethrown unchanged through rethrow.
            throw rethrow(exception);
        }
    }

    /**
     * Casting to the type variable T lets a checked Throwable pass through a method that does not
     * declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
