package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The Compose calls of the device-mode and session gates (ContentLambda5, ComposeSwitchLambda)
 * whose real names Java cannot write: functions taking a Color value class are compiled under
 * mangled names. Each forwards to the library member of the same meaning.
 */
object GateCalls {
    /** Modifier.background(color, shape), the colour as its packed value. */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** The device's PIN length as the session gate reads it: 0 while none is stored (as setPinLength stores 0). */
    @JvmStatic fun pinLength(profile: DevicePreferences): Flow<Int> = profile.pinLengthFlow.map { it ?: 0 }
}
