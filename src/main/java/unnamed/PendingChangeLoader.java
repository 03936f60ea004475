/*
 * Suspend lambda that runs on a SQLite connection and loads at most one stored change row for a
 * user. variant picks one of two queries. Variant 0 returns the lowest-id error-free change whose
 * text starts with neither prefix. Variant 1 takes the oldest error-free change and returns it
 * only if it starts with one of the two prefixes. create copies the captured values and variant
 * into a fresh instance and stores the connection in L$0. invoke then runs invokeSuspend, which
 * binds parameters, maps a row to ChangeEntity or returns null, and closes the statement.
 */
package unnamed;

import androidx.room3.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;

import com.sydelio.core.model.Change;
import com.sydelio.core.model.UserId;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;

public final class PendingChangeLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the connection passed to create. invokeSuspend reads it back as a SQLiteConnection.
     */
    public Object L$0;
    /**
     * 0 selects the "neither prefix" query; any other value selects the "oldest row with a prefix"
     * query.
     */
    public final byte variant;
    public final ChangeProcessor $repository;
    public final Uuid $userId;
    public final String $pendingPrefix;
    public final String $errorPrefix;

    public PendingChangeLoader(ChangeProcessor changeProcessor, Uuid uuidValue, String str, String str2, Continuation continuation4, byte b) {
        super(2, continuation4);
        this.variant = b;
        this.$repository = changeProcessor;
        this.$userId = uuidValue;
        this.$pendingPrefix = str;
        this.$errorPrefix = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation4) {
        // Both branches build the same copy and differ only in the variant byte. Any byte other
        // than 0 becomes 1.
        switch (this.variant) {
            case 0:
                PendingChangeLoader pendingChangeLoader = new PendingChangeLoader(this.$repository, this.$userId, this.$pendingPrefix, this.$errorPrefix, continuation4, (byte) 0);
                pendingChangeLoader.L$0 = obj;
                return pendingChangeLoader;
            default:
                PendingChangeLoader pendingChangeLoader2 = new PendingChangeLoader(this.$repository, this.$userId, this.$pendingPrefix, this.$errorPrefix, continuation4, (byte) 1);
                pendingChangeLoader2.L$0 = obj;
                return pendingChangeLoader2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        Continuation continuation4 = (Continuation) obj2;
        switch (b) {
            case 0:
                // The first argument must be a SQLiteConnection, otherwise the cast throws
                // ClassCastException before any SQL runs.
                return ((PendingChangeLoader) create((SQLiteConnection) obj, continuation4)).invokeSuspend(unit);
            default:
                return ((PendingChangeLoader) create((SQLiteConnection) obj, continuation4)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            byte b = this.variant;
            Uuid userId = this.$userId;
            ChangeProcessor repository = this.$repository;
            String pendingPrefix = this.$pendingPrefix;
            String errorPrefix = this.$errorPrefix;
            // Throws ClassCastException if create was given something other than a
            // SQLiteConnection.
            SQLiteConnection connection = (SQLiteConnection) this.L$0;
            switch (b) {
                case 0: {
                    CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows if the resumed value is a failure. Neither branch suspends, so the
                    // entity is returned directly.
                    ResultUtils.throwOnFailure(obj);
                    // First change without error that starts with neither prefix
                    SQLiteStatement statement = connection.prepare("SELECT * FROM change WHERE user_id = ? AND error IS NULL\n            AND substr(change, 1, length(?)) <> ?\n            AND substr(change, 1, length(?)) <> ?\n            ORDER BY id LIMIT 1");
                    // For example, take prefixes "P" and "E" and rows id 3 "Pabc", id 5 "xyz" and
                    // id 7 "Eq", all for this user with no error. This query skips id 3 and
                    // returns id 5.
                    ChangeEntity entity;
                    try {
                        // With a null id text, user_id = NULL matches no row in SQL, so the result
                        // is null.
                        String userIdText = ValueConverters.fromUserId(new UserId(userId));
                        if (userIdText == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, userIdText);
                        }
                        // Each prefix is bound twice because it appears twice: once inside
                        // length(?) and once as the compared value. Parameters 2 and 3 take the
                        // pending prefix, and 4 and 5 take the error prefix.
                        statement.bindText(2, pendingPrefix);
                        statement.bindText(3, pendingPrefix);
                        statement.bindText(4, errorPrefix);
                        statement.bindText(5, errorPrefix);
                        // SELECT * gives no fixed column order, so columns are found by name. A
                        // missing column throws.
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int userIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id");
                        int changeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "change");
                        int errorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "error");
                        // A false step means no matching row, and the result is null.
                        if (statement.step()) {
                            long id = statement.getLong(idColumn);
                            // A NULL or unconvertible user_id ends in IllegalStateException
                            // instead of an entity.
                            Uuid uuid = ValueConverters.toUuid(statement.isNull(userIdColumn) ? null : statement.getText(userIdColumn));
                            if (uuid == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            Uuid rowUserId = uuid;
                            String changeText = statement.isNull(changeColumn) ? null : statement.getText(changeColumn);
                            // The change text is turned into a Change by the repository's
                            // converter. A null result throws IllegalStateException.
                            Change change = repository.changeConverter.toChange(changeText);
                            if (change == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.sydelio.core.model.Change', but it was NULL.");
                            }
                            // The query keeps only rows where error IS NULL, so this reads null
                            // for any row returned.
                            String error = statement.isNull(errorColumn) ? null : statement.getText(errorColumn);
                            entity = new ChangeEntity(id, new UserId(rowUserId), change, error);
                        } else {
                            entity = null;
                        }
                    } finally {
                        // The statement is closed whether the mapping succeeds or throws.
                        statement.close();
                    }
                    return entity;
                }
                default: {
                    CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(obj);
                    // Oldest change without error, only if it starts with one of the prefixes
                    SQLiteStatement statement = connection.prepare("SELECT * FROM change WHERE id = (\n                SELECT min(id) FROM change WHERE user_id = ? AND error IS NULL\n            ) AND (\n                substr(change, 1, length(?)) = ?\n                OR substr(change, 1, length(?)) = ?\n            )");
                    // min(id) is chosen before the prefix test. In the example above, id 3 "Pabc"
                    // is returned. If the oldest row were "xyz", the result would be null even
                    // though a later row such as id 7 matches.
                    ChangeEntity entity;
                    try {
                        String userIdText = ValueConverters.fromUserId(new UserId(userId));
                        if (userIdText == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, userIdText);
                        }
                        statement.bindText(2, pendingPrefix);
                        statement.bindText(3, pendingPrefix);
                        statement.bindText(4, errorPrefix);
                        statement.bindText(5, errorPrefix);
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int userIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id");
                        int changeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "change");
                        int errorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "error");
                        if (statement.step()) {
                            long id = statement.getLong(idColumn);
                            Uuid uuid = ValueConverters.toUuid(statement.isNull(userIdColumn) ? null : statement.getText(userIdColumn));
                            if (uuid == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            Uuid rowUserId = uuid;
                            String changeText = statement.isNull(changeColumn) ? null : statement.getText(changeColumn);
                            Change change = repository.changeConverter.toChange(changeText);
                            if (change == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.sydelio.core.model.Change', but it was NULL.");
                            }
                            String error = statement.isNull(errorColumn) ? null : statement.getText(errorColumn);
                            entity = new ChangeEntity(id, new UserId(rowUserId), change, error);
                        } else {
                            entity = null;
                        }
                    } finally {
                        statement.close();
                    }
                    return entity;
                }
            }
        } catch (Throwable thrown) {
            // Whatever the query or mapping threw reaches the caller unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * T is inferred as an unchecked type at the call, so any Throwable, checked ones included, can
     * be thrown without a throws clause. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
