/*
 * Runs many unrelated coroutine bodies through one reusable two-argument suspend lambda, where the
 * `value` byte picks which body `invokeSuspend` executes. Each body has two phases: the first call
 * does its setup, sets `started`, and makes one suspending call with this object as the
 * continuation, returning `COROUTINE_SUSPENDED` if that call suspends. When the call later
 * resumes, `invokeSuspend` runs again with the outcome, and the `started` branch rethrows any
 * failure before running the body's tail. `invoke` always goes through `create` first, so each run
 * gets a fresh instance with its own `started` flag and `receiver`. Some bodies reuse `receiver`
 * to keep state across the suspension, and others clear it.
 */
package unnamed

import android.util.Log

import androidx.camera.viewfinder.core.ImplementationMode

import com.sydelio.core.model.CarrierSave
import com.sydelio.core.model.CommoditySave
import com.sydelio.core.model.CustomerId
import com.sydelio.core.preference.DeviceMode

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.withContext

/**
 * Shared two-argument coroutine body; [value] selects which task runs, [started] marks
 * that the task has already been suspended once.
 */
@Suppress("UNCHECKED_CAST")
class StatefulCoroutine(
    @JvmField var receiver: Any?,
    @JvmField val argument: Any?,
    completion: Continuation<Any?>?,
    @JvmField val value: Byte,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set to true immediately before the single suspending call. On resume it sends
     * `invokeSuspend` into the tail branch instead of repeating the setup, so setup side effects
     * such as state writes or new channel entries never run twice for one instance.
     */
    @JvmField
    var started = false

    /**
     * Leaves `receiver` null. `create` uses this form when the receiver comes from the lambda's
     * first parameter or when the body fills `receiver` itself.
     */
    constructor(argument: Any?, completion: Continuation<Any?>?, value: Byte) : this(null, argument, completion, value)

    /**
     * For bodies 1, 2, 5 and 16, the lambda's first parameter becomes the copy's `receiver`. Body
     * 10 starts with a null `receiver` because it later stores its own flag there. Every other
     * body copies this instance's `receiver` and ignores `input`. Because of this, one template
     * instance can be invoked many times without runs sharing state.
     */
    override fun create(input: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        when (value.toInt()) {
            1, 2, 5, 16 -> {
                val copy = StatefulCoroutine(argument, next, value)
                copy.receiver = input
                return copy
            }
            10 -> return StatefulCoroutine(argument, next, value)
            else -> return StatefulCoroutine(receiver, argument, next, value)
        }
    }

    /**
     * `p2` is the caller's continuation. The result is either `COROUTINE_SUSPENDED` or the body's
     * direct return value. A fresh instance per call keeps concurrent invocations from seeing each
     * other's `started` flag.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as StatefulCoroutine).invokeSuspend(Unit)

    /**
     * Called with `Unit` on the first run and with the resumed outcome afterwards. Each branch
     * calls `Results.throwOnFailure` first, so a failure delivered on resume is thrown inside the
     * body, where a `try` can react to it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (value.toInt()) {
            // Emits the forwarded request into the forwarder's sink and completes with `Unit` once
            // the emit returns.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) error("call to 'resume' before 'invoke' with coroutine")
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val sink = (receiver as RequestForwarder).sink
                    val request = argument as ForwardedRequest
                    started = true
                    if (Sinks.emit(sink, request, this) === suspended) return suspended
                }
                return Unit
            }
            // Handles one emitted viewfinder request for body 2. `receiver` holds the (request,
            // implementation mode) pair. The current surface entry is kept when its width, height
            // and mode all match. Otherwise it is replaced with a new entry whose label ends in
            // the request's hash in lowercase hex; for example, hashCode 255 gives
            // "CXSurfaceRequest-ff". The request is then sent on the entry's channel.
            1 -> {
                val scope = argument as SurfaceRequestScope
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) error("call to 'resume' before 'invoke' with coroutine")
                    try {
                        Results.throwOnFailure(result)
                    } catch (_: ClosedSendChannelException) {
                    }
                } else {
                    Results.throwOnFailure(result)
                    val pair = receiver as Pair<*, *>
                    val request = pair.first as ViewfinderRequest
                    val mode = pair.second as ImplementationMode
                    // A null entry counts as a mismatch, so the first request always creates an
                    // entry.
                    val entry = scope.state.value as SurfaceRequestEntry?
                    if (entry == null
                        || entry.config.width != request.resolution.width
                        || entry.config.height != request.resolution.height
                        || entry.config.implementationMode != mode
                    ) {
                        scope.value = SurfaceRequestEntry(
                            SurfaceConfig(
                                request.resolution.width,
                                request.resolution.height,
                                mode,
                                "CXSurfaceRequest-" + String.format("%x", request.hashCode())
                            )
                        )
                    }

                    try {
                        // The channel is read again from `scope.state` rather than taken from the
                        // entry built above. If no entry or channel is found, the
                        // `IllegalStateException` thrown here is not covered by the catch below,
                        // which only handles a closed channel.
                        val requestChannel = (scope.state.value as SurfaceRequestEntry?)?.channel
                            ?: throw IllegalStateException("Surface request channel should not be null")

                        started = true
                        // If the channel is closed, the send fails with
                        // `ClosedSendChannelException`. That failure is swallowed both here and in
                        // the resume branch, so the body still ends with `Unit`.
                        if (callSuspending { requestChannel.send(request) } === suspended) return suspended
                    } catch (_: ClosedSendChannelException) {
                    }
                }
                return Unit
            }
            // Observes the viewfinder state and feeds each emission into a body-1 instance through
            // `collectLatest`. A newer emission cancels a send that is still pending for an older
            // request.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) error("call to 'resume' before 'invoke' with coroutine")
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val scope = receiver as SurfaceRequestScope
                    val viewfinderState = argument as ViewfinderState
                    val flow: Flow<Any?> = SnapshotFlows.observe(ViewfinderSnapshot(viewfinderState, 6))
                    // The template keeps `scope` in `argument` and a null `receiver`. For each
                    // emission, `create` makes a copy whose `receiver` is the emitted pair.
                    val collector = StatefulCoroutine(scope, null, 1)
                    started = true
                    if (callSuspending { flow.collectLatest(collector as suspend (Any?) -> Unit) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Runs the task held in `receiver` and decrements `running.count` exactly once,
            // whichever way the task ends. This covers a direct return, a later resume, or a throw
            // in either phase. For example, a count of 3 becomes 2 after one task finishes or
            // fails.
            3 -> {
                val running = (argument as TaskTracker).running
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) error("call to 'resume' before 'invoke' with coroutine")
                    try {
                        Results.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // A failure delivered on resume, including cancellation while suspended,
                        // still releases the slot before it is rethrown.
                        running.count = running.count - 1
                        throw e
                    }
                } else {
                    Results.throwOnFailure(result)
                    try {
                        val task = receiver as Function1<Any?, Any?>
                        started = true
                        if (task.invoke(this) === suspended) return suspended
                    } catch (e: Throwable) {
                        // This covers a task that throws synchronously before it first suspends.
                        running.count = running.count - 1
                        throw e
                    }
                }
                // Decrement the running count once the task has finished
                running.count = running.count - 1
                return Unit
            }
            // `join` returns once the task's job has completed, whether normally or by
            // cancellation. The final call after it therefore never runs while that job is still
            // active.
            4 -> {
                val task = receiver as CameraTask
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) error("call to 'resume' before 'invoke' with coroutine")
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val job = task.job
                    started = true
                    if (callSuspending { job.join() } === suspended) return suspended
                }

                (argument as androidx.camera.camera2.impl.b).f.b(task)
                return Unit
            }
            // Runs a `QueryBlock` through `DatabaseCalls.perform` with flags true and false, and
            // passes its result straight back. A resumed value is returned unchanged.
            5 -> {
                val connection = receiver as DatabaseConnection?
                if (started) {
                    if (!started) error("call to 'resume' before 'invoke' with coroutine")
                    Results.throwOnFailure(result)
                    return result
                }
                Results.throwOnFailure(result)
                val dao = argument as QueryDao
                val database = dao.database
                val block = QueryBlock(connection, dao, null, 8)
                // The connection is already captured in `block`. Clearing `receiver` means this
                // instance does not hold the connection while it is suspended.
                receiver = null
                started = true
                return DatabaseCalls.perform(this, block, database, true, false)
            }
            // Saves the carrier and then records its id as the current carrier.
            6 -> {
                val carrierSave = argument as CarrierSave
                val viewModel = receiver as CarrierViewModel
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) error("call to 'resume' before 'invoke' with coroutine")
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val repository = viewModel.repository
                    val customerId = viewModel.customerId
                    started = true
                    // The block runs under `withContext(NonCancellable)`, so cancelling the caller
                    // does not interrupt the save once it has started. If the save fails,
                    // `throwOnFailure` throws, and neither the state update nor the `isSaving`
                    // reset below runs.
                    val block = SaveCarrierBlock(repository, carrierSave, customerId, null) as suspend CoroutineScope.() -> Any?
                    if (callSuspending { withContext(NonCancellable, block) } === suspended) return suspended
                }

                val state = viewModel.state
                var current: CarrierUiState
                // Compare-and-set loop: if another writer changes `state` between the read and the
                // write, the copy is rebuilt from the newer value. This keeps changes to other
                // fields from being lost.
                do {
                    current = state.value
                } while (!state.compareAndSet(current, current.copy(currentCarrier = carrierSave.id)))

                viewModel.isSaving = false
                return Unit
            }
            // Collects the observed source into the consumer. `drop(1)` discards the first
            // emission, so the consumer only sees values emitted after that one. The body stays
            // suspended for as long as the flow keeps running.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) error("call to 'resume' before 'invoke' with coroutine")
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val source = receiver as ObservedSource
                    val flow = SnapshotFlows.observe(SourceSnapshot(source, 0)).drop(1)
                    val collector = SourceCollector(argument as SourceConsumer, 0)
                    started = true
                    if (callSuspending { flow.collect(collector) } === suspended) return suspended
                }
                return Unit
            }
            // Saves the commodity under `NonCancellable` and turns the outcome into UI state.
            // Success clears `pendingChanges`. A server error shows its detail; for example,
            // detail "timeout" shows "Server error: timeout". A network error shows a fixed
            // message. `syncing` is cleared for all three outcomes.
            8 -> {
                val viewModel = receiver as CommodityViewModel
                val suspended = COROUTINE_SUSPENDED
                val outcome: Any?
                if (started) {
                    if (!started) error("call to 'resume' before 'invoke' with coroutine")
                    Results.throwOnFailure(result)
                    outcome = result
                } else {
                    Results.throwOnFailure(result)
                    val repository = viewModel.repository
                    val commoditySave = argument as CommoditySave
                    started = true
                    val block = SaveCommodityBlock(repository, commoditySave, null, 20) as suspend CoroutineScope.() -> Any?
                    outcome = callSuspending { withContext(NonCancellable, block) }
                    if (outcome === suspended) return suspended
                }
                // A null result, or any result type other than the three handled below, ends in
                // `NoWhenBranchMatchedException`. In that case `syncing` is left as it was.
                val saveResult = outcome as SaveResult?
                if (saveResult != null) {
                    if (saveResult is SaveSuccess) {
                        val state = viewModel.state
                        var current: CommodityUiState
                        do {
                            current = state.value
                        } while (!state.compareAndSet(current, current.copy(pendingChanges = false)))
                    } else if (saveResult is SaveServerError) {
                        viewModel.messages.show(UiMessages.create("Server error: " + saveResult.detail, null, null, 14))
                    } else {
                        if (saveResult !is SaveNetworkError) throw NoWhenBranchMatchedException()
                        viewModel.messages.show(UiMessages.create("Network error", null, null, 14))
                    }
                    val state = viewModel.state
                    var current: CommodityUiState
                    do {
                        current = state.value
                    } while (!state.compareAndSet(current, current.copy(syncing = false)))
                    return Unit
                }
                throw NoWhenBranchMatchedException()
            }
            // Runs a `StoreBlock` inside `database.withConnection` with the flag set to true, and
            // returns that call's result as the body's result.
            9 -> {
                if (started) {
                    if (!started) error("call to 'resume' before 'invoke' with coroutine")
                    Results.throwOnFailure(result)
                    return result
                }
                Results.throwOnFailure(result)
                val loader = receiver as StoreLoader
                val database = loader.database
                val block = StoreBlock(loader, argument as StoreQuery, null, 2)
                started = true
                return database.withConnection(true, block, this)
            }
            // Hands the consumer a flow built from the progress channel. Once the consumer
            // returns, the completion marker's flag must show that the flow was collected. When
            // `shouldRun()` is false, the body returns `Unit` without calling the consumer.
            10 -> {
                val progress = argument as ProgressTask
                val suspended = COROUTINE_SUSPENDED
                val flag: CollectedFlag
                if (started) {
                    if (!started) error("call to 'resume' before 'invoke' with coroutine")
                    flag = receiver as CollectedFlag
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    if (!progress.shouldRun()) return Unit
                    flag = CollectedFlag()
                    val consumer = progress.consumer as Function2<Any?, Any?, Any?>
                    val channel = progress.channel as Channel<Any?>
                    // `consumeAsFlow` can be collected only once, and collecting it consumes the
                    // channel. `onCompletion` attaches the marker that shares `flag`.
                    val flow: Flow<Any?> = channel.consumeAsFlow().onCompletion(
                        CompletionMarker(flag, null, 0) as suspend FlowCollector<Any?>.(Throwable?) -> Unit
                    )
                    // Local variables do not survive the suspension. The flag is therefore kept in
                    // `receiver` and read back from there on resume.
                    receiver = flag
                    started = true
                    if (consumer.invoke(flow, this) === suspended) return suspended
                }
                if (!flag.collected) error("You must collect the progress flow")
                return Unit
            }
            // Animates the dismiss offset by the negative of its current value; for example, an
            // offset of 120 gives a delta of -120. After the animation, the body marks the item
            // not visible and runs the `Runnable` from `argument`. Neither step runs if the
            // animation fails.
            11 -> {
                val dismissState = receiver as SwipeDismissState
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) error("call to 'resume' before 'invoke' with coroutine")
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val animator = dismissState.offsetAnimator
                    started = true
                    if (animator.animateBy(0.0f - animator.offset, this) === suspended) return suspended
                }
                (dismissState.visibleHolder.state as androidx.compose.runtime.MutableState<Boolean>).value = false

                (argument as Runnable).run()
                return Unit
            }
            // Calls the stored two-argument action with the gesture event and this continuation,
            // and returns its result directly.
            12 -> {
                if (started) {
                    if (!started) error("call to 'resume' before 'invoke' with coroutine")
                    Results.throwOnFailure(result)
                    return result
                }
                Results.throwOnFailure(result)
                val action = receiver as Function2<Any?, Any?, Any?>
                val event = argument as GestureEvent
                started = true
                return action.invoke(event, this)
            }
            // Same as the previous body, except the action receives the value unwrapped from the
            // `ValueBox` rather than the box itself.
            13 -> {
                if (started) {
                    if (!started) error("call to 'resume' before 'invoke' with coroutine")
                    Results.throwOnFailure(result)
                    return result
                }
                Results.throwOnFailure(result)
                val action = receiver as Function2<Any?, Any?, Any?>
                val boxed = (argument as ValueBox).value
                started = true
                return action.invoke(boxed, this)
            }
            // Scrolls so the cursor is visible. It takes the high 32 bits of the packed selection;
            // for example, packed 0x0000000500000009 gives 5. That offset is mapped into
            // transformed text, and the cursor rectangle is passed to the scroll requester.
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) error("call to 'resume' before 'invoke' with coroutine")
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val controller = receiver as TextFieldController
                    val mapping = controller.offsetMapping
                    val selection = controller.currentValue().selection
                    val offset = mapping.toTransformed((selection shr 32).toInt())
                    // A missing layout holder or layout result throws `NullPointerException` here,
                    // before anything suspends.
                    val layoutResult = controller.layoutHolder?.layoutResult()!!
                    val layout = layoutResult.layout
                    // Clamps the offset to the range [0, text length]; for example, an offset of
                    // 12 on a 10-character text becomes 10. This keeps the cursor lookup in range
                    // when the mapped offset runs past the end of the text.
                    val cursor = layout.cursorRect(offset.coerceIn(0, layout.input.annotated.text.length))
                    val requester = argument as ScrollRequester
                    started = true
                    if (requester.reveal(cursor, this) === suspended) return suspended
                }
                return Unit
            }
            // Runs tap detection in the pointer scope, using a `TapAction` built on the controller
            // as the tap handler. The body stays suspended for as long as detection runs.
            15 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) error("call to 'resume' before 'invoke' with coroutine")
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val scope = receiver as PointerScope
                    val controller = argument as TextFieldController
                    val onTap = TapAction(controller, 1)
                    started = true
                    if (TapGestures.detect(scope, null, null, onTap, this, 7) === suspended) return suspended
                }
                return Unit
            }
            // Works the same way as body 5, but with a `TransactionBlock` and both `perform` flags
            // set to true. The connection is again dropped from `receiver` once the block holds
            // it.
            16 -> {
                val connection = receiver as DatabaseConnection?
                if (started) {
                    if (!started) error("call to 'resume' before 'invoke' with coroutine")
                    Results.throwOnFailure(result)
                    return result
                }
                Results.throwOnFailure(result)
                val dao = argument as TransactionDao
                val database = dao.database
                val block = TransactionBlock(connection, dao, null)
                receiver = null
                started = true
                return DatabaseCalls.perform(this, block, database, true, true)
            }
            // Looks up an existing customer that matches the form's search fields and stores it in
            // the form state. If both name and email are null or blank, no search runs and the
            // stored match becomes null. A blank company alone does not skip the search.
            17 -> {
                val model = argument as CustomerFormViewModel
                val search = receiver as CustomerSearch
                val email = search.email
                val name = search.name
                val suspended = COROUTINE_SUSPENDED
                val match: CustomerMatch?
                if (started) {
                    if (!started) error("call to 'resume' before 'invoke' with coroutine")
                    Results.throwOnFailure(result)
                    // On resume, `result` is the list returned by `findMatches`. Any match whose
                    // id equals the customer being edited is skipped, so the form never matches
                    // itself.
                    match = pickCustomer(result as Iterable<CustomerMatch>, model.editingCustomerId)
                } else {
                    Results.throwOnFailure(result)
                    if ((name == null || name.isBlank()) && (email == null || email.isBlank())) {
                        match = null
                    } else {
                        val repository = model.customerRepository
                        val ownerId = model.ownerId
                        val company = search.company
                        started = true
                        // Blank fields are passed as null, so the repository only filters on
                        // fields that hold text.
                        val found = repository.findMatches(
                            ownerId,
                            if (name == null || name.isBlank()) null else name,
                            if (company == null || company.isBlank()) null else company,
                            if (email == null || email.isBlank()) null else email,
                            this
                        )
                        if (found === suspended) return suspended
                        match = pickCustomer(found as Iterable<CustomerMatch>, model.editingCustomerId)
                    }
                }
                val state = model.state
                var current: CustomerFormState
                do {
                    current = state.value
                } while (!state.compareAndSet(current, current.copy(customer = match)))

                // Clears the job reference only after the state write. A failure thrown earlier
                // leaves both the reference and the state unchanged.
                model.matchJob = null
                return Unit
            }
            // Runs the caller's block inside a `ConnectionBlock` via `withConnection` with the
            // flag set to false, and returns whatever that call yields.
            18 -> {
                if (started) {
                    if (!started) error("call to 'resume' before 'invoke' with coroutine")
                    Results.throwOnFailure(result)
                    return result
                }
                Results.throwOnFailure(result)
                val database = receiver as Database
                val block = argument as Function1<Any?, Any?>
                val connectionBlock = ConnectionBlock(database, null, block)
                started = true
                return database.withConnection(false, connectionBlock, this)
            }
            // Stores the chosen device mode in the preferences held directly in `receiver`.
            19 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) error("call to 'resume' before 'invoke' with coroutine")
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val preferences = receiver as DevicePreferences
                    val deviceMode = argument as DeviceMode
                    started = true
                    if (preferences.setDeviceMode(deviceMode, this) === suspended) return suspended
                }
                return Unit
            }
            // Scrolls the pager to the page index given as `argument`, and completes when the
            // scroll call returns.
            20 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) error("call to 'resume' before 'invoke' with coroutine")
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val pager = receiver as PagerController
                    val page = argument as Int
                    started = true
                    if (pager.scrollToPage(page, this) === suspended) return suspended
                }
                return Unit
            }
            // Same as the device-mode body above, except the preferences are taken from the
            // settings view model.
            21 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) error("call to 'resume' before 'invoke' with coroutine")
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val preferences = (receiver as DeviceSettingsViewModel).preferences
                    val deviceMode = argument as DeviceMode
                    started = true
                    if (preferences.setDeviceMode(deviceMode, this) === suspended) return suspended
                }
                return Unit
            }
            // Stores the device number, which may be null, through the view model's preferences.
            22 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) error("call to 'resume' before 'invoke' with coroutine")
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val preferences = (receiver as DeviceSettingsViewModel).preferences
                    val number = argument as Int?
                    started = true
                    if (preferences.setDeviceNumber(number, this) === suspended) return suspended
                }
                return Unit
            }
            // Collects account events with `collectLatest`, so each new event cancels the handler
            // still running for the previous one. The collection is only expected to end by
            // cancellation or failure; a normal return falls through to the error below.
            23 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) error("call to 'resume' before 'invoke' with coroutine")
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val events = (receiver as AccountViewModel).events
                    val handler = EventBlock(argument as EventCallback, null, 23)
                    started = true
                    if (callSuspending { events.collectLatest(handler as suspend (Any?) -> Unit) } === suspended) {
                        return suspended
                    }
                }

                error("SharedFlow never completes, this call should never return.")
            }
            24 -> {
                val email = argument as String
                val viewModel = receiver as AccountViewModel
                val suspended = COROUTINE_SUSPENDED
                val outcome: Any?
                if (started) {
                    if (!started) error("call to 'resume' before 'invoke' with coroutine")
                    Results.throwOnFailure(result)
                    outcome = result
                } else {
                    Results.throwOnFailure(result)
                    val state = viewModel.state
                    state.value = state.value.copy(isLoading = true, errorMessage = null, infoMessage = null)
                    val authService = viewModel.authService
                    started = true
                    outcome = authService.sendPasswordReset(email, this)
                    if (outcome === suspended) return suspended
                }
                val sent = outcome as Boolean
                val state = viewModel.state
                val current = state.value
                val errorMessage: String?
                val infoMessage: String?
                if (sent) {
                    infoMessage = "Password reset email sent to " + email
                    errorMessage = null
                } else {
                    errorMessage = "Could not send reset email"
                    infoMessage = null
                }
                state.value = current.copy(isLoading = false, errorMessage = errorMessage, infoMessage = infoMessage)
                return Unit
            }
            25 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) error("call to 'resume' before 'invoke' with coroutine")
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val sender = receiver as EmailSender
                    val address = argument as String
                    started = true
                    if (sender.send(address, this) === suspended) return suspended
                }
                return Unit
            }
            26 -> {
                val suspended = COROUTINE_SUSPENDED
                val outcome: Any?
                if (started) {
                    if (!started) error("call to 'resume' before 'invoke' with coroutine")
                    Results.throwOnFailure(result)
                    outcome = result
                } else {
                    Results.throwOnFailure(result)
                    // Reads the feature query under `source.lock`. A closed source throws
                    // `IllegalStateException`, and a session state without a query throws
                    // "Required value was null."
                    val source = (receiver as QueryHandle).delegate as FeatureQuerySource
                    val session = (argument as FeatureQueryRequest).session
                    started = true
                    val query = synchronized(source.lock) {
                        if (source.closed) {
                            throw IllegalStateException("Check failed.")
                        }
                        (source.owner.stateRef.get() as SessionState).featureQuery
                    }
                    if (query == null) error("Required value was null.")
                    outcome = query.isSupported(session, this)
                    if (outcome === suspended) return suspended
                }
                // The request is read again from `argument` because locals from before the
                // suspension are gone on resume.
                val request = argument as FeatureQueryRequest
                val queryResult = outcome as FeatureQueryResult
                val status = queryResult.status
                // Level 3 is Android's DEBUG level, so the stream descriptions are built only when
                // debug logging is enabled for the "CXCP" tag. Status 1 is logged as SUPPORTED,
                // status 2 as UNSUPPORTED, and any other value as UNKNOWN.
                if (LogLevels.isLoggable(3, "CXCP")) {
                    val streams = request.session.streams.map { stream ->
                        stream.outputs.map { output ->
                            "size=" + output.size + ", format=" + ImageFormats.name(output.format) +
                                ", dynamicRangeProfile" + output.dynamicRangeProfile
                        }
                    }
                    Log.d(
                        "CXCP",
                        "FeatureCombinationQueryImpl#isSupported: result = " +
                            (if (status == 1) "SUPPORTED" else if (status == 2) "UNSUPPORTED" else "UNKNOWN") +
                            " for sessionParameters = " + request.session.sessionParameters +
                            " and streams = " + streams
                    )
                }
                // Returns a `Boolean` rather than `Unit`: true only when the status is 1.
                return queryResult.status == 1
            }
            // Copies all four padding targets onto the animator before starting the animation, so
            // `animateToTarget` reads the new values.
            27 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) error("call to 'resume' before 'invoke' with coroutine")
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val animator = receiver as PaddingAnimator
                    val target = argument as PaddingTarget
                    val start = target.start
                    val top = target.top
                    val bottom = target.bottom
                    val end = target.end
                    started = true
                    animator.start = start
                    animator.top = top
                    animator.bottom = bottom
                    animator.end = end
                    if (animator.animateToTarget(this) === suspended) return suspended
                }
                return Unit
            }
            // Passes the padding event to the animator, and completes when the animator's handler
            // returns.
            28 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) error("call to 'resume' before 'invoke' with coroutine")
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val animator = receiver as PaddingAnimator
                    val event = argument as PaddingEvent
                    started = true
                    if (animator.handle(event, this) === suspended) return suspended
                }
                return Unit
            }
            else -> {
                // Covers every selector not handled above. It executes the request on the client
                // engine and returns the engine's result directly.
                val engine = receiver as ClientEngine
                if (started) {
                    if (!started) error("call to 'resume' before 'invoke' with coroutine")
                    Results.throwOnFailure(result)
                    return result
                }
                Results.throwOnFailure(result)
                val job = engine.coroutineContext[Job]
                // An engine without a `Job`, or whose job is no longer active, is treated as
                // closed, and the request is not sent.
                if (if (job != null) !job.isActive else true) {
                    throw EngineClosedException("Client already closed")
                }
                val request = argument as RequestData
                started = true
                return (engine as EngineBase).execute(request, this)
            }
        }
    }

    // Runs a library suspend call with this coroutine as its continuation.
    private fun callSuspending(block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Returns the first match whose id differs from `excluded`, or null when the list is empty or
     * holds nothing else. For example, ids [7, 9] with excluded 7 give the match with id 9. When
     * `excluded` is null, any match with a non-null id passes.
     */
    private fun pickCustomer(on: Iterable<CustomerMatch>, excluded: CustomerId?): CustomerMatch? {
        val candidate = on.firstOrNull { match -> match.id != excluded }
        return candidate
    }
}
