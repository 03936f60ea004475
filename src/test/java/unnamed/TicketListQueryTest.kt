package unnamed

import androidx.room3.InvalidationTracker
import androidx.room3.Room
import androidx.room3.RoomDatabase
import androidx.room3.RoomOpenDelegate
import androidx.room3.RoomOpenDelegateMarker
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.execSQL
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
import io.fluidsonic.currency.Currency
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The ticket DAO and the ticket-list query on the cache schema's ticket, item, picture and customer
 * tables (the CacheDatabase itself waits on DAO classes that don't compile yet).
 */
@RunWith(RobolectricTestRunner::class)
class TicketListQueryTest {
    class TicketTables : RoomDatabase() {
        override fun createInvalidationTracker() = InvalidationTracker(this, emptyMap(), emptyMap(), "ticket")
        override suspend fun clearAllTables() {}
        override fun createOpenDelegate(): RoomOpenDelegateMarker = object : RoomOpenDelegate(1, "test", "test") {
            override suspend fun createAllTables(connection: SQLiteConnection) {
                // As RoomSchemaCallback creates them for the cache database.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `customer` (`id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `family_name` TEXT COLLATE NOCASE, `given_names` TEXT COLLATE NOCASE, `license_number` TEXT COLLATE NOCASE, `phone_number` TEXT, `email` TEXT COLLATE NOCASE, `banned` INTEGER NOT NULL, `price_list_id` TEXT, `created_at` TEXT NOT NULL, `date_of_birth` TEXT, `license_exp_date` TEXT, `company_name` TEXT, `account_number` TEXT, `tax_id` TEXT, `address1` TEXT, `address2` TEXT, `town` TEXT, `region` TEXT, `postcode` TEXT, `country` TEXT, PRIMARY KEY(`id`))",
                )
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `item` (`id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `ticket_id` TEXT NOT NULL, `commodity_id` TEXT, `gross` INTEGER, `tare` INTEGER, `price` INTEGER, `pricing_unit` TEXT, `deduction` INTEGER, `contaminationPercentage` INTEGER, `charge` INTEGER, `notes` TEXT, `reconciliation_id` TEXT, `created_at` TEXT NOT NULL, `created_by` TEXT NOT NULL, `is_manual_price` INTEGER NOT NULL, `amount` INTEGER, `item_type` TEXT NOT NULL, PRIMARY KEY(`id`))",
                )
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `picture` (`account_id` TEXT NOT NULL, `entity_id` TEXT NOT NULL, `label` TEXT NOT NULL, `entity_path` TEXT NOT NULL, `modified_at` TEXT NOT NULL, `local_path` TEXT, PRIMARY KEY(`entity_id`, `label`, `entity_path`))",
                )
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ticket` (`id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `location_id` TEXT NOT NULL, `serial_number` INTEGER, `tentative_serial_number` INTEGER, `currency` TEXT NOT NULL, `status` TEXT NOT NULL, `description` TEXT, `vendor_id` TEXT, `driver_id` TEXT, `vehicle_id` TEXT, `price_list_id` TEXT, `created_at` TEXT NOT NULL, `modified_at` TEXT NOT NULL, `active_device_id` TEXT, PRIMARY KEY(`id`))",
                )
            }
            override suspend fun onOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
            override suspend fun onCreate(connection: SQLiteConnection) {}
            override suspend fun onPreMigrate(connection: SQLiteConnection) {}
            override suspend fun onPostMigrate(connection: SQLiteConnection) {}
            override suspend fun dropAllTables(connection: SQLiteConnection) {}
            override suspend fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
        }
    }

    @Test
    fun ticketWrittenThroughTheDaoIsListedForItsDriverInItsTimeRange() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder { TicketTables() }.setDriver(AndroidSQLiteDriver()).build()
        val tickets = EntityRelationLoader(database)
        val driver = CustomerId(Uuid.random())
        val created = Instant.parse("2026-03-02T10:15:00Z")
        val ticket = TicketRow(
            TicketId(Uuid.random()), AccountId(Uuid.random()), LocationId(Uuid.random()), 12, null,
            Currency.forCode("USD"), TicketStatus.OPEN, "copper", null, driver, null, null, created, created, null,
        )
        tickets.insertTickets(listOf(ticket))

        val listed = tickets.getTicketsForCustomer(driver, created, Instant.parse("2026-03-03T00:00:00Z"))
        assertEquals(listOf(PopulatedTicket(ticket, emptyList(), null, null, null, emptyList(), null)), listed)
        // The range is half-open: a ticket created at its end is left out.
        assertEquals(emptyList<PopulatedTicket>(), tickets.getTicketsForCustomer(driver, Instant.parse("2026-03-01T00:00:00Z"), created))
        database.close()
    }
    @Test
    fun replacingACustomerMovesTheirTicketsAsDriverAndAsVendor() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder { TicketTables() }.setDriver(AndroidSQLiteDriver()).build()
        val tickets = EntityRelationLoader(database)
        val old = CustomerId(Uuid.random())
        val new = CustomerId(Uuid.random())
        val created = Instant.parse("2026-03-02T10:15:00Z")
        val replacedAt = Instant.parse("2026-03-05T08:00:00Z")
        val asDriver = TicketRow(
            TicketId(Uuid.random()), AccountId(Uuid.random()), LocationId(Uuid.random()), 1, null,
            Currency.forCode("USD"), TicketStatus.OPEN, null, null, old, null, null, created, created, null,
        )
        val asVendor = asDriver.copy(id = TicketId(Uuid.random()), serialNumber = 2, vendorId = old, driverId = null)
        tickets.insertTickets(listOf(asDriver, asVendor))

        tickets.swapValues(old.uuid, new.uuid, replacedAt)

        val until = Instant.parse("2026-03-03T00:00:00Z")
        assertEquals(emptyList<PopulatedTicket>(), tickets.getTicketsForCustomer(old, created, until))
        assertEquals(
            setOf(asDriver.copy(driverId = new, modifiedAt = replacedAt), asVendor.copy(vendorId = new, modifiedAt = replacedAt)),
            tickets.getTicketsForCustomer(new, created, until).map { it.ticket }.toSet(),
        )
        database.close()
    }
}
