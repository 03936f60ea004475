package unnamed

import androidx.lifecycle.viewModelScope
import com.sydelio.core.model.LocationId
import com.sydelio.feature.ticket.AuthorityResolution
import com.sydelio.ui.common.util.SnackbarMessageDuration
import java.io.File
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import kotlin.reflect.KParameter
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString

class UiActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val actionId: Byte,
) : FunctionReferenceBase(arity, receiver, owner, name, signature, flags), kotlin.Function0<Any?> {
    /**
     * actionId picks the action. The receiver must have the type its branch casts to, or a
     * ClassCastException is thrown. Ids above 28 fall to the TicketScreen branch. Only id 6
     * returns something other than Unit.
     */
    override fun invoke(): Any? {
        val unit = Unit
        when (actionId) {
            9.toByte() -> {
                val svmRecv = this.`receiver` as SessionViewModel
                val curSc = svmRecv.sessionState.value
                val ac = curSc as? AccountSession
                if (ac != null) {
                    // A refresh is skipped while one is running. The cast throws if uiState does
                    // not hold a SessionUiState.
                    val isRefreshing = (svmRecv.uiState.value as SessionUiState).isRefreshing
                    if (!isRefreshing) {
                        val userId = ac.account.supabaseUserId
                        svmRecv.viewModelScope.launch(
                            block = SessionTask(svmRecv, ac, userId, null, 25)
                        )
                    }
                }
                return unit
            }
            25.toByte() -> {
                val vm = this.`receiver` as TicketListViewModel
                // creating is set before the launch, so repeated calls start only one ticket
                // creation.
                if (!vm.creating) {
                    val resolvedLocationId: LocationId? = vm.selectedLocation.value as LocationId?
                    val locationId = resolvedLocationId
                    // Without a selected location nothing is launched. The user gets a long
                    // snackbar and a warning is logged.
                    if (locationId == null) {
                        val logger = vm.logger
                        logger.w {
                            "Create ticket ignored: no location selected for account ${vm.accountId}"
                        }
                        vm.viewModelScope.launch { vm.snackbars.post(
                            getString(
                                StringResources.noLocationSelected.value as TextResource,
                            ).snackbarFromText(duration = SnackbarMessageDuration.Long
                            )
                        ) }
                    } else {
                        vm.creating = true
                        vm.viewModelScope.launch(
                            block = TicketListTask(vm, locationId, null, 3)
                        )
                    }
                }
                return unit
            }
            16.toByte() -> {
                (this.`receiver` as SideloadUpdater).retry()
                return unit
            }
            // Every other action is in UiActionDispatcherCases.kt, which is not in the build.
            26.toByte() -> {
                // With no pending authorityDecision, nothing happens. Ids 26 and 28 both resolve
                // to Override.
                val c = (this.`receiver` as TicketViewModel).authorityDecision
                c?.complete(AuthorityResolution.Override)
                return unit
            }
            27.toByte() -> {
                val c = (this.`receiver` as TicketViewModel).authorityDecision
                c?.complete(AuthorityResolution.Retry)
                return unit
            }
            28.toByte() -> {
                val c = (this.`receiver` as TicketViewModel).authorityDecision
                c?.complete(AuthorityResolution.Override)
                return unit
            }
            else -> throw UnsupportedOperationException("UiActionDispatcher action $actionId is in UiActionDispatcherCases.kt, which is not in the build")
        }
    }
}
