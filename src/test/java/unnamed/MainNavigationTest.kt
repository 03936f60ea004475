package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
import com.sydelio.core.model.UserId
import com.sydelio.feature.session.EnrolledUser
import com.sydelio.receipts.SydeLioApplication
import io.fluidsonic.currency.Currency
import kotlin.coroutines.ContinuationInterceptor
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
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainNavigationTest {
    @Before
    fun installKeyStore() = TestAndroidKeyStoreProvider.install()

    /** The main navigation of the signed-in account opens at its first route, the ticket list: the location's open ticket shows. */
    @Test
    fun theNavigationOpensAtTheTicketList() {
        val graph = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
        val account = AccountId(Uuid.random())
        val user = EnrolledUser(UserId(Uuid.random()), account, "Ana", "ana@example.com", null, pinHash = "hash",
            refreshToken = "r", accessToken = "a", accessTokenExpiresAt = 0L)
        graph.enrolledUsers.saveUser(user)
        graph.enrolledUsers.activateUser(user.supabaseUserId.toString())
        val yard = LocationId(Uuid.random())
        val created = Instant.parse("2026-03-02T09:00:00Z")
        val ticket = TicketRow(TicketId(Uuid.random()), account, yard, 4711, null, Currency.forCode("USD"), TicketStatus.OPEN,
            "copper", null, null, null, null, created, created, null)
        runBlocking {
            (graph.cache.swappableStoreDao() as EntityRelationLoader).insertTickets(listOf(ticket))
            graph.settings.saveProfile(yard)
        }
        // Java's view of the composable (this test is compiled without the Compose plugin).
        val navigation = Class.forName("unnamed.MainNavigationHostKt").getMethod("MainNavigation", EnrollmentHost::class.java,
            Uuid::class.java, Uuid::class.java, Function0::class.java, Composer::class.java, Int::class.java)
        val content = ComposableLambdaImpl(1, true, { composer: Composer, _: Int ->
            navigation.invoke(null, graph, yard.uuid, account.uuid, {}, composer, 0)
        })
        // A compose test before this one may have left a UI dispatcher's turn queued, which Robolectric drops: run it.
        for (context in listOf(AndroidUiDispatcher.Main, AndroidUiDispatcher.CurrentThread)) {
            val turn = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }
            (turn.get(context[ContinuationInterceptor]) as Runnable).run()
        }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val view = ComposeView(controller.get())
        controller.get().setContentView(view)
        ComposeView::class.java.getMethod("setContent", Function2::class.java).invoke(view, content)
        // The list's loading strip may animate, so the looper is turned by time, not to idle; Robolectric draws no
        // frames, so the view is measured (composing the list's rows) on each turn.
        val deadline = System.currentTimeMillis() + 20_000
        var shown = emptyList<String>()
        while ("#4711" !in shown && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            (view.getChildAt(0) as AndroidComposeView).measureAndLayout(true)
            shown = texts((view.getChildAt(0) as AndroidComposeView).semanticsOwner.unmergedRootSemanticsNode)
        }
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        assertTrue(shown.toString(), "#4711" in shown && "copper" in shown)
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
