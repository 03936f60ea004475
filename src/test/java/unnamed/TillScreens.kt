package unnamed

import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.sydelio.core.preference.DeviceMode
import kotlin.uuid.Uuid
import kotlin.uuid.toJavaUuid
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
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
 * The program as the till's and reports' tests drive it: MainActivity on a device set up as
 * StartState stores it (the ticket list first), the composition's texts read and its elements
 * clicked through the semantics tree.
 */
class TillScreens(setUp: (EnrollmentHost, EnrolledUser) -> Unit = { _, _ -> }) {
    val graph = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
    val user: EnrolledUser
    private val controller: ActivityController<MainActivity>

    init {
        StartState.runComposeDispatcherTurns()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        user = StartState.store(graph, DeviceMode.MULTI_USER)
        setUp(graph, user)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("#4711")
    }

    /** The screen's root and those of the dialogs it shows (each its own window). */
    private val roots: List<SemanticsNode>
        get() {
            val content = controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
            val dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { findCompose(it.window!!.decorView) }
            return (listOf(content.getChildAt(0) as AndroidComposeView) + dialogs).map { view ->
                // Robolectric draws no frames, and the view measures a changed lazy list (composing its rows) when it draws.
                view.measureAndLayout(true)
                view.semanticsOwner.unmergedRootSemanticsNode
            }
        }


    /** The texts shown once [done] holds for them (at most 20 s of the main looper's clock). */
    fun waitFor(done: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 30_000
        var shown = roots.flatMap { texts(it) }
        while (!done(shown) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            shown = roots.flatMap { texts(it) }
        }
        return shown
    }

    fun waitFor(text: String): List<String> = waitFor { text in it }.also { assertTrue("$text not in $it", text in it) }

    /** Clicks the innermost clickable element that shows [text]. */
    fun click(text: String) {
        waitFor(text)
        val node = roots.flatMap { nodes(it) }.last { SemanticsActions.OnClick in it.config && text in texts(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
    }

    /** Shows [routes] over the ticket list, as the app opens a link's pending routes. */
    fun show(vararg routes: com.sydelio.ui.navigation.Route) {
        (graph.fallbackLazy.value as DeepLinkHandler).mutableRoute.value = routes.toList()
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
    }

    /** Flips the [index]th switch shown. */
    fun toggle(index: Int = 0) {
        roots.flatMap { nodes(it) }.filter { SemanticsProperties.ToggleableState in it.config }[index].config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
    }

    /** Types [value] into the text field labelled [label]. */
    fun enter(label: String, value: String) {
        waitFor(label)
        val field = roots.flatMap { nodes(it) }.last { SemanticsActions.SetText in it.config && label in texts(it) }
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(value))
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
    }

    /** Turns the main looper (at most 30 s) until [done] holds, as the app's background work finishes. */
    fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertTrue(done())
    }

    fun close() {
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}

    /** The user at the back end (of a paid account, this test's own call), signed in on the device (whose id is [device]) as its admin, the role just read. */
    fun signIn(backEnd: com.sydelio.backend.SupabaseStandIn, graph: EnrollmentHost, user: com.sydelio.feature.session.EnrolledUser, device: Uuid) {
        backEnd.signIn.addUser(user.email, "secret", "ana", user.accountId.uuid.toJavaUuid(), user.supabaseUserId.uuid.toJavaUuid())
        backEnd.signIn.setSubscriptionStatus(user.accountId.uuid.toJavaUuid(), "active")
        val session = backEnd.signIn.signIn(user.email, "secret")!!
        graph.enrolledUsers.saveUser(user.copy(isAdmin = true, roleFetchedAt = System.currentTimeMillis(), accessToken = session["access_token"]!!.jsonPrimitive.content,
            refreshToken = session["refresh_token"]!!.jsonPrimitive.content, accessTokenExpiresAt = session["expires_at"]!!.jsonPrimitive.long * 1000))
        runBlocking { graph.settings.setDeviceId(device.toString()) }
    }
