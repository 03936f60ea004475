/*
 * Runs one report query against a SQLite connection and returns its rows as a list, without ever
 * really suspending. A caller invokes the lambda with a connection; invoke passes it to create,
 * which builds a fresh copy with the same filters and variant and stores the connection in
 * database, then runs invokeSuspend on that copy. invokeSuspend prepares the SQL for its variant,
 * binds five parameters, steps every row into a new list and closes the statement in a finally
 * block. Monthly money totals come back as RawEntryDouble, monthly net weights as ChartWeight, and
 * the per-commodity breakdown as CommodityReport.
 */
package unnamed;


import androidx.sqlite.SQLiteConnection;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.common.value.Weight;
import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.CategoryId;
import com.sydelio.core.model.CommodityId;
import com.sydelio.core.model.LocationId;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;

/**
 * One suspend lambda of two arguments, a SQLiteConnection and a Continuation, that runs one of
 * seven report queries chosen by variant. Variants 0, 1 and 4 read subject as an account, 2 and 5
 * as a category, and 3 and 6 as a commodity. Every query skips items on voided tickets. It keeps
 * only items created between start and end, with both ends included.
 */
public final class MonthlyTotalsQuery extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the SQLiteConnection for one run. Only create sets it, on the copy it returns, so
     * calling invokeSuspend on an instance not made by create leaves it null and fails with
     * NullPointerException at prepare.
     */
    public          Object             database;
    /**
     * Optional filter: null turns off the location condition in every query, while a value keeps
     * only items on tickets at that location.
     */
    public final    Uuid          location;
    // selects which of the report queries invokeSuspend runs
    public final    byte               variant;
    public final    ScrapDao           repository;
    public final    Instant           end;
    public final    Instant           start;
    public final    Uuid          subject;

    /**
     * The arity 2 given to SuspendLambda matches the connection and continuation that invoke
     * receives; database stays null until create fills it on a copy.
     */
    public MonthlyTotalsQuery (ScrapDao repository, Uuid subject, Instant start, Instant end, Uuid location, Continuation completion, byte variant) {
        super(2, completion);
        this.variant = variant;
        this.repository = repository;
        this.subject = subject;
        this.start = start;
        this.end = end;
        this.location = location;
    }

    /**
     * Copies every filter into a new instance and stores secondValue, the connection, in that
     * copy's database field, leaving this instance unchanged. Any variant outside 0 to 5 falls to
     * default and the copy gets variant 6, so a lambda built with variant 9 runs the commodity
     * net-weight query.
     */
    @Override
    public final Continuation create(Object secondValue, Continuation completion) {
        switch (this.variant) {
            case 0 : {
                final MonthlyTotalsQuery continuation = new MonthlyTotalsQuery (this.repository, this.subject, this.start, this.end, this.location, completion, (byte)0);
                // Assigned after construction because the constructor takes no connection
                // parameter.
                continuation.database = secondValue;
                return continuation;
            }
            case 1 : {
                final MonthlyTotalsQuery continuation = new MonthlyTotalsQuery (this.repository, this.subject, this.start, this.end, this.location, completion, (byte)1);
                continuation.database = secondValue;
                return continuation;
            }
            case 2 : {
                final MonthlyTotalsQuery continuation = new MonthlyTotalsQuery (this.repository, this.subject, this.start, this.end, this.location, completion, (byte)2);
                continuation.database = secondValue;
                return continuation;
            }
            case 3 : {
                final MonthlyTotalsQuery continuation = new MonthlyTotalsQuery (this.repository, this.subject, this.start, this.end, this.location, completion, (byte)3);
                continuation.database = secondValue;
                return continuation;
            }
            case 4 : {
                final MonthlyTotalsQuery continuation = new MonthlyTotalsQuery (this.repository, this.subject, this.start, this.end, this.location, completion, (byte)4);
                continuation.database = secondValue;
                return continuation;
            }
            case 5 : {
                final MonthlyTotalsQuery continuation = new MonthlyTotalsQuery (this.repository, this.subject, this.start, this.end, this.location, completion, (byte)5);
                continuation.database = secondValue;
                return continuation;
            }
            default : {
                final MonthlyTotalsQuery continuation = new MonthlyTotalsQuery (this.repository, this.subject, this.start, this.end, this.location, completion, (byte)6);
                continuation.database = secondValue;
                return continuation;
            }
        }
    }

    /**
     * p1 must be a SQLiteConnection and p2 the continuation, otherwise the casts throw
     * ClassCastException. Every branch does the same thing: it runs create, then invokeSuspend
     * with Unit as the resumed value. The returned object is therefore the list that invokeSuspend
     * builds, and the connection is kept only on the throwaway copy, so this instance can be
     * invoked again with another connection.
     */
    @Override
    public final Object invoke (Object p1, Object p2) {
        switch (this.variant) {
            case 0 : return ((MonthlyTotalsQuery)this.create ((SQLiteConnection)p1, (Continuation)p2)).invokeSuspend (Unit.INSTANCE);
            case 1 : return ((MonthlyTotalsQuery)this.create ((SQLiteConnection)p1, (Continuation)p2)).invokeSuspend (Unit.INSTANCE);
            case 2 : return ((MonthlyTotalsQuery)this.create ((SQLiteConnection)p1, (Continuation)p2)).invokeSuspend (Unit.INSTANCE);
            case 3 : return ((MonthlyTotalsQuery)this.create ((SQLiteConnection)p1, (Continuation)p2)).invokeSuspend (Unit.INSTANCE);
            case 4 : return ((MonthlyTotalsQuery)this.create ((SQLiteConnection)p1, (Continuation)p2)).invokeSuspend (Unit.INSTANCE);
            case 5 : return ((MonthlyTotalsQuery)this.create ((SQLiteConnection)p1, (Continuation)p2)).invokeSuspend (Unit.INSTANCE);
            default : return ((MonthlyTotalsQuery)this.create ((SQLiteConnection)p1, (Continuation)p2)).invokeSuspend (Unit.INSTANCE);
        }
    }

    /**
     * Reads the filters into locals and dispatches on variant. Every branch follows the same steps
     * in order: check the result, prepare, bind, step and close. The branches differ only in SQL
     * text, in the id type wrapped around subject and in how a row is mapped. Each branch returns
     * its finished list or throws within this same call.
     */
    @Override
    public final Object invokeSuspend (Object result) {

        final var location      = this.location;
        final var subject       = this.subject;
        final var end           = this.end;
        final var start         = this.start;
        final var database = (SQLiteConnection)this.database;

        switch (this.variant) {
            // Variant 0: monthly money total for one account, with one row for each month and year
            // that has matching items.
            case 0 : {
                final var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Runs before prepare, so if it throws for a failed result, no statement has been
                // opened and nothing needs closing.
                ResultUtils.checkFailure (result);
                // strftime yields two-digit month and four-digit year text, and rows are keyed by
                // that pair, so the same month in two different years comes out as two rows. An
                // account with no matching items gives no rows at all and an empty list, not a row
                // of 0.
                final var query =
                    "\n" +
                    "            SELECT\n" +
                    "                COALESCE(SUM(amount), 0) AS amount,\n" +
                    "                strftime('%m', item.created_at) AS month,\n" +
                    "                strftime('%Y', item.created_at) AS year\n" +
                    "            FROM item\n" +
                    "            JOIN ticket ON ticket.id = ticket_id\n" +
                    "            WHERE item.account_id = ?\n" +
                    "                AND ticket.status != 'voided'\n" +
                    "                AND item.created_at >= ?\n" +
                    "                AND item.created_at <= ?\n" +
                    "                AND (? IS NULL OR ticket.location_id = ?)\n" +
                    "            GROUP BY month, year\n" +
                    "        ";
                // The finally block below closes this statement on every path, including when
                // binding, conversion or the null checks throw.
                final var statement = database.prepare (query);
                try {
                    // Bind indexes are 1-based, in the order of the ? marks. The subject is bound
                    // as AccountId text; a null conversion binds SQL NULL, and item.account_id =
                    // NULL matches no row.
                    final String subjectText = ValueConverters.idToText (new AccountId (subject));
                    if (subjectText == null) {
                        statement.bindNull (1);
                    } else {
                        statement.bindText (1, subjectText);
                    }
                    // A null start text binds NULL, which makes item.created_at >= NULL unknown
                    // for every row, so the list comes back empty.
                    final String startText = ValueConverters.instantToText (start);
                    if (startText == null) {
                        statement.bindNull (2);
                    } else {
                        statement.bindText (2, startText);
                    }
                    statement.bindText (3, ValueConverters.instantToText (end));
                    // the location goes into both placeholders of "? IS NULL OR ticket.location_id = ?"
                    final String locationText = ValueConverters.idToText (location != null ? new LocationId (location) : null);
                    // With location null, both markers get NULL and the IS NULL test is true, so
                    // all locations count. With a location, both get the same id text, the IS NULL
                    // test fails, and ticket.location_id must equal it.
                    if (locationText == null) {
                        statement.bindNull (4);
                    } else {
                        statement.bindText (4, locationText);
                    }
                    final String locationMatchText = ValueConverters.idToText (location != null ? new LocationId (location) : null);
                    if (locationMatchText == null) {
                        statement.bindNull (5);
                    } else {
                        statement.bindText (5, locationMatchText);
                    }
                    // The SQL has no ORDER BY, so the rows come in whatever order SQLite's
                    // grouping produces; a caller that needs months in sequence must sort the list
                    // itself.
                    final var destination = new ArrayList <RawEntryDouble> ();
                    // step returns false after the last row, which ends the loop. Getter column
                    // indexes are 0-based, unlike the bind indexes above.
                    while (statement.step ()) {
                        // COALESCE in the SQL turns a group whose amounts are all NULL into 0, so
                        // such a group reads 0 here rather than taking the null branch.
                        final Long rawAmount = statement.isNull (0) ? (Long)null : new Long (statement.getLong (0));
                        final Money money = ValueConverters.toMoney (rawAmount);
                        // A null Money aborts the whole query with IllegalStateException; rows
                        // already collected are dropped, and the finally block still closes the
                        // statement.
                        if (money == null) {
                            throw new IllegalStateException ("Expected NON-NULL 'com.sydelio.core.common.`value`.Money', but it was NULL.");
                        }
                        final long amount = money.getRawValue ();
                        // getLong reads strftime's text as a number, so month '03' becomes 3, and
                        // the int cast leaves such small values unchanged.
                        final int month = (int)(statement.getLong (1));
                        final int year = (int)(statement.getLong (2));
                        // The arguments go year, month, amount, which is the reverse of the SQL
                        // column order.
                        destination.add (new RawEntryDouble (year, month, amount));
                    }
                    // Returned directly as the coroutine's result; no branch returns
                    // COROUTINE_SUSPENDED.
                    return destination;
                }
                finally {
                    statement.close ();
                }
            }
            // Variant 1: monthly net weight for one account. Filters and binding are the same as
            // variant 0; only the summed expression and the result type differ.
            case 1 : {
                final var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.checkFailure (result);
                // Each item's net weight is gross minus tare minus deduction, with each NULL read
                // as 0. For example, gross 1000, tare 200 and no deduction add 800 to that month's
                // total.
                final var query =
                    "\n" +
                    "            SELECT\n" +
                    "                COALESCE(SUM(COALESCE(gross,0) - COALESCE(tare,0) - COALESCE(deduction,0)), 0) AS amount,\n" +
                    "                strftime('%m', item.created_at) AS month,\n" +
                    "                strftime('%Y', item.created_at) AS year\n" +
                    "            FROM item\n" +
                    "            JOIN ticket ON ticket.id = ticket_id\n" +
                    "            WHERE item.account_id = ?\n" +
                    "                AND ticket.status != 'voided'\n" +
                    "                AND item.created_at >= ?\n" +
                    "                AND item.created_at <= ?\n" +
                    "                AND (? IS NULL OR ticket.location_id = ?)\n" +
                    "            GROUP BY month, year\n" +
                    "        ";
                final var statement = database.prepare (query);
                try {
                    final String subjectText = ValueConverters.idToText (new AccountId (subject));
                    if (subjectText == null) {
                        statement.bindNull (1);
                    } else {
                        statement.bindText (1, subjectText);
                    }
                    final String startText = ValueConverters.instantToText (start);
                    if (startText == null) {
                        statement.bindNull (2);
                    } else {
                        statement.bindText (2, startText);
                    }
                    statement.bindText (3, ValueConverters.instantToText (end));
                    final String locationText = ValueConverters.idToText (location != null ? new LocationId (location) : null);
                    if (locationText == null) {
                        statement.bindNull (4);
                    } else {
                        statement.bindText (4, locationText);
                    }
                    final String locationMatchText = ValueConverters.idToText (location != null ? new LocationId (location) : null);
                    if (locationMatchText == null) {
                        statement.bindNull (5);
                    } else {
                        statement.bindText (5, locationMatchText);
                    }
                    // Months come out in SQLite's grouping order here too, since this query also
                    // has no ORDER BY.
                    final var destination = new ArrayList <ChartWeight> ();
                    while (statement.step ()) {
                        // The column is aliased amount but holds a weight, so it goes through
                        // toWeight, not toMoney.
                        final Long rawWeight = statement.isNull (0) ? (Long)null : new Long (statement.getLong (0));
                        final Weight weight = ValueConverters.toWeight (rawWeight);
                        if (weight == null) {
                            throw new IllegalStateException ("Expected NON-NULL 'com.sydelio.core.common.`value`.Weight', but it was NULL.");
                        }
                        final long netWeight = weight.getRawValue ();
                        final int month = (int)(statement.getLong (1));
                        final int year = (int)(statement.getLong (2));
                        // ChartWeight takes year, month and net weight in that order, the reverse
                        // of the SQL's amount, month, year.
                        destination.add (new ChartWeight (year, month, netWeight));
                    }
                    return destination;
                }
                finally {
                    statement.close ();
                }
            }
            // Variant 2: monthly money total for one category. The inner join to commodity drops
            // any item whose commodity_id has no commodity row, so such items never count toward a
            // category.
            case 2 : {
                final var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.checkFailure (result);
                final var query =
                    "\n" +
                    "            SELECT\n" +
                    "                COALESCE(SUM(amount), 0) AS amount,\n" +
                    "                strftime('%m', item.created_at) AS month,\n" +
                    "                strftime('%Y', item.created_at) AS year\n" +
                    "            FROM item\n" +
                    "            JOIN ticket ON ticket.id = ticket_id\n" +
                    "            JOIN commodity ON commodity.id = commodity_id\n" +
                    "            WHERE ticket.status != 'voided'\n" +
                    "                AND category_id = ?\n" +
                    "                AND item.created_at >= ?\n" +
                    "                AND item.created_at <= ?\n" +
                    "                AND (? IS NULL OR ticket.location_id = ?)\n" +
                    "            GROUP BY month, year\n" +
                    "        ";
                final var statement = database.prepare (query);
                try {
                    // The subject is wrapped as CategoryId here; the same Uuid given with another
                    // variant is bound through a different id type and matched against a different
                    // column.
                    final String subjectText = ValueConverters.idToText (new CategoryId (subject));
                    if (subjectText == null) {
                        statement.bindNull (1);
                    } else {
                        statement.bindText (1, subjectText);
                    }
                    final String startText = ValueConverters.instantToText (start);
                    if (startText == null) {
                        statement.bindNull (2);
                    } else {
                        statement.bindText (2, startText);
                    }
                    statement.bindText (3, ValueConverters.instantToText (end));
                    final String locationText = ValueConverters.idToText (location != null ? new LocationId (location) : null);
                    if (locationText == null) {
                        statement.bindNull (4);
                    } else {
                        statement.bindText (4, locationText);
                    }
                    final String locationMatchText = ValueConverters.idToText (location != null ? new LocationId (location) : null);
                    if (locationMatchText == null) {
                        statement.bindNull (5);
                    } else {
                        statement.bindText (5, locationMatchText);
                    }
                    // The result type is the same as variant 0, so callers can treat account and
                    // category money series alike.
                    final var destination = new ArrayList <RawEntryDouble> ();
                    while (statement.step ()) {
                        final Long rawAmount = statement.isNull (0) ? (Long)null : new Long (statement.getLong (0));
                        final Money money = ValueConverters.toMoney (rawAmount);
                        if (money == null) {
                            throw new IllegalStateException ("Expected NON-NULL 'com.sydelio.core.common.`value`.Money', but it was NULL.");
                        }
                        final long amount = money.getRawValue ();
                        // Same numeric reading of strftime text as in variant 0: month '11'
                        // becomes 11.
                        final int month = (int)(statement.getLong (1));
                        final int year = (int)(statement.getLong (2));
                        destination.add (new RawEntryDouble (year, month, amount));
                    }
                    return destination;
                }
                finally {
                    statement.close ();
                }
            }
            // Variant 3: monthly money total for one commodity. It filters directly on
            // commodity_id without joining commodity, so items count even when their commodity row
            // is missing.
            case 3 : {
                final var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.checkFailure (result);
                final var query =
                    "\n" +
                    "            SELECT\n" +
                    "                COALESCE(SUM(amount), 0) AS amount,\n" +
                    "                strftime('%m', item.created_at) AS month,\n" +
                    "                strftime('%Y', item.created_at) AS year\n" +
                    "            FROM item\n" +
                    "            JOIN ticket ON ticket.id = ticket_id\n" +
                    "            WHERE ticket.status != 'voided'\n" +
                    "                AND commodity_id = ?\n" +
                    "                AND item.created_at >= ?\n" +
                    "                AND item.created_at <= ?\n" +
                    "                AND (? IS NULL OR ticket.location_id = ?)\n" +
                    "            GROUP BY month, year\n" +
                    "        ";
                final var statement = database.prepare (query);
                try {
                    // The subject is bound as CommodityId text into parameter 1; a null conversion
                    // binds NULL and yields an empty list.
                    final String subjectText = ValueConverters.idToText (new CommodityId (subject));
                    if (subjectText == null) {
                        statement.bindNull (1);
                    } else {
                        statement.bindText (1, subjectText);
                    }
                    final String startText = ValueConverters.instantToText (start);
                    if (startText == null) {
                        statement.bindNull (2);
                    } else {
                        statement.bindText (2, startText);
                    }
                    statement.bindText (3, ValueConverters.instantToText (end));
                    final String locationText = ValueConverters.idToText (location != null ? new LocationId (location) : null);
                    if (locationText == null) {
                        statement.bindNull (4);
                    } else {
                        statement.bindText (4, locationText);
                    }
                    final String locationMatchText = ValueConverters.idToText (location != null ? new LocationId (location) : null);
                    if (locationMatchText == null) {
                        statement.bindNull (5);
                    } else {
                        statement.bindText (5, locationMatchText);
                    }
                    // An empty list means no non-voided item of this commodity fell within the
                    // range and location.
                    final var destination = new ArrayList <RawEntryDouble> ();
                    while (statement.step ()) {
                        final Long rawAmount = statement.isNull (0) ? (Long)null : new Long (statement.getLong (0));
                        final Money money = ValueConverters.toMoney (rawAmount);
                        if (money == null) {
                            throw new IllegalStateException ("Expected NON-NULL 'com.sydelio.core.common.`value`.Money', but it was NULL.");
                        }
                        final long amount = money.getRawValue ();
                        final int month = (int)(statement.getLong (1));
                        final int year = (int)(statement.getLong (2));
                        destination.add (new RawEntryDouble (year, month, amount));
                    }
                    return destination;
                }
                finally {
                    statement.close ();
                }
            }
            // Variant 4: one row per commodity that an account traded within the range, giving net
            // weight and money totals plus the commodity and category names, ordered by category
            // name and then by commodity name.
            case 4 : {
                final var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.checkFailure (result);
                // Inner joins to commodity and category drop items missing either row. The name
                // columns are not aggregated, and within each commodity_id group they come from
                // the joined commodity and its category.
                final var query =
                    "\n" +
                    "            SELECT\n" +
                    "                COALESCE(SUM(COALESCE(gross,0) - COALESCE(tare,0) - COALESCE(deduction,0)), 0) AS weight,\n" +
                    "                COALESCE(SUM(item.amount), 0) AS amount,\n" +
                    "                commodity.name,\n" +
                    "                category.name AS categoryName\n" +
                    "            FROM item\n" +
                    "            JOIN ticket ON ticket.id = ticket_id\n" +
                    "            JOIN commodity ON commodity.id = commodity_id\n" +
                    "            JOIN category ON category.id = category_id\n" +
                    "            WHERE item.account_id = ?\n" +
                    "                AND ticket.status != 'voided'\n" +
                    "                AND item.created_at >= ?\n" +
                    "                AND item.created_at <= ?\n" +
                    "                AND (? IS NULL OR ticket.location_id = ?)\n" +
                    "            GROUP BY commodity_id\n" +
                    "            ORDER BY category.name, commodity.name\n" +
                    "        ";
                final var statement = database.prepare (query);
                try {
                    final String subjectText = ValueConverters.idToText (new AccountId (subject));
                    if (subjectText == null) {
                        statement.bindNull (1);
                    } else {
                        statement.bindText (1, subjectText);
                    }
                    final String startText = ValueConverters.instantToText (start);
                    if (startText == null) {
                        statement.bindNull (2);
                    } else {
                        statement.bindText (2, startText);
                    }
                    // Here end also has a null branch: a null end text binds NULL, created_at <=
                    // NULL matches nothing, and the list comes back empty.
                    final String endText = ValueConverters.instantToText (end);
                    if (endText == null) {
                        statement.bindNull (3);
                    } else {
                        statement.bindText (3, endText);
                    }
                    final String locationText = ValueConverters.idToText (location != null ? new LocationId (location) : null);
                    if (locationText == null) {
                        statement.bindNull (4);
                    } else {
                        statement.bindText (4, locationText);
                    }
                    final String locationMatchText = ValueConverters.idToText (location != null ? new LocationId (location) : null);
                    if (locationMatchText == null) {
                        statement.bindNull (5);
                    } else {
                        statement.bindText (5, locationMatchText);
                    }
                    // Unlike the monthly variants, the order of this list is fixed by the SQL's
                    // ORDER BY.
                    final var destination = new ArrayList <CommodityReport> ();
                    while (statement.step ()) {
                        // Column 0 is weight and column 1 is amount; both must convert to non-null
                        // values, or the query throws and the statement is closed by finally.
                        final Long rawWeight = statement.isNull (0) ? (Long)null : new Long (statement.getLong (0));
                        final Weight weight = ValueConverters.toWeight (rawWeight);
                        if (weight == null) {
                            throw new IllegalStateException ("Expected NON-NULL 'com.sydelio.core.common.`value`.Weight', but it was NULL.");
                        }
                        final long netWeight = weight.getRawValue ();
                        final Long rawAmount = statement.isNull (1) ? (Long)null : new Long (statement.getLong (1));
                        final Money money = ValueConverters.toMoney (rawAmount);
                        if (money == null) {
                            throw new IllegalStateException ("Expected NON-NULL 'com.sydelio.core.common.`value`.Money', but it was NULL.");
                        }
                        final long amount = money.getRawValue ();
                        // Names are read as stored; getText is 0-based like the other getters, so
                        // indexes 2 and 3 are commodity.name and categoryName.
                        final String commodityName = statement.getText (2);
                        final String categoryName = statement.getText (3);
                        // The constructor takes the two names first, then amount before weight,
                        // which is the opposite of the SQL's weight-then-amount column order.
                        destination.add (new CommodityReport (commodityName, categoryName, amount, netWeight));
                    }
                    return destination;
                }
                finally {
                    statement.close ();
                }
            }
            // Variant 5: monthly net weight for one category, with the same commodity join as
            // variant 2, so items without a commodity row are left out.
            case 5 : {
                final var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.checkFailure (result);
                final var query =
                    "\n" +
                    "            SELECT\n" +
                    "                COALESCE(SUM(COALESCE(gross,0) - COALESCE(tare,0) - COALESCE(deduction,0)), 0) AS amount,\n" +
                    "                strftime('%m', item.created_at) AS month,\n" +
                    "                strftime('%Y', item.created_at) AS year\n" +
                    "            FROM item\n" +
                    "            JOIN ticket ON ticket.id = ticket_id\n" +
                    "            JOIN commodity ON commodity.id = commodity_id\n" +
                    "            WHERE ticket.status != 'voided'\n" +
                    "                AND category_id = ?\n" +
                    "                AND item.created_at >= ?\n" +
                    "                AND item.created_at <= ?\n" +
                    "                AND (? IS NULL OR ticket.location_id = ?)\n" +
                    "            GROUP BY month, year\n" +
                    "        ";
                final var statement = database.prepare (query);
                try {
                    // Bound as CategoryId text, exactly as in variant 2, so variants 2 and 5
                    // select the same items and differ only in what they sum.
                    final String subjectText = ValueConverters.idToText (new CategoryId (subject));
                    if (subjectText == null) {
                        statement.bindNull (1);
                    } else {
                        statement.bindText (1, subjectText);
                    }
                    final String startText = ValueConverters.instantToText (start);
                    if (startText == null) {
                        statement.bindNull (2);
                    } else {
                        statement.bindText (2, startText);
                    }
                    statement.bindText (3, ValueConverters.instantToText (end));
                    final String locationText = ValueConverters.idToText (location != null ? new LocationId (location) : null);
                    if (locationText == null) {
                        statement.bindNull (4);
                    } else {
                        statement.bindText (4, locationText);
                    }
                    final String locationMatchText = ValueConverters.idToText (location != null ? new LocationId (location) : null);
                    if (locationMatchText == null) {
                        statement.bindNull (5);
                    } else {
                        statement.bindText (5, locationMatchText);
                    }
                    // Rows map to ChartWeight as in variant 1, one per month and year with
                    // matching items.
                    final var destination = new ArrayList <ChartWeight> ();
                    while (statement.step ()) {
                        final Long rawWeight = statement.isNull (0) ? (Long)null : new Long (statement.getLong (0));
                        final Weight weight = ValueConverters.toWeight (rawWeight);
                        if (weight == null) {
                            throw new IllegalStateException ("Expected NON-NULL 'com.sydelio.core.common.`value`.Weight', but it was NULL.");
                        }
                        final long netWeight = weight.getRawValue ();
                        // strftime text such as '07' is read by getLong as 7 before the int cast.
                        final int month = (int)(statement.getLong (1));
                        final int year = (int)(statement.getLong (2));
                        destination.add (new ChartWeight (year, month, netWeight));
                    }
                    return destination;
                }
                finally {
                    statement.close ();
                }
            }
            // Variant 6, and any other value not matched above: monthly net weight for one
            // commodity, filtered directly on commodity_id with no commodity join.
            default : {
                final var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.checkFailure (result);
                final var query =
                    "\n" +
                    "            SELECT\n" +
                    "                COALESCE(SUM(COALESCE(gross,0) - COALESCE(tare,0) - COALESCE(deduction,0)), 0) AS amount,\n" +
                    "                strftime('%m', item.created_at) AS month,\n" +
                    "                strftime('%Y', item.created_at) AS year\n" +
                    "            FROM item\n" +
                    "            JOIN ticket ON ticket.id = ticket_id\n" +
                    "            WHERE ticket.status != 'voided'\n" +
                    "                AND commodity_id = ?\n" +
                    "                AND item.created_at >= ?\n" +
                    "                AND item.created_at <= ?\n" +
                    "                AND (? IS NULL OR ticket.location_id = ?)\n" +
                    "            GROUP BY month, year\n" +
                    "        ";
                final var statement = database.prepare (query);
                try {
                    // Bound as CommodityId text, as in variant 3, so variants 3 and 6 cover the
                    // same items and differ only in summing money versus net weight.
                    final String subjectText = ValueConverters.idToText (new CommodityId (subject));
                    if (subjectText == null) {
                        statement.bindNull (1);
                    } else {
                        statement.bindText (1, subjectText);
                    }
                    final String startText = ValueConverters.instantToText (start);
                    if (startText == null) {
                        statement.bindNull (2);
                    } else {
                        statement.bindText (2, startText);
                    }
                    statement.bindText (3, ValueConverters.instantToText (end));
                    final String locationText = ValueConverters.idToText (location != null ? new LocationId (location) : null);
                    if (locationText == null) {
                        statement.bindNull (4);
                    } else {
                        statement.bindText (4, locationText);
                    }
                    final String locationMatchText = ValueConverters.idToText (location != null ? new LocationId (location) : null);
                    if (locationMatchText == null) {
                        statement.bindNull (5);
                    } else {
                        statement.bindText (5, locationMatchText);
                    }
                    // Each row adds one ChartWeight. A group whose gross, tare and deduction are
                    // all NULL sums to 0 through COALESCE and still produces an entry.
                    final var destination = new ArrayList <ChartWeight> ();
                    while (statement.step ()) {
                        final Long rawWeight = statement.isNull (0) ? (Long)null : new Long (statement.getLong (0));
                        final Weight weight = ValueConverters.toWeight (rawWeight);
                        if (weight == null) {
                            throw new IllegalStateException ("Expected NON-NULL 'com.sydelio.core.common.`value`.Weight', but it was NULL.");
                        }
                        final long netWeight = weight.getRawValue ();
                        final int month = (int)(statement.getLong (1));
                        final int year = (int)(statement.getLong (2));
                        destination.add (new ChartWeight (year, month, netWeight));
                    }
                    // As in every branch, the list is returned fully built and the statement is
                    // closed by the finally block before the caller receives it.
                    return destination;
                }
                finally {
                    statement.close ();
                }
            }
        }
    }
}
