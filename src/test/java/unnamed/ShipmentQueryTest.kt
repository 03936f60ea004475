/*
 * Checks that ShipmentQuery reads a shipment back from an in-memory cache database together with
 * its carrier and only the packages linked to it. Rows are written through TableInsertAdapter in
 * one call on the database, then read through the query in a separate reading call.
 */
package unnamed

import androidx.room3.Room
import androidx.room3.util.performSuspending
import androidx.sqlite.driver.AndroidSQLiteDriver
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Address
import com.sydelio.core.model.CarrierId
import com.sydelio.core.model.PackageId
import com.sydelio.core.model.PackageStatus
import com.sydelio.core.model.ShipmentId
import com.sydelio.core.model.ShipmentStatus
import com.sydelio.core.model.UserId
import com.sydelio.core.model.weight.UnitOfMeasure
import com.sydelio.data.database.cache.CacheDatabase
import com.sydelio.data.database.cache.CacheDatabase_Impl
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShipmentQueryTest {
    @Test
    fun shipmentIsReadWithItsCarrierAndPackages() = runBlocking {
        // The in-memory database lives only while this test runs, so no rows from other tests are
        // present.
        val database = Room.inMemoryDatabaseBuilder<CacheDatabase> { CacheDatabase_Impl() }
            .setDriver(AndroidSQLiteDriver()).build()
        val account = AccountId(Uuid.random())
        val created = Instant.parse("2026-03-02T10:15:00Z")
        val carrier = CarrierRow(CarrierId(Uuid.random()), account, "Haulage", null, null, Address(null, null, null, null, null, null), null, null)
        val shipment = ShipmentRow(ShipmentId(Uuid.random()), account, created, null, null, carrier.id, null, ShipmentStatus.IN_TRANSIT, "S-1")
        val pkg = PackageRow(
            PackageId(Uuid.random()), account, null, UnitOfMeasure.POUND, null, null, "bale 1", null, created,
            UserId(Uuid.random()), null, shipment.id, PackageStatus.DRAFT,
        )
        // This copy belongs to no shipment, so the read must leave it out.
        val other = pkg.copy(id = PackageId(Uuid.random()), shipmentId = null)
        performSuspending(database, false, true) { connection ->
            TableInsertAdapter(null, 3.toByte()).insert(connection, carrier)
            TableInsertAdapter(null, 22.toByte()).insert(connection, shipment)
            TableInsertAdapter(null, 10.toByte()).insert(connection, listOf(pkg, other))
        }

        val read = performSuspending(database, true, false) { ShipmentQuery(RelatedEntityLoader(database), shipment.id.uuid, 3)(it) }
        // Only the linked package appears, wrapped with null and an empty list, alongside the
        // shipment and its carrier.
        assertEquals(PopulatedShipment(shipment, listOf(PopulatedPackage(pkg, null, emptyList<Any>())), carrier, null), read)
        database.close()
    }
}
