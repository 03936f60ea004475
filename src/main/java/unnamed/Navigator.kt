package unnamed

import androidx.navigation3.runtime.NavBackStack
import com.sydelio.ui.navigation.Route

/**
 * The app's navigator over a [NavigationState]. A top-level route switches to its own back stack;
 * any other route is pushed on the current one. Going back pops the current stack, and from the
 * root of a top-level stack other than the start route it returns to the start route. Screens hand
 * results to the screen below through [resultStore].
 */
class Navigator(@JvmField val state: NavigationState) {
    private val results = ResultStore { backStack }

    fun navigate(route: Route) {
        if (route in state.backStacks.keys) {
            state.topLevelRoute.value = route
        } else {
            state.backStacks.getValue(state.topLevelRoute.value).add(route)
        }
    }

    fun goBack() {
        val stack = backStack
        if (stack.size > 1) {
            stack.removeAt(stack.lastIndex)
        } else if (state.topLevelRoute.value != state.startRoute) {
            state.topLevelRoute.value = state.startRoute
        }
    }

    /** The back stack of the top-level route shown now. */
    val backStack: NavBackStack<Route>
        get() = state.backStacks.getValue(state.topLevelRoute.value)

    fun resultStore(): ResultStore = results
}
