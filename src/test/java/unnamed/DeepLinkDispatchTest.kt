/*
 * Checks how a parsed deep-link route list is applied to per-tab back stacks. handleLink stores
 * routes in handler.route. dispatch then makes the right top-level route current, rebuilds that
 * one stack and clears the pending value. JUnit builds a fresh instance per test, so each test
 * starts from these same two stacks.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.navigation3.runtime.NavBackStack
import com.sydelio.core.model.TicketId
import com.sydelio.ui.navigation.Route
import kotlin.uuid.Uuid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DeepLinkDispatchTest {
    /**
     * The Inventory stack holds a second entry so the tests can see that dispatch leaves a stack
     * it does not target untouched.
     */
    private val stacks = mapOf<Route, NavBackStack<Route>>(
        Route.TicketList to NavBackStack(Route.TicketList),
        Route.Inventory to NavBackStack(Route.Inventory, Route.PendingChanges),
    )
    /**
     * Starts on Inventory, so a switch to TicketList after dispatch is visible.
     */
    private val topLevel = mutableStateOf<Route>(Route.Inventory)
    private val navigator = Navigator(NavigationState(Route.TicketList, topLevel, stacks))
    private val handler = DeepLinkHandler()

    @Test
    fun ticketLinkShowsTheTicketOverTheListAndIsClearedOnce() {
        val id = "00000001-0002-0003-0004-000000000005"
        handler.handleLink("sydelio://ticket/$id")
        val ticket = Route.Ticket(TicketId(Uuid.parse(id)))
        // Placing the ticket on the stack beforehand makes dispatch meet a route that is already
        // present.
        stacks.getValue(Route.TicketList).add(ticket)
        handler.dispatch(handler.route.value, navigator)
        assertEquals(Route.TicketList, topLevel.value)
        // The ticket already on the stack is moved, not held twice.
        assertEquals(listOf(Route.TicketList, ticket), stacks.getValue(Route.TicketList))
        // Clearing the pending route keeps the same link from being dispatched again on the next
        // read.
        assertNull(handler.route.value)
    }

    @Test
    fun routesWithoutATopLevelHeadGoOnTheStartStackCutToItsRoot() {
        val ticket = Route.Ticket(TicketId(Uuid.random()))
        // The extra entry must be dropped: the stack is cut back to its root before the ticket
        // goes on.
        stacks.getValue(Route.TicketList).add(Route.PendingChanges)
        handler.dispatch(listOf(ticket), navigator)
        assertEquals(Route.TicketList, topLevel.value)
        assertEquals(listOf(Route.TicketList, ticket), stacks.getValue(Route.TicketList))
        // The other top-level stack is left as it was.
        assertEquals(listOf(Route.Inventory, Route.PendingChanges), stacks.getValue(Route.Inventory))
    }
}
