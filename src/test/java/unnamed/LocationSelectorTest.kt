package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room3.util.performSuspending
import androidx.sqlite.driver.AndroidSQLiteDriver
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Address
import com.sydelio.core.model.LocationId
import com.sydelio.data.database.cache.CacheDatabase
import java.io.File
import kotlin.uuid.Uuid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The device's location: chosen among the account's locations in the cache database. */
@RunWith(RobolectricTestRunner::class)
class LocationSelectorTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun aSelectionOutsideTheAccountIsReplacedByItsFirstLocationAndAValidOneKept() = runBlocking {
        val cache = DatabaseFactory.createCacheDatabaseBuilder(RuntimeEnvironment.getApplication())
            .setDriver(AndroidSQLiteDriver()).build() as CacheDatabase
        val account = AccountId(Uuid.random())
        val north = LocationEntity(Uuid.random(), account.uuid, "North yard", Address(), null, null, null)
        val east = LocationEntity(Uuid.random(), account.uuid, "East yard", Address(), null, null, null)
        val elsewhere = LocationEntity(Uuid.random(), Uuid.random(), "Other account", Address(), null, null, null)
        performSuspending(cache, false, true) { connection ->
            cache.taskHolderDao().insertAdapter.insert(connection, listOf(north, east, elsewhere))
        }
        val settings = SettingsRepository(
            PreferenceDataStoreFactory.create { File(folder.root, "settings.preferences_pb") }, Dispatchers.IO)
        val selector = LocationSelector(account, null, cache.accountDao(), cache.taskHolderDao(), cache.taskHolderDao(), settings)

        // The account's locations, by name.
        val locations = cache.taskHolderDao().observeForAccount(account).first()
        assertEquals(listOf("East yard", "North yard"), locations.map { it.name })

        settings.saveProfile(LocationId(elsewhere.locationId))
        selector.chooseLocation(locations)
        assertEquals(east.locationId.toString(), settings.observeLocations().first())

        settings.saveProfile(LocationId(north.locationId))
        selector.chooseLocation(locations)
        assertEquals(north.locationId.toString(), settings.observeLocations().first())
        cache.close()
    }
}
