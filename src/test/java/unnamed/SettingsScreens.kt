package unnamed

import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.room3.util.performSuspending
import com.sydelio.backend.SupabaseStandIn
import com.sydelio.core.model.Address
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.weight.UnitOfMeasure
import io.fluidsonic.currency.Currency
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlin.uuid.toJavaUuid
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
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
 * account's admin (signed in at the back-end stand-in where one is given), MainActivity up to the
 * ticket list; then menu items, rows and buttons are
 * clicked by their texts and the screen's texts read from the composition's semantics.
 */
class SettingsScreens(val admin: Boolean = true, backEnd: SupabaseStandIn? = null) {
    val graph: EnrollmentHost = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
    val user: EnrolledUser
    val controller: ActivityController<MainActivity>
    val yard = LocationId(Uuid.random())

    init {
        StartState.runComposeDispatcherTurns()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        val stored = StartState.store(graph, DeviceMode.MULTI_USER, yard)
        user = if (backEnd == null) stored.copy(isAdmin = admin) else signIn(backEnd, stored.copy(isAdmin = admin))
        graph.enrolledUsers.saveUser(user)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("#4711")
    }

    /**
     * With a back end: the user signed in there (its account paid, this test's own call), and the
     * account "Yard" with its location "Main yard" stored there and in the cache.
     */
    private fun signIn(backEnd: SupabaseStandIn, stored: EnrolledUser): EnrolledUser {
        backEnd.signIn.addUser(stored.email, "secret", "ana", stored.accountId.uuid.toJavaUuid(), stored.supabaseUserId.uuid.toJavaUuid())
        backEnd.signIn.setSubscriptionStatus(stored.accountId.uuid.toJavaUuid(), "active")
        val session = backEnd.signIn.signIn(stored.email, "secret")!!
        val created = Instant.parse("2026-03-02T09:00:00Z")
        val account = AccountRow(stored.accountId, stored.supabaseUserId, created, null, "Yard", null, UnitOfMeasure.POUND,
            Currency.forCode("USD"), Address(), null, null, null, null, null, false, false)
        val location = LocationEntity(yard.uuid, stored.accountId.uuid, "Main yard", Address(), null, null, null)
        runBlocking {
            performSuspending(graph.cache, false, true) {
                graph.cache.accountDao().insertAdapter.insert(it, listOf(account))
                graph.cache.taskHolderDao().insertAdapter.insert(it, listOf(location))
            }
        }
        backEnd.upsert("account", buildJsonObject {
            put("id", stored.accountId.uuid.toString()); put("owner", stored.supabaseUserId.uuid.toString()); put("name", "Yard")
            put("created_at", "2026-03-02T09:00:00Z"); put("unit", "POUND"); put("currency", "USD"); put("leads_auto_submit", false)
        })
        backEnd.upsert("location", buildJsonObject {
            put("id", yard.uuid.toString()); put("account_id", stored.accountId.uuid.toString()); put("name", "Main yard")
        })
        return stored.copy(accessToken = session["access_token"]!!.jsonPrimitive.content,
            refreshToken = session["refresh_token"]!!.jsonPrimitive.content,
            accessTokenExpiresAt = session["expires_at"]!!.jsonPrimitive.long * 1000)
    }

    /** The content's and the shown dialogs' semantics (a dialog is a window of its own). */
    private val roots: List<SemanticsNode>
        get() {
            val dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { findCompose(it.window!!.decorView) }
            return (listOf(view) + dialogs).map { it.measureAndLayout(true); it.semanticsOwner.unmergedRootSemanticsNode }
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
            shown = roots.flatMap { texts(it) }
        }
        return shown
    }

    /** Clicks the innermost clickable element that shows [text] (the last one, where the menu shows it too). */
    fun click(text: String) {
        val shown = waitFor(text)
        val action = roots.mapNotNull { clickOf(it, text) }.lastOrNull()
        assertTrue("$text in $shown", action != null && action.action!!.invoke())
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
    }

    /** Types [value] into the text field labelled [label]. */
    fun type(label: String, value: String) {
        val shown = waitFor(label)
        val field = nodes(view.semanticsOwner.unmergedRootSemanticsNode).lastOrNull {
            it.config.getOrNull(SemanticsActions.SetText) != null && label in texts(it)
        } ?: throw AssertionError("no field $label in $shown")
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
        node.children.mapNotNull { clickOf(it, text) }.lastOrNull()
            ?: node.config.getOrNull(SemanticsActions.OnClick)?.takeIf { text in texts(node) }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf(it.text) } ?: emptyList()) +
            node.children.flatMap { texts(it) }
}
