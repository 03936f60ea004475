/*
 * Dispatches on an integer to one of many suspend bodies, each reading its captured values from
 * the three constructor fields and the invocation argument `other`. The bodies insert rows through
 * DAO inserters on a given connection, collect flows, queue work on a serial executor, toggle drag
 * state under a mutex, pipe a channel, await camera requests, drive the enrollment sign-in and PIN
 * steps, cancel a timed-out request and guard an amount save. State is shared only through the
 * objects passed in, such as view model state flows that are updated by reading the value, copying
 * it and writing it back. Cases 2, 8, 9, 14 and 15 return a computed result, and every other path
 * returns Unit.
 */
package unnamed

import androidx.camera.camera2.impl.UseCaseCameraRequestControl.Type
import androidx.compose.foundation.MutatePriority
import androidx.room3.Transactor.SQLiteTransactionType
import co.touchlab.kermit.Severity
import com.sydelio.core.model.AccountStatus
import com.sydelio.core.model.LicensePictureLabel
import com.sydelio.core.model.Permission
import com.sydelio.feature.session.EnrolledUser
import com.sydelio.feature.session.EnrollmentPurpose
import com.sydelio.ui.navigation.CameraReturnValue
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Suspend bodies selected by [caseIndex]; the other constructor arguments are the values each body captured.
 */
public class EnrollmentFlowCoroutine(
    private val caseIndex: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?
)
{
    // `other` is the argument the body is invoked with (a receiver, scope or emitted value).
    @Suppress("UNCHECKED_CAST")
    public suspend fun invokeCase(other: Any?): Any?
    {
        // Indexes 0 through 28 each have their own branch, and any other index, negative ones
        // included, falls into the final else branch.
        when(caseIndex)
        {
            // The connection to write through arrives as the invocation argument, while the DAO
            // and the rows were captured.
            0 -> (secondArg as RecordDao).inserter.insertAll(other as DbConnection, thirdArg as ArrayList<Nothing>)
            // Suspends until the permission flow for EDIT_COMMODITIES on the captured key
            // completes, handing each emitted value to the listener through a ValueCollector.
            1 -> permissionFlow(firstArg as PermissionSource, secondArg as RecordKey, Permission.EDIT_COMMODITIES).collect(ValueCollector(thirdArg as PermissionListener, 7))
            // The transaction's own result is returned here instead of Unit, so the caller
            // receives whatever the TaskBlock produces.
            2 -> return (other as TransactionRunner).withTransaction(SQLiteTransactionType.DEFERRED, TaskBlock(secondArg as StoreDao, thirdArg as StoreRecord, null, 6))
            3 -> (secondArg as EntryDao).write(thirdArg as DbConnection, other as EntryChange)
            4 -> (secondArg as EntryDao).inserter.insert(other as DbConnection, thirdArg as EntryEntity)
            5 -> (secondArg as EntryDao).inserter.insertAll(other as DbConnection, thirdArg as ArrayList<EntryEntity>)
            // The new path is processed first, then recorded in capturedPhotos and labelled Front,
            // so a throwing processPhoto leaves the path neither recorded nor labelled.
            6 -> {
                val model = secondArg as LicenseCaptureModel
                val path = newPhotoPath(model.photoDir)
                model.processPhoto(path, PhotoTask(model, thirdArg as PhotoPath, path, null, 1))
                model.capturedPhotos.add(path)
                model.assignLabel(LicensePictureLabel.Front, path)
            }
            7 -> {
                val model = firstArg as RecordMoveModel
                val target = secondArg as RecordKey
                model.repository.move(model.currentKey, target, thirdArg as RecordKey)
                // State switches to MovedState only after move returns, so a move that throws
                // leaves the state unchanged.
                model.state.value = MovedState(target)
            }
            8 -> {
                firstArg as SerialExecutor
                // Returns the scoped task's result to the caller.
                return runInScope(ScopedTask(secondArg as suspend (Any?) -> Any?, thirdArg as ExclusiveMode, null, 14))
            }
            9 -> {
                val executor = secondArg as SerialExecutor
                val scope = other as CoroutineScope
                // The caller suspends on this deferred at the end of the branch until the queued
                // task completes it.
                val deferred = CompletableDeferred<Any?>()
                var mode: LockMode = executor.modeSource.currentMode()
                if (mode is ExclusiveMode) {
                    // A task queued from inside an exclusive section keeps the outer depth
                    mode = NestedMode(mode.depth)
                }
                val task = QueuedTask(thirdArg as suspend (Any?) -> Any?, deferred, mode, scope.coroutineContext, null)
                val worker = executor.worker
                // trySend never suspends. A closed channel rethrows its close cause, or a
                // ClosedSendChannelException when it closed normally.
                val result = worker.channel.trySend(task)
                if (result.isClosed) {
                    throw result.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
                }
                // A send that fails without the channel being closed fails this check with
                // IllegalStateException.
                check(result.isSuccess)
                // getAndIncrement returns the old count, so only the transition from 0 to 1
                // launches the worker; when the count is already 1 or more, no new worker is
                // launched.
                if ((worker.pending.value as AtomicInteger).getAndIncrement() == 0) {
                    // The first pending task starts the worker
                    worker.scope.launch(block = TaskBlock(worker, null, 28))
                }
                return deferred.await()
            }
            // collectLatest cancels a still-running handler whenever the observed value changes,
            // so only the newest value's handler runs to completion.
            10 -> observeValue(ValueGetter(firstArg as CalendarState, 5)).collectLatest(LatestHandler(secondArg as LocalDate, thirdArg as suspend () -> Unit, null, 13))
            11 -> {
                val dragging = (secondArg as DragController).dragging
                val scope = other as DragScope
                // The flag is raised before the block runs, and the finally block lowers it even
                // when the block throws or is cancelled.
                dragging.value = true
                try {
                    (thirdArg as suspend (DragScope) -> Any?).invoke(scope)
                } finally {
                    dragging.value = false
                }
            }
            12 -> {
                val controller = firstArg as DragController
                val mutex = controller.mutex
                val dragScope = controller.dragScope
                // Wraps case 11 around the captured block, so the dragging flag is raised only
                // while MutateBlock runs it with the given priority and mutex.
                val block = EnrollmentFlowCoroutine(11, null, controller, thirdArg as suspend (DragScope) -> Any?)
                coroutineScope(MutateBlock(secondArg as MutatePriority, mutex, block::invokeCase, dragScope, null))
            }
            13 -> {
                val receiveJob = thirdArg as ReceiveJob
                val channel = secondArg as ReadChannel
                val writer = other as WriterScope
                try {
                    // A limit of Long.MAX_VALUE copies until the source ends. A close cause
                    // recorded on the source is then rethrown, so a channel that failed does not
                    // look like a normal end.
                    transfer(channel, writer.channel, Long.MAX_VALUE)
                    val cause = channel.closedCause()
                    if (cause != null) {
                        throw cause
                    }
                } catch (e: CancellationException) {
                    // Cancellation cancels the receive job with the same exception and is
                    // rethrown. Any other failure cancels the job with "Receive failed" and is
                    // also rethrown.
                    receiveJob.cancel(e)
                    throw e
                } catch (e: Throwable) {
                    receiveJob.cancel("Receive failed", e)
                    throw e
                }
            }
            14 -> {
                // Suspends until the submitted requests' deferred completes, then returns its
                // value.
                val deferred: Deferred<Any?> = (firstArg as CameraSession).requestControl().submitRequests(secondArg as List<Nothing>, thirdArg as Type)
                return deferred.await()
            }
            15 -> {
                // Same pattern as case 14, but for an options update.
                val deferred: Deferred<Any?> = (firstArg as CameraSession).requestControl().updateOptions(secondArg as CaptureOptions, thirdArg as Map<String, Any>)
                return deferred.await()
            }
            16 -> (secondArg as ItemDao).inserter.insertAll(other as DbConnection, thirdArg as List<ItemEntity>)
            17 -> (secondArg as ItemDao).inserter.insert(other as DbConnection, thirdArg as ItemEntity)
            18 -> {
                val viewModel = thirdArg as EnrollmentViewModel
                val state: MutableStateFlow<EnrollmentUiState> = viewModel.state
                val current = state.value
                // Waits for the first emitted PIN length and stores it as an Int on the snapshot
                // read above.
                val pinLength = viewModel.settings.pinLength.first()
                state.value = current.copy(pinLength = (pinLength as Number).toInt())
            }
            19 -> {
                val viewModel = firstArg as EnrollmentViewModel
                val state = viewModel.state
                // Loading is shown and old messages are cleared before signIn suspends.
                state.value = state.value.copy(isLoading = true, error = null, notice = null)
                // Only the identifier is trimmed; the second string is passed as given.
                val result = viewModel.authService.signIn((secondArg as String).trim(), thirdArg as String)
                when (result) {
                    is SignInFailed -> {
                        // A failed sign-in clears loading and shows the service's message.
                        state.value = state.value.copy(isLoading = false, error = result.message)
                    }
                    is SignedIn -> {
                        val account = result.account
                        val status: AccountStatus? = account.accountStatus
                        val sessionManager = viewModel.sessionManager
                        val users = viewModel.enrolledUsers
                        val cardUid = viewModel.cardUid
                        // The local enrolled user is matched by account id. A null result means
                        // this device has no record for the account.
                        val existing: EnrolledUser? = users.getAll().firstOrNull { it.supabaseUserId == account.userId }
                        when (viewModel.purpose) {
                            // Resetting a PIN requires an existing record. It clears the hash and
                            // salt, flags a reset and refreshes the profile fields, keeping the
                            // stored account status when the account reports none.
                            EnrollmentPurpose.ResetPin -> {
                                if (existing == null) {
                                    state.value = state.value.copy(isLoading = false, error = "This account isn't set up on this device")
                                    return Unit
                                }
                                state.value = state.value.copy(isLoading = false, error = null)
                                (sessionManager as DefaultSessionManager).enroll(existing.copy(
                                    pinHash = null,
                                    pinSalt = null,
                                    pinResetRequired = true,
                                    email = account.email,
                                    displayName = account.displayName,
                                    role = account.role,
                                    accountStatus = status ?: existing.accountStatus
                                ))
                            }
                            EnrollmentPurpose.RegisterCard -> {
                                if (existing == null) {
                                    state.value = state.value.copy(isLoading = false, error = "This account isn't set up on this device")
                                    return Unit
                                }
                                // Registering a card also requires an existing record, then moves
                                // to card scanning with the flag false.
                                state.value = state.value.copy(step = ScanCardStep(account, false), isLoading = false, error = null)
                            }
                            EnrollmentPurpose.SignInOrEnroll -> {
                                if (existing != null) {
                                    // Only a card other than the one already stored counts as a new card
                                    var newCardUid: String? = null
                                    // Example: a scanned card "A" with a stored card "B" gives a
                                    // new card "A". A null scan, or a scan equal to the stored
                                    // card, leaves it null, and the stored card is kept further
                                    // down.
                                    if (cardUid != null && cardUid != existing.nfcCardUid) {
                                        newCardUid = cardUid
                                    }
                                    // The new card is rejected if any other user already holds it.
                                    // Holding it yourself is allowed.
                                    if (newCardUid != null && users.getAll().any { it.nfcCardUid == newCardUid && it.supabaseUserId != existing.supabaseUserId }) {
                                        state.value = state.value.copy(isLoading = false, error = "That card is already registered to another user")
                                        return Unit
                                    }
                                    state.value = state.value.copy(isLoading = false, error = null)
                                    if (newCardUid == null) {
                                        newCardUid = existing.nfcCardUid
                                    }
                                    (sessionManager as DefaultSessionManager).enroll(existing.copy(
                                        nfcCardUid = newCardUid,
                                        email = account.email,
                                        displayName = account.displayName,
                                        role = account.role,
                                        accountStatus = status ?: existing.accountStatus
                                    ))
                                    return Unit
                                }
                                // For an account not yet on the device, a card already read must
                                // be unregistered for everyone before PIN choice starts. Without a
                                // card, the flow asks for a scan with the flag true.
                                val step: EnrollmentStep = if (cardUid != null) {
                                    if (users.getAll().any { it.nfcCardUid == cardUid }) {
                                        state.value = state.value.copy(isLoading = false, error = "That card is already registered")
                                        return Unit
                                    }
                                    ChoosePinStep(account, cardUid, false)
                                } else {
                                    ScanCardStep(account, true)
                                }
                                state.value = state.value.copy(step = step, isLoading = false, error = null)
                            }
                        }
                    }
                }
            }
            20 -> {
                val pin = thirdArg as String
                val viewModel = secondArg as EnrollmentViewModel
                val state = viewModel.state
                val step = state.value.step
                // PIN entry is ignored unless the flow is at the choose-PIN step.
                if (step !is ChoosePinStep) {
                    return Unit
                }
                val pinLength = state.value.pinLength
                // The length must match exactly. For example, with pinLength 4, "123" and "12345"
                // both produce the error.
                if (pin.length != pinLength) {
                    state.value = state.value.copy(error = "PIN must be $pinLength digits")
                    return Unit
                }
                // A PIN already used by any enrolled user is refused. Otherwise the step advances
                // to confirmation, carrying the account, card and chosen PIN.
                val owner = viewModel.enrolledUsers.findByPin(pin, pinLength)
                if (owner != null) {
                    state.value = state.value.copy(error = "That PIN is already in use")
                } else {
                    state.value = state.value.copy(step = ConfirmPinStep(step.account, step.cardUid, pin), error = null)
                }
            }
            // Upstream errors go to the ErrorHandler with the sink before the collector sees them,
            // so a failing event stream does not throw out of this collect.
            21 -> (firstArg as EventSource).events.catch(ErrorHandler(secondArg as ErrorSink, null, 1)).collect(ValueCollector(thirdArg as EventHandler, 11))
            22 -> {
                val scope = other as CoroutineScope
                // A fresh list is created for each collection and shared with the collector along
                // with the scope.
                val active = ArrayList<Any?>()
                (secondArg as InteractionHub).interactions.collect(InteractionCollector(active, scope, thirdArg as InteractionListener, 2))
            }
            // Invokes the captured suspend function with the captured collector and the current
            // value.
            23 -> (secondArg as suspend (ValueCollector, Any?) -> Any?).invoke(thirdArg as ValueCollector, other)
            // The handle, if any, is disposed only after emit returns, and it is skipped when the
            // handle is null.
            24 -> {
                (firstArg as InteractionHub).emit(secondArg as InteractionEvent)
                (thirdArg as DisposableHandle?)?.dispose()
            }
            25 -> {
                val request = secondArg as PendingRequest
                // Waits the captured number of milliseconds; for example, 5000 becomes a 5-second
                // delay before the timeout is raised.
                delay((firstArg as Long).toDuration(DurationUnit.MILLISECONDS))
                val url = request.url
                val urlText = url.asString()
                // Without a timeout config, the exception carries a null timeout value.
                val config = request.timeoutConfig() as TimeoutConfig?
                val cause = RequestTimeoutException(urlText, config?.requestTimeoutMillis, null)
                val logger = timeoutLogger
                // The trace is written only when tracing is enabled. Either way, the job is then
                // cancelled with the timeout exception as its cause.
                if (traceEnabled(logger)) {
                    logger.trace("Request timeout: " + url)
                }
                (thirdArg as Job).cancel(cause.message!!, cause)
            }
            26 -> (secondArg as LineDao).inserter.insertAll(other as DbConnection, thirdArg as ArrayList<LineEntity>)
            27 -> (secondArg as LineDao).inserter.insert(other as DbConnection, thirdArg as LineEntity)
            28 -> {
                val model = secondArg as CaptureModel
                val result = other as CameraReturnValue
                // The key "__finish_after_capture__" marks the last photo of a capture session.
                val finishAfterCapture = result.key == "__finish_after_capture__"
                val path = photoPathOf(result.path)
                // The label is "1" for the finishing photo or a null key, and otherwise the
                // returned key. For example, key "back" gives label "back".
                val label = if (finishAfterCapture) "1" else result.key ?: "1"
                model.addPhoto(path, label)
                if (!finishAfterCapture) {
                    return Unit
                }
                // Finishing happens before the screen closes, and only for the finishing photo.
                model.finishCapture()
                (thirdArg as ScreenCloser).close()
            }
            else -> {
                val field = thirdArg as String
                val model = secondArg as AmountFormModel
                val logger = model.logger
                // Only ArithmeticException and IllegalArgumentException are handled: each logs a
                // warning naming the field and resets that field. Any other exception propagates.
                try {
                    (firstArg as suspend () -> Any?).invoke()
                } catch (e: ArithmeticException) {
                    val tag = logger.tag
                    val severity = Severity.Warn
                    // The warning is written only when the logger's minimum severity is Warn or
                    // lower.
                    if (logger.config.minSeverity() <= severity) {
                        logger.log(severity, tag, "Amount not representable while saving " + field, e)
                    }
                    model.resetField(field)
                } catch (e: IllegalArgumentException) {
                    val tag = logger.tag
                    val severity = Severity.Warn
                    if (logger.config.minSeverity() <= severity) {
                        logger.log(severity, tag, "Rejected value while saving " + field, e)
                    }
                    model.resetField(field)
                }
            }
        }
        // The shared exit for every branch that does not return its own value.
        return Unit
    }

}
