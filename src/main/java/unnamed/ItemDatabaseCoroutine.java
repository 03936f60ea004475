/*
 * Runs one of three SQLite operations on a connection, chosen by caseIndex: deleting an item by
 * id, reading a ticket's ROUNDING_ADJUSTMENT rows into ItemEntity objects, or summing the net
 * weight of a commodity's unreconciled items on tickets that are not voided. create makes a fresh
 * instance with the same repository, uuid and caseIndex and stores the connection argument on it.
 * invoke calls create and then invokeSuspend. invokeSuspend never suspends: it prepares the
 * statement, binds uuid as the single parameter, runs it and closes the statement in a finally
 * block.
 */
package unnamed;

import androidx.room3.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.common.value.Percentage;
import com.sydelio.core.common.value.Price;
import com.sydelio.core.common.value.Weight;
import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.CommodityId;
import com.sydelio.core.model.ItemId;
import com.sydelio.core.model.ItemType;
import com.sydelio.core.model.ReconciliationId;
import com.sydelio.core.model.TicketId;
import com.sydelio.core.model.UserId;
import com.sydelio.core.model.weight.PricingUnit;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;

public final class ItemDatabaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the SQLiteConnection given to create. invokeSuspend casts it and prepares its
     * statement on it, so it must be set before invokeSuspend runs.
     */
    public Object connection;
    // Selects the query: 0 deletes an item, 1 loads rounding adjustments, 2 sums open commodity weight.
    public final byte caseIndex;
    /**
     * Passed unchanged to every instance create builds; invokeSuspend itself never reads it.
     */
    public final ScrapDao repository;
    /**
     * The single query parameter. It is wrapped as ItemId for case 0, TicketId for case 1 and
     * CommodityId otherwise before being turned into text.
     */
    public final Uuid uuid;

    /**
     * The arity of 2 passed to super matches the two invoke arguments, the connection and the
     * continuation.
     */
    public ItemDatabaseCoroutine(ScrapDao repository, Uuid uuid, Continuation continuation, byte caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.repository = repository;
        this.uuid = uuid;
    }

    /**
     * Called by invoke with the connection as obj. Each call returns a new instance, so the
     * receiver's own connection field is left untouched.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The branches differ only in the caseIndex constant, so any value other than 0 or 1
        // becomes 2 in the copy.
        byte caseIndex = this.caseIndex;
        Uuid uuid = this.uuid;
        ScrapDao repository = this.repository;
        switch (caseIndex) {
            case 0: {
                ItemDatabaseCoroutine coroutine = new ItemDatabaseCoroutine(repository, uuid, continuation, (byte) 0);
                coroutine.connection = obj;
                return coroutine;
            }

            case 1: {
                ItemDatabaseCoroutine coroutine = new ItemDatabaseCoroutine(repository, uuid, continuation, (byte) 1);
                coroutine.connection = obj;
                return coroutine;
            }

            default: {
                ItemDatabaseCoroutine coroutine = new ItemDatabaseCoroutine(repository, uuid, continuation, (byte) 2);
                coroutine.connection = obj;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object connectionArg, Object continuationArg) {
        byte caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        // The casts fix the argument types: connectionArg must be an SQLiteConnection and
        // continuationArg a Continuation, otherwise a ClassCastException is thrown here.
        SQLiteConnection connection = (SQLiteConnection) connectionArg;
        Continuation continuation = (Continuation) continuationArg;
        // Case 0 discards the result of invokeSuspend and returns Unit, which is also what case 0
        // of invokeSuspend returns. Cases 1 and 2 pass the list or the weight straight through.
        switch (caseIndex) {
            case 0:
                ((ItemDatabaseCoroutine) create(connection, continuation)).invokeSuspend(unit);
                return unit;

            case 1:
                return ((ItemDatabaseCoroutine) create(connection, continuation)).invokeSuspend(unit);

            default:
                return ((ItemDatabaseCoroutine) create(connection, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Declared outside the switch, but only case 1 fills and returns it.
        ArrayList list;
        byte caseIndex = this.caseIndex;
        Uuid uuid = this.uuid;
        SQLiteConnection connection = (SQLiteConnection) this.connection;
        // Each branch first passes the resumed value obj to ResultUtils.throwOnFailure, so that
        // check runs before any statement is prepared.
        switch (caseIndex) {
            case 0: {
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                // The parameter index is 1-based: bindNull(1) and bindText(1, …) fill the single
                // '?'.
                SQLiteStatement statement = connection.prepare("DELETE FROM item where id = ?");
                try {
                    String paramString = ValueConverters.uuidToString(new ItemId(uuid));
                    // If uuidToString yields null, the parameter is bound as SQL NULL. Since id =
                    // NULL is never true in SQL, the delete then removes no row.
                    if (paramString == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, paramString);
                    }
                    // A single step runs the DELETE, which returns no rows. The finally closes the
                    // statement even if binding or stepping throws.
                    statement.step();
                } finally {
                    statement.close();
                }

                return Unit.INSTANCE;
            }

            case 1: {
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                // SELECT * returns the columns in table order, so each column is located by name
                // once, before the loop, and rows are then read through those indexes.
                SQLiteStatement statement = connection.prepare(
                        "SELECT * FROM item WHERE item_type = 'ROUNDING_ADJUSTMENT' AND ticket_id = ?"
                );
                try {
                    // Here uuid is the ticket id. As in the delete, a null string binds SQL NULL,
                    // the query then matches no row, and an empty list is returned.
                    String paramString = ValueConverters.uuidToString(new TicketId(uuid));
                    if (paramString == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, paramString);
                    }
                    int idIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
                    int accountIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "account_id");
                    int ticketIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "ticket_id");
                    int commodityIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "commodity_id");
                    int grossIndex = SQLiteStatementUtil.getColumnIndex(statement, "gross");
                    int tareIndex = SQLiteStatementUtil.getColumnIndex(statement, "tare");
                    int priceIndex = SQLiteStatementUtil.getColumnIndex(statement, "price");
                    int pricingUnitIndex = SQLiteStatementUtil.getColumnIndex(statement, "pricing_unit");
                    int deductionIndex = SQLiteStatementUtil.getColumnIndex(statement, "deduction");
                    int contaminationIndex = SQLiteStatementUtil.getColumnIndex(statement, "contaminationPercentage");
                    int chargeIndex = SQLiteStatementUtil.getColumnIndex(statement, "charge");
                    int notesIndex = SQLiteStatementUtil.getColumnIndex(statement, "notes");
                    int reconciliationIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "reconciliation_id");
                    int createdAtIndex = SQLiteStatementUtil.getColumnIndex(statement, "created_at");
                    int createdByIndex = SQLiteStatementUtil.getColumnIndex(statement, "created_by");
                    int isManualPriceIndex = SQLiteStatementUtil.getColumnIndex(statement, "is_manual_price");
                    int amountIndex = SQLiteStatementUtil.getColumnIndex(statement, "amount");
                    int itemTypeIndex = SQLiteStatementUtil.getColumnIndex(statement, "item_type");
                    list = new ArrayList();
                    // Each true step is one row. A ticket with no rounding adjustments gives an
                    // empty list, not null.
                    while (statement.step()) {
                        // Required UUID column: both SQL NULL and text that stringToUuid turns
                        // into null throw IllegalStateException. That aborts the whole read, and
                        // the finally still closes the statement.
                        String idValue = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                        Uuid idUuid = ValueConverters.stringToUuid(idValue);
                        if (idUuid == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        Uuid itemId = idUuid;
                        String accountIdValue = statement.isNull(accountIdIndex) ? null : statement.getText(accountIdIndex);
                        Uuid accountUuid = ValueConverters.stringToUuid(accountIdValue);
                        if (accountUuid == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        Uuid accountId = accountUuid;
                        String ticketIdValue = statement.isNull(ticketIdIndex) ? null : statement.getText(ticketIdIndex);
                        Uuid ticketUuid = ValueConverters.stringToUuid(ticketIdValue);
                        if (ticketUuid == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        Uuid ticketId = ticketUuid;
                        Uuid commodityId;
                        // Nullable UUID column: SQL NULL becomes null, but non-null text that
                        // fails to convert still throws.
                        if (statement.isNull(commodityIdIndex)) {
                            commodityId = null;
                        } else {
                            String commodityIdValue = statement.isNull(commodityIdIndex) ? null : statement.getText(commodityIdIndex);
                            Uuid commodityUuid = ValueConverters.stringToUuid(commodityIdValue);
                            if (commodityUuid == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            commodityId = commodityUuid;
                        }
                        // Integer columns are boxed to Long or left null, so each converter, such
                        // as toWeight, receives null for SQL NULL instead of 0.
                        Long grossValue;
                        if (statement.isNull(grossIndex)) {
                            grossValue = null;
                        } else {
                            long gross = statement.getLong(grossIndex);
                            grossValue = new Long(gross);
                        }
                        Weight grossWeight = ValueConverters.toWeight(grossValue);
                        Long tareValue;
                        if (statement.isNull(tareIndex)) {
                            tareValue = null;
                        } else {
                            long tare = statement.getLong(tareIndex);
                            tareValue = new Long(tare);
                        }
                        Weight tareWeight = ValueConverters.toWeight(tareValue);
                        Long priceValue;
                        if (statement.isNull(priceIndex)) {
                            priceValue = null;
                        } else {
                            long rawPrice = statement.getLong(priceIndex);
                            priceValue = new Long(rawPrice);
                        }
                        Price price = ValueConverters.toPrice(priceValue);
                        // Text columns such as pricing_unit and notes keep SQL NULL as a Java
                        // null.
                        String pricingUnitValue;
                        if (statement.isNull(pricingUnitIndex)) {
                            pricingUnitValue = null;
                        } else {
                            pricingUnitValue = statement.getText(pricingUnitIndex);
                        }
                        PricingUnit pricingUnit = ValueConverters.toPricingUnit(pricingUnitValue);
                        Long deductionValue;
                        if (statement.isNull(deductionIndex)) {
                            deductionValue = null;
                        } else {
                            long deduction = statement.getLong(deductionIndex);
                            deductionValue = new Long(deduction);
                        }
                        Weight deductionWeight = ValueConverters.toWeight(deductionValue);
                        Long contaminationValue;
                        if (statement.isNull(contaminationIndex)) {
                            contaminationValue = null;
                        } else {
                            long contamination = statement.getLong(contaminationIndex);
                            contaminationValue = new Long(contamination);
                        }
                        Percentage percentage = ValueConverters.toPercentage(contaminationValue);
                        Long chargeValue;
                        if (statement.isNull(chargeIndex)) {
                            chargeValue = null;
                        } else {
                            long charge = statement.getLong(chargeIndex);
                            chargeValue = new Long(charge);
                        }
                        Money charge = ValueConverters.toMoney(chargeValue);
                        String notes;
                        if (statement.isNull(notesIndex)) {
                            notes = null;
                        } else {
                            notes = statement.getText(notesIndex);
                        }
                        Uuid reconciliationId;
                        if (statement.isNull(reconciliationIdIndex)) {
                            reconciliationId = null;
                        } else {
                            String reconciliationIdValue = statement.isNull(reconciliationIdIndex) ? null : statement.getText(reconciliationIdIndex);
                            // reconciliation_id follows the same rule as commodity_id: NULL is
                            // allowed, text that does not convert is not.
                            Uuid reconciliationUuid = ValueConverters.stringToUuid(reconciliationIdValue);
                            if (reconciliationUuid == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            reconciliationId = reconciliationUuid;
                        }
                        String createdAtValue;
                        if (statement.isNull(createdAtIndex)) {
                            createdAtValue = null;
                        } else {
                            createdAtValue = statement.getText(createdAtIndex);
                        }
                        // created_at is stored as text and must convert to a non-null Instant;
                        // otherwise the read fails in the same way as the required UUIDs.
                        Instant instant = ValueConverters.toInstant(createdAtValue);
                        if (instant == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                        }
                        String createdByValue;
                        if (statement.isNull(createdByIndex)) {
                            createdByValue = null;
                        } else {
                            createdByValue = statement.getText(createdByIndex);
                        }
                        // created_by is required as well: a NULL column reaches stringToUuid as
                        // null, and if that yields null the read throws.
                        Uuid createdByUuid = ValueConverters.stringToUuid(createdByValue);
                        if (createdByUuid == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        Uuid createdBy = createdByUuid;
                        // Read without a null check. Any non-zero integer, such as 1, means true,
                        // and 0 means false.
                        boolean isManualPrice = ((int) statement.getLong(isManualPriceIndex)) != 0;
                        Long amountValue;
                        if (statement.isNull(amountIndex)) {
                            amountValue = null;
                        } else {
                            long amount = statement.getLong(amountIndex);
                            amountValue = new Long(amount);
                        }
                        Money amount = ValueConverters.toMoney(amountValue);
                        // item_type is also read without a null check. Because the WHERE clause
                        // fixes it to ROUNDING_ADJUSTMENT, every row passes that same text to
                        // toItemType.
                        ItemType itemType = ScrapDao.toItemType(statement.getText(itemTypeIndex));
                        // The six UUIDs, three Weights and two Money values share types. Swapping
                        // two of them here would still compile but would put values in the wrong
                        // fields.
                        list.add(
                                new ItemEntity(
                                        itemId,
                                        accountId,
                                        ticketId,
                                        commodityId,
                                        grossWeight,
                                        tareWeight,
                                        price,
                                        pricingUnit,
                                        deductionWeight,
                                        percentage,
                                        charge,
                                        notes,
                                        reconciliationId,
                                        instant,
                                        createdBy,
                                        isManualPrice,
                                        amount,
                                        itemType
                                )
                        );
                    }
                    // Returning from inside the try still runs the finally, so the statement is
                    // closed before the list reaches the caller.
                    return list;
                } finally {
                    statement.close();
                }
            }

            default: {
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                // Each item's net weight is gross minus tare minus deduction, with NULL read as 0:
                // gross 1000, tare 200 and no deduction give 800, and two such items sum to 1600.
                // Ticket is LEFT JOINed, but an item with no matching ticket has a NULL status,
                // and NULL != 'voided' is not true, so such items are left out along with voided
                // ones. reconciliation_id IS NULL keeps only unreconciled items.
                SQLiteStatement statement = connection.prepare(
                        "\n            SELECT SUM(COALESCE(gross, 0) - COALESCE(tare, 0) - COALESCE(deduction, 0))\n            FROM Item\n            LEFT JOIN Ticket ON Ticket.id = ticket_id\n            WHERE\n                commodity_id = ?\n                AND Ticket.status != 'voided'\n                AND reconciliation_id IS NULL\n        "
                );

                try {
                    // Wrapped as CommodityId. A null string binds SQL NULL, commodity_id = NULL
                    // matches no row, and the sum then comes back NULL.
                    String paramString = ValueConverters.uuidToString(new CommodityId(uuid));
                    if (paramString == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, paramString);
                    }

                    // An aggregate without GROUP BY yields exactly one row, so step returns true.
                    // With no matching items SUM is NULL, and toWeight receives null. A false step
                    // would return null directly.
                    return statement.step(
                    ) ? ValueConverters.toWeight(!statement.isNull(0) ? new Long(statement.getLong(0))
                            : null) : null;

                } finally {
                    statement.close();
                }
            }
        }
    }
}
