package com.sydelio.receipts

import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.sydelio.core.model.LocationId
import com.sydelio.core.preference.DeviceMode
import java.util.concurrent.TimeUnit
import kotlin.uuid.Uuid
import kotlin.uuid.toJavaUuid
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Job 5 from the program's start against the back-end stand-in: the signed-in user's account is
 * unpaid (the stand-in's answer), so the gate shows the inactive-account message instead of the
 * ticket list; Refresh asks the back end again, and once the test has set the account paid the
 * user is let on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BackEndTestApplication::class)
class AccountGateTest {
    private val backEnd get() = BackEndTestApplication.backEnd
    private val graph get() = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph

    @Before
    fun start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        StartState.runComposeDispatcherTurns()
    }

    @After
    fun stopBackEnd() = backEnd.stop()

    @Test
    fun anUnpaidAccountIsBlockedUntilRefreshFindsItPaid() {
        val stored = StartState.store(graph, DeviceMode.MULTI_USER, LocationId(Uuid.random()))
        val accountId = stored.accountId.uuid.toJavaUuid()
        backEnd.signIn.addUser(stored.email, "secret", "ana", accountId, stored.supabaseUserId.uuid.toJavaUuid())
        val session = backEnd.signIn.signIn(stored.email, "secret")!!
        graph.enrolledUsers.saveUser(stored.copy(accessToken = session["access_token"]!!.jsonPrimitive.content,
            refreshToken = session["refresh_token"]!!.jsonPrimitive.content, accessTokenExpiresAt = session["expires_at"]!!.jsonPrimitive.long * 1000))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()

        val blocked = screenOnce(controller) { "Account inactive title" in it }
        println("An unpaid account shows: $blocked")
        assertTrue(blocked.toString(), "Account inactive message" in blocked && "#4711" !in blocked)
        click(controller, "Account inactive refresh")
        val still = screenOnce(controller) { "Account inactive still inactive" in it }
        assertFalse(still.toString(), "#4711" in still)

        backEnd.signIn.setSubscriptionStatus(accountId, "active")
        click(controller, "Account inactive refresh")
        val on = screenOnce(controller) { "#4711" in it }
        assertTrue(on.toString(), "#4711" in on && "Account inactive title" !in on)
        controller.pause().stop().destroy()
    }

    private fun root(controller: ActivityController<MainActivity>): AndroidComposeView =
        (controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as AndroidComposeView

    /** The texts shown once they pass [done], or after 30 s; the main looper's clock runs on meanwhile. */
    private fun screenOnce(controller: ActivityController<MainActivity>, done: (List<String>) -> Boolean): List<String> {
        val view = root(controller)
        val deadline = System.currentTimeMillis() + 30_000
        var shown = emptyList<String>()
        while (!done(shown) && System.currentTimeMillis() < deadline) {
            ShadowLooperIdle.idle()
            view.measureAndLayout(true)
            shown = texts(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        return shown
    }

    private fun click(controller: ActivityController<MainActivity>, text: String) {
        val target = nodes(root(controller).semanticsOwner.unmergedRootSemanticsNode)
            .last { SemanticsActions.OnClick in it.config && text in texts(it) }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooperIdle.idle()
    }

    private object ShadowLooperIdle {
        fun idle() {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts(node: SemanticsNode): List<String> =
        nodes(node).flatMap { it.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { t -> t.text } }
}
