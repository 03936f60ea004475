package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

// The members StateUpdateAction2 reads, written from that caller alone (no other file in the
// build names them): the reset value of its kinds 1 to 3, the text normalising of kind 4, the
// layout position and packed offset its quadrant kinds compare, and its states' reads and writes.

/** The empty state; DEFAULT is the value StateUpdateAction2 resets its second state to. */
object EmptyState : LicenseStatus {
    @JvmField
    val DEFAULT: EmptyState = this
}

object TextTransforms {
    /** The text without its surrounding blanks. */
    fun normalize(text: String): String = text.trim()
}

/** A layout's coordinates (androidx.compose.ui.layout.LayoutCoordinates). */
typealias PositionSource = LayoutCoordinates

/** A packed offset (androidx.compose.ui.geometry.Offset, its packedValue). */
typealias BoxedOffset = Offset

/** The window position of [offset] (a packed Offset) in this layout, packed. */
fun PositionSource.toWindowOffset(offset: Long): Long = localToWindow(Offset(offset)).packedValue

/** StateUpdateAction2's reads and writes of its two states' values. */
fun MutableState2.getValue(): Any? = value

fun MutableState2.setValue(newValue: Any?) {
    value = newValue
}

/** The float of [bits] (java.lang.Float.intBitsToFloat), as StateUpdateAction2 unpacks offsets. */
fun Float.Companion.intBitsToFloat(bits: Int): Float = Float.fromBits(bits)
