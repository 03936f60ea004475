package unnamed

import androidx.room3.util.performSuspending
import androidx.sqlite.driver.AndroidSQLiteDriver
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Change
import com.sydelio.core.model.ShipmentId
import com.sydelio.core.model.ShipmentSave
import com.sydelio.core.model.ShipmentStatus
import com.sydelio.data.database.cache.CacheDatabase
import com.sydelio.data.database.persistent.PersistentDatabase
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SaveShipmentTaskTest {
    @Test
    fun savedShipmentReplacesTheCachedRowAndItsChangeIsQueued() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val cache = DatabaseFactory.createCacheDatabaseBuilder(app).setDriver(AndroidSQLiteDriver()).build() as CacheDatabase
        val persistent = DatabaseFactory.createPersistentDatabaseBuilder(app).setDriver(AndroidSQLiteDriver()).build() as PersistentDatabase
        val store = ShipmentStore(cache.shipmentDao(), ChangeRepository(persistent.secondDao))
        val user = Uuid.random()
        val draft = ShipmentSave(
            ShipmentId(Uuid.random()), AccountId(Uuid.random()), Instant.parse("2026-03-02T10:15:00Z"),
            null, null, null, null, ShipmentStatus.DRAFT, null,
        )
        val sealed = draft.copy(status = ShipmentStatus.IN_TRANSIT, sealNumber = "S-7")

        // Saved twice: the second save updates the same shipment rather than adding one.
        for (save in listOf(draft, sealed)) {
            suspendCoroutineUninterceptedOrReturn<Any?> { SaveShipmentTask(store, save, user, null).invoke(this, it) }
        }

        val read = performSuspending(cache, true, false) { ShipmentQuery(RelatedEntityLoader(cache), draft.id.uuid, 3)(it) } as PopulatedShipment
        assertEquals(ShipmentRow(sealed.id, sealed.accountId, sealed.createdAt, null, null, null, null, sealed.status, "S-7"), read.shipment)
        val queued = persistent.secondDao.observeNextChange(user, "-", "-").first()!!
        assertEquals(Change.SaveShipment(draft), queued.change)
        cache.close()
        persistent.close()
    }
}
