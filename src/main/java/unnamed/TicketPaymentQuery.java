/*
 * Runs one of two statements on an SQLite connection for a single ticket id. create makes a fresh
 * instance bound to the connection, invoke runs it at once, and invokeSuspend does the work
 * without ever suspending. Mode 0 maps each matching row to a PaymentEntity and returns the list;
 * any other mode runs the update and yields Unit. The prepared statement is closed on every path,
 * including when a row fails to map.
 */
package unnamed;

import androidx.room3.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.PaymentId;
import com.sydelio.core.model.PaymentMethod;
import com.sydelio.core.model.TicketId;
import com.sydelio.core.model.UserId;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;

// Mode 0 loads the non-void payments of a ticket, mode 1 voids all payments of the ticket.
public final class TicketPaymentQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The connection this instance runs on. create sets it on the new instance, and invokeSuspend
     * casts it to SQLiteConnection.
     */
    public Object connection;
    public final byte mode;
    public final PaymentDatabase dao;
    public final Uuid ticketId;

    public TicketPaymentQuery(PaymentDatabase dao, Uuid ticketId, Continuation continuation, byte mode) {
        // Arity 2 matches the connection and continuation that invoke receives.
        super(2, continuation);
        this.mode = mode;
        this.dao = dao;
        this.ticketId = ticketId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Mode 0 is kept; any other value becomes mode 1, which invokeSuspend handles through its
        // default branch anyway.
        byte mode = this.mode;
        Uuid ticketId = this.ticketId;
        PaymentDatabase dao = this.dao;
        // Both branches copy dao and ticketId, so the new instance runs the same statement as this
        // one.
        switch (mode) {
            case 0:
                {
                    TicketPaymentQuery query = new TicketPaymentQuery(dao, ticketId, continuation, (byte) 0);
                    query.connection = value;
                    return query;
                }
            default:
                {
                    TicketPaymentQuery query = new TicketPaymentQuery(dao, ticketId, continuation, (byte) 1);
                    query.connection = value;
                    return query;
                }
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Mode 0 passes back the list that invokeSuspend returns; other modes discard the result
        // and return Unit.
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        SQLiteConnection databaseConnection = (SQLiteConnection) value;
        Continuation cont = (Continuation) continuation;
        switch (mode) {
            case 0:
                return ((TicketPaymentQuery) create(databaseConnection, cont)).invokeSuspend(unit);
            default:
                {
                    ((TicketPaymentQuery) create(databaseConnection, cont)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte mode = this.mode;
            Uuid ticketId = this.ticketId;
            // This cast needs create to have run first, since connection is null on an instance
            // made only by the constructor.
            SQLiteConnection db = (SQLiteConnection) this.connection;
            switch (mode) {
                case 0:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        // ResultUtils.throwOnFailure checks the incoming value first, so no
                        // statement is prepared when it throws.
                        ResultUtils.throwOnFailure(result);
                        // SELECT * supplies the columns by name; their positions are looked up
                        // below rather than assumed.
                        SQLiteStatement statement = db.prepare("SELECT * FROM payment WHERE ticket_id = ? AND NOT void");
                        ArrayList<PaymentEntity> payments;
                        try {
                            // The ticket id is wrapped in TicketId and turned into text. If the
                            // conversion gives null, SQL NULL is bound, which matches no row under
                            // the = comparison.
                            String ticketIdText = ValueConverters.uuidToString(new TicketId(ticketId));
                            if (ticketIdText == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindText(1, ticketIdText);
                            }
                            // Column positions are looked up once before stepping, and a missing
                            // column throws before any row is read.
                            int idIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int accountIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "account_id");
                            int ticketIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ticket_id");
                            int paymentTypeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payment_type");
                            int amountIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "amount");
                            int referenceNumberIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reference_number");
                            int voidIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "void");
                            int createdAtIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                            int createdByIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_by");
                            payments = new ArrayList<>();
                            // Each step moves to the next row; when none is left the loop ends,
                            // and with no matches an empty list is returned.
                            while (statement.step()) {
                                // Every column but reference_number must convert to a non-null
                                // value. A single null aborts the whole read with
                                // IllegalStateException, and any rows already collected are
                                // dropped.
                                Uuid rawPaymentId = ValueConverters.stringToUuid(statement.isNull(idIdx) ? null : statement.getText(idIdx));
                                if (rawPaymentId == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                }
                                Uuid paymentId = rawPaymentId;
                                Uuid rawAccountId = ValueConverters.stringToUuid(statement.isNull(accountIdIdx) ? null : statement.getText(accountIdIdx));
                                if (rawAccountId == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                }
                                Uuid accountId = rawAccountId;
                                Uuid rawTicketId = ValueConverters.stringToUuid(statement.isNull(ticketIdIdx) ? null : statement.getText(ticketIdIdx));
                                if (rawTicketId == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                }
                                Uuid paymentTicketId = rawTicketId;
                                // A null from the payment type converter throws, just as the id
                                // columns do.
                                PaymentMethod paymentMethod = ValueConverters.paymentMethodFromString(statement.isNull(paymentTypeIdx) ? null : statement.getText(paymentTypeIdx));
                                if (paymentMethod == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'com.sydelio.core.model.PaymentMethod', but it was NULL.");
                                }
                                // amount is read as a long, wrapped as Money by the converter, and
                                // unwrapped again to its raw value for the entity.
                                Long amountValue = (statement.isNull(amountIdx) ? null : Long.valueOf(statement.getLong(amountIdx)));
                                Money money = ValueConverters.moneyFromLong(amountValue);
                                if (money == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'com.sydelio.core.common.`value`.Money', but it was NULL.");
                                }
                                long amount = money.getRawValue();
                                // reference_number is the only text column passed on as null when
                                // the column is NULL.
                                String referenceNumber = statement.isNull(referenceNumberIdx) ? null : statement.getText(referenceNumberIdx);
                                // void is stored as an integer: 0 gives false and any nonzero
                                // value gives true. There is no isNull check, so SQL NULL reads as
                                // 0.
                                boolean isVoid = ((int) statement.getLong(voidIdx)) != 0;
                                kotlin.time.Instant instant = ValueConverters.instantFromString(statement.isNull(createdAtIdx) ? null : statement.getText(createdAtIdx));
                                if (instant == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                                }
                                String createdByText = statement.isNull(createdByIdx) ? null : statement.getText(createdByIdx);
                                Uuid createdBy = ValueConverters.stringToUuid(createdByText);
                                if (createdBy == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                }
                                Uuid userId = createdBy;
                                payments.add(new PaymentEntity(paymentId, accountId, paymentTicketId, paymentMethod, amount, referenceNumber, isVoid, instant, userId));
                            }
                        } finally {
                            // Closing in finally releases the statement whether mapping completes
                            // or throws.
                            statement.close();
                        }
                        return payments;
                    }
                default:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultUtils.throwOnFailure(result);
                        // Sets void on every payment of the ticket, including ones already voided,
                        // so the mode 0 query stops returning them.
                        SQLiteStatement statement = db.prepare("UPDATE payment SET void = true WHERE ticket_id = ?");
                        try {
                            String ticketIdText = ValueConverters.uuidToString(new TicketId(ticketId));
                            if (ticketIdText == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindText(1, ticketIdText);
                            }
                            // A single step runs the update; it produces no rows to read.
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown unchanged without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception pass without a throws clause, because
        // generics are erased at runtime.
        throw (T) thrown;
    }
}
