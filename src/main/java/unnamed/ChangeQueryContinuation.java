/*
 * Runs one of four SQL operations on the change table for a single user, chosen by mode: 0 clears
 * the error column on that user's failed rows, 1 reads all of the user's rows, 2 counts the rows
 * whose error is set, and 3 reads only those rows. invoke takes an SQLiteConnection and a
 * continuation, builds a fresh copy through create that carries the connection, and runs
 * invokeSuspend on it. invokeSuspend prepares the statement, binds the user id as parameter 1,
 * steps it and closes it. Rows read become ChangeEntity objects, with the change column decoded
 * through the owner's converter.
 */
package unnamed;

import com.sydelio.core.model.Change;
import com.sydelio.core.model.UserId;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import androidx.room3.util.SQLiteStatementUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;

public final class ChangeQueryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Source of the changeConverter that turns the change column's text into a Change in modes 1
     * and 3.
     */
    public final ChangeProcessor owner;
    /**
     * The user every query filters on; it is converted to text for parameter 1.
     */
    public final Uuid userId;
    /**
     * The SQLiteConnection handed in by create; it stays null on an instance built directly by the
     * constructor, so invokeSuspend must run only on a copy made through create or invoke.
     */
    public Object connection;
    /**
     * Selects the operation in invokeSuspend; 0, 1 and 2 have their own branches and every other
     * value takes the default branch, the error-rows query.
     */
    public final byte mode;

    public ChangeQueryContinuation(ChangeProcessor owner, Uuid userId, Continuation continuation, byte mode) {
        // Arity 2 matches invoke's two arguments, the connection and the continuation.
        super(2, continuation);
        this.mode = mode;
        this.owner = owner;
        this.userId = userId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies owner, userId and mode into a new instance and attaches obj as its connection; a
        // mode outside 0 to 2 is stored as 3, which reaches the same default branch, so the copy
        // behaves the same.
        switch (mode) {
            case 0:
                ChangeQueryContinuation renewRequestJob = new ChangeQueryContinuation(owner, userId, continuation, (byte) 0);
                renewRequestJob.connection = obj;
                return renewRequestJob;
            case 1:
                ChangeQueryContinuation renewRequestJob2 = new ChangeQueryContinuation(owner, userId, continuation, (byte) 1);
                renewRequestJob2.connection = obj;
                return renewRequestJob2;
            case 2:
                ChangeQueryContinuation renewRequestJob3 = new ChangeQueryContinuation(owner, userId, continuation, (byte) 2);
                renewRequestJob3.connection = obj;
                return renewRequestJob3;
            default:
                ChangeQueryContinuation renewRequestJob4 = new ChangeQueryContinuation(owner, userId, continuation, (byte) 3);
                renewRequestJob4.connection = obj;
                return renewRequestJob4;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create, so concurrent calls never share a
        // connection field.
        switch (mode) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) obj;
                Continuation continuation = (Continuation) obj2;
                Unit unit = Unit.INSTANCE;
                ((ChangeQueryContinuation) create(connection, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                Continuation continuation2 = (Continuation) obj2;
                Unit unit2 = Unit.INSTANCE;
                return ((ChangeQueryContinuation) create(connection2, continuation2)).invokeSuspend(unit2);
            case 2:
                SQLiteConnection connection3 = (SQLiteConnection) obj;
                Continuation continuation3 = (Continuation) obj2;
                Unit unit3 = Unit.INSTANCE;
                return ((ChangeQueryContinuation) create(connection3, continuation3)).invokeSuspend(unit3);
            default:
                SQLiteConnection connection4 = (SQLiteConnection) obj;
                Continuation continuation4 = (Continuation) obj2;
                Unit unit4 = Unit.INSTANCE;
                return ((ChangeQueryContinuation) create(connection4, continuation4)).invokeSuspend(unit4);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any throwable from preparing, binding, stepping or decoding is caught here and rethrown
        // at the end.
        try {
            // Stays 0 for mode 2 when the count query yields no row.
            int count = 0;
            switch (mode) {
                case 0:
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(obj);
                    SQLiteConnection databaseConnection = (SQLiteConnection) connection;
                    Uuid userId = this.userId;
                    // Clears the error only on this user's rows that have one; rows already
                    // without an error and rows of other users are left alone.
                    SQLiteStatement statement = databaseConnection.prepare("UPDATE change SET error = NULL WHERE user_id = ? AND error IS NOT NULL");
                    try {
                        String userIdText = ValueConverters.fromUserId(new UserId(userId));
                        // A null text form is bound as SQL NULL, and since user_id = NULL is never
                        // true in SQL, the statement then matches no rows.
                        if (userIdText == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, userIdText);
                        }
                        // A single step runs the update; an UPDATE returns no rows to read.
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        // The statement is closed on every path, including when binding or
                        // stepping throws.
                        statement.close();
                    }
                case 1:
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(obj);
                    SQLiteConnection databaseConnection2 = (SQLiteConnection) connection;
                    Uuid userId2 = this.userId;
                    // Reads every row of this user, whether it has an error or not.
                    SQLiteStatement statement2 = databaseConnection2.prepare("SELECT * FROM change WHERE user_id = ?");
                    try {
                        String userIdText2 = ValueConverters.fromUserId(new UserId(userId2));
                        if (userIdText2 == null) {
                            statement2.bindNull(1);
                        } else {
                            statement2.bindText(1, userIdText2);
                        }
                        // Columns are located by name, so the column order of SELECT * does not
                        // matter; a missing column makes getColumnIndexOrThrow throw before any
                        // row is read.
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "id");
                        int userIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "user_id");
                        int changeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "change");
                        int errorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "error");
                        ArrayList arrayList2 = new ArrayList();
                        // Each step advances one row and returns false after the last, ending the
                        // loop; no matching rows give an empty list.
                        while (statement2.step()) {
                            long id = statement2.getLong(idColumn);
                            String rawUserId = statement2.isNull(userIdColumn) ? null : statement2.getText(userIdColumn);
                            Uuid uuid = ValueConverters.toUuid(rawUserId);
                            // A row whose user_id converts to null aborts the whole read with
                            // IllegalStateException, and the rows collected so far are discarded.
                            if (uuid == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            Uuid rowUserId = uuid;
                            String changeText = statement2.isNull(changeColumn) ? null : statement2.getText(changeColumn);
                            // The change text is decoded by the owner's converter; a null result
                            // likewise aborts the read.
                            Change change = owner.changeConverter.toChange(changeText);
                            if (change == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.sydelio.core.model.Change', but it was NULL.");
                            }
                            // The error column may be NULL and is kept as null in the entity,
                            // unlike user_id and change.
                            arrayList2.add(new ChangeEntity(id, new UserId(rowUserId), change, statement2.isNull(errorColumn) ? null : statement2.getText(errorColumn)));
                        }
                        return arrayList2;
                    } finally {
                        statement2.close();
                    }
                case 2:
                    CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(obj);
                    SQLiteConnection databaseConnection3 = (SQLiteConnection) connection;
                    Uuid userId4 = this.userId;
                    // Counts only this user's rows that carry an error.
                    SQLiteStatement statement3 = databaseConnection3.prepare("SELECT count(*) FROM change WHERE user_id = ? AND error IS NOT NULL");
                    try {
                        String userIdText3 = ValueConverters.fromUserId(new UserId(userId4));
                        if (userIdText3 == null) {
                            statement3.bindNull(1);
                        } else {
                            statement3.bindText(1, userIdText3);
                        }
                        // count(*) without grouping yields one row, but if step returns false the
                        // count stays 0.
                        if (statement3.step()) {
                            // Narrowed from long to int, so a count beyond Integer.MAX_VALUE would
                            // wrap.
                            count = (int) statement3.getLong(0);
                        }
                        return new Integer(count);
                    } finally {
                        statement3.close();
                    }
                default:
                    CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(obj);
                    SQLiteConnection databaseConnection4 = (SQLiteConnection) connection;
                    Uuid userId5 = this.userId;
                    // Same decoding as the all-rows branch, limited to rows with a non-NULL error.
                    SQLiteStatement statement4 = databaseConnection4.prepare("SELECT * FROM change WHERE user_id = ? AND error IS NOT NULL");
                    try {
                        String userIdText4 = ValueConverters.fromUserId(new UserId(userId5));
                        if (userIdText4 == null) {
                            statement4.bindNull(1);
                        } else {
                            statement4.bindText(1, userIdText4);
                        }
                        int idColumn2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "id");
                        int userIdColumn2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "user_id");
                        int changeColumn2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "change");
                        int errorColumn2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "error");
                        ArrayList arrayList3 = new ArrayList();
                        while (statement4.step()) {
                            long id2 = statement4.getLong(idColumn2);
                            String rawUserId2 = statement4.isNull(userIdColumn2) ? null : statement4.getText(userIdColumn2);
                            Uuid uuid2 = ValueConverters.toUuid(rawUserId2);
                            if (uuid2 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            Uuid rowUserId2 = uuid2;
                            String changeText2 = statement4.isNull(changeColumn2) ? null : statement4.getText(changeColumn2);
                            Change change2 = owner.changeConverter.toChange(changeText2);
                            if (change2 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.sydelio.core.model.Change', but it was NULL.");
                            }
                            arrayList3.add(new ChangeEntity(id2, new UserId(rowUserId2), change2, statement4.isNull(errorColumn2) ? null : statement4.getText(errorColumn2)));
                        }
                        return arrayList3;
                    } finally {
                        statement4.close();
                    }
            }
        } catch (Throwable thrown) {
            // The original throwable propagates as is, with no wrapping exception; sneakyThrow
            // never returns, so the RuntimeException return type only satisfies the throw
            // statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
