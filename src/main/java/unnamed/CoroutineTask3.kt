/*
 * Gathers suspend helpers that coordinate coroutine work for several subsystems: flow emission
 * under a mutex, camera sessions and devices, category and PIN validation, database transactions,
 * paging events, upload lanes and event loops. Each method takes its collaborators as parameters
 * and the class has no fields, so any shared state lives in the passed objects, such as mutexes,
 * state holders and atomic references. Many methods pair a try/finally with a status reset, or run
 * a write under NonCancellable, so cleanup or persistence still happens when the caller is
 * cancelled.
 */
package unnamed

import android.util.Log
import android.view.textclassifier.TextClassifier
import androidx.camera.camera2.impl.UseCaseCameraRequestControl
import androidx.camera.core.impl.Config
import androidx.paging.LoadType
import androidx.room3.Transactor
import co.touchlab.kermit.Severity
import com.sydelio.core.common.value.Percentage
import com.sydelio.core.model.Account
import com.sydelio.core.model.CategoryId
import com.sydelio.core.model.CategorySave
import com.sydelio.core.model.IpCameraId
import com.sydelio.core.model.SyncTables
import com.sydelio.core.model.weight.PricingUnit
import com.sydelio.data.repository.UploadLane
import com.sydelio.feature.session.EnrolledUser
import com.sydelio.hardware.camera.IPCameraSettings
import com.sydelio.ui.common.util.SnackbarMessageDuration
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class CoroutineTask3 {
    /**
     * Holds source.mutex for the whole collection, so a second caller waits until every event from
     * emitEventsTo has reached this collector; a slow collector therefore holds up other emitters.
     */
    suspend fun emitEvents(source: EventSource, collector: FlowCollector<Any?>) {
        source.mutex.withLock {
            collector.emitAll(flow { source.emitEventsTo(this) })
        }
    }

    /**
     * Cancels and joins any earlier render job before handing over the new request, so the old
     * render has fully stopped before the next one starts.
     */
    suspend fun bindSurface(scope: CoroutineScope, binding: SurfaceBinding, request: SurfaceRequest) {
        val previousJob = binding.renderJob
        if (previousJob != null) {
            previousJob.cancel(SurfaceCancellation("Surface replaced"))
            previousJob.join()
        }
        // Joining can suspend, and the scope may end in the meantime; checking isActive afterwards
        // keeps a request from being delivered to a finished scope.
        if (!scope.isActive) return

        // With no onSurface callback registered, the request is dropped without error.
        val onSurface = binding.onSurface ?: return
        onSurface(request)
    }

    /**
     * Launches each request in its own child job, in queue order, and passes that job to
     * queue.finish; whether one request completes before the next is launched depends on finish.
     */
    suspend fun drainRequests(scope: WorkerScope, queue: RequestQueue) {
        for (request in queue.requests) {
            val job = scope.launch { request.execute() }
            // finish runs under NonCancellable, so the bookkeeping for an already launched job
            // still runs if the caller is cancelled mid-loop.
            withContext(NonCancellable) {
                queue.finish(request, scope, job)
            }
            // Stops once the scope is inactive, leaving the remaining requests unlaunched.
            if (!scope.isActive) return
        }
    }

    /**
     * Acquires a session, submits all requests in one batch, and optionally waits for them. If
     * acquiring or using the session throws CancellationException, every pending deferred is
     * failed with CaptureCancelledException instead of being left incomplete, and the method
     * returns without waiting.
     */
    suspend fun submitCaptureRequests(
        pipeline: androidx.camera.camera2.impl.b,
        pending: ArrayList<CompletableDeferred<*>>,
        requests: ArrayList<*>,
    ) {
        if (isLoggable(3, "CXCP")) {
            Log.d("CXCP", "CapturePipeline#submitRequestInternal: Acquiring session for submitting requests")
        }
        // Declared outside the try so the decision made inside the session block is still visible
        // to the wait after it.
        var awaitCompletion = false
        try {
            // use closes the session once submit returns or throws, so the wait below happens
            // after the session is released.
            pipeline.i.current().acquireSession().use { session ->
                awaitCompletion = requiresCompletion(requests)
                // Preparation happens only when completion will be awaited, matching the wait at
                // the end.
                if (awaitCompletion) {
                    session.prepare()
                }
                if (isLoggable(3, "CXCP")) {
                    Log.d("CXCP", "CapturePipeline#submitRequestInternal: Submitting $requests")
                }
                session.submit(requests)
            }
        } catch (e: CancellationException) {
            if (isLoggable(4, "CXCP")) {
                Log.i(
                    "CXCP",
                    "CapturePipeline#submitRequestInternal: CameraGraph.Session could not be acquired, requests may need re-submission"
                )
            }
            for (deferred in pending) {
                deferred.completeExceptionally(
                    CaptureCancelledException("Capture request is cancelled because camera is closed")
                )
            }
            return
        }
        // Waits first for every pending deferred, then for the request sequence.
        if (awaitCompletion) {
            pending.joinAll()
            (pipeline.k.value as RequestSequence).awaitCompletion()
        }
    }

    /**
     * Validates the name in a fixed order (blank, length, uniqueness), writes the first failure
     * into nameError and stops. The finally clears isSaving on every exit, including these early
     * returns and cancellation.
     */
    suspend fun saveCategory(editor: CategoryEditor, name: String, description: String, code: String) {
        try {
            if (name.isBlank()) {
                editor.state.update { it.copy(nameError = CategoryStrings.nameRequired.value) }
                return
            }
            // Example: a 51-character name fails here; a name of exactly 50 characters passes.
            if (name.length > 50) {
                editor.state.update { it.copy(nameError = CategoryStrings.nameTooLong.value) }
                return
            }

            val existing = editor.categories.findByName(editor.ownerId, name)
            // A name match is allowed only when it is the category being edited; when uiState has
            // no category, any match is a conflict.
            if (existing != null) {
                val currentId = editor.uiState.value.category?.id
                if (currentId == null || existing.id != currentId) {
                    editor.state.update { it.copy(nameError = CategoryMessages.nameInUse.value) }
                    return
                }
            }
            editor.state.update { it.copy(nameError = null) }

            // A blank description or code is stored as null, and a missing categoryId gets a newly
            // built CategoryId.
            val save = CategorySave(
                editor.categoryId ?: CategoryId(),
                editor.ownerId,
                name,
                if (description.isBlank()) null else description,
                if (code.isBlank()) null else code,
            )
            require(save.name.length <= 50)
            // The upsert runs under NonCancellable, so a save that has started is not abandoned.
            // The result then shows a snackbar for network or server errors, or clears the dialog
            // on success.
            when (val result = withContext(NonCancellable) { editor.categories.upsert(save) }) {
                is SaveNetworkError ->
                    editor.snackbars.show(snackbarMessage("Network error while saving category"))
                is SaveServerError ->
                    editor.snackbars.show(snackbarMessage("Server error while saving category: " + result.message))
                is SaveSucceeded ->
                    editor.state.update { it.copy(dialog = null) }
            }
        } finally {
            editor.state.update { it.copy(isSaving = false) }
        }
    }

    /**
     * Opens an IMMEDIATE transaction. Only the outermost call, where the connection is not yet in
     * a transaction, syncs the tracker's observer beforehand, so nested calls leave tracking to
     * the outer one.
     */
    suspend fun <T> runImmediateTransaction(
        database: Database,
        connection: TransactionConnection,
        block: suspend () -> T,
    ): T {
        val type = Transactor.SQLiteTransactionType.IMMEDIATE
        if (!connection.inTransaction()) {
            val tracker = database.changeTracker()
            checkOpen(tracker.owner)
            tracker.observer.sync()
        }
        val result = connection.withTransaction(type) { block() }
        // Checked again after the block, so the asynchronous refresh fires only once the outermost
        // transaction has ended. If the block throws, the refresh is skipped and the exception
        // propagates.
        if (!connection.inTransaction()) {
            database.changeTracker().refreshAsync()
        }
        return result
    }

    suspend fun reconnect(session: SseSession) {
        // Retry budget is zero: starting at 1, the loop body never runs.
        var retryCount = 1
        while (retryCount <= 0) {
            try {
                cancelInput(session.input)
                delay(session.reconnectionDelay)

                val request = session.buildRequest()
                val logger = SseSupport.logger
                if (isTraceEnabled(logger)) {
                    logger.trace("Sending SSE request " + request.url + " (attempt " + (retryCount + 1) + "/1)")
                }
                val response = session.client.execute(request).response()
                if (isTraceEnabled(logger)) {
                    logger.trace("Receive response for reconnection SSE request to " + request.url)
                }
                SseSupport.checkResponse(response)
                if (response.status == StatusCodes.closed) {
                    session.reconnectAllowed = false
                }
                session.input = response.body
                return
            } catch (e: SseException) {
                throw e
            } catch (e: Throwable) {
                if (retryCount == 0) {
                    val logger = SseSupport.logger
                    if (isTraceEnabled(logger)) {
                        logger.trace("Max retries (0) reached for SSE reconnection, closing session")
                    }
                    throw e
                }
                val logger = SseSupport.logger
                if (isTraceEnabled(logger)) {
                    logger.trace("SSE reconnection attempt " + (retryCount + 1) + " failed")
                }
                retryCount++
            }
        }
    }

    /**
     * Loops while the scope is active and skips any event that is not InteractionStart. When
     * events is null, receive is not called and the null event is skipped.
     */
    suspend fun processInteractions(scope: CoroutineScope, processor: InteractionProcessor) {
        while (scope.isActive) {
            var event: InteractionEvent? = processor.events?.receive()
            val start = event
            if (start !is InteractionStart) continue

            processor.handleStart(start)
            try {
                // runUntilFinished stores each further received event in event. The last one
                // decides whether the interaction ends as a stop or a cancel; any other type ends
                // it with no call.
                processor.runUntilFinished { event = processor.events?.receive() }
                when (val next = event) {
                    is InteractionStop -> processor.handleStop(next)
                    is InteractionCancel -> processor.handleCancel()
                    else -> {}
                }
            } catch (e: CancellationException) {
                // Cancellation during an interaction reports a cancel, and the exception is not
                // rethrown, so the loop goes back to checking isActive.
                processor.handleCancel()
            }
        }
    }

    /**
     * Emits null first, then for each upstream value the differ's result against the value before
     * it. Example: upstream a then b gives null, diff(null, a), diff(a, b).
     */
    suspend fun emitWithPrevious(collector: FlowCollector<Any?>, source: Flow<Any?>, differ: ItemDiffer) {
        var previous: Any? = null
        collector.emit(null)
        source.collect { value ->
            collector.emit(differ.diff(previous, value))
            previous = value
        }
    }

    /**
     * Finds the first free name in the sequence camera, camera1, camera2 and so on, querying the
     * repository until a lookup returns null. Example: if camera and camera1 exist, nextNumber
     * ends at 2 and the name is camera2.
     */
    suspend fun createCameraSettings(creator: CameraCreator, onCreated: (IpCameraId) -> Unit) {
        try {
            var nextNumber = 0
            while (true) {
                val cameraName = "camera" + (if (nextNumber == 0) "" else nextNumber.toString())

                val nameTaken = creator.repository.find(cameraName) != null

                if (!nameTaken) break

                nextNumber++
            }

            // Rebuilt with the same rule as inside the loop, so it equals the name just found
            // free.
            val cameraName = "camera" + (if (nextNumber == 0) "" else nextNumber.toString())

            // The new settings get a fresh id and a name; the six remaining fields are null.
            val settings = IPCameraSettings(IpCameraId(), cameraName, null, null, null, null, null, null)

            creator.repository.save(settings)

            onCreated(settings.id)
        } finally {
            // finished is set whether the save succeeded, threw, or was cancelled.
            creator.finished.value = true
        }
    }

    /**
     * Runs once per frame with no exit of its own, feeding the previous frame's velocity back into
     * advance; only cancellation or an exception ends it.
     */
    suspend fun runFrameLoop(scope: CoroutineScope, target: AnimationTarget, animator: FrameAnimator) {
        var velocity = 1.0f
        while (true) {
            // A FramePolicy element in the context makes unsupportedOperation run before any frame
            // is awaited.
            if (coroutineContext[FramePolicy.Key] != null) {
                unsupportedOperation()
            }
            frameClockOf(coroutineContext).withFrame { frameTimeNanos ->
                velocity = animator.advance(target, frameTimeNanos, velocity, scope)
            }
            if (velocity == 0.0f) {
                // Idle until the scope reports work again.
                snapshotFlowOf { scope.isActive }.first { it }
            }
        }
    }

    /**
     * Returns CameraSuccess with the first address, in scan order, that the prober reports
     * reachable. Otherwise it returns a CameraFailure on timeout, when no address is reachable, or
     * on IOException.
     */
    suspend fun discoverCameraAddress(discovery: CameraDiscovery, settings: IPCameraSettings): Any {
        try {
            // The scan has 10 seconds. A scan that yields null falls into the same timeout failure
            // through the elvis return.
            val result = withTimeoutOrNull(10.toDuration(DurationUnit.SECONDS)) {
                discovery.scan(settings)
            } ?: return CameraFailure("Camera address discovery timed out")

            var reachable: String? = null
            for (address in result.addresses) {
                if (CameraNetwork.prober.isReachable(address)) {
                    reachable = address
                    break
                }
            }

            if (reachable == null) {
                return CameraFailure("Camera has no reachable address")
            }
            return CameraSuccess(reachable)
        } catch (e: IOException) {
            val logger = discovery.logger
            // Logs only when the logger's minimum severity admits Error.
            if (logger.config.minSeverity <= Severity.Error) {
                logger.log(Severity.Error, logger.tag, "discovery ended unexpectedly", e)
            }
            return CameraFailure("Camera discovery ended unexpectedly")
        }
    }

    suspend fun runWithLock(scope: CoroutineScope, executor: SerialExecutor, block: suspend CoroutineScope.() -> Unit) {
        // Fails fast if the scope is already cancelled, before touching the lock.
        scope.ensureActive()
        val mutex = executor.lock as Mutex
        // Takes the lock and always continues through the dispatcher.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            if (LockActions.acquire.startCoroutineUninterceptedOrReturn(mutex, continuation) !== COROUTINE_SUSPENDED) {
                // A result other than COROUTINE_SUSPENDED means acquire finished synchronously;
                // that result is discarded and Unit is delivered instead.
                continuation.intercepted().resume(Unit)
            }
            COROUTINE_SUSPENDED
        }
        // The block runs in a child coroutineScope, and the finally unlocks the mutex once block
        // and its children finish, fail or are cancelled.
        try {
            coroutineScope(block)
        } finally {
            mutex.unlock()
        }
    }

    suspend fun animateProgress(scope: CoroutineScope, state: AnchoredState, anchor: Anchor, transition: Transition) {
        // When the state's current anchor differs from anchor, nothing is animated. A pending
        // transition is settled under state.mutex; without one, the call does nothing.
        if (state.currentAnchor.value != anchor) {
            val pending = state.pendingTransition
            if (pending != null) {
                mutate(state.mutex) { state.settle(anchor, pending) }
            }
            return
        }

        // Converts nanoseconds to milliseconds. Example: 300,000,000 ns gives 300 ms.
        val durationMillis = (transition.durationNanos.value as Number).toLong() / 1000000L
        val target: Float
        val duration: Int
        // The duration is proportional to the distance still to cover. Example: with offset 0.25
        // and 300 ms, moving toward anchor gives target 1 and 225 ms; moving away gives target 0
        // and 75 ms.
        if (transition.targetAnchor.value == anchor) {
            target = 1.0f
            duration = ((1.0f - state.offset.floatValue) * durationMillis).toInt()
        } else {
            target = 0.0f
            duration = (state.offset.floatValue * durationMillis).toInt()
        }

        // Each animated value goes to onProgress together with the fixed target and anchor.
        animateValue(state.offset.floatValue, target, tweenSpec(duration)) { value, _ ->
            state.onProgress(scope, target, anchor, value)
        }
    }

    /**
     * Reads the item through source but writes through target's dao; an unknown id returns without
     * writing. The stamp is computed from the item first and written with the new percentage in
     * one writable transaction.
     */
    suspend fun updateProgressValue(source: ItemStore, id: EntityId, target: ItemStore, percentage: Percentage) {
        val entity = source.dao.findById(id) ?: return
        val item = entity.toItem()
        val dao = target.dao
        val itemId = item.id
        val stamp = item.stampFor(percentage = percentage)

        runInDatabase(dao.database, readOnly = false, inTransaction = true) {
            dao.updatePercentage(itemId, percentage, stamp)
        }
    }

    /**
     * Follows the same lookup, stamp and transaction steps as the percentage update, but writes a
     * pricing unit through updatePricingUnit.
     */
    suspend fun updatePricingUnit(source: ItemStore, id: EntityId, target: ItemStore, unit: PricingUnit) {
        val entity = source.dao.findById(id) ?: return
        val item = entity.toItem()
        val dao = target.dao
        val itemId = item.id
        val stamp = item.stampFor(pricingUnit = unit)

        runInDatabase(dao.database, readOnly = false, inTransaction = true) {
            dao.updatePricingUnit(itemId, unit, stamp)
        }
    }

    suspend fun collectPageEventsFlow(scope: PageEventScope, source: PageEventSource) {
        // compareAndSet makes the source single-use: the first caller flips collected to true, and
        // every later call throws IllegalStateException through error.
        if (!source.collected.compareAndSet(false, true)) {
            error("Attempt to collect twice from pageEventFlow, which is an illegal operation. Did you forget to call Flow<PagingData<*>>.cachedIn(coroutineScope)?")
        }
        scope.launch { source.forwardTo(scope) }
        // A rendezvous channel has no buffer, so each send from produceInto suspends until consume
        // receives it.
        val channel = Channel<Any?>(Channel.RENDEZVOUS)
        scope.launch { source.produceInto(channel) }
        scope.launch { source.consume(channel) }
        // The three launched coroutines run concurrently; this call suspends until the source is
        // ready before reading load state.
        source.awaitReady()

        val holder = source.stateHolder
        // The REFRESH state is read under holder.lock so it is not read halfway through a
        // concurrent update, and a refresh is requested only when it is not IncompleteStatus.
        val status = holder.lock.withLock {
            holder.state.loadStates.get(LoadType.REFRESH)
        }
        if (status !is IncompleteStatus) {
            source.requestRefresh(scope)
        }
    }

    /**
     * Copies the load states under the holder's lock and emits them after releasing it, so a slow
     * collector does not hold the lock.
     */
    suspend fun emitSnapshot(collector: FlowCollector<LoadStateEvent>, source: PageEventSource) {
        val holder = source.stateHolder
        val snapshot = holder.lock.withLock {
            holder.state.loadStates.snapshot()
        }
        collector.emit(LoadStateEvent(snapshot, null))
    }

    /**
     * Reuses the held classifier unless it is null or destroyed; otherwise one is created within
     * 300 ms, and on timeout block receives null. Creation happens while holding holder.mutex, so
     * concurrent callers wait for it.
     */
    suspend fun <T> withTextClassifier(holder: TextClassifierHolder, block: suspend (TextClassifier?) -> T): T? {
        val classifier = holder.mutex.withLock {
            val current = holder.classifier
            if (current != null && !current.isDestroyed) {
                current
            } else {
                withTimeoutOrNull(300L.toDuration(DurationUnit.MILLISECONDS)) {
                    holder.createClassifier()
                }
            }
        }
        // The block then has 200 ms; on timeout the method returns null instead of a result.
        return withTimeoutOrNull(200L.toDuration(DurationUnit.MILLISECONDS)) {
            block(classifier)
        }
    }

    /**
     * Runs block exclusively among users of exportMutex and returns its result; withLock releases
     * the lock even if block throws.
     */
    suspend fun <T> runWithMutex(exportMutex: Mutex, block: suspend () -> T): T {
        return exportMutex.withLock {
            block()
        }
    }

    /**
     * Unlike runWithMutex, block runs in a child coroutineScope, so the lock is held until every
     * coroutine it launches has finished.
     */
    suspend fun runWithMutexScope(exportMutex: Mutex, block: suspend CoroutineScope.() -> Unit) {
        exportMutex.withLock {
            coroutineScope {
                block()
            }
        }
    }

    /**
     * Waits for the first settled graph state, and only GraphStarted counts as success. Both
     * failure paths log and return an OpenResult with two nulls.
     */
    suspend fun openDevice(opener: CameraOpener, cameraId: String, config: GraphConfig): OpenResult {
        val graph = opener.open(cameraId, config) { }.graph
        if (graph == null) {
            io.sentry.config.a.v("CXCP", "Failed to open " + describeCameraId(cameraId) + "!")
            return OpenResult(null, null)
        }
        // first suspends until a settled state is emitted, so the call waits for as long as the
        // graph takes to settle.
        val state = graph.state.first { it.isSettled }
        if (state is GraphStarted) {
            Log.i("CXCP", describeCameraId(cameraId) + " opened successfully.")
            return OpenResult(state.camera, graph)
        }
        io.sentry.config.a.v("CXCP", "Failed to open " + describeCameraId(cameraId) + "!")
        return OpenResult(null, null)
    }

    suspend fun replaceJob(
        scope: CoroutineScope,
        holder: AtomicReference<ActiveEntry?>,
        factory: (CoroutineScope) -> Any?,
        block: suspend (Any?) -> Any?,
    ): Any? {
        // The entry records the caller's own job, so a later replaceJob on the same holder cancels
        // this caller. Swapping it in and then cancelling and joining the previous job means the
        // old block has stopped before this one starts.
        val entry = ActiveEntry(scope.coroutineContext.job, factory(scope))
        holder.getAndSet(entry)?.job?.cancelAndJoin()
        try {
            return block(entry.value)
        } finally {
            // Clears the holder only while it still points at this entry. If another call has
            // already replaced it, compareAndSet fails, get returns a different entry, and the
            // loop exits leaving the newer entry in place.
            while (!holder.compareAndSet(entry, null) && holder.get() === entry) {
            }
        }
    }

    /**
     * Acts only in the ChangingPin state. The required length is the first value of
     * settings.pinLength; a wrong length, or a PIN already held by another user, emits an
     * EnrollmentError and saves nothing.
     */
    suspend fun changePin(model: EnrollmentModel, pin: String) {
        val state = model.state.value as? ChangingPin ?: return
        val user = state.user

        val pinLength = (model.settings.pinLength.first() as Number).toInt()
        if (pin.length != pinLength) {
            model.events.tryEmit(EnrollmentError("PIN must be $pinLength digits"))
            return
        }

        val existingUser = model.users.findByPin(pin, pinLength)

        // A match on the same user is accepted, so entering the user's current PIN again succeeds.
        if (existingUser != null && existingUser.supabaseUserId != user.supabaseUserId) {
            model.events.tryEmit(EnrollmentError("That PIN is already in use"))
            return
        }

        // The saved user has pendingPin cleared and mustChangePin false, and the new state keeps
        // state.previous unchanged.
        val newUser = user.copy(pinCode = pin, pendingPin = null, mustChangePin = false)

        model.users.save(newUser)
        model.state.value = ChangingPin(newUser, state.previous)
        model.events.tryEmit(PinSaved)
    }

    /**
     * Marks the state submitting and clears any earlier error before verifying the trimmed email
     * and code. Each failure path sets isSubmitting back to false; success saves the user and
     * hands off to completeEnrollment.
     */
    suspend fun linkAccount(model: EnrollmentModel, code: String) {
        val state = model.state.value as? LinkingAccount ?: return
        val user = state.user
        model.state.value = state.copy(isSubmitting = true, errorMessage = null)

        when (val result = model.verifier.verify(user.email.trim(), code.trim())) {
            is VerifyFailed -> {
                model.state.value = state.copy(isSubmitting = false, errorMessage = result.message)
            }
            is Verified -> {
                val session = result.session
                // A verified session for a different user id is rejected, and the user's stored
                // tokens stay unchanged.
                if (session.userId != user.supabaseUserId) {
                    model.state.value = state.copy(
                        isSubmitting = false,
                        errorMessage = "That account doesn't match this enrollment",
                    )
                    return
                }

                val newUser = user.copy(
                    accessToken = session.accessToken,
                    refreshToken = session.refreshToken,
                    tokenExpiresAt = session.expiresAt,
                )

                model.users.save(newUser)
                model.completeEnrollment(newUser)
            }
        }
    }

    /**
     * Without a resolved account nothing is shown or printed, yet the finally still resets
     * printState. The indefinite snackbar carries a cancel action bound to cancelPrint and is
     * dismissed once print returns, throws, or is cancelled.
     */
    suspend fun printBillOfLading(model: BillOfLadingModel, document: LadingDocument, cancelPrint: () -> Unit) {
        var snackbar: SnackbarRequest? = null
        try {
            val account: Account? = resolveAccount(model.accounts, model.accountId, model.snackbars)
            if (account != null) {
                snackbar = snackbarMessage(
                    "Preparing bill of lading to print",
                    SnackbarAction(PrintStrings.cancel.value, cancelPrint),
                    SnackbarMessageDuration.Indefinite,
                )
                model.snackbars.show(snackbar)

                model.printer.print(PrintRequest(document, account))
            }
        } finally {
            snackbar?.let { model.snackbars.dismiss(it) }
            model.printState.update { it.copy(false) }
        }
    }

    suspend fun syncSubscriptionData(syncer: SubscriptionSync, table: SyncTable, accountId: EntityId, cursor: SyncCursor) {
        val dao = syncer.pendingChanges
        // Pending changes are read in a read-only call without a transaction; entity types with no
        // table name are ignored.
        val pending = runInDatabase(dao.database, readOnly = true, inTransaction = false) {
            dao.loadAll()
        }
        val tableNames = ArrayList<String>()
        for (change in pending) {
            val tableName = SyncTables.tableName(change.entityType)
            if (tableName != null) {
                tableNames.add(tableName)
            }
        }

        // A table with local pending changes is marked UpToDate without fetching. Example: if
        // pending changes map only to items, a sync of items is skipped but a sync of orders
        // fetches.
        if (tableNames.toSet().contains(table.name)) {
            val logger = syncer.logger
            if (logger.config.minSeverity <= Severity.Info) {
                logger.log(Severity.Info, logger.tag, "Skipping fetch for " + table.name + " - pending changes exist", null)
            }
            syncer.status.mark(table.name, UpToDate)
            return
        }

        val logger = syncer.logger
        if (logger.config.minSeverity <= Severity.Debug) {
            logger.log(Severity.Debug, logger.tag, "Found new elements for " + table.name, null)
        }
        syncer.fetch(table, accountId, cursor, "subscription data")
    }

    /**
     * Restores pending uploads first, under NonCancellable, then starts watching signals and
     * draining the queue in scope, and finally runs the Changes lane in the caller's own
     * coroutine.
     */
    suspend fun runUploadLanes(scope: CoroutineScope, coordinator: UploadCoordinator, accountId: EntityId, deviceId: EntityId) {
        withContext(NonCancellable) {
            coordinator.restorePending(deviceId)
        }
        scope.launch {
            coordinator.watchSignals(deviceId)
        }
        scope.launch {
            coordinator.drainQueue(accountId, deviceId)
        }
        coordinator.runLane(accountId, deviceId, UploadLane.Changes)
    }

    /**
     * Applies events one at a time in arrival order until the scope's context is inactive. target
     * is read again on each iteration, so a replaced target is used from the next event; the
     * finally clears runner on every exit.
     */
    suspend fun collectAndApplyEvents(scope: CoroutineScope, applier: EventApplier) {
        try {
            while (scope.coroutineContext.isActive) {
                val target = applier.target as EventTarget
                val event = applier.events.receive() as PendingEvent
                applier.apply(target, event)
            }
        } finally {
            applier.runner = null
        }
    }

    suspend fun submitOptions(
        control: RequestControl,
        type: UseCaseCameraRequestControl.Type,
        options: Map<*, *>,
        priority: Config.OptionPriority,
    ) {
        // Suspends until the submitted request's result completes.
        control.submit(type, options, priority).await()
    }
}
