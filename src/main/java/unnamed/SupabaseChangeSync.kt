/*
 * Uploads locally queued changes to the backend, one change at a time per upload lane.
 * monitorChanges loops forever for one lane. It takes the next row from the change DAO and hands
 * it to sendChange, which calls the remote API matching the Change subtype. The result is turned
 * into a SendResult and, on failure, drives retries. A successful send deletes the row, which
 * moves the queue forward and is also how the retry paths tell that a change has gone. Terminal
 * failures mark the row failed. Progress and retry times are published per lane through
 * changeQueue.updateLane, and session refreshes are serialised by sessionMutex in isSessionValid.
 */
package unnamed

import co.touchlab.kermit.Logger

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Change
import com.sydelio.core.model.TicketStatus
import com.sydelio.data.network.model.TicketDTO
import com.sydelio.data.repository.UploadLane
import io.github.jan.supabase.auth.status.SessionStatus.Authenticated as AuthenticatedState

import kotlin.math.min
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.serialization.SerializationException

/**
 * Sends locally queued changes to the Supabase backend, one upload lane at a time.
 */
public class SupabaseChangeSync(
    private val sessionStore: NetworkMonitor,
    private val accountRepository: SupabaseAuthRepository,
    changeDao: ChangeProcessor,
    private val ticketApi: ShipmentRepository,
    private val buyerApi: BuyerRepository,
    private val carrierApi: CarrierRepository,
    private val customerApi: CustomerRepository,
    private val ticketApiV2: TicketSource,
    private val itemApi: TicketAuditSource,
    private val itemApiV2: ItemRepository,
    private val packageApi: PackageRemoteSource,
    private val paymentApi: PaymentRepository,
    private val pictureUploader: PictureUploader,
    private val reconciliationApi: OrganizationRepository,
    private val vehicleApi: VehicleRepository,
    private val tillApi: TillStationClient,
    private val accountSource: AccountRemoteSource,
    private val ticketSerialApi: SwappableStore,
    private val changeQueue: UploadStatusStore,
    private val ioDispatcher: CoroutineDispatcher,
) : ChangeRepository(changeDao), ChangeMonitor {

    private val logger = Logger.withTag("SupabaseChangeRepository")

    // Serialises session refreshes
    private val sessionMutex = Mutex()

    // Only one picture upload runs at a time
    private val uploadMutex = Mutex()

    /**
     * Endlessly waits for the next change of the lane and sends it, retrying
     * transient failures with a growing delay.
     */
    override suspend fun monitorChanges(sessionUuid: Uuid, contextKey: Uuid, lane: UploadLane): Nothing {
        // The loop never exits normally, which is why the return type is Nothing; only
        // cancellation or an Error ends it.
        while (true) {
            try {
                logger.d { "Waiting for change ($lane)" }
                // Publishes the idle state first, so observers see the lane waiting rather than
                // still showing the previous change's retry state.
                changeQueue.updateLane(lane, AwaitingChange)
                // Suspends until the DAO flow emits a non-null row for this lane and context; null
                // emissions mean the queue is empty.
                val pending = watchChanges(lane, contextKey).filterNotNull().first()
                // attempts counts failed tries of this one change; the RetryState always records
                // attempts + 1, the number of the try about to happen.
                var attempts = 0
                // The first try is recorded as attempt 1.
                var outcome = sendChange(sessionUuid, pending, lane, RetryState(pending.id, 1))
                // Each pass of this inner loop handles the latest outcome and either ends the
                // change or computes the next outcome.
                retry@ while (true) {
                    when (outcome) {
                        is SendSuccess -> break@retry

                        is AccountInactive -> {
                            // Publishes the inactive-account message before isSessionValid,
                            // because that call may suspend for a long time waiting for a new
                            // token.
                            changeQueue.updateLane(
                                lane,
                                RetryState(pending.id, attempts + 1, outcome.message)
                            )
                            // If the refreshed account is valid, the inactive result is treated as
                            // a transient failure and retried with backoff. Otherwise
                            // isSessionValid has already waited for the access token to change,
                            // and the change is sent again from attempt 1.
                            if (!isSessionValid()) {
                                // The session changed; start over if the change is still queued
                                if (changeDao.getChange(pending.id) == null) break@retry
                                // The attempt count restarts because the new session is a fresh
                                // start, not a continuation of the old backoff.
                                attempts = 0
                                outcome = sendChange(sessionUuid, pending, lane, RetryState(pending.id, 1))
                            } else {
                                // The message is kept and the exception is null, so the
                                // TransientFailure branch logs and records the original reason.
                                outcome = TransientFailure(null, outcome.message)
                            }
                        }

                        is TransientFailure -> {
                            // Asks the network monitor to re-check health. sendChange calls
                            // waitForChanges, which depends on that health state, before each
                            // retry.
                            sessionStore.checkHealth()
                            attempts++
                            if (attempts % 10 == 0) {
                                // Logged every tenth failure, for example after attempts 10, 20
                                // and 30, to avoid flooding the log.
                                logger.w { "Still retrying after $attempts attempts: $pending" }
                            }
                            // Back off linearly, capped at one minute
                            val backoff = min(attempts * 6 - 5, 60).seconds
                            // retryAt tells observers when the next try is due. It is published
                            // before the delay, so it is visible while the loop sleeps.
                            val retryState = RetryState(
                                pending.id,
                                attempts + 1,
                                outcome.message,
                                Clock.System.now() + backoff
                            )
                            changeQueue.updateLane(lane, retryState)
                            delay(backoff)
                            // The change may have been removed while waiting
                            if (changeDao.getChange(pending.id) == null) break@retry
                            // retryAt is cleared because the wait is over. The attempt number is
                            // kept, so the lane shows the try now in progress.
                            outcome = sendChange(sessionUuid, pending, lane, retryState.copy(retryAt = null))
                        }

                        else -> {
                            // Reached for TerminalFailure. sendChange has already marked the row
                            // failed, so the loop just moves on to the next change.
                            logger.e { "Change failed: $pending" }
                            break@retry
                        }
                    }
                }
            } catch (e: Exception) {
                // CancellationException is an Exception, so this rethrows it when the coroutine
                // was cancelled. That keeps cancellation from being swallowed and retried as an
                // ordinary error.
                currentCoroutineContext().ensureActive()
                logger.e(e) { "Error monitoring changes" }
                // A short pause keeps a repeating error, such as a failing DAO query, from
                // spinning the loop.
                delay(1.seconds)
            }
        }
    }

    /**
     * Suspends until connectivity and session allow sending changes of the lane.
     */
    override suspend fun waitForChanges(type: UploadLane): Unit {
        // Recomputes readiness whenever either health or session state emits. The value is true
        // only when the session is authenticated and the health state allows uploads for this
        // lane.
        combine(sessionStore.healthStateFlow, accountRepository.sessionState) { health, session ->
            session is AuthenticatedState && health.allowsUpload(type)
        }
            .distinctUntilChanged()
            .first { it }
    }

    /**
     * Chooses the DAO query for the lane. The two lanes pass the same serialized UploadPicture
     * type prefix, and the two DAO methods decide how each query uses it.
     */
    override fun watchChanges(
        priority: UploadLane,
        contextKey: Uuid
    ): Flow<ChangeEntity?> = when (priority) {
        UploadLane.Changes -> changeDao.observeNextChange(
            contextKey,
            ChangeQueries.DEFAULT_FILTER,
            "{\"type\":\"com.dortano.core.model.Change.UploadPicture\""
        )

        UploadLane.Pictures -> changeDao.observeNextPictureChange(
            contextKey,
            ChangeQueries.DEFAULT_FILTER,
            "{\"type\":\"com.dortano.core.model.Change.UploadPicture\""
        )
    }

    /**
     * Emits true while at least one change is pending for the context, and false when the count is
     * zero.
     */
    override fun hasPendingChanges(contextKey: Uuid) =
        changeDao.observePendingChangeCount(contextKey).map { it > 0 }

    /**
     * Refreshes the session and reports whether the account may send changes.
     * If it may not, suspends until the session's access token changes and returns false.
     */
    suspend fun isSessionValid(): Boolean {
        // Both values are set inside the lock and read after it, so the wait below runs without
        // holding sessionMutex.
        var isValid = false
        var token: String? = null
        // The lock stops concurrent callers, such as monitors of different lanes, from refreshing
        // the session at the same time.
        sessionMutex.withLock {
            accountRepository.refreshSession()
            val currentSession = accountRepository.sessionState.value
            val sessionDetails = when (currentSession) {
                is AuthenticatedState -> currentSession.session
                else -> null
            }

            // Remembers the token in use right after the refresh. The wait below compares against
            // it to detect a new session.
            token = sessionDetails?.accessToken

            // Any failure reading the credentials leaves isValid false, so the method waits for a
            // token change instead of failing.
            try {
                val creds = accountRepository.getCredentials()
                isValid = creds?.status?.isValid == true
            } catch (e: Exception) {
                // Rethrows cancellation instead of logging it as a status read failure.
                currentCoroutineContext().ensureActive()
                logger.w(e) { "Unable to read the refreshed token's account status" }
            }
        }
        if (isValid) {
            return true
        }
        // Returns as soon as the state is no longer authenticated or its token differs from the
        // saved one. If the saved token was null, it waits until an authenticated session with a
        // non-null token appears.
        accountRepository.sessionState.first { (it as? AuthenticatedState)?.session?.accessToken != token }
        return false
    }

    /**
     * Sends one queued change to the backend and records the outcome.
     */
    private suspend fun sendChange(
        sessionUuid: Uuid,
        pending: ChangeEntity,
        taskType: UploadLane,
        retryState: RetryState
    ): SendResult {
        // Waiting here, before each try, means time spent offline or logged out is never counted
        // as a failed attempt.
        waitForChanges(taskType)
        // Publishes the attempt that is about to run. monitorChanges passes a state with retryAt
        // cleared or set to attempt 1.
        changeQueue.updateLane(taskType, retryState)
        val change = pending.change
        logger.i { "Sending change: $change" }
        // Every branch yields an API result, which is classified in one place below. A branch
        // added for a new Change subtype must return a result of the same kind.
        val res = when (change) {
            is Change.SaveShipment -> {
                ticketApi.saveShipment(change.bol)
            }

            is Change.SaveBuyer -> {
                buyerApi.saveBuyer(change.buyer)
            }

            is Change.SaveCarrier -> {
                carrierApi.saveCarrier(change.carrier)
            }

            is Change.SaveCustomer -> {
                customerApi.saveCustomer(change.customer)
            }

            is Change.DeleteCustomer -> {
                customerApi.deleteCustomer(change.id, change.time)
            }

            is Change.UpdateCustomerPriceList -> {
                customerApi.updateCustomerPriceList(change.id, change.priceListId)
            }

            is Change.CreateTicket -> {
                val result = ticketApiV2.createTicket(
                    accountId = sessionUuid,
                    id = change.id,
                    createdAt = change.createdAt,
                    serialNumber = change.serialNumber,
                    locationId = change.locationId,
                    deviceId = change.deviceId
                )
                // The serial number is adopted only after the ticket was created on the backend.
                if (result is ApiSuccess) {
                    // Adopt the serial number assigned by the backend while the ticket is still open
                    val localTicket = ticketSerialApi.getTicket(change.id.uuid)
                    // Tickets that are no longer open keep their local serial number unchanged.
                    if (localTicket?.status == TicketStatus.OPEN) {
                        // If the result value is not a TicketDTO, this cast throws. monitorChanges
                        // then catches the exception, logs it and starts over with the same queued
                        // row.
                        ticketSerialApi.updateSerialNumber(change.id.uuid, (result.value as TicketDTO).serialNumber)
                        ticketSerialApi.clearTentativeSerialNumber(change.id)
                        // Queues a follow-up change so the backend also clears its tentative
                        // serial. enqueueChange is non-cancellable, so the follow-up is stored
                        // even if this send is cancelled afterwards.
                        enqueueChange(Change.ClearTicketTentativeSerialNumber(change.id), change.createdBy.uuid)
                    }
                }
                result
            }

            is Change.UpdateTicketStatus -> {
                ticketApiV2.updateStatus(
                    id = change.id,
                    status = change.status
                )
            }

            is Change.SetTicketDriver -> {
                ticketApiV2.setDriver(
                    id = change.id,
                    driverId = change.driverId
                )
            }

            is Change.SetTicketVehicle -> {
                ticketApiV2.setVehicle(
                    id = change.id,
                    vehicleId = change.vehicleId
                )
            }

            is Change.SetTicketVendor -> {
                ticketApiV2.setVendor(
                    id = change.id,
                    vendorId = change.vendorId
                )
            }

            is Change.SetTicketDescription -> {
                ticketApiV2.setDescription(
                    id = change.id,
                    description = change.description
                )
            }

            is Change.SetTicketPriceList -> {
                ticketApiV2.setPriceList(
                    id = change.id,
                    priceListId = change.priceListId
                )
            }

            is Change.ReplaceCustomerOnTickets -> {
                ticketApiV2.replaceCustomer(
                    oldId = change.oldId,
                    newId = change.newId
                )
            }

            is Change.ClearTicketTentativeSerialNumber -> {
                ticketApiV2.clearTentativeSerial(change.id)
            }

            is Change.CreateTicketAuditEvent -> {
                itemApi.createAuditEvent(
                    id = change.id,
                    accountId = change.accountId,
                    ticketId = change.ticketId,
                    reason = change.reason,
                    note = change.note,
                    createdAt = change.createdAt
                )
            }

            is Change.ResolveTicketAuditEvent -> {
                requestAndParse {
                    itemApi.resolveAuditEvent(
                        change.id,
                        change.resolvedBy,
                        change.resolvedAt
                    )
                }
            }

            is Change.CreateItem -> {
                requestAndParse {
                    itemApiV2.createItem(
                        accountId = sessionUuid,
                        id = change.id,
                        ticketId = change.ticketId,
                        createdAt = change.createdAt,
                        unit = change.unit
                    )
                }
            }

            is Change.CreateItemRoundingAdjustment -> {
                requestAndParse {
                    itemApiV2.createRoundingAdjustment(
                        accountId = sessionUuid,
                        id = change.id,
                        ticketId = change.ticketId,
                        createdAt = change.createdAt,
                        amount = change.amount
                    )
                }
            }

            is Change.SetItemCommodity -> {
                val commodityId = change.commodityId
                // Item updates capture the value in a local first, then set only that one field
                // inside the update block. The same pattern is used for every Set and Delete case
                // of items and packages.
                itemApiV2.updateItem(change.id) { this.commodityId = commodityId }
            }

            is Change.SetItemUnit -> {
                val unit = change.unit
                itemApiV2.updateItem(change.id) { this.unit = unit }
            }

            is Change.SetItemGross -> {
                val gross = change.gross
                itemApiV2.updateItem(change.id) { this.gross = gross }
            }

            is Change.SetItemTare -> {
                val tare = change.tare
                itemApiV2.updateItem(change.id) { this.tare = tare }
            }

            is Change.SetItemPrice -> {
                val price = change.price
                val isManual = change.isManualPrice
                itemApiV2.updateItem(change.id) {
                    this.price = price
                    this.isManualPrice = isManual
                }
            }

            is Change.SetItemContamination -> {
                val contamination = change.contamination
                itemApiV2.updateItem(change.id) { this.contamination = contamination }
            }

            is Change.SetItemDeduction -> {
                val deduction = change.deduction
                itemApiV2.updateItem(change.id) { this.deduction = deduction }
            }

            is Change.SetItemTicket -> {
                val ticketId = change.ticketId
                itemApiV2.updateItem(change.id) { this.ticketId = ticketId }
            }

            is Change.SetItemNotes -> {
                val notes = change.notes
                itemApiV2.updateItem(change.id) { this.notes = notes }
            }

            is Change.DeleteItem -> {
                val time = change.time
                // Deleting an item is sent as an update that sets deletedAt to the change's time.
                itemApiV2.updateItem(change.id) { this.deletedAt = time }
            }

            is Change.CreatePackage -> {
                requestAndParse {
                    packageApi.createPackage(
                        id = change.id,
                        commodityId = change.commodityId,
                        createdAt = change.createdAt
                    )
                }
            }

            is Change.SetPackageGross -> {
                val gross = change.gross
                packageApi.updatePackage(change.id) { this.gross = gross }
            }

            is Change.SetPackageTare -> {
                val tare = change.tare
                packageApi.updatePackage(change.id) { this.tare = tare }
            }

            is Change.SetPackageNotes -> {
                val notes = change.notes
                packageApi.updatePackage(change.id) { this.notes = notes }
            }

            is Change.SetPackageCommodity -> {
                val commodityId = change.commodityId
                packageApi.updatePackage(change.id) { this.commodityId = commodityId }
            }

            is Change.SetPackageBol -> {
                val bolId = change.bolId
                packageApi.updatePackage(change.id) { this.bolId = bolId }
            }

            is Change.SetPackageType -> {
                val packageType = change.packageType
                packageApi.updatePackage(change.id) { this.packageType = packageType }
            }

            is Change.SetPackageStatus -> {
                val status = change.status
                packageApi.updatePackage(change.id) { this.status = status }
            }

            is Change.DeletePackage -> {
                val time = change.time
                // Package deletion likewise sets deletedAt through an update.
                packageApi.updatePackage(change.id) { this.deletedAt = time }
            }

            is Change.CreatePayment -> {
                requestAndParse {
                    paymentApi.createPayment(
                        id = change.id,
                        ticketId = change.ticketId,
                        amount = change.amount,
                        paymentMethod = change.paymentMethod,
                        referenceNumber = change.referenceNumber,
                        createdAt = change.createdAt
                    )
                }
            }

            is Change.RecordTillMovement -> {
                requestAndParse {
                    tillApi.recordTillMovement(
                        id = change.id,
                        sessionId = change.sessionId,
                        userId = change.userId,
                        type = change.type,
                        amount = change.amount,
                        ticketId = change.ticketId,
                        note = change.note,
                        createdAt = change.createdAt
                    )
                }
            }

            is Change.UploadPicture -> {
                // The queue check runs while the lock is held, because the row may have been
                // removed while this call waited behind another upload.
                uploadMutex.withLock {
                    // Nothing to upload once the change has left the queue
                    if (changeDao.getChange(pending.id) == null) {
                        // A row that is already gone counts as success. The delete below then has
                        // nothing left to remove, and the loop moves on.
                        ApiSuccess(Unit)
                    } else {
                        pictureUploader.uploadPicture(
                            AccountId(sessionUuid),
                            pending.id,
                            change.entityId,
                            change.entityPath,
                            change.label,
                            filePathOf(change.filePath)
                        )
                    }
                }
            }

            is Change.CreateReconciliation -> {
                requestAndParse {
                    reconciliationApi.createReconciliation(
                        id = change.id,
                        commodityId = change.commodityId,
                        amount = change.amount,
                        adjustment = change.adjustment,
                        notes = change.notes,
                        createdAt = change.createdAt,
                        items = change.items,
                        packages = change.packages
                    )
                }
            }

            is Change.SaveVehicle -> {
                requestAndParse {
                    vehicleApi.saveVehicle(change.vehicle)
                }
            }

            is Change.ReplaceCustomerOnVehicles -> {
                requestAndParse {
                    vehicleApi.replaceCustomer(
                        newCustomerId = change.newId,
                        oldCustomerId = change.oldId
                    )
                }
            }

            else -> ApiFailure(ResponseParseException(SerializationException("Unable to de-serialize")), 0, false)
        }

        // Classifies the API result into SendSuccess, TransientFailure, AccountInactive or
        // TerminalFailure. The classifier is given the account source.
        val outcome = res.toSendResult(FailureClassifier(accountSource))
        when (outcome) {
            SendSuccess -> {
                logger.i { "Successfully sent change: $change" }
                // Deleting the row is what lets watchChanges emit the next change. It is also what
                // the getChange null checks in monitorChanges detect.
                changeDao.delete(pending)
            }

            is TransientFailure -> {
                logger.w(outcome.exception) { "Transient failure sending change: $change ($outcome)" }
            }

            is AccountInactive -> {
                // The row is kept unchanged; monitorChanges decides whether to wait for a new
                // session or retry.
                logger.w { "Account inactive; holding change: $change (${outcome.message})" }
            }

            is TerminalFailure -> {
                logger.e(outcome.exception) { "Terminal failure sending change: $change ($outcome)" }
                // Marking the row failed with the message is the only record of a terminal
                // failure. monitorChanges does not retry it.
                changeDao.markFailed(pending.id, outcome.message)
            }
        }
        return outcome
    }

    /**
     * Queues a change; completes even if the caller is cancelled.
     */
    override suspend fun enqueueChange(change: Change, createdBy: Uuid) {
        // Only the insert runs under NonCancellable. The caller's cancellation still applies once
        // it returns.
        withContext(NonCancellable) {
            changeDao.insertChange(createdBy, change)
        }
    }

    companion object {
        /**
         * One hour, kept as a Duration in the companion object.
         */
        private val RETRY_TIMEOUT = 1.hours
    }
}
