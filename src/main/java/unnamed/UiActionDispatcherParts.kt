package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.sydelio.receipts.update.UpdateManifest
import java.io.File

// The classes and members that UiActionDispatcher's actions name and that existed nowhere,
// written from those actions.

/** A price variable's delete waiting for its confirmation (actions 2-5: confirmDelete, dismissDelete). */
class PendingConfirmation(val variable: PriceVariableRow)

/** Action 2's confirmed delete (kind 12): the variable is deleted (unless a formula names it). */
class ConfirmTask(
    private val priceState: ShipmentPriceState,
    private val confirmation: PendingConfirmation,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = priceState.delete(confirmation.variable)
}

/** Where a signal that the channel can't take goes (action 8 hands it -1). */
fun interface SignalSink {
    fun signal(code: Int)
}

/** A conflated signal channel with its fallback (action 8). */
class ChannelHelper(val fallback: SignalSink, val signals: Channel<Unit> = Channel(Channel.CONFLATED))

/** The updater's failed download (action 12 tries it again) and its offered one (action 22 fetches it). */
typealias UpdateErrorState = UpdateState.Failed
typealias VersionedHolder = UpdateState.Available

/** The release a state offers, under the name actions 12 and 22 use. */
val UpdateState.release: UpdateManifest get() = manifest!!

/** The updater's state and package folder under the names actions 12 and 22 use. */
val SideloadUpdater.updateState get() = mutableState
val SideloadUpdater.directory: File get() = updatesDir

/** The update's dialog dismissed (actions 11, 13, 15, 17): the updater goes idle. */
fun SideloadUpdater.dismiss() {
    mutableState.value = IdleUpdateState
}

/** The running download cancelled (action 14): the updater goes idle. */
fun SideloadUpdater.cancel() {
    downloadJob?.cancel()
    mutableState.value = IdleUpdateState
}

/**
 * The package download of [state]'s release into [file]: kind 0 after a failed download (action
 * 12), kind 1 for an offered one (action 22). Either shows the download at 0 % first.
 */
class CoroutineTask(
    private val updater: SideloadUpdater,
    private val state: UpdateState,
    private val file: File,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        updater.mutableState.value = DownloadingUpdateState(state.release, 0)
        DownloadCoroutine(updater, state.release, file, null).invoke(scope)
    }
}

/** The signature step's actions run in its view model's scope (actions 18-20). */
fun SignatureViewModel.execute(task: suspend (CoroutineScope) -> Unit): Job = vmScope.launch(block = task)

/**
 * The signature step's banner actions once the signature is stored: kind 1 opens the cash drawer
 * (where a cash payment and the station allow), kind 2 prints the ticket, kind 0 finishes the step.
 */
class SignatureTask(
    private val viewModel: SignatureViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> viewModel.maybeOpenDrawer()
            2 -> viewModel.printTicket()
            else -> viewModel.stateFlow.update { it.copy(finished = true) }
        }
    }
}

/** The Status screen's connection: the network monitor it probes (action 23). */
class StatusConnection(val monitor: NetworkMonitor)

/** The Status screen's banner, shown until dismissed (action 24). */
class ConnectionBanner {
    val visible = MutableStateFlow(true)
}

/**
 * The monitor's flags under the names action 23 uses; the same flows as the ticket list menu's
 * ping and isServer (ResetStateAction kind 2 does the same on them).
 */
val NetworkMonitor.checking get() = healthState
val NetworkMonitor.failed get() = healthStateMutable

/** The ticket screen's busy flag under the name the fallback action uses. */
val TicketViewModel.busy: Boolean get() = isBusy

/** ShipmentSearchState: the shipment's package search (ShipmentViewModel.searchState); busy while one runs. */
data class ShipmentSearchState(val busy: Boolean = false)

/**
 * SearchExecutor: a search launched in a view model's scope, kind picking it. Kind 25 (action 10):
 * the shipment's chosen package is looked up and added (ShipmentViewModel.addFound); then the
 * search is idle again and the job holder cleared.
 */
class SearchExecutor(
    private val kind: Int,
    completion: kotlin.coroutines.Continuation<*>?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val flag: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            25 -> {
                val model = first as ShipmentViewModel
                try {
                    model.addFound(second as com.sydelio.core.model.PackageId)
                } finally {
                    model.mutableSearchState.update { it.copy(busy = false) }
                    (third as ValueHolder4).value = null
                }
            }
            else -> throw IllegalArgumentException("SearchExecutor kind $kind")
        }
    }
}
