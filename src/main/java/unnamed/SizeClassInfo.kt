package unnamed

import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable

/** The window's size class and posture, which choose between the navigation rail and the drawer. */
object SizeClassInfo {
    val current: WindowAdaptiveInfo
        @Composable get() = currentWindowAdaptiveInfo()
}
