package unnamed

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes
import kotlinx.coroutines.CancellableContinuation

// The small classes that DispatchingFunction's cases take, written from those cases.

/** The continuation a waiter parks; DispatchingFunction case 3 cancels it with the cause and clears it. */
class CancellableHolder {
    @JvmField var continuation: CancellableContinuation<*>? = null
}

/** An upper-bound erasure's request: the type parameter and its erasure attributes (DispatchingFunction case 6's argument). */
class ErasureRequest(@JvmField val typeParameter: TypeParameterDescriptor, @JvmField val typeAttr: ErasureTypeAttributes)

/** The owner (the compose view) of attached layout coordinates, for DispatchingFunction case 4. */
object CommonChecks {
    @JvmStatic
    fun requireOwner(coordinates: LayoutCoordinates): ScreenTransformOwner = ScreenTransformOwner
}

/** Turns a layout's local transform (a matrix's values, changed in place) into the screen's (compose-ui's transformToScreen). */
object ScreenTransformOwner {
    fun applyValues(coordinates: LayoutCoordinates, values: FloatArray) {
        coordinates.transformToScreen(Matrix(values))
    }
}
