package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.room3.util.performSuspending
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
import com.sydelio.core.model.UserId
import com.sydelio.feature.session.EnrolledUser
import com.sydelio.receipts.StartState
import com.sydelio.receipts.SydeLioApplication
import io.fluidsonic.currency.Currency
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * The ticket screen over its view model (TicketModule's): a ticket of the cache with a copper line,
 * the account's price lists; the server can't be reached, so each change first asks for the
 * ticket's authority (Retry, Cancel, Override).
 */
@RunWith(RobolectricTestRunner::class)
class TicketScreenTest {
    private val graph = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
    private val account = AccountId(Uuid.random())
    private val user = EnrolledUser(UserId(Uuid.random()), account, "Ana", "ana@example.com", null, pinHash = "hash", refreshToken = "r", accessToken = "a", accessTokenExpiresAt = 0L)
    private val ticketId = TicketId(Uuid.random())
    private val scrapList = Uuid.random()
    private val opened = mutableListOf<String>()
    private var controller: ActivityController<ComponentActivity>? = null
    private lateinit var viewModel: TicketViewModel

    @Before
    fun storeTicket() {
        TestAndroidKeyStoreProvider.install()
        graph.enrolledUsers.saveUser(user)
        graph.enrolledUsers.activateUser(user.supabaseUserId.toString())
        val created = Instant.parse("2026-03-02T09:00:00Z")
        runBlocking {
            (graph.cache.swappableStoreDao() as EntityRelationLoader).insertTickets(listOf(TicketRow(ticketId, account, LocationId(Uuid.random()), 4711, null,
                Currency.forCode("USD"), TicketStatus.OPEN, "copper load", null, null, null, null, created, created, null)))
            graph.settings.setDeviceId(Uuid.random().toString())
            val commodity = Uuid.random()
            sql("INSERT INTO commodity (id, account_id, name, category_id, unit_of_measure, is_vehicle, purchasable, sellable, public_price) VALUES (?, ?, 'Copper #1', ?, 'POUND', 0, 1, 0, 0)",
                commodity, account.uuid, Uuid.random())
            // 250 lb at 0.05 a pound: 12.50 (4 decimals).
            sql("INSERT INTO item (id, account_id, ticket_id, commodity_id, gross, tare, price, amount, created_at, created_by, is_manual_price, item_type) VALUES (?, ?, ?, ?, 3000000, 500000, 500, 125000, '2026-03-02T09:05:00Z', ?, 0, 'COMMODITY')",
                Uuid.random(), account.uuid, ticketId.uuid, commodity, user.supabaseUserId.uuid)
            sql("INSERT INTO price_list (id, account_id, name, is_default) VALUES (?, ?, 'Scrap list', 0)", scrapList, account.uuid)
        }
    }

    private suspend fun sql(statement: String, vararg ids: Uuid) = performSuspending(graph.cache, false, true) { connection ->
        connection.prepare(statement).use { s ->
            ids.forEachIndexed { index, id -> s.bindText(index + 1, id.toString()) }
            s.step()
        }
    }

    /** The ticket's row in the cache: its status, description and price list. */
    private fun ticketRow(): List<String?> = runBlocking {
        performSuspending(graph.cache, true, false) { connection ->
            connection.prepare("SELECT status, description, price_list_id FROM ticket WHERE id = ?").use { s ->
                s.bindText(1, ticketId.uuid.toString())
                s.step()
                (0..2).map { if (s.isNull(it)) null else s.getText(it) }
            }
        }
    }

    /** The changes queued under the user, oldest first, as stored. */
    private fun queued(): List<String> = runBlocking {
        performSuspending(graph.persistent, true, false) { connection ->
            connection.prepare("SELECT change FROM change WHERE user_id = ? ORDER BY id").use { s ->
                s.bindText(1, user.supabaseUserId.uuid.toString())
                buildList { while (s.step()) add(s.getText(0)) }
            }
        }
    }

    private fun showScreen(): AndroidComposeView {
        viewModel = GlobalContext.get().get<TicketViewModel> { parametersOf(ticketId) }
        val viewModel = viewModel
        val onPay = object : SingleArgLambda { override fun invoke(param: Any?): Any? = opened.add("payment $param") }
        val onBack = { opened.add("back") }
        val none = object : SingleArgLambda { override fun invoke(param: Any?): Any? = Unit }
        val screen = ComposableLambdaImpl(1, true, { composer: Composer, _: Int ->
            TicketScreen.Content(viewModel, onPay, onBack, none, none, {}, {}, none, none, none, {}, composer, 8)
        })
        StartState.runComposeDispatcherTurns()
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val view = ComposeView(controller!!.get())
        controller!!.get().setContentView(view)
        ComposeView::class.java.getMethod("setContent", Function2::class.java).invoke(view, screen)
        return view.getChildAt(0) as AndroidComposeView
    }

    @After
    fun closeScreen() {
        controller?.pause()?.stop()?.destroy()
        ShadowLooper.idleMainLooper()
    }

    /** Job 9: the lines and total show; the description and the price list are set (authority overridden) and queued; pay opens the payment. */
    @Test
    fun theTicketShowsItsLinesAndTotalAndSetsDescriptionAndPriceListThenPays() {
        val root = showScreen()
        val shown = waitFor(root, "Copper #1")
        assertTrue(shown.toString(), "Ticket #4711" in shown && "12.50 USD" in shown && "Total 12.50 USD" in shown)

        val field = nodes(root).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("copper and brass"))
        click(root, "Save description")
        // Offline: the authority can't be had; the dialog offers Retry, Cancel and Override.
        click(root, "Override")
        waitUntil(root) { !viewModel.isBusy && queued().size == 1 }
        assertEquals("copper and brass", ticketRow()[1])

        click(root, "Change price list")
        click(root, "Scrap list")
        // One action at a time: the next waits until this one's change is queued.
        waitUntil(root) { ticketRow()[2] == scrapList.toString() && !viewModel.isBusy }
        val changes = queued()
        assertTrue(changes.toString(), changes.size == 2 && "copper and brass" in changes[0] && "SetTicketDescription" in changes[0] && scrapList.toString() in changes[1])

        click(root, "Pay")
        waitUntil(root) { opened.isNotEmpty() }
        assertEquals(listOf("payment false"), opened)
    }

    /** Cancel in the authority dialog leaves the ticket as it was and queues nothing. */
    @Test
    fun cancellingTheAuthorityChangesNothing() {
        val root = showScreen()
        waitFor(root, "Copper #1")
        click(root, "Hold")
        click(root, "Retry")
        // Still offline: the dialog is shown again.
        click(root, "Cancel")
        waitUntil(root) { texts(root.semanticsOwner.unmergedRootSemanticsNode).none { it == "Ticket in use" } }
        assertEquals("open", ticketRow()[0])
        assertEquals(emptyList<String>(), queued())
    }

    /** Job 14: Void asks first; the ticket is VOIDED, its status change and the VOIDED audit event are queued, and the screen goes back. */
    @Test
    fun voidConfirmedVoidsTheTicketLogsTheAuditEventAndGoesBack() {
        val root = showScreen()
        waitFor(root, "Copper #1")
        click(root, "Void")
        click(root, "Void ticket")
        click(root, "Override")
        waitUntil(root) { opened.isNotEmpty() }
        assertEquals(listOf("back"), opened)
        assertEquals("voided", ticketRow()[0])
        val changes = queued()
        assertTrue(changes.toString(), changes.size == 2 && "UpdateTicketStatus" in changes[0] && "CreateTicketAuditEvent" in changes[1] && "VOIDED" in changes[1])
        val audit = runBlocking {
            performSuspending(graph.cache, true, false) { connection ->
                connection.prepare("SELECT reason, resolved FROM ticket_audit WHERE ticket_id = ?").use { s ->
                    s.bindText(1, ticketId.uuid.toString())
                    s.step()
                    s.getText(0) to s.getLong(1)
                }
            }
        }
        assertEquals("VOIDED" to 0L, audit)
    }

    private fun click(root: AndroidComposeView, text: String) {
        waitFor(root, text)
        val node = nodes(root).last { SemanticsActions.OnClick in it.config && text in texts(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun waitUntil(root: AndroidComposeView, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            root.measureAndLayout(true)
        }
        assertTrue("timed out: ${ticketRow()} ${queued()} ${nodes(root).flatMap { texts(it) }}", done())
    }

    /** Turns the looper until [text] shows (in the screen or a dialog's window), at most 20 s; returns the texts shown. */
    private fun waitFor(root: AndroidComposeView, text: String): List<String> {
        var shown = emptyList<String>()
        waitUntil(root) { shown = nodes(root).flatMap { texts(it) }; text in shown }
        return shown
    }

    /** The nodes of the screen and of the dialogs it shows (each its own window). */
    private fun nodes(root: AndroidComposeView): List<SemanticsNode> =
        (listOf(root) + dialogs()).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun dialogs(): List<AndroidComposeView> =
        org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { findCompose(it.window!!.decorView) }

    private fun findCompose(view: android.view.View): AndroidComposeView? = when (view) {
        is AndroidComposeView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findCompose(view.getChildAt(it)) }
        else -> null
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
