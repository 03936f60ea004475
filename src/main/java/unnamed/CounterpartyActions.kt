package unnamed

import androidx.compose.material3.WideNavigationRailState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The menu button's action (kind 0): opens or closes the navigation rail. */
class DrawerActions(
    @JvmField val scope: CoroutineScope,
    @JvmField val drawer: WideNavigationRailState,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        scope.launch { drawer.toggle() }
    }
}

/** The counterparties screen's search field (kind 0): the customers are searched by its text. */
class ScreenCallbacks(@JvmField val screen: CustomerSelectScreen, @JvmField val kind: Byte) : SingleArgLambda {
    override fun invoke(param: Any?): Any? {
        screen.search(param as String)
        return Unit
    }
}

/** A picked buyer (kind 0) or carrier (kind 1) row: [target] is handed its id. */
class FlowCollector2(@JvmField val target: SingleArgLambda, @JvmField val kind: Byte) : SingleArgLambda {
    override fun invoke(param: Any?): Any? =
        target.invoke(if (kind.toInt() == 0) (param as BuyerRow).id else (param as CarrierRow).id)
}
