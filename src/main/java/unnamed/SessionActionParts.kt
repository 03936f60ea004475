@file:OptIn(ExperimentalUuidApi::class, SupabaseInternal::class, InternalResourceApi::class, org.jetbrains.compose.resources.ExperimentalResourceApi::class)

package unnamed

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import androidx.compose.runtime.snapshotFlow
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.obvario.smartcardio.BluetoothTerminalManager
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.LicensePictureLabel
import com.sydelio.core.model.PaymentMethod
import com.sydelio.core.model.Picture
import com.sydelio.hardware.camera.IPCameraSettings
import com.sydelio.hardware.scanner.EsclScannerId
import com.sydelio.hardware.scanner.ScannerId
import com.sydelio.ui.common.util.SnackbarMessage
import io.github.jan.supabase.realtime.PostgresJoinConfig
import io.github.jan.supabase.realtime.RealtimeChannel
import io.ktor.utils.io.ByteWriteChannel
import java.io.File
import java.net.DatagramPacket
import java.net.MulticastSocket
import java.nio.channels.ClosedSelectorException
import java.nio.channels.Selector
import java.nio.channels.spi.SelectorProvider
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeMark
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import io.github.jan.supabase.annotations.SupabaseInternal
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.AsyncCache
import org.jetbrains.compose.resources.getResourceItemByEnvironment
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.toImageBitmap
import kotlinx.io.files.Path as IoPath
import org.jetbrains.compose.resources.StringResource

// SessionAction's names for classes the build holds under other names, and the small parts it
// calls that exist nowhere else (written from its kinds). One line each says what it is.

/** SessionAction launched as its makers launch it (`scope.launch(block = SessionAction(...))`), its result dropped. */
fun CoroutineScope.launch(block: SessionAction): kotlinx.coroutines.Job = launch { block.invoke(this) }

/** Kinds 17, 26, 27: what a refusal that will not pass is handed to (SubscriptionManager's `since`), logged first. */
typealias SubscriptionErrorHandler = (FailureHandler) -> Unit

/** Kind 17's listener for the refusals the subscriptions meet. */
fun interface SubscriptionErrorListener {
    fun onError(error: FailureHandler)
}

/** Kind 17: logs a refusal on the subscriptions' logger and hands it to the listener. */
fun SubscriptionErrorHandler(log: Logger, listener: SubscriptionErrorListener, kind: Int): SubscriptionErrorHandler = { error ->
    log.e(error.exception) { "Table fetch refused: ${error.exception?.message}" }
    listener.onError(error)
}

/** Kind 17: the subscriptions run on the manager's dispatcher (SubscriptionManager.subscribe). */
class SubscribeAction(
    private val manager: SubscriptionManager,
    private val accountKey: Uuid,
    private val handler: SubscriptionErrorHandler,
    unused: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = manager.subscribe(accountKey, handler)
}

/** Kinds 26-27: SubscriptionManager's fetches under the names SessionAction calls them by. */
suspend fun SubscriptionManager.fetch(table: TicketLookup, uuid: Uuid, handler: SubscriptionErrorHandler, reason: String) =
    fetchSubscription(table, uuid, handler, reason)
suspend fun SubscriptionManager.fetchInitial(uuid: Uuid, handler: SubscriptionErrorHandler) = fetchInitialChanges(uuid, handler)

/** Logging as SessionAction calls it: kermit's log with the message before the throwable. */
fun Logger.write(severity: Severity, tag: String, message: String, throwable: Throwable?) = log(severity, tag, throwable, message)
fun Logger.currentTag(): String = tag

// Kind 0: the ACS reader's watch, on AcsBluetoothNfcReader (the connector): the chosen reader's
// id (the device preferences' nfcReaderIdFlow) drives the link.
val AcsBluetoothNfcReader.state: DevicePreferences get() = preferences
val DevicePreferences.readers: Flow<String?> get() = nfcReaderIdFlow

/** Kind 0's watcher beside the link: AcsBluetoothNfcReader.watchTaps. */
class ReaderWatchAction(private val connector: AcsBluetoothNfcReader, unused: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = connector.watchTaps()
}

/** Kind 0's link work for one chosen reader: scan for it, connect and read cards (scanAndRead). */
class TerminalLinkAction(
    private val connector: AcsBluetoothNfcReader,
    private val manager: BluetoothTerminalManager,
    unused: Continuation<*>?,
    private val kind: Int,
) : suspend (String?) -> Unit {
    override suspend fun invoke(readerId: String?) = connector.scanAndRead(manager, readerId)
}

// Kind 1: a selector loop (NIO): the owner of the loop, its queue of handles waiting to register.

/** Kind 1: a handle registered with the selector, whose waiters are cancelled when the loop ends. */
interface SelectableHandle {
    fun cancelWaiters(cause: Throwable)
}

/** Kind 1's queue of handles waiting to be registered; closed when the loop ends. */
class HandleQueue : ConcurrentLinkedQueue<SelectableHandle>() {
    @Volatile var isClosed = false
        private set

    fun close() {
        isClosed = true
    }
}

/** Kind 1: the owner of the selector loop (nothing in the build makes one). */
interface SelectionActor {
    val provider: SelectorProvider
    var selectorRef: Selector?
    var closed: Boolean
    val mailbox: HandleQueue
    suspend fun process(mailbox: HandleQueue, selector: Selector)
}

/** Kind 1: cancels the waiters of every handle of a closed selector, or of one handle. */
object SelectorSupport {
    fun cancelSelectorWaiters(selector: Selector, cause: Throwable?) {
        val reason = cause ?: ClosedSelectorException()
        for (key in selector.keys()) {
            (key.attachment() as? SelectableHandle)?.cancelWaiters(reason)
            key.cancel()
        }
    }

    fun cancelHandleWaiters(handle: SelectableHandle, cause: Throwable) = handle.cancelWaiters(cause)
}

/** Kind 2's gateway to the back end's API (nothing calls a member of it). */
interface ApiGateway

/** Kind 2's record of the jobs it starts (nothing calls a member of it). */
interface JobTracker

/** Kind 2: sends the stored session to the producer, then waits until the producer closes. */
class SessionScopeAction(
    private val producer: ProducerScope<Any?>,
    private val store: SessionStore,
    private val gateway: ApiGateway,
    private val jobs: JobTracker,
    unused: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        producer.send(runCatching { store.loadSession() }.getOrNull())
        producer.awaitClose()
    }
}

// Kind 3: WS-Discovery's multicast receive loop and the probe sent beside it.

/** Kind 3: what is announced on the discovery socket (the probe) and how often. */
class Announcer(private val message: () -> DatagramPacket, val interval: Duration = 5.seconds) {
    fun packet(): DatagramPacket = message()
}

/** Kind 3: sends the announcer's packet on the socket, again after each interval, until cancelled. */
class AnnounceAction(private val announcer: Announcer, private val socket: MulticastSocket, unused: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            socket.send(announcer.packet())
            delay(announcer.interval)
        }
    }
}

// Kind 4: events of a hub, each handed to a callback when it is the topic's named event.

/** Kind 4: one event of a hub: its topic, its name and what it carries. */
class HubEvent(val topic: String, val name: String, val payload: Any?)

/** Kind 4: a hub of events. */
interface EventHub {
    val events: SharedFlow<HubEvent>
}

/** Kind 4: hands the payload of each event of the topic and name to the callback. */
class EventCollectAction(private val callback: (Any?) -> Any?, private val topic: String, private val name: String, unused: Continuation<*>?) :
    suspend (HubEvent) -> Unit {
    override suspend fun invoke(event: HubEvent) {
        if (event.topic == topic && event.name == name) callback(event.payload)
    }
}

// Kind 5: a selection followed in Compose's snapshots.

/** Kinds 5 and 8: Compose's snapshotFlow. */
object Snapshots {
    fun <T> observe(block: () -> T): Flow<T> = snapshotFlow(block)
}

/** Kind 5: the selection, a snapshot state. */
class SelectionSnapshot(initial: Any? = null) {
    val selected = androidx.compose.runtime.mutableStateOf(initial)
}

/** Kind 5: reads the selection inside the snapshot. */
class SnapshotReadAction(private val state: SelectionSnapshot, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.selected.value
}

/** Kind 5: what hears a changed selection of an entity. */
fun interface SelectionHandler {
    suspend fun onSelectionChanged(entity: Uuid, selection: Any?)
}

/** Kind 5: keeps the target at the selection and tells the handler. */
class SelectionChangeAction(
    private val handler: SelectionHandler,
    private val entity: Uuid,
    private val target: MutableValue,
    unused: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(selection: Any?) {
        target.value = selection
        handler.onSelectionChanged(entity, selection)
    }
}

/** Kind 6: joins the channel the body writes to with the reader's side. */
fun interface WriterPipe {
    fun attach(channel: ByteWriteChannel, context: CoroutineContext): ByteWriteChannel
}

/** Kind 6: a body that writes itself to a channel. */
fun interface ChannelWriter {
    suspend fun writeTo(channel: ByteWriteChannel)
}

/** Kind 6: the pipe and the body of one write. */
class WriterSession(val pipe: WriterPipe, val writer: ChannelWriter)

/** Kind 6: the channel cancelled with a cause; the completion of the closing flush, which nothing waits on. */
object ChannelSupport {
    fun cancelWith(channel: ByteWriteChannel, cause: Throwable) = channel.cancel(cause)

    val NO_CALLBACK: Continuation<Unit> = object : Continuation<Unit> {
        override val context: CoroutineContext = EmptyCoroutineContext
        override fun resumeWith(result: Result<Unit>) {}
    }
}

// Kind 7: a licence picture turned by a quarter.

/** Kind 7: a picture that isn't a JPEG can't be turned. */
class UnsupportedImageException(message: String) : Exception(message)

/** Kind 7: the snackbar messages it shows. */
object Snackbars {
    fun error(text: String) = SnackbarMessage(text)
}

/** Kind 7: a new file in a folder for a turned picture. */
object TempFiles {
    fun newFile(dir: IoPath): IoPath = IoPath(File(dir.toString()).apply { mkdirs() }.let { File(it, "${Uuid.random()}.jpg") }.path)
}

/** Kind 7: turns a JPEG picture clockwise by whole quarters into another file. */
object ImageRotator {
    fun rotate(store: File, original: IoPath, degrees: Int, target: IoPath) {
        val source = File(original.toString()).let { if (it.isAbsolute) it else File(store, it.path) }
        val bytes = source.readBytes()
        if (bytes.size < 2 || bytes[0] != 0xFF.toByte() || bytes[1] != 0xD8.toByte()) {
            throw UnsupportedImageException("Not a JPEG: $original")
        }
        val bitmap = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: throw UnsupportedImageException("Not readable: $original")
        val matrix = android.graphics.Matrix().apply { postRotate(degrees.toFloat()) }
        val turned = android.graphics.Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        File(target.toString()).outputStream().use { turned.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
    }
}

/** Kind 7: the licence pictures being edited (front and back), where the turned ones go, and its log and messages. */
class LicensePictureEditor(
    val store: File,
    val tempDir: IoPath,
    val messages: AccountOptions,
    val log: Logger = Logger.withTag("LicensePictureEditor"),
) {
    private val pictures = mutableMapOf<LicensePictureLabel, IoPath>()
    val createdPictures = mutableListOf<IoPath>()

    fun pictureFor(label: LicensePictureLabel): IoPath? = pictures[label]

    fun replacePicture(label: LicensePictureLabel, path: IoPath) {
        pictures[label] = path
    }

    fun discard(path: IoPath) {
        File(path.toString()).delete()
    }
}

// Kind 8: a scan controller's state followed in the snapshots, each finished scan handed on.

/** Kind 8: a scan's result (the pages) or none yet. */
class ScanController {
    val result = androidx.compose.runtime.mutableStateOf<Any?>(null)
}

/** Kind 8: reads the controller's result in the snapshot. */
class ScanStateReader(private val controller: ScanController, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = controller.result.value
}

/** Kind 8: where the results the filter keeps go. */
fun interface ScanSink {
    suspend fun accept(result: Any)
}

/** Kind 8: which results are kept. */
fun interface ScanFilter {
    fun keep(result: Any): Boolean
}

/** Kind 8: each result kept goes to the sink and the callback, and the controller is cleared for the next scan. */
class ScanResultCollector(
    private val controller: ScanController,
    private val callback: (Any?) -> Any?,
    private val sink: ScanSink,
    private val filter: ScanFilter,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value == null || !filter.keep(value)) return
        sink.accept(value)
        callback(value)
        controller.result.value = null
    }
}

// Kind 9: a busy indicator switched from a channel of updates.

/** Kind 9: shows or hides the busy state. */
fun interface BusyIndicator {
    suspend fun setBusy(busy: Boolean)
}

/** Kind 9: one switch of the indicator. */
class BusyToggleAction(private val busy: Boolean, private val indicator: BusyIndicator, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = indicator.setBusy(busy)
}

// Kind 10: an upload of three lists through a sync service's API.

/** Kind 10: the API's upload of three lists, answered later. */
fun interface UploadApi {
    fun upload(first: List<*>, second: List<*>, third: List<*>): Deferred<Any?>
}

/** Kind 10: the service that gives the upload API. */
fun interface SyncService {
    fun api(): UploadApi
}

// Kind 11: a connection's events read until it closes or fails, each message handed on.

/** Kind 11 (and NsdEsclDiscovery.discover's busy mark): a holder of one value. */
class ValueRef(var value: Any?)

/** Kind 11: an event of a connection. */
sealed class ConnectionEvent

/** Kind 11: a message received. */
class MessageEvent(val data: Any?) : ConnectionEvent()

/** Kind 11: the connection closed. */
object ClosedEvent : ConnectionEvent()

/** Kind 11: the connection failed. */
class FailedEvent(val cause: Throwable) : ConnectionEvent()

/** Kind 11: a connection whose events arrive on a channel (none while it has none). */
class ConnectionSession(val events: ReceiveChannel<ConnectionEvent>?)

// Kind 12: NsdEsclDiscovery finding a scanner again (the camera settings' scanners and
// ScannerResolver's rediscovery): the eSCL services announced, matched by UUID.

/** Kind 12: where NsdEsclDiscovery browses: itself (its resolves) and the system's NsdManager. */
class ServiceBrowsing(val discovery: NsdEsclDiscovery, val manager: NsdManager)

val NsdEsclDiscovery.browser: ServiceBrowsing get() = ServiceBrowsing(this, manager)

/**
 * Kind 12 (and the camera settings' scanner list): the eSCL scanners announced on the network,
 * each service resolved through NsdEsclDiscovery.discover (SessionAction kind 19), its address
 * "http(s)://address:port/<rs>".
 */
class BrowseAction(private val browser: ServiceBrowsing, unused: Continuation<*>?, private val kind: Int) :
    suspend (ProducerScope<List<EsclScannerId>>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<List<EsclScannerId>>) {
        val manager = browser.manager
        val found = java.util.concurrent.ConcurrentHashMap<String, EsclScannerId>()
        fun publish() = scope.trySend(found.values.sortedBy { it.name })
        val listeners = NsdEsclDiscovery.serviceTypes.map { type ->
            object : NsdManager.DiscoveryListener {
                override fun onServiceFound(service: NsdServiceInfo) {
                    scope.launch {
                        val busySince = ValueRef(null)
                        val resolved = browser.discovery.discover(manager, service, busySince, CallbackFactory {}, {}) ?: return@launch
                        val host = resolved.host?.hostAddress?.substringBefore('%')?.let { if (it.contains(':')) "[$it]" else it } ?: return@launch
                        val path = resolved.attributes["rs"]?.let { String(it) } ?: "eSCL"
                        val scheme = if (type.startsWith("_uscans")) "https" else "http"
                        val uuid = resolved.attributes["UUID"]?.let { String(it) }
                        found[NsdEsclDiscovery.serviceKey(service)] = EsclScannerId(uuid, resolved.serviceName, "$scheme://$host:${resolved.port}/$path")
                        publish()
                    }
                }

                override fun onServiceLost(service: NsdServiceInfo) {
                    found.remove(NsdEsclDiscovery.serviceKey(service))
                    publish()
                }

                override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {}
                override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {}
                override fun onDiscoveryStarted(serviceType: String) {}
                override fun onDiscoveryStopped(serviceType: String) {}
            }.also { manager.discoverServices(type, NsdManager.PROTOCOL_DNS_SD, it) }
        }
        publish()
        scope.awaitClose { listeners.forEach { runCatching { manager.stopServiceDiscovery(it) } } }
    }
}

/** Kind 12: the scanner with the UUID among those announced, at another place than the known one that [id] may use (none while it isn't). */
class ScannerMatchFlow(
    private val announced: Flow<List<EsclScannerId>>,
    private val uuid: String,
    private val knownPlace: String,
    private val id: ScannerId,
    private val kind: Int,
) : Flow<EsclScannerId?> {
    override suspend fun collect(collector: FlowCollector<EsclScannerId?>) =
        announced.map { found -> found.firstOrNull { it.uuid == uuid && it.baseUrl != knownPlace && (id as EsclScannerId).mayUse(it.baseUrl) } }.collect(collector)
}

/** Kind 12: the first found, not none. */
class FirstMatchAction(private val kind: Int, unused: Continuation<*>?, private val variant: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = value != null
}

// Kind 13: an IP camera entered and saved, its id handed on.

/**
 * Kind 13: what the IP camera form holds: the saved settings being edited, or a new camera's id,
 * name and service name (the kind builds the settings from them in that order).
 */
class CameraForm(val existing: IPCameraSettings?, val name: com.sydelio.core.model.IpCameraId, val host: String, val port: String?)

/** Kind 13: where the settings are saved and the flag set once done. */
class CameraSetup(val repository: IpCameraStore, val finished: MutableValue)

/** Kind 13: the IP cameras saved. */
fun interface IpCameraStore {
    suspend fun save(settings: IPCameraSettings)
}

// Kinds 14 and 15: a PIN refused clears the entry and says so.

/** Kinds 14-15: the PIN was refused. */
object PinRejected

/** Kinds 14-15: the PIN screen's results. */
interface PinScreenModel {
    val results: SharedFlow<Any?>
}

/** Kinds 14-15: shows a message on the app's snackbar queue. */
class MessageHost(private val queue: AccountOptions) {
    companion object {
        @JvmStatic
        fun showMessage(host: MessageHost, text: String) = host.queue.post(SnackbarMessage(text))
    }
}

// Kind 16: a drawable's image at the screen's density (compose-resources' imageResource).
typealias ResourceEnvironment = org.jetbrains.compose.resources.ResourceEnvironment
typealias ResourceReader = org.jetbrains.compose.resources.ResourceReader

/** Kind 16: a decoded drawable kept in the cache. */
class CachedImage(val image: androidx.compose.ui.graphics.ImageBitmap)

/** Kind 16: the resource's item for the environment (compose-resources' getResourceItemByEnvironment). */
object ResourceLookup {
    fun findItem(resource: DrawableResource, environment: ResourceEnvironment) = resource.getResourceItemByEnvironment(environment)
}

/** Kind 16: the images decoded, by path and density (compose-resources' own cache and its entry type are private to it). */
object ImageCache {
    internal val shared = AsyncCache<String, CachedImage>()
}

/** Kind 16: a drawable's bytes as a bitmap scaled from its density to the screen's. */
class DensityScaleAction(private val sourceDpi: Int, private val targetDpi: Int, private val kind: Int) : (ByteArray) -> androidx.compose.ui.graphics.ImageBitmap {
    override fun invoke(bytes: ByteArray) = bytes.toImageBitmap(sourceDpi, targetDpi)
}

/** Kind 16: reads the drawable's file and decodes it. */
class ImageLoadAction(
    private val decode: DensityScaleAction,
    private val reader: ResourceReader,
    private val path: String,
    unused: Continuation<*>?,
    private val kind: Int,
) : suspend () -> CachedImage {
    override suspend fun invoke() = CachedImage(decode(reader.read(path)))
}

// Kind 20: a flow's values mapped for an entity.

/** Kind 20: maps a value for the entity. */
fun interface EntityResultMapper {
    fun map(value: Any?, entity: Uuid): Any?
}

/** Kind 20: emits each value mapped for the entity. */
class EntityMappingCollector(
    private val downstream: FlowCollector<*>,
    private val mapper: EntityResultMapper,
    private val entity: Uuid,
    private val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) = (downstream as FlowCollector<Any?>).emit(mapper.map(value, entity))
}

// Kind 21: the payment submitted with the chosen method, the amount tendered and the till.

suspend fun PaymentViewModel.submitPayment(method: PaymentMethod?, tendered: String?, till: com.sydelio.core.model.till.TillStationId?) =
    pay(method ?: PaymentMethod.Cash, tendered, till?.uuid)

// Kind 22: a picture downloaded from the back end (PictureViewModel's pictures and account).
val PictureViewModel.service: OfflinePictureRepository get() = pictures
val PictureViewModel.ownerId: AccountId get() = accountId

suspend fun OfflinePictureRepository.download(owner: AccountId, picture: Picture) = fetchPicture(owner, picture)

// Kind 23: a postgres-changes callback registered on a live channel until the producer closes.

/** Kind 23: where a channel's postgres changes go. */
fun interface ChangeSink {
    suspend fun accept(change: Any?, scope: ProducerScope<Any?>)
}

/** Kind 23: one registered callback: the handler and the filter it was joined with. */
class PostgresCallback(val handler: (Any?) -> Unit, val config: PostgresJoinConfig)

/** Kind 23: the callbacks registered on a channel: the next id and the map of them. */
class CallbackRegistry {
    val nextId = AtomicInteger(0)
    val entries = AtomicReference<PersistentMap<Int, PostgresCallback>>(persistentMapOf())
}

private val channelCallbacks = java.util.WeakHashMap<RealtimeChannel, CallbackRegistry>()

/** Kind 23: the channel's callback registry. */
val RealtimeChannel.callbacks: CallbackRegistry
    get() = synchronized(channelCallbacks) { channelCallbacks.getOrPut(this) { CallbackRegistry() } }

/** Kind 23: hands each change to the sink, in the producer's scope. */
class ChangeForwardAction(private val sink: ChangeSink, private val scope: ProducerScope<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(change: Any?) {
        scope.launch { sink.accept(change, scope) }
    }
}

/** Kind 23: keeps the callbacks other than the one of this id. */
class CallbackIdFilter(private val id: Int, private val kind: Int) : (Int) -> Boolean {
    override fun invoke(other: Int) = other != id
}

/** Kind 23: unregisters the callback once the producer closes. */
class CallbackCleanupAction(
    private val channel: RealtimeChannel,
    private val keep: CallbackIdFilter,
    private val config: PostgresJoinConfig,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val entries = channel.callbacks.entries
        while (true) {
            val current = entries.get()
            val updated = current.filterKeys { keep(it) }.let { kept -> persistentMapOf<Int, PostgresCallback>().putAll(kept) }
            if (entries.compareAndSet(current, updated)) break
        }
    }
}

// Kind 24: a picture's preview decoded into a state.

/** Kind 24: decodes a picture's file. */
fun interface ImageDecoder {
    fun decode(path: IoPath): android.graphics.Bitmap?
}

/** Kind 24: keeps the decoded preview in the target. */
class PreviewUpdateAction(private val target: MutableValue, private val decoder: ImageDecoder, private val kind: Int) : (IoPath) -> Unit {
    override fun invoke(path: IoPath) {
        target.value = decoder.decode(path)
    }
}

/** Kind 24: loads a picture's preview: the path marked as loading in the state, the preview decoded, the state cleared. */
object Previews {
    fun load(path: IoPath, loading: MutableStateFlow<Any?>, update: PreviewUpdateAction) {
        loading.value = path
        try {
            update(path)
        } finally {
            loading.value = null
        }
    }
}

// Kind 25: a report's text from its template (a string resource) with the values put in.

/** Kind 25: compose-resources' getString with format values, in the environment (its own reader). */
object ReportRenderer {
    suspend fun render(template: StringResource, values: ArrayList<*>, reader: ResourceReader, environment: ResourceEnvironment): String =
        getString(environment, template, *values.map { it ?: "" }.toTypedArray())
}

// Kinds 18 and 19: the eSCL services queued for resolving, and each resolve.

/** Kind 18: the services being resolved and those still wanted, by key. */
class ResolveQueue {
    val resolving: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    val wanted: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()
}

/** Kind 19: what hears a service resolved after its caller stopped waiting (NsdResolveListener's onResolved). */
fun interface CallbackFactory {
    fun invoke(info: NsdServiceInfo)
}

/** Kind 19: NsdResolveListener's outcomes, as NsdEsclDiscovery.discover reads them: the service resolved (none when it failed), or the resolver busy. */
class ResolveOutcome(@JvmField val device: NsdServiceInfo?)
object ResolverBusy {
    @JvmField val a: ResolverBusy = this
}
typealias ElapsedMark = TimeMark

/** NsdEsclDiscovery's debug log, as it calls it. */
fun TaggedLogger.d(message: () -> String) {
    if (config.minSeverity <= Severity.Debug) processLog(Severity.Debug, tag, message(), null)
}

/** Kind 18: the delay before a queued service is resolved, and a service's key. */
val NsdEsclDiscovery.Companion.resolveDelay: Duration get() = retryDelay
fun NsdEsclDiscovery.Companion.keyOf(info: NsdServiceInfo): String = serviceKey(info)

/** Kind 19: stops a resolve whose coroutine was cancelled. */
class StopResolveAction(
    private val browser: NsdEsclDiscovery,
    private val manager: NsdManager,
    private val listener: NsdManager.ResolveListener,
    private val info: NsdServiceInfo,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        runCatching { manager.stopServiceResolution(listener) }
    }
}

// The order submitted (SessionAction's last kind).

/** The last kind: an order being drafted. */
class OrderDraft(val lines: List<Any?>)

/** The last kind: submits the draft for an entity with a note. */
fun interface OrderService {
    suspend fun submit(entity: Uuid, draft: OrderDraft?, note: String?): Any?
}
