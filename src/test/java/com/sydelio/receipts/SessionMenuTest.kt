package com.sydelio.receipts

import com.sydelio.core.model.LocationId
import com.sydelio.core.preference.DeviceMode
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
import unnamed.AppScreens

/**
 * Job 4 from the ticket list (job 7's search-bar menu): on a shared device the signed-in user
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
        val screens = AppScreens(Robolectric.buildActivity(MainActivity::class.java).setup())
        screens.waitFor { "#4711" in it }
        assertEquals(ana.supabaseUserId.toString(), graph.enrolledUsers.activeUserId.value)
        screens.click("Menu", ::stepFrames)
        val menu = screens.waitFor(::stepFrames) { "View status label" in it }
        // The session item: "Switch user" with the shared device's idle action, else "Log out".
        val item = menu.single { it == "Switch user label" || it == "Log out label" }
        assertEquals(ana.supabaseUserId.toString(), graph.enrolledUsers.activeUserId.value)
        screens.click(item, ::stepFrames)
        val pad = screens.waitFor { "Add user" in it }
        assertTrue(pad.toString(), "ana" in pad && graph.enrolledUsers.activeUserId.value == null)
        screens.controller.pause().stop().destroy()
    }

    /**
     * While the menu's popup window is shown, each frame asks for the next (its window is laid out
     * again), so the looper is turned a bounded number of tasks rather than for a span of its clock.
     */
    private fun stepFrames() {
        val looper = shadowOf(android.os.Looper.getMainLooper())
        repeat(100) { looper.runOneTask() }
        Thread.sleep(20)
    }
}
