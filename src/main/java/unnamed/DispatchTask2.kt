/*
 * Packs many small, unrelated actions into one callable object. invoke switches on the kind byte,
 * casts the payload to the type that kind expects, runs the action and returns its value or Unit.
 * The kinds cover releasing resources, building listeners, reading bytes and image metadata,
 * sizing an in-memory cache from the device memory class, and averaging item extents in a list or
 * grid layout. A payload of the wrong type for its kind fails at the cast with a
 * ClassCastException, so callers must pair kind and payload correctly.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal
import androidx.compose.foundation.gestures.Orientation

import com.google.accompanist.drawablepainter.DrawablePainter

import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import okhttp3.internal.http2.ErrorCode

class DispatchTask2(public val payload: Any?, public val kind: Byte) : Thunk2 {
    /**
     * Builds a kind 9 task around the callback; kind 9 invokes the callback and returns true.
     */
    constructor(callback: UnitCallback?, closer: ResourceCloser?) : this(payload = callback, kind = 9.toByte())


    override fun invoke(): Any? {
        return when (this.kind.toInt()) {
            0 -> {
                val orientation: Orientation = this.payload as Orientation
                // The new orientation state starts at 0.0.
                return OrientationState(orientation, 0.0f)
            }
            1 -> {
                return (this.payload as ValueSource).produce()
            }
            2 -> {
                return (this.payload as KeyedStore).table.lookup(34)
            }
            3 -> {
                (this.payload as ClosableResource).close()
                Unit
            }
            4 -> {
                val scanner: BarcodeScanState = this.payload as BarcodeScanState
                // The listener forwards each barcode value to the scan state's setBarcode.
                BarcodeListener(scanner::setBarcode)
            }
            5 -> {
                val painter: DrawablePainter = this.payload as DrawablePainter
                PainterCallback(painter)
            }
            6 -> {
                val bytes: ByteArray = this.payload as ByteArray
                // Fewer than four bytes cannot hold an int, so -1 is returned. Otherwise the first
                // four bytes are read in the default byte order; for example, a three-byte array
                // gives -1.
                if (bytes.size < 4) -1 else UiHelpers2.readInt(
                    bytes,
                    0,
                    ByteOrderConstants.defaultByteOrder
                )
            }
            7 -> {
                val metadata: ImageMetadata = this.payload as ImageMetadata
                // A TiffWriteException thrown during the read yields null instead of propagating.
                try {
                    TiffReader.read(0, 6, metadata.rawBytes.value as ByteArray)
                } catch (e: TiffWriteException) {
                    null
                }
            }
            8 -> {
                val layout: MeasuredLayout = this.payload as MeasuredLayout
                val measured: PackedSize = layout.measuredSize.value as PackedSize
                measured.packed
                measured
            }
            9 -> {
                (this.payload as UnitCallback).invoke()
                true
            }
            10 -> {
                val controller: ScopedController = this.payload as ScopedController
                // Launches the controller task on the controller's own scope and returns at once,
                // without waiting for it.
                controller.scope.launch(
                    block = ControllerTask(controller, null, 1.toByte()) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            11 -> {
                (this.payload as ReleasableResource).release()
                Unit
            }
            12 -> {
                (this.payload as DetachableNode).dispose()
                Unit
            }
            13 -> {
                (this.payload as ResultProvider).provide()
            }
            14 -> {
                val instance: ElementEncoder = this.payload as ElementEncoder
                // Appends the parent's built element only when a parent exists. It then clears the
                // reference, so a later invoke does not append it a second time.
                instance.parentEncoder?.let { instance.appendElement(instance.parentEncoder!!.buildElement()) }
                instance.parentEncoder = null
                Unit
            }
            15 -> {
                (this.payload as Flag).value = true
                true
            }
            16 -> {
                (this.payload as CommandTarget).dispatchCommand(59.toByte())
                true
            }
            17 -> {
                val holder: FeatureHolder = this.payload as FeatureHolder
                // Maps each internal feature type to a fixed index from 0 to 4. The when is
                // exhaustive over the enum, so any new constant needs its own branch here.
                when (holder.featureType()) {
                    FeatureTypeInternal.DYNAMIC_RANGE -> {
                        0
                    }

                    FeatureTypeInternal.FPS_RANGE -> {
                        1
                    }

                    FeatureTypeInternal.VIDEO_STABILIZATION -> {
                        2
                    }

                    FeatureTypeInternal.IMAGE_FORMAT -> {
                        3
                    }

                    FeatureTypeInternal.RECORDING_QUALITY -> {
                        4
                    }
                }
            }
            18 -> {
                val connection: PingConnection = this.payload as PingConnection
                // A failed ping ends the connection, passing PROTOCOL_ERROR as both error codes
                // together with the IOException; the exception is not rethrown.
                try {
                    connection.writer.ping(2, 0, false)
                } catch (e: IOException) {
                    val code = ErrorCode.PROTOCOL_ERROR
                    connection.failConnection(code, code, e)
                }
                Unit
            }
            19 -> {
                (this.payload as StateReader).read()
            }
            20 -> {
                val instance: ValuesEntry = this.payload as ValuesEntry
                val values = instance.values
                // When values are present, they are joined with single spaces through the
                // formatter; otherwise the entry's tag is returned.
                if (values != null) {
                    values.joinToString(
                        " ",
                        transform = ValueFormatter(8.toByte()) as (Double) -> CharSequence
                    )
                } else {
                    instance.tag
                }
            }
            21 -> {
                val callbacks: SessionCallbacks? = this.payload as SessionCallbacks?
                callbacks?.let { (it as SessionViewModel).reset() }
                Unit
            }
            22 -> {
                val context: Context = (this.payload as CallDispatcher).host as Context
                // The cache budget is 20% of the app's memory class, or 15% on a low-RAM device.
                // If the service lookup throws, the 20% default is kept.
                var percent = 0.2
                try {
                    val manager: ActivityManager = context.getSystemService(ActivityManager::class.java)
                    if (manager.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (e: Exception) {
                }
                if (percent in 0.0..1.0) {
                    val sizer = EntrySizer(11.toByte())
                    // 256 stands in for the memory class whenever it cannot be read.
                    var memoryClass: Int = 256
                    try {
                        val manager: ActivityManager = context.getSystemService(ActivityManager::class.java)
                        // FLAG_LARGE_HEAP selects the large memory class
                        memoryClass = if ((context.applicationInfo.flags and 0x100000) != 0) {
                            manager.largeMemoryClass
                        } else {
                            manager.memoryClass
                        }
                    } catch (e: Exception) {
                    }
                    // The memory class is in megabytes, so shl 20 converts it to bytes. For
                    // example, 0.2 × 268435456 gives 53687091 bytes after truncation.
                    val maxSize = (percent * (memoryClass.toLong() shl 20)).toLong()
                    val core = CacheCore()
                    core.maxSize = maxSize
                    core.sizer = sizer

                    val store = LruStore()
                    store.owner = core
                    // The third argument true makes this an access-order map, so iteration runs
                    // from the least to the most recently accessed entry, which is the order an
                    // LRU store evicts in.
                    store.map = LinkedHashMap<Any?, Any?>(0, 0.75F, true)
                    store.maxSize = maxSize
                    // A non-positive size is rejected through Preconditions; this is reachable
                    // when the memory class reads as zero.
                    if (maxSize <= 0L) {
                        Preconditions.illegalArgument("maxSize <= 0")
                        throw NullPointerException()
                    }
                    core.store = store
                    CacheHandle(core, sizer)
                } else {
                    Preconditions.illegalArgument("percent must be in the range [0.0, 1.0].")
                    null
                }
            }
            23 -> {
                val scope: CoroutineScope = this.payload as CoroutineScope
                VersionMapper.fromContext(scope.coroutineContext)
            }
            24 -> {
                val host: ViewHost = this.payload as ViewHost
                val service: Any = (host.view as View).context.getSystemService("input_method")
                service as InputMethodManager
            }
            25 -> {
                val data: IptcData = this.payload as IptcData
                val arrayList4: ArrayList<Any?> = ArrayList<Any?>()
                for (element in data.blocks) {
                    // Keeps every block except those whose record type is 1028, preserving their
                    // order.
                    if ((element as IptcBlock).recordType != 1028) {
                        arrayList4.add(element)
                    }
                }
                arrayList4
            }
            26 -> {
                val controller: DismissController = this.payload as DismissController
                // Pending work is cancelled only while the enabled state is false; while it is
                // enabled, nothing happens.
                if (!(controller.enabledState.value as Boolean)) {
                    controller.pending?.cancel()
                }
                Unit
            }
            27 -> {
                ((this.payload as ListState).layoutInfoState.value as LayoutInfo).itemCount
            }
            28 -> {
                val owner: JobOwner = this.payload as JobOwner
                // Releases the job only when one is set.
                owner.job?.let { Objects2.release(it) }
                Unit
            }
            else -> {
                // Computes the average item extent along the main axis, excluding spacing, from
                // the current layout. The result stays 0.0 when there are no items, when no
                // visible item has a line, or when the grid reports no first line index.
                val measure = this.payload as ItemSpacingMeasure
                var d = 0.0
                if (measure.itemCount() != 0) {
                    when (measure.mode) {
                        0 -> {
                            val items: List<*> = (measure.state as ListState).currentLayout().visibleItems
                            // index of the first item that belongs to a line
                            var index = 0
                            val iterator = items.iterator()
                            while (true) {
                                if (!iterator.hasNext()) {
                                    index = -1
                                    break
                                }
                                val line = measure.lineIndex(iterator.next() as LayoutItem)
                                measure.isVertical()
                                if (line != -1) {
                                    break
                                }
                                index++
                            }
                            if (index != -1) {
                                // Items before the first one with a line are dropped, so the tail
                                // starts on a laid-out line, and its last item gives the final
                                // line index.
                                val tail: List<*> = items.subList(index, items.size)
                                val lastLine = measure.lineIndex(ListUtils.last(tail) as LayoutItem)
                                val lastLineItems = FilteredIterator(
                                    FilteredSequence(
                                        SequenceStep(ListSequence(tail), 1.toByte()),
                                        LineMatcher(measure, lastLine, 1.toByte())
                                    )
                                )
                                if (lastLineItems.hasNext()) {
                                    val packed = (lastLineItems.next() as LayoutItem).packedSize
                                    // Vertical layouts take the low 32 bits of the packed size and
                                    // horizontal ones the high 32 bits. The loop keeps the largest
                                    // extent among the items matched against the last line.
                                    var maxSize = (if (measure.isVertical()) packed and 0xffffffffL else packed shr 32).toInt()
                                    while (lastLineItems.hasNext()) {
                                        val packed2 = (lastLineItems.next() as LayoutItem).packedSize
                                        val size = (if (measure.isVertical()) packed2 and 0xffffffffL else packed2 shr 32).toInt()
                                        if (maxSize < size) {
                                            maxSize = size
                                        }
                                    }
                                    val first = ListUtils.first(tail) as LayoutItem
                                    val last = ListUtils.last(tail) as LayoutItem
                                    // lineSpan counts the line steps between the first and last
                                    // items, so lineSpan + 1 lines share the covered span once the
                                    // gaps are removed.
                                    val lineSpan = measure.lineIndex(last) - measure.lineIndex(first)
                                    val gaps = measure.spacing() * lineSpan
                                    // Example: first offset 0, last offset 220, largest extent
                                    // 100, spacing 10 and lineSpan 2 give (220 + 100 − 0 − 20) / 3
                                    // = 100.0. The division is done in Double, so fractions are
                                    // kept.
                                    d = (measure.mainAxisOffset(last) + maxSize - measure.mainAxisOffset(first) - gaps).toDouble() / (lineSpan + 1)
                                } else {
                                    Failures.noElements()
                                }
                            }
                        }
                        else -> {
                            val lines: List<*> = (measure.state as GridState).layoutInfo().lines
                            val firstIndex = measure.firstLineIndex()
                            if (firstIndex != null) {
                                val start = lines[firstIndex] as LineInfo
                                val end = ListUtils.last(lines) as LineInfo
                                // Averages the lines from firstIndex to the end. With offsets 0,
                                // 110 and 220, size 100, spacing 10 and firstIndex 0, this gives
                                // (220 + 100 − 0 − 10 × 2) / 3 = 100.0.
                                val count = lines.size - firstIndex
                                d = (end.offset + end.size - start.offset - measure.spacing() * (count - 1)).toDouble() / count
                            }
                        }
                    }
                }
                d
            }
        }
    }
}
