/*
 * Top-level helpers that adapt library calls for the rest of the app. They cover Compose wrappers
 * that turn default-mask bits into the callee's defaults, decoders for values packed into a Long,
 * an HTTP Content-Length check, TIFF naming and field lookup, Kotlin reflection accessors and a
 * lenient date parser. The functions keep no shared state. The only calls between them are in
 * withBrushTint, which feeds unwrapBrush's result into resolveBrush.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("ComposeUtils")

package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.compose.foundation.clickable

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.contextmenu.addProcessedTextContextMenuItems
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.material3.WideNavigationRailValue
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.text.TextRange

import androidx.compose.ui.text.TextStyle
import androidx.media3.datasource.DataSpec
import com.ashampoo.kim.format.tiff.TiffDirectory
import com.ashampoo.kim.format.tiff.TiffField
import com.ashampoo.kim.format.tiff.constant.TiffDirectoryType
import com.ashampoo.kim.format.tiff.taginfo.TagInfo
import io.ktor.http.HttpMethod

import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Locale
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.javaConstructor
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.LocalDate
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.input.TextFieldState
import kotlin.reflect.KFunction

/**
 * Composes a text field body. The trailing Ints carry change and default bits; TextField's own
 * restart block re-invokes it.
 */
fun RenderSurface(
    rab1: TextFieldState?,
    rs: Modifier?,
    improveLowLatency: Boolean,
    hcb1: TextStyle?,
    l8b1: TextFieldLabelPosition?,
    jp: KeyboardOptions?,
    ep: KeyboardActionHandler?,
    s8b1: TextFieldLineLimits?,
    ot: ScrollState?,
    k5a1: Shape?,
    u6b1: FieldColors?,
    oy: PaddingValues?,
    wx: Composer?,
    i: Int,
    i1: Int,
    i2: Int
) {
    // material3's TextField(state, ...): i and i1 carry its change bits and i2 its default mask (bit
    // 16 = keyboardOptions); the arguments the copy recomputed take TextField's own defaults.
    Material3Composables.textField(rab1, rs, if ((i2 and 0x10000) != 0) KeyboardOptions.Default else jp, ep, s8b1, wx)
}

/**
 * The Long packs the selection with the start in the high 32 bits and the end in the low 32 bits,
 * so (3L shl 32) or 7L becomes TextRange(3, 7).
 */
internal fun populateAppChooser(
    s5b1: TextContextMenuBuilderScope,
    context: Context,
    z: Boolean,
    sequence: CharSequence,
    l: Long
) {
    s5b1.addProcessedTextContextMenuItems(context, z, sequence, TextRange((l shr 32).toInt(), l.toInt()))
}

/**
 * A null or negative declared length, or any HEAD request, skips the check. Otherwise a declared
 * 100 with 90 bytes received throws IllegalStateException, while equal counts return normally.
 */
internal fun checkContentLength(contentLength: Long?, handshakeLength: Long, agreement: HttpMethod) {
    if (contentLength == null) {
        return
    }
    if (contentLength >= 0 && agreement != HttpMethod.Head) {
        if (contentLength != handshakeLength) {
            throw IllegalStateException("Content-Length mismatch: expected $contentLength bytes, but received $handshakeLength bytes")
        }
    }
}

/**
 * The Long is a packed Offset: x as raw float bits in the high 32 bits, y in the low 32. Every
 * edge counts as inside, so Rect(0, 0, 10, 10) contains (10, 5).
 */
internal fun Rect.rectContainsOffset(f: Long): Boolean {
    val a: Float = this.left
    val c: Float = this.right
    val x: Float = java.lang.Float.intBitsToFloat((f shr 32).toInt())
    if (a <= x && x <= c) {
        val b: Float = this.top
        val d: Float = this.bottom
        val y: Float = java.lang.Float.intBitsToFloat((4294967295L and f).toInt())
        if (b <= y && y <= d) {
            return true
        }
        return false
    }
    return false
}

/**
 * Ids 2 to 6 map to fixed SubIFD names (5 gives SubIFD0) and -1 gives Unknown. Any other id is
 * matched against TiffDirectoryType entries by typeId. An id matching no entry, say 99, yields
 * "Unknown type 99".
 */
fun getSubIfdName(i: Int): String {
    return when (i) {
        2 -> {
            "SubIFD1"
        }

        3 -> {
            "SubIFD2"
        }

        4 -> {
            "SubIFD3"
        }

        5 -> {
            "SubIFD0"
        }

        6 -> {
            "SubIFD4"
        }

        else -> {
            if (i == -1) {
                "Unknown"
            } else {
                TiffDirectoryType.entries.firstOrNull { it.typeId == i }?.displayName
                    ?: "Unknown type ${i}"
            }
        }
    }
}

fun findHandler(
    list: ArrayList<TiffDirectory>,
    p3b1: TagInfo
): TiffField? {
    return TiffDirectory.findTiffField(list, p3b1)
}

internal fun KotlinType.unwrapBrush(): KotlinType? {
    return TypeWithEnhancementKt.getEnhancement(this)
}

fun buildRtpUri(i: Int): DataSpec {
    val locale = Locale.US
    val uri = Uri.parse("rtp://0.0.0.0:" + i)
    return DataSpec(uri)
}

/**
 * These three accessors return null when the callable or property has no matching Java
 * constructor, field or method.
 */
internal fun getConstructorOf(zm: KFunction<Any?>): Constructor<*>? {
    return zm.javaConstructor
}

internal fun getFieldOf(wn: KProperty<*>): Field? {
    return wn.javaField
}

internal fun getMethodOf(zm: KFunction<Any?>): Method? {
    return zm.javaMethod
}

/**
 * Takes bt's enhancement through unwrapBrush and wraps this type with it via resolveBrush.
 */
fun UnwrappedType.withBrushTint(bt: KotlinType): UnwrappedType? {
    return this.resolveBrush(bt.unwrapBrush())
}

/**
 * When bit 0 of i1 is set, value is treated as defaulted and the rail starts Collapsed. i is
 * forwarded as the change bits, and the mask passed on is 0.
 */
fun RememberNavigationRailState(value: WideNavigationRailValue?, wx: Composer?, i: Int, i1: Int): RailState {
    var v = value
    if ((i1 and 1) != 0) {
        v = WideNavigationRailValue.Collapsed
    }
    return Material3Composables.rememberWideNavigationRailState(v, wx, i, 0)
}

/**
 * The block is cast unchecked to a FlowCollector lambda. buffer lets it emit ahead of a slow
 * collector, up to the default capacity.
 */
fun bufferedFlow(ga: Function2<*, *, *>): Flow<*> {
    return flow(ga as suspend FlowCollector<Any?>.() -> Unit).buffer(Channel.BUFFERED)
}

/**
 * Parses a date string with the standard parser, falling back to the "MM/DD/YYYY" layout.
 *
 * @param s The input string.
 * @return A [LocalDate] if successful, or null if the format is invalid.
 */
fun parseDate(s: String): LocalDate? {
    return try {
        LocalDate.parse(s)
    } catch (e: Exception) {
        // The fallback reads fixed columns, so anything under ten characters returns null at once.
        if (s.length < 10) return null

        // Read month, day and year at fixed positions
        try {
            // "12/25/2024" reads month 12, day 25 and year 2024; columns 2 and 5 are never
            // inspected.
            val month = s.substring(0, 2).toIntOrNull() ?: return null
            val day = s.substring(3, 5).toIntOrNull() ?: return null
            val year = s.substring(6, 10).toIntOrNull() ?: return null
            // Out-of-range parts such as month 13 or 02/30 make the constructor throw, and the
            // catch turns that into null.
            LocalDate(year, month, day)
        } catch (e2: Exception) {
            null
        }
    }
}

/**
 * Returns this node's clipped bounding box in the root with both corners mapped to the screen.
 */
internal fun LayoutCoordinates.getLocalBounds(): Rect {
    // Passing true clips the box to the ancestors' bounds before expressing it in root
    // coordinates.
    val f: Rect = findRootCoordinates().localBoundingBoxOf(this, true)
    // The corners are mapped to the screen separately. The bottom-right Offset is packed by hand,
    // with x in the high 32 bits and y in the low 32.
    val q: Long = findRootCoordinates().localToScreen(f.topLeft).packedValue
    val c = f.right
    val d = f.bottom
    return Rect(
        Offset(q),
        findRootCoordinates().localToScreen(Offset(
            (java.lang.Float.floatToRawIntBits(c).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(d).toLong() and 4294967295L))
        )
    )
}

internal fun UnwrappedType.resolveBrush(bt: KotlinType?): UnwrappedType? {
    return TypeWithEnhancementKt.wrapEnhancement(this, bt)
}

/**
 * Shifts 0 to 14 up by one and maps 16 to 17. Every other value, including 15 and negatives, maps
 * to 0.
 */
fun shiftIndex(i: Int): Int {
    return when (i) {
        in 0..14 -> {
            i + 1
        }

        16 -> {
            17
        }

        else -> {
            0
        }
    }
}

/**
 * foundation's clickable as ScreenContent case 0 calls it: each bit of [defaults] (1 enabled,
 * 2 the label, 4 the role) takes clickable's own default for that argument. The role is
 * typed Any so that the name stays unmangled for Java.
 */
fun clickable(
    modifier: androidx.compose.ui.Modifier, enabled: Boolean, onClickLabel: String?, role: Any?,
    onClick: () -> Unit, defaults: Int,
): androidx.compose.ui.Modifier =
    modifier.clickable(enabled = if (defaults and 1 != 0) true else enabled, onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
        role = if (defaults and 4 != 0) null else role as androidx.compose.ui.semantics.Role?, onClick = onClick)
