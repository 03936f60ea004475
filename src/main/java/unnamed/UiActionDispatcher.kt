/*
 * Acts as a zero-argument callable bound to a receiver object. Each invoke picks one UI action by
 * actionId, casts the receiver to the type that action needs and runs it. Branches clear or set
 * state values, complete a pending decision, call a method on the receiver, or launch a task in a
 * coroutine scope after a guard such as a busy flag or a state type check. Every branch returns
 * Unit except actionId 6, which returns the receiver's absent-argument array. In branches that
 * cast, a receiver of the wrong type throws ClassCastException. Any id outside 0 to 28 takes the
 * ticket branch.
 */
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

/**
 * actionId picks the branch that invoke runs; the other arguments pass unchanged to
 * FunctionReferenceBase, and receiver, read in every branch, is the object the action works on.
 */
class UiActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val actionId: Byte,
) : FunctionReferenceBase(arity, receiver, owner, name, signature, flags), kotlin.Function0<Any?> {
    override fun invoke(): Any? {
        val unit = Unit
        when (actionId) {
            9.toByte() -> {
                val svmRecv = this.`receiver` as SessionViewModel
                val curSc = svmRecv.sessionState.value
                // Only an account session can refresh; any other session state makes this call a
                // no-op.
                val ac = curSc as? AccountSession
                if (ac != null) {
                    val isRefreshing = (svmRecv.uiState.value as SessionUiState).isRefreshing
                    // While isRefreshing is true, a repeated call launches nothing.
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
                if (!vm.creating) {
                    val resolvedLocationId: LocationId? = vm.selectedLocation.value as LocationId?
                    val locationId = resolvedLocationId
                    // Without a location nothing is created and creating stays false, so the user
                    // can pick a location and try again; the snackbar is posted from a coroutine
                    // because getString suspends.
                    if (locationId == null) {
                        val logger = vm.logger
                        logger.w {
                            "Create ticket ignored: no location selected for account ${vm.accountId}"
                        }
                        vm.viewModelScope.launch { vm.snackbars.post(
                            getString(
                                StringResources.noLocationSelected.value as StringResource,
                            ).snackbarFromText(duration = SnackbarMessageDuration.Long
                            )
                        ) }
                    } else {
                        // creating is set before the launch, so a second call arriving before the
                        // task runs meets the guard above and is dropped.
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
            26.toByte() -> {
                val c = (this.`receiver` as TicketViewModel).authorityDecision
                // A null authorityDecision means no decision is waiting and nothing happens;
                // otherwise the waiting side receives Override.
                c?.complete(AuthorityResolution.Override)
                return unit
            }
            27.toByte() -> {
                val c = (this.`receiver` as TicketViewModel).authorityDecision
                // Same pattern, but answers Retry.
                c?.complete(AuthorityResolution.Retry)
                return unit
            }
            28.toByte() -> {
                val c = (this.`receiver` as TicketViewModel).authorityDecision
                // Resolves the same way as actionId 26.
                c?.complete(AuthorityResolution.Override)
                return unit
            }
            0.toByte() -> {
                (this.`receiver` as ShipmentPriceState).notice.value = null
                return unit
            }
            1.toByte() -> {
                (this.`receiver` as ShipmentPriceState).dialog.value = null
                return unit
            }
            2.toByte() -> {
                val priceState = this.`receiver` as ShipmentPriceState

                val dialog = priceState.dialog
                val currentDialog = dialog.value
                // Only a PendingConfirmation dialog can be confirmed; any other dialog, or none,
                // leaves the state alone.
                val confirmation = currentDialog as? PendingConfirmation
                if (confirmation != null) {
                    // The dialog is cleared before the task launches, so the captured confirmation
                    // goes only to this task and a second call finds nothing to confirm.
                    dialog.value = null

                    priceState.viewModelScope.launch(
                        block = ConfirmTask(priceState, confirmation, null, 12)
                    )
                }
                return unit
            }
            3.toByte(), // ShipmentPriceState
            4.toByte(), // ShipmentPriceState
            5.toByte() -> {
                (this.`receiver` as ShipmentPriceState).dialog.value = null
                return unit
            }
            6.toByte() -> {
                // kotlin-reflect's absent-argument array of a callable (its
                // ReflectKCallableImpl._absentArguments): the served library's own function.
                return ReflectionArguments.absentArguments(this.`receiver`)
            }
            7.toByte() -> {
                // Room's RoomDatabase.onClosed (its scope cancelled, its invalidation tracker
                // stopped, its connection pool closed), which the database's public close() runs.
                val vbmRecv = this.`receiver` as androidx.room.RoomDatabase
                vbmRecv.close()
                return unit
            }
            8.toByte() -> {
                val ch = this.`receiver` as ChannelHelper
                // trySend does not suspend; when the channel cannot take the signal, for example
                // because it is full or closed, it fails and the fallback is signalled instead.
                val r = ch.signals.trySend(Unit)
                if (r.isFailure) {
                    ch.fallback.signal(-1)
                }
                return unit
            }
            10.toByte() -> {
                val svm = this.`receiver` as ShipmentViewModel

                val selection = svm.selection.value
                // A search starts only when none is busy and a selection exists.
                if (!svm.searchState.value.busy && selection != null) {
                    val lMutable = svm.mutableSearchState
                    // busy is raised synchronously before the launch, so a repeat call in between
                    // is rejected by the check above.
                    lMutable.update { it.copy(busy = true) }
                    val ref1 = ValueHolder4()
                    // The holder is handed to SearchExecutor before it is filled; launch returns
                    // the Job, which is then stored in the holder.
                    ref1.value = svm.viewModelScope.launch(
                        block = SearchExecutor(25, null, svm, selection, ref1, false)
                    )
                }
                return unit
            }
            11.toByte() -> {
                (this.`receiver` as SideloadUpdater).dismiss()
                return unit
            }
            12.toByte() -> {
                val s = this.`receiver` as SideloadUpdater
                val currentUpdate = s.updateState.value
                // The output file is built from the updater's directory and the release file name
                // held by the error state; with no error state nothing runs.
                val errorState = currentUpdate as? UpdateErrorState
                if (errorState != null) {
                    val outputFile = File(s.directory, errorState.release.fileName)
                    // Runs in the updater's own scope rather than a view model scope.
                    s.scope.launch(
                        block = CoroutineTask(s, errorState, outputFile, null, 0)
                    )
                }
                return unit
            }
            13.toByte(), // SideloadUpdater
            15.toByte(), // SideloadUpdater
            17.toByte() -> {
                (this.`receiver` as SideloadUpdater).dismiss()
                return unit
            }
            14.toByte() -> {
                (this.`receiver` as SideloadUpdater).cancel()
                return unit
            }
            18.toByte() -> {
                val task = this.`receiver` as SignatureViewModel
                // The three signature actions differ only in the last SignatureTask argument, and
                // each task is handed to the view model's execute.
                task.execute(SignatureTask(task, null, 1))
                return unit
            }
            19.toByte() -> {
                val task = this.`receiver` as SignatureViewModel
                task.execute(SignatureTask(task, null, 2))
                return unit
            }
            20.toByte() -> {
                val task = this.`receiver` as SignatureViewModel
                task.execute(SignatureTask(task, null, 0))
                return unit
            }
            21.toByte() -> {
                (this.`receiver` as InkStrokeState).clear()
                return unit
            }
            22.toByte() -> {
                val s = this.`receiver` as SideloadUpdater
                val currentUpdate = s.updateState.value
                // Mirrors actionId 12 for a VersionedHolder state, launching CoroutineTask with
                // last argument 1 instead of 0.
                val versioned = currentUpdate as? VersionedHolder
                if (versioned != null) {
                    val outputFile = File(s.directory, versioned.release.fileName)
                    s.scope.launch(
                        block = CoroutineTask(s, versioned, outputFile, null, 1)
                    )
                }
                return unit
            }
            23.toByte() -> {
                val vm = this.`receiver` as ConnectionStatusViewModel

                val nm = vm.connection.monitor as NetworkMonitor
                // checking is raised and lowered again within this one call with no work in
                // between, while failed is reset to false.
                nm.checking.value = true
                nm.failed.value = false
                nm.checking.value = false
                return unit
            }
            24.toByte() -> {
                val vm = this.`receiver` as ConnectionStatusViewModel

                val nm = vm.banner.visible
                nm.value = false
                return unit
            }
            else -> {
                // The ticket screen's view model (the name TicketScreen stands for TicketViewModel here).
                val localThis = this.`receiver` as TicketViewModel
                // Ignored while busy; otherwise the prompt is hidden before the ticket task
                // launches.
                if (!localThis.busy) {
                    localThis.promptVisible = false
                    localThis.viewModelScope.launch(block = TicketActionCoroutine(localThis, null, 1))
                }
                return unit
            }
        }
    }
}
