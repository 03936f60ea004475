/*
 * Runs one of several suspend jobs chosen by `caseIndex`, most of them fetching a single page of
 * rows from a named remote table for an account. The job casts the constructor values held in
 * `source`, `argument`, `cursor` and `filter` to whatever types it needs, so each caller has to
 * store matching types in the matching slots. The remaining cases write a value to a file, read a
 * results stream, run a prepared statement, update camera parameters, or build a shipment page
 * that carries the cursor for the next call.
 */
package unnamed

import androidx.camera.camera2.impl.UseCaseCameraRequestControl.Type
import androidx.camera.core.impl.Config.OptionPriority

import com.sydelio.data.network.model.BuyerDTO
import com.sydelio.data.network.model.CarrierDTO
import com.sydelio.data.network.model.CategoryDTO
import com.sydelio.data.network.model.CommodityDTO
import com.sydelio.data.network.model.CustomerDTO
import com.sydelio.data.network.model.DeviceStationBindingDTO
import com.sydelio.data.network.model.InventoryReconciliationDTO
import com.sydelio.data.network.model.ItemDTO
import com.sydelio.data.network.model.LocationDTO
import com.sydelio.data.network.model.PackageDTO
import com.sydelio.data.network.model.PaymentDTO
import com.sydelio.data.network.model.PictureDTO
import com.sydelio.data.network.model.PriceListDTO
import com.sydelio.data.network.model.PriceVariableDTO
import com.sydelio.data.network.model.ShipmentDTO
import com.sydelio.data.network.model.TicketDTO
import com.sydelio.data.network.model.TillStationDTO
import com.sydelio.data.network.model.VehicleDTO

import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * One suspend body shared by several callers; `caseIndex` selects which body runs and the
 * other properties hold the values that body was created with.
 */
class ListFetchContinuation(
    val caseIndex: Byte,
    val source: Any?,
    val argument: Any?,
    val cursor: Any?,
    val filter: Any?,
) : suspend () -> Any? {

    /**
     * Selects case 6, putting the file target in `cursor` and the value to write in `filter`.
     */
    constructor(target: FileTarget, value: Any?) : this(6.toByte(), null, null, target, value)

    /**
     * Leaves `source` null, so it only fits cases that never read `source`, such as 7 and 11.
     */
    constructor(argument: Any?, cursor: Any?, filter: Any?, caseIndex: Byte) :
        this(caseIndex, null, argument, cursor, filter)

    /**
     * The account id is stored in `argument` and the cutoff in `filter`, which is where the
     * table-page cases read them from.
     */
    constructor(source: Any?, accountId: EntityId?, cutoff: Timestamp?, cursor: Any?, caseIndex: Byte) :
        this(caseIndex, source, accountId, cursor, cutoff)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        // A mismatch between the case and the stored types throws ClassCastException here rather
        // than at construction.
        return when (caseIndex.toInt()) {
            // Every table-page case follows this pattern: the account id, an optional timestamp
            // cutoff, the previous page's last id as text, a page size of 5000, and ordering by
            // the timestamp column with "id" as tie-breaker. A null cursor is passed on as null.
            0 -> syncPage((source as BuyerRepository).client.from("buyer"), argument as EntityId, filter as Timestamp?, (cursor as EntityId?)?.toString(), 5000, "modified_at", "id").decodeList<BuyerDTO>()
            1 -> syncPage((source as CarrierRepository).client.from("carrier"), argument as EntityId, filter as Timestamp?, (cursor as EntityId?)?.toString(), 5000, "modified_at", "id").decodeList<CarrierDTO>()
            2 -> syncPage((source as CategoryRepository).client.from("category"), argument as EntityId, filter as Timestamp?, (cursor as EntityId?)?.toString(), 5000, "modified_at", "id").decodeList<CategoryDTO>()
            3 -> syncPage((source as CommodityRepository).client.from("commodity"), argument as EntityId, filter as Timestamp?, (cursor as EntityId?)?.toString(), 5000, "modified_at", "id").decodeList<CommodityDTO>()
            4 -> syncPage((source as CustomerRepository).client.from("customer"), argument as EntityId, filter as Timestamp?, (cursor as EntityId?)?.toString(), 5000, "modified_at", "id").decodeList<CustomerDTO>()
            5 -> syncPage((source as DeviceStationBindingRepository).client.from("device_station_binding"), argument as EntityId, filter as Timestamp?, (cursor as EntityId?)?.toString(), 5000, "modified_at", "id").decodeList<DeviceStationBindingDTO>()
            // Case 6 returns Unit whether or not the write succeeds, and rethrows any failure.
            6 -> {
                val target = cursor as FileTarget
                try {
                    // `use` closes the stream after the block finishes, including when
                    // `writeValue` throws.
                    FileOutputStream(target.file).use { stream ->
                        writeValue(filter, NonClosingOutputStream(stream))
                        // Forces the written bytes to the storage device before `use` closes the
                        // stream.
                        stream.fd.sync()
                    }
                } catch (e: Exception) {
                    // A missing parent directory is reported with its own exception
                    throw if (e is FileNotFoundException) parentDirectoryException(target.file.parent, e) else e
                }
            }
            // Case 7 returns whatever the callback returns.
            7 -> {
                val callback = argument as (Any?) -> Any?
                val bytes = (cursor as ResultsStream).open(filter as String).use { it.readBytes() }
                callback(bytes)
            }
            8 -> syncPage((source as ItemRepository).client.from("item"), argument as EntityId, filter as Timestamp?, (cursor as EntityId?)?.toString(), 5000, "modified_at", "id").decodeList<ItemDTO>()
            9 -> syncPage((source as LocationRepository).client.from("location"), argument as EntityId, filter as Timestamp?, (cursor as EntityId?)?.toString(), 5000, "modified_at", "id").decodeList<LocationDTO>()
            10 -> syncPage((source as PackageRepository).client.from("package"), argument as EntityId, filter as Timestamp?, (cursor as EntityId?)?.toString(), 5000, "modified_at", "id").decodeList<PackageDTO>()
            11 -> {
                // Case 11 takes its SQL text from `cursor` and prepares it on the holder's
                // connection.
                val statement = (argument as SqlHolder).connection.prepare(cursor as String)
                val block = filter as suspend (Any?) -> Any?
                statement.use { block(it) }
            }
            12 -> syncPage((source as PaymentRepository).client.from("payment"), argument as EntityId, filter as Timestamp?, (cursor as EntityId?)?.toString(), 5000, "modified_at", "id").decodeList<PaymentDTO>()
            // Case 13 builds its table request by hand against the "picture" table in the "public"
            // schema.
            13 -> {
                // Fails with IllegalStateException when no plugin is registered under "rest" or
                // when that plugin has another type.
                val bucket = (source as PictureDataSource).client.pluginManager.installedPlugins["rest"] as? HttpRequest
                    ?: error("Plugin rest not installed or not of type ${HttpRequest::class.simpleName}. Consider installing ${HttpRequest::class.simpleName} within your SupabaseClientBuilder")
                val request = TableRequest(bucket, "picture", "public")
                // Unlike the id-keyed tables, the cursor is passed through as a raw string and the
                // tie-breaker column is "key".
                syncPage(request, argument as EntityId, filter as Timestamp?, cursor as String?, 5000, "modified_at", "key").decodeList<PictureDTO>()
            }
            14 -> syncPage((source as PriceListRepository).client.from("price_list"), argument as EntityId, filter as Timestamp?, (cursor as EntityId?)?.toString(), 5000, "modified_at", "id").decodeList<PriceListDTO>()
            15 -> syncPage((source as PriceVariableRepository).client.from("price_variable"), argument as EntityId, filter as Timestamp?, (cursor as EntityId?)?.toString(), 5000, "modified_at", "id").decodeList<PriceVariableDTO>()
            // The inventory reconciliation page is ordered by "created_at" rather than
            // "modified_at".
            16 -> syncPage((source as DelegateHolder).client.from("inventory_reconciliation"), argument as EntityId, filter as Timestamp?, (cursor as EntityId?)?.toString(), 5000, "created_at", "id").decodeList<InventoryReconciliationDTO>()
            // Case 17 returns a TicketPage holding display rows together with the position the
            // next fetch should resume from.
            17 -> {
                val receiver = source as ShipmentRepository
                // An unparsable last id starts the page from the beginning
                val lastId = (cursor as String?)?.let { text ->
                    try {
                        parseEntityId(text)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                }
                // The parsed id, or null, is used as the resume point, and at most 5000 shipments
                // are requested.
                val shipSnapshots: List<ShipmentDTO> = receiver.client.fetchShipmentPage(argument as EntityId, filter as Timestamp?, lastId, 5000)
                // The cursor comes from the raw DTOs because ShipmentRow does not keep
                // `modifiedAt`. It is null when the page is empty.
                val lastShipRow = shipSnapshots.lastOrNull()
                val uiShipments = shipSnapshots.map { snapshot ->
                    ShipmentRow(snapshot.id, snapshot.accountId, snapshot.createdAt, snapshot.shippingDate, snapshot.dueDate, snapshot.carrierId, snapshot.buyerId, snapshot.status, snapshot.sealNumber)
                }
                // For example, with 5000 rows the page holds 5000 ShipmentRows, the last row's
                // modifiedAt and id, and a count of 5000. With no rows it holds both cursor fields
                // as null and a count of 0.
                TicketPage(uiShipments, lastShipRow?.modifiedAt, lastShipRow?.id, shipSnapshots.size)
            }
            // Case 18 discards the result of `swapValues` and returns Unit.
            18 -> {
                swapValues(source as EntityRelationLoader, argument as EntityId, cursor as EntityId?, filter as Timestamp?)
                Unit
            }
            19 -> syncPage((source as TicketRepository).client.from("ticket"), argument as EntityId, filter as Timestamp?, (cursor as EntityId?)?.toString(), 5000, "modified_at", "id").decodeList<TicketDTO>()
            20 -> syncPage((source as TillStationClient).client.from("till_station"), argument as EntityId, filter as Timestamp?, (cursor as EntityId?)?.toString(), 5000, "modified_at", "id").decodeList<TillStationDTO>()
            // Case 21 returns whatever `updateParameters` returns.
            21 -> (source as CameraRequestControl).updateParameters(argument as Type, cursor as Map<*, *>, filter as OptionPriority)
            else -> syncPage((source as VehicleRepository).client.from("vehicle"), argument as EntityId, filter as Timestamp?, (cursor as EntityId?)?.toString(), 5000, "modified_at", "id").decodeList<VehicleDTO>()
        }
    }
}
