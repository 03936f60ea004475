package unnamed

import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.room3.util.performSuspending
import com.sydelio.backend.SupabaseStandIn
import com.sydelio.core.model.Address
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.weight.UnitOfMeasure
import com.sydelio.core.preference.DeviceMode
import com.sydelio.feature.session.EnrolledUser
import com.sydelio.receipts.MainActivity
import com.sydelio.receipts.StartState
import com.sydelio.receipts.SydeLioApplication
import com.sydelio.ui.navigation.Route
import io.fluidsonic.currency.Currency
import java.util.concurrent.TimeUnit
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlin.uuid.toJavaUuid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/**
 * The program as the job tests drive it: MainActivity as the test built it ([given]), or else
 * started here on a multi-user device set up as StartState stores it, whose active user is the
 * account's admin where [admin] says so (signed in at the back-end stand-in where one is given),
 * after [setUp], up to the ticket list. Its screen's and its dialogs' and menus' texts are read
 * from the composition's semantics, and their elements clicked and typed into by their texts.
 */
class AppScreens(
    given: ActivityController<MainActivity>? = null,
    admin: Boolean = false,
    backEnd: SupabaseStandIn? = null,
    setUp: (EnrollmentHost, EnrolledUser) -> Unit = { _, _ -> },
) {
    val graph: EnrollmentHost = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
    val yard = LocationId(Uuid.random())

    /** The active user this start stored (none where the test built the activity). */
    lateinit var user: EnrolledUser
        private set
    val controller: ActivityController<MainActivity> = given ?: start(admin, backEnd, setUp)

    init {
        if (given == null) waitFor("#4711")
    }

    private fun start(admin: Boolean, backEnd: SupabaseStandIn?, setUp: (EnrollmentHost, EnrolledUser) -> Unit): ActivityController<MainActivity> {
        StartState.runComposeDispatcherTurns()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        val stored = StartState.store(graph, DeviceMode.MULTI_USER, yard)
        user = if (backEnd == null) stored.copy(isAdmin = admin) else signIn(backEnd, stored.copy(isAdmin = admin))
        if (user != stored) graph.enrolledUsers.saveUser(user)
        setUp(graph, user)
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /**
     * With a back end: the user signed in there (its account paid, this test's own call), and the
     * account "Yard" with its location "Main yard" stored there and in the cache.
     */
    private fun signIn(backEnd: SupabaseStandIn, stored: EnrolledUser): EnrolledUser {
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
        return signedIn(backEnd, stored)
    }

    /** The screen's root and those of the windows over it, each laid out (Robolectric draws no frames, and a changed lazy list composes its rows when laid out). */
    val roots: List<SemanticsNode>
        get() = windowViews(controller.get()).map { it.measureAndLayout(true); it.semanticsOwner.unmergedRootSemanticsNode }

    /** The texts shown once [done] holds for them (at most 30 s: it fails unless [done] held), the main looper turned by [turn] meanwhile (at least once). */
    fun waitFor(turn: () -> Unit = ::idle, done: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 30_000
        var shown: List<String>
        var held: Boolean
        do {
            turn()
            shown = roots.flatMap { texts(it) }
            held = done(shown)
        } while (!held && System.currentTimeMillis() < deadline)
        assertTrue("timed out; the screen shows $shown", held)
        return shown
    }

    fun waitFor(text: String, turn: () -> Unit = ::idle): List<String> =
        waitFor(turn) { text in it }

    /** Clicks the innermost clickable element that shows [text] (the last one, where the menu shows it too). */
    fun click(text: String, turn: () -> Unit = ::idle) = click(turn) { it == text }

    /** Clicks the [index]th element that shows [text] itself (where several rows show it), through its nearest clickable parent. */
    fun click(text: String, index: Int) {
        val node = value { roots.flatMap { nodes(it) }.filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.getOrNull(index) }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Clicks the innermost clickable element one of whose texts passes [matching]. */
    fun click(turn: () -> Unit = ::idle, matching: (String) -> Boolean) {
        val shown = waitFor(turn) { it.any(matching) }
        val action = roots.mapNotNull { clickOf(it, matching) }.lastOrNull()
        assertTrue("not clicked in $shown", action != null && action.action!!.invoke())
        turn()
    }

    /** The texts shown once [done] holds for them (or after 30 s), the lists shown scrolled down a step at a time meanwhile (a lazy list composes only the rows in view). */
    fun scrollUntil(done: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 30_000
        var shown = roots.flatMap { texts(it) }
        while (!done(shown) && System.currentTimeMillis() < deadline) {
            roots.flatMap { nodes(it) }.mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy) }.forEach { it.action!!.invoke(0f, 150f) }
            idle()
            shown = roots.flatMap { texts(it) }
        }
        return shown
    }

    /** Types [value] into the text field labelled [label]. */
    fun enter(label: String, value: String) {
        val shown = waitFor(label)
        val field = roots.flatMap { nodes(it) }.lastOrNull { SemanticsActions.SetText in it.config && label in texts(it) }
            ?: throw AssertionError("no field $label in $shown")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }

    /** Types [value] into the field shown last (an open dialog's only field, such as a preference's). */
    fun enter(value: String) {
        val field = value { roots.flatMap { nodes(it) }.lastOrNull { SemanticsActions.SetText in it.config } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }

    /** Flips the [index]th switch shown. */
    fun toggle(index: Int = 0) {
        roots.flatMap { nodes(it) }.filter { SemanticsProperties.ToggleableState in it.config }[index].config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Shows [routes] over the ticket list, as the app opens a link's pending routes. */
    fun show(vararg routes: Route) {
        (graph.fallbackLazy.value as DeepLinkHandler).mutableRoute.value = routes.toList()
        idle()
    }

    /** Turns the main looper (at most 30 s) until [done] holds, as the app's background work finishes. */
    fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertTrue(done())
    }

    /** What [check] gives once it gives a value (at most 30 s), the main looper turned and the screen laid out meanwhile. */
    fun <T : Any> value(check: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            idle()
            roots.size
            check()?.let { return it }
            assertTrue("timed out; the screen shows $shown", System.currentTimeMillis() < deadline)
        }
    }

    /** The texts shown, on the screen and in the windows over it. */
    val shown: List<String>
        get() = roots.flatMap { texts(it) }

    /** [block]'s result, read off the main thread while the main looper turns. */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class, kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun <T> read(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        until { result.isCompleted }
        return result.getCompleted()
    }

    fun close() {
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    private fun idle() {
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }

    private fun clickOf(node: SemanticsNode, matching: (String) -> Boolean): AccessibilityAction<() -> Boolean>? =
        node.children.mapNotNull { clickOf(it, matching) }.lastOrNull()
            ?: node.config.getOrNull(SemanticsActions.OnClick)?.takeIf { texts(node).any(matching) }

    fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.children.flatMap { texts(it) }

    companion object {
        /** A wide screen, where the menu is a rail beside the screens (a narrow one has a drawer). */
        const val WIDE = "w1024dp-h768dp"
    }
}

/** [user] with a session of the back end's sign-in (it put in there, its account paid: this test's own call). */
private fun signedIn(backEnd: SupabaseStandIn, user: EnrolledUser): EnrolledUser {
    backEnd.signIn.addUser(user.email, "secret", "ana", user.accountId.uuid.toJavaUuid(), user.supabaseUserId.uuid.toJavaUuid())
    backEnd.signIn.setSubscriptionStatus(user.accountId.uuid.toJavaUuid(), "active")
    val session = backEnd.signIn.signIn(user.email, "secret")!!
    return user.copy(accessToken = session["access_token"]!!.jsonPrimitive.content,
        refreshToken = session["refresh_token"]!!.jsonPrimitive.content, accessTokenExpiresAt = session["expires_at"]!!.jsonPrimitive.long * 1000)
}

/** The user at the back end (of a paid account, this test's own call), signed in on the device (whose id is [device]) as its admin, the role just read. */
fun signIn(backEnd: SupabaseStandIn, graph: EnrollmentHost, user: EnrolledUser, device: Uuid) {
    graph.enrolledUsers.saveUser(signedIn(backEnd, user).copy(isAdmin = true, roleFetchedAt = System.currentTimeMillis()))
    runBlocking { graph.settings.setDeviceId(device.toString()) }
}

/** A finger dragged across [view] from [x0] to [x1] at height [y], the main looper turned after each move. */
fun drag(view: View, x0: Float, x1: Float, y: Float) {
    val down = SystemClock.uptimeMillis()
    for (step in 0..11) {
        val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
        val finger = MotionEvent.PointerProperties().apply { id = 0; toolType = MotionEvent.TOOL_TYPE_FINGER }
        val at = MotionEvent.PointerCoords().apply { x = x0 + (x1 - x0) * minOf(step, 10) / 10; this.y = y; pressure = 1f; size = 1f }
        val event = MotionEvent.obtain(down, down + step * 16L, action, 1, arrayOf(finger), arrayOf(at), 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
    }
}

/**
 * Frames a vsync apart on the main looper's clock, for a test whose step waits on the back-end stand-in (answered in
 * real time) against a timeout on that clock, such as a ticket action's authority acquire (15 s): unpaused, Robolectric
 * moves the clock a frame on for each frame that the acquiring progress bar asks for, as fast as the CPU allows.
 */
fun framesAVsyncApart() {
    ShadowChoreographer.setPaused(true)
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
}

/** One turn of the main looper no faster than real time: 16 ms of its clock for 16 ms of real time. */
fun inRealTime() {
    Thread.sleep(16)
    ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
}

/** The main looper turned [inRealTime] until [done] holds (30 s at most). */
fun inRealTime(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (!done() && System.currentTimeMillis() < deadline) inRealTime()
}
