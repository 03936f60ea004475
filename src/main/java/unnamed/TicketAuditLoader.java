/*
 * Runs as a suspend block on a database connection. Room calls invoke with a SQLiteConnection and
 * a continuation, invoke makes a fresh copy that carries the connection, and that copy's
 * invokeSuspend prepares one statement, binds the key and maps every row. The work never suspends,
 * and the list is returned directly. Each statement is closed in a finally block. Any exception,
 * including a NULL in a required column, leaves unwrapped through rethrowUndeclared.
 */
package unnamed;

import androidx.room3.util.SQLiteStatementUtil;

import kotlin.ResultKt;

import androidx.sqlite.SQLiteConnection;

import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.AuditReason;
import com.sydelio.core.model.TicketAuditId;
import com.sydelio.core.model.TicketId;
import com.sydelio.core.model.TicketStatus;
import com.sydelio.core.model.UserId;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;

/**
 * Loads unresolved ticket audits: mode 0 for a single ticket, any other mode for a whole
 * account together with ticket and creator details.
 */
public final class TicketAuditLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only on copies made by create. invokeSuspend casts it to SQLiteConnection, so running an
     * instance that never got a connection fails at prepare.
     */
    public Object connection;
    /**
     * Picks the query: 0 filters by ticket, and any other value filters by account. create turns
     * every nonzero value into 1.
     */
    public final byte mode;
    public final TicketAuditRepository repository;
    /**
     * A ticket id in mode 0 and an account id otherwise. It is bound as the single query
     * parameter.
     */
    public final Uuid key;

    public TicketAuditLoader(TicketAuditRepository repo, Uuid accountOrTicketId, Continuation continuation, byte useAccount) {
        // Arity 2 matches the (connection, continuation) pair that invoke receives.
        super(2, continuation);
        this.mode = useAccount;
        this.repository = repo;
        this.key = accountOrTicketId;
    }

    /**
     * Copies the repository, key and mode (nonzero becomes 1) into a new instance and attaches the
     * connection. Apart from that mode byte, the two branches are identical.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Uuid uuid = this.key;
        TicketAuditRepository ticketAuditRepository = this.repository;
        switch (mode) {
            case 0:
                TicketAuditLoader ticketVariant = new TicketAuditLoader(ticketAuditRepository, uuid, continuation, (byte) 0);
                ticketVariant.connection = obj;
                return ticketVariant;
            default:
                TicketAuditLoader auditLoaderAccountVariant = new TicketAuditLoader(ticketAuditRepository, uuid, continuation, (byte) 1);
                auditLoaderAccountVariant.connection = obj;
                return auditLoaderAccountVariant;
        }
    }

    /**
     * obj must be a SQLiteConnection and obj2 a Continuation, or the casts throw. Both branches run a
     * fresh instance, so this one's connection is never set or read here.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit is only the resume value handed to invokeSuspend, where throwOnFailure accepts it.
        Unit unit = Unit.INSTANCE;
        SQLiteConnection sqlConnection = (SQLiteConnection) obj;
        Continuation continuation = (Continuation) obj2;
        switch (mode) {
            case 0:
                // Both modes take the same path here. The copy's own mode decides which query
                // runs.
                return ((TicketAuditLoader) create(sqlConnection, continuation)).invokeSuspend(unit);
            default:
                return ((TicketAuditLoader) create(sqlConnection, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // One try covers both branches, so every failure, checked or not, goes through
        // rethrowUndeclared unchanged.
        try {
            Uuid key = this.key;
            switch (mode) {
                case 0: {
                    SQLiteConnection pool = (SQLiteConnection) this.connection;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Throws if obj is a failure result. The Unit passed from invoke returns
                    // normally.
                    ResultKt.throwOnFailure(obj);
                    // A new statement is prepared per call. The finally block below closes it on
                    // normal exit and on error alike.
                    SQLiteStatement statement = pool.prepare("SELECT * FROM ticket_audit WHERE ticket_id = ? AND resolved = 0");
                    ArrayList arrayList;
                    try {
                        // The ticket id is turned into its database string. A null result binds
                        // SQL NULL, and because ticket_id = NULL is never true, the query then
                        // returns no rows.
                        String ji = ValueConverters.toDbString(new TicketId(key));
                        if (ji == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, ji);
                        }
                        // Indexes are looked up by name once before the loop, so the mapping does
                        // not depend on the column order of SELECT *.
                        int columnIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
                        int columnIndex2 = SQLiteStatementUtil.getColumnIndex(statement, "account_id");
                        int columnIndex3 = SQLiteStatementUtil.getColumnIndex(statement, "ticket_id");
                        int columnIndex4 = SQLiteStatementUtil.getColumnIndex(statement, "reason");
                        int columnIndex5 = SQLiteStatementUtil.getColumnIndex(statement, "note");
                        int columnIndex6 = SQLiteStatementUtil.getColumnIndex(statement, "resolved");
                        int columnIndex7 = SQLiteStatementUtil.getColumnIndex(statement, "resolved_by");
                        int columnIndex8 = SQLiteStatementUtil.getColumnIndex(statement, "resolved_at");
                        int columnIndex9 = SQLiteStatementUtil.getColumnIndex(statement, "created_by_user_id");
                        int columnIndex10 = SQLiteStatementUtil.getColumnIndex(statement, "created_at");
                        arrayList = new ArrayList();
                        // Each step moves to the next row. No rows gives an empty list, never
                        // null.
                        while (statement.step()) {
                            // id, account_id and ticket_id are required. A NULL value, or text
                            // that toUuid turns into null, aborts the whole load with
                            // IllegalStateException.
                            Uuid rawAuditId = ValueConverters.toUuid(statement.isNull(columnIndex) ? null : statement.getText(columnIndex));
                            if (rawAuditId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            Uuid auditId = rawAuditId;
                            Uuid rawAccountId = ValueConverters.toUuid(statement.isNull(columnIndex2) ? null : statement.getText(columnIndex2));
                            if (rawAccountId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            Uuid accountId = rawAccountId;
                            Uuid rawTicketId = ValueConverters.toUuid(statement.isNull(columnIndex3) ? null : statement.getText(columnIndex3));
                            if (rawTicketId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            Uuid ticketId = rawTicketId;
                            String reasonName;
                            if (statement.isNull(columnIndex4)) {
                                reasonName = null;
                            } else {
                                reasonName = statement.getText(columnIndex4);
                            }
                            // The reason text must match an AuditReason constant name exactly.
                            // Unknown text makes valueOf throw IllegalArgumentException, and a
                            // NULL throws IllegalStateException.
                            AuditReason auditReason = reasonName != null ? AuditReason.valueOf(reasonName) : null;
                            if (auditReason == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.sydelio.core.model.AuditReason', but it was NULL.");
                            }
                            String note = statement.isNull(columnIndex5) ? null : statement.getText(columnIndex5);
                            // Read as an integer, where any nonzero value is true. The WHERE
                            // clause keeps only rows whose resolved equals 0.
                            boolean resolved = ((int) statement.getLong(columnIndex6)) != 0;
                            Uuid resolvedBy;
                            // resolved_by may be NULL and then stays null. A non-NULL value that
                            // toUuid maps to null throws.
                            if (statement.isNull(columnIndex7)) {
                                resolvedBy = null;
                            } else {
                                Uuid rawResolvedBy = ValueConverters.toUuid(statement.isNull(columnIndex7) ? null : statement.getText(columnIndex7));
                                if (rawResolvedBy == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                }
                                resolvedBy = rawResolvedBy;
                            }
                            // resolved_at is optional, and its Instant may be null. created_at
                            // below is required and throws when null.
                            Instant instant = ValueConverters.toInstant(statement.isNull(columnIndex8) ? null : statement.getText(columnIndex8));
                            Uuid rawCreatedBy = ValueConverters.toUuid(statement.isNull(columnIndex9) ? null : statement.getText(columnIndex9));
                            if (rawCreatedBy == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            Uuid createdBy = rawCreatedBy;
                            Instant instant2 = ValueConverters.toInstant(statement.isNull(columnIndex10) ? null : statement.getText(columnIndex10));
                            if (instant2 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                            }
                            // Constructor arguments follow the order in which the columns were
                            // read above.
                            arrayList.add(new TicketAuditEntity(auditId, accountId, ticketId, auditReason, note, resolved, resolvedBy, instant, createdBy, instant2));
                        }
                    } finally {
                        statement.close();
                    }
                    // The list is returned directly, not a suspension marker, because nothing in
                    // this branch suspends.
                    return arrayList;
                }
                default: {
                    SQLiteConnection poolVariant = (SQLiteConnection) this.connection;
                    CoroutineSingletons c = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    // Both joins are LEFT, so an audit whose ticket or creator row is missing
                    // still appears, with the joined columns NULL. Rows are ordered newest
                    // created_at first.
                    SQLiteStatement statement = poolVariant.prepare("\n            SELECT ta.*,\n                   t.serial_number AS serial_number,\n                   t.tentative_serial_number AS tentative_serial_number,\n                   t.status AS ticket_status,\n                   u.name AS created_by_name\n            FROM ticket_audit ta\n            LEFT JOIN ticket t ON t.id = ta.ticket_id\n            LEFT JOIN user u ON u.id = ta.created_by_user_id\n            WHERE ta.account_id = ? AND ta.resolved = 0\n            ORDER BY ta.created_at DESC\n        ");
                    ArrayList arrayList;
                    try {
                        // The binding rule is the same as in mode 0, but keyed by the account id.
                        // A null string again matches no rows.
                        String ji = ValueConverters.toDbString(new AccountId(key));
                        if (ji == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, ji);
                        }
                        int columnIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
                        int columnIndex2 = SQLiteStatementUtil.getColumnIndex(statement, "account_id");
                        int columnIndex3 = SQLiteStatementUtil.getColumnIndex(statement, "ticket_id");
                        int columnIndex4 = SQLiteStatementUtil.getColumnIndex(statement, "reason");
                        int columnIndex5 = SQLiteStatementUtil.getColumnIndex(statement, "note");
                        int columnIndex6 = SQLiteStatementUtil.getColumnIndex(statement, "resolved");
                        int columnIndex7 = SQLiteStatementUtil.getColumnIndex(statement, "resolved_by");
                        int columnIndex8 = SQLiteStatementUtil.getColumnIndex(statement, "resolved_at");
                        int columnIndex9 = SQLiteStatementUtil.getColumnIndex(statement, "created_by_user_id");
                        int columnIndex10 = SQLiteStatementUtil.getColumnIndex(statement, "created_at");
                        // The four joined columns are aliased in the query, so they can be found
                        // by name alongside ta.*.
                        int columnIndex11 = SQLiteStatementUtil.getColumnIndex(statement, "serial_number");
                        int columnIndex12 = SQLiteStatementUtil.getColumnIndex(statement, "tentative_serial_number");
                        int columnIndex13 = SQLiteStatementUtil.getColumnIndex(statement, "ticket_status");
                        int columnIndex14 = SQLiteStatementUtil.getColumnIndex(statement, "created_by_name");
                        arrayList = new ArrayList();
                        while (statement.step()) {
                            Integer serialNumber;
                            // Both serial numbers are nullable. Each is read as a long and
                            // narrowed to int, keeping only the low 32 bits; for example,
                            // 4294967297 becomes 1.
                            if (statement.isNull(columnIndex11)) {
                                serialNumber = null;
                            } else {
                                int value = (int) statement.getLong(columnIndex11);
                                serialNumber = new Integer(value);
                            }
                            Integer num;
                            if (statement.isNull(columnIndex12)) {
                                num = null;
                            } else {
                                int value = (int) statement.getLong(columnIndex12);
                                num = new Integer(value);
                            }
                            // When the LEFT JOIN finds no ticket, the status column is NULL, and
                            // toTicketStatus receives null.
                            TicketStatus ticketStatus = ValueConverters.toTicketStatus(statement.isNull(columnIndex13) ? null : statement.getText(columnIndex13));
                            // Null when no user row matches created_by_user_id.
                            String createdByName = statement.isNull(columnIndex14) ? null : statement.getText(columnIndex14);
                            // From here on, the audit columns are decoded with the same required
                            // and optional rules as in mode 0.
                            Uuid rawAuditId = ValueConverters.toUuid(statement.isNull(columnIndex) ? null : statement.getText(columnIndex));
                            if (rawAuditId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            Uuid auditId = rawAuditId;
                            Uuid rawAccountId = ValueConverters.toUuid(statement.isNull(columnIndex2) ? null : statement.getText(columnIndex2));
                            if (rawAccountId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            Uuid accountId = rawAccountId;
                            Uuid rawTicketId = ValueConverters.toUuid(statement.isNull(columnIndex3) ? null : statement.getText(columnIndex3));
                            if (rawTicketId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            Uuid ticketId = rawTicketId;
                            String reasonName;
                            if (statement.isNull(columnIndex4)) {
                                reasonName = null;
                            } else {
                                reasonName = statement.getText(columnIndex4);
                            }
                            AuditReason auditReason = reasonName != null ? AuditReason.valueOf(reasonName) : null;
                            if (auditReason == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.sydelio.core.model.AuditReason', but it was NULL.");
                            }
                            String note = statement.isNull(columnIndex5) ? null : statement.getText(columnIndex5);
                            boolean resolved = ((int) statement.getLong(columnIndex6)) != 0;
                            Uuid resolvedBy;
                            if (statement.isNull(columnIndex7)) {
                                resolvedBy = null;
                            } else {
                                Uuid rawResolvedBy = ValueConverters.toUuid(statement.isNull(columnIndex7) ? null : statement.getText(columnIndex7));
                                if (rawResolvedBy == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                }
                                resolvedBy = rawResolvedBy;
                            }
                            Instant instant = ValueConverters.toInstant(statement.isNull(columnIndex8) ? null : statement.getText(columnIndex8));
                            Uuid rawCreatedBy = ValueConverters.toUuid(statement.isNull(columnIndex9) ? null : statement.getText(columnIndex9));
                            if (rawCreatedBy == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            Uuid createdBy = rawCreatedBy;
                            Instant instant2 = ValueConverters.toInstant(statement.isNull(columnIndex10) ? null : statement.getText(columnIndex10));
                            if (instant2 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                            }
                            // The base entity is built first and then wrapped with the four joined
                            // values, in the order they were read.
                            TicketAuditEntity entity = new TicketAuditEntity(auditId, accountId, ticketId, auditReason, note, resolved, resolvedBy, instant, createdBy, instant2);
                            arrayList.add(new PopulatedAuditEvent(entity, serialNumber, num, ticketStatus, createdByName));
                        }
                    } finally {
                        // Closed even when a row throws midway, and any rows already collected are
                        // discarded along with the exception.
                        statement.close();
                    }
                    return arrayList;
                }
            }
        } catch (Throwable th) {
            // Rethrown as the original throwable type, so callers catch the same exception that
            // prepare, step or a converter raised.
            throw rethrowUndeclared(th);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUndeclared(Throwable thrown) throws T {
        // T is erased at run time, so this cast is never checked and the throwable propagates as
        // its real type. The RuntimeException return type lets callers write throw
        // rethrowUndeclared(th).
        throw (T) thrown;
    }
}
