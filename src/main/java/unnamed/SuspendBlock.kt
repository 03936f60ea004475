/*
 * Packs twenty-five separate coroutine bodies into one suspend-lambda class. The `$initial` index
 * picks the body, and `$sm` holds the receiver object that body works on. A caller invokes the
 * block with a scope and a continuation. invoke builds a fresh copy through create, which casts
 * `$sm` to the type the index expects, and then starts invokeSuspend. Most bodies run their
 * synchronous setup, set `$resumed`, and start a suspending call through callSuspend; if that call
 * suspends, COROUTINE_SUSPENDED is returned, and the resumption re-enters invokeSuspend with
 * `$resumed` true so the setup is skipped and only the remaining work runs.
 */
package unnamed

import androidx.compose.foundation.text.HandleState
import androidx.compose.material3.internal.ripple.RippleNode
import androidx.compose.ui.geometry.Offset
import co.touchlab.kermit.Severity
import com.sydelio.core.model.Account
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspend block that runs one of several coroutine bodies, chosen by [`$initial`],
 * against the object held in [`$sm`].
 */
class SuspendBlock(
    @JvmField val `$sm`: Any?,
    completion: ContinuationFrame?,
    @JvmField val `$initial`: Byte
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * False on every freshly created block and set true just before the body's suspending call.
     * When invokeSuspend is re-entered on resumption, this flag makes it skip the setup and treat
     * result as the call's outcome. Case 9 sets it on every pass, case 10 sets it without
     * suspending, and case 17 sets it only when a clipboard entry is written.
     */
    @JvmField
    var `$resumed` = false

    /**
     * Builds a new block for the same index, casting `$sm` to the receiver type that index's body
     * reads, so a mismatched receiver fails here with ClassCastException. The value argument is
     * ignored. Any index outside 0 to 23, including negative bytes, falls into the else branch and
     * becomes index 24, the idle-timer body.
     */
    override fun create(value: Any?, completion: ContinuationFrame): ContinuationFrame {
        val target = `$sm`
        return when (`$initial`.toInt()) {
            0 -> SuspendBlock(target as LoadingViewModel, completion, 0)
            1 -> SuspendBlock(target as PendingTask, completion, 1)
            2 -> SuspendBlock(target as SupervisedService, completion, 2)
            3 -> SuspendBlock(target as AccountStatsViewModel, completion, 3)
            4 -> SuspendBlock(target as UpdateStream, completion, 4)
            5 -> SuspendBlock(target as RippleNode, completion, 5)
            6 -> SuspendBlock(target as DeferredWork, completion, 6)
            7 -> SuspendBlock(target as ControllerProvider, completion, 7)
            8 -> SuspendBlock(target as EventRelay, completion, 8)
            9 -> SuspendBlock(target as AppUpdater, completion, 9)
            10 -> SuspendBlock(target as TabletSession, completion, 10)
            11 -> SuspendBlock(target as ConnectionMonitor, completion, 11)
            12 -> SuspendBlock(target as StateFlow<*>, completion, 12)
            13 -> SuspendBlock(target as JobCoordinator, completion, 13)
            14 -> SuspendBlock(target as ChannelWatcher, completion, 14)
            15 -> SuspendBlock(target as ScopedService, completion, 15)
            16 -> SuspendBlock(target as DragState, completion, 16)
            17 -> SuspendBlock(target as SelectionManager, completion, 17)
            18 -> SuspendBlock(target as SessionMonitor, completion, 18)
            19 -> SuspendBlock(target as SyncWatcher, completion, 19)
            20 -> SuspendBlock(target as SuspendAction, completion, 20)
            21 -> SuspendBlock(target as StartupTask, completion, 21)
            22 -> SuspendBlock(target as List<*>, completion, 22)
            23 -> SuspendBlock(target as AuthStateWatcher, completion, 23)
            else -> SuspendBlock(target as IdleTimer, completion, 24)
        }
    }

    /**
     * Entry point as a two-argument function: p1 must be the CoroutineScope and p2 the completion
     * frame. Running on a fresh copy from create, rather than on this instance, gives each call
     * its own `$resumed` flag starting at false. The first invokeSuspend receives
     * UnitValue.INSTANCE as a placeholder result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as ContinuationFrame
        return (create(scope, completion) as SuspendBlock).invokeSuspend(UnitValue.INSTANCE)
    }

    // Starts a suspending call with this block as its continuation; returns COROUTINE_SUSPENDED or the call's result.
    private fun callSuspend(block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Called once on start and again on each resumption; result is either the placeholder or the
     * value or failure delivered by the suspended call. A body that returns UnitValue.INSTANCE has
     * finished, while COROUTINE_SUSPENDED means it is still waiting.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (`$initial`.toInt()) {
            0 -> {
                val target = `$sm` as LoadingViewModel
                // On the first entry a failure result is thrown before the try, so no state reset
                // happens. On resumption the same check sits inside the try, so a failed load also
                // runs the catch reset.
                if (!`$resumed`) {
                    ResultUtils.throwOnFailure(result)
                }
                try {
                    val loaded: Any?
                    if (`$resumed`) {
                        ResultUtils.throwOnFailure(result)
                        loaded = result
                    } else {
                        // Each uiState update is a compareAndSet retry loop: read the value, build
                        // a copy, and retry if another writer changed the state in between, so
                        // concurrent updates are not lost. This first update installs a fresh
                        // LoadingResult.
                        val state = target.uiState
                        while (true) {
                            val value = state.value
                            if (state.compareAndSet(value, LoadingUiState.copy(value, null, false, LoadingResult(), null, null, null, null, false, false, null, 4087))) break
                        }
                        val loader = target.loader
                        val primary = target.primarySource
                        val secondary = target.secondarySource
                        // Loader and sources are read before the flag is set and the load starts,
                        // so a resumption uses the delivered result instead of reading them again.
                        `$resumed` = true
                        loaded = callSuspend { DataLoader.load(loader, primary, secondary) }
                        if (loaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // A successful load is wrapped in LoadedResult and published before the final
                    // update.
                    val data = loaded as LoadedData
                    val state = target.uiState
                    while (true) {
                        val value = state.value
                        if (state.compareAndSet(value, LoadingUiState.copy(value, null, false, LoadedResult(data), null, null, null, null, false, false, null, 4087))) break
                    }
                } catch (e: Throwable) {
                    // Any failure, cancellation included, publishes the copy built with mask 4093
                    // and then rethrows, so the caller still sees the error.
                    val state = target.uiState
                    while (true) {
                        val value = state.value
                        if (state.compareAndSet(value, LoadingUiState.copy(value, null, false, null, null, null, null, null, false, false, null, 4093))) break
                    }
                    throw e
                }
                // Reached only after success, and it applies the same copy arguments as the
                // failure path, so both outcomes end with the same follow-up update.
                val state = target.uiState
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(value, LoadingUiState.copy(value, null, false, null, null, null, null, null, false, false, null, 4093))) break
                }
                UnitValue.INSTANCE
            }
            1 -> {
                // A failure from the resumed call is rethrown here; otherwise a resumption skips
                // straight to returning Unit. Cases 6, 20 and 21 follow the same shape.
                ResultUtils.throwOnFailure(result)
                if (!`$resumed`) {
                    val target = `$sm` as PendingTask
                    `$resumed` = true
                    if (callSuspend { target.run() } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                UnitValue.INSTANCE
            }
            2 -> {
                ResultUtils.throwOnFailure(result)
                if (!`$resumed`) {
                    val target = `$sm` as SupervisedService
                    `$resumed` = true
                    // supervisorScope waits for every child started inside SupervisedBlock, and a
                    // failing child does not cancel its siblings.
                    val block = SupervisedBlock(target, null, 6) as suspend CoroutineScope.() -> Any?
                    if (callSuspend { kotlinx.coroutines.supervisorScope(block) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                UnitValue.INSTANCE
            }
            3 -> {
                val target = `$sm` as AccountStatsViewModel
                ResultUtils.throwOnFailure(result)
                // On resumption result is the repository's Outcome; on the first entry the fetch
                // is started with the view model's data source.
                val fetched = if (`$resumed`) {
                    result
                } else {
                    val repository = target.accountRepository
                    val source = target.dataSource
                    `$resumed` = true
                    val outcome = callSuspend { repository.fetchAccount(source) }
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    outcome
                }
                // getOrNull yields null for a failed outcome, and then accountCreatedAt keeps its
                // old value. Both periods are re-applied either way, each from the current value
                // of its period holder.
                val account = (fetched as Outcome).getOrNull() as Account?
                if (account != null) {
                    target.accountCreatedAt = account.createdAt
                }
                target.applyPrimaryPeriod(target.primaryPeriod.value as SelectedPeriod)
                target.applyComparisonPeriod(target.comparisonPeriod.value as SelectedPeriod)
                UnitValue.INSTANCE
            }
            4 -> {
                ResultUtils.throwOnFailure(result)
                if (!`$resumed`) {
                    // take(2) ends the collection after the first two emissions, or earlier if the
                    // flow completes first; the collected values are discarded.
                    val firstUpdates = (`$sm` as UpdateStream).updates.take(2)
                    `$resumed` = true
                    if (callSuspend { firstUpdates.collect() } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                UnitValue.INSTANCE
            }
            5 -> {
                ResultUtils.throwOnFailure(result)
                if (!`$resumed`) {
                    // Animates the value read from z toward 0f, and the body completes once
                    // updateTo returns.
                    val animatedValue = (`$sm` as RippleNode).z
                    val target = 0f
                    `$resumed` = true
                    if (callSuspend { animatedValue.updateTo(target) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                UnitValue.INSTANCE
            }
            6 -> {
                ResultUtils.throwOnFailure(result)
                if (!`$resumed`) {
                    val target = `$sm` as DeferredWork
                    `$resumed` = true
                    if (callSuspend { target.perform() } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                UnitValue.INSTANCE
            }
            7 -> {
                ResultUtils.throwOnFailure(result)
                if (!`$resumed`) {
                    // controller() is called during setup, before suspension, so a resumption does
                    // not request it again.
                    val controller = (`$sm` as ControllerProvider).controller()
                    `$resumed` = true
                    if (callSuspend { controller.start() } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                UnitValue.INSTANCE
            }
            8 -> {
                val target = `$sm` as EventRelay
                ResultUtils.throwOnFailure(result)
                if (!`$resumed`) {
                    // transformLatest cancels the running transform when a new event arrives, so
                    // RelayCollector only receives output from the newest event's transform.
                    val latest = target.events.transformLatest(LatestTransform(3, null, 1) as suspend FlowCollector<Any?>.(Any?) -> Unit)
                    val collector = RelayCollector(target, 1)
                    `$resumed` = true
                    if (callSuspend { latest.collect(collector) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                UnitValue.INSTANCE
            }
            9 -> {
                ResultUtils.throwOnFailure(result)
                // This body never completes normally: each pass checks the update state and then
                // waits 3,600,000 ms (one hour). A suspended delay returns COROUTINE_SUSPENDED,
                // and the resumption re-enters invokeSuspend, which runs this do block again from
                // the top. The loop repeats directly only when delay returns without suspending.
                do {
                    val target = `$sm` as AppUpdater
                    val state = target.updateState
                    val value = state.value
                    // An install waiting for permission goes ahead only once the package manager
                    // reports that the app may request installs. The pending state is restored
                    // before installUpdate runs.
                    if (value is UpdateAwaitingPermission && target.context.packageManager.canRequestPackageInstalls()) {
                        state.value = value.pendingState
                        target.installUpdate()
                    } else if (value is UpdateStateIdle || value is UpdateStateError) {
                        val currentTimeMillis = System.currentTimeMillis()
                        // From idle or error, a check runs at most once per hour. For example,
                        // with lastCheckMillis 1,000 and now 3,601,000, the gap is exactly
                        // 3,600,000, so a check runs, and the new time is stamped first.
                        if (currentTimeMillis - target.lastCheckMillis >= 3600000L) {
                            target.lastCheckMillis = currentTimeMillis
                            target.checkForUpdate(false)
                        }
                    }
                    `$resumed` = true
                } while (callSuspend { delay(3600000L) } !== COROUTINE_SUSPENDED)
                COROUTINE_SUSPENDED
            }
            10 -> {
                ResultUtils.throwOnFailure(result)
                if (!`$resumed`) {
                    val logger = AppLogger.shared
                    val tag = TabletLink.TAG
                    val severity = Severity.Debug
                    // Logs only when the configured minimum severity is Debug or lower. This body
                    // has no suspension point and returns Unit on its first entry.
                    if (logger.config.minSeverity().compareTo(severity) <= 0) {
                        logger.log(severity, tag, "Connecting to tablet", null)
                    }
                    `$resumed` = true
                }
                UnitValue.INSTANCE
            }
            11 -> {
                val target = `$sm` as ConnectionMonitor
                ResultUtils.throwOnFailure(result)
                if (!`$resumed`) {
                    // After the retry delay, update always runs, but restart is skipped once the
                    // monitor is closed.
                    val retryDelay = Timeouts.retryDelay
                    `$resumed` = true
                    if (callSuspend { delay(retryDelay) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                target.update()
                if (!target.closed) {
                    target.restart()
                }
                UnitValue.INSTANCE
            }
            12 -> {
                ResultUtils.throwOnFailure(result)
                // The suspending call's value is returned directly: either COROUTINE_SUSPENDED or
                // the first state value accepted by MatchPredicate. Because a StateFlow always
                // holds a value, first tests the current value before waiting for new ones.
                if (`$resumed`) {
                    result
                } else {
                    val flow = `$sm` as StateFlow<Any?>
                    val predicate = MatchPredicate(2, null, 3) as suspend (Any?) -> Boolean
                    `$resumed` = true
                    callSuspend { flow.first(predicate) }
                }
            }
            13 -> {
                ResultUtils.throwOnFailure(result)
                if (!`$resumed`) {
                    val target = `$sm` as JobCoordinator
                    `$resumed` = true
                    // getAndSet(null) takes the stored job and clears the slot in one atomic step.
                    // The old job is cancelled before relaunch(true) is started.
                    val previous = target.currentJob.getAndSet(null) as Job?
                    previous?.cancel(null)
                    if (callSuspend { target.relaunch(true) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                UnitValue.INSTANCE
            }
            14 -> {
                ResultUtils.throwOnFailure(result)
                if (!`$resumed`) {
                    val target = `$sm` as ChannelWatcher
                    // The counter starts at 1 and is handed to SourceFlow. collectLatest cancels
                    // the running handler whenever the flow emits a newer value.
                    val counter = IntHolder()
                    counter.value = 1
                    val flow = FlowFactory.fromSource(SourceFlow(target, counter, 1))
                    val handler = LatestValueHandler(target, null) as suspend (Any?) -> Unit
                    `$resumed` = true
                    if (callSuspend { flow.collectLatest(handler) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                UnitValue.INSTANCE
            }
            15 -> {
                ResultUtils.throwOnFailure(result)
                if (!`$resumed`) {
                    val target = `$sm` as ScopedService
                    `$resumed` = true
                    // coroutineScope waits for every child of ScopedBlock, and a child failure
                    // cancels the other children and is rethrown here.
                    val block = ScopedBlock(target, null, 15) as suspend CoroutineScope.() -> Any?
                    if (callSuspend { coroutineScope(block) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                UnitValue.INSTANCE
            }
            16 -> {
                ResultUtils.throwOnFailure(result)
                if (!`$resumed`) {
                    val offset = (`$sm` as DragState).offset
                    // The drag offset is animated toward the Offset built from this packed Long,
                    // and the body completes when updateTo returns.
                    val unspecified = Offset(9205357640488583168L)
                    `$resumed` = true
                    if (callSuspend { offset.updateTo(unspecified) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                UnitValue.INSTANCE
            }
            17 -> {
                val target = `$sm` as SelectionManager
                ResultUtils.throwOnFailure(result)
                if (!`$resumed`) {
                    var cutText: StyledText? = null
                    // Text is cut only when the selection is not collapsed, the field is editable,
                    // and the transformation is not a MaskedTransformation. Otherwise cutText
                    // stays null and nothing is changed or copied.
                    if (!TextRanges.isCollapsed(target.currentValue().selection) && target.isEditable() && target.transformation !is MaskedTransformation) {
                        cutText = TextSelectionUtils.selectedText(target.currentValue())
                        val before = TextSelectionUtils.textBefore(target.currentValue(), target.currentValue().annotatedText.text.length)
                        val after = TextSelectionUtils.textAfter(target.currentValue(), target.currentValue().annotatedText.text.length)
                        val builder = StyledTextBuilder(before)
                        builder.append(after)
                        // The joined text becomes the new value with a collapsed selection at the
                        // old selection start; for example, a selection starting at 2 yields the
                        // range (2, 2). Handles are then hidden and forceSnapshot is set on the
                        // history.
                        val joined = builder.build()
                        val start = TextRanges.start(target.currentValue().selection)
                        val newValue = SelectionManager.createValue(joined, Ranges.of(start, start))
                        target.onValueChange.invoke(newValue)
                        target.setHandleState(HandleState.None)
                        target.history.forceSnapshot = true
                    }
                    // The clipboard is written only when text was cut and a clipboard is present.
                    // This body has no COROUTINE_SUSPENDED return and always ends with Unit.
                    if (cutText != null) {
                        val clipboard = target.clipboard
                        if (clipboard != null) {
                            val entry = ClipEntries.fromText(cutText)
                            `$resumed` = true
                            (clipboard as PlatformClipboard).setClip(entry)
                        }
                    }
                }
                UnitValue.INSTANCE
            }
            18 -> {
                ResultUtils.throwOnFailure(result)
                if (!`$resumed`) {
                    val target = `$sm` as SessionMonitor
                    `$resumed` = true
                    // A new ValueHolder is created for each run and given to the collector
                    // together with the monitor. This body returns only when the updates flow
                    // completes.
                    val holder = ValueHolder()
                    val collector = ForwardingCollector(holder, target, 10)
                    if (callSuspend { target.repository.updates.collect(collector) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                UnitValue.INSTANCE
            }
            19 -> {
                val target = `$sm` as SyncWatcher
                ResultUtils.throwOnFailure(result)
                if (!`$resumed`) {
                    // A fresh IntHolder is created for each run and shared with the collector. The
                    // body finishes only when the changes flow completes.
                    val counter = IntHolder()
                    val changes = target.store.changes
                    val collector = ForwardingCollector(counter, target, 25)
                    `$resumed` = true
                    if (callSuspend { changes.collect(collector) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                UnitValue.INSTANCE
            }
            20 -> {
                ResultUtils.throwOnFailure(result)
                if (!`$resumed`) {
                    val target = `$sm` as SuspendAction
                    `$resumed` = true
                    if (callSuspend { target.invoke() } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                UnitValue.INSTANCE
            }
            21 -> {
                ResultUtils.throwOnFailure(result)
                if (!`$resumed`) {
                    val target = `$sm` as StartupTask
                    `$resumed` = true
                    if (callSuspend { target.execute() } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                UnitValue.INSTANCE
            }
            22 -> {
                ResultUtils.throwOnFailure(result)
                if (`$resumed`) {
                    result
                } else {
                    // Each upload item's source is converted to a payload in a list presized from
                    // the item list. The batch result, or COROUTINE_SUSPENDED, is returned
                    // directly, and a resumption returns the delivered result.
                    val items = `$sm` as List<UploadItem>
                    val payloads = ArrayList<Any?>(CollectionUtils.sizeOrDefault(items, 10))
                    for (item in items) {
                        payloads.add(ClientUtils.toPayload(item.source()))
                    }
                    val job = BatchJob(ArrayList(payloads), false, ExecutionContexts.current())
                    `$resumed` = true
                    callSuspend { BatchExecutor.execute(job) }
                }
            }
            23 -> {
                val target = `$sm` as AuthStateWatcher
                ResultUtils.throwOnFailure(result)
                if (!`$resumed`) {
                    // Collects the auth events with AuthEventCollector. If that collection ever
                    // returns, NothingValue.raise() is called, and the trailing null is only the
                    // branch's value.
                    val events = (ClientUtils.authOf(target.client) as io.github.jan.supabase.auth.a).f
                    val collector = AuthEventCollector(target, 23)
                    `$resumed` = true
                    if (callSuspend { events.collect(collector) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                NothingValue.raise()
                null
            }
            else -> {
                // Waits 1,000 ms first; on resumption the wait is skipped and the idle check runs.
                ResultUtils.throwOnFailure(result)
                if (!`$resumed`) {
                    `$resumed` = true
                    if (callSuspend { delay(1000L) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val timer = `$sm` as IdleTimer
                // The check and the state change happen under the timer's lock. If the timer
                // already fired or activeCount is not 0, nothing happens. Otherwise pendingJob is
                // cleared and fired is set, so a second block reaching this point returns early.
                // onIdle is invoked after the lock is released, so the callback never runs while
                // timer.lock is held.
                synchronized(timer.lock) {
                    if (timer.fired || timer.activeCount != 0) {
                        return UnitValue.INSTANCE
                    }
                    timer.pendingJob = null
                    timer.fired = true
                }
                (`$sm` as IdleTimer).onIdle.invoke()
                UnitValue.INSTANCE
            }
        }
    }
}
