/*
 * Runs the till station screens end to end against the test application's back end. The setup
 * gives the device an id and turns the cash drawer on for the admin's account, in both the local
 * cache and the back end. The test then creates, edits and binds a station through the UI. Results
 * are checked in the back end's rows, so the test waits for the binding to arrive there before
 * reading.
 */
package unnamed

import com.sydelio.receipts.BackEndTestApplication
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.room3.util.performSuspending
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Settings' till stations (the first commit's screen) against the back-end stand-in: an
 * admin of an account with the cash drawer on opens Settings -> Till stations, creates a station at
 * the device's location in the editor's dialog, taps its card's Edit button to edit it, and binds
 * this device to it there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AppScreens.WIDE, application = BackEndTestApplication::class)
class TillStationsScreenTest {
    private val backEnd get() = BackEndTestApplication.backEnd

    @After
    fun stopBackEnd() = backEnd.stop()

    @Test
    fun anAdminCreatesAndEditsAStationAndBindsThisDevice() {
        val device = Uuid.random()
        // The cache gets the flag through SQL and the back end gets a matching account row, so
        // both sides see the drawer as enabled.
        val app = AppScreens(admin = true, backEnd = backEnd) { graph, user ->
            runBlocking {
                graph.settings.setDeviceId(device.toString())
                performSuspending(graph.cache, false, true) { c ->
                    c.prepare("UPDATE account SET cash_drawer_enabled = 1 WHERE id = ?").use { it.bindText(1, user.accountId.uuid.toString()); it.step() }
                }
            }
            backEnd.upsert("account", buildJsonObject { put("id", user.accountId.uuid.toString()); put("cash_drawer_enabled", true) })
        }
        app.click("Settings label")
        app.click("Till stations")
        app.click("Till station create")
        app.enter("Till station name", "Front")
        app.enter("Till station low balance threshold", "50")
        app.click("Save")
        app.waitFor("Front")
        // The card's trailing button (an Edit icon) opens the station in the editor.
        val edit = app.value { app.roots.flatMap { app.nodes(it) }.firstOrNull { "Edit" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        // The described node may not carry the click itself. The walk therefore starts at it and
        // climbs through parents to the first node with an OnClick action, then invokes that
        // action.
        generateSequence(edit) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        app.enter("Till station name", "Front desk")
        app.click("Till station bind device")
        app.click("Save")
        app.waitFor("Bound to this device")
        app.until { backEnd.rows("device_station_binding").isNotEmpty() }
        // The first emitted location setting is the device's location, which the station is
        // expected to carry.
        val yard = runBlocking { app.graph.settings.observeLocations().first() }
        app.close()
        // single() also proves the edit changed the existing station rather than adding a second
        // one.
        val station = backEnd.rows("till_station").single()
        // The flow never touches the ownership mode, so SHARED is what the editor saved without
        // it.
        assertEquals(listOf("Front desk", "SHARED", yard), listOf("name", "ownership_mode", "location_id").map { station[it]!!.jsonPrimitive.content })
        assertEquals(50.0, station["low_balance_threshold"]!!.jsonPrimitive.double, 0.0)
        val binding = backEnd.rows("device_station_binding").single()
        // The binding pairs the created station's id with the device id stored in settings during
        // setup.
        assertEquals(station["id"]!!.jsonPrimitive.content to device.toString(), binding["station_id"]!!.jsonPrimitive.content to binding["device_id"]!!.jsonPrimitive.content)
    }
}
