/*
 * Checks that CreatePackageAction stores a new package as a draft in its commodity's unit and
 * queues a CreatePackage change. It builds separate cache and persistent databases with the
 * Android SQLite driver and inserts one kilogram-weighed commodity by raw SQL. It then runs the
 * action with pound as the fallback unit and reads back both the stored package and the next
 * queued change.
 */
package unnamed

import androidx.room3.util.performSuspending
import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.execSQL
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Change
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.PackageStatus
import com.sydelio.core.model.weight.UnitOfMeasure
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
class CreatePackageActionTest {
    @Test
    fun packageOfACommodityIsStoredAsDraftInTheCommodityUnitAndItsChangeIsQueued() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // The package is written to the cache database and the queued change to the persistent
        // one, so both are opened.
        val cache = DatabaseFactory.createCacheDatabaseBuilder(app).setDriver(AndroidSQLiteDriver()).build() as CacheDatabase
        val persistent = DatabaseFactory.createPersistentDatabaseBuilder(app).setDriver(AndroidSQLiteDriver()).build() as PersistentDatabase
        val items = cache.itemQueriesDao()
        val account = AccountId(Uuid.random())
        val commodity = CommodityId(Uuid.random())
        val user = Uuid.random()
        // The commodity is weighed in kilograms, so its package is too, whatever the fallback unit.
        performSuspending(cache, false, true) { connection ->
            connection.execSQL(
                "INSERT INTO commodity (id, account_id, name, category_id, unit_of_measure, is_vehicle, purchasable, sellable, public_price) " +
                    "VALUES ('${commodity.uuid}', '${account.uuid}', 'Copper', '${Uuid.random()}', 'KILOGRAM', 0, 1, 1, 0)"
            )
        }

        // The package and box repositories share the one items DAO; the change repository writes
        // to the persistent database's secondDao.
        val packageId = CreatePackageAction(PackageRepository(items), BoxRepository(items), ChangeRepository(persistent.secondDao))
            .invoke(commodity, account, UnitOfMeasure.POUND, user)

        // Reads in a read-only pass without a transaction; !! fails the test if no package has the
        // returned id.
        val stored = performSuspending(cache, true, false) { PackageQuery(items, packageId.uuid).findById(it) }!!.pkg
        assertEquals(PackageStatus.DRAFT, stored.status)
        assertEquals(UnitOfMeasure.KILOGRAM, stored.unitOfMeasure)
        assertEquals(account, stored.accountId)
        // first() takes the change the flow emits first; !! fails if nothing is queued for this
        // user.
        val queued = persistent.secondDao.observeNextChange(user, "-", "-").first()!!
        // Equality holds only if the queued change carries the same creation instant as the stored
        // package.
        assertEquals(Change.CreatePackage(packageId, commodity, stored.createdAt), queued.change)
        cache.close()
        persistent.close()
    }
}
