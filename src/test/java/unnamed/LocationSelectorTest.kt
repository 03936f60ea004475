/*
 * Tests LocationSelector against a cache database and a DataStore-backed SettingsRepository, both
 * built per test. The first test stores three locations, two of them the account's. It checks that
 * chooseLocation replaces a saved location outside the account with the first of the account's
 * list, and keeps one inside it. The second test saves an admin and a non-admin to an
 * EnrolledUserStore and follows the selector's entitlements as the active user id changes.
 */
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
import android.os.Looper
import com.sydelio.core.model.Permission
import com.sydelio.core.model.UserId
import com.sydelio.feature.session.EnrolledUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The device's location: chosen among the account's locations in the cache database. */
@RunWith(RobolectricTestRunner::class)
class LocationSelectorTest {
    /**
     * Each test gets a fresh folder, so the settings file written by one test is not read by the
     * other.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun installKeyStore() = TestAndroidKeyStoreProvider.install()

    @Test
    fun aSelectionOutsideTheAccountIsReplacedByItsFirstLocationAndAValidOneKept() = runBlocking {
        val cache = DatabaseFactory.createCacheDatabaseBuilder(RuntimeEnvironment.getApplication())
            .setDriver(AndroidSQLiteDriver()).build() as CacheDatabase
        val account = AccountId(Uuid.random())
        val north = LocationEntity(Uuid.random(), account.uuid, "North yard", Address(), null, null, null)
        val east = LocationEntity(Uuid.random(), account.uuid, "East yard", Address(), null, null, null)
        // Belongs to a random other account, so it is in the cache but not in the account's list.
        val elsewhere = LocationEntity(Uuid.random(), Uuid.random(), "Other account", Address(), null, null, null)
        // Room's performSuspending with isReadOnly false and inTransaction true puts all three
        // rows in one write transaction.
        performSuspending(cache, false, true) { connection ->
            cache.taskHolderDao().insertAdapter.insert(connection, listOf(north, east, elsewhere))
        }
        val settings = SettingsRepository(
            PreferenceDataStoreFactory.create { File(folder.root, "settings.preferences_pb") }, Dispatchers.IO)
        val selector = LocationSelector(account, null, cache.accountDao(), cache.taskHolderDao(), cache.taskHolderDao(), settings,
            EnrolledUserStore(RuntimeEnvironment.getApplication()))

        // The account's locations, by name.
        val locations = cache.taskHolderDao().observeForAccount(account).first()
        // Sorted by name, not by insertion: East comes before North, and the other account's row
        // is absent.
        assertEquals(listOf("East yard", "North yard"), locations.map { it.name })

        settings.saveProfile(LocationId(elsewhere.locationId))
        // The saved location is not among the account's, so the first of the list, East yard, is
        // saved in its place rather than North yard, the first inserted.
        selector.chooseLocation(locations)
        assertEquals(east.locationId.toString(), settings.observeLocations().first())

        settings.saveProfile(LocationId(north.locationId))
        // North yard is one of the account's, so it stays saved.
        selector.chooseLocation(locations)
        assertEquals(north.locationId.toString(), settings.observeLocations().first())
        cache.close()
    }

    /** The signed-in user's entitlements, as the menu and the settings read them: an admin's, another user's, nobody's. */
    @Test
    fun theActiveUsersEntitlementsFollowItsAdminFlag() {
        val cache = DatabaseFactory.createCacheDatabaseBuilder(RuntimeEnvironment.getApplication())
            .setDriver(AndroidSQLiteDriver()).build() as CacheDatabase
        val account = AccountId(Uuid.random())
        val users = EnrolledUserStore(RuntimeEnvironment.getApplication())
        // Only the name and the admin flag differ between the two users; the tokens and the hash
        // are fixed strings.
        fun user(name: String, admin: Boolean) = EnrolledUser(UserId(Uuid.random()), account, name, "$name@example.com",
            null, pinHash = "hash", refreshToken = "refresh", accessToken = "access", accessTokenExpiresAt = 1_000L, isAdmin = admin)
        val admin = user("ana", true)
        val cashier = user("ben", false)
        users.saveUser(admin)
        users.saveUser(cashier)
        val settings = SettingsRepository(
            PreferenceDataStoreFactory.create { File(folder.root, "settings.preferences_pb") }, Dispatchers.IO)
        val selector = LocationSelector(account, null, cache.accountDao(), cache.taskHolderDao(), cache.taskHolderDao(), settings, users)
        // Keeps a collector on entitlements until it is cancelled before the database closes.
        // Unconfined starts the collector on this thread at once.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { selector.entitlements.collect {} }

        // Runs the main looper's queued work before each read. With no active user set,
        // entitlements stays null.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(selector.entitlements.value)

        users.activeUserId.value = admin.supabaseUserId.toString()
        shadowOf(Looper.getMainLooper()).idle()
        // The admin's entitlements are enabled and include EDIT_USERS; below, the cashier's are
        // not enabled and do not include it.
        assertTrue(selector.entitlements.value!!.enabled)
        assertTrue(selector.entitlements.value!!.has(Permission.EDIT_USERS))

        users.activeUserId.value = cashier.supabaseUserId.toString()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(selector.entitlements.value!!.enabled)
        assertFalse(selector.entitlements.value!!.has(Permission.EDIT_USERS))
        collecting.cancel()
        cache.close()
    }
}
