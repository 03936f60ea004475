package unnamed

import com.sydelio.receipts.BackEndTestApplication
import com.sydelio.ui.navigation.Route
import kotlin.uuid.Uuid
import kotlin.uuid.toJavaUuid
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 39 (Settings' till stations) against the back-end stand-in: an admin creates a station at the
 * device's location, edits it, and binds this device to it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BackEndTestApplication::class)
class TillStationsScreenTest {
    private val backEnd get() = BackEndTestApplication.backEnd

    @After
    fun stopBackEnd() = backEnd.stop()

    @Test
    fun anAdminCreatesAndEditsAStationAndBindsThisDevice() {
        val device = Uuid.random()
        val app = TillScreens { graph, user -> signIn(graph, user, device) }
        app.show(Route.TillStations)
        app.click("Add station")
        app.enter("Name", "Front")
        app.enter("Low-balance threshold", "50")
        app.click("Save")
        app.waitFor("Front")
        app.click("Edit")
        app.enter("Name", "Front desk")
        app.click("Save")
        app.waitFor("Front desk")
        app.toggle()
        app.until { backEnd.rows("device_station_binding").isNotEmpty() }
        val yard = runBlocking { app.graph.settings.observeLocations().first() }
        app.close()
        val station = backEnd.rows("till_station").single()
        assertEquals(listOf("Front desk", "SHARED", yard), listOf("name", "ownership_mode", "location_id").map { station[it]!!.jsonPrimitive.content })
        assertEquals(50.0, station["low_balance_threshold"]!!.jsonPrimitive.double, 0.0)
        val binding = backEnd.rows("device_station_binding").single()
        assertEquals(station["id"]!!.jsonPrimitive.content to device.toString(), binding["station_id"]!!.jsonPrimitive.content to binding["device_id"]!!.jsonPrimitive.content)
    }

    /** The user at the back end (of a paid account, this test's own call), signed in on the device (whose id is [device]) as its admin, the role just read. */
    private fun signIn(graph: EnrollmentHost, user: com.sydelio.feature.session.EnrolledUser, device: Uuid) {
        backEnd.signIn.addUser(user.email, "secret", "ana", user.accountId.uuid.toJavaUuid(), user.supabaseUserId.uuid.toJavaUuid())
        backEnd.signIn.setSubscriptionStatus(user.accountId.uuid.toJavaUuid(), "active")
        val session = backEnd.signIn.signIn(user.email, "secret")!!
        graph.enrolledUsers.saveUser(user.copy(isAdmin = true, roleFetchedAt = System.currentTimeMillis(), accessToken = session["access_token"]!!.jsonPrimitive.content,
            refreshToken = session["refresh_token"]!!.jsonPrimitive.content, accessTokenExpiresAt = session["expires_at"]!!.jsonPrimitive.long * 1000))
        runBlocking { graph.settings.setDeviceId(device.toString()) }
    }
}
