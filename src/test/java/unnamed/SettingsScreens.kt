package unnamed

import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.sydelio.core.preference.DeviceMode
import com.sydelio.feature.session.EnrolledUser
import com.sydelio.receipts.MainActivity
import com.sydelio.receipts.StartState
import com.sydelio.receipts.SydeLioApplication
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * The program as the settings tests start it: a multi-user device whose active user is the
 * account's admin, MainActivity up to the ticket list; then menu items, rows and buttons are
 * clicked by their texts and the screen's texts read from the composition's semantics.
 */
class SettingsScreens(val admin: Boolean = true) {
    val graph: EnrollmentHost = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
    val user: EnrolledUser
    val controller: ActivityController<MainActivity>

    init {
        StartState.runComposeDispatcherTurns()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        val stored = StartState.store(graph, DeviceMode.MULTI_USER)
        user = stored.copy(isAdmin = admin)
        graph.enrolledUsers.saveUser(user)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("#4711")
    }

    private val view: AndroidComposeView
        get() = ((controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0)) as AndroidComposeView

    /** The texts shown once [text] is among them (or after 30 seconds). */
    fun waitFor(text: String): List<String> = waitUntil { text in it }

    fun waitUntil(done: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 30_000L
        var shown = emptyList<String>()
        while (!done(shown) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            view.measureAndLayout(true)
            shown = texts(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        return shown
    }

    /** Clicks the innermost clickable element that shows [text]. */
    fun click(text: String) {
        waitFor(text)
        val action = clickOf(view.semanticsOwner.unmergedRootSemanticsNode, text)
        assertTrue(text, action != null && action.action!!.invoke())
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
    }

    /** Types [value] into the text field labelled [label]. */
    fun type(label: String, value: String) {
        waitFor(label)
        val field = nodes(view.semanticsOwner.unmergedRootSemanticsNode).last {
            it.config.getOrNull(SemanticsActions.SetText) != null && label in texts(it)
        }
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(value))
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
    }

    companion object {
        /** A wide screen, where the menu is a rail beside the screens (a narrow one has a drawer). */
        const val WIDE = "w1024dp-h768dp"
    }

    fun close() {
        controller.pause().stop().destroy()
    }

    private fun clickOf(node: SemanticsNode, text: String): androidx.compose.ui.semantics.AccessibilityAction<() -> Boolean>? =
        node.children.firstNotNullOfOrNull { clickOf(it, text) }
            ?: node.config.getOrNull(SemanticsActions.OnClick)?.takeIf { text in texts(node) }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf(it.text) } ?: emptyList()) +
            node.children.flatMap { texts(it) }
}
