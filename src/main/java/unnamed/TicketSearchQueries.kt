/*
 * Builds the ticket search's live queries over the local Room database: the account's categories
 * and commodities as choice lists, the arguments with their text debounced, and the matching
 * tickets. The results flow pairs the selected location with the arguments, and each new pair
 * cancels the previous query. It then starts a Room flow that reruns the search whenever any of
 * the listed tables changes. The search builds its WHERE text and its list of bound values in
 * step, so the nth "?" takes the nth value. With no location nothing new is emitted, and the
 * shared flow keeps replaying its last list.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.room3.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import com.sydelio.core.model.TicketSearchArguments
import com.sydelio.core.model.TicketSort
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

// The ticket search (TicketSearchViewModel): the typed text waits until typing pauses, the other
// filters apply at once; the location's tickets that pass every filter, sorted, with their rows.

/** A category or commodity of the account, as the search's choice lists show it. */
data class SearchChoice(val id: Uuid, val name: String)

/**
 * The rows come back sorted by name and are read again whenever that one table changes; the table
 * name is spliced into the SQL rather than bound, so it has to be one of the fixed names passed
 * below.
 */
private fun TicketRepository.choices(table: String, accountId: Uuid): Flow<List<SearchChoice>> =
    createFlow(api.database, true, arrayOf(table)) { connection: SQLiteConnection ->
        connection.prepare("SELECT `id`, `name` FROM `$table` WHERE `account_id` = ? ORDER BY `name`").use { statement ->
            statement.bindText(1, accountId.toString())
            // Each row's text id is parsed into a Uuid; an account with no rows yields an empty
            // list.
            buildList { while (statement.step()) add(SearchChoice(Uuid.parse(statement.getText(0)), statement.getText(1))) }
        }
    }

object TicketSearchQueries {
    @JvmStatic
    fun observeCategories(tickets: TicketRepository, accountId: Uuid): Flow<List<SearchChoice>> = tickets.choices("category", accountId)

    @JvmStatic
    fun observeCommodities(tickets: TicketRepository, accountId: Uuid): Flow<List<SearchChoice>> = tickets.choices("commodity", accountId)

    /** The arguments with the text debounced (300 ms) and the other filters as they come. */
    @OptIn(FlowPreview::class)
    @JvmStatic
    fun debounced(arguments: Flow<TicketSearchArguments>): Flow<TicketSearchArguments> =
        combine(arguments.map { it.text }.distinctUntilChanged().debounce(300), arguments.map { it.copy(text = "") }.distinctUntilChanged()) { text, rest -> rest.copy(text = text) }

    /** The device's location's tickets that pass the arguments, again whenever the arguments, the location or the tables change. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun results(viewModel: androidx.lifecycle.ViewModel, tickets: TicketRepository, settings: SettingsRepository, arguments: Flow<TicketSearchArguments>): SharedFlow<List<PopulatedTicket>> =
        combine(settings.observeSelectedLocation(), arguments) { location, args -> location to args }
            .transformLatest { (location, args) ->
                if (location == null) emitAll(emptyFlow()) else emitAll(createFlow(tickets.api.database, true,
                    arrayOf("commodity", "picture", "ticket", "item", "customer", "vehicle", "price_list")) { connection: SQLiteConnection ->
                    tickets.api.populateTickets(connection, search(connection, location.uuid, args))
                })
            }
            .shareIn(viewModel.viewModelScope, SharingStarted.Eagerly, 1)

    /** The ids of the location's tickets passing [args], in its sort order; every value a parameter. */
    private fun search(connection: SQLiteConnection, location: Uuid, args: TicketSearchArguments): List<String> {
        // The location filter always comes first, so its value is the first entry in values.
        val where = StringBuilder("t.`location_id` = ?")
        val values = mutableListOf<Any>(location.toString())
        // Sums the ticket's item amounts, giving 0 for a ticket with no items; the same text
        // serves both the total filters and the total sorts.
        val total = "(SELECT COALESCE(SUM(i.`amount`), 0) FROM `item` i WHERE i.`ticket_id` = t.`id`)"
        // A blank text adds no filter. Otherwise the trimmed text matches a description containing
        // it, or a serial or tentative serial equal to it: "42" finds "load 42" or serial 42.
        if (args.text.isNotBlank()) {
            where.append(" AND (t.`description` LIKE ? OR CAST(t.`serial_number` AS TEXT) = ? OR CAST(t.`tentative_serial_number` AS TEXT) = ?)")
            values.addAll(listOf("%${args.text.trim()}%", args.text.trim(), args.text.trim()))
        }
        args.status?.let { where.append(" AND t.`status` = ?"); values += it.toString() }
        // The first ten characters of created_at are compared as text with the date's string, so
        // both the start and end bounds keep their own day.
        args.startDate?.let { where.append(" AND substr(t.`created_at`, 1, 10) >= ?"); values += it.toString() }
        args.endDate?.let { where.append(" AND substr(t.`created_at`, 1, 10) <= ?"); values += it.toString() }
        // An amount bound is applied to the ticket's summed total, not to any single line.
        args.minTicketAmount?.let { where.append(" AND $total >= ?"); values += it.rawValue }
        args.maxTicketAmount?.let { where.append(" AND $total <= ?"); values += it.rawValue }
        // A line that passes every line filter (commodity, category, weights, amount).
        val line = StringBuilder()
        // Every line filter goes into one EXISTS below, so a single item must meet all of them at
        // once.
        args.commodityId?.let { line.append(" AND i.`commodity_id` = ?"); values += it.uuid.toString() }
        args.categoryId?.let { line.append(" AND i.`commodity_id` IN (SELECT c.`id` FROM `commodity` c WHERE c.`category_id` = ?)"); values += it.uuid.toString() }
        // Nulls count as 0, so gross 1000, tare 200 and no deduction give a net of 800.
        val net = "(COALESCE(i.`gross`, 0) - COALESCE(i.`tare`, 0) - COALESCE(i.`deduction`, 0))"
        // An item whose gross is NULL fails this comparison and so can't satisfy the filter.
        args.minGross?.let { line.append(" AND i.`gross` >= ?"); values += it.rawValue }
        args.maxGross?.let { line.append(" AND i.`gross` <= ?"); values += it.rawValue }
        args.minNet?.let { line.append(" AND $net >= ?"); values += it.rawValue }
        args.maxNet?.let { line.append(" AND $net <= ?"); values += it.rawValue }
        args.minAmount?.let { line.append(" AND i.`amount` >= ?"); values += it.rawValue }
        args.maxAmount?.let { line.append(" AND i.`amount` <= ?"); values += it.rawValue }
        // The EXISTS clause is added only when at least one line filter was set.
        if (line.isNotEmpty()) where.append(" AND EXISTS (SELECT 1 FROM `item` i WHERE i.`ticket_id` = t.`id`$line)")
        // Total sorts reuse the same subquery, so a ticket with no items sorts as 0.
        val order = when (args.sortBy) {
            TicketSort.DATE_NEWEST -> "t.`created_at` DESC"
            TicketSort.DATE_OLDEST -> "t.`created_at`"
            TicketSort.TOTAL_HIGHEST -> "$total DESC"
            TicketSort.TOTAL_LOWEST -> total
        }
        // Values are bound by position: a Long goes through bindLong, and every other value is
        // bound as its string.
        return connection.prepare("SELECT t.`id` FROM `ticket` t WHERE $where ORDER BY $order").use { statement ->
            values.forEachIndexed { index, value ->
                if (value is Long) statement.bindLong(index + 1, value) else statement.bindText(index + 1, value.toString())
            }
            // Returns the ticket ids in sort order, and populateTickets then loads these tickets
            // with their rows.
            buildList { while (statement.step()) add(statement.getText(0)) }
        }
    }
}
