package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * SizeConversions: an IntSize's packed value as StateUpdater's kind 1 reads it (Java can't reach
 * IntSize's members): [toOffset] is the size's centre as an Offset's packed value (kind 1 pairs it
 * with half the smaller side, a radius).
 */
object SizeConversions {
    @JvmStatic
    fun toOffset(packedSize: Long): Long =
        Offset((packedSize shr 32).toInt() / 2f, (packedSize and 0xffffffffL).toInt() / 2f).packedValue
}
