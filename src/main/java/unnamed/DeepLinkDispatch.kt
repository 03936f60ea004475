package unnamed

import com.sydelio.ui.navigation.Route

/**
 * Opens the back stack a deep link published: a leading top-level route becomes the shown stack,
 * otherwise the routes go on the start route's stack; the stack is cut to its root and the routes
 * pushed in order. The link is then cleared, unless a newer one replaced it meanwhile.
 */
fun DeepLinkHandler.dispatch(routes: List<Route>?, navigator: Navigator) {
    if (routes == null) return
    if (routes.isNotEmpty()) {
        val state = navigator.state
        val (top, pushed) = if (routes.first() in state.backStacks.keys) {
            routes.first() to routes.drop(1)
        } else {
            state.startRoute to routes
        }
        state.topLevelRoute.value = top
        val stack = navigator.backStack
        while (stack.size > 1) stack.removeAt(stack.lastIndex)
        for (route in pushed) {
            // A route already on the stack moves to the top instead of standing twice.
            stack.remove(route)
            stack.add(route)
        }
    }
    mutableRoute.compareAndSet(routes, null)
}
