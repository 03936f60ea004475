/*
 * Drives the app from the customers deep link under Robolectric and checks what each tab of the
 * counterparties screen lists. The test first stores a start state in multi-user mode, which
 * supplies the account id that every seeded row carries. It then writes customers, a buyer and a
 * carrier straight into the cache database and launches MainActivity with the link. ComposeScreen
 * reads the visible texts from the unmerged semantics tree and fires click and set-text actions on
 * its nodes. After each action it idles the main looper, and waitUntil repeats idling, layout and
 * reading until a condition holds or 30 seconds pass.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.room3.util.performSuspending
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Address
import com.sydelio.core.model.BuyerId
import com.sydelio.core.model.CarrierId
import com.sydelio.core.model.CustomerId
import com.sydelio.core.preference.DeviceMode
import com.sydelio.receipts.MainActivity
import com.sydelio.receipts.StartState
import com.sydelio.receipts.SydeLioApplication
import java.util.concurrent.TimeUnit
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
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

/**
 * From the program's start, the customers link (sydelio://customers) opens the counterparties screen; the
 * Customers tab searches the account's sellers, the Buyers and Carriers tabs list theirs.
 */
@RunWith(RobolectricTestRunner::class)
class CounterpartiesScreenTest {
    @Before
    fun runComposeDispatcherTurns() = StartState.runComposeDispatcherTurns()

    @Test
    fun theCustomersLinkOpensTheCounterpartiesWhoseTabsSearchAndListEachKind() {
        // Grants both Bluetooth permissions through the application shadow before the activity
        // starts, so any check for them during start-up succeeds.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        val graph = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
        val account = StartState.store(graph, DeviceMode.MULTI_USER).accountId
        storeCounterparties(graph, account)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("sydelio://customers"))
        // setup() takes the activity through create, start, resume and visible, with the deep link
        // as its launch intent.
        val controller = Robolectric.buildActivity(MainActivity::class.java, link).setup()
        val screen = ComposeScreen(controller)
        // The snapshot returned once Ana Smith appears also has to hold Bob Jones and the licence
        // D-100 but not the buyer Metro Metals, so the Customers tab lists customers only.
        val customers = screen.waitFor("Ana Smith")
        assertTrue(customers.toString(), "Bob Jones" in customers && "D-100" in customers && "Metro Metals" !in customers)
        // Setting "smi" should keep Ana Smith through her family name and drop Bob Jones; Cy Smith
        // would also match but is stored under another account.
        screen.type("Search", "smi")
        val found = screen.waitUntil { "Ana Smith" in it && "Bob Jones" !in it }
        assertTrue(found.toString(), "Ana Smith" in found && "Bob Jones" !in found)
        // Switches tabs by clicking the innermost clickable node whose texts include this string.
        screen.click("Buyer search title")
        val buyers = screen.waitFor("Metro Metals")
        // On the Buyers tab, neither a customer nor the carrier may appear.
        assertTrue(buyers.toString(), "Ana Smith" !in buyers && "Fast Haul" !in buyers)
        screen.click("Carrier search title")
        val carriers = screen.waitFor("Fast Haul")
        assertTrue(carriers.toString(), "Metro Metals" !in carriers)
        // Ends the activity's lifecycle in order before the test returns.
        controller.pause().stop().destroy()
    }

    /**
     * Both flags of performSuspending are set for a write pass in one transaction, so all three
     * kinds of rows land together.
     */
    private fun storeCounterparties(graph: EnrollmentHost, account: AccountId) = runBlocking {
        val created = Instant.parse("2026-03-02T09:00:00Z")
        // The account defaults to the test account; passing another id gives a row the screen must
        // leave out, as with Cy Smith below.
        fun customer(given: String, family: String, licence: String, accountId: AccountId = account) = Customer(
            CustomerId(Uuid.random()), accountId, family, given, licence, Address(), null, null, false, null, created, null, null, null, null, null,
        )
        val cache = graph.cache
        performSuspending(cache, false, true) { connection ->
            // Another account's customer is never shown.
            cache.configRequestDao().insertAdapter.insert(connection, listOf(customer("Ana", "Smith", "D-100"), customer("Bob", "Jones", "D-200"),
                customer("Cy", "Smith", "D-300", AccountId(Uuid.random()))))
            // The buyer row goes in through a TableInsertAdapter built on the same cache.
            TableInsertAdapter(cache, 1).insert(connection, listOf(BuyerRow(BuyerId(Uuid.random()), account, "Metro Metals", "B-1", null, Address(), null, null)))
            // The carrier row goes in through previewStateDao's insert adapter on the same
            // connection.
            cache.previewStateDao().insertAdapter.insert(connection, listOf(CarrierRow(CarrierId(Uuid.random()), account, "Fast Haul", null, null, Address(), null, null)))
        }
    }
}

/** The composition of a started MainActivity, read and driven through its semantics. */
class ComposeScreen(private val controller: ActivityController<MainActivity>) {
    /**
     * Each access walks the content view again: its first child is the ComposeView, whose first
     * child is the AndroidComposeView that owns the semantics; the casts and !! throw if that
     * shape differs.
     */
    private val view: AndroidComposeView
        get() = (controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as AndroidComposeView

    /**
     * The unmerged tree keeps each node's own config, so click and type can single out inner nodes
     * rather than merged parents.
     */
    private val root: SemanticsNode get() = view.semanticsOwner.unmergedRootSemanticsNode

    /** The texts shown once [text] is among them (at most 30 s: it fails unless it shows). */
    fun waitFor(text: String): List<String> = waitUntil { text in it }

    /** The texts shown once they pass [done] (at most 30 s: it fails unless they passed); the main looper's clock runs on meanwhile. */
    fun waitUntil(done: (List<String>) -> Boolean): List<String> {
        // The deadline uses the wall clock, not the looper's clock, which the loop moves forward
        // by itself.
        val deadline = System.currentTimeMillis() + 30_000
        var shown: List<String>
        var held: Boolean
        do {
            // Each turn advances the main looper by 200 ms and runs what is due. The short sleep
            // then gives real time to work running off the main thread.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            // Robolectric draws no frames, and the view measures a changed lazy list (composing its rows) when it draws.
            view.measureAndLayout(true)
            // The body runs before the check, so even a condition that is already true costs one
            // turn; waitUntil { true } therefore advances the screen exactly one turn.
            shown = texts(root)
            held = done(shown)
        } while (!held && System.currentTimeMillis() < deadline)
        // On timeout, the failure message carries the last snapshot read.
        assertTrue("timed out; the screen shows $shown", held)
        return shown
    }

    /** Clicks the innermost clickable element that shows [text]. */
    fun click(text: String) {
        // nodes() lists parents before children, so when a row and a button inside it both
        // qualify, lastOrNull picks the button; among siblings, the later one wins.
        val node = nodes(root).lastOrNull { SemanticsActions.OnClick in it.config && text in texts(it) }
        assertTrue("$text in ${texts(root)}", node != null)
        // Invokes the action's lambda directly instead of dispatching a touch; it fails if the
        // action is null. The idle that follows lets the click's effects start before the caller
        // reads.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
    }

    /** Types [value] into the text field labelled [label]. */
    fun type(label: String, value: String) {
        // The label matches any text in the node's subtree, including its current value, so a
        // field whose value equals another field's label could be picked instead.
        val node = nodes(root).lastOrNull { SemanticsActions.SetText in it.config && label in texts(it) }
        assertTrue("$label in ${texts(root)}", node != null)
        // SetText replaces the field's whole content rather than appending to it.
        node!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
    }

    /**
     * Pre-order flattening: a node always comes before its whole subtree.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Collects a node's Text entries, then its EditableText, then its children's texts
     * depth-first. Nodes without either property contribute nothing because the default is null,
     * which orEmpty() turns into an empty list.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } +
            node.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.let { listOf(it.text) }.orEmpty() +
            node.children.flatMap { texts(it) }
}
