/*
 * Runs one SQL lookup on the connection given as the lambda's argument and turns the best matching
 * row into an ItemFactory holding the formula and the pricing unit. create copies the captured
 * ids, date and weight into a new instance that carries the connection. invoke runs that instance
 * at once. invokeSuspend binds the parameters, reads at most one row and closes the statement in
 * every case.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.sydelio.core.common.value.Weight;
import com.sydelio.core.model.CommodityId;
import com.sydelio.core.model.price.PriceListId;
import com.sydelio.core.model.weight.PricingUnit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;

/**
 * Suspend lambda that looks up the formula and pricing unit of the price tier for one commodity,
 * price list, date and weight. Its scope argument is the SQLiteConnection.
 */
public final class PriceFormulaQuery extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The connection handed to create; invokeSuspend casts it to SQLiteConnection.
     */
    public Object scope;

    public final PriceListRepository   source;

    public final Uuid            commodityId;

    public final Uuid            priceListId;

    public final Instant effectiveDate;

    /**
     * Weight in the raw long form that Weight wraps; it is bound twice, once for each tier bound.
     */
    public final long            weight;

    public PriceFormulaQuery(PriceListRepository source,
                             Uuid commodityId,
                             Uuid priceListId,
                             Instant effectiveDate,
                             long weight,
                             Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.commodityId = commodityId;
        this.priceListId = priceListId;
        this.effectiveDate = effectiveDate;
        this.weight = weight;
    }

    /**
     * Each call makes a fresh instance, so one query object can run on several connections without
     * them sharing the scope field.
     */
    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        long weight = this.weight;
        Instant effectiveDate = this.effectiveDate;
        PriceFormulaQuery query = new PriceFormulaQuery(this.source, this.commodityId, this.priceListId, effectiveDate, weight, continuation);
        query.scope = scope;
        return query;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invokeSuspend never suspends, so what this returns is the ItemFactory or null itself.
        return ((PriceFormulaQuery) create((SQLiteConnection) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        long weight = this.weight;
        SQLiteConnection connection = (SQLiteConnection) this.scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any database work is done.
        ResultUtils.throwOnFailure(result);
        // Picks the latest price list item effective at or before the given date whose tier covers
        // the weight. min_weight is inclusive, max_weight is exclusive, and a NULL bound is open.
        // With tiers [0,100) and [100,NULL), a weight of 100 falls in the second.
        String sql = "\n        SELECT pt.formula, pli.pricing_unit AS pricingUnit\n        FROM price_tier pt\n        JOIN price_list_item pli ON pt.price_list_item_id = pli.id\n        JOIN price_list pl ON pli.price_list_id = pl.id\n        WHERE commodity_id = ?\n            AND price_list_id = ?\n            AND datetime(pli.effective_date, 'subsec') <= datetime(?, 'subsec')\n            AND (pt.min_weight IS NULL OR ? >= pt.min_weight)\n            AND (pt.max_weight IS NULL OR ? < pt.max_weight)\n            ORDER BY pli.effective_date DESC\n            LIMIT 1\n        ";
        SQLiteStatement compiledStatement = connection.prepare(sql);
        try {
            String commodityIdText = ValueConverters.idToString(new CommodityId(this.commodityId));
            if (commodityIdText == null) {
                compiledStatement.bindNull(1);
            } else {
                compiledStatement.bindText(1, commodityIdText);
            }
            String priceListIdText = ValueConverters.idToString(new PriceListId(priceListId));
            if (priceListIdText == null) {
                compiledStatement.bindNull(2);
            } else {
                compiledStatement.bindText(2, priceListIdText);
            }
            String effectiveDateText = ValueConverters.dateTimeToString(this.effectiveDate);
            if (effectiveDateText == null) {
                compiledStatement.bindNull(3);
            } else {
                compiledStatement.bindText(3, effectiveDateText);
            }
            // The same weight fills both the minimum and the maximum placeholder, so it is
            // converted twice.
            Long minWeightValue = ValueConverters.weightToLong(new Weight(weight));
            if (minWeightValue == null) {
                compiledStatement.bindNull(4);
            } else {
                compiledStatement.bindLong(4, minWeightValue.longValue());
            }
            Long maxWeightValue = ValueConverters.weightToLong(new Weight(weight));
            if (maxWeightValue == null) {
                compiledStatement.bindNull(5);
            } else {
                compiledStatement.bindLong(5, maxWeightValue.longValue());
            }
            // Stays null when no row matches, and that null is what the caller receives.
            ItemFactory itemFactory = null;
            if (compiledStatement.step()) {
                String formula = compiledStatement.getText(0);
                String unitText = compiledStatement.isNull(1) ? null : compiledStatement.getText(1);
                // If the unit column is NULL, or toPricingUnit returns null for it, the lookup
                // throws IllegalStateException instead of returning a factory without a unit.
                PricingUnit unit = ValueConverters.toPricingUnit(unitText);
                if (unit == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.sydelio.core.model.weight.PricingUnit', but it was NULL.");
                }
                itemFactory = new ItemFactory(formula, unit);
            }
            return itemFactory;
        } finally {
            // Runs on success and on every exception, so the prepared statement is released either
            // way.
            compiledStatement.close();
        }
    }
}
