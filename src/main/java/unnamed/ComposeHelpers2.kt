/*
 * Shared top-level helpers: Compose composables for bar and rail items, lazy-list and
 * composition-local setup, gradient and matrix utilities, BoofCV border convolution, JPEG segment
 * and Exif scanning, and stream and key-event helpers. The item composables form chains. barItem
 * and railItem build a selectable outer node and remember size, animation and interaction state.
 * They then pass re-mapped change-bit words to barItemLayout or railItemLayout, which emit ripple,
 * indicator, icon and label children, the first two through itemIndicatorRipple and itemIndicator.
 * Every composable here follows one protocol: build dirty words from the caller's 3-bit slots,
 * skip when all read unchanged, read remembered values in a fixed order, and register a restart
 * block. Elsewhere, ensureProviders chooses between provideBoth and single-local providers,
 * linearGradient validates through checkGradientArgs before converting colors, and
 * exifOffsetIfNotTiff relies on findExifHeader and matchIgnoreCase.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

@file:Suppress("EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.graphics.LinearGradient
import android.opengl.Matrix
import android.os.Build
import android.view.KeyEvent
import android.view.View

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.LayoutDirection

import boofcv.struct.image.GrayF32
import boofcv.struct.image.GrayS16

import com.sydelio.core.model.Account

import de.velmeto.kim.common.ByteOrder

import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.node.ComposeUiNode

@JvmField
val rippleSpecA = Modifier2(-1691255174, false, ByteReader(13))

@JvmField
val rippleSpecB = Modifier2(-689259423, false, ByteReader(14))

@JvmField
val rippleSpecC = Modifier2(978000511, false, ByteReader(15))

@JvmField
val rippleSpecD = Modifier2(-359617427, false, ByteReader(16))

@JvmField
val rippleSpecE = Modifier2(183316446, false, ComposerEmpty(2))

@JvmField
val rippleSpecF = Modifier2(973689719, false, ContentCases(20))

@JvmField
val rippleSpecI = Modifier2(1675242031, false, ContentItems(8))

/**
 * Zero-length array shared instead of allocating a new empty array at each use; having no
 * elements, it has no index that can be written.
 */
@JvmField
val EMPTY_TRANSFORMS = arrayOfNulls<FieldSpec>(0)

/**
 * Space, tab, carriage return and line feed, in that order.
 */
@JvmField
val WHITESPACE_CHARS = charArrayOf(' ', '\t', '\r', '\n')

/**
 * The safe calls yield null when colorHex is null and also when parseNumber gives null. Otherwise
 * the base-16 number is widened to Long and turned into a color by ComposeUtils.colorFromLong.
 */
fun getIdentifierAsLong(uq: CommandRequest): PrimaryColor? =
    uq.colorHex?.let { StringEncoder.parseNumber(16, it) }?.let { PrimaryColor(ComposeUtils.colorFromLong(it.toLong())) }

/**
 * Finds the LayoutNode behind qs.node and asks its interop owner for the view. A missing owner or
 * a missing view both give null, and a null result also triggers raiseState with a message.
 */
fun getInteropView(qs: Modifier3): View? = NodeLookup.layoutNodeOf(qs.node).interopOwner?.getInteropView().also {
    if (it == null) CoroutineErrors.raiseState("Could not fetch interop view")
}

/**
 * Rewrites a key value in two stages chosen by the running SDK level: below 34 the first table
 * folds some values, and below 30 a second table is applied to the result of the first. Example:
 * on SDK 29, 21 becomes 6 in stage one and stays 6, and 12 becomes 1; on SDK 31, 12 is returned
 * unchanged.
 */
fun mapSdkCompatKey(value: Int): Int {
    // -1 passes straight through, so neither table can remap it.
    if (value == -1) {
        return -1
    }
    var mapped = value
    val sdk = Build.VERSION.SDK_INT
    if (sdk < 34) {
        mapped = when (mapped) {
            21, 23, 26 -> 6
            22, 24, 27 -> 4
            25 -> 0
            else -> mapped
        }
    }
    // This table is applied to mapped, not value, so stage-one output feeds it; e.g. 25 on SDK 28
    // becomes 0 and then stays 0.
    if (sdk < 30) {
        return when (mapped) {
            12, 16 -> 1
            13 -> 6
            17 -> 0
            else -> mapped
        }
    }
    return mapped
}

/**
 * Delegates to SupabaseUserRef.keyOf with the raw Android key code; being inline, the getter is
 * copied into each call site.
 */
inline val KeyEvent.toKeyId: Long
    get() = SupabaseUserRef.keyOf(keyCode)

/**
 * Same parsing chain as getIdentifierAsLong, applied to primaryHex; a null hex or a null parse
 * result gives null.
 */
fun primaryColorOf(palette: ThemePalette): PrimaryColor? =
    palette.primaryHex?.let { StringEncoder.parseNumber(16, it) }?.let { PrimaryColor(ComposeUtils.colorFromLong(it.toLong())) }

/**
 * Folds the action into 2 for key down, 1 for key up, and 0 for anything else, such as
 * ACTION_MULTIPLE.
 */
inline val KeyEvent.toKeyActionType: Int
    get() = when (action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }

/**
 * The IntrinsicSizeNode is appended after the existing chain, so it sits inside every modifier
 * already in modifier.
 */
fun withIntrinsicSize(modifier: UiModifier, size: IntrinsicSize): UiModifier = modifier.then(IntrinsicSizeNode(size))

/** Convolves the left and right border columns of each row, reading pixels through the border-aware image. */
fun convolveBorderHorizontal(kernel: IntKernel, input: IntBorderImage, output: GrayS16) {
    // Writes only the border columns: the first offset columns and the last trailing columns.
    // Columns between them keep whatever output already held.
    val data = output.data
    val kernelData = kernel.data
    val offset = kernel.offset
    val width = kernel.width
    val imageWidth = output.width
    val imageHeight = output.height
    // trailing is the kernel's reach to the right of its centre. Example: width 5 with offset 2
    // gives trailing 2, so columns 0, 1, imageWidth-2 and imageWidth-1 are written.
    val trailing = width - offset - 1
    for (y in 0 until imageHeight) {
        // index walks the row in output's storage from startIndex plus stride times y, so an
        // output whose stride exceeds its width is handled.
        var index = output.stride * y + output.startIndex
        var x = 0
        while (x < offset) {
            var total = 0
            for (k in 0 until width) {
                // x + k - offset runs from x - offset to x + trailing and drops below zero for
                // these columns; input.get supplies the samples there.
                total += input.get(x + k - offset, y) * kernelData[k]
            }
            // toShort keeps only the low 16 bits, so a sum above 32767 wraps instead of clamping.
            data[index] = total.toShort()
            x++
            index++
        }
        // endX and endIndex start at the first column whose kernel would reach past the right edge
        // of the image.
        var endIndex = output.stride * y + output.startIndex + imageWidth - trailing
        var endX = imageWidth - trailing
        while (endX < imageWidth) {
            var total = 0
            for (k in 0 until width) {
                total += input.get(endX + k - offset, y) * kernelData[k]
            }
            data[endIndex] = total.toShort()
            endX++
            endIndex++
        }
    }
}

inline val KeyEvent.isCtrlDown: Boolean
    get() = isCtrlPressed

/**
 * The byte is masked to 0..255 so that bytes at or above 128, which are negative as Byte, compare
 * as unsigned codes. It matches when equal to either the lower-case or the upper-case code of c;
 * e.g. both cases of x match when c is 'X'.
 */
fun matchIgnoreCase(b: Byte, c: Char): Boolean {
    val byte = b.toInt() and 255
    return byte == c.lowercaseChar().code || byte == c.uppercaseChar().code
}

inline val KeyEvent.isShiftDown: Boolean
    get() = isShiftPressed

/**
 * Calls isDone() on every access; nothing is cached.
 */
inline val CompletionState.isCompleted: Boolean
    get() = isDone()

/**
 * One Int per color in list order, each from ComposeUtils.argbOf; linearGradient uses this on
 * levels below 29.
 */
val List<PrimaryColor>.toIntArrayOfIds: IntArray
    get() = IntArray(size) { ComposeUtils.argbOf(this[it].value) }

/**
 * Returns the stops as a primitive float array, or null when no stops were given.
 */
fun toStopsArray(colorStops: ArrayList<Float>?, colors: List<PrimaryColor>): FloatArray? {
    if (colorStops != null) {
        return CollectionUtils.toFloatArray(colorStops)
    }
    return null
}

/**
 * Runs block against a fresh child builder and records the child's root under name on the current
 * node. A builder that is not a NodeBuilder goes to raiseState instead.
 */
fun addNamed(builder: TreeBuilder, name: String, block: (NodeBuilder) -> Unit) {
    if (builder is NodeBuilder) {
        // parent is captured before the child builder exists and before block runs, so the entry
        // is added to the node that was current on entry.
        val parent = builder.currentNode()
        val child = builder.childBuilder()
        block(child)
        val node = child.currentNode()
        // Only the root of the child's current node is kept, wrapped in a TreeRef.
        val ref = TreeRef(node.root)
        parent.add(NamedEntry(name, ref))
        return
    }
    CoroutineErrors.raiseState("impossible")
}

/**
 * In android.opengl.Matrix, translateM and rotateM each multiply on the right. A point is
 * therefore first shifted by -0.5, rotated about z, then shifted back: a rotation about the centre
 * of the unit square. Example: 90 degrees maps (1, 0.5) to (0.5, 0), then (0, 0.5), then (0.5, 1).
 */
fun rotateAroundCenter(matrix: FloatArray, degrees: Float) {
    Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0.0f)
    Matrix.rotateM(matrix, 0, degrees, 0.0f, 0.0f, 1.0f)
    Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0.0f)
}

/**
 * Same right-multiplied sandwich as rotateAroundCenter with a y scale of -1, so y becomes 1 - y
 * and x is untouched. Example: y 0.2 goes to -0.3, then 0.3, then 0.8.
 */
fun flipVertically(matrix: FloatArray) {
    Matrix.translateM(matrix, 0, 0.0f, 0.5f, 0.0f)
    Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f)
    Matrix.translateM(matrix, 0, -0.0f, -0.5f, 0.0f)
}

/**
 * Walks JPEG segments after the required start bytes until a stopping marker or end of input. A
 * 65498 marker pairs the accepted segments with its marker bytes; every other normal stop pairs
 * them with null. A null result means a bad length or an oversized header was reported to
 * ImageErrors.
 */
fun readJpegSegments(source: ByteSource, filter: (Int) -> Boolean): ValuePair? {
    val segments = ArrayList<JpegSegment>()
    // The stream must begin with the start-of-image bytes, and expectBytes checks them before any
    // segment is read.
    StreamChecks.expectBytes(source, "JPEG SOI (0xFFD8)", JpegConstants.soiMarker)
    // total sums the data lengths of accepted segments only; segments rejected by filter are read
    // but not counted.
    var total = 0
    while (true) {
        // Scan forward to the next 0xFF byte that is followed by a non-0xFF byte.
        var marker: JpegMarker? = null
        val first = source.readByte()
        if (first != null) {
            var previous: Byte = first
            CommonSupport.listOfBytes(arrayOf(first))
            // count is the number of bytes consumed by this scan, the two marker bytes included,
            // and it is stored in the JpegMarker.
            var count = 1
            while (true) {
                val next = source.readByte() ?: break
                count++
                if (previous == (-1).toByte() && next != (-1).toByte()) {
                    // A run of 0xFF bytes does not end the scan until a non-0xFF byte follows. So
                    // FF FF E1 yields a marker from its last two bytes, with code (0xFF shl 8) or
                    // 0xE1, which is 65505.
                    val markerBytes = byteArrayOf(previous, next)
                    val payload = ByteArray(0)
                    marker = JpegMarker(((previous.toInt() and 0xff) shl 8) or (next.toInt() and 0xff), count, markerBytes, payload)
                    break
                }
                previous = next
            }
        }
        // Input ran out before any marker, so the segments read so far are returned with no marker
        // bytes.
        if (marker == null) {
            return ValuePair(segments, null)
        }
        val markerBytes = marker.markerBytes
        val code = marker.marker
        // Marker 65497 ends the walk with the segments collected so far. 65498, checked next, ends
        // it too but also returns its two marker bytes, so the caller can tell the two apart.
        if (code == 65497) {
            return ValuePair(segments, null)
        }
        if (code == 65498) {
            return ValuePair(segments, markerBytes)
        }
        // A length field cut short by end of input ends the walk quietly, without reporting an
        // error.
        val lengthBytes = source.readBytes(2)
        if (lengthBytes.size < 2) {
            return ValuePair(segments, null)
        }
        val byteOrder: ByteOrder = JpegConstants.byteOrder
        // The stored length counts its own two bytes, so 2 is subtracted to get the data size.
        // E.g. a stored 16 gives 14 data bytes, and a stored value below 2 is reported as illegal.
        val length = SharedUtils.readUInt16(lengthBytes, 0, byteOrder) - 2
        if (length < 0 || length > Long.MAX_VALUE) {
            ImageErrors.report(MessageFormats.append(length, "Illegal JPEG segment length: "), null)
            return null
        }
        // The data is read whether or not filter accepts the marker, which leaves the stream at
        // the next marker.
        val segmentData = StreamChecks.readExactly(source, "segmentData", length)
        // Segments rejected by filter are dropped, and the loop moves on to the next marker.
        if (filter(code)) {
            total += length
            // The cap applies to the running sum of accepted data, not to one segment. E.g. two
            // accepted 10000000-byte segments reach 20000000 and stop the walk with null.
            if (total <= 16777216) {
                segments.add(JpegSegment(code, markerBytes, lengthBytes, segmentData))
                continue
            }
            ImageErrors.report("JPEG header exceeds 16777216 bytes.", null)
            return null
        }
    }
}

/**
 * Five evenly spaced values from max down to min, both ends included. Example: min 0 and max 100
 * give step 25 and ticks 100, 75, 50, 25, 0; min equal to max gives five copies of it.
 */
fun axisTicks(range: AxisRange, min: Double, max: Double): ArrayList<Double> {
    val step = (max - min) / 4.0
    val ticks = ArrayList<Double>(5)
    for (index in 0 until 5) {
        ticks.add(max - index * step)
    }
    return ticks
}

/**
 * Returns false for a null prefix or one longer than bytes, and true for an empty prefix. Only the
 * first prefix.size bytes of bytes are compared.
 */
fun startsWith(bytes: ByteArray, prefix: ByteArray?): Boolean {
    if (prefix != null && bytes.size >= prefix.size) {
        for (i in prefix.indices) {
            if (bytes[i] != prefix[i]) {
                return false
            }
        }
        return true
    }
    return false
}

/**
 * One packed Long per color via UiFunctions.packedColor, in list order; linearGradient uses this
 * on API 29 and above.
 */
val List<PrimaryColor>.toLongArrayOfIds: LongArray
    get() = LongArray(size) { UiFunctions.packedColor(this[it].value) }

/**
 * Validates gradient input before any shader is built. Without stops, at least two colors are
 * needed; with stops, both lists must be the same length. Example: three colors with stops [0f,
 * 1f] fail the equal-length rule.
 */
fun checkGradientArgs(colorStops: ArrayList<Float>?, colors: List<PrimaryColor>) {
    if (colorStops == null) {
        if (colors.size < 2) {
            Preconditions.fail("colors must have length of at least 2 if colorStops is omitted.")
            return
        }
    } else if (colors.size != colorStops.size) {
        Preconditions.fail("colors and colorStops arguments must have equal length.")
        return
    }
}

/**
 * Column-wise float counterpart of convolveBorderHorizontal: for every column, only the top offset
 * rows and the bottom trailing rows are written.
 */
fun convolveBorderVerticalF32(kernel: FloatKernel, input: FloatBorderImage, output: GrayF32) {
    val data = output.data
    val kernelData = kernel.data
    val offset = kernel.offset
    val width = kernel.width
    val imageWidth = output.width
    val imageHeight = output.height
    val trailing = width - offset - 1
    for (x in 0 until imageWidth) {
        // index starts at row 0 of column x and moves down one row per step by adding stride.
        var index = output.startIndex + x
        var y = 0
        while (y < offset) {
            var total = 0.0f
            for (k in 0 until width) {
                // For these rows, y + k - offset reaches above row 0; input.get supplies those
                // samples.
                total += input.get(x, y + k - offset) * kernelData[k]
            }
            data[index] = total
            y++
            index += output.stride
        }
        val startIndex = output.startIndex
        var endY = imageHeight - trailing
        // The start for row endY in column x comes from LayoutSupport.indexOf and then advances by
        // stride per row. Example: height 100, kernel width 5 and offset 2 write rows 98 and 99.
        var endIndex = LayoutSupport.indexOf(endY, output.stride, startIndex, x)
        while (endY < imageHeight) {
            var total = 0.0f
            for (k in 0 until width) {
                total += input.get(x, endY + k - offset) * kernelData[k]
            }
            data[endIndex] = total
            endY++
            endIndex += output.stride
        }
    }
}

/**
 * Same border pass as the float version, but it sums in Int and stores with toShort, which keeps
 * only the low 16 bits of each sum.
 */
fun convolveBorderVerticalS16(kernel: IntKernel, input: IntBorderImage, output: GrayS16) {
    val data = output.data
    val kernelData = kernel.data
    val offset = kernel.offset
    val width = kernel.width
    val imageWidth = output.width
    val imageHeight = output.height
    val trailing = width - offset - 1
    for (x in 0 until imageWidth) {
        var index = output.startIndex + x
        var y = 0
        while (y < offset) {
            var total = 0
            for (k in 0 until width) {
                total += input.get(x, y + k - offset) * kernelData[k]
            }
            data[index] = total.toShort()
            y++
            index += output.stride
        }
        val startIndex = output.startIndex
        var endY = imageHeight - trailing
        var endIndex = LayoutSupport.indexOf(endY, output.stride, startIndex, x)
        while (endY < imageHeight) {
            var total = 0
            for (k in 0 until width) {
                total += input.get(x, endY + k - offset) * kernelData[k]
            }
            data[endIndex] = total.toShort()
            endY++
            endIndex += output.stride
        }
    }
}

/**
 * Same as withIntrinsicSize but appends an IntrinsicSizeAltNode.
 */
fun withIntrinsicSizeAlt(modifier: UiModifier, size: IntrinsicSize): UiModifier = modifier.then(IntrinsicSizeAltNode(size))

/**
 * from and to each hold two Float bit patterns, x in the high 32 bits and y in the low 32.
 * Arguments are checked first. API 29 and above hands packed Long colors to GradientApi29; older
 * levels build a LinearGradient from Int colors and a converted tile mode.
 */
fun linearGradient(tileMode: Int, from: Long, to: Long, colorStops: ArrayList<Float>?, colors: List<PrimaryColor>): LinearGradient {
    checkGradientArgs(colorStops, colors)
    if (Build.VERSION.SDK_INT >= 29) {
        val packed = colors.toLongArrayOfIds
        val stops = if (colorStops != null) CollectionUtils.toFloatArray(colorStops) else null
        return GradientApi29.instance.create(from, to, packed, stops, tileMode)
    }
    // Float.fromBits undoes the packing; e.g. a from whose high word holds the bits of 10f and
    // whose low word holds those of 20f starts the gradient at (10, 20).
    return LinearGradient(
        Float.fromBits((from shr 32).toInt()), Float.fromBits((from and 0xffffffffL).toInt()),
        Float.fromBits((to shr 32).toInt()), Float.fromBits((to and 0xffffffffL).toInt()), colors.toIntArrayOfIds,
        toStopsArray(colorStops, colors), TileModes.toShaderTileMode(tileMode)
    )
}

/**
 * Composable for one bar item. It wraps a selectable, minimum-size box around barItemLayout,
 * animates selection and label mode, and hands the layout an indicator alpha, a label progress and
 * a ripple source. changed and changed1 carry the caller's per-parameter bit slots, and the
 * rebuilt dirty words decide whether the body runs at all.
 */
fun barItem(
    selected: Boolean, onClick: () -> Unit, icon: Modifier2, indicatorShape: ShapeSpec, labelStyle: LabelStyle,
    selectedLabelStyle: LabelStyle, spacing: ItemArrangement, iconOffset: Float, labelOffset: Float, colors: ItemColors,
    modifier: UiModifier, enabled: Boolean, label: Modifier2?, labelMode: Int, interactionSource: MutableItemInteractions,
    composer: Composer, changed: Int, changed1: Int,
) {
    // Kept under a second name so the ripple source can fall back to the caller's
    // interactionSource when no indicator interactions are built.
    val fallbackSource = interactionSource
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(-1169830672)
    // Each parameter owns a 3-bit slot, starting at bit 1 and stepping by 3 (masks 6, 0x30, 0x180,
    // ...). A slot the caller left at zero is filled by changed(): 2 for the same value, 4 for a
    // different one, shifted into place. E.g. an unchanged selected gives 2, and a new onClick
    // gives 32. Bit 0 passes through untouched.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(selected)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.changedInstance(icon)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.changed(indicatorShape)) 2048 else 1024)
    // 56.0f here, and 4.0f and 8.0f below, are constants with slots of their own; after the first
    // composition changed() always finds them the same.
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composerImpl.changed(56.0f)) 16384 else 8192)
    if ((changed and 0x30000) == 0) dirty = dirty or (if (composerImpl.changed(labelStyle)) 131072 else 65536)
    if ((changed and 0x180000) == 0) dirty = dirty or (if (composerImpl.changed(selectedLabelStyle)) 1048576 else 524288)
    if ((changed and 0xc00000) == 0) dirty = dirty or (if (composerImpl.changed(spacing)) 8388608 else 4194304)
    if ((changed and 0x6000000) == 0) dirty = dirty or (if (composerImpl.changed(4.0f)) 67108864 else 33554432)
    if ((changed and 0x30000000) == 0) dirty = dirty or (if (composerImpl.changed(iconOffset)) 536870912 else 268435456)
    var dirty1 = if ((changed1 and 6) == 0) (if (composerImpl.changed(8.0f)) 4 else 2) or changed1 else changed1
    if ((changed1 and 0x30) == 0) dirty1 = dirty1 or (if (!composerImpl.changed(labelOffset)) 16 else 32)
    if ((changed1 and 0x180) == 0) dirty1 = dirty1 or (if (composerImpl.changed(colors)) 256 else 128)
    if ((changed1 and 0xc00) == 0) dirty1 = dirty1 or (if (composerImpl.changed(modifier)) 2048 else 1024)
    if ((changed1 and 0x6000) == 0) dirty1 = dirty1 or (if (composerImpl.changed(enabled)) 16384 else 8192)
    if ((changed1 and 0x30000) == 0) dirty1 = dirty1 or (if (composerImpl.changedInstance(label)) 131072 else 65536)
    if ((changed1 and 0x180000) == 0) dirty1 = dirty1 or (if (composerImpl.changed(labelMode)) 1048576 else 524288)
    if ((changed1 and 0xc00000) == 0) dirty1 = dirty1 or (if (composerImpl.changed(interactionSource)) 8388608 else 4194304)
    // The body is skipped only when (dirty and 0x12492493) equals 306783378, meaning every slot of
    // dirty has its value-2 bit set and bit 0 is clear, and dirty1 likewise matches 4793490. A
    // single slot reading 4 forces execution.
    if (composerImpl.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x492493) != 4793490, dirty and 1)) {
        // Disabled wins over selected: a disabled, selected item still uses disabledIconColor.
        val iconColor = if (!enabled) colors.disabledIconColor else if (selected) colors.selectedIconColor else colors.unselectedIconColor
        val coloredIcon = LambdaFactory.rememberLambda(1907207050, IconColorContent(iconColor, icon, 2), composerImpl)
        // rememberedValue reads the next remembered slot in order and returns
        // ComposerSentinels.empty on first composition. The sequence of remember calls in this
        // body must therefore stay fixed, since adding or removing one shifts every later slot.
        var sizeValue = composerImpl.rememberedValue()
        val empty = ComposerSentinels.empty
        if (sizeValue === empty) {
            sizeValue = IntState(0)
            composerImpl.updateRememberedValue(sizeValue)
        }
        // Created once and never replaced; both SizeCallback and IndicatorOffset are given this
        // same IntState.
        val itemSize = sizeValue as IntState
        val selectable = ComposeUtils.selectableModifier(modifier, selected, interactionSource, null, enabled, AccessibilityRole(4), onClick)
        val minSizeKey = SizeTokens.minTouchTarget
        // Both size arguments get the same TouchTarget size, read through
        // SizeTokens.minTouchTarget.
        val sized = androidx.compose.foundation.layout.b.a(
            selectable, (composerImpl.consume(minSizeKey) as TouchTarget).size, (composerImpl.consume(minSizeKey) as TouchTarget).size
        )
        var sizeCallback = composerImpl.rememberedValue()
        if (sizeCallback === empty) {
            sizeCallback = SizeCallback(itemSize, 1)
            composerImpl.updateRememberedValue(sizeCallback)
        }
        @Suppress("UNCHECKED_CAST")
        val placed = LayoutModifiers.onPlaced(sized, sizeCallback as (Any?) -> Unit)
        val boxPolicy = BoxSupport.measurePolicy(ComposeNodes.itemAlignment, true)
        val compositeHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = ComposeUtils.materializeModifier(composerImpl, placed)
        // Opens the outer item node: a new node is created while inserting, otherwise the existing
        // one is reused. Its policy, locals, key hash and modifier are set before any child is
        // emitted, and the matching endNode follows barItemLayout.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(LayoutNode.S)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, boxPolicy)
        NodeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, localMap)
        NodeUpdater.set(composerImpl, ComposeUiNode.SetCompositeKeyHash, compositeHash)
        NodeUpdater.reconcile(composerImpl)
        NodeUpdater.set(composerImpl, ComposeUiNode.SetModifier, materialized)
        // labelMode 0 is the default mode, which builds the indicator-offset interactions and
        // drives modeAnimation toward 0. Any other value drives modeAnimation toward 1 and uses
        // the caller's interactionSource for the ripple.
        val defaultMode = labelMode == 0
        val selectedFraction = if (selected) 1.0f else 0.0f
        val tokens = MotionSchemeKeyTokens.DefaultSpatial
        // Both animations use the DefaultSpatial motion spec; selectionAnimation heads to 1 when
        // selected and to 0 otherwise.
        val selectionAnimation = Animations.animateFloat(selectedFraction, ComposeUtils.motionSpec(tokens, composerImpl), composerImpl, 0, 28)
        val modeAnimation = Animations.animateFloat(if (defaultMode) 0.0f else 1.0f, ComposeUtils.motionSpec(tokens, composerImpl), composerImpl, 0, 28)
        var labelState = composerImpl.rememberedValue()
        if (labelState === empty) {
            // Built only while the slot is empty, so it keeps the defaultMode, labelStyle and
            // selectedLabelStyle of the first composition.
            labelState = StateFactory.derived(LabelVisibility(defaultMode, labelStyle, selectedLabelStyle, modeAnimation, 1))
            composerImpl.updateRememberedValue(labelState)
        }
        val animatedLabel = labelState as ObservedState
        // labelContent gets its own replace group with a fixed key.
        composerImpl.startReplaceGroup(-1950043088)
        val labelContent = LambdaFactory.rememberLambda(144656166, LabelContent(selected, colors, enabled, label, animatedLabel), composerImpl)
        composerImpl.endReplaceGroup()
        val indication: IndicatorInteractions?
        if (defaultMode) {
            // Each branch opens and closes a replace group with its own key, so switching
            // labelMode swaps groups instead of reading the other branch's remembered slots as its
            // own.
            composerImpl.startReplaceGroup(-1949560201)
            val density = composerImpl.consume(UiLocals.density) as ScreenDensity
            // Rebuilt when density changes or when the 56.0f slot (bits 13-15) reads 4.
            val densityChanged = composerImpl.changed(density) or ((dirty and 0xe000) == 16384)
            var offsetValue = composerImpl.rememberedValue()
            if (densityChanged || offsetValue === empty) {
                offsetValue = IndicatorOffset(density, itemSize, 0)
                composerImpl.updateRememberedValue(offsetValue)
            }
            @Suppress("UNCHECKED_CAST")
            val offset = offsetValue as () -> Any?
            val sourceChanged = ((dirty1 and 0x1c00000) == 8388608) or composerImpl.changed(offset)
            var interactionValue = composerImpl.rememberedValue()
            if (sourceChanged || interactionValue === empty) {
                interactionValue = IndicatorInteractions(offset, interactionSource)
                composerImpl.updateRememberedValue(interactionValue)
            }
            indication = interactionValue as IndicatorInteractions
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1948790440)
            composerImpl.endReplaceGroup()
            indication = null
        }
        // Outside default mode indication is null, so the ripple follows the caller's
        // interactionSource directly.
        val rippleSource: ItemInteractions = indication ?: fallbackSource
        val indicatorColor = colors.indicatorColor
        // The alpha and progress lambdas are recreated only when the animation state objects
        // themselves differ, not when their values change.
        val selectionChanged = composerImpl.changed(selectionAnimation)
        var indicatorAlphaValue = composerImpl.rememberedValue()
        if (selectionChanged || indicatorAlphaValue === empty) {
            indicatorAlphaValue = AlphaProvider(selectionAnimation, 4)
            composerImpl.updateRememberedValue(indicatorAlphaValue)
        }
        @Suppress("UNCHECKED_CAST")
        val indicatorAlpha = indicatorAlphaValue as () -> Any?
        val modeChanged = composerImpl.changed(modeAnimation)
        var labelProgressValue = composerImpl.rememberedValue()
        if (modeChanged || labelProgressValue === empty) {
            labelProgressValue = AlphaProvider(modeAnimation, 5)
            composerImpl.updateRememberedValue(labelProgressValue)
        }
        @Suppress("UNCHECKED_CAST")
        val labelProgress = labelProgressValue as () -> Any?
        val shifted = dirty shl 3
        val shifted1 = dirty1 shl 3
        barItemLayout(
            rippleSource, indicatorColor, indicatorShape, indicatorAlpha, coloredIcon, labelMode, labelProgress, labelContent,
            spacing, iconOffset, labelOffset, composerImpl,
            ((dirty shr 3) and 0x380) or 0x6000 or ((dirty1 shr 3) and 0x70000) or (0xe000000 and shifted) or (shifted and 0x70000000),
            ((dirty shr 27) and 0xe) or (shifted1 and 0x70) or (shifted1 and 0x380)
        )
        // Closes the node opened before the animations; every child emitted by barItemLayout lives
        // inside it.
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    // A non-null scope means this body can be re-run on its own; the restart block captures the
    // original changed and changed1, not the computed dirty words.
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = BarItemRestart(
            selected, onClick, icon, indicatorShape, labelStyle, selectedLabelStyle, spacing, iconOffset, labelOffset,
            colors, modifier, enabled, label, labelMode, interactionSource, changed, changed1
        )
    }
}

/**
 * Emits the item's inner node and its children in a fixed order: ripple box, indicator box, icon
 * box, then an optional label box, each tagged with a layout id string. The measure policy is
 * LabeledItemPolicy when a label exists and IconItemPolicy otherwise.
 */
fun barItemLayout(
    rippleSource: ItemInteractions, indicatorColor: Long, indicatorShape: ShapeSpec, indicatorAlpha: () -> Any?,
    icon: Modifier2, labelMode: Int, labelProgress: () -> Any?, label: Modifier2?, spacing: ItemArrangement,
    iconOffset: Float, labelOffset: Float, composer: Composer, changed: Int, changed1: Int,
) {
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(-1964418729)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(rippleSource)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.changed(indicatorColor)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.changed(indicatorShape)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.changedInstance(indicatorAlpha)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composerImpl.changedInstance(icon)) 16384 else 8192)
    if ((0x30000 and changed) == 0) dirty = dirty or (if (composerImpl.changed(labelMode)) 131072 else 65536)
    if ((changed and 0x180000) == 0) dirty = dirty or (if (composerImpl.changedInstance(labelProgress)) 1048576 else 524288)
    if ((changed and 0xc00000) == 0) dirty = dirty or (if (composerImpl.changedInstance(label)) 8388608 else 4194304)
    if ((changed and 0x6000000) == 0) dirty = dirty or (if (composerImpl.changed(spacing)) 67108864 else 33554432)
    if ((changed and 0x30000000) == 0) dirty = dirty or (if (composerImpl.changed(4.0f)) 536870912 else 268435456)
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composerImpl.changed(iconOffset)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) dirty1 = dirty1 or (if (composerImpl.changed(8.0f)) 32 else 16)
    if ((changed1 and 0x180) == 0) dirty1 = dirty1 or (if (!composerImpl.changed(labelOffset)) 128 else 256)
    // Same skip rule as barItem, with dirty1 covering only its three slots (mask 0x93).
    if (composerImpl.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x93) != 146, dirty and 1)) {
        // A semantics modifier over the empty modifier, built from ByteReader(3), is the only
        // modifier set on this node.
        val semanticsBlock = ByteReader(3)
        val emptyModifier = EmptyModifier.instance
        val cleared = SemanticsModifiers.semantics(emptyModifier, semanticsBlock)
        val policy: Any = if (label != null) {
            LabeledItemPolicy(labelMode, labelProgress, indicatorAlpha, spacing, labelOffset)
        } else {
            // Without a label, iconOffset fills both of the next two arguments and the last two
            // are 0.
            IconItemPolicy(false, indicatorAlpha, iconOffset, iconOffset, 0.0f, 0.0f)
        }
        val compositeHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = ComposeUtils.materializeModifier(composerImpl, cleared)
        composerImpl.startReusableNode()
        val inserting = composerImpl.inserting
        val nodeFactory = LayoutNode.S
        if (inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composerImpl, setPolicy, policy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composerImpl, setLocalMap, localMap)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composerImpl, setHash, compositeHash)
        NodeUpdater.reconcile(composerImpl)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composerImpl, setModifier, materialized)
        val shiftedDirty = dirty shr 3
        // Child flags re-map this function's slots. For itemIndicatorRipple, rippleSource keeps
        // bits 1-3 and indicatorShape moves from bits 7-9 to bits 4-6. For itemIndicator, shifting
        // by 3 lines up color, shape and alpha as its first three slots.
        itemIndicatorRipple(rippleSource, indicatorShape, composerImpl, (dirty and 0xe) or (shiftedDirty and 0x70))
        itemIndicator(indicatorColor, indicatorShape, indicatorAlpha, composerImpl, shiftedDirty and 0x3fe)
        // The icon box centres its content and reuses nodeFactory and the setter keys captured
        // above.
        val iconModifier = ModifierSupport.layoutId(emptyModifier, "icon")
        val center = ComposeNodes.centerAlignment
        val iconPolicy = BoxSupport.measurePolicy(center, false)
        val iconHash = composerImpl.compoundKeyHash.hashCode()
        val iconLocalMap = composerImpl.currentCompositionLocalMap
        val iconMaterialized = ComposeUtils.materializeModifier(composerImpl, iconModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, setPolicy, iconPolicy)
        NodeUpdater.set(composerImpl, setLocalMap, iconLocalMap)
        LayoutSupport.applyCompositeHash(iconHash, composerImpl, setHash, composerImpl)
        NodeUpdater.set(composerImpl, setModifier, iconMaterialized)
        // (dirty shr 12) and 0xe hands the icon's slot (bits 13-15) to emitContent as its first
        // slot.
        LayoutSupport.emitContent((dirty shr 12) and 0xe, icon, composerImpl, true)
        if (label != null) {
            composerImpl.startReplaceGroup(1071084366)
            val labelModifier = ModifierSupport.layoutId(emptyModifier, "label")
            val labelPolicy = BoxSupport.measurePolicy(center, false)
            val labelHash = composerImpl.compoundKeyHash.hashCode()
            val labelLocalMap = composerImpl.currentCompositionLocalMap
            val labelMaterialized = ComposeUtils.materializeModifier(composerImpl, labelModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, setPolicy, labelPolicy)
            NodeUpdater.set(composerImpl, setLocalMap, labelLocalMap)
            LayoutSupport.applyCompositeHash(labelHash, composerImpl, setHash, composerImpl)
            NodeUpdater.set(composerImpl, setModifier, labelMaterialized)
            // label's slot (bits 22-24) is shifted down to bits 1-3 for emitAndClose.
            ContentEmitter.emitAndClose((dirty shr 21) and 0xe, label, composerImpl, true, false)
        } else {
            composerImpl.startReplaceGroup(1071165090)
            composerImpl.endReplaceGroup()
        }
        // Closes the node opened near the top of this body.
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = BarItemLayoutRestart(
            rippleSource, indicatorColor, indicatorShape, indicatorAlpha, icon, labelMode, labelProgress, label,
            spacing, iconOffset, labelOffset, changed, changed1
        )
    }
}

/**
 * Thin restartable wrapper: (dirty and 0x13) != 18 checks both slots' value-2 bits and bit 0. When
 * it runs, it forwards both slots (dirty and 0x7e) to ItemControls.toggle.
 */
fun toggleItem(checked: Boolean, onToggle: () -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(-1339183247)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(checked)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.changedInstance(onToggle)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        ItemControls.toggle(checked, onToggle, composerImpl, dirty and 0x7e)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = ToggleRestart(checked, onToggle, changed, 1)
    }
}

/**
 * Every slot is recomputed with changed(), whatever the caller passed, and then ORed with changed.
 * The skip test, 0x93 against 146, covers items, onItem and modifier.
 */
fun itemColumn(items: List<Any?>, onItem: (Any?) -> Unit, modifier: UiModifier, composer: Composer, changed: Int) {
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(1315014224)
    val dirty = (if (composerImpl.changed(items)) 4 else 2) or changed or
        (if (composerImpl.changedInstance(onItem)) 32 else 16) or (if (composerImpl.changed(modifier)) 256 else 128)
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // b.c receives modifier and 1.0f, and its result becomes the column's modifier.
        val filled = androidx.compose.foundation.layout.b.c(modifier, 1.0f)
        // The row lambda is rebuilt when items (slot reads 4) or onItem (slot reads 32) differ.
        // modifier is not captured by it, so a modifier change alone keeps the old lambda.
        val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
        var content = composerImpl.rememberedValue()
        if (invalid || content === ComposerSentinels.empty) {
            content = ItemListContent(items, onItem, 1)
            composerImpl.updateRememberedValue(content)
        }
        @Suppress("UNCHECKED_CAST")
        ListSupport.column(filled, null, null, null, null, null, false, content as (Any?) -> Unit, composerImpl, 0, 254)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = ItemListRestart(items, onItem, modifier, changed, 0)
    }
}

/**
 * Shows a dialog with text resolved from TextKeys.lazyKey and onDismiss as its dismiss action,
 * plus a remembered SheetContent lambda that holds entry, onChange and onConfirm.
 */
fun itemSheet(
    entry: ItemEntry, onChange: (Any?) -> Unit, onDismiss: () -> Unit, onConfirm: () -> Unit,
    composer: Composer, changed: Int,
) {
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(2141772180)
    // All four slots come from changedInstance, so entry and the lambdas are compared by instance
    // identity.
    val dirty = changed or (if (composerImpl.changedInstance(entry)) 4 else 2) or
        (if (composerImpl.changedInstance(onChange)) 32 else 16) or
        (if (composerImpl.changedInstance(onDismiss)) 256 else 128) or
        (if (composerImpl.changedInstance(onConfirm)) 2048 else 1024)
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // ((dirty shr 3) and 0x70) moves onDismiss's slot (bits 7-9) into the second slot,
        // matching its position in the Dialogs.show call; 0x30000 is passed as a fixed flag.
        Dialogs.show(
            TextResolver.resolve(TextKeys.lazyKey.value as TextKey, composerImpl), onDismiss, false, null, null,
            LambdaFactory.rememberLambda(-1930596695, SheetContent(entry, onChange, onConfirm, 6), composerImpl),
            composerImpl, ((dirty shr 3) and 0x70) or 0x30000, 28
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = SheetRestart(entry, onChange, onDismiss, onConfirm, changed, 9, false)
    }
}

/**
 * Draws the selection indicator: a box tagged "indicator" whose modifier is a layer built from
 * AlphaLayer(alpha, 10), with a background of color in shape on top.
 */
fun itemIndicator(color: Long, shape: ShapeSpec, alpha: () -> Any?, composer: Composer, changed: Int) {
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(-273382589)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(color)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.changed(shape)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.changedInstance(alpha)) 256 else 128)
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val indicatorModifier = ModifierSupport.layoutId(EmptyModifier.instance, "indicator")
        // The layer block is rebuilt only when alpha's slot reads 256 (bits 7-9 different); color
        // and shape changes reuse it.
        val alphaChanged = (dirty and 0x380) == 256
        var layer = composerImpl.rememberedValue()
        if (alphaChanged || layer === ComposerSentinels.empty) {
            layer = AlphaLayer(alpha, 10)
            composerImpl.updateRememberedValue(layer)
        }
        @Suppress("UNCHECKED_CAST")
        BoxSupport.box(
            LambdaFactory.background(UiFunctions.layerModifier(indicatorModifier, layer as (Any?) -> Unit), color, shape),
            composerImpl, 0
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = IndicatorRestart(color, shape, alpha, changed)
    }
}

/**
 * Draws the press feedback: a box tagged "indicatorRipple", clipped to shape, carrying an
 * indication that follows source and a ripple built with the same shape.
 */
fun itemIndicatorRipple(source: ItemInteractions, shape: ShapeSpec, composer: Composer, changed: Int) {
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(-629069867)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(source)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.changed(shape)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        BoxSupport.box(
            Indications.indication(
                LambdaFactory.clip(ModifierSupport.layoutId(EmptyModifier.instance, "indicatorRipple"), shape),
                source, Ripples.ripple(false, 0.0f, 0L, shape, 247)
            ),
            composerImpl, 0
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = RippleRestart(8, changed, source, shape)
    }
}

/**
 * Rail counterpart of barItem. It builds the same selectable minimum-size outer node, remembered
 * size state and default-mode indicator interactions. It has only a selection animation, though,
 * and its label lambda is an ItemLabelContent built before the node is opened.
 */
fun railItem(
    selected: Boolean, onClick: () -> Unit, icon: Modifier2, labelStyle: LabelStyle, indicatorShape: ShapeSpec,
    indicatorWidth: Float, indicatorHeight: Float, topPadding: Float, labelSpacing: Float, bottomPadding: Float,
    colors: ItemColors, modifier: UiModifier, enabled: Boolean, label: Modifier2?, labelMode: Int,
    interactionSource: MutableItemInteractions, composer: Composer, changed: Int, changed1: Int,
) {
    val fallbackSource = interactionSource
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(2075155418)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(selected)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.changedInstance(icon)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.changed(labelStyle)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composerImpl.changed(indicatorShape)) 16384 else 8192)
    if ((changed and 0x30000) == 0) dirty = dirty or (if (composerImpl.changed(56.0f)) 131072 else 65536)
    if ((changed and 0x180000) == 0) dirty = dirty or (if (composerImpl.changed(indicatorWidth)) 1048576 else 524288)
    if ((changed and 0xc00000) == 0) dirty = dirty or (if (composerImpl.changed(indicatorHeight)) 8388608 else 4194304)
    if ((changed and 0x6000000) == 0) dirty = dirty or (if (composerImpl.changed(topPadding)) 67108864 else 33554432)
    if ((changed and 0x30000000) == 0) dirty = dirty or (if (composerImpl.changed(labelSpacing)) 536870912 else 268435456)
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composerImpl.changed(bottomPadding)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) dirty1 = dirty1 or (if (composerImpl.changed(colors)) 32 else 16)
    if ((changed1 and 0x180) == 0) dirty1 = dirty1 or (if (composerImpl.changed(modifier)) 256 else 128)
    if ((changed1 and 0xc00) == 0) dirty1 = dirty1 or (if (composerImpl.changed(enabled)) 2048 else 1024)
    if ((changed1 and 0x6000) == 0) dirty1 = dirty1 or (if (composerImpl.changedInstance(label)) 16384 else 8192)
    if ((changed1 and 0x30000) == 0) dirty1 = dirty1 or (if (composerImpl.changed(labelMode)) 131072 else 65536)
    if ((changed1 and 0x180000) == 0) dirty1 = dirty1 or (if (composerImpl.changed(interactionSource)) 1048576 else 524288)
    // Same skip rule as barItem; dirty1 here has seven slots, checked with 0x92493 against 599186.
    if (composerImpl.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x92493) != 599186, dirty and 1)) {
        val iconColor = if (!enabled) colors.disabledIconColor else if (selected) colors.selectedIconColor else colors.unselectedIconColor
        val coloredIcon = LambdaFactory.rememberLambda(1119868672, IconColorContent(iconColor, icon, 1), composerImpl)
        composerImpl.startReplaceGroup(-803287569)
        val labelContent = LambdaFactory.rememberLambda(1062206119, ItemLabelContent(selected, labelStyle, colors, enabled, label), composerImpl)
        composerImpl.endReplaceGroup()
        var sizeValue = composerImpl.rememberedValue()
        val empty = ComposerSentinels.empty
        if (sizeValue === empty) {
            sizeValue = IntState(0)
            composerImpl.updateRememberedValue(sizeValue)
        }
        val itemSize = sizeValue as IntState
        val selectable = ComposeUtils.selectableModifier(modifier, selected, interactionSource, null, enabled, AccessibilityRole(4), onClick)
        val minSizeKey = SizeTokens.minTouchTarget
        val sized = androidx.compose.foundation.layout.b.a(
            selectable, (composerImpl.consume(minSizeKey) as TouchTarget).size, (composerImpl.consume(minSizeKey) as TouchTarget).size
        )
        var sizeCallback = composerImpl.rememberedValue()
        if (sizeCallback === empty) {
            sizeCallback = SizeCallback(itemSize, 0)
            composerImpl.updateRememberedValue(sizeCallback)
        }
        @Suppress("UNCHECKED_CAST")
        val placed = LayoutModifiers.onPlaced(sized, sizeCallback as (Any?) -> Unit)
        val boxPolicy = BoxSupport.measurePolicy(ComposeNodes.itemAlignment, true)
        val compositeHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = ComposeUtils.materializeModifier(composerImpl, placed)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(LayoutNode.S)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, boxPolicy)
        NodeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, localMap)
        NodeUpdater.set(composerImpl, ComposeUiNode.SetCompositeKeyHash, compositeHash)
        NodeUpdater.reconcile(composerImpl)
        NodeUpdater.set(composerImpl, ComposeUiNode.SetModifier, materialized)
        val selectionAnimation = Animations.animateFloat(
            if (selected) 1.0f else 0.0f, ComposeUtils.motionSpec(MotionSchemeKeyTokens.DefaultSpatial, composerImpl), composerImpl, 0, 28
        )
        var rippleSource: ItemInteractions?
        if (labelMode == 0) {
            composerImpl.startReplaceGroup(484757512)
            val density = composerImpl.consume(UiLocals.density) as ScreenDensity
            // Rebuilt when density changes or when the 56.0f slot (bits 16-18) reads 4.
            val densityChanged = composerImpl.changed(density) or ((dirty and 0x70000) == 131072)
            var offsetValue = composerImpl.rememberedValue()
            if (densityChanged || offsetValue === empty) {
                offsetValue = IndicatorOffset(density, itemSize, 1)
                composerImpl.updateRememberedValue(offsetValue)
            }
            @Suppress("UNCHECKED_CAST")
            val offset = offsetValue as () -> Any?
            val sourceChanged = ((dirty1 and 0x380000) == 1048576) or composerImpl.changed(offset)
            var interactionValue = composerImpl.rememberedValue()
            if (sourceChanged || interactionValue === empty) {
                interactionValue = IndicatorInteractions(offset, interactionSource)
                composerImpl.updateRememberedValue(interactionValue)
            }
            val interactions = interactionValue as IndicatorInteractions
            composerImpl.endReplaceGroup()
            rippleSource = interactions
        } else {
            composerImpl.startReplaceGroup(485520546)
            composerImpl.endReplaceGroup()
            rippleSource = null
        }
        // Non-default modes fall back to the caller's interactionSource.
        if (rippleSource == null) {
            rippleSource = fallbackSource
        }
        val indicatorColor = colors.indicatorColor
        val selectionChanged = composerImpl.changed(selectionAnimation)
        var indicatorAlphaValue = composerImpl.rememberedValue()
        if (selectionChanged || indicatorAlphaValue === empty) {
            indicatorAlphaValue = AlphaProvider(selectionAnimation, 6)
            composerImpl.updateRememberedValue(indicatorAlphaValue)
        }
        @Suppress("UNCHECKED_CAST")
        val indicatorAlpha = indicatorAlphaValue as () -> Any?
        val shifted = dirty shl 3
        railItemLayout(
            rippleSource, indicatorColor, indicatorShape, coloredIcon, labelMode, labelContent, indicatorAlpha,
            indicatorWidth, indicatorHeight, topPadding, labelSpacing, bottomPadding, composerImpl,
            ((dirty shr 6) and 0x380) or 0xc00 or ((dirty1 shr 3) and 0xe000) or (0x1c00000 and shifted) or
                (0xe000000 and shifted) or (shifted and 0x70000000),
            ((dirty shr 27) and 0xe) or ((dirty1 shl 3) and 0x70)
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = RailItemRestart(
            selected, onClick, icon, labelStyle, indicatorShape, indicatorWidth, indicatorHeight, topPadding,
            labelSpacing, bottomPadding, colors, modifier, enabled, label, labelMode, interactionSource, changed, changed1
        )
    }
}

/**
 * Rail variant of barItemLayout, with the same child order and layout ids. RailLabelPolicy is used
 * only when a label exists and labelMode is not 0. Otherwise IconItemPolicy receives whether a
 * label exists, along with indicatorWidth, indicatorHeight and both paddings.
 */
fun railItemLayout(
    rippleSource: ItemInteractions, indicatorColor: Long, indicatorShape: ShapeSpec, icon: Modifier2, labelMode: Int,
    label: Modifier2?, indicatorAlpha: () -> Any?, indicatorWidth: Float, indicatorHeight: Float, topPadding: Float,
    labelSpacing: Float, bottomPadding: Float, composer: Composer, changed: Int, changed1: Int,
) {
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(-1473868071)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(rippleSource)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.changed(indicatorColor)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.changed(indicatorShape)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.changedInstance(icon)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composerImpl.changed(labelMode)) 16384 else 8192)
    if ((0x30000 and changed) == 0) dirty = dirty or (if (composerImpl.changedInstance(label)) 131072 else 65536)
    if ((0x180000 and changed) == 0) dirty = dirty or (if (composerImpl.changedInstance(indicatorAlpha)) 1048576 else 524288)
    if ((0xc00000 and changed) == 0) dirty = dirty or (if (composerImpl.changed(indicatorWidth)) 8388608 else 4194304)
    if ((0x6000000 and changed) == 0) dirty = dirty or (if (composerImpl.changed(indicatorHeight)) 67108864 else 33554432)
    if ((0x30000000 and changed) == 0) dirty = dirty or (if (composerImpl.changed(topPadding)) 536870912 else 268435456)
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composerImpl.changed(labelSpacing)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) dirty1 = dirty1 or (if (composerImpl.changed(bottomPadding)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18, dirty and 1)) {
        val semanticsBlock = ByteReader(3)
        val emptyModifier = EmptyModifier.instance
        val cleared = SemanticsModifiers.semantics(emptyModifier, semanticsBlock)
        val policy: Any = if (label != null && labelMode != 0) {
            RailLabelPolicy(indicatorAlpha, indicatorWidth, indicatorHeight, labelSpacing)
        } else {
            IconItemPolicy(label != null, indicatorAlpha, indicatorWidth, indicatorHeight, topPadding, bottomPadding)
        }
        val compositeHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = ComposeUtils.materializeModifier(composerImpl, cleared)
        composerImpl.startReusableNode()
        val inserting = composerImpl.inserting
        val nodeFactory = LayoutNode.S
        if (inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composerImpl, setPolicy, policy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composerImpl, setLocalMap, localMap)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composerImpl, setHash, compositeHash)
        NodeUpdater.reconcile(composerImpl)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composerImpl, setModifier, materialized)
        val shiftedDirty = dirty shr 3
        itemIndicatorRipple(rippleSource, indicatorShape, composerImpl, (dirty and 0xe) or (shiftedDirty and 0x70))
        // itemIndicator gets color and shape from bits 4-9 shifted down by 3, and indicatorAlpha
        // from bits 19-21 shifted down by 12 into its third slot.
        itemIndicator(indicatorColor, indicatorShape, indicatorAlpha, composerImpl, (shiftedDirty and 0x7e) or ((dirty shr 12) and 0x380))
        val iconModifier = ModifierSupport.layoutId(emptyModifier, "icon")
        val center = ComposeNodes.centerAlignment
        val iconPolicy = BoxSupport.measurePolicy(center, false)
        val iconHash = composerImpl.compoundKeyHash.hashCode()
        val iconLocalMap = composerImpl.currentCompositionLocalMap
        val iconMaterialized = ComposeUtils.materializeModifier(composerImpl, iconModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, setPolicy, iconPolicy)
        NodeUpdater.set(composerImpl, setLocalMap, iconLocalMap)
        LayoutSupport.applyCompositeHash(iconHash, composerImpl, setHash, composerImpl)
        NodeUpdater.set(composerImpl, setModifier, iconMaterialized)
        // icon's slot (bits 10-12) becomes emitContent's first slot.
        LayoutSupport.emitContent((dirty shr 9) and 0xe, icon, composerImpl, true)
        if (label != null) {
            composerImpl.startReplaceGroup(-2087200706)
            val labelModifier = ModifierSupport.layoutId(emptyModifier, "label")
            val labelPolicy = BoxSupport.measurePolicy(center, false)
            val labelHash = composerImpl.compoundKeyHash.hashCode()
            val labelLocalMap = composerImpl.currentCompositionLocalMap
            val labelMaterialized = ComposeUtils.materializeModifier(composerImpl, labelModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, setPolicy, labelPolicy)
            NodeUpdater.set(composerImpl, setLocalMap, labelLocalMap)
            LayoutSupport.applyCompositeHash(labelHash, composerImpl, setHash, composerImpl)
            NodeUpdater.set(composerImpl, setModifier, labelMaterialized)
            // label's slot (bits 16-18) becomes emitAndClose's first slot.
            ContentEmitter.emitAndClose((dirty shr 15) and 0xe, label, composerImpl, true, false)
        } else {
            composerImpl.startReplaceGroup(-2087119982)
            composerImpl.endReplaceGroup()
        }
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = RailItemLayoutRestart(
            rippleSource, indicatorColor, indicatorShape, icon, labelMode, label, indicatorAlpha, indicatorWidth,
            indicatorHeight, topPadding, labelSpacing, bottomPadding, changed, changed1
        )
    }
}

/**
 * Lazy list composable. It remembers an item-count callback, a derived item provider, a coroutine
 * scope, a measure policy, and semantics, fling and beyond-bounds state. It then builds a modifier
 * chain and calls ItemControls.lazyLayout with the provider, the prefetch state and the policy.
 * Each remembered value is rebuilt only when the slots of the inputs it captures read as changed.
 */
fun lazyItems(
    modifier: UiModifier, state: ListState, contentPadding: ContentPadding, orientation: Orientation, flingSpec: FlingSpec,
    userScrollEnabled: Boolean, overscroll: OverscrollSpec, spacing: Float, arrangement: ArrangementSpec, config: ListConfig,
    keyProvider: (Any?) -> Any?, verticalAlignment: VerticalAlign, crossArrangement: ArrangementSpec, content: Modifier2,
    composer: Composer, changed: Int, changed1: Int,
) {
    // horizontalAlignment is read from ComposeNodes rather than passed in, but it still gets a
    // slot in dirty1 (0xc00) and takes part in the measure-policy check.
    val horizontalAlignment = ComposeNodes.horizontalAlignment
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(-572816025)
    var dirty = if ((changed and 6) == 0) changed or (if (composerImpl.changed(modifier)) 4 else 2) else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.changed(state)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.changed(contentPadding)) 256 else 128)
    // false here and 0 below are constant slots (bits 10-12 and 25-27) and go through changed()
    // like the real parameters.
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.changed(false)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composerImpl.changed(orientation.ordinal)) 16384 else 8192)
    if ((changed and 0x30000) == 0) dirty = dirty or (if (composerImpl.changed(flingSpec)) 131072 else 65536)
    if ((changed and 0x180000) == 0) dirty = dirty or (if (composerImpl.changed(userScrollEnabled)) 1048576 else 524288)
    if ((changed and 0xc00000) == 0) dirty = dirty or (if (composerImpl.changed(overscroll)) 8388608 else 4194304)
    if ((changed and 0x6000000) == 0) dirty = dirty or (if (composerImpl.changed(0)) 67108864 else 33554432)
    if ((changed and 0x30000000) == 0) dirty = dirty or (if (composerImpl.changed(spacing)) 536870912 else 268435456)
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composerImpl.changed(arrangement)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) dirty1 = dirty1 or (if (composerImpl.changedInstance(config)) 32 else 16)
    if ((changed1 and 0x180) == 0) dirty1 = dirty1 or (if (composerImpl.changedInstance(keyProvider)) 256 else 128)
    if ((changed1 and 0xc00) == 0) dirty1 = dirty1 or (if (composerImpl.changed(horizontalAlignment)) 2048 else 1024)
    if ((changed1 and 0x6000) == 0) dirty1 = dirty1 or (if (composerImpl.changed(verticalAlignment)) 16384 else 8192)
    if ((changed1 and 0x30000) == 0) dirty1 = dirty1 or (if (composerImpl.changed(crossArrangement)) 131072 else 65536)
    if ((changed1 and 0x180000) == 0) dirty1 = dirty1 or (if (composerImpl.changedInstance(content)) 1048576 else 524288)
    if (composerImpl.shouldExecute((dirty and 0x12492493) != 306783378 || (0x92493 and dirty1) != 599186, dirty and 1)) {
        val stateBits = dirty and 0x70
        // stateBits == 32 means state's slot reads 4, a different state; the same test gates the
        // remeasure, fling and beyond-bounds values below.
        val stateChanged = stateBits == 32
        var itemCountValue = composerImpl.rememberedValue()
        val empty = ComposerSentinels.empty
        if (stateChanged || itemCountValue === empty) {
            itemCountValue = ListStateCallback(state, 0)
            composerImpl.updateRememberedValue(itemCountValue)
        }
        @Suppress("UNCHECKED_CAST")
        val itemCount = itemCountValue as () -> Any?
        val shifted = dirty shr 3
        val stateFlag = shifted and 0xe
        val shifted1 = dirty1 shr 15
        // providerFlags gathers state's slot into bits 1-3, content's into bits 4-6 and
        // keyProvider's into bits 7-9.
        val providerFlags = stateFlag or (shifted1 and 0x70) or (dirty1 and 0x380)
        // content and keyProvider first pass through ListSupport.rememberUpdated; its results are
        // what the change test and ItemContentFactory receive.
        val latestContent = ListSupport.rememberUpdated(content, composerImpl)
        val latestKeys = ListSupport.rememberUpdated(keyProvider, composerImpl)
        // The slot rule used here and below: a slot of 0, or one with its 8-bit set, falls back to
        // asking changed(); a slot of 4 counts as changed; 2 or 6 counts as unchanged. Worked
        // through (flags and 0xe) xor 6, 0 gives 6 and 8 gives 14, both above 4, while 2, 4 and 6
        // give 4, 2 and 0.
        val providerChanged = (
            ((((providerFlags and 0xe) xor 6) > 4 && composerImpl.changed(state)) || (providerFlags and 6) == 4) or
                composerImpl.changed(latestContent) or composerImpl.changed(latestKeys) or composerImpl.changed(itemCount)
            )
        var providerValue = composerImpl.rememberedValue()
        if (providerChanged || providerValue === empty) {
            // Two derived values are chained, both with referential equality: intervals from the
            // content factory, then the item provider from intervals and state. The result is
            // exposed through a property reference to ObservedState.value.
            val policy = EqualityPolicies.referential
            val factory = ItemContentFactory(latestContent, latestKeys, itemCount, 17)
            val structural = StateFactory.structural
            val intervals = DerivedValue(factory, policy)
            val itemFactory = ItemProviderFactory(intervals, state, 28)
            val derivedProvider = DerivedValue(itemFactory, policy)
            providerValue = StateValueReference(
                derivedProvider, ObservedState::class.java, "value", "getValue()Ljava/lang/Object;", 0, 1
            )
            composerImpl.updateRememberedValue(providerValue)
        }
        val provider = providerValue as ItemProviderRef
        var scopeValue = composerImpl.rememberedValue()
        // The coroutine scope is remembered once and is not rebuilt by later recompositions.
        if (scopeValue === empty) {
            scopeValue = EffectScopes.scopeFor(composerImpl)
            composerImpl.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CoroutineScope
        val stateChangedAgain = stateBits == 32
        var remeasureValue = composerImpl.rememberedValue()
        if (stateChangedAgain || remeasureValue === empty) {
            remeasureValue = ListStateCallback(state, 1)
            composerImpl.updateRememberedValue(remeasureValue)
        }
        @Suppress("UNCHECKED_CAST")
        val remeasureCallback = remeasureValue as () -> Any?
        val shiftedNine = dirty shr 9
        val shiftedDirty1 = dirty1 shl 15
        // measureFlags lays the slots out so each ListMeasurePolicy input can be tested with the
        // same rule. E.g. spacing's bits 28-30 shifted right by 9 land at bits 19-21, and
        // arrangement's dirty1 bits 1-3 shifted left by 21 land at bits 22-24.
        val measureFlags = (dirty and 0xfff0) or (shiftedNine and 0x70000) or (shiftedNine and 0x380000) or
            ((dirty1 shl 21) and 0x1c00000) or (shiftedDirty1 and 0xe000000) or (shiftedDirty1 and 0x70000000)
        // The policy is rebuilt if any captured input, the remeasure callback, the scope or either
        // constant slot reads as changed.
        val policyChanged = (
            ((((measureFlags and 0x70) xor 0x30) > 32 && composerImpl.changed(state)) || (measureFlags and 0x30) == 32) or
                ((((measureFlags and 0x380) xor 0x180) > 256 && composerImpl.changed(contentPadding)) || (measureFlags and 0x180) == 256) or
                ((((measureFlags and 0x1c00) xor 0xc00) > 2048 && composerImpl.changed(false)) || (measureFlags and 0xc00) == 2048) or
                ((((0xe000 and measureFlags) xor 0x6000) > 16384 && composerImpl.changed(orientation.ordinal)) || (measureFlags and 0x6000) == 16384) or
                ((((measureFlags and 0xe000000) xor 0x6000000) > 67108864 && composerImpl.changed(horizontalAlignment)) || (measureFlags and 0x6000000) == 67108864) or
                ((((measureFlags and 0x70000000) xor 0x30000000) > 536870912 && composerImpl.changed(verticalAlignment)) || (measureFlags and 0x30000000) == 536870912) or
                ((((measureFlags and 0x380000) xor 0x180000) > 1048576 && composerImpl.changed(spacing)) || (measureFlags and 0x180000) == 1048576) or
                ((((measureFlags and 0x1c00000) xor 0xc00000) > 8388608 && composerImpl.changed(arrangement)) || (measureFlags and 0xc00000) == 8388608) or
                ((((shifted1 and 0xe) xor 6) > 4 && composerImpl.changed(crossArrangement)) || (shifted1 and 6) == 4) or
                composerImpl.changed(remeasureCallback) or
                ((((measureFlags and 0x70000) xor 0x30000) > 131072 && composerImpl.changed(0)) || (measureFlags and 0x30000) == 131072) or
                composerImpl.changed(scope)
            )
        var measurePolicy = composerImpl.rememberedValue()
        if (policyChanged || measurePolicy === empty) {
            measurePolicy = ListMeasurePolicy(
                state, orientation, contentPadding, spacing, arrangement, provider, remeasureCallback,
                verticalAlignment, crossArrangement, scope
            )
            composerImpl.updateRememberedValue(measurePolicy)
        }
        val layoutPolicy = measurePolicy as ListLayoutPolicy
        // isVertical is compared with changed() directly, so flipping orientation rebuilds the
        // semantics state even when the state slot is unchanged.
        val vertical = Orientation.Vertical
        val isVertical = orientation == vertical
        val semanticsChanged = (
            ((((stateFlag xor 6) > 4) && composerImpl.changed(state)) || (shifted and 6) == 4) or composerImpl.changed(isVertical)
            )
        var semanticsValue = composerImpl.rememberedValue()
        if (semanticsChanged || semanticsValue === empty) {
            semanticsValue = ListSemanticsState(state, isVertical)
            composerImpl.updateRememberedValue(semanticsValue)
        }
        val semantics = semanticsValue as ListSemantics
        // (dirty and 0x70000) == 131072 means flingSpec's slot (bits 16-18) reads 4.
        val flingChanged = (stateBits == 32) or ((dirty and 0x70000) == 131072)
        var flingValue = composerImpl.rememberedValue()
        if (flingChanged || flingValue === empty) {
            flingValue = FlingHandler(flingSpec, state)
            composerImpl.updateRememberedValue(flingValue)
        }
        val fling = flingValue as FlingHandler
        // bringIntoView and the layout direction come from composition locals; a change in either,
        // or a new state, rebuilds the beyond-bounds state.
        val bringIntoView = composerImpl.consume(BringIntoViewLocals.local) as BringIntoViewHandler
        val direction = composerImpl.consume(UiLocals.layoutDirection) as LayoutDirection
        val beyondChanged = (stateBits == 32) or composerImpl.changed(bringIntoView) or composerImpl.changed(direction.ordinal)
        var beyondValue = composerImpl.rememberedValue()
        if (beyondChanged || beyondValue === empty) {
            beyondValue = BeyondBoundsState(state, bringIntoView, direction)
            composerImpl.updateRememberedValue(beyondValue)
        }
        val beyondBounds = beyondValue as BeyondBoundsState
        val emptyModifier = EmptyModifier.instance
        val indicatorModifier: UiModifier
        // Scroll indicators and the key handler exist only while userScrollEnabled is true; the
        // two replace groups keep the branches' remembered slots apart.
        if (userScrollEnabled) {
            composerImpl.startReplaceGroup(-853734429)
            // indicatorFlags pairs state's slot with the constant 0 slot, moved from bits 25-27 to
            // bits 4-6.
            val indicatorFlags = stateFlag or ((dirty shr 21) and 0x70)
            val indicatorChanged = (
                ((((indicatorFlags and 0xe) xor 6) > 4 && composerImpl.changed(state)) || (indicatorFlags and 6) == 4) or
                    ((((indicatorFlags and 0x70) xor 0x30) > 32 && composerImpl.changed(0)) || (indicatorFlags and 0x30) == 32)
                )
            var indicatorValue = composerImpl.rememberedValue()
            if (indicatorChanged || indicatorValue === empty) {
                indicatorValue = ScrollIndicatorState(state)
                composerImpl.updateRememberedValue(indicatorValue)
            }
            indicatorModifier = ScrollIndicators.indicatorModifier(indicatorValue as ScrollIndicatorState, state.scrollbarState, orientation)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-853304645)
            composerImpl.endReplaceGroup()
            indicatorModifier = emptyModifier
        }
        // The chain is built from the caller's modifier outward through remeasurement,
        // await-layout, list semantics, key handling, scroll indicators, scrolling, pointer input
        // and finally ConfigModifiers.
        val baseModifier = SharedUtils.layoutSemantics(
            modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier), provider, semantics, orientation, userScrollEnabled
        )
        val verticalKeys = orientation == vertical
        val keyedModifier = if (userScrollEnabled) {
            baseModifier.then(KeyModifiers.onKey(emptyModifier, false, ScrollKeyHandler(verticalKeys, state, scope, 1)))
        } else {
            baseModifier.then(emptyModifier)
        }
        ItemControls.lazyLayout(
            provider,
            ConfigModifiers.apply(
                CommonSupport.scrollable(
                    keyedModifier.then(indicatorModifier), state, orientation, overscroll, userScrollEnabled, fling,
                    state.interactionSource, beyondBounds
                ).then(PointerModifiers.pointerInput(emptyModifier, state, ScrollPointerHandler(state, 1))),
                config, null
            ),
            state.prefetchState, layoutPolicy, composerImpl, 0
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = LazyItemsRestart(
            modifier, state, contentPadding, orientation, flingSpec, userScrollEnabled, overscroll, spacing,
            arrangement, config, keyProvider, verticalAlignment, crossArrangement, content, changed, changed1
        )
    }
}

/**
 * Like toggleItem, but both slots are always recomputed with changed() and the result goes to
 * SwitchControls.toggleSwitch.
 */
fun switchItem(checked: Boolean, onChange: ChangeHandler, composer: Composer, changed: Int) {
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(-1437916225)
    val dirty = (if (composerImpl.changed(checked)) 4 else 2) or changed or (if (composerImpl.changedInstance(onChange)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        SwitchControls.toggleSwitch(checked, onChange, composerImpl, dirty and 0x7e)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = SwitchRestart(checked, onChange, changed)
    }
}

/**
 * Supplies both composition locals: LocalProviders.second gets a state built from a remembered
 * callback, and LocalProviders.first gets an entry from rememberEntry. content then runs inside a
 * remembered ProvidedContent lambda. changed comes first in the parameter list and modifier last.
 */
fun provideBoth(changed: Int, content: Modifier2, composer: Composer, modifier: UiModifier) {
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(790527681)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.changedInstance(content)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        var holderValue = composerImpl.rememberedValue()
        val empty = ComposerSentinels.empty
        if (holderValue === empty) {
            val policy = ComposeNodes.neverEqualPolicy
            // The holder starts at null with ComposeNodes.neverEqualPolicy; it and the callback
            // below are each created once.
            val created = MutableHolder(null, policy)
            composerImpl.updateRememberedValue(created)
            holderValue = created
        }
        val holder = holderValue as ValueHolder
        var callbackValue = composerImpl.rememberedValue()
        if (callbackValue === empty) {
            callbackValue = HolderCallback(holder, 28)
            composerImpl.updateRememberedValue(callbackValue)
        }
        @Suppress("UNCHECKED_CAST")
        val callback = callbackValue as () -> Any?
        val marker = ProvideDefaults.defaultMarker
        val entry = ModifierSupport.rememberEntry(EntryKeys.defaultKey, composerImpl, 6)
        val state = SupabaseUserRef.rememberState(callback, composerImpl, 2)
        // Both values are provided in one provideValues call, so content sees the pair together;
        // the flag 56 is passed as it stands.
        val provided = arrayOf(LocalProviders.second.provides(state), LocalProviders.first.provides(entry))
        UiFunctions.provideValues(
            provided,
            LambdaFactory.rememberLambda(1070596993, ProvidedContent(modifier, holder, content, entry, callback, 12), composerImpl),
            composerImpl, 56
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = ProviderRestart(modifier, content, changed, 4)
    }
}

/**
 * Fills in whichever of the two locals is missing. With both present, content goes in a plain
 * centred box; with only first present, provideSecond is called; with only second present,
 * provideFirst is called; with neither, provideBoth is called. Each branch has its own
 * replace-group key, so moving between cases does not reuse another branch's slots.
 */
fun ensureProviders(changed: Int, content: Modifier2, composer: Composer, modifier: UiModifier) {
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(155925518)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.changedInstance(content)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // Presence is tested by consuming each local and checking for null, so a local provided as
        // null counts as absent.
        val hasFirst = composerImpl.consume(LocalProviders.first) != null
        val hasSecond = composerImpl.consume(LocalProviders.second) != null
        if (hasFirst) {
            if (hasSecond) {
                composerImpl.startReplaceGroup(-1977187922)
                val boxPolicy = BoxSupport.measurePolicy(ComposeNodes.centerAlignment, true)
                val compositeHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = ComposeUtils.materializeModifier(composerImpl, modifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(LayoutNode.S)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, boxPolicy)
                NodeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                NodeUpdater.set(composerImpl, ComposeUiNode.SetCompositeKeyHash, compositeHash)
                NodeUpdater.reconcile(composerImpl)
                NodeUpdater.set(composerImpl, ComposeUiNode.SetModifier, materialized)
                // content's slot (bits 4-6) is moved to bits 1-3 for emitAndClose.
                ContentEmitter.emitAndClose((dirty shr 3) and 0xe, content, composerImpl, true, false)
            } else {
                composerImpl.startReplaceGroup(-1976997706)
                SupabaseUserRef.provideSecond(dirty and 0x7e, content, composerImpl, modifier)
                composerImpl.endReplaceGroup()
            }
        } else if (hasSecond) {
            composerImpl.startReplaceGroup(-1976846922)
            ProvideDefaults.provideFirst(dirty and 0x7e, content, composerImpl, modifier)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1976716505)
            // Both slots pass through unchanged (0x7e), since provideBoth takes modifier and
            // content in the same slot order.
            provideBoth(dirty and 0x7e, content, composerImpl, modifier)
            composerImpl.endReplaceGroup()
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = ProviderRestart(modifier, content, changed, 3)
    }
}

/**
 * Chooses the text color with disabled first, then selected, then unselected, and passes it with
 * style and content to provideColorAndStyle. style keeps its slot (0x70) and content's slot moves
 * from bits 13-15 to bits 7-9, while the color slot is left 0.
 */
fun itemLabel(selected: Boolean, style: LabelStyle, colors: ItemColors, enabled: Boolean, content: Modifier2?, composer: Composer, changed: Int) {
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(-2136267443)
    // All five slots are always recomputed; the skip test, 0x2493 against 9362, covers them all.
    val dirty = (if (composerImpl.changed(selected)) 4 else 2) or changed or (if (composerImpl.changed(style)) 32 else 16) or
        (if (composerImpl.changed(colors)) 256 else 128) or (if (composerImpl.changed(enabled)) 2048 else 1024) or
        (if (composerImpl.changedInstance(content)) 16384 else 8192)
    if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        ListSupport.provideColorAndStyle(
            if (!enabled) colors.disabledTextColor else if (selected) colors.selectedTextColor else colors.unselectedTextColor,
            style, content, composerImpl, (dirty and 0x70) or ((dirty shr 6) and 0x380)
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = ItemLabelContent(selected, style, colors, enabled, content, changed)
    }
}

/**
 * Runs each entry of blocks on its own child builder, keeping each child's root in order. It then
 * runs block on one more child and adds a GroupEntry of that last root plus the list to the
 * current node. A builder that is not a NodeBuilder goes to raiseState.
 */
fun addGroup(builder: TreeBuilder, blocks: Array<(NodeBuilder) -> Unit>, block: (NodeBuilder) -> Unit) {
    if (builder is NodeBuilder) {
        // The array is copied first, so replacing entries in the caller's array while the blocks
        // run does not change which blocks run.
        val copies = blocks.copyOf()
        val refs = ArrayList<TreeRef>(copies.size)
        for (each in copies) {
            val child = builder.childBuilder()
            each(child)
            val node = child.currentNode()
            refs.add(TreeRef(node.root))
        }
        val last = builder.childBuilder()
        block(last)
        val lastNode = last.currentNode()
        val ref = TreeRef(lastNode.root)
        // The current node is read after all children are built, whereas addNamed reads it before.
        builder.currentNode().add(GroupEntry(ref, refs))
        return
    }
    CoroutineErrors.raiseState("impossible")
}

/**
 * Resolves "object/authenticated/" plus the PathUtils.join of "photos" and path, and pairs that
 * URL with the session's access token, token first. Without a token it reaches raiseState and then
 * returns null.
 */
suspend fun authenticatedPhotoUrl(api: StorageApi, path: String): ValuePair? {
    val url = (api.urls as UrlResolver).resolve("object/authenticated/" + PathUtils.join("photos", path))
    val session = api.session as AuthSession
    val resolver = SessionResolvers.resolverFor(session)
    // accessToken is called with true as its third argument; the result is cast to a nullable
    // String, so a missing token shows up as null.
    val token = TokenProvider.accessToken(session, resolver, true) as String?
    if (token != null) {
        return ValuePair(token, url)
    }
    CoroutineErrors.raiseState("No access token available")
    return null
}

fun appendChar(builder: TreeBuilder, c: Char) {
    builder.append(c.toString())
}

/**
 * A null closeable is ignored. RuntimeExceptions from close are rethrown, while checked exceptions
 * such as IOException are swallowed.
 */
fun closeQuietly(closeable: Closeable?) {
    if (closeable != null) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
        }
        return
    }
}

/**
 * An IntArray is widened element by element into a new LongArray, e.g. [1, -2] gives [1L, -2L]. A
 * LongArray is returned as the same instance, and anything else, null included, gives null.
 */
fun castIntArrayToLongArray(serializable: Serializable?): LongArray? = when (serializable) {
    is IntArray -> LongArray(serializable.size) { serializable[it].toLong() }
    is LongArray -> serializable
    else -> null
}

/**
 * Copies exactly count bytes in chunks of at most 8192. Example: count 20000 reads 8192, 8192,
 * then 3616. Any read returning fewer bytes than requested, or -1, reaches raiseFailure and stops
 * the loop before that chunk is written. A count of 0 or less copies nothing.
 */
@Throws(IOException::class)
fun copyBytes(input: SourceStream, output: OutputStream, count: Int) {
    var remaining = count
    val buffer = ByteArray(8192)
    while (remaining > 0) {
        val toRead = Math.min(remaining, 8192)
        val read = input.read(buffer, 0, toRead)
        if (read != toRead) {
            CoroutineErrors.raiseFailure("Failed to copy the given amount of bytes from the inputstream to the output stream.")
            break
        }
        // The write happens only after a full chunk is confirmed, so output never receives a short
        // chunk.
        remaining -= read
        output.write(buffer, 0, read)
    }
}

/**
 * Copies until read returns -1; neither stream is flushed or closed here.
 */
@Throws(IOException::class)
fun copyStream(input: InputStream, output: OutputStream) {
    val buffer = ByteArray(8192)
    while (true) {
        val read = input.read(buffer)
        if (read == -1) {
            return
        }
        output.write(buffer, 0, read)
    }
}

/**
 * Wraps only when needed: no sinks gives a NoOpEventSink, a single sink is returned as is, and two
 * or more go into a CompositeEventSink over a list view of the vararg array.
 */
fun combineAll(vararg sinks: EventSink): EventSink {
    val list = sinks.asList()
    if (list.isEmpty()) {
        return NoOpEventSink()
    }
    if (list.size == 1) {
        return list[0]
    }
    return CompositeEventSink(list)
}

/** For an APP1 segment, returns the offset after the Exif header unless a TIFF header follows it. */
fun exifOffsetIfNotTiff(marker: Int, bytes: ByteArray): Int? {
    // Only marker 65505 is examined; any other marker returns null.
    if (marker == 65505) {
        val offset = findExifHeader(bytes)
        if (offset != null) {
            var index: Int = offset
            // The TIFF test needs at least three bytes past the header; with fewer, the header
            // offset is returned as is.
            if (bytes.size - index >= 3) {
                val first = bytes[index]
                var bigEndian = false
                // Two byte patterns at index are recognised: 73, 73, 42, or 77, 77 followed by a
                // zero byte. Either one makes the function return null.
                val littleEndian = first.toInt() == 73 && bytes[index + 1].toInt() == 73 && bytes[index + 2].toInt() == 42
                if (first.toInt() == 77 && bytes[index + 1].toInt() == 77) {
                    index += 2
                    if (bytes[index].toInt() == 0) {
                        bigEndian = true
                    }
                }
                if (littleEndian || bigEndian) {
                    return null
                }
            }
            return offset
        }
    }
    return null
}

/**
 * Looks for the letters E, x, i, f in any case followed by a zero byte, trying start positions 0
 * to 4 only. It returns the index just past a six-byte window, so a match at position 1 returns 7.
 * The sixth byte of the window is not checked.
 */
fun findExifHeader(bytes: ByteArray): Int? {
    for (i in 0 until 5) {
        val end = i + 6
        // A window that would run past the end stops the search, since every later start would
        // too.
        if (end > bytes.size) {
            break
        }
        if (matchIgnoreCase(bytes[i], 'E') && matchIgnoreCase(bytes[i + 1], 'x') && matchIgnoreCase(bytes[i + 2], 'i') &&
            matchIgnoreCase(bytes[i + 3], 'f') && bytes[i + 4].toInt() == 0
        ) {
            return end
        }
    }
    return null
}

/**
 * Same parsing chain as primaryColorOf, applied to secondaryHex.
 */
fun secondaryColorOf(palette: ThemePalette): PrimaryColor? =
    palette.secondaryHex?.let { StringEncoder.parseNumber(16, it) }?.let { PrimaryColor(ComposeUtils.colorFromLong(it.toLong())) }
