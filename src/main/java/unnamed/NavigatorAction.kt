package unnamed

import com.sydelio.ui.navigation.Route

/**
 * A navigation callback of the route dispatchers (RouteScreenContent, RouteScreenContent2), its
 * destination picked by kind: 12 opens a new category, 14 a new commodity, 24 the IP camera list;
 * 11, 13 and 16 to 19 (the catalogue's lists and editors), 21 and 22 (the device settings, a
 * location) and 23 and 25 (an IP camera's editor, the camera settings) go back.
 */
class NavigatorAction(private val navigator: Navigator, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            12 -> navigator.navigate(Route.Category(null))
            14 -> navigator.navigate(Route.Commodity(null))
            24 -> navigator.navigate(Route.IPCameraList)
            10, 11, 13, 16, 17, 18, 19, 21, 22, 23, 25 -> navigator.goBack()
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
