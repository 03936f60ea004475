/*
 * Tests TicketListViewModel as Koin builds it from the running application's graph. Each test
 * saves and activates an enrolled user and stores a selected location before asking Koin for the
 * view model. The view model's work runs on the main looper, which Robolectric advances only when
 * the test calls ShadowLooper.idleMainLooper, so waits are polling loops bounded at 20 s. The
 * first test checks the badge count and the paged open tab. The second checks that creating a
 * ticket without an account row posts the account error and queues nothing.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Change
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
import com.sydelio.core.model.UserId
import com.sydelio.feature.session.EnrolledUser
import com.sydelio.receipts.SydeLioApplication
import io.fluidsonic.currency.Currency
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TicketListViewModelTest {
    /**
     * Robolectric has no AndroidKeyStore, so the test provider is installed before each test for
     * any key store lookup made during it.
     */
    @Before
    fun installKeyStore() = TestAndroidKeyStoreProvider.install()

    /** Koin makes the first route's view model for the active user; its open tab lists the open ticket of the selected location in the cache, its badge the user's queued changes. */
    @Test
    fun theOpenTabListsTheSelectedLocationsOpenTicketFromTheCache() {
        val graph = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
        val account = AccountId(Uuid.random())
        val user = EnrolledUser(UserId(Uuid.random()), account, "Ana", "ana@example.com", null, pinHash = "hash", refreshToken = "r", accessToken = "a", accessTokenExpiresAt = 0L)
        graph.enrolledUsers.saveUser(user)
        // Activation takes the user id's string form.
        graph.enrolledUsers.activateUser(user.supabaseUserId.toString())
        val yard = LocationId(Uuid.random())
        val created = Instant.parse("2026-03-02T09:00:00Z")
        // An OPEN ticket at the selected location under the active user's account, which is what
        // the open tab should list.
        val ticket = TicketRow(TicketId(Uuid.random()), account, yard, null, 1, Currency.forCode("USD"), TicketStatus.OPEN, null, null, null, null, null, created, created, null)
        runBlocking {
            (graph.cache.swappableStoreDao() as EntityRelationLoader).insertTickets(listOf(ticket))
            // Stores the location the open tab filters on.
            graph.settings.saveProfile(yard)
        }

        val viewModel = GlobalContext.get().get<TicketListViewModel>()
        assertEquals(account.uuid, viewModel.accountId)
        // The badge counts the changes the user has queued.
        runBlocking {
            // Queues the change under the user's id, which is the queue the badge counts.
            GlobalContext.get().get<SupabaseChangeSync>().acknowledgeChange(Change.SetTicketDescription(ticket.id, "copper"), user.supabaseUserId.uuid)
            withTimeout(20_000) { viewModel.badgeCount.first { it == 1 } }
        }
        // Paging events are ignored; only the presenter's snapshot is read.
        val presenter = object : PagingDataPresenter<PopulatedTicket>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<PopulatedTicket>) {}
        }
        // Unconfined starts the collection at once on the test thread.
        val screen = CoroutineScope(Dispatchers.Unconfined)
        // collectLatest drops the previous PagingData's collection whenever a new one arrives.
        screen.launch { viewModel.firstTabItems.collectLatest { presenter.collectFrom(it as PagingData<PopulatedTicket>) } }
        // The view model's scope runs on the main looper, which the test thread turns.
        val deadline = System.currentTimeMillis() + 20_000
        // Polls until items appear or the deadline passes. The assertion below then decides the
        // result.
        while (presenter.snapshot().items.isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // Collection is cancelled before the assertion, so nothing keeps running after the test.
        screen.cancel()
        assertEquals(listOf(ticket.id), presenter.snapshot().items.map { it.ticket.id })
    }

    /** The create button without the account in the cache: nothing is created, the account-query error is posted and the button is free again. */
    @Test
    fun createTicketWithoutTheAccountCreatesNothingAndPostsTheAccountError() {
        val graph = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
        val user = EnrolledUser(UserId(Uuid.random()), AccountId(Uuid.random()), "Ana", "ana@example.com", null, pinHash = "hash", refreshToken = "r", accessToken = "a", accessTokenExpiresAt = 0L)
        graph.enrolledUsers.saveUser(user)
        graph.enrolledUsers.activateUser(user.supabaseUserId.toString())
        val yard = LocationId(Uuid.random())
        runBlocking { graph.settings.saveProfile(yard) }
        val viewModel = GlobalContext.get().get<TicketListViewModel>()
        // createTicket is called only once the view model has picked up the saved location.
        turnUntil { viewModel.selectedLocation.value == yard }

        // No AccountRow was inserted for this user's account, so the account query behind creation
        // fails.
        viewModel.createTicket()
        turnUntil { viewModel.snackbars.messages.value.isNotEmpty() }

        // The expected text is resolved from the same string resource, so the check does not
        // depend on its wording.
        val accountError = runBlocking { getString(StringResources.accountQueryError.value as StringResource) }
        assertEquals(listOf(accountError), viewModel.snackbars.messages.value.map { it.text })
        assertFalse(viewModel.creating)
        // No event was set on the state after the failure.
        assertEquals(null, (viewModel.uiState.value as TicketListState).event)
        // No ticket change was queued.
        assertEquals(null, runBlocking { graph.persistent.secondDao.observeNextChange(user.supabaseUserId.uuid, "-", "-").first() })
    }

    /** Turns the main looper, which runs the view model's scope, until [done] holds (at most 20 s). */
    private fun turnUntil(done: () -> Boolean) {
        // done is checked before each turn. At the deadline this returns quietly, leaving the
        // caller's assertions to fail.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
