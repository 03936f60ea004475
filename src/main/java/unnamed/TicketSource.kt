package unnamed

import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.DeviceId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
import com.sydelio.core.model.VehicleId
import com.sydelio.core.model.price.PriceListId
import com.sydelio.data.network.supabase.TicketInsertCoroutine
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.PostgrestUpdate
import kotlin.time.Instant

/** The back end's `ticket` table (column names as in TicketDTO). */
class TicketSource(val client: SupabaseClient) {
    /**
     * Inserts the ticket with the device's serial as its tentative one (the first commit's
     * TicketInsertCoroutine); the result holds the row as stored, with the serial number the back
     * end gave it.
     */
    suspend fun createTicket(
        accountId: Uuid,
        id: TicketId,
        createdAt: Instant,
        serialNumber: Int?,
        locationId: LocationId,
        deviceId: DeviceId?,
    ): LoadResult = requestAndParse(TicketInsertCoroutine(this, accountId, id.uuid, createdAt, serialNumber, locationId.uuid, deviceId?.uuid))

    suspend fun updateStatus(id: TicketId, status: TicketStatus): LoadResult =
        update(id) { set("status", status) }

    suspend fun setDriver(id: TicketId, driverId: CustomerId?): LoadResult =
        update(id) { set("customer_id", driverId?.uuid?.toString()) }

    suspend fun setVehicle(id: TicketId, vehicleId: VehicleId?): LoadResult =
        update(id) { set("vehicle_id", vehicleId?.uuid?.toString()) }

    suspend fun setVendor(id: TicketId, vendorId: CustomerId?): LoadResult =
        update(id) { set("vendor_id", vendorId?.uuid?.toString()) }

    suspend fun setDescription(id: TicketId, description: String?): LoadResult =
        update(id) { set("description", description) }

    suspend fun setPriceList(id: TicketId, priceListId: PriceListId): LoadResult =
        update(id) { set("price_list_id", priceListId.uuid.toString()) }

    suspend fun clearTentativeSerial(id: TicketId): LoadResult =
        update(id) { set<String?>("tentative_serial_number", null) }

    /** Puts the new customer wherever the old one is the ticket's driver or vendor. */
    suspend fun replaceCustomer(oldId: CustomerId, newId: CustomerId): LoadResult = requestAndParse {
        client.from("ticket").update({ set("customer_id", newId.uuid.toString()) }) {
            filter { eq("customer_id", oldId.uuid.toString()) }
        }
        client.from("ticket").update({ set("vendor_id", newId.uuid.toString()) }) {
            filter { eq("vendor_id", oldId.uuid.toString()) }
        }
    }

    private suspend fun update(id: TicketId, columns: PostgrestUpdate.() -> Unit): LoadResult = requestAndParse {
        client.from("ticket").update(columns) { filter { eq("id", id.uuid.toString()) } }
    }
}
