package unnamed

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import com.sydelio.core.model.TicketStatus
import kotlin.uuid.Uuid

/**
 * The ticket DAO's query of a location's tickets in one status, oldest first, each with its items,
 * driver, vehicle, vendor, pictures and price list: the open tickets an item can be moved to. Run
 * by Room's flow builder, it is read again whenever one of the tables it reads changes.
 */
class OpenTicketsQuery(
    val ticketDao: EntityRelationLoader,
    val locationId: Uuid,
    val status: TicketStatus,
) : suspend (SQLiteConnection) -> List<PopulatedTicket> {
    override suspend fun invoke(connection: SQLiteConnection): List<PopulatedTicket> {
        val ids = ArrayList<String>()
        val statement = connection.prepare("SELECT `id` FROM `ticket` WHERE `location_id` = ? AND `status` = ? ORDER BY `created_at`")
        try {
            statement.bindText(1, locationId.toString())
            statement.bindText(2, status.toString())
            while (statement.step()) {
                ids.add(statement.getText(0))
            }
        } finally {
            statement.close()
        }
        return ticketDao.populateTickets(connection, ids)
    }
}

/** The tickets of [ids] with their related rows, in the order of [ids] (one absent is left out). */
suspend fun EntityRelationLoader.populateTickets(connection: SQLiteConnection, ids: List<String>): List<PopulatedTicket> {
    // The loaders fill the keys seeded here; the ticket ids keep the query's order.
    val tickets = ArrayMap<String, TicketRow?>()
    val items = ArrayMap<String, MutableList<PopulatedItem>>()
    val pictures = ArrayMap<String, MutableList<PictureEntity>>()
    for (id in ids) {
        tickets[id] = null
        items[id] = ArrayList()
        pictures[id] = ArrayList()
    }
    loadTickets(connection, tickets)
    val customers = ArrayMap<String, PopulatedCustomer?>()
    val vehicles = ArrayMap<String, VehicleEntity?>()
    val priceLists = ArrayMap<String, PriceListRef?>()
    for (ticket in tickets.values) {
        ticket ?: continue
        ticket.driverId?.let { customers[it.uuid.toString()] = null }
        ticket.vendorId?.let { customers[it.uuid.toString()] = null }
        ticket.vehicleId?.let { vehicles[it.uuid.toString()] = null }
        ticket.priceListId?.let { priceLists[it.uuid.toString()] = null }
    }
    loadItems(connection, items)
    loadCustomers(connection, customers)
    loadVehicles(connection, vehicles)
    loadPictures(connection, pictures)
    loadPriceLists(connection, priceLists)
    return ids.mapNotNull { id ->
        val ticket = tickets[id] ?: return@mapNotNull null
        PopulatedTicket(
            ticket,
            items.getValue(id),
            ticket.driverId?.let { customers[it.uuid.toString()] },
            ticket.vehicleId?.let { vehicles[it.uuid.toString()] },
            ticket.vendorId?.let { customers[it.uuid.toString()] },
            pictures.getValue(id),
            ticket.priceListId?.let { priceLists[it.uuid.toString()] },
        )
    }
}
