/*
 * Runs SaveVehicleTask through a VehicleEditorViewModel wired to a real cache database for
 * vehicles and a real persistent database for queued changes. It then checks both: the vehicle row
 * the cache holds and the SaveVehicle change queued for the user. The form's empty and blank
 * strings come back as null, and its year text comes back as the number 2011.
 */
package unnamed

import androidx.room3.util.performSuspending
import androidx.sqlite.driver.AndroidSQLiteDriver
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Change
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.VehicleSave
import com.sydelio.data.database.cache.CacheDatabase
import com.sydelio.data.database.persistent.PersistentDatabase
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SaveVehicleTaskTest {
    @Test
    fun newVehicleIsStoredInTheCacheWithBlankFieldsNullAndItsChangeIsQueued() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val cache = DatabaseFactory.createCacheDatabaseBuilder(app).setDriver(AndroidSQLiteDriver()).build() as CacheDatabase
        val persistent = DatabaseFactory.createPersistentDatabaseBuilder(app).setDriver(AndroidSQLiteDriver()).build() as PersistentDatabase
        val changes = ChangeRepository(persistent.secondDao)
        val user = Uuid.random()
        val viewModel = VehicleEditorViewModel(
            AccountFetcher(cache.vehicleRepositoryDao(), changes), VehiclePhotoUploader(changes),
            AccountId(Uuid.random()), CustomerId(Uuid.random()), user, null,
        )

        // The empty first field and the blank " " field are the two that the expected save and the
        // color check show as null.
        SaveVehicleTask(viewModel, VehicleForm("", "LX", "Ford", "F-150", "ABC123", "TX", " ", "2011")).invoke()

        // Set by the save; !! fails the test if no id was assigned.
        val vehicleId = viewModel.state.value.vehicleId!!
        val stored = performSuspending(cache, true, false) { connection ->
            connection.prepare("SELECT `make`, `plate_number`, `year`, `color` IS NULL FROM `vehicle` WHERE `id` = ?").use {
                it.bindText(1, vehicleId.uuid.toString())
                it.step()
                // Year is read with getLong, so it must be stored as an integer; the IS NULL
                // column gives 1 for a null color.
                listOf(it.getText(0), it.getText(1), it.getLong(2), it.getLong(3))
            }
        }
        assertEquals(listOf("Ford", "ABC123", 2011L, 1L), stored)
        val expected = VehicleSave(
            vehicleId, viewModel.accountId!!, viewModel.customerId, null, "LX", "Ford", "F-150", "ABC123", "TX", null, 2011,
        )
        // The first change the persistent store offers for this user must be the save.
        assertEquals(Change.SaveVehicle(expected), persistent.secondDao.observeNextChange(user, "-", "-").first()!!.change)
        cache.close()
        persistent.close()
    }
}
