/*
 * ObjectHolder pairs one untyped payload with a kind byte, and every method casts the payload to
 * the type it needs. Callers must therefore use the method that matches the constructor or kind
 * they built the holder with. Some constructors store a given object under a fixed kind. Others
 * build the payload themselves: a camera quirk lookup, a socket pool, or rows of arc segments. The
 * methods write gray and interleaved pixels chosen by kind, split text spans at newlines, evict
 * idle pooled sockets, clamp a popup position packed into a Long, write a length-prefixed message,
 * and post a gzipped JSON batch over HTTP.
 */
package unnamed

import android.graphics.Typeface
import android.media.Image
import android.util.Log
import android.view.accessibility.AccessibilityNodeInfo

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk
import androidx.compose.ui.unit.LayoutDirection

import boofcv.struct.image.GrayF32
import boofcv.struct.image.GrayI16
import boofcv.struct.image.GrayI8
import boofcv.struct.image.GrayS32
import boofcv.struct.image.InterleavedF32
import boofcv.struct.image.InterleavedI16
import boofcv.struct.image.InterleavedI8
import boofcv.struct.image.InterleavedS32

import co.touchlab.kermit.Severity

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.coroutineScope

/**
 * kind is fixed at construction, but payload is a mutable var. Calling a method whose cast does
 * not match the current payload throws ClassCastException.
 */
open class ObjectHolder(
    var payload: Any?,
    val kind: Byte,
) : Buffered, Callback3,
    Readable, Resettable2, Identifiable {

    companion object {
        @JvmStatic
        @Synchronized
        fun getInstance(): ObjectHolder {
            // @Synchronized makes racing first calls create a single holder. The (kind, flag)
            // constructor ignores the flag, so the shared holder starts with a null payload and
            // kind 0.
            return instance ?: ObjectHolder(0, false).also { instance = it }
        }

        @JvmStatic
        fun obtainRangeInfo(min: Float, max: Float, current: Float): ObjectHolder {
            val rangeInfo = AccessibilityNodeInfo.RangeInfo.obtain(1, min, max, current)
            // The framework range info is stored under kind 3.
            return ObjectHolder(rangeInfo, 3)
        }

        @JvmField
        var instance: ObjectHolder? = null

        @JvmField
        val defaultConfig = Options(0, false, false, 0, 0)

        @JvmStatic
        fun collectSpans(holder: ObjectHolder, index: Int): ArrayList<IntPoint> {
            // A fresh pool is made on each call, so points from earlier calls are never returned.
            val tmpPts = ArrayPool { IntPoint() }
            val widths = holder.payload as WordSource
            val w = widths.storage as RangeInfo
            tmpPts.size = 0
            val rs = w.ranges.get(index) as ArrayInfo
            for (k in 0 until rs.length) {
                // Point k of the range sits at flat position start + 2k, split into a block and an
                // offset. For example, with blockLength 8, start 6, block 0 and k 1: m is 8, n is
                // 1 and offset is 0, so x is block 1 index 0 and y is index 1. A pair therefore
                // has to lie inside one block.
                val m = rs.start + (k shl 1)
                val n = m / w.blockLength + rs.block
                val offset = m % w.blockLength
                val xy = w.blocks.get(n) as IntArray
                val point = tmpPts.grow() as IntPoint
                point.x = xy[offset]
                point.y = xy[offset + 1]
            }

            // The list is presized to the number of points read from the range.
            val endinds = ArrayList<IntPoint>(tmpPts.size)
            for (i in 0 until tmpPts.size) {
                endinds.add(tmpPts.get(i) as IntPoint)
            }
            return endinds
        }
    }

    /**
     * requireNonNull fails at once on a null client instead of at the later cast in onUpdate.
     */
    constructor(
        client: com.google.android.gms.common.internal.a,
    ) : this(
        Objects.requireNonNull(
            client,
        ),
        18,
    )

    /**
     * tokens is ignored. The text is stored as kind 2, which is the CharSequence that
     * splitByNewline scans.
     */
    constructor(code: CharSequence, tokens: ThemeTokens) : this(code, 2)

    constructor(
        writer: CodedWriter,
    ) : this(writer, 27) {
        val emptyBytes = ProtoInternal.emptyByteArray
        // The writer is linked back to this holder, which is also the target that writeMessage
        // hands to the schema.
        writer.wrapper = this
    }

    /**
     * Creates the payload that belongs to [kind].
     */
    constructor(kind: Byte) : this(null, kind) {
        // Kind 25 stores the looked-up quirk and kind 28 a socket pool on the shared scheduler,
        // which closeIdleSockets expects. Every other kind wraps this holder while it is still
        // being constructed.
        when (kind.toInt()) {
            25 -> {
                val defaults = CameraDeviceQuirks.defaults
                payload = CameraDeviceQuirks.all().get(CloseCameraDeviceOnCameraGraphCloseQuirk::class.java)
            }

            28 -> {
                TimeUnit.MINUTES
                val scheduler = TaskScheduler.shared
                payload = SocketPool(scheduler)
            }

            else -> {
                payload = TaggedHolder(this)
            }
        }
    }

    /**
     * flag has no effect, and payload stays null until something assigns it.
     */
    constructor(kind: Byte, flag: Boolean) : this(null, kind)

    /**
     * Builds one row of arc segments per time interval. Mode 3 alternates the arc direction
     * between consecutive intervals.
     */
    constructor(arcModes: IntArray, timePoints: FloatArray, y: Array<FloatArray>) : this(null, 7) {
        // There is one interval between each pair of consecutive time points. arcModes needs at
        // least that many entries, and y needs one row per time point.
        val segmentCount = timePoints.size - 1
        val arcs = arrayOfNulls<Array<ArcSegment?>>(segmentCount)
        // mode remembers the last direction so that code 3 can flip it. For arcModes [3, 3, 0, 3]
        // the arc modes become 2, 1, 3, 2, because code 0 leaves mode untouched. Codes outside 0
        // to 5 keep the previous arcMode.
        var mode = 1
        var arcMode = 1
        for (i in 0 until segmentCount) {
            when (arcModes[i]) {
                0 -> arcMode = 3
                1 -> {
                    mode = 1
                    arcMode = mode
                }
                2 -> {
                    mode = 2
                    arcMode = mode
                }
                3 -> {
                    mode = if (mode == 1) 2 else 1
                    arcMode = mode
                }
                4 -> arcMode = 4
                5 -> arcMode = 5
            }
            val from = y[i]
            val to = y[i + 1]
            val startTime = timePoints[i]
            val endTime = timePoints[i + 1]
            // There is one segment per coordinate pair, rounded up. A row of 4 values gives 2
            // segments built from indices (0, 1) and (2, 3).
            val pairCount = from.size / 2 + from.size % 2
            val segments = arrayOfNulls<ArcSegment>(pairCount)
            for (j in 0 until pairCount) {
                val k = j shl 1
                // Each segment joins the pair at startTime to the same pair in the next row at
                // endTime.
                segments[j] = ArcSegment(arcMode, startTime, endTime, from[k], from[k + 1], to[k], to[k + 1])
            }
            arcs[i] = segments
        }
        payload = arcs
    }

    final override fun toByteBuffer(): ByteBuffer {
        val plane = payload as Image.Plane
        return plane.buffer
    }

    final override fun getFrameData(): ConfigReader {
        return payload as ConfigReader
    }

    /**
     * position reports the plane's row stride and limit reports its pixel stride, not buffer
     * positions.
     */
    final override fun position(): Int {
        val plane = payload as Image.Plane
        return plane.rowStride
    }

    final override fun limit(): Int {
        val plane = payload as Image.Plane
        return plane.pixelStride
    }

    final override fun onUpdate(result: Result2) {
        // An error code of 0 counts as connected. For any other code the result goes to the
        // adapter's listener, and it is dropped when there is no adapter.
        val isConnected = result.errorCode == 0
        val client = payload as com.google.android.gms.common.internal.a
        if (isConnected) {
            client.m(null, client.w)
        } else {
            val adapter = client.o
            if (adapter != null) {
                val consumer = adapter.listener as ValueConsumer
                consumer.accept(result)
            }
        }
    }

    /**
     * Logs a debug message.
     */
    final override fun logDebug(message: String) {
        val event = (payload as LoggerHolder).connectedEvent
        val tag = event.tag
        val severity = Severity.Debug
        // The message is emitted only when the configured minimum severity is Debug or lower.
        if (event.config.minSeverity <= severity) {
            event.log(severity, tag, message, null)
        }
    }

    fun setPixelFloat(i: Int, value: Float) {
        // Kinds 12, 13 and 14 pick the float, 16-bit and 8-bit images, and any other kind is
        // treated as 32-bit int. The float is truncated toward zero and then narrowed, so 300.7f
        // stored under kind 14 becomes 300 and then the byte 44.
        when (kind.toInt()) {
            12 -> (payload as GrayF32).data[i] = value
            13 -> (payload as GrayI16).data[i] = value.toInt().toShort()
            14 -> (payload as GrayI8).data[i] = value.toInt().toByte()
            else -> (payload as GrayS32).data[i] = value.toInt()
        }
    }

    fun writeInterleaved(pixel: FloatArray, index: Int) {
        // index is the array offset of the pixel's first band. pixel must hold at least numBands
        // values, and the conversions match setPixelFloat.
        when (kind.toInt()) {
            8 -> {
                val im = payload as InterleavedF32
                for (band in 0 until im.numBands) {
                    im.data[index + band] = pixel[band]
                }
            }
            9 -> {
                val im = payload as InterleavedI16
                for (band in 0 until im.numBands) {
                    im.data[index + band] = pixel[band].toInt().toShort()
                }
            }
            10 -> {
                val im = payload as InterleavedI8
                for (band in 0 until im.numBands) {
                    im.data[index + band] = pixel[band].toInt().toByte()
                }
            }
            else -> {
                val im = payload as InterleavedS32
                for (band in 0 until im.numBands) {
                    im.data[index + band] = pixel[band].toInt()
                }
            }
        }
    }

    /**
     * Creates the batch for [type]: the two list kinds and the item kind get a [SortedBatch],
     * everything else a plain [EventBatch].
     */
    fun createEvent(type: TextKey, list: ArrayList<Any>): EventBatch {
        if (type == EventFactory.firstListKind ||
            type == EventFactory.secondListKind
        ) {
            val event = SortedBatch(type, list)
            AnimationFactory.createLazy(LazyThreadSafetyMode.NONE) {
                event.children
            }
            return event
        }

        val itemKind = EventFactory.listItemKind
        return if (type == itemKind) {
            SortedBatch(itemKind, list)
        } else {
            EventBatch(type, list)
        }
    }

    /**
     * Splits a space span at each newline into space spans and single-character newline spans.
     * Spans of any other type are returned unchanged.
     * @param type The type of the span
     * @param startOffset Starting position in the text
     * @param endOffset Ending position in the text
     * @return The resulting spans
     */
    open fun splitByNewline(type: TextKey, startOffset: Int, endOffset: Int): List<TextSpan> {
        // Offsets index into the kind 2 text payload. For text "a\n\nb" with span 0 to 4 the
        // result is space [0,1), newline [1,2), newline [2,3), space [3,4). No empty space span is
        // emitted between adjacent newlines.
        val spaceKind = Strings.spaceKind
        if (type == spaceKind) {
            val mutableList = mutableListOf<TextSpan>()
            var startIndex = startOffset
            while (startIndex < endOffset) {
                val text = this.payload as CharSequence
                val newlineIndex =
                    (startIndex until endOffset).firstOrNull { text[it] == '\n' } ?: -1
                // Breaking here leaves startIndex at the start of the text after the last newline,
                // so the tail is added below.
                if (newlineIndex == -1) break
                if (newlineIndex > startIndex) {
                    mutableList.add(
                        TextSpan(spaceKind, startIndex, newlineIndex)
                    )
                }
                startIndex = newlineIndex + 1
                mutableList.add(
                    TextSpan(Strings.newlineKind, newlineIndex, startIndex)
                )
            }
            if (endOffset > startIndex) {
                mutableList.add(
                    TextSpan(spaceKind, startIndex, endOffset)
                )
            }
            return mutableList
        } else {
            return ChannelHelper.listOfSingle(TextSpan(type, startOffset, endOffset))
        }
    }

    /**
     * Iterates through the connection pool and removes all idle
     * socket connections.
     */
    fun closeIdleSockets() {
        val pool = payload as SocketPool
        // Each connection is checked and removed under its own monitor, so the emptiness check,
        // removal and flag update happen as one step for any other code that locks the same
        // connection. The socket is closed afterwards, outside the lock.
        val iterator = pool.connections.iterator()
        while (iterator.hasNext()) {
            val pooledConnection = iterator.next() as PooledConnection
            val connectionToClose =
                synchronized(pooledConnection) {
                    if (pooledConnection.calls.isEmpty()) {
                        iterator.remove()
                        pooledConnection.noNewExchanges = true
                        pooledConnection.socket
                    } else {
                        null
                    }
                }
            if (connectionToClose != null) {
                TimeoutFactory.closeQuietly(connectionToClose)
            }
        }

        // Once no connections remain, the pool's pending cleanup work is cancelled.
        if (pool.connections.isEmpty()) {
            val b = pool.cleanupQueue as ConnectionPool
            b.cancelAll()
        }
    }

    /** Returns the [Typeface]. */
    fun getTypeface(): Typeface {
        return payload as Typeface
    }

    final override fun calculateOffset(
        size: Long,
        availableSize: Long,
        bounds: Bounds,
        direction: LayoutDirection,
    ): Long {
        // The packed Long holds x in the high 32 bits and y in the low 32 bits, and size and
        // availableSize use the same layout. For example, bounds.left 100 plus an offset x of 20
        // gives 120, which is clamped against the available width and popup width.
        val offsetFromTopLeft = ((payload as kotlin.Function0<*>).invoke() as IntOffsetValue).packedValue
        val xPositionInScreen = CorePopup2.clampedDistance(
            bounds.left + (offsetFromTopLeft shr 32).toInt(),
            (availableSize shr 32).toInt(),
            (size shr 32).toInt(),
            direction == LayoutDirection.Ltr,
        )
        // Only the horizontal clamp depends on layout direction. The vertical clamp always uses
        // the left-to-right form.
        val yPositionInScreen = CorePopup2.clampedDistance(
            bounds.top + (offsetFromTopLeft and 0xffffffffL).toInt(),
            (availableSize and 0xffffffffL).toInt(),
            (size and 0xffffffffL).toInt(),
            true,
        )
        // y is masked to 32 bits so that a negative y cannot overwrite x in the high half with its
        // sign bits.
        val packedValue = (xPositionInScreen.toLong() shl 32) or (yPositionInScreen.toLong() and 0xffffffffL)
        return packedValue
    }

    suspend fun withCoroutineScope(operation: SupabaseOperation) {
        try {
            coroutineScope {
                operation.execute(this@ObjectHolder, this)
            }
        } catch (err: IsolatedRunnerCancelledException) {
            // Only a cancellation raised for this runner is swallowed, matched by identity.
            // Cancellations from other runners propagate.
            if (err.runner !== this) {
                throw err
            }
        }
    }

    @Throws(IOException::class)
    fun writeMessage(i: Int, o: Any, schema: ProtoSchema) {
        val message = o as Message3
        val writer = payload as CodedWriter
        // Field number i is written with 2, the protobuf length-delimited wire type, followed by
        // the message size as a varint. This way the body the schema writes through this holder is
        // prefixed by its length.
        writer.writeInt32(i, 2)
        writer.writeVarInt32(message.getSerializedSize(schema))
        schema.writeTo(message, this)
    }

    /** Posts the gzipped, JSON-encoded request body to the request's URL and reads the response. */
    @Throws(IOException::class)
    fun postRequest(httpRequest: TaggedHolder): BackendResponse {
        val gj = payload as TransportConfig
        val url = httpRequest.url as URL
        HashCodeUtils.logDebug("CctTransportBackend", url, "Making request to: %s")
        val pl = url.openConnection() as HttpURLConnection
        // The connect timeout is 30 s and the read timeout is 40 s. Redirects are not followed
        // automatically, so the redirect branch below can return the Location to the caller.
        pl.setConnectTimeout(30000)
        pl.setReadTimeout(40000)
        pl.setDoOutput(true)
        pl.setInstanceFollowRedirects(false)
        pl.setRequestMethod("POST")
        pl.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "2.3.3"))
        pl.setRequestProperty("Content-Encoding", "gzip")
        pl.setRequestProperty("Content-Type", "application/json")
        pl.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = httpRequest.apiKey as String?
        if (apiKey != null) {
            pl.setRequestProperty("X-Goog-Api-Key", apiKey)
        }

        try {
            // The nested use blocks close the gzip stream before the raw stream, and closing gzip
            // writes its trailer. The JSON writer is flushed before that happens, so no buffered
            // text is lost.
            pl.getOutputStream().use { rawOutputStream ->
                GZIPOutputStream(rawOutputStream).use { output ->
                    val encoder = gj.encoder
                    val batch = httpRequest.body as LogBatch
                    val bufferedWriter = BufferedWriter(OutputStreamWriter(output))
                    val options = encoder.config as EncodingConfig
                    val jsonEncoder = ProtoWriter(
                        bufferedWriter,
                        options.objectEncoders,
                        options.valueEncoders,
                        options.fallbackEncoder,
                        options.ignoreNullValues
                    )
                    jsonEncoder.add(batch)
                    jsonEncoder.close()
                    jsonEncoder.writer.flush()
                }
            }
        } catch (err: ConnectException) {
            io.sentry.config.a.w("TransportRuntime.CctTransportBackend", "Couldn't open connection, returning with 500", err)
            return BackendResponse(500, null, 0L)
        } catch (err: UnknownHostException) {
            io.sentry.config.a.w("TransportRuntime.CctTransportBackend", "Couldn't open connection, returning with 500", err)
            return BackendResponse(500, null, 0L)
        } catch (err: EncodingFailure) {
            io.sentry.config.a.w("TransportRuntime.CctTransportBackend", "Couldn't encode request, returning with 400", err)
            return BackendResponse(400, null, 0L)
        } catch (err: IOException) {
            io.sentry.config.a.w("TransportRuntime.CctTransportBackend", "Couldn't encode request, returning with 400", err)
            return BackendResponse(400, null, 0L)
        }

        // Errors from here on are not caught and propagate as IOException.
        val responseCode = pl.getResponseCode()
        Log.i("TransportRuntime.CctTransportBackend", "Status Code: $responseCode")
        Log.i("TransportRuntime.CctTransportBackend", "Content-Type: " + pl.getHeaderField("Content-Type"))
        Log.i(
            "TransportRuntime.CctTransportBackend",
            "Content-Encoding: " + pl.getHeaderField("Content-Encoding")
        )
        // The three redirect codes return the Location header as the new URL without reading a
        // body.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val backup = pl.getHeaderField("Location")
            return BackendResponse(responseCode, URL(backup), 0L)
        }

        if (responseCode != 200) {
            return BackendResponse(responseCode, null, 0L)
        }

        // The body is gunzipped only when the response declares gzip encoding. Only the server's
        // next-request wait time is taken from the parsed body.
        return pl.getInputStream().use { inputStream ->
            (
                if (("gzip" == pl.getHeaderField("Content-Encoding"))
                ) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                ).use { lowresStream ->
                val reader = BufferedReader(InputStreamReader(lowresStream))
                BackendResponse(
                    responseCode,
                    null,
                    LogResponse.parse(reader).nextRequestWaitMillis
                )
            }
        }
    }
}
