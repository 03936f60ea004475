package com.sydelio.receipts

import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.sydelio.core.preference.DeviceMode
import com.sydelio.ui.common.status.ConnectionStatus
import java.util.concurrent.TimeUnit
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

/** Jobs 45 and 46 from the program's start: the ticket list's connection badge opens Status, which opens the change lists. */
@RunWith(RobolectricTestRunner::class)
class StatusJobsTest {
    @Before
    fun start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        StartState.runComposeDispatcherTurns()
    }

    @Test
    fun theBadgeOpensStatusWhichShowsTheBackEndDown() {
        val graph = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
        StartState.store(graph, DeviceMode.MULTI_USER)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        screenOnce(controller) { "#4711" in it }
        click(controller) { it in badgeWords }
        val shown = screenOnce(controller) { "Server reachable label" in it && "No" in it }
        println("Status shows: $shown")
        assertTrue(shown.toString(), "Status title" in shown && "No" in shown && "Realtime not subscribed label" in shown)
        click(controller) { it == "Pending changes summary" }
        val pending = screenOnce(controller) { "Pending changes title" in it }
        assertTrue(pending.toString(), "No pending changes label" in pending)
        controller.pause().stop().destroy()
    }

    private val badgeWords = ConnectionStatus.entries.map { s -> s.name.lowercase().replaceFirstChar { it.uppercase() } }

    private fun root(controller: ActivityController<MainActivity>): AndroidComposeView =
        (controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as AndroidComposeView

    /** The texts shown once they pass [done], or after 30 s; the main looper's clock runs on meanwhile. */
    private fun screenOnce(controller: ActivityController<MainActivity>, done: (List<String>) -> Boolean): List<String> {
        val view = root(controller)
        val deadline = System.currentTimeMillis() + 30_000
        var shown = emptyList<String>()
        while (!done(shown) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            view.measureAndLayout(true)
            shown = texts(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        return shown
    }

    /** Clicks the innermost clickable element one of whose texts passes [text]. */
    private fun click(controller: ActivityController<MainActivity>, text: (String) -> Boolean) {
        val target = nodes(root(controller).semanticsOwner.unmergedRootSemanticsNode)
            .last { SemanticsActions.OnClick in it.config && texts(it).any(text) }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts(node: SemanticsNode): List<String> =
        nodes(node).flatMap { it.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { t -> t.text } }
}
