@file:JvmName("ValueSetterParts")

package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

// What ValueSetter kinds 4 and 25 need from Kotlin: compose-ui's value-class members, which Java can't
// call (their JVM names are mangled) or box.

/** Kind 4: the coordinates' size, packed (width in the high 32 bits, height in the low). */
fun packedSize(coordinates: LayoutCoordinates): Long = coordinates.size.packedValue

/** Kind 25: the boxed IntSize in pixels as a float Size (IntSize.toSize), boxed for the state. */
fun toSize(size: Any): Any = (size as IntSize).toSize()
