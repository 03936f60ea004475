package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.material3.WideNavigationRailState
import androidx.compose.material3.WideNavigationRailValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.room3.util.performSuspending
import com.sydelio.core.model.AccountId
import com.sydelio.receipts.StartState
import com.sydelio.core.model.Address
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
import com.sydelio.core.model.UserId
import com.sydelio.core.model.weight.UnitOfMeasure
import com.sydelio.feature.session.EnrolledUser
import com.sydelio.receipts.SydeLioApplication
import io.fluidsonic.currency.Currency
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TicketListScreenTest {
    @Before
    fun installKeyStore() = TestAndroidKeyStoreProvider.install()

    /** The ticket-list screen over the first route's view model shows the selected location's open ticket in its first tab, the held one under the held tab; its create button creates a ticket and opens it. */
    @Test
    fun theTabsShowTheOpenAndTheHeldTicketOfTheCache() {
        val graph = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
        val account = AccountId(Uuid.random())
        val user = EnrolledUser(UserId(Uuid.random()), account, "Ana", "ana@example.com", null, pinHash = "hash", refreshToken = "r", accessToken = "a", accessTokenExpiresAt = 0L)
        graph.enrolledUsers.saveUser(user)
        graph.enrolledUsers.activateUser(user.supabaseUserId.toString())
        val yard = LocationId(Uuid.random())
        val created = Instant.parse("2026-03-02T09:00:00Z")
        val ticket = TicketRow(TicketId(Uuid.random()), account, yard, 4711, null, Currency.forCode("USD"), TicketStatus.OPEN, "copper", null, null, null, null, created, created, null)
        val held = TicketRow(TicketId(Uuid.random()), account, yard, 4712, null, Currency.forCode("USD"), TicketStatus.HELD, null, null, null, null, null, created, created, null)
        runBlocking {
            (graph.cache.swappableStoreDao() as EntityRelationLoader).insertTickets(listOf(ticket, held))
            graph.settings.saveProfile(yard)
            val row = AccountRow(account, user.supabaseUserId, created, null, "Yard", null, UnitOfMeasure.entries.first(), Currency.forCode("USD"), Address(), null, null, null, null, null, false, false)
            performSuspending(graph.cache, false, true) { graph.cache.accountDao().insertAdapter.insert(it, listOf(row)) }
            graph.settings.setDeviceId(Uuid.random().toString())
        }
        val viewModel = GlobalContext.get().get<TicketListViewModel>()
        val none = object : SingleArgLambda { override fun invoke(param: Any?): Any? = Unit }
        val opened = mutableListOf<Any?>()
        val openTicket = object : SingleArgLambda { override fun invoke(param: Any?): Any? = opened.add(param) }
        val screen = ComposableLambdaImpl(1, true, { composer: Composer, _: Int ->
            // Java's view of the composables (this test is compiled without the Compose plugin).
            val rail = Class.forName("androidx.compose.material3.WideNavigationRailStateKt").getMethod("rememberWideNavigationRailState",
                WideNavigationRailValue::class.java, Composer::class.java, Int::class.java, Int::class.java).invoke(null, null, composer, 0, 1)
            UiHelpers.showMainScreen(viewModel, {}, {}, openTicket, {}, {}, none, none, rail as WideNavigationRailState, "Tickets", composer, 0)
        })
        StartState.runComposeDispatcherTurns()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        ComposeView::class.java.getMethod("setContent", Function2::class.java).invoke(view, screen)
        val root = view.getChildAt(0) as AndroidComposeView
        val open = waitFor(root, "#4711")
        assertTrue(open.toString(), "copper" in open && "#4712" !in open)
        val heldTab = nodes(root.semanticsOwner.unmergedRootSemanticsNode).first { SemanticsActions.OnClick in it.config && "Held count label" in texts(it) }
        heldTab.config[SemanticsActions.OnClick].action!!.invoke()
        val heldShown = waitFor(root, "#4712")
        // The create button: the floating one, the screen's last button, an icon without text.
        val create = nodes(root.semanticsOwner.unmergedRootSemanticsNode).last { it.config.getOrElseNullable(SemanticsProperties.Role) { null } == Role.Button && texts(it).isEmpty() }
        create.config[SemanticsActions.OnClick].action!!.invoke()
        val deadline = System.currentTimeMillis() + 20_000
        while (opened.isEmpty() && System.currentTimeMillis() < deadline) ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        assertTrue(heldShown.toString(), "#4712" in heldShown && "#4711" !in heldShown)
        // The created ticket is the one opened: OPEN at the yard.
        val ticketId = opened.single() as TicketId
        val stored = runBlocking { (graph.cache.swappableStoreDao() as EntityRelationLoader).getTicket(ticketId.uuid) }!!
        assertEquals(TicketStatus.OPEN to yard, stored.status to stored.locationId)
    }

    /** Turns the looper by time (the loading strip may animate) until [text] shows, at most 20 s; returns the texts shown. */
    private fun waitFor(root: AndroidComposeView, text: String): List<String> {
        val deadline = System.currentTimeMillis() + 20_000
        var shown = emptyList<String>()
        while (text !in shown && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            // Robolectric draws no frames, and the view measures a changed lazy list (composing its rows) when it draws.
            root.measureAndLayout(true)
            shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        }
        return shown
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
