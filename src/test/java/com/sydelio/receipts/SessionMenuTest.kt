package com.sydelio.receipts

import com.sydelio.core.model.LocationId
import com.sydelio.core.preference.DeviceMode
import java.util.concurrent.TimeUnit
import kotlin.uuid.Uuid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import unnamed.AppScreens

/**
 * From the ticket list (the search-bar menu): on a shared device the signed-in user
 * opens the menu and its session item ("Switch user" or "Log out") ends the session; the gate shows the sign-in pad again.
 */
@RunWith(RobolectricTestRunner::class)
class SessionMenuTest {
    private val graph get() = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph

    @Before
    fun start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        StartState.runComposeDispatcherTurns()
    }

    @Test
    fun switchUserFromTheTicketListsMenuEndsTheSharedDevicesSession() {
        val ana = StartState.store(graph, DeviceMode.MULTI_USER, LocationId(Uuid.random()))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        screenOnce(controller) { "#4711" in it }
        assertEquals(ana.supabaseUserId.toString(), graph.enrolledUsers.activeUserId.value)
        click(controller, "Menu", ::stepFrames)
        val menu = screenOnce(controller, ::stepFrames) { "View status label" in it }
        // The session item: the shared device's idle action, "Switch user" (not "Log out").
        assertTrue(menu.toString(), "Switch user label" in menu && "Log out label" !in menu)
        assertEquals(ana.supabaseUserId.toString(), graph.enrolledUsers.activeUserId.value)
        click(controller, "Switch user label", ::stepFrames)
        val pad = screenOnce(controller) { "Add user" in it }
        assertTrue(pad.toString(), "ana" in pad && graph.enrolledUsers.activeUserId.value == null)
        controller.pause().stop().destroy()
    }

    /**
     * On a single-user device: the menu's session item is "Log out" (no idle action); it ends
     * the session, the user stays enrolled, and the gate's sign-in shows instead of the ticket list.
     */
    @Test
    fun logOutFromTheTicketListsMenuEndsTheSingleUserDevicesSession() {
        val ana = StartState.store(graph, DeviceMode.SINGLE_USER, LocationId(Uuid.random()))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        screenOnce(controller) { "#4711" in it }
        click(controller, "Menu", ::stepFrames)
        val menu = screenOnce(controller, ::stepFrames) { "Log out label" in it }
        assertTrue(menu.toString(), "Switch user label" !in menu)
        click(controller, "Log out label", ::stepFrames)
        val after = screenOnce(controller) { "Sign in" in it }
        println("After log out: $after")
        assertTrue(after.toString(), "ana" in after && "#4711" !in after && graph.enrolledUsers.activeUserId.value == null)
        assertEquals(listOf(ana.supabaseUserId), graph.enrolledUsers.getCurrentUsers().map { it.supabaseUserId })
        controller.pause().stop().destroy()
    }

    /**
     * The menu: Reconnect (the app not set online) sets the network monitor's ping and clears
     * its server flag (the health poll probes again), the view-model item's Retry then clears
     * the ping and the server flag; Scanner opens
     * the list's dialog, the Zebra scanner's section, which Close dismisses.
     */
    @Test
    fun theTicketListsMenuGoesOfflineReconnectsAndShowsTheScannerDialog() {
        StartState.store(graph, DeviceMode.MULTI_USER, LocationId(Uuid.random()))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        screenOnce(controller) { "#4711" in it }
        val monitor = graph.networkMonitor
        click(controller, "Menu", ::stepFrames)
        click(controller, "Reconnect label", ::stepFrames)
        assertTrue(monitor.ping.value)
        monitor.isServer.value = true
        click(controller, "Menu", ::stepFrames)
        // The view-model item (ResetStateAction kind 2) also forgets the server's health.
        screenOnce(controller, ::stepFrames) { "View status label" in it }
        click(controller, "Retry", ::stepFrames)
        assertTrue(!monitor.ping.value && !monitor.isServer.value)
        click(controller, "Menu", ::stepFrames)
        click(controller, "Scanner label", ::stepFrames)
        val dialog = screenOnce(controller, ::stepFrames) { "Close" in it }
        assertTrue(dialog.toString(), "Scanner settings" in dialog)
        click(controller, "Close", ::stepFrames)
        assertTrue(screenOnce(controller, ::stepFrames) { "Close" !in it }.none { it == "Close" })
        controller.pause().stop().destroy()
    }

    /**
     * The ticket list's header: an update offered at the start and postponed ("Later", the update
     * server stand-in publishing it) shows its badge over the list; a tap offers it again.
     */
    @Test
    fun aPostponedUpdateShowsItsBadgeOnTheTicketListAndIsOfferedAgain() {
        StartState.store(graph, DeviceMode.MULTI_USER, LocationId(Uuid.random()))
        val folder = java.nio.file.Files.createTempDirectory("updates")
        com.sydelio.update.UpdateServerStandIn(0, folder).use { server ->
            server.publish("latest.json", "receipts-9.9.9.apk", ByteArray(1_000), RuntimeEnvironment.getApplication().packageName, "9.9.9", 9_999_999L, "Faster tickets")
            kotlinx.coroutines.runBlocking { graph.settings.saveString("update_base_url", server.baseUrl) }
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            click(controller, "Later")
            click(controller, "Update available tooltip")
            assertTrue(screenOnce(controller) { "Download" in it }.contains("Update available"))
            controller.pause().stop().destroy()
        }
    }

    /** The texts shown once they pass [done], or after 30 s, the main looper turned by [turn] meanwhile. */
    private fun screenOnce(controller: ActivityController<MainActivity>, turn: () -> Unit = ::idle, done: (List<String>) -> Boolean) =
        AppScreens(controller).waitFor(turn, done)

    private fun click(controller: ActivityController<MainActivity>, text: String, turn: () -> Unit = ::idle) = AppScreens(controller).click(text, turn)

    /**
     * While the menu's popup window is shown, each frame asks for the next (its window is laid out
     * again), so the looper is turned a bounded number of tasks rather than for a span of its clock.
     */
    private fun stepFrames() {
        val looper = shadowOf(android.os.Looper.getMainLooper())
        repeat(100) { looper.runOneTask() }
        Thread.sleep(20)
    }

    private fun idle() {
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
}
