/*
 * Checks the vehicle screens over a row written straight into the cache. The test navigates by
 * setting the route list of the graph's DeepLinkHandler: first to the selection screen for one
 * customer, then with the editor pushed on top. After the plate is changed and saved, the test
 * reads the persistent database's change table for the queued save. It also reads the cache's
 * vehicle table for the replaced row.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.room3.util.performSuspending
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.VehicleId
import com.sydelio.ui.navigation.Route
import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A customer's stored vehicle is listed (VehicleSelectScreen over AccountFetcher), opens in the editor (AccountFetcher.fetchAccount) and its edit replaces its row and is queued. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AppScreens.WIDE)
class VehicleJobsTest {
    @Test
    fun aStoredVehicleOpensWithItsFieldsAndItsEditIsQueued() {
        val app = AppScreens(admin = true)
        val customer = CustomerId(Uuid.random())
        val vehicle = VehicleId()
        runBlocking {
            performSuspending(app.graph.cache, false, true) { connection ->
                connection.prepare("INSERT INTO vehicle (id, account_id, customer_id, plate_number, make) VALUES (?, ?, ?, ?, ?)").use {
                    listOf(vehicle.uuid.toString(), app.user.accountId.uuid.toString(), customer.uuid.toString(), "OLD-7", "Ford").forEachIndexed { i, v -> it.bindText(i + 1, v) }
                    it.step()
                }
            }
        }
        // The route list is written directly instead of tapping through the app.
        val routes = (app.graph.fallbackLazy.value as DeepLinkHandler).mutableRoute
        routes.value = listOf(Route.VehicleSelect(listOf(customer)))
        app.waitFor("Select vehicle")
        app.waitFor("OLD-7")
        // Keeping the selection route under the editor mirrors opening the vehicle from the list.
        routes.value = listOf(Route.VehicleSelect(listOf(customer)), Route.VehicleEdit(vehicle, customer))
        app.waitFor("License plate")
        // Waits for the plate field to hold OLD-7, so the stored row is loaded before the new
        // plate is entered.
        app.value { app.roots.flatMap { app.nodes(it) }.firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "OLD-7" } }
        app.enter("License plate", "NEW-8")
        app.click("Save")
        app.waitFor { saves(app).isNotEmpty() }
        val save = saves(app).single()
        // The queued change carries the vehicle id, the new plate and the untouched make, so
        // fields that were not edited are kept.
        assertTrue(save, vehicle.uuid.toString() in save && "NEW-8" in save && "Ford" in save)
        // The edit replaces the stored row: one row, the new plate.
        val rows = runBlocking {
            performSuspending(app.graph.cache, true, false) { connection ->
                connection.prepare("SELECT id, plate_number FROM vehicle").use { s -> buildList { while (s.step()) add(s.getText(0) to s.getText(1)) } }
            }
        }
        assertEquals(listOf(vehicle.uuid.toString() to "NEW-8"), rows)
        app.close()
    }

    /**
     * Reads every queued change in id order and keeps those whose text mentions SaveVehicle.
     */
    private fun saves(app: AppScreens): List<String> = runBlocking {
        performSuspending(app.graph.persistent, true, false) { connection ->
            connection.prepare("SELECT `change` FROM `change` ORDER BY id").use { s -> buildList { while (s.step()) add(s.getText(0)) } }
        }
    }.filter { "SaveVehicle" in it }
}
