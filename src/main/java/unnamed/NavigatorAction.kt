package unnamed

import com.sydelio.ui.navigation.Route

/**
 * A navigation callback of the route dispatchers (RouteScreenContent2), its destination picked by
 * kind: 21, 22, 23 and 25 go back (from the device settings, a location, an IP camera's editor, the
 * camera settings), 24 opens the IP camera list.
 */
class NavigatorAction(private val navigator: Navigator, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            24 -> navigator.navigate(Route.IPCameraList)
            21, 22, 23, 25 -> navigator.goBack()
            else -> throw IllegalArgumentException("NavigatorAction kind $kind")
        }
    }
}

/**
 * The IP camera list's Add (RouteScreenContent2 case 3; the tree names it ActionRunner2, a name
 * the merged ActionRunner2 also holds): opens a new camera's editor through the list's selection
 * callback.
 */
class AddIpCameraAction(private val viewModel: IpCameraListViewModel, private val onSelect: SingleArgLambda) : () -> Unit {
    override fun invoke() {
        onSelect.invoke(viewModel.newCamera())
    }
}
