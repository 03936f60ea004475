/*
 * Runs one of several read queries against the till_session table on an SQLite connection and
 * turns the resulting rows into TillSession values, packaged as a Kotlin suspend lambda. A caller
 * invokes it with a connection and a continuation; invoke builds a fresh copy through create,
 * which stores the connection, and then runs invokeSuspend on that copy. invokeSuspend picks the
 * query by label: labels 0 and 1 look up one session by id, label 2 goes to findOpenAtStation for
 * a station's open session, and any other label lists an account's sessions newest first. The
 * single-row queries return a TillSession or null, the listing returns an ArrayList, and each
 * branch closes its prepared statement in a finally block before returning or throwing.
 */
package unnamed;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.UserId;
import com.sydelio.core.model.till.TillSessionId;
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

/**
 * Holds the query key and the branch selector. The instance that actually runs a query is the copy
 * made by create, because only create fills in the connection field that the query code reads.
 */
public final class TillSessionQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, to the SQLiteConnection passed to invoke. The query branches cast it
     * back and prepare their statements on it, so invokeSuspend must run on an instance that went
     * through create.
     */
    public Object connection;
    // Selects which till_session query this lambda runs.
    public final byte label;
    /**
     * Passed unchanged into every copy made by create. The query code itself reads only key, label
     * and connection.
     */
    public final ResultFlowOperation owner;
    /**
     * One UUID that each branch reads as a different id type: a TillSessionId for labels 0 and 1,
     * a TillStationId for label 2 and an AccountId otherwise. Each branch converts it to text
     * before binding it.
     */
    public final Uuid key;

    /**
     * Stores the three values as given. The connection stays unset until create assigns it on the
     * copy it builds.
     */
    public TillSessionQuery(ResultFlowOperation owner, Uuid key, Continuation continuation, byte label) {
        // Arity 2 matches the Function2 shape of this lambda: the connection plus the continuation
        // that receives the result when the coroutine completes.
        super(2, continuation);
        this.label = label;
        this.owner = owner;
        this.key = key;
    }

    /**
     * Finds the session at the station named by key that has no closed_at, and returns it as a
     * TillSession, or null when the station has none. result is the value the coroutine resumed
     * with, and a failed Result is rethrown before any SQL runs. The row is checked and mapped
     * column by column under the same rules as the by-id branches of invokeSuspend.
     */
    private final Object findOpenAtStation(Object result) throws Exception {
        SQLiteConnection dbConnection = (SQLiteConnection) this.connection;
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // closed_at IS NULL is what marks a session as open here. The query has LIMIT 1 and no
        // ORDER BY, so if several rows qualify, SQLite decides which one comes back.
        SQLiteStatement statement = dbConnection.prepare("SELECT * FROM till_session WHERE station_id = ? AND closed_at IS NULL LIMIT 1");
        Object found;
        try {
            // key is wrapped in TillStationId so the shared converter gives the text form stored
            // in station_id. If the conversion yields null, SQL NULL is bound, and station_id =
            // NULL matches no row, so the method returns null.
            String stationId = ValueConverters.idToString(new TillStationId(key));
            if (stationId == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, stationId);
            }
            // Column indexes are looked up by name before stepping, so the mapping does not depend
            // on the column order that SELECT * produces.
            int idCol = ColumnLookup.columnIndex(statement, "id");
            int accountIdCol = ColumnLookup.columnIndex(statement, "account_id");
            int stationIdCol = ColumnLookup.columnIndex(statement, "station_id");
            int userIdCol = ColumnLookup.columnIndex(statement, "user_id");
            int openedByCol = ColumnLookup.columnIndex(statement, "opened_by");
            int closedByCol = ColumnLookup.columnIndex(statement, "closed_by");
            int openingFloatCol = ColumnLookup.columnIndex(statement, "opening_float");
            int closingActualCol = ColumnLookup.columnIndex(statement, "closing_actual");
            int closingExpectedCol = ColumnLookup.columnIndex(statement, "closing_expected");
            int varianceCol = ColumnLookup.columnIndex(statement, "variance");
            int openedAtCol = ColumnLookup.columnIndex(statement, "opened_at");
            int closedAtCol = ColumnLookup.columnIndex(statement, "closed_at");
            int noteCol = ColumnLookup.columnIndex(statement, "note");
            // step() is called only once. A false result means the station has no open session,
            // and found stays null.
            boolean hasRow = statement.step();
            String note = null;
            found = null;
            if (hasRow) {
                // id, account_id and station_id must parse to a Uuid. A SQL NULL, or text the
                // converter turns into null, aborts the read with IllegalStateException, and the
                // finally block still closes the statement.
                Uuid idValue = ValueConverters.parseUuid(statement.isNull(idCol) ? null : statement.getText(idCol));
                if (idValue == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                }
                Uuid sessionId = idValue;
                Uuid accountValue = ValueConverters.parseUuid(statement.isNull(accountIdCol) ? null : statement.getText(accountIdCol));
                if (accountValue == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                }
                Uuid accountIdValue = accountValue;
                Uuid stationValue = ValueConverters.parseUuid(statement.isNull(stationIdCol) ? null : statement.getText(stationIdCol));
                if (stationValue == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                }
                Uuid stationIdValue = stationValue;
                Uuid userId;
                // user_id may be NULL, which gives a session with no user. The parse check runs
                // only when the column holds a value, so only unparseable text is an error.
                if (statement.isNull(userIdCol)) {
                    userId = null;
                } else {
                    Uuid userValue = ValueConverters.parseUuid(statement.isNull(userIdCol) ? null : statement.getText(userIdCol));
                    if (userValue == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                    }
                    userId = userValue;
                }
                // opened_by is required, like id. closed_by below is optional, in the same way as
                // user_id.
                Uuid openedByValue = ValueConverters.parseUuid(statement.isNull(openedByCol) ? null : statement.getText(openedByCol));
                if (openedByValue == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                }
                Uuid openedById = openedByValue;
                Uuid closedById;
                if (statement.isNull(closedByCol)) {
                    closedById = null;
                } else {
                    Uuid closedByValue = ValueConverters.parseUuid(statement.isNull(closedByCol) ? null : statement.getText(closedByCol));
                    if (closedByValue == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                    }
                    closedById = closedByValue;
                }
                // The integer is boxed so toMoney receives null for a SQL NULL. opening_float is
                // the one mandatory money column, and its Money is unwrapped with getRawValue(),
                // so TillSession gets a plain long rather than a Money object.
                Long openingFloatBox;
                if (statement.isNull(openingFloatCol)) {
                    openingFloatBox = null;
                } else {
                    long openingFloatRaw = statement.getLong(openingFloatCol);
                    openingFloatBox = new Long(openingFloatRaw);
                }
                Money openingFloat = ValueConverters.toMoney(openingFloatBox);
                if (openingFloat == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.sydelio.core.common.`value`.Money', but it was NULL.");
                }
                long openingFloatAmount = openingFloat.getRawValue();
                // closing_actual, closing_expected and variance are kept as nullable Money
                // objects. A NULL column reaches toMoney as null, and whatever it returns is
                // passed on without a check.
                Long closingActualBox;
                if (statement.isNull(closingActualCol)) {
                    closingActualBox = null;
                } else {
                    long closingActualRaw = statement.getLong(closingActualCol);
                    closingActualBox = new Long(closingActualRaw);
                }
                Money closingActual = ValueConverters.toMoney(closingActualBox);
                Long closingExpectedBox;
                if (statement.isNull(closingExpectedCol)) {
                    closingExpectedBox = null;
                } else {
                    long closingExpectedRaw = statement.getLong(closingExpectedCol);
                    closingExpectedBox = new Long(closingExpectedRaw);
                }
                Money closingExpected = ValueConverters.toMoney(closingExpectedBox);
                Long varianceBox;
                if (statement.isNull(varianceCol)) {
                    varianceBox = null;
                } else {
                    long varianceRaw = statement.getLong(varianceCol);
                    varianceBox = new Long(varianceRaw);
                }
                Money variance = ValueConverters.toMoney(varianceBox);
                // opened_at must parse to an Instant or the read fails. closed_at goes through the
                // same converter with no null check.
                Instant openedAt = ValueConverters.parseInstant(statement.isNull(openedAtCol) ? null : statement.getText(openedAtCol));
                if (openedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                }
                Instant closedAt = ValueConverters.parseInstant(statement.isNull(closedAtCol) ? null : statement.getText(closedAtCol));
                // note is read only when the column is not NULL, so a missing note reaches
                // TillSession as null.
                if (!statement.isNull(noteCol)) {
                    note = statement.getText(noteCol);
                    found = note;
                }
                // The thirteen values are passed in the same order as the column lookups above,
                // with the opening float as a raw long and the other amounts as Money or null.
                found = new TillSession(sessionId, accountIdValue, stationIdValue, userId, openedById, closedById, openingFloatAmount, closingActual, closingExpected, variance, openedAt, closedAt, note);
            }
        } finally {
            // Closing the statement in finally releases it whether the row mapped, no row existed,
            // or a conversion threw.
            statement.close();
        }
        return found;
    }

    @Override
    public final Continuation create(Object connection, Continuation continuation) {
        byte label = this.label;
        Uuid key = this.key;
        ResultFlowOperation owner = this.owner;
        switch (label) {
            case 0: {
                TillSessionQuery query = new TillSessionQuery(owner, key, continuation, (byte) 0);
                query.connection = connection;
                return query;
            }
            case 1: {
                TillSessionQuery query = new TillSessionQuery(owner, key, continuation, (byte) 1);
                query.connection = connection;
                return query;
            }
            case 2: {
                TillSessionQuery query = new TillSessionQuery(owner, key, continuation, (byte) 2);
                query.connection = connection;
                return query;
            }
            default: {
                TillSessionQuery query = new TillSessionQuery(owner, key, continuation, (byte) 3);
                query.connection = connection;
                return query;
            }
        }
    }

    @Override
    public final Object invoke(Object connection, Object continuation) {
        byte label = this.label;
        Unit unit = Unit.INSTANCE;
        SQLiteConnection dbConnection = (SQLiteConnection) connection;
        Continuation cont = (Continuation) continuation;
        switch (label) {
            case 0:
                return ((TillSessionQuery) create(dbConnection, cont)).invokeSuspend(unit);
            case 1:
                return ((TillSessionQuery) create(dbConnection, cont)).invokeSuspend(unit);
            case 2:
                return ((TillSessionQuery) create(dbConnection, cont)).invokeSuspend(unit);
            default:
                return ((TillSessionQuery) create(dbConnection, cont)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
        byte label = this.label;
        Uuid key = this.key;
        // note and session start as null, so a lookup that finds no row returns null.
        String note = null;
        Object session = null;
        switch (label) {
            // Labels 0 and 1 both fetch the session whose id equals key, and both map at most the
            // first row that step() yields.
            case 0: {
                SQLiteConnection dbConnection = (SQLiteConnection) this.connection;
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The WHERE id = ? clause has no LIMIT. Only one step() is taken, so only the
                // first row returned is read.
                SQLiteStatement statement = dbConnection.prepare("SELECT * FROM till_session WHERE id = ?");
                try {
                    // key is wrapped as a TillSessionId so idToString gives the text form stored
                    // in the id column. A null text is bound as SQL NULL, which matches no row.
                    String sessionId = ValueConverters.idToString(new TillSessionId(key));
                    if (sessionId == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, sessionId);
                    }
                    // Indexes are resolved by name, as in findOpenAtStation, for the same thirteen
                    // columns.
                    int idCol = ColumnLookup.columnIndex(statement, "id");
                    int accountIdCol = ColumnLookup.columnIndex(statement, "account_id");
                    int stationIdCol = ColumnLookup.columnIndex(statement, "station_id");
                    int userIdCol = ColumnLookup.columnIndex(statement, "user_id");
                    int openedByCol = ColumnLookup.columnIndex(statement, "opened_by");
                    int closedByCol = ColumnLookup.columnIndex(statement, "closed_by");
                    int openingFloatCol = ColumnLookup.columnIndex(statement, "opening_float");
                    int closingActualCol = ColumnLookup.columnIndex(statement, "closing_actual");
                    int closingExpectedCol = ColumnLookup.columnIndex(statement, "closing_expected");
                    int varianceCol = ColumnLookup.columnIndex(statement, "variance");
                    int openedAtCol = ColumnLookup.columnIndex(statement, "opened_at");
                    int closedAtCol = ColumnLookup.columnIndex(statement, "closed_at");
                    int noteCol = ColumnLookup.columnIndex(statement, "note");
                    // A false step() means no session has this id, and session stays null.
                    if (statement.step()) {
                        // Required identifiers throw IllegalStateException when NULL or
                        // unparseable. The finally block closes the statement before rethrow
                        // passes the exception on.
                        Uuid idValue = ValueConverters.parseUuid(statement.isNull(idCol) ? null : statement.getText(idCol));
                        if (idValue == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        Uuid sessionIdValue = idValue;
                        Uuid accountValue = ValueConverters.parseUuid(statement.isNull(accountIdCol) ? null : statement.getText(accountIdCol));
                        if (accountValue == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        Uuid accountIdValue = accountValue;
                        Uuid stationValue = ValueConverters.parseUuid(statement.isNull(stationIdCol) ? null : statement.getText(stationIdCol));
                        if (stationValue == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        Uuid stationIdValue = stationValue;
                        Uuid userId;
                        // user_id, and closed_by below, are optional. SQL NULL maps to null, and
                        // only non-null text that fails to parse is an error.
                        if (statement.isNull(userIdCol)) {
                            userId = null;
                        } else {
                            Uuid userValue = ValueConverters.parseUuid(statement.isNull(userIdCol) ? null : statement.getText(userIdCol));
                            if (userValue == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            userId = userValue;
                        }
                        Uuid openedByValue = ValueConverters.parseUuid(statement.isNull(openedByCol) ? null : statement.getText(openedByCol));
                        if (openedByValue == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        Uuid openedById = openedByValue;
                        Uuid closedById;
                        if (statement.isNull(closedByCol)) {
                            closedById = null;
                        } else {
                            Uuid closedByValue = ValueConverters.parseUuid(statement.isNull(closedByCol) ? null : statement.getText(closedByCol));
                            if (closedByValue == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            closedById = closedByValue;
                        }
                        // opening_float must be present. Its Money is reduced to the raw long that
                        // TillSession takes.
                        Long openingFloatBox;
                        if (statement.isNull(openingFloatCol)) {
                            openingFloatBox = null;
                        } else {
                            long openingFloatRaw = statement.getLong(openingFloatCol);
                            openingFloatBox = new Long(openingFloatRaw);
                        }
                        Money openingFloat = ValueConverters.toMoney(openingFloatBox);
                        if (openingFloat == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.sydelio.core.common.`value`.Money', but it was NULL.");
                        }
                        long openingFloatAmount = openingFloat.getRawValue();
                        // The closing amounts and the variance are nullable and are kept as Money
                        // objects or null.
                        Long closingActualBox;
                        if (statement.isNull(closingActualCol)) {
                            closingActualBox = null;
                        } else {
                            long closingActualRaw = statement.getLong(closingActualCol);
                            closingActualBox = new Long(closingActualRaw);
                        }
                        Money closingActual = ValueConverters.toMoney(closingActualBox);
                        Long closingExpectedBox;
                        if (statement.isNull(closingExpectedCol)) {
                            closingExpectedBox = null;
                        } else {
                            long closingExpectedRaw = statement.getLong(closingExpectedCol);
                            closingExpectedBox = new Long(closingExpectedRaw);
                        }
                        Money closingExpected = ValueConverters.toMoney(closingExpectedBox);
                        Long varianceBox;
                        if (statement.isNull(varianceCol)) {
                            varianceBox = null;
                        } else {
                            long varianceRaw = statement.getLong(varianceCol);
                            varianceBox = new Long(varianceRaw);
                        }
                        Money variance = ValueConverters.toMoney(varianceBox);
                        // opened_at is required. closed_at is taken as parsed, with no null check,
                        // because a session may still be open.
                        Instant openedAt = ValueConverters.parseInstant(statement.isNull(openedAtCol) ? null : statement.getText(openedAtCol));
                        if (openedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                        }
                        Instant closedAt = ValueConverters.parseInstant(statement.isNull(closedAtCol) ? null : statement.getText(closedAtCol));
                        // A NULL note stays null.
                        if (!statement.isNull(noteCol)) {
                            note = statement.getText(noteCol);
                            session = note;
                        }
                        // The arguments follow the order of the column lookups, as in
                        // findOpenAtStation.
                        session = new TillSession(sessionIdValue, accountIdValue, stationIdValue, userId, openedById, closedById, openingFloatAmount, closingActual, closingExpected, variance, openedAt, closedAt, note);
                    }
                } finally {
                    statement.close();
                }
                // Returns the mapped session, or null when step() found no row.
                return session;
            }
            // Label 1 runs the same lookup by session id as label 0, with the same column rules
            // and the same null result when the id is missing.
            case 1: {
                SQLiteConnection dbConnection = (SQLiteConnection) this.connection;
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The same single-id query. Its one placeholder receives the converted session id.
                SQLiteStatement statement = dbConnection.prepare("SELECT * FROM till_session WHERE id = ?");
                try {
                    // A null conversion binds NULL, and then no row matches, so the result is
                    // null.
                    String sessionId = ValueConverters.idToString(new TillSessionId(key));
                    if (sessionId == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, sessionId);
                    }
                    int idCol = ColumnLookup.columnIndex(statement, "id");
                    int accountIdCol = ColumnLookup.columnIndex(statement, "account_id");
                    int stationIdCol = ColumnLookup.columnIndex(statement, "station_id");
                    int userIdCol = ColumnLookup.columnIndex(statement, "user_id");
                    int openedByCol = ColumnLookup.columnIndex(statement, "opened_by");
                    int closedByCol = ColumnLookup.columnIndex(statement, "closed_by");
                    int openingFloatCol = ColumnLookup.columnIndex(statement, "opening_float");
                    int closingActualCol = ColumnLookup.columnIndex(statement, "closing_actual");
                    int closingExpectedCol = ColumnLookup.columnIndex(statement, "closing_expected");
                    int varianceCol = ColumnLookup.columnIndex(statement, "variance");
                    int openedAtCol = ColumnLookup.columnIndex(statement, "opened_at");
                    int closedAtCol = ColumnLookup.columnIndex(statement, "closed_at");
                    int noteCol = ColumnLookup.columnIndex(statement, "note");
                    // Only the first row is consumed. A false step() leaves session null.
                    if (statement.step()) {
                        // id, account_id and station_id are mandatory; a NULL in any of them ends
                        // the read with IllegalStateException.
                        Uuid idValue = ValueConverters.parseUuid(statement.isNull(idCol) ? null : statement.getText(idCol));
                        if (idValue == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        Uuid sessionIdValue = idValue;
                        Uuid accountValue = ValueConverters.parseUuid(statement.isNull(accountIdCol) ? null : statement.getText(accountIdCol));
                        if (accountValue == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        Uuid accountIdValue = accountValue;
                        Uuid stationValue = ValueConverters.parseUuid(statement.isNull(stationIdCol) ? null : statement.getText(stationIdCol));
                        if (stationValue == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        Uuid stationIdValue = stationValue;
                        Uuid userId;
                        // A NULL user_id is allowed and maps to null.
                        if (statement.isNull(userIdCol)) {
                            userId = null;
                        } else {
                            Uuid userValue = ValueConverters.parseUuid(statement.isNull(userIdCol) ? null : statement.getText(userIdCol));
                            if (userValue == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            userId = userValue;
                        }
                        Uuid openedByValue = ValueConverters.parseUuid(statement.isNull(openedByCol) ? null : statement.getText(openedByCol));
                        if (openedByValue == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        Uuid openedById = openedByValue;
                        Uuid closedById;
                        if (statement.isNull(closedByCol)) {
                            closedById = null;
                        } else {
                            Uuid closedByValue = ValueConverters.parseUuid(statement.isNull(closedByCol) ? null : statement.getText(closedByCol));
                            if (closedByValue == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            closedById = closedByValue;
                        }
                        // opening_float is boxed and converted, then required to be non-null
                        // before its raw long is taken.
                        Long openingFloatBox;
                        if (statement.isNull(openingFloatCol)) {
                            openingFloatBox = null;
                        } else {
                            long openingFloatRaw = statement.getLong(openingFloatCol);
                            openingFloatBox = new Long(openingFloatRaw);
                        }
                        Money openingFloat = ValueConverters.toMoney(openingFloatBox);
                        if (openingFloat == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.sydelio.core.common.`value`.Money', but it was NULL.");
                        }
                        long openingFloatAmount = openingFloat.getRawValue();
                        Long closingActualBox;
                        if (statement.isNull(closingActualCol)) {
                            closingActualBox = null;
                        } else {
                            long closingActualRaw = statement.getLong(closingActualCol);
                            closingActualBox = new Long(closingActualRaw);
                        }
                        Money closingActual = ValueConverters.toMoney(closingActualBox);
                        Long closingExpectedBox;
                        if (statement.isNull(closingExpectedCol)) {
                            closingExpectedBox = null;
                        } else {
                            long closingExpectedRaw = statement.getLong(closingExpectedCol);
                            closingExpectedBox = new Long(closingExpectedRaw);
                        }
                        Money closingExpected = ValueConverters.toMoney(closingExpectedBox);
                        Long varianceBox;
                        if (statement.isNull(varianceCol)) {
                            varianceBox = null;
                        } else {
                            long varianceRaw = statement.getLong(varianceCol);
                            varianceBox = new Long(varianceRaw);
                        }
                        Money variance = ValueConverters.toMoney(varianceBox);
                        // opened_at must be present and parseable; closed_at may be absent.
                        Instant openedAt = ValueConverters.parseInstant(statement.isNull(openedAtCol) ? null : statement.getText(openedAtCol));
                        if (openedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                        }
                        Instant closedAt = ValueConverters.parseInstant(statement.isNull(closedAtCol) ? null : statement.getText(closedAtCol));
                        if (!statement.isNull(noteCol)) {
                            note = statement.getText(noteCol);
                            session = note;
                        }
                        session = new TillSession(sessionIdValue, accountIdValue, stationIdValue, userId, openedById, closedById, openingFloatAmount, closingActual, closingExpected, variance, openedAt, closedAt, note);
                    }
                } finally {
                    // Released on every exit from the try, including a failed conversion.
                    statement.close();
                }
                return session;
            }
            // Label 2 hands the resume value to findOpenAtStation, which performs its own
            // throwOnFailure.
            case 2:
                return findOpenAtStation(result);
            // Lists the sessions of the account named by key, ordered by opened_at newest first,
            // as an ArrayList of TillSession. An account with no sessions yields an empty list;
            // the branch returns either a list or an exception.
            default: {
                SQLiteConnection dbConnection = (SQLiteConnection) this.connection;
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Each optional filter is written as (? IS NULL OR ...), so binding NULL to its
                // first placeholder makes the condition true for every row. The station filter
                // uses placeholders 2 and 3, and the opened_at range uses 4 to 7. Each filter
                // value is bound twice because every ? is a separate positional parameter.
                SQLiteStatement statement = dbConnection.prepare("\n            SELECT * FROM till_session\n            WHERE account_id = ?\n              AND (? IS NULL OR station_id = ?)\n              AND (? IS NULL OR opened_at >= ?)\n              AND (? IS NULL OR opened_at <= ?)\n            ORDER BY opened_at DESC\n        ");
                ArrayList sessions;
                try {
                    // key is read as an AccountId here. A null conversion binds NULL, account_id =
                    // NULL matches nothing, and the result is an empty list.
                    String accountValue = ValueConverters.idToString(new AccountId(key));
                    if (accountValue == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, accountValue);
                    }
                    // The station filter value comes from converting null. If that yields null,
                    // placeholders 2 and 3 are both NULL and the station condition passes every
                    // row.
                    String stationFilter = ValueConverters.idToString(null);
                    if (stationFilter == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, stationFilter);
                    }

                    // Placeholder 3 gets the same converted value as placeholder 2, so both halves
                    // of the station condition see one value.
                    String stationFilterValue = ValueConverters.idToString(null);
                    if (stationFilterValue == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindText(3, stationFilterValue);
                    }

                    // Placeholders 4 to 7 are bound NULL, so both opened_at bounds evaluate to
                    // true and no date range narrows the rows. With no station filter either, an
                    // account with 40 sessions returns all 40, newest first.
                    statement.bindNull(4);
                    statement.bindNull(5);
                    statement.bindNull(6);
                    statement.bindNull(7);

                    // Indexes are resolved once, before the loop, and reused for every row.
                    int idCol = ColumnLookup.columnIndex(statement, "id");
                    int accountIdCol = ColumnLookup.columnIndex(statement, "account_id");
                    int stationIdCol = ColumnLookup.columnIndex(statement, "station_id");
                    int userIdCol = ColumnLookup.columnIndex(statement, "user_id");
                    int openedByCol = ColumnLookup.columnIndex(statement, "opened_by");
                    int closedByCol = ColumnLookup.columnIndex(statement, "closed_by");
                    int openingFloatCol = ColumnLookup.columnIndex(statement, "opening_float");
                    int closingActualCol = ColumnLookup.columnIndex(statement, "closing_actual");
                    int closingExpectedCol = ColumnLookup.columnIndex(statement, "closing_expected");
                    int varianceCol = ColumnLookup.columnIndex(statement, "variance");
                    int openedAtCol = ColumnLookup.columnIndex(statement, "opened_at");
                    int closedAtCol = ColumnLookup.columnIndex(statement, "closed_at");
                    int noteCol = ColumnLookup.columnIndex(statement, "note");
                    // The list is created only after binding succeeds. If a bind throws, the
                    // finally block closes the statement and nothing is returned.
                    sessions = new ArrayList<>();
                    // One TillSession is appended per row, in the order SQLite steps through them,
                    // which ORDER BY opened_at DESC makes newest first. Rows with equal opened_at
                    // have no defined order among themselves.
                    while (statement.step()) {
                        // A bad row aborts the whole listing. The IllegalStateException discards
                        // the rows already collected in the list.
                        Uuid idValue = ValueConverters.parseUuid(statement.isNull(idCol) ? null : statement.getText(idCol));
                        if (idValue == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        Uuid sessionIdValue = idValue;
                        // account_id must parse even though the query already filtered on it.
                        Uuid accountIdRaw = ValueConverters.parseUuid(statement.isNull(accountIdCol) ? null : statement.getText(accountIdCol));
                        if (accountIdRaw == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        Uuid accountIdValue = accountIdRaw;
                        Uuid stationValue = ValueConverters.parseUuid(statement.isNull(stationIdCol) ? null : statement.getText(stationIdCol));
                        if (stationValue == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        Uuid stationIdValue = stationValue;
                        Uuid userId;
                        // A NULL user_id maps to null for this row only.
                        if (statement.isNull(userIdCol)) {
                            userId = null;
                        } else {
                            Uuid userValue = ValueConverters.parseUuid(statement.isNull(userIdCol) ? null : statement.getText(userIdCol));
                            if (userValue == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            userId = userValue;
                        }
                        Uuid openedByValue = ValueConverters.parseUuid(statement.isNull(openedByCol) ? null : statement.getText(openedByCol));
                        if (openedByValue == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        Uuid openedById = openedByValue;
                        Uuid closedById;
                        // closed_by is NULL for sessions still open, which the listing includes.
                        if (statement.isNull(closedByCol)) {
                            closedById = null;
                        } else {
                            Uuid closedByValue = ValueConverters.parseUuid(statement.isNull(closedByCol) ? null : statement.getText(closedByCol));
                            if (closedByValue == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            closedById = closedByValue;
                        }
                        // opening_float is mandatory per row and passed on as its raw long.
                        Long openingFloatBox;
                        if (statement.isNull(openingFloatCol)) {
                            openingFloatBox = null;
                        } else {
                            long openingFloatRaw = statement.getLong(openingFloatCol);
                            openingFloatBox = new Long(openingFloatRaw);
                        }
                        Money openingFloat = ValueConverters.toMoney(openingFloatBox);
                        if (openingFloat == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.sydelio.core.common.`value`.Money', but it was NULL.");
                        }
                        long openingFloatAmount = openingFloat.getRawValue();
                        // The closing amounts and the variance may be NULL for open sessions and
                        // pass through as Money or null.
                        Long closingActualBox;
                        if (statement.isNull(closingActualCol)) {
                            closingActualBox = null;
                        } else {
                            long closingActualRaw = statement.getLong(closingActualCol);
                            closingActualBox = new Long(closingActualRaw);
                        }
                        Money closingActual = ValueConverters.toMoney(closingActualBox);
                        Long closingExpectedBox;
                        if (statement.isNull(closingExpectedCol)) {
                            closingExpectedBox = null;
                        } else {
                            long closingExpectedRaw = statement.getLong(closingExpectedCol);
                            closingExpectedBox = new Long(closingExpectedRaw);
                        }
                        Money closingExpected = ValueConverters.toMoney(closingExpectedBox);
                        Long varianceBox;
                        if (statement.isNull(varianceCol)) {
                            varianceBox = null;
                        } else {
                            long varianceRaw = statement.getLong(varianceCol);
                            varianceBox = new Long(varianceRaw);
                        }
                        Money variance = ValueConverters.toMoney(varianceBox);
                        // opened_at is required; it is also the column this query sorts by.
                        Instant openedAt = ValueConverters.parseInstant(statement.isNull(openedAtCol) ? null : statement.getText(openedAtCol));
                        if (openedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                        }
                        // closed_at is taken as converted, with no null check.
                        Instant closedAt = ValueConverters.parseInstant(statement.isNull(closedAtCol) ? null : statement.getText(closedAtCol));
                        // The note is read inline per row, so each row's note depends only on that
                        // row.
                        String noteValue = statement.isNull(noteCol) ? null : statement.getText(noteCol);
                        // Arguments follow the same column order as in the single-row branches.
                        sessions.add(new TillSession(sessionIdValue, accountIdValue, stationIdValue, userId, openedById, closedById, openingFloatAmount, closingActual, closingExpected, variance, openedAt, closedAt, noteValue));
                    }
                } finally {
                    // Closed in finally on every exit from the loop, including a mapping error
                    // partway through.
                    statement.close();
                }
                // The filled list is returned directly as the lambda's result.
                return sessions;
            }
        }
    } catch (Throwable thrown) {
        // rethrow always throws, so this throw only tells the compiler that the catch block ends
        // here. The caught throwable leaves with its original type.
        throw rethrow(thrown);
    }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it never fails itself. With T
        // inferred as RuntimeException at the call site, the compiler accepts throwing a checked
        // exception without a throws clause.
        throw (T) thrown;
    }
}
