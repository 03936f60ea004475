/*
 * Function reference whose invoke runs one receiver action chosen by actionKind, casting the
 * receiver to the type that kind expects.
 */
package unnamed

import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource

class ReceiverActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val actionKind: Byte,
) : FunctionReferenceBase(arity, receiver, owner, name, signature, flags), Thunk2 {

    override fun invoke(): Any? {
        when (actionKind.toInt()) {
            0 -> {
                val vm = receiver as TicketViewModel
                val ticket = vm.ticketFlow.value
                // Launches the kind-1 ticket coroutine at most once per view model, and only for
                // an active ticket. loadStarted is set before the launch, so a repeated invoke
                // does nothing.
                if (ticket != null && ticket.isActive() && !vm.loadStarted) {
                    vm.loadStarted = true
                    vm.viewModelScope.launch(block = TicketActionCoroutine(vm, null, 1))
                }
            }
            1 -> {
                val vm = receiver as TicketViewModel
                vm.viewModelScope.launch(block = TicketActionCoroutine(vm, null, 5))
            }
            2 -> {
                val vm = receiver as AccountEditorViewModel
                vm.settingsStore.emit(CommonUtils6.snackbarFromResource(ErrorResources.defaultMessage.value as StringResource))
            }
            // Kinds 3 and 4 return the holder's own result, and the other handled kinds return
            // Unit.
            3 -> return (receiver as PrimaryActionHolder).performAction()
            4 -> return (receiver as SecondaryActionHolder).performAction()
            else -> throw NullPointerException()
        }
        return Unit
    }
}
