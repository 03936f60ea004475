/*
 * Runs one of two database operations on a given SQLite connection, chosen by the label byte that
 * the constructor sets. Label 0 lists non-void payments for an account, with optional method,
 * time-range and location filters. Label 1 updates a picture's local path only if it still holds
 * the expected old path. create copies the shared generic fields into a fresh instance and stores
 * the connection in scope, and invokeSuspend casts them back by label. invoke chains create and
 * invokeSuspend, and the body runs through without suspending.
 */
package unnamed;

import androidx.room3.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.LocationId;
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
import kotlin.time.Instant;
import kotlin.uuid.Uuid;

public final class PaymentQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to its first argument, which invokeSuspend casts to the SQLiteConnection it
     * prepares statements on.
     */
    public Object scope;
    /**
     * Only the constructors set it, to 0 or 1; every switch treats any value other than 0 as the
     * picture update.
     */
    public final byte label;
    /**
     * The PaymentDatabase for label 0, or the new local path for label 1.
     */
    public final Object second;
    /**
     * The location filter Uuid for label 0, or the ViewHolderBinder for label 1.
     */
    public final Object first;
    /**
     * The account filter for label 0; for label 1 it holds the picture's entity id.
     */
    public final Uuid accountId;
    /**
     * With the next two fields: the payment method, from and to for label 0, or the picture label,
     * entity path and old local path for label 1.
     */
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Picture-update form; the binder is kept in first and passed on by create.
     */
    public PaymentQueryCoroutine(String localPath, ViewHolderBinder binder, Uuid entityId, String pictureLabel, String entityPath, String oldLocalPath, Continuation continuation) {
        super(2, continuation);
        label = 1;
        second = localPath;
        first = binder;
        accountId = entityId;
        third = pictureLabel;
        fourth = entityPath;
        fifth = oldLocalPath;
    }

    /**
     * Payment-query form; paymentMethod and locationId may be null, which turns their filters off.
     */
    public PaymentQueryCoroutine(PaymentDatabase db, Uuid accountId, PaymentMethod paymentMethod, Instant from, Instant to, Uuid locationId, Continuation continuation) {
        super(2, continuation);
        label = 0;
        second = db;
        this.accountId = accountId;
        third = paymentMethod;
        fourth = from;
        fifth = to;
        first = locationId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Rebuilds an instance of the same form from the stored fields and attaches value as its
        // scope; the receiver is left unchanged, so one lambda can be started on several
        // connections.
        byte label = this.label;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (label) {
            case 0:
                {
                    PaymentDatabase db = (PaymentDatabase) second;
                    PaymentMethod paymentMethod = (PaymentMethod) third;
                    Instant from = (Instant) fourth;
                    Instant to = (Instant) fifth;
                    Uuid locationId = (Uuid) first;
                    PaymentQueryCoroutine coroutine = new PaymentQueryCoroutine(db, accountId, paymentMethod, from, to, locationId, continuation);
                    coroutine.scope = value;
                    return coroutine;
                }
            default:
                {
                    String localPath = (String) second;
                    ViewHolderBinder binder = (ViewHolderBinder) first;
                    String pictureLabel = (String) third;
                    String entityPath = (String) fourth;
                    String oldLocalPath = (String) fifth;
                    PaymentQueryCoroutine coroutine = new PaymentQueryCoroutine(localPath, binder, accountId, pictureLabel, entityPath, oldLocalPath, continuation);
                    coroutine.scope = value;
                    return coroutine;
                }
        }
    }

    @Override
    public final Object invoke(Object connection, Object continuation) {
        byte label = this.label;
        Unit unit = Unit.INSTANCE;
        SQLiteConnection databaseConnection = (SQLiteConnection) connection;
        Continuation continuation2 = (Continuation) continuation;
        switch (label) {
            case 0:
                // The query branch returns the list from invokeSuspend, while the update branch
                // discards its result and returns Unit.
                return ((PaymentQueryCoroutine) create(databaseConnection, continuation2)).invokeSuspend(unit);
            default:
                {
                    ((PaymentQueryCoroutine) create(databaseConnection, continuation2)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte label = this.label;
            Object fifth = this.fifth;
            Object fourth = this.fourth;
            Object third = this.third;
            Uuid accountId = this.accountId;
            switch (label) {
                case 0:
                    {
                        Uuid locationId = (Uuid) this.first;
                        Instant to = (Instant) fifth;
                        Instant from = (Instant) fourth;
                        PaymentMethod paymentMethod = (PaymentMethod) third;
                        SQLiteConnection connection = (SQLiteConnection) this.scope;
                        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        // Rethrows if the resumed result is a failure; otherwise the body runs to
                        // completion.
                        ResultUtils.throwOnFailure(result);
                        // Each optional filter takes two placeholders, as '? IS NULL OR column
                        // test ?', so the same value is bound twice, and binding NULL makes the
                        // first test true and turns the filter off. Void payments are excluded,
                        // the ticket join drops payments without a matching ticket, both time
                        // bounds are inclusive, and rows come back oldest first.
                        SQLiteStatement statement = connection.prepare("\n            SELECT payment.*\n            FROM payment\n            JOIN ticket ON ticket.id = payment.ticket_id\n            WHERE\n                payment.account_id = ?\n                AND (? IS NULL OR payment_type == ?)\n                AND (? IS NULL OR payment.created_at >= ?)\n                AND (? IS NULL OR payment.created_at <= ?)\n                AND NOT void\n                AND (? IS NULL OR ticket.location_id = ?)\n            ORDER BY payment.created_at ASC\n        ");
                        ArrayList list;
                        try {
                            String accountValue = ValueConverters.uuidToString(new AccountId(accountId));
                            if (accountValue == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindText(1, accountValue);
                            }
                            String methodString;
                            // Example: a null paymentMethod binds NULL to placeholders 2 and 3, so
                            // the method test is true for every row; a non-null method binds its
                            // toString text to both, and payment_type must equal it.
                            if (paymentMethod != null) {
                                methodString = paymentMethod.toString();
                            } else {
                                methodString = null;
                            }
                            if (methodString == null) {
                                statement.bindNull(2);
                            } else {
                                statement.bindText(2, methodString);
                            }
                            String methodString2;
                            if (paymentMethod != null) {
                                methodString2 = paymentMethod.toString();
                            } else {
                                methodString2 = null;
                            }
                            if (methodString2 == null) {
                                statement.bindNull(3);
                            } else {
                                statement.bindText(3, methodString2);
                            }
                            // The from bound fills placeholders 4 and 5, and the to bound fills 6
                            // and 7; a null conversion leaves that side of the range open.
                            String fromString = ValueConverters.instantToString(from);
                            if (fromString == null) {
                                statement.bindNull(4);
                            } else {
                                statement.bindText(4, fromString);
                            }
                            String fromString2 = ValueConverters.instantToString(from);
                            if (fromString2 == null) {
                                statement.bindNull(5);
                            } else {
                                statement.bindText(5, fromString2);
                            }
                            String toString = ValueConverters.instantToString(to);
                            if (toString == null) {
                                statement.bindNull(6);
                            } else {
                                statement.bindText(6, toString);
                            }
                            String toString2 = ValueConverters.instantToString(to);
                            if (toString2 == null) {
                                statement.bindNull(7);
                            } else {
                                statement.bindText(7, toString2);
                            }
                            // Location ids are wrapped as LocationId before conversion, in the
                            // same way the account id is wrapped as AccountId.
                            String locationString = ValueConverters.uuidToString(locationId != null ? new LocationId(locationId) : null);
                            if (locationString == null) {
                                statement.bindNull(8);
                            } else {
                                statement.bindText(8, locationString);
                            }
                            String locationString2 = ValueConverters.uuidToString(locationId != null ? new LocationId(locationId) : null);
                            if (locationString2 == null) {
                                statement.bindNull(9);
                            } else {
                                statement.bindText(9, locationString2);
                            }
                            // Column positions are looked up by name once, before stepping;
                            // getColumnIndexOrThrow fails when a name is absent from the result,
                            // so a missing column fails here rather than partway through the loop.
                            int idColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int accountIdColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "account_id");
                            int ticketIdColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ticket_id");
                            int paymentTypeColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payment_type");
                            int amountCentsColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "amount");
                            int referenceNumberColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reference_number");
                            int voidColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "void");
                            int createdAtColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                            int createdByColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_by");
                            list = new ArrayList<>();
                            // Each row is mapped into a PaymentEntity; a required column whose
                            // converted value is null throws IllegalStateException, which aborts
                            // the whole query and discards the rows read so far.
                            while (statement.step()) {
                                Uuid idUuid = ValueConverters.stringToUuid(statement.isNull(idColumnIndex) ? null : statement.getText(idColumnIndex));
                                if (idUuid == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                }
                                Uuid paymentId = idUuid;
                                Uuid accountUuid = ValueConverters.stringToUuid(statement.isNull(accountIdColumnIndex) ? null : statement.getText(accountIdColumnIndex));
                                if (accountUuid == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                }
                                Uuid account = accountUuid;
                                Uuid ticketUuid = ValueConverters.stringToUuid(statement.isNull(ticketIdColumnIndex) ? null : statement.getText(ticketIdColumnIndex));
                                if (ticketUuid == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                }
                                Uuid ticketId = ticketUuid;
                                PaymentMethod paymentType = ValueConverters.stringToPaymentMethod(statement.isNull(paymentTypeColumnIndex) ? null : statement.getText(paymentTypeColumnIndex));
                                if (paymentType == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'com.sydelio.core.model.PaymentMethod', but it was NULL.");
                                }
                                Long amountCents;
                                // A NULL amount is passed on as a null Long, and a null Money from
                                // longToMoney throws below; otherwise only the Money's raw long is
                                // kept.
                                if (statement.isNull(amountCentsColumnIndex)) {
                                    amountCents = null;
                                } else {
                                    long amountValue = statement.getLong(amountCentsColumnIndex);
                                    amountCents = new Long(amountValue);
                                }
                                Money money = ValueConverters.longToMoney(amountCents);
                                if (money == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'com.sydelio.core.common.`value`.Money', but it was NULL.");
                                }
                                long amount = money.getRawValue();
                                // reference_number is kept as null when NULL, unlike the columns
                                // checked above.
                                String reference = statement.isNull(referenceNumberColumnIndex) ? null : statement.getText(referenceNumberColumnIndex);
                                // Any non-zero void value reads as true; the long is cast to int
                                // first, so only its low 32 bits decide.
                                boolean isVoid = (int) statement.getLong(voidColumnIndex) != 0;
                                Instant createdAt = ValueConverters.stringToInstant(statement.isNull(createdAtColumnIndex) ? null : statement.getText(createdAtColumnIndex));
                                if (createdAt == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                                }
                                Uuid createdByUuid = ValueConverters.stringToUuid(statement.isNull(createdByColumnIndex) ? null : statement.getText(createdByColumnIndex));
                                if (createdByUuid == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                }
                                Uuid createdBy = createdByUuid;
                                list.add(new PaymentEntity(paymentId, account, ticketId, paymentType, amount, reference, isVoid, createdAt, createdBy));
                            }
                        } finally {
                            // The statement is closed on every path, including when a NULL column
                            // throws.
                            statement.close();
                        }
                        return list;
                    }
                default:
                    {
                        SQLiteConnection connection = (SQLiteConnection) this.scope;
                        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultUtils.throwOnFailure(result);
                        // Acts as a compare-and-set: the path changes only if the row still holds
                        // oldLocalPath, so if local_path was rewritten in the meantime, the update
                        // matches no row and does nothing.
                        SQLiteStatement statement = connection.prepare("\n            UPDATE picture\n            SET local_path = ?\n            WHERE entity_id = ? AND label = ? AND entity_path = ?\n                AND local_path = ?\n        ");
                        try {
                            String localPath = (String) this.second;
                            // A null new path is bound as NULL; the placeholder order is new path,
                            // entity id, label, entity path, old path.
                            if (localPath == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindText(1, localPath);
                            }
                            String entityId;
                            // The entity id is bound as the Uuid's toString text.
                            if (accountId != null) {
                                entityId = accountId.toString();
                            } else {
                                entityId = null;
                            }
                            if (entityId == null) {
                                statement.bindNull(2);
                            } else {
                                statement.bindText(2, entityId);
                            }
                            statement.bindText(3, (String) third);
                            statement.bindText(4, (String) fourth);
                            statement.bindText(5, (String) fifth);
                            // A single step runs the UPDATE; the affected row count is not read,
                            // so a match of zero rows is not reported.
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves invokeSuspend unwrapped through rethrow.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as is; the RuntimeException return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
