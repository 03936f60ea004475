/*
 * Runs one of 29 numbered background jobs, or a fallback order submission, chosen by the integer
 * kind fixed at construction. Each branch casts the captured values and the call's input to the
 * types that job needs. The object is handed as a suspend block to a launch, a collector, a
 * callbackFlow or a scope builder, which later calls invoke with its own argument. Kinds 15 and 28
 * build a further SessionAction (kind 14 or 27) for each collected value, passing on their own
 * third and fourth values. A kind paired with values of the wrong types fails only at the cast.
 */
package unnamed

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.obvario.smartcardio.BluetoothTerminalManager
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.LicensePictureLabel
import com.sydelio.core.model.PaymentMethod
import com.sydelio.core.model.Picture
import com.sydelio.core.model.till.TillStationId
import com.sydelio.hardware.camera.IPCameraSettings
import com.sydelio.hardware.scanner.ScannerId
import io.github.jan.supabase.realtime.PostgresJoinConfig
import io.github.jan.supabase.realtime.RealtimeChannel
import io.ktor.utils.io.ByteWriteChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.DensityQualifier
import java.net.DatagramPacket
import java.net.MulticastSocket
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import io.github.jan.supabase.annotations.SupabaseInternal
import kotlin.coroutines.Continuation
import kotlin.uuid.ExperimentalUuidApi
import kotlinx.coroutines.InternalCoroutinesApi
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.StringResource
import kotlinx.io.files.Path

/**
 * The slots first to fourth mean something different for each kind, and some kinds leave first or
 * second unread.
 */
@OptIn(InternalCoroutinesApi::class, InternalResourceApi::class, SupabaseInternal::class, ExperimentalUuidApi::class, org.jetbrains.compose.resources.ExperimentalResourceApi::class)
class SessionAction(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : suspend (Any?) -> Any? {

    /** The form its makers use: the captured values, then the kind. */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) : this(kind, first, second, third, fourth)

    /** The same with the continuation slot a suspend lambda's maker passes (always null). */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, unused: Continuation<*>?, kind: Int) :
        this(kind, first, second, third, fourth)

    /** Run as a suspend block: a launch's or a timeout's scope, a collected value, a status. */
    override suspend fun invoke(input: Any?): Any? = invokeSuspend(input)

    /**
     * Most branches yield Unit. Kinds 2, 10, 12, 16, 19, 21, 24 and 25 and the fallback yield
     * their call's result, and kinds 4, 15 and 28 never return normally. Any kind outside 0 to 28,
     * including a negative one, reaches the fallback.
     */
    suspend fun invokeSuspend(input: Any?): Any? {
        return when (kind) {
            // Kind 0 runs a reader watcher beside the collection. collectLatest restarts the
            // terminal-link handler each time the reader list really changes, which cancels the
            // handler for the previous list.
            0 -> {
                val connector = third as AcsBluetoothNfcReader
                val scope = input as CoroutineScope
                val watcher = scope.launch(block = ReaderWatchAction(connector, null, 0))
                try {
                    connector.state.readers.distinctUntilChanged()
                        .collectLatest(TerminalLinkAction(connector, fourth as BluetoothTerminalManager, null, 2))
                } finally {
                    // Cancelling in finally ties the watcher's life to the collection, whether
                    // that ends normally, fails or is cancelled. Without it the child would keep
                    // the enclosing scope from completing.
                    watcher.cancel()
                }
                Unit
            }
            1 -> {
                val manager = fourth as SelectionActor
                // A null selector becomes an IllegalStateException before any manager state is
                // touched.
                val selector = manager.provider.openSelector() ?: error("openSelector() = null")
                // The live selector is published for the whole run and cleared again in finally.
                manager.selectorRef = selector
                selector.use { opened ->
                    try {
                        manager.process(manager.mailbox, opened)
                    } catch (cause: Throwable) {
                        manager.closed = true
                        manager.mailbox.close()
                        SelectorSupport.cancelSelectorWaiters(opened, cause)
                    } finally {
                        // These steps run on every exit: closed flag, mailbox close, clearing
                        // selectorRef, then releasing waiters.
                        manager.closed = true
                        manager.mailbox.close()
                        manager.selectorRef = null
                        SelectorSupport.cancelSelectorWaiters(opened, null)
                    }
                    // Anything still queued can no longer be registered with the closed selector
                    while (true) {
                        // A null from poll ends the drain. Each handle still queued gets its
                        // waiters failed with a ClosedSendChannelException.
                        val pending = manager.mailbox.poll() as SelectableHandle? ?: break
                        SelectorSupport.cancelHandleWaiters(
                            pending,
                            ClosedSendChannelException("Failed to apply interest: selector closed")
                        )
                    }
                }
                Unit
            }
            // Kind 2 runs the session block in a child coroutineScope. The branch returns only
            // after every coroutine started there has finished.
            2 -> coroutineScope(
                SessionScopeAction(
                    input as ProducerScope<Any?>,
                    first as SessionStore,
                    third as ApiGateway,
                    fourth as JobTracker,
                    null,
                    1
                )
            )
            3 -> {
                val socket = first as MulticastSocket
                val scope = input as CoroutineScope
                // The announcer runs as a sibling in the same scope, so it stops when that scope
                // is cancelled.
                scope.launch(block = AnnounceAction(fourth as Announcer, socket, null, 15))
                // receive blocks and does not react to cancellation. isActive is re-checked only
                // after a packet arrives or the socket times out.
                while (scope.isActive) {
                    // A fresh buffer is made for each packet because the emitted DatagramPacket
                    // still points at its buffer. Reusing one would overwrite packets a collector
                    // still holds.
                    val buffer = ByteArray(65536)
                    val packet = DatagramPacket(buffer, 65536)
                    try {
                        socket.receive(packet)
                    } catch (e: SocketTimeoutException) {
                        // A timeout does nothing except loop back to the isActive check. That
                        // check is what lets the loop end on a socket with a timeout set.
                        continue
                    }
                    (third as FlowCollector<DatagramPacket>).emit(packet)
                }
                Unit
            }
            4 -> {
                (first as EventHub).events.collectLatest(
                    EventCollectAction(second as (Any?) -> Any?, third as String, fourth as String, null)
                )
                // collectLatest over a SharedFlow ends only through cancellation or an exception,
                // so reaching this line is reported as a state error.
                error("SharedFlow never completes, this call should never return.")
            }
            5 -> {
                // Kind 5 turns snapshot reads into a flow. collectLatest cancels the handling of
                // an older selection when a newer one arrives.
                val flow = Snapshots.observe(SnapshotReadAction(first as SelectionSnapshot, 1))
                flow.collectLatest(
                    SelectionChangeAction(
                        second as SelectionHandler,
                        third as Uuid,
                        fourth as MutableValue,
                        null,
                        6
                    )
                )
                Unit
            }
            6 -> {
                val session = third as WriterSession
                val scope = input as CoroutineScope
                // The pipe is attached within the caller's coroutine context, so the channel
                // belongs to that scope.
                val channel = session.pipe.attach(fourth as ByteWriteChannel, scope.coroutineContext)
                try {
                    session.writer.writeTo(channel)
                } catch (cause: Throwable) {
                    // On failure the channel is cancelled with the same cause before rethrowing,
                    // so the reading side sees the error rather than a normal end.
                    ChannelSupport.cancelWith(channel, cause)
                    throw cause
                } finally {
                    (channel::flushAndClose).startCoroutineCancellable(ChannelSupport.NO_CALLBACK)
                }
                Unit
            }
            7 -> {
                val label = fourth as LicensePictureLabel
                val original = third as Path
                val editor = second as LicensePictureEditor
                // Kind 7 turns the license picture 90 degrees into a new temp file, leaving the
                // original path untouched.
                val rotated = TempFiles.newFile(editor.tempDir)
                try {
                    ImageRotator.rotate(editor.store, original, 90, rotated)
                } catch (e: CancellationException) {
                    // On cancellation the half-written file is removed and the cancellation is
                    // passed on.
                    editor.discard(rotated)
                    throw e
                } catch (e: UnsupportedImageException) {
                    val log = editor.log
                    // Checking minSeverity first skips the log call when warnings are filtered
                    // out. Warn passes when the minimum is Verbose, Debug, Info or Warn.
                    if (log.config.minSeverity <= Severity.Warn) {
                        log.write(Severity.Warn, log.tag, "Couldn't turn the license picture", e)
                    }
                    editor.discard(rotated)
                    editor.messages.show(Snackbars.error("Only a JPEG picture can be turned"))
                    return Unit
                } catch (e: Exception) {
                    val log = editor.log
                    if (log.config.minSeverity <= Severity.Error) {
                        log.write(Severity.Error, log.tag, "Couldn't turn the license picture", e)
                    }
                    editor.discard(rotated)
                    editor.messages.show(Snackbars.error("Couldn't turn the picture"))
                    return Unit
                }
                // The picture may have been replaced while it was being turned
                if (editor.pictureFor(label) != original) {
                    editor.discard(rotated)
                } else {
                    // Only a rotation that is still current is recorded as a created file and then
                    // takes the picture's place.
                    editor.createdPictures.add(rotated)
                    editor.replacePicture(label, rotated)
                }
                Unit
            }
            8 -> {
                val controller = first as ScanController
                // Kind 8 uses collect rather than collectLatest, so every scan state is handled in
                // order and none is cancelled by a newer one.
                Snapshots.observe(ScanStateReader(controller, 0)).collect(
                    ScanResultCollector(
                        controller,
                        second as (Any?) -> Any?,
                        third as ScanSink,
                        fourth as ScanFilter,
                        2
                    )
                )
                Unit
            }
            9 -> {
                val updates = third as Channel<Boolean>
                val scope = input as CoroutineScope
                // The loop ends when the channel is closed and drained.
                for (requested in updates) {
                    var busy = requested
                    // Skip to the newest value if more are already waiting
                    val latest = updates.tryReceive().getOrNull()
                    // Only one waiting value is skipped per pass. With true, false, true queued,
                    // the first pass takes true, tryReceive takes false and a toggle launches for
                    // false; the next pass handles the last true.
                    if (latest != null) {
                        busy = latest
                    }
                    // Toggles are launched, not awaited, so the loop keeps draining while an
                    // earlier toggle runs.
                    scope.launch(block = BusyToggleAction(busy, fourth as BusyIndicator, null))
                }
                Unit
            }
            // Kind 10 uploads the three lists and returns the awaited result.
            10 -> (first as SyncService).api()
                .upload(second as List<*>, third as List<*>, fourth as List<*>)
                .await()
            11 -> {
                val ref = third as ValueRef
                val onMessage = input as (Any?) -> Any?
                while (true) {
                    val current = ref.value
                    // A closed or failed event ends the loop before any further receive.
                    if (current is ClosedEvent || current is FailedEvent) {
                        break
                    }
                    val message = current as? MessageEvent
                    if (message != null) {
                        // A message is handed over before the next event is awaited. Any other
                        // event type is passed over.
                        onMessage(message)
                    }
                    // With no event channel there is nothing more to receive.
                    val incoming = (fourth as ConnectionSession).events ?: break
                    // The received event is stored in ref, so the next pass sees it and ref keeps
                    // the last event after the loop ends.
                    ref.value = incoming.receive() as ConnectionEvent?
                }
                Unit
            }
            12 -> {
                val browser = (first as NsdEsclDiscovery).browser
                // Kind 12 wraps NSD browsing in a callbackFlow and returns the first scanner that
                // FirstMatchAction accepts.
                val flow = callbackFlow(BrowseAction(browser, null, 22))
                ScannerMatchFlow(flow, second as String, third as String, fourth as ScannerId, 1)
                    .first(FirstMatchAction(2, null, 9))
            }
            13 -> {
                val setup = third as CameraSetup
                try {
                    val form = second as CameraForm
                    var settings = form.existing
                    if (settings == null) {
                        // A new entry is created only when the form has no existing settings. It
                        // uses the form's name, host and port, the "onvif" protocol and nulls for
                        // the other fields, and it is saved before its id is passed on.
                        settings = IPCameraSettings(form.name, form.host, "onvif", form.port, null, null, null, null)
                        setup.repository.save(settings)
                    }
                    (fourth as (Any?) -> Any?).invoke(settings.id)
                } finally {
                    // finished is set in finally, so it becomes true even when saving or the
                    // callback throws.
                    setup.finished.value = true
                }
                Unit
            }
            14 -> {
                // Only a PinRejected result clears the entered text, resets the flag and shows the
                // message. Every other result is ignored.
                if (input is PinRejected) {
                    (third as MutableValue).value = ""
                    (fourth as MutableValue).value = false
                    MessageHost.showMessage(first as MessageHost, "Incorrect PIN")
                }
                Unit
            }
            15 -> {
                val host = second as MessageHost
                (first as PinScreenModel).results.collectLatest { result ->
                    SessionAction(14, host, null, third, fourth).invokeSuspend(result)
                }
                // This state is unreachable for the same reason as in kind 4. Each result is
                // handled by a kind 14 action, and a newer result cancels one still running.
                error("SharedFlow never completes, this call should never return.")
            }
            16 -> {
                val environment = input as ResourceEnvironment
                val item = ResourceLookup.findItem(first as DrawableResource, environment)
                val qualifier = item.qualifiers.firstOrNull { it is DensityQualifier } as DensityQualifier?
                val sourceDpi = qualifier?.dpi ?: DensityQualifier.MDPI.dpi
                val targetDpi = (third as ResourceEnvironment).density.dpi
                val path = item.path
                // The key carries the target density, so one path is cached once per density. Path
                // p at 480 dpi gives "p-480dpi".
                val key = "$path-${targetDpi}dpi"
                // On a cache miss, the loader reads the bytes and scales them from the source
                // density to the target density.
                val cached = ImageCache.shared.getOrLoad(
                    key,
                    ImageLoadAction(DensityScaleAction(sourceDpi, targetDpi, 0), fourth as ResourceReader, path, null, 7)
                )
                (cached as CachedImage).image
            }
            17 -> {
                val accountKey = third as Uuid
                val log = Logger.withTag("LaunchSubscriptions")
                if (log.config.minSeverity <= Severity.Info) {
                    log.write(
                        Severity.Info,
                        log.tag,
                        "Launching subscriptions for accountId: " + AccountId(accountKey),
                        null
                    )
                }
                try {
                    val manager = second as SubscriptionManager
                    val handler = SubscriptionErrorHandler(log, fourth as SubscriptionErrorListener, 29)
                    // The subscription work runs on the manager's dispatcher, and this branch
                    // waits for it.
                    withContext(manager.dispatcher, SubscribeAction(manager, accountKey, handler, null, 5))
                } finally {
                    // The closing message is written on every exit, including cancellation, so the
                    // log marks when subscriptions stopped.
                    val tag = log.currentTag()
                    if (log.config.minSeverity <= Severity.Info) {
                        log.write(Severity.Info, tag, "Canceling subscriptions", null)
                    }
                }
                Unit
            }
            18 -> {
                val info = third as NsdServiceInfo
                // Kind 18 waits the resolve delay before touching the queue.
                delay(NsdEsclDiscovery.resolveDelay)
                val queue = first as ResolveQueue
                val key = NsdEsclDiscovery.keyOf(info)
                // The key leaves resolving whether or not it is still wanted.
                queue.resolving.remove(key)
                if (queue.wanted.contains(key)) {
                    (fourth as Channel<NsdServiceInfo>).trySend(info)
                }
                Unit
            }
            19 -> {
                val browser = first as NsdEsclDiscovery
                val manager = second as NsdManager
                val info = third as NsdServiceInfo
                // Kind 19 suspends until the listener resumes the continuation with the resolve
                // outcome.
                suspendCancellableCoroutine<Any?> { continuation ->
                    val listener = NsdResolveListener(continuation, fourth as CallbackFactory, browser)
                    manager.resolveService(info, listener)
                    // Cancelling while suspended runs StopResolveAction for this listener and
                    // service.
                    continuation.invokeOnCancellation(StopResolveAction(browser, manager, listener, info))
                }
            }
            20 -> {
                (first as Flow<Any?>).collect(
                    EntityMappingCollector(input as FlowCollector<*>, third as EntityResultMapper, fourth as Uuid, 7)
                )
                Unit
            }
            // Kind 21 submits whatever method and text the two holders contain at this moment,
            // together with the station from input.
            21 -> (second as PaymentViewModel).submitPayment(
                (third as MutableValue).value as PaymentMethod?,
                (fourth as MutableValue).value as String?,
                input as TillStationId?
            )
            22 -> {
                val target = fourth as MutableValue
                val model = second as PictureViewModel
                // Kind 22 suspends for the download, then stores its result in target.
                target.value = (model.service as OfflinePictureRepository).download(model.ownerId, third as Picture)
                Unit
            }
            23 -> {
                val config = third as PostgresJoinConfig
                val channel = first as RealtimeChannel
                val scope = input as ProducerScope<Any?>
                val handler = ChangeForwardAction(fourth as ChangeSink, scope, 16)
                val registry = channel.callbacks
                // getAndAdd returns the previous value, so each registration on this registry gets
                // a distinct id.
                val id = registry.nextId.getAndAdd(1)
                val entries = registry.entries
                while (true) {
                    val current = entries.get()
                    // put must return a new map and leave current as it was. That is what lets
                    // compareAndSet notice a concurrent change, in which case the loop reads the
                    // map again and retries.
                    val updated = current.put(id, PostgresCallback(handler, config))
                    if (entries.compareAndSet(current, updated)) {
                        break
                    }
                }
                // awaitClose suspends until the producer is closed or cancelled. It then runs
                // cleanup that removes the callbacks matching this id and config.
                scope.awaitClose(CallbackCleanupAction(channel, CallbackIdFilter(id, 2), config, 0))
                Unit
            }
            // Kind 24 loads a preview for the path in input. The state flow and
            // PreviewUpdateAction receive the outcome.
            24 -> Previews.load(
                input as Path,
                first as MutableStateFlow<Any?>,
                PreviewUpdateAction(third as MutableValue, fourth as ImageDecoder, 27)
            )
            // Kind 25 renders the string resource with the argument list for the environment in
            // input.
            25 -> ReportRenderer.render(
                first as StringResource,
                third as ArrayList<*>,
                fourth as ResourceReader,
                input as ResourceEnvironment
            )
            // Kind 26 fetches data for the account, reporting errors to the handler under the
            // label "initial data".
            26 -> {
                (first as SubscriptionManager).fetch(
                    second as TicketLookup,
                    third as Uuid,
                    fourth as SubscriptionErrorHandler,
                    "initial data"
                )
                Unit
            }
            27 -> {
                val manager = first as SubscriptionManager
                val status = input as RealtimeChannel.Status
                // Any status other than SUBSCRIBED only logs that the subscription was lost.
                if (status != RealtimeChannel.Status.SUBSCRIBED) {
                    val log = manager.log
                    if (log.config.minSeverity <= Severity.Info) {
                        log.write(Severity.Info, log.tag, "Subscription lost", null)
                    }
                    return Unit
                }
                val log = manager.log
                if (log.config.minSeverity <= Severity.Info) {
                    log.write(Severity.Info, log.tag, "Fetching initial changes from server", null)
                }
                // fetching is true only while the initial fetch runs. finally resets it even when
                // the fetch fails or is cancelled.
                manager.fetching.value = true
                try {
                    manager.fetchInitial(third as Uuid, fourth as SubscriptionErrorHandler)
                } finally {
                    manager.fetching.value = false
                }
                Unit
            }
            28 -> {
                val manager = second as SubscriptionManager
                (first as RealtimeChannel).status.collectLatest { status ->
                    SessionAction(27, manager, null, third, fourth).invokeSuspend(status)
                }
                // This state is unreachable for the same reason as in kind 4.
                error("SharedFlow never completes, this call should never return.")
            }
            else -> (first as OrderService).submit(
                second as Uuid,
                (third as ValueRef).value as OrderDraft?,
                (fourth as ValueRef).value as String?
            )
        }
    }
}
