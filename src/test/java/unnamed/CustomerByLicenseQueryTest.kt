/*
 * Checks that CustomerByLicenseQuery finds an account's customer by licence number and returns it
 * with its pictures. Two customers share the licence d123-456, one of them in another account, and
 * a front-of-licence picture points at the first. All are written in one transaction. The query
 * then runs in a read-only pass with the number in capitals, so the match has to ignore case.
 */
package unnamed

import androidx.room3.util.performSuspending
import androidx.sqlite.driver.AndroidSQLiteDriver
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Address
import com.sydelio.core.model.CustomerId
import com.sydelio.data.database.cache.CacheDatabase
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A scanned licence finds the account's customer with that licence number, with its pictures. */
@RunWith(RobolectricTestRunner::class)
class CustomerByLicenseQueryTest {
    @Test
    fun licenceNumberFindsTheAccountsCustomerWithItsPictures() = runBlocking {
        val database = DatabaseFactory.createCacheDatabaseBuilder(RuntimeEnvironment.getApplication())
            .setDriver(AndroidSQLiteDriver()).build() as CacheDatabase
        val customers = database.configRequestDao()
        val account = AccountId(Uuid.random())
        val created = Instant.parse("2026-03-02T10:15:00Z")
        val customer = Customer(
            CustomerId(Uuid.random()), account, "Doe", "Jane", "d123-456", Address("1 Main St", null, "Erie", "PA", "16501", "US"),
            null, null, false, null, created, null, null, null, null, null,
        )
        // The same licence number in another account is not this account's customer.
        val elsewhere = customer.copy(id = CustomerId(Uuid.random()), accountId = AccountId(Uuid.random()))
        // The picture is tied to the customer through the account id, the customer's id and the
        // customers path; its label is license_front.
        val front = PictureEntity(account.uuid, "license_front", customer.id.uuid, "customers", null, created)
        performSuspending(database, false, true) { connection ->
            customers.insertAdapter.insert(connection, listOf(customer, elsewhere))
            // The picture row goes in through a TableInsertAdapter built on this connection alone.
            TableInsertAdapter(null, 14.toByte()).insert(connection, front)
        }

        // The licence is read in capitals from the barcode.
        val found = performSuspending(database, true, false) { CustomerByLicenseQuery(customers, account.uuid, "D123-456")(it) }
        // Exactly one result is expected: the account's own customer with its single picture,
        // while the other account's copy is left out.
        assertEquals(listOf(PopulatedCustomer(customer, listOf(front))), found)
        database.close()
    }
}
