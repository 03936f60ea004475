package unnamed

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.coroutines.Continuation

/**
 * TicketQuery's row reader (`new PopulatedTicketReader(dao, null, kind)`): each ticket row of the query with its
 * items, driver, vehicle, vendor, pictures and price list, in the query's order. Kind 3 reads an owner's tickets,
 * kind 0 a location's; the read is the same.
 */
class PopulatedTicketReader(val dao: EntityRelationLoader, completion: Continuation<*>?, val kind: Byte) {
    suspend fun read(connection: SQLiteConnection, statement: SQLiteStatement): List<PopulatedTicket> {
        val idColumn = getColumnIndexOrThrow(statement, "id")
        val ids = ArrayList<String>()
        while (statement.step()) ids.add(statement.getText(idColumn))
        return dao.populateTickets(connection, ids)
    }
}
