/*
 * Routes values from a flow into one of many different receivers, using a single FlowCollector
 * class. The kind byte set at construction picks a branch in emit, and target is cast to the type
 * that branch expects. Depending on the branch, the value goes to a channel, updates state, logs,
 * starts or guards jobs, persists rotated session tokens, or dispatches page states. forwardValue
 * and applySnapshot hold the longer bodies for two of the kinds. The secondary constructor fixes
 * the kind that sends values to a SendChannel.
 */
package unnamed

import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.CursorAnchorInfo

import androidx.compose.foundation.MutatePriority

import co.touchlab.kermit.Severity

import com.norlenex.kable.logs.Logging

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The type target must have depends on kind, because emit casts it differently in each branch, so
 * a mismatched pair fails with ClassCastException on the first emitted value.
 */
class ForwardingCollector(
    val target: Any?,
    val kind: Byte,
) : FlowCollector<Any?> {

    /**
     * Kind 6 suspends in send until the channel accepts the value, so a full channel holds back
     * the upstream flow.
     */
    constructor(target: SendChannel<Any?>) : this(target, 6)

    /**
     * The event goes to the relay's events flow before the handler runs, so collectors of that
     * flow see it first, and handling waits if emit suspends.
     */
    suspend fun forwardValue(event: RelayedEvent) {
        val relay = target as EventRelay
        relay.events.emit(event)
        relay.handler.handle(event)
    }

    suspend fun applySnapshot(snapshot: SourceSnapshot) {
        val tracker = target as SourceTracker
        // The equality check skips republishing TrackedContent when an equal snapshot arrives
        // again, so state observers are not notified for duplicates.
        if (tracker.current != snapshot) {
            tracker.current = snapshot
            tracker.state.value = TrackedContent(snapshot.content)
        }
        // This runs even for a duplicate snapshot, and the collector is suspended until the
        // WorkerTask block finishes on Dispatchers.Default.
        withContext(Dispatchers.Default, WorkerTask(tracker, null, 13))
    }

    /**
     * The final else branch handles any kind outside 0 to 23, and most branches cast value to
     * their expected type before using it.
     */
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // Stylus handwriting starts only on API 34 and above, and on older devices the
                // emission has no effect.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    val handler = target as MultiModeHandler
                    handler.getInputMethodManager().startStylusHandwriting(handler.delegate as View)
                }
                return
            }
            1 -> {
                (target as ValueConverters).onEvent()
                return
            }
            2 -> {
                val newState = (value as Number).toInt()
                val client = target as StateValue
                val logger = client.logger
                val logging = logger.logging
                val level = logging.level
                // The message is built only at the Events or Data levels, so other levels skip the
                // string work.
                if (level == Logging.Level.Events || level == Logging.Level.Data) {
                    val message = LogMessageBuilder(logging, logger.identifier)
                    message.message = "Bluetooth disabled"
                    message.detail("state", newState.toString())
                    Log.d(logger.tag, message.build(), null)
                }
                // The client is reset before the throw, so collection ends with
                // BluetoothDisabledException and the client already reset, not with normal
                // completion.
                client.reset()
                throw BluetoothDisabledException(null, 3)
            }
            3 -> {
                val sample = value as FloatSample
                (target as AnimatedTarget).setTarget(ColorDefaults.DEFAULT_COLOR.convert(sample.level))
                return
            }
            4 -> {
                return forwardValue(value as RelayedEvent)
            }
            5 -> {
                val ev = value as CameraEvent
                val eventSink = target as CameraStatusMonitor
                // CameraEventA and CameraEventB are forwarded as they are, while CameraEventC only
                // signals Unit on mutableEvents and drops its payload.
                when (ev) {
                    is CameraEventA -> eventSink.cameraEvents.emit(ev)
                    is CameraEventB -> eventSink.cameraEvents.emit(ev)
                    is CameraEventC -> {
                        eventSink.mutableEvents.emit(Unit)
                    }
                }
                return
            }
            6 -> {
                return (target as SendChannel<Any?>).send(value)
            }
            7 -> {
                val busy = value as Boolean
                val state = (target as CommodityTask).state
                // update retries the copy until its compare-and-set succeeds, so a concurrent
                // change to other fields is not overwritten.
                state.update { it.copy(busy = busy) }
                return
            }
            8 -> {
                val loader = target as DeferredLoader
                // complete returns false when ready was already completed, and the invalidation
                // check below relies on that.
                val completed = loader.ready.complete(Unit)
                val source = loader.source
                // An invalid source cancels this collector before any invalidation is tried.
                if (source.state.invalid) throw CancellationException(
                    "PagingSource is invalid"
                )
                // Only invalidate when the signal was already delivered and the loader is closed
                if (!completed && loader.closed.get()) {
                    source.invalidate()
                }
                return
            }
            9 -> {
                val info = value as CursorAnchorInfo
                val collector = target as SettingsCollector
                val converters = collector.c
                converters.getInputMethodManager().updateCursorAnchorInfo(converters.view as View, info)
                return
            }
            10 -> {
                val screen = target as CustomerEditScreen
                val scannerState = screen.uiState.value.scannerState
                val log = screen.logger
                val tag = log.tag
                val severity = Severity.Debug
                // The message and timestamp are built only when Debug meets the configured minimum
                // severity.
                if (log.config.minSeverity.compareTo(severity) <= 0) {
                    val now = ClockProvider.SYSTEM.now()
                    log.write(severity, tag, "Scanner button pressed while $scannerState at $now", null)
                }
                // From EmptyState a scan starts only when a scanner id is known, and a press with
                // a null id is ignored.
                if (scannerState == EmptyState) {
                    val scannerId = screen.uiState.value.scannerId
                    if (scannerId != null) {
                        val action = SuspendAction(screen, scannerId, null, 12)
                        val job = screen.scanJob
                        // A job is launched only when none exists or the last one is inactive, so
                        // repeated presses during a scan do not start a second job.
                        if (job == null || !job.isActive) screen.scanJob = screen.launchJob(
                            LaunchedAction(screen, action, null),
                        )
                    }
                } else {
                    // ReadyState, DuplicateState and CertificateChangedEvent take no action, and
                    // any other non-empty state reaches throwInternalError.
                    if (scannerState != ReadyState) if (scannerState !is DuplicateState) {
                        if (scannerState !is CertificateChangedEvent) {
                            throwInternalError()
                        }
                    }
                }
                return
            }
            11 -> {
                val entry = value as ScanEntry
                (target as ChannelMap).put(entry.key, entry)
                return
            }
            12 -> {
                val state = value as LoadOutcome
                (target as LoadStateHolder).state.value = state
                return
            }
            13 -> {
                return applySnapshot(value as SourceSnapshot)
            }
            14 -> {
                val floatValue = (value as Number).toFloat()
                (target as SliderModel).offset.set(floatValue)
                return
            }
            15 -> {
                val event = value as PagingEvent
                try {
                    val scope = target as ChannelScope
                    val channel = (scope as ChannelHolder).channel
                    // send suspends while the channel is full, and the exception from a closed
                    // channel is swallowed below so collection goes on.
                    channel.send(event)
                } catch (closed: ClosedSendChannelException) {
                    // the receiver is gone, the event is dropped
                }
                return
            }
            // trySend does not suspend and its result is ignored, so a signal that cannot be
            // offered is not retried.
            16 -> {
                (target as Channel<Unit>).trySend(Unit)
                return
            }
            17 -> {
                val showTillPicker = value as Boolean
                val mutableState = (target as PaymentViewModel).mutableState
                mutableState.update {
                    it.copy(showTillPicker = showTillPicker)
                }
                return
            }
            18 -> {
                val items = value as List<PriceListHolder>
                val viewModel = target as PricesViewModel
                val selection = viewModel.mutableSelectedPriceList
                // An existing selection is never replaced, and an empty list leaves both the
                // selection and saving unchanged.
                if (selection.value != null) return
                if (items.isEmpty()) return
                // Prefer the flagged price list, otherwise the first one by name
                val priceList = items.firstOrNull { it.isDefault } ?: items.minBy { it.name }
                // Example: items B and A with neither flagged select A through minBy, but if B
                // were flagged, B would be chosen whatever its name.
                selection.value = priceList.id
                // saving is cleared only on the path where a default selection is made.
                viewModel.mutableSaving.value = false
                return
            }
            19 -> {
                val e = value
                val counter = target as Counter
                // The else belongs to the inner if, so an InsertEvent changes nothing and an
                // EmptyCallback adds one. WrappedSource, WrappedData or ReleaseEvent subtract one,
                // and other values leave the count as it is. Example: a count of 3 becomes 4 after
                // an EmptyCallback, then 3 again after a ReleaseEvent.
                if (e !is InsertEvent) if (e !is EmptyCallback) {
                    if (e is WrappedSource) {
                        counter.setCount(counter.count() - 1)
                    } else
                        if ((e is WrappedData) || (e is ReleaseEvent)
                        ) {
                            counter.setCount(counter.count() - 1)
                        }
                } else {
                    counter.setCount(counter.count() + 1)
                }
                return
            }
            20 -> {
                (target as CameraSurfaceSource).value = value
                return
            }
            21 -> {
                (target as SignatureScreenState).mutableBusy.value = false
                return
            }
            22 -> {
                val state = target as ListScrollState
                // scroll suspends until the task finishes, so the next value is not collected
                // before the scroll ends, and the emitted value itself is unused.
                state.scroll(MutatePriority.Default, ScrollTask(state, 0, 0, null, 1))
                return
            }
            23 -> {
                val event = value as AuthEvent
                // Any AuthEvent other than AuthenticatedEvent is collected and ignored.
                if (event is AuthenticatedEvent) {
                    val collector = target as UserSupabaseClientCache
                    val session = event.session
                    val sessionStore = collector.sessionStore
                    val log = collector.log
                    val accessToken = session.accessToken
                    // The user id is read from the token's app_metadata claim
                    val userIdResult = runCatching {
                        // A missing claim, non-object metadata or non-string user_id gives null,
                        // while an exception elsewhere in the chain, such as from decodeJwt, is
                        // caught by runCatching and logged below.
                        TokenUtils.decodeJwt(accessToken).claims["app_metadata"]
                            ?.jsonObject
                            ?.get("user_id")
                            ?.jsonPrimitive
                            ?.takeIf { it.isString }
                            ?.content
                            ?.let { content ->
                                try {
                                    // A malformed id becomes null here instead of failing, so it
                                    // is neither logged nor matched, and a parsed id is turned
                                    // back into a string to compare with
                                    // supabaseUserId.toString().
                                    IdParsing.parseUniqueId(content)
                                } catch (e: IllegalArgumentException) {
                                    null
                                }
                            }
                            ?.toString()
                    }
                    val failure = userIdResult.exceptionOrNull()
                    if (failure != null) {
                        val tag = log.tag
                        val severity = Severity.Warn
                        if (log.config.minSeverity.compareTo(severity) <= 0) {
                            log.write(severity, tag, "Failed to parse user id from access token", failure)
                        }
                    }
                    val userId = userIdResult.getOrNull()
                    if (userId != null) {
                        // Tokens are persisted only for a user already enrolled in sessionStore,
                        // and an unknown id is ignored.
                        val user = sessionStore.enrolledUsers().firstOrNull { it.supabaseUserId.toString() == userId }
                        if (user != null) {
                            val expiresAt = session.expiresAt.d()
                            // When the token holds no parseable status, the user's stored status
                            // is kept.
                            val status = AccessTokens.parseAccountStatus(session.accessToken) ?: user.accountStatus
                            // The user is saved only when one of these four fields differs, so a
                            // repeated event with the same session writes nothing.
                            if (user.accessToken != session.accessToken ||
                                user.refreshToken != session.refreshToken ||
                                user.accessTokenExpiresAt != expiresAt ||
                                user.accountStatus != status
                            ) {
                                val tag = log.tag
                                val severity = Severity.Debug
                                if (log.config.minSeverity.compareTo(severity) <= 0) {
                                    log.write(severity, tag, "Persisting rotated tokens for $userId", null)
                                }
                                val newAccessToken = session.accessToken
                                sessionStore.save(
                                    user.copy(
                                        refreshToken = session.refreshToken,
                                        accessToken = newAccessToken,
                                        accessTokenExpiresAt = expiresAt,
                                        accountStatus = status,
                                    )
                                )
                            }
                        }
                    }
                }
                return
            }
            else -> {
                val state = value as PageState
                val collector = target as ItemFlowCollector
                // Under collector.lock, storing latest and dispatching it happen as one step for
                // any code that synchronizes on the same lock.
                synchronized(collector.lock) {
                    if (state is LoadedPage) {
                        // A loaded page's data is wrapped, stored as latest and dispatched in a
                        // new LoadedPage, while other page states pass through unchanged.
                        val tracked = TrackedPageData(state.data as PageData)
                        collector.latest = tracked
                        collector.dispatch(LoadedPage(tracked))
                    } else {
                        collector.dispatch(state)
                    }
                }
                return
            }
        }
    }
}
