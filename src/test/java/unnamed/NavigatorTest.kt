/*
 * Tests Navigator and the action classes that drive it, under the default JUnit runner. The
 * Navigator is built over a NavigationState whose start route is TicketList, with one back stack
 * per top-level route and a mutable state holding the current top-level route. The tests call the
 * actions, then read the stacks, that state and the navigator's result store directly.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.navigation3.runtime.NavBackStack
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.IpCameraId
import com.sydelio.core.model.TicketId
import com.sydelio.ui.navigation.CustomerRole
import com.sydelio.ui.navigation.Route
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NavigatorTest {
    /**
     * JUnit builds a new instance for each test, so every test starts with both stacks holding
     * only their root and with an empty result store.
     */
    private val stacks = mapOf<Route, NavBackStack<Route>>(
        Route.TicketList to NavBackStack(Route.TicketList),
        Route.Inventory to NavBackStack(Route.Inventory),
    )
    private val topLevel = mutableStateOf<Route>(Route.TicketList)
    private val navigator = Navigator(NavigationState(Route.TicketList, topLevel, stacks))

    @Test
    fun routesGoOnTheCurrentStackTopLevelRoutesSwitchStacksAndBackEndsAtTheStartRoute() {
        val ticket = TicketId(Uuid.random())
        // Pushes the ticket's route onto the current stack, which is TicketList's.
        OpenTicketAction(navigator).invoke(ticket)
        assertEquals(listOf(Route.TicketList, Route.Ticket(ticket)), stacks.getValue(Route.TicketList))

        navigator.navigate(Route.Inventory)
        // Navigating to a top-level route switches topLevel instead of pushing. The asserted stack
        // shows this action then pushes PendingChanges onto the Inventory stack.
        NavigateAction(navigator, 0).invoke()
        assertEquals(Route.Inventory, topLevel.value)
        assertEquals(listOf(Route.Inventory, Route.PendingChanges), stacks.getValue(Route.Inventory))

        NavigateAction(navigator, 1).invoke()
        // The first call pops PendingChanges. The second, made at the Inventory root, switches
        // back to the start route and leaves that root in place.
        NavigateAction(navigator, 1).invoke()
        assertEquals(Route.TicketList, topLevel.value)
        assertEquals(listOf(Route.Inventory), stacks.getValue(Route.Inventory))
        // The start route's stack is kept as it was left.
        assertEquals(listOf(Route.TicketList, Route.Ticket(ticket)), stacks.getValue(Route.TicketList))
    }

    @Test
    fun aResultWaitsUnderItsKeyForTheScreenThatReadsIt() = runBlocking {
        navigator.navigate(Route.CustomerSearch)
        navigator.resultStore().put("plate", "VehicleId")
        navigator.goBack()
        // Nothing is stored under CustomerId, so this read gives up after 100 ms with null. The
        // value put under VehicleId is still there after goBack.
        assertNull(withTimeoutOrNull(100) { navigator.resultStore().results("CustomerId").first() })
        assertEquals("plate", navigator.resultStore().results("VehicleId").first())
    }

    @Test
    fun aCameraOpensForEditingOnlyFromTheCameraList() {
        val camera = IpCameraId(Uuid.random())
        // From the TicketList root, this call pushes nothing; it pushes the edit route only once
        // IPCameraList is on top.
        RouteNavigator(navigator, 4).invoke(camera)
        assertEquals(listOf(Route.TicketList), stacks.getValue(Route.TicketList))

        navigator.navigate(Route.IPCameraList)
        RouteNavigator(navigator, 4).invoke(camera)
        assertEquals(listOf(Route.TicketList, Route.IPCameraList, Route.IPCameraEdit(camera)), stacks.getValue(Route.TicketList))
    }

    @Test
    fun aSavedCustomerIsHandedBackOnlyWhenTheEditorWasOpenedForAResult() = runBlocking {
        val customer = CustomerId(Uuid.random())
        val forResult = Route.CustomerEdit(null, true, CustomerRole.entries.first())
        navigator.navigate(Route.CustomerSearch)
        navigator.navigate(forResult)
        // The two editor routes differ in their second argument and their role. Only this one
        // makes the handler pop both the editor and the search and put a CustomerResult under its
        // class name's string.
        CustomerEditResultHandler(forResult, navigator).invoke(customer)
        // With a result wanted, the editor and the screen under it are popped.
        assertEquals(listOf(Route.TicketList), stacks.getValue(Route.TicketList))
        assertEquals(CustomerResult(customer, forResult.role), navigator.resultStore().results(CustomerResult::class.toString()).first())

        val plain = Route.CustomerEdit(null, false, null)
        navigator.navigate(Route.CustomerSearch)
        navigator.navigate(plain)
        CustomerEditResultHandler(plain, navigator).invoke(customer)
        assertEquals(listOf(Route.TicketList, Route.CustomerSearch), stacks.getValue(Route.TicketList))
        assertNull(withTimeoutOrNull(100) { navigator.resultStore().results(CustomerResult::class.toString()).first() })
    }

    @Test
    fun onlyASavedCustomerCanBeMergedWithAnother() {
        val other = CustomerId(Uuid.random())
        // With no customer id in the edited route, no merge route is pushed. With an id,
        // CustomerMerge of the two ids goes on top.
        CustomerMergeAction(Route.CustomerEdit(null, false, null), navigator).invoke(other)
        assertEquals(listOf(Route.TicketList), stacks.getValue(Route.TicketList))

        val edited = CustomerId(Uuid.random())
        CustomerMergeAction(Route.CustomerEdit(edited, false, null), navigator).invoke(other)
        assertEquals(Route.CustomerMerge(edited, other), stacks.getValue(Route.TicketList).last())
    }
}
