/*
 * Runs one of two shipment actions when invoked with no arguments, and returns Unit. Kind 0 sends
 * the view model a ShipmentRequest built with 13; any other kind launches a qp8 block in the
 * coroutine scope that m67.t gives for the view model.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionRunner3(
    val ShipmentViewModel: ShipmentViewModel,
    val kind: Byte,
): kotlin.Function0<Any?> {

    override operator fun invoke(): Any? {
        val action=kind
        val viewModel = ShipmentViewModel

        when (action.toInt()) {

            0 -> {

                viewModel.sendRequest(
                    ShipmentRequest(13)
                )
            }
            else -> {
                m67.t(viewModel).launch(block = qp8(viewModel, null, 28) as suspend CoroutineScope.() -> Unit)
            }

        }
        return Unit
    }
}
