package com.sydelio.receipts

import androidx.room3.util.performSuspending
import com.sydelio.core.model.Address
import com.sydelio.core.model.Change
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.weight.UnitOfMeasure
import com.sydelio.core.preference.DeviceMode
import com.sydelio.feature.session.EnrolledUser
import com.sydelio.ui.common.status.ConnectionStatus
import io.fluidsonic.currency.Currency
import java.util.UUID
import kotlin.time.Clock
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlin.uuid.toJavaUuid
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import unnamed.AccountRow
import unnamed.AppScreens
import unnamed.SupabaseChangeSync

/**
 * From the program's start against the back-end stand-in: the ticket list's
 * connection badge opens Status, which shows the back end up and down and opens the refused changes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BackEndTestApplication::class)
class StatusJobsTest {
    private val backEnd get() = BackEndTestApplication.backEnd
    private val graph get() = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
    private val yard = LocationId(Uuid.random())

    @Before
    fun start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        StartState.runComposeDispatcherTurns()
    }

    @After
    fun stopBackEnd() = backEnd.stop()

    @Test
    fun statusShowsTheBackEndUpThenDown() {
        signIn()
        val controller = openStatus()
        val up = screenOnce(controller) { "Yes" in it && "Realtime subscribed label" in it && "Upload idle label" in it }
        println("Status shows: $up")
        assertTrue(up.toString(), "Connection section label" in up && "Realtime subscribed label" in up && "Upload idle label" in up)
        // The ticket table's row of the first commit's Status list (ThemedItemContent kind 0), scrolled to: its last pull, and how long ago.
        AppScreens(controller).scrollUntil { "ticket" in it }
        val tables = screenOnce(controller) { valueOf(it, "ticket").orEmpty().startsWith("Table data through label ") }
        val ticketRow = valueOf(tables, "ticket").orEmpty()
        // The sync's own time of the ticket table's pull (the row's "data through"), taken moments ago: 0 minutes.
        val pulled = graph.syncManager.uploadStates.value.getValue("ticket").lastCompletedAt
        assertTrue(tables.toString(), ticketRow == "Table data through label $pulled (0 min)")
        backEnd.stop()
        click(controller) { it == "Back" }
        screenOnce(controller) { "#4711" in it }
        click(controller) { it in badgeWords }
        val down = screenOnce(controller) { "Status title" in it && "No" in it }
        assertTrue(down.toString(), "No" in down && "Upload waiting network label" in down)
        controller.pause().stop().destroy()
    }

    @Test
    fun aQueuedChangeShowsAsPendingThenAmongTheFailedOnceTheBackEndRefusesIt() {
        val user = signIn()
        // The back end already holds a ticket under this id (another account's): creating it again is refused.
        val taken = TicketId(Uuid.random())
        backEnd.upsert("ticket", buildJsonObject { put("id", taken.uuid.toString()); put("account_id", UUID.randomUUID().toString()) })
        runBlocking {
            KoinPlatform.getKoin().get<SupabaseChangeSync>()
                .enqueueChange(Change.CreateTicket(taken, Clock.System.now(), null, yard, user.supabaseUserId), user.supabaseUserId.uuid)
        }
        // While the back end is down the change waits in the queue.
        val port = backEnd.port
        backEnd.stop()
        val controller = openStatus()
        AppScreens(controller).scrollUntil { "Pending changes summary" in it }
        screenOnce(controller) { valueOf(it, "Pending changes summary") == "1" }
        // The lanes above it may have grown meanwhile: the row is brought into view again before the click.
        AppScreens(controller).scrollUntil { "Pending changes summary" in it }
        click(controller) { it == "Pending changes summary" }
        val pending = screenOnce(controller) { "#1 CreateTicket" in it }
        assertTrue(pending.toString(), "Pending changes title" in pending && "#1 CreateTicket" in pending)
        click(controller) { it == "Back" }
        // Back up, the back end refuses it: it leaves the pending ones for the failed ones, with the refusal.
        backEnd.start(port)
        AppScreens(controller).scrollUntil { "Pending changes summary" in it && "Failed changes title" in it }
        val status = screenOnce(controller) { valueOf(it, "Failed changes title") == "1" }
        assertTrue(status.toString(), valueOf(status, "Pending changes summary") == "0")
        click(controller) { it == "Failed changes title" }
        val failed = screenOnce(controller) { "#1 CreateTicket" in it && it.any { t -> "duplicate key" in t } }
        println("Failed changes show: $failed")
        assertTrue(failed.toString(), "#1 CreateTicket" in failed && failed.any { "duplicate key" in it })
        controller.pause().stop().destroy()
    }

    /** The value shown after a label of the Status screen. */
    private fun valueOf(shown: List<String>, label: String) = shown.getOrNull(shown.indexOf(label) + 1)

    /** The device set up with an active user whom the back end knows, signed in with its tokens, the account paid (this test's own call). */
    private fun signIn(): EnrolledUser {
        val stored = StartState.store(graph, DeviceMode.MULTI_USER, yard)
        backEnd.signIn.addUser(stored.email, "secret", "ana", stored.accountId.uuid.toJavaUuid(), stored.supabaseUserId.uuid.toJavaUuid())
        backEnd.signIn.setSubscriptionStatus(stored.accountId.uuid.toJavaUuid(), "active")
        val session = backEnd.signIn.signIn(stored.email, "secret")!!
        val user = stored.copy(accessToken = session["access_token"]!!.jsonPrimitive.content,
            refreshToken = session["refresh_token"]!!.jsonPrimitive.content, accessTokenExpiresAt = session["expires_at"]!!.jsonPrimitive.long * 1000)
        graph.enrolledUsers.saveUser(user)
        val created = Instant.parse("2026-03-02T09:00:00Z")
        runBlocking {
            val account = AccountRow(user.accountId, user.supabaseUserId, created, null, "Yard", null, UnitOfMeasure.entries.first(),
                Currency.forCode("USD"), Address(), null, null, null, null, null, false, false)
            performSuspending(graph.cache, false, true) { graph.cache.accountDao().insertAdapter.insert(it, listOf(account)) }
        }
        return user
    }

    /** MainActivity up to the ticket list, then its connection badge. */
    private fun openStatus(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        screenOnce(controller) { "#4711" in it }
        click(controller) { it in badgeWords }
        return controller
    }

    private val badgeWords = ConnectionStatus.entries.map { s -> s.name.lowercase().replaceFirstChar { it.uppercase() } }

    /** The texts shown once they pass [done], or after 30 s; the main looper's clock runs on meanwhile. */
    private fun screenOnce(controller: ActivityController<MainActivity>, done: (List<String>) -> Boolean) = AppScreens(controller).waitFor(done = done)

    /** Clicks the innermost clickable element one of whose texts passes [text]. */
    private fun click(controller: ActivityController<MainActivity>, text: (String) -> Boolean) = AppScreens(controller).click(matching = text)
}
