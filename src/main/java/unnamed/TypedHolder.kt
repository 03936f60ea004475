/*
 * A general-purpose holder whose byte `kind` decides what `first`, `second` and `third` hold and
 * which methods make sense on the instance. Each constructor fills the three slots for one role,
 * and the methods read them back by casting to the types that role expects. The roles include a
 * paging load-state triple, a session store that keeps JSON under a settings key, SQLite read and
 * write callbacks for events, an upload job scheduler, a layout view over a measured page, a
 * window-layout tracker and an observer registry. Calling a method on an instance built for
 * another kind fails at the first cast. The slots are public and mutable, and only `addObserver`,
 * `removeObserver` and `updateWindowLayout` guard shared state.
 */
package unnamed

import android.app.Activity
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Typeface
import android.os.PersistableBundle
import android.util.Base64
import android.util.Log
import androidx.paging.LoadType
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.datatransport.runtime.scheduling.jobscheduling.`SchedulerConfig$Flag`
import com.sydelio.hardware.print.model.ConnectionType
import com.sydelio.hardware.print.model.PrinterDriver
import io.github.jan.supabase.auth.exception.NoSessionFoundException
import io.github.jan.supabase.auth.user.UserSession
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Arrays
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import java.util.zip.Adler32
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * Multi-purpose holder: [kind] selects the role of an instance and how
 * [first], [second] and [third] are used.
 */
class TypedHolder : ListenableSource, ResultCallback, CursorFunction, Provider4, SessionStore2, LazyProvider {
    /**
     * First slot. For paging it holds the REFRESH state, for session storage the key string, for
     * job scheduling the Context and for the event callbacks the TransportContext or result list.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second slot. It often holds the collaborator or the mutable container: the listener map, the
     * EventStore, the MutableStateFlow, the JSON serializer or the lock.
     */
    @JvmField
    var second: Any? = null

    /**
     * Third slot. It holds a derived or extra value, such as the read-only flow view, the wrapped
     * settings, the Typeface snapshot or the event being written.
     */
    @JvmField
    var third: Any? = null

    /**
     * Chosen once in the constructor. `apply`, `get`, `toString` and the no-argument constructor
     * branch on it, while the other methods assume the kind their constructor set.
     */
    @JvmField
    val kind: Byte

    constructor(kind: Byte) {
        this.kind = kind
        // Kind 10 pairs a listener list in `first` with a state flow in `second`, which `update`
        // uses. Unknown kinds get a LiveState and the listener-to-executor map that `addObserver`
        // and `removeObserver` lock on.
        when (kind.toInt()) {
            10 -> {
                first = ListenerList(1.toByte())
                val flow = MutableStateFlow<CombinedStates?>(null)
                second = flow
                third = flow.asStateFlow()
            }
            11 -> {
                first = EmptyValue.DEFAULT
                second = EmptyValue.DEFAULT
                third = EmptyValue.DEFAULT
            }
            15 -> {
                first = LongKeyedMap()
            }
            else -> {
                first = LiveState()
                second = HashMap<Any, Any>()
            }
        }
    }

    /**
     * The EventStore always goes to `second`. This lets kind 20 read `first` as the result list
     * and `third` as the TransportContext, while the writing branch of `apply` reads `first` as
     * the TransportContext and `third` as the EventInternal.
     */
    constructor(eventStore: EventStore, value: Any?, extra: Any?, kind: Byte) {
        this.kind = kind
        first = value
        second = eventStore
        third = extra
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * `marker` only selects this overload. All slots stay null, which `create` and the constructor
     * for other kinds rely on when they fill the slots themselves.
     */
    constructor(kind: Byte, marker: Boolean) {
        this.kind = kind
    }

    constructor(key: String, kind: Byte) {
        this.kind = kind

        when (kind.toInt()) {
            // Kind 23 is the session store. If the settings cannot be created, ErrorReporter is
            // called before the constructor finishes.
            23 -> {
                val settings =
                    try {
                        SettingsDefaults.create()
                    } catch (e: Exception) {
                        ErrorReporter.illegalState("Failed to create default settings for SettingsSessionManager. You might have to provide a custom settings instance or a custom session manager. Learn more at https://github.com/supabase-community/supabase-kt/wiki/Session-Saving")
                        throw NullPointerException()
                    }

                val serializer = DefaultJson.json
                first = key
                second = serializer

                // Moves a session stored under the default key over to the custom key.
                if (key != "session") {
                    // A value under "session" is moved only when the custom key is still empty.
                    // For example, with key "auth", "session"=X and no "auth", the result is
                    // "auth"=X and "session" removed. If both keys exist, neither is changed.
                    val legacySession = settings.getStringOrNull("session")
                    val currentSession = settings.getStringOrNull(key)

                    if (legacySession != null && currentSession == null) {
                        settings.putString(key, legacySession)
                        settings.remove("session")
                    }
                }

                // `saveSession`, `loadSession` and `deleteSession` run their calls on the
                // dispatcher of this wrapped store.
                third = SessionSettings.wrap(settings)
            }
            else -> {
                // `second` and `third` start as the same empty node, and `toString` for kind 9
                // walks the pairs starting from that node's `third`.
                third = TypedHolder(8, false)
                second = third
                first = key
            }
        }
    }

    /**
     * Kind 13 supplies the item count that `getLastVisibleIndex` uses to clamp. The MeasuredPage
     * in `second` is assigned later, and `getLayoutInfo` throws until then.
     */
    constructor(source: CountProvider) {
        kind = 13
        first = source
    }

    /**
     * The ContextBinding gets a reference to this holder before the constructor returns, so it
     * must not rely on fields that are not set yet.
     */
    constructor(context: Context) {
        kind = 19
        first = Any()
        third = HashMap<Any, Any>()
        second = ContextBinding(this, context)
    }

    constructor(i: Int) {
        kind = 26
        // No RetryCounter is made when i is 1, so `first` is null in that case.
        first = if (i == 1) null else RetryCounter(i)
    }

    /**
     * Kind 16 holds the capture callbacks that `onFailure` removes from `second`, and the object
     * whose field `onSuccess` and `onFailure` clear.
     */
    constructor(observer: androidx.camera.view.a, callbacks: ArrayList<*>, cameraInfo: CameraInfoHandle) {
        kind = 16
        third = observer
        first = callbacks
        second = cameraInfo
    }

    /**
     * `third` records `holder.value` at construction, and `isChainComplete` compares the current
     * value to this snapshot by identity.
     */
    constructor(holder: TypefaceHolder, parent: TypedHolder?) {
        kind = 29
        first = holder
        second = parent
        third = holder.value
    }


    /**
     * Kind 25 tracks window layouts: the lock guards the WeakHashMap of each Activity's last
     * layout, so entries for collected activities drop out by themselves.
     */
    constructor(registry: SettingsRegistry) {
        kind = 25
        first = registry
        second = ReentrantLock()
        third = WeakHashMap<Any, Any>()
    }

    constructor(host: CacheHost, loader: CacheLoader) {
        kind = 12
        first = host
        second = loader
        third = ConcurrentHashMap<Any, Any>()
    }

    constructor(source: Thunk2) {
        kind = 24
        first = source
        second = AtomicFactory.atomicInt(1)
        third = AtomicFactory.atomicRef(AlphaDefaults.INITIAL)
    }

    constructor(type: Class<*>, values: Map<*, *>) {
        kind = 4
        third = ArrayList<Any>()
        first = type
        second = values
    }

    /**
     * Kind 3 splits the text on '\n'. A trailing newline gives a final empty line, and an empty
     * text gives one empty line with `third` left null. For example, "a\nb" becomes ["a","b"] and
     * "a\n" becomes ["a",""].
     */
    constructor(text: CharSequence) {
        kind = 3
        first = text
        val lines = ArrayList<CharSequence>()
        var start = 0
        while (true) {
            val newline = StringSearch.indexOf(text, '\n', start, 4)
            if (newline == -1) {
                lines.add(text.subSequence(start, text.length))
                second = lines
                // The LineSplitter gets this holder after `second` is set, so it can already see
                // the full line list.
                third = if ((first as CharSequence).length > 0) LineSplitter(this, 0, -1, -1).resolve(1) else null
                return
            } else {
                lines.add(text.subSequence(start, newline))
                start = newline + 1
            }
        }
    }

    /**
     * Kind 14 links sections through `third`, which is null at the end of the chain.
     */
    constructor(source: SectionSource, items: List<*>, next: TypedHolder?) {
        kind = 14
        first = source
        second = items
        third = next
    }

    /**
     * Maps each LoadType to a slot: REFRESH to `first`, PREPEND to `second`, APPEND to `third`.
     * `getForType` and `setFromTriple` use the same mapping.
     */
    fun setForType(loadType: LoadType, state: PagingResult?) {
        when (loadType) {
            LoadType.REFRESH -> first = state
            LoadType.PREPEND -> second = state
            LoadType.APPEND -> third = state
        }
    }

    /**
     * Every slot must hold a non-null PagingResult, or the cast fails.
     */
    fun snapshot(): LoadStateTriple {
        return LoadStateTriple(first as PagingResult, second as PagingResult, third as PagingResult)
    }

    /**
     * Uses the same SettingsCall as `loadSession`, with a different selector, on the store's
     * dispatcher for the key in `first`.
     */
    override suspend fun deleteSession() {
        val store = third as TelemetryTag
        val key = first as String
        withContext(store.dispatcher, SettingsCall(store, key, null, 1) as suspend CoroutineScope.() -> Any?)
    }

    override fun apply(input: Any?): Any? {
        when (kind.toInt()) {
            // Kind 20 reads rows from the events query. Column 0 is the id, 1 the transport name,
            // 2 and 3 the event and uptime millis, 4 the encoding, 5 the inline payload, 6 the
            // code and 7 the inline flag.
            20 -> {
                // Turns each event row into a persisted event; non-inline payloads are reassembled from their chunks.
                val eventStore = second as EventStore
                val events = first as ArrayList<Any?>
                val transportContext = third as TransportContext
                val cursor = input as Cursor
                val encoding = EventStore.DEFAULT_ENCODING
                while (cursor.moveToNext()) {
                    val eventId = cursor.getLong(0)

                    val isInline = cursor.getInt(7) != 0
                    val builder = IwStatement(1, false)
                    builder.metadata = HashMap<String, String>()
                    val transportName = cursor.getString(1)

                    if (transportName != null) {
                        builder.transportName = transportName
                        builder.eventMillis = cursor.getLong(2)
                        builder.uptimeMillis = cursor.getLong(3)

                        if (isInline) {
                            val encodingName = cursor.getString(4)
                            // A null encoding name falls back to the store's default encoding.
                            val payloadEncoding = if (encodingName == null) encoding else Encoding(encodingName)

                            val blob = cursor.getBlob(5)
                            builder.payload = EncodedPayload(payloadEncoding, blob)
                        } else {
                            val encodingName = cursor.getString(4)
                            val payloadEncoding = if (encodingName == null) encoding else Encoding(encodingName)

                            // Chunks are ordered by sequence_num, so joining them rebuilds the
                            // bytes in the order the writing branch split them.
                            val payloadCursor = eventStore.getDb().query(
                                "event_payloads",
                                arrayOf(
                                    "bytes"
                                ),
                                "event_id = ?",
                                arrayOf(
                                    eventId.toString()
                                ),
                                null, null, "sequence_num"
                            )

                            // The loop first sums the chunk sizes so one array can be allocated.
                            // For example, chunks of 100, 100 and 50 bytes give a 250-byte
                            // payload. With no chunk rows, the payload is empty. The finally block
                            // closes the cursor even if a read throws.
                            val bytes: ByteArray = try {
                                val chunks = ArrayList<ByteArray>()
                                var totalSize = 0

                                while (payloadCursor.moveToNext()) {
                                    val chunk = payloadCursor.getBlob(0)
                                    chunks.add(chunk)
                                    totalSize += chunk.size
                                }

                                val joined = ByteArray(totalSize)
                                var offset = 0

                                for (index in 0 until chunks.size) {
                                    val chunk = chunks[index]
                                    System.arraycopy(chunk, 0, joined, offset, chunk.size)
                                    offset += chunk.size
                                }
                                joined
                            } finally {
                                payloadCursor.close()
                            }
                            builder.payload = EncodedPayload(payloadEncoding, bytes)
                        }

                        // A null code column leaves the builder's code unset rather than 0.
                        if (!cursor.isNull(6)) {
                            builder.code = cursor.getInt(6)
                        }

                        val event = builder.build()
                        val persisted = PersistedEvent(eventId, transportContext, event)

                        events.add(persisted)

                    } else {
                        // A row with a null transport name stops the loop. Rows read before it
                        // stay in the result list, and later rows are skipped.
                        Logger.fail("Null transportName")
                        break
                    }
                }
                // The results are added to the list in `first`, so the return value carries
                // nothing.
                return null
            }

            else -> {
                // Stores the event, splitting payloads above the blob limit into chunks; -1 when the store is full.
                val eventStore = second as EventStore
                val transportContext = first as TransportContext
                val event = third as EventInternal

                val payload = event.payload
                val database = input as SQLiteDatabase
                val pageCountStatement = eventStore.getDb().compileStatement("PRAGMA page_count")
                val pageCount = pageCountStatement.simpleQueryForLong()
                val pageSizeStatement = eventStore.getDb().compileStatement("PRAGMA page_size")
                val pageSize = pageSizeStatement.simpleQueryForLong()
                // Checks the database's size in bytes, page count times page size, against the
                // configured maximum. For example, 1000 pages of 4096 bytes is 4,096,000. At or
                // above the limit, nothing is written and -1 is returned.
                if (pageCount * pageSize >= eventStore.config.maxStorageSize) {
                    return -1L
                } else {
                    val contextId: Long
                    // Reuses the row for this transport context if one exists. Otherwise it
                    // inserts a row with next_request_ms 0, which `scheduleJob` then reads. Extras
                    // are stored as Base64 with default flags.
                    val existingId = EventStore.findContextId(database, transportContext)
                    if (existingId != null) {
                        contextId = existingId
                    } else {
                        val contextValues = ContentValues()
                        contextValues.put("backend_name", transportContext.backendName)
                        contextValues.put("priority", PriorityMapper.toInt(transportContext.priority))
                        contextValues.put("next_request_ms", 0)
                        val extras = transportContext.extras
                        if (extras != null) {
                            contextValues.put("extras", Base64.encodeToString(extras, 0))
                        }
                        contextId = database.insert("transport_contexts", null, contextValues)
                    }
                    val config = eventStore.config
                    val maxBlobSize = config.maxBlobSize
                    val bytes = payload.bytes
                    val size = bytes.size
                    // A payload of exactly maxBlobSize bytes is still stored inline. Only larger
                    // payloads get an empty inline column and separate chunk rows.
                    val isInline = size <= maxBlobSize

                    val eventValues = ContentValues()
                    eventValues.put("context_id", contextId)
                    eventValues.put("transport_name", event.transportName)
                    eventValues.put("timestamp_ms", event.eventMillis)
                    eventValues.put("uptime_ms", event.uptimeMillis)
                    eventValues.put("payload_encoding", payload.encoding.name)
                    eventValues.put("code", event.code)
                    eventValues.put("num_attempts", 0)
                    eventValues.put("inline", isInline)
                    eventValues.put("payload", if (isInline) bytes else ByteArray(0))
                    val insertEvent: Long = database.insert("events", null, eventValues)

                    if (!isInline) {
                        // Splits the payload into ceil(size / maxBlobSize) chunks numbered from 1.
                        // For example, 250 bytes with a limit of 100 gives 3 chunks covering
                        // [0,100), [100,200) and [200,250).
                        val chunkCount = Math.ceil(bytes.size.toDouble() / maxBlobSize.toDouble()).toInt()
                        for (sequence in 1..chunkCount) {
                            val chunk =
                                Arrays.copyOfRange(bytes, (sequence - 1) * maxBlobSize, Math.min(sequence * maxBlobSize, bytes.size))
                            val chunkValues = ContentValues()
                            chunkValues.put("event_id", insertEvent)
                            chunkValues.put("sequence_num", sequence)
                            chunkValues.put("bytes", chunk)
                            database.insert("event_payloads", null, chunkValues)
                        }
                    }

                    // Each metadata key and value is cast to String, so an entry of another type
                    // fails the cast.
                    for (entry in Collections.unmodifiableMap(event.metadata).entries) {
                        val metadataValues = ContentValues()
                        metadataValues.put("event_id", insertEvent)
                        metadataValues.put("name", entry.key as String)
                        metadataValues.put("value", entry.value as String)
                        database.insert("event_metadata", null, metadataValues)
                    }

                    // Returns the new event's row id, which the chunk and metadata rows above also
                    // reference.
                    return insertEvent
                }
            }
        }
    }

    /**
     * Locks the listener map itself. The first listener to arrive starts an ObserverDispatch on
     * the main thread. Later listeners instead get an ObserverRunnable on their own executor.
     */
    override fun addObserver(executor: Executor, listener: ListenerTask) {
        synchronized(second as HashMap<*, *>) {
            // Emptiness is checked before the put, so only the call that adds the first entry
            // starts the dispatch.
            val isEmpty = (second as HashMap<*, *>).isEmpty()
            (second as HashMap<ListenerTask?, Executor?>).put(listener, executor)
            if (isEmpty) {
                GlobalExecutors.mainThreadExecutor().execute(ObserverDispatch(this@TypedHolder, 1))
            } else {
                executor.execute(ObserverRunnable(this@TypedHolder, listener, 12))
            }
        }
    }

    override fun onSuccess(result: Any?) {
        (third as androidx.camera.view.a).e = null
    }

    /**
     * Encodes the session with the serializer in `second` and writes it under the key in `first`
     * on the store's dispatcher.
     */
    override suspend fun saveSession(session: UserSession) {
        val store = third as TelemetryTag
        val key = first as String
        val encoded = (second as JsonFormat).encodeToString(UserSession.serializer(), session)
        withContext(store.dispatcher, StoreCall(store, key, encoded, null, 27) as suspend CoroutineScope.() -> Any?)
    }

    override fun lazyValue(): LazyValue {
        return LazyFactory.create(DeferredInit(this, 29))
    }

    /**
     * A missing value raises NoSessionFoundException instead of returning null.
     */
    override suspend fun loadSession(): UserSession {
        val store = third as TelemetryTag
        val key = first as String
        val stored = withContext(store.dispatcher, SettingsCall(store, key, null, 0) as suspend CoroutineScope.() -> String?)
        if (stored != null) {
            return (second as JsonFormat).decodeFromString(UserSession.serializer(), stored)
        }
        throw NoSessionFoundException()
    }

    /**
     * When the map becomes empty, a dispatch with the other selector is posted. Removing from a
     * map that is already empty posts it again.
     */
    override fun removeObserver(listener: ListenerTask) {
        synchronized(second as HashMap<*, *>) {
            (second as HashMap<*, *>).remove(listener)
            if ((second as HashMap<*, *>).isEmpty()) {
                GlobalExecutors.mainThreadExecutor().execute(ObserverDispatch(this, 0))
            }
        }
    }

    override fun get(): Any {
        when (kind.toInt()) {
            // Kind 22 builds a kind-0 holder with the Context, EventStore and config in the slots
            // that `scheduleJob` reads.
            22 -> {
                val context = (first as Dreamcatcher).value as Context
                val eventStore = (second as Provider4).get() as EventStore
                val config = (third as Provider7).get() as JobSchedulerConfig
                return TypedHolder(context, eventStore, config, 0)
            }
            else -> {
                // Each call builds a new UploadRuntime from the three providers, with fresh clock
                // providers every time.
                val wallClock = Provider7(24)
                val uptimeClock = Provider7(22)
                val scheduler = (first as CharSerializer).get() as UploadScheduler
                val uploader = (second as IwStatement).get() as EventUploader
                val initializer = (third as NoSpecializationPolicy).get() as NoSpecializationPolicy
                val runtime = UploadRuntime(wallClock, uptimeClock, scheduler, uploader, initializer)
                return runtime
            }
        }
    }

    /**
     * Compare-and-set loop. If another thread changes the value between the read and
     * `compareAndSet`, the loop retries with the fresh value, so `transform` may run more than
     * once and should have no side effects.
     */
    fun update(transform: Function1<Any?, Any?>) {
        val stateFlow = second as MutableStateFlow<CombinedStates?>
        var previous: CombinedStates?
        var next: CombinedStates?
        do {
            val value = stateFlow.value
            previous = value
            next = transform.invoke(value) as CombinedStates?
            if (Equality.areEqual(value, next)) return
        } while (!stateFlow.compareAndSet(previous, next))

        // Listeners are only called after a successful swap to a non-null value. A result equal to
        // the current value returns before this point, with no notification.
        if (next != null) {
            for (listener in first as ListenerList) {
                (listener as Function1<Any?, Any?>).invoke(next)
            }
        }
    }

    fun getForType(loadType: LoadType): PagingResult? {
        return when (loadType) {
            LoadType.REFRESH -> first as PagingResult?
            LoadType.PREPEND -> second as PagingResult?
            LoadType.APPEND -> third as PagingResult?
        }
    }

    /**
     * Backs off from the first laid-out item by the prefetch count and clamps at 0. For example,
     * index 2 with prefetch 5 gives 0. An empty page gives -1.
     */
    fun getFirstVisibleIndex(): Int {
        val layoutInfo = getLayoutInfo()
        return if (layoutInfo.items.isEmpty()) -1 else {
            val index = (ListHelpers.first(layoutInfo.items) as PageItem).index.toLong() - layoutInfo.prefetchCount
            (if (index < 0L) 0L else index).toInt()
        }
    }

    fun hasItems(): Boolean {
        return !getLayoutInfo().items.isEmpty()
    }

    override fun onFailure(e: Throwable) {
        (third as androidx.camera.view.a).e = null
        val captures = first as ArrayList<*>
        if (!captures.isEmpty()) {
            for (capture in captures) {
                (second as CameraInfoImpl).removeCaptureCallback(capture as CaptureCallback)
            }
            captures.clear()
        }
    }

    /**
     * Extends past the last item by the prefetch count and clamps to the last valid index. For
     * example, index 8 with prefetch 3 and 10 items gives 11, clamped to 9. The addition is done
     * in Long before clamping.
     */
    fun getLastVisibleIndex(): Int {
        val layoutInfo = getLayoutInfo()
        return if (layoutInfo.items.isEmpty()) -1 else {
            val index = (ListHelpers.last(layoutInfo.items) as PageItem).index.toLong() + layoutInfo.prefetchCount
            val maxIndex = getItemCount() - 1L
            (if (index > maxIndex) maxIndex else index).toInt()
        }
    }

    /**
     * The MeasuredPage is assigned to `second` from outside the constructor. Every layout query
     * depends on it and throws until it is set.
     */
    fun getLayoutInfo(): MeasuredPage {
        val layoutInfo = second as MeasuredPage?
        if (layoutInfo != null) {
            return layoutInfo
        } else {
            Equality.throwUninitialized("layoutInfo")
            throw NullPointerException()
        }
    }

    /**
     * The gap between the end of the last item plus spacing and the viewport end. For example,
     * offset 900, size 120, spacing 8 and end 1000 give 28.
     */
    fun getScrollDistance(): Int {
        val layoutInfo = getLayoutInfo()
        return if (layoutInfo.items.isEmpty()) {
            0
        } else {
            Math.abs(
                (ListHelpers.last(layoutInfo.items) as PageItem).offset + layoutInfo.lastSize + layoutInfo.spacing - layoutInfo.endOffset
            )
        }
    }

    /**
     * Only the part of the first item above the start offset counts. For example, offset 10 with
     * start offset 40 gives 30, while offset 50 gives 0.
     */
    fun getStartOffset(): Int {
        val layoutInfo = getLayoutInfo()
        return if (layoutInfo.items.isEmpty()) {
            0
        } else {
            val offset = (ListHelpers.first(layoutInfo.items) as PageItem).offset + -layoutInfo.startOffset
            Math.abs(Math.min(offset, 0))
        }
    }

    fun getItemCount(): Int {
        return ((first as CountProvider).invoke() as Number).toInt()
    }

    /**
     * Returns a handle only for encodings in the supported set in `first`. Any other encoding is
     * reported with the supported set and gives null.
     */
    fun createEncoder(encoding: Encoding, transformer: PayloadTransformer?): TransportHandle? {
        val supported = first as Set<*>
        if (supported.contains(encoding)) {
            return TransportHandle(
                (second as TransportContext),
                encoding,
                transformer,
                (third as UploadRuntime)
            )
        }
        io.sentry.z2.e(
            "%s is not supported byt this factory. Supported encodings are: %s.",
            arrayOf<Any?>(encoding, supported)
        )
        return null
    }

    override fun toString(): String {
        when (kind.toInt()) {
            // Renders a name and its pairs in the form name{a=1, b}. Pairs with a null name print
            // only the value.
            9 -> {
                val sb = StringBuilder(32)
                sb.append(first as String?)
                sb.append('{')
                // Name/value pairs are linked through [third], starting after the head holder.
                var node = (second as TypedHolder).third as TypedHolder?
                var s = ""
                while (node != null) {
                    val second = node.second
                    sb.append(s)
                    val first = node.first as String?
                    if (first != null) {
                        sb.append(first)
                        sb.append('=')
                    }
                    if (second != null && second.javaClass.isArray) {
                        // Wrapping the array in a one-element array and trimming the outer
                        // brackets prints nested contents. For example, an int array of 1 and 2
                        // prints as [1, 2].
                        val deepToString = Arrays.deepToString(arrayOf<Any>(second))
                        sb.append(deepToString, 1, deepToString.length - 1)
                    } else {
                        sb.append(second as Any?)
                    }
                    node = node.third as TypedHolder?
                    s = ", "
                }
                sb.append('}')
                return sb.toString()
            }
            else -> return super.toString()
        }
    }

    fun getTypeface(): Typeface {
        return third as Typeface
    }

    /**
     * Each write runs under NonCancellable, so it completes even if the caller is cancelled. The
     * writes run in order: host, then profiles, then the second task host. The ids are passed in
     * reverse order, and the last write leaves out `secondId`.
     */
    suspend fun commitAll(firstId: Uuid, secondId: Uuid, thirdId: Uuid) {
        val host = second as TaskHost
        val hostImpl = host as TaskHostImpl
        withContext(NonCancellable, StoreWriteTask(hostImpl, thirdId, secondId, firstId, null) as suspend CoroutineScope.() -> Any?)
        val profiles = third as ProfileStore
        withContext(NonCancellable, ProfileWriteTask(profiles, thirdId, secondId, firstId, null) as suspend CoroutineScope.() -> Any?)
        val taskHost = first as TaskHost2
        withContext(NonCancellable, HostWriteTask(taskHost, thirdId, firstId, null) as suspend CoroutineScope.() -> Any?)
    }

    /**
     * Returns false only when this holder's value is still the snapshot and there is no parent or
     * the parent is incomplete. A changed value returns true without checking parents. For
     * example, an unchanged root with no parent gives false.
     */
    fun isChainComplete(): Boolean {
        val holder = first as TypefaceHolder
        if (holder.value === third) {
            val parent = this.second as TypedHolder?
            if (parent == null || !parent.isChainComplete()) {
                return false
            }
        }
        return true
    }

    /**
     * The compare and the store happen under the lock, and an equal layout returns early.
     * Listeners are called after the lock is released, and only those whose activity matches.
     */
    fun updateWindowLayout(activity: Activity, layout: WindowLayout) {
        val layouts = third as WeakHashMap<Activity, WindowLayout>
        val lock = second as ReentrantLock
        lock.lock()
        try {
            if (layout == layouts[activity]) {
                return
            }
            layouts.put(activity, layout)
        } finally {
            lock.unlock()
        }

        for (item in ((first as SettingsRegistry).listeners as LayoutListeners).entries) {
            val listener = item as LayoutListener
            if (listener.activity == activity) {
                listener.lastLayout = layout
                listener.consumer.accept(layout)
            }
        }
    }

    /**
     * Schedules the upload job for a transport context, using the Context, EventStore and config
     * that kind-0 holders carry.
     */
    fun scheduleJob(transportContext: TransportContext, attempt: Int, force: Boolean) {
        val config = third as JobSchedulerConfig
        val context: Context = first as Context
        val name = ComponentName(context, JobInfoSchedulerService::class.java)
        val systemService: JobScheduler = context.getSystemService("jobscheduler") as JobScheduler
        // The job id is a checksum of package, backend, priority and extras.
        val adler = Adler32()
        adler.update(context.packageName.toByteArray(Charset.forName("UTF-8")))
        val backendName = transportContext.backendName
        adler.update(backendName.toByteArray(Charset.forName("UTF-8")))
        adler.update(ByteBuffer.allocate(4).putInt(PriorityMapper.toInt(transportContext.priority)).array())
        val extras = transportContext.extras
        extras?.let { adler.update(extras) }
        val jobId = adler.value.toInt()
        // Unless forced, an existing job with the same id and an attempt number at least as high
        // is kept, and the method returns. A lower attempt number leads to rescheduling.
        if (!force) {
            for (jobInfo in systemService.allPendingJobs) {
                val attemptNumber = jobInfo.extras.getInt("attemptNumber")
                if (jobInfo.id == jobId) {
                    if (attemptNumber >= attempt) {
                        TransportLog.debug("JobInfoScheduler", transportContext, "Upload for context %s is already scheduled. Returning...")
                        return
                    }
                    break
                }
            }
        }
        val cursor = (second as EventStore).getDb().rawQuery(
            "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
            arrayOf(backendName, PriorityMapper.toInt(transportContext.priority).toString())
        )
        // With no row for the backend and priority, 0 is used as the next request time.
        val nextRequestMs: Long = try {
            if (cursor.moveToNext()) cursor.getLong(0) else 0L
        } finally {
            cursor.close()
        }
        val builder = JobInfo.Builder(jobId, name)
        builder.setMinimumLatency(config.getScheduleDelay(transportContext.priority, nextRequestMs, attempt))
        var unmetered = false
        if ((config.configs[transportContext.priority] as JobConfig).flags.contains(`SchedulerConfig$Flag`.NETWORK_UNMETERED)) {
            unmetered = true
        }
        // The values 2 and 1 are the JobInfo network types for unmetered and any network.
        builder.setRequiredNetworkType(if (unmetered) 2 else 1)
        if ((config.configs[transportContext.priority] as JobConfig).flags.contains(`SchedulerConfig$Flag`.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true)
        }
        if ((config.configs[transportContext.priority] as JobConfig).flags.contains(`SchedulerConfig$Flag`.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true)
        }
        // The attempt number stored here is what the pending-job check above reads back on the
        // next call.
        val bundle = PersistableBundle()
        bundle.putInt("attemptNumber", attempt)
        bundle.putString("backendName", backendName)
        bundle.putInt("priority", PriorityMapper.toInt(transportContext.priority))
        extras?.let { bundle.putString("extras", Base64.encodeToString(extras, 0)) }
        builder.setExtras(bundle)
        Log.d(
            "TransportRuntime.JobInfoScheduler",
            String.format(
                "Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                transportContext,
                jobId,
                config.getScheduleDelay(transportContext.priority, nextRequestMs, attempt),
                nextRequestMs,
                attempt
            )
        )
        systemService.schedule(builder.build())
    }

    /**
     * Stores the triple in the same slots that `setForType` and `getForType` use.
     */
    fun setFromTriple(states: LoadStateTriple) {
        first = states.refresh
        third = states.append
        second = states.prepend
    }

    companion object {
        /**
         * Builds a kind-18 holder through the overload that leaves all slots null, then copies the
         * bundle's three values into them.
         */
        @JvmStatic
        fun create(bundle: PairingBundle): TypedHolder {
            val holder = TypedHolder(18, false)
            holder.first = bundle.first
            holder.second = bundle.second
            holder.third = bundle.third
            return holder
        }
    }
}
