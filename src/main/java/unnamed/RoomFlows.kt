package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room3.RoomDatabase
import androidx.room3.RoomRawQuery
import androidx.room3.util.performSuspending
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * TicketQuery's paging source (`RoomFlows.createFlow(database, tables, query, reader)`), what the factory hands
 * CustomerViewModel's Pager: the query's tickets, read through the reader. Room's own source (room-paging's) is not
 * among the build's libraries and no file holds it; that it serves all the query's rows as one page is a reading, so the
 * Pager's page size (CustomerViewModel's 20) does not limit what is shown. When one of the tables
 * changes, the source is invalidated and the Pager makes a new one; so the tables must cover every table the
 * reader reads. In Room this is room-paging's part, which is not among the build's libraries.
 */
object RoomFlows {
    @JvmStatic
    fun createFlow(database: RoomDatabase, tables: Array<String>, query: RoomRawQuery, reader: PopulatedTicketReader): PagingSource<Int, PopulatedTicket> =
        TablePagingSource(database, tables, query, reader)
}

private class TablePagingSource(
    private val database: RoomDatabase,
    tables: Array<String>,
    private val query: RoomRawQuery,
    private val reader: PopulatedTicketReader,
) : PagingSource<Int, PopulatedTicket>() {
    private val watch = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    init {
        registerInvalidatedCallback { watch.cancel() }
        // The tracker's first emission is the tables' state when it starts; the next one is a change. A source the
        // Pager has let go of without invalidating it (its view model cleared) stops watching at that change too.
        watch.launch(start = CoroutineStart.UNDISPATCHED) {
            database.invalidationTracker.createFlow(*tables).drop(1).first()
            invalidate()
        }
    }

    override fun getRefreshKey(state: PagingState<Int, PopulatedTicket>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PopulatedTicket> {
        val tickets = performSuspending(database, true, false) { connection ->
            connection.prepare(query.sql).use { statement ->
                query.getBindingFunction()(statement)
                reader.read(connection, statement)
            }
        }
        return LoadResult.Page(tickets, null, null)
    }
}
