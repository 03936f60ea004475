/*
 * Drives the payment screen for one ticket through a single PaymentUiState flow. At construction
 * it starts coroutines that fill in the till-management permission, the observed ticket, the
 * active till stations and the LeadsOnline setting. pay holds a busy flag for its whole run, so a
 * second call made meanwhile is turned away. pay may stop with TillRequired, which opens the till
 * picker; bindToTill or a till override then lets payment go ahead. Errors are not thrown to the
 * UI but are added to errorMessages, newest first, and stay there until dismissError removes them.
 */
package unnamed

import co.touchlab.kermit.Logger
import com.sydelio.core.common.Ok
import com.sydelio.core.model.AccountId
import kotlin.time.Duration.Companion.seconds
import com.sydelio.core.model.AuditReason
import com.sydelio.core.model.Permission
import com.sydelio.core.model.till.TillStationId
import kotlinx.coroutines.flow.first
import com.sydelio.core.model.PaymentMethod
import com.sydelio.core.model.TicketId

import androidx.lifecycle.viewModelScope

import java.util.concurrent.CancellationException

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentViewModel(
    tickets: TicketRepository,
    accountService: AccountService,
    tillStationRepository: TillStationRepository,
    tillSessionRepository: TillSessionRepository,
    tillMovementService: TillMovementService,
    private val deviceBinder: TillService,
    permissionChecker: EnrolledUserStore,
    private val tillLookup: SettingsRepository,
    private val paymentProcessor: TicketPaymentService,
    private val auditor: TicketAuditor,
    private val terminalId: UniqueId,
    private val sessionId: UniqueId,
    private val ticketId: TicketId,
    val auditEnabled: Boolean,
    private val leadsSubmitter: TicketSubmitter,
    private val appScope: kotlinx.coroutines.CoroutineScope,
    val fingerprintReader: FingerprintReader,
    private val pictures: OfflinePictureRepository,
) : CloseableViewModel() {
    private val LOGGER: Logger =
        Logger.withTag("PaymentViewModel")
    /**
     * Every change below goes through update or compareAndSet, so coroutines running at the same
     * time do not overwrite each other's fields.
     */
    internal val mutableState =
        MutableStateFlow(
            PaymentUiState(
                null,
                false,
                LeadsSubmitIdle,
                null,
                false,
                null,
                null,
                emptyList<Any>(),
                false,
                false,
                emptyList<Any>(),
            ),
        )
    val state = mutableState.asStateFlow()

    /** Whether the account reports to LeadsOnline (it has the credentials); [leadsAutoSubmit], on its own once paid. */
    val usesLeadsOnline = MutableStateFlow(false)
    /**
     * This stays false until the account load in init finishes, so a payment made before then does
     * not submit on its own.
     */
    private var leadsAutoSubmit = false
    init {
        viewModelScope.launch {
            // Only the first permission value is taken; later changes are not followed.
            val granted = permissionFlow(permissionChecker, sessionId, Permission.MANAGE_TILL_STATIONS).first()
            mutableState.update { it.copy(canManageTills = granted) }
        }
        // The ticket stays null until the first emission, and pay returns PaymentNotCompleted
        // while it is null.
        tickets.observeTicket(ticketId.uuid)
            .onEach { ticket ->
                mutableState.update { it.copy(ticket = ticket) }
            }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            // A failed load gives null here, which turns LeadsOnline off.
            val account = accountService.loadAccount(AccountId(terminalId)).valueOrNull()
            usesLeadsOnline.value = account != null && hasLeadsCredentials(account)
            // The !! is reached only when usesLeadsOnline is true, and that already needs a
            // non-null account.
            leadsAutoSubmit = usesLeadsOnline.value && account!!.leadsAutoSubmit
        }
        tillStationRepository.observeTillStations(terminalId)
            .onEach { stations -> mutableState.update { it.copy(availableTills = stations.filter { station -> station.isActive }) } }
            .launchIn(viewModelScope)
    }
    /**
     * Whatever the outcome, the till picker is hidden first. The return value says whether the
     * device was bound.
     */
    suspend fun bindToTill(ticket: UniqueId): Boolean {
        mutableState.update { it.copy(showTillPicker = false) }
        if (!mutableState.value.canManageTills) {
            postEffect(ErrorEntry(IllegalStateException("You don't have permission to bind this device to a till")))
            return false
        }
        val deviceId = tillLookup.getDeviceId()
        return try {
            // Runs as NonCancellable so that the server call, once started, finishes even if the
            // caller is cancelled.
            withContext(NonCancellable) {
                deviceBinder.setDeviceStation(terminalId, deviceId, TillStationId(ticket))
            }
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            postEffect(
                ErrorEntry(
                    Exception("Could not reach the server to bind this device to the till. While offline, choose \"Just this time\" instead.", e)
                )
            )
            false
        }
    }
    suspend fun pay(
        method: PaymentMethod,
        amountTenderedPence: String?,
        tillIdOverride: UniqueId?,
    ): Any {
        val id = ticketId
        // If a payment is already running, this returns at once and leaves the busy flag alone,
        // because the finally block is never reached.
        val state = tryStartProcessing() ?: return PaymentNotCompleted
        try {
            val ticket = state.ticket ?: return PaymentNotCompleted
            // For example, Cash with the drawer enabled, no override and no till state gives
            // TillRequired before the processor is called.
            val needsTill =
                method == PaymentMethod.Cash && state.cashDrawerEnabled && tillIdOverride == null && state.tillState == null
            if (needsTill) {
                mutableState.update {
                    it.copy(showTillPicker = true)
                }
                return TillRequired
            }
            val result = try {
                paymentProcessor.payTicket(
                    accountId = AccountId(terminalId),
                    userId = sessionId,
                    ticket = ticket,
                    method = method,
                    reference = amountTenderedPence,
                    stationId = tillIdOverride,
                )
            } catch (e: InitializationException) {
                LOGGER.i { "Cash payment for ticket $id needs a till: ${e.message}" }
                mutableState.update {
                    it.copy(showTillPicker = true)
                }
                return TillRequired
            }
            // A failed audit is only logged, and the payment still counts as a success.
            if (auditEnabled) {
                try {
                    auditor.audit(terminalId, ticketId.uuid, AuditReason.EXPIRED_LICENSE_PAYMENT, sessionId)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: RuntimeException) {
                    LOGGER.w(e) { "Failed to flag ticket $id for audit after payment" }
                }
            }
            if (leadsAutoSubmit) submitToLeadsOnline()
            return PaymentSuccess(result)
        } catch (e2: CancellationException) {
            throw e2
        } catch (e: RuntimeException) {
            LOGGER.e(e) { "PayTicket failed for ticket ${state.ticket?.id}" }
            mutableState.update {
                it.copy(
                    errorMessages = listOf<FailureHandler>(ErrorEntry(e)) + it.errorMessages,
                )
            }
            return PaymentNotCompleted
        } finally {
            mutableState.update {
                it.copy(busy = false)
            }
        }
    }
    /**
     * Submits the ticket to LeadsOnline once this user's queued changes have reached the back end
     * (at most a minute); the answer, or why it did not go out, is the state's leadsSubmitStatus.
     */
    fun submitToLeadsOnline() {
        // A submission that is already running is not started again.
        if (mutableState.value.leadsSubmitStatus == LeadsSubmitting) return
        mutableState.update { it.copy(leadsSubmitStatus = LeadsSubmitting) }
        // In the app's scope, so that a submission (an automatic one above all, which may wait for
        // the queue while the seller signs) outlives this screen; on IO, its wait is a real minute.
        appScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            // This waits up to 60 seconds for the queued changes to sync before submitting.
            val result = leadsSubmitter.submitWhenSynced(ticketId, sessionId, 60.seconds)
            // An Ok result must carry a TicketSubmitResponse; any other result is cast to
            // SubmitError.
            val status = if (result is Ok<*>) LeadsSubmitted(result.value as TicketSubmitResponse) else LeadsSubmitFailed(result as SubmitError)
            mutableState.update { it.copy(leadsSubmitStatus = status) }
        }
    }

    /**
     * Stores the seller's thumbprint (the image file the reader's prompt wrote) as the ticket's
     * fingerprint picture, queued for upload; the state's fingerprintImage then names it.
     */
    fun saveFingerprint(path: kotlinx.io.files.Path) {
        viewModelScope.launch {
            // The state names the file only when the upload call returns a non-null result.
            if (UploadPictureFile(pictures, path, terminalId, ticketId.uuid, "fingerprint", "tickets", sessionId) != null) {
                mutableState.update { it.copy(fingerprintImage = path) }
            }
        }
    }

    fun dismissTillPicker() = mutableState.update { it.copy(showTillPicker = false) }

    /**
     * List minus removes only the first entry equal to error.
     */
    fun dismissError(error: Any?) = mutableState.update { it.copy(errorMessages = it.errorMessages - error) }

    /**
     * New errors go to the front of the list.
     */
    fun postEffect(effectMessage: FailureHandler) {
        mutableState.update {
            it.copy(errorMessages = listOf<FailureHandler>(effectMessage) + it.errorMessages)
        }
    }
    /**
     * The loop retries when another update changes the state between the read and compareAndSet.
     * It returns the snapshot from before busy was set.
     */
    fun tryStartProcessing(): PaymentUiState? {
        while (true) {
            val state = mutableState.value
            if (state.busy) return null
            if (mutableState.compareAndSet(state, state.copy(busy = true))) return state
        }
    }
}
