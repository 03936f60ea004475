package unnamed

import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The icon slot of a segmented button (UiHelpers.showToggleCard's default icon, kind 5): the check
 * mark while the segment is selected, nothing otherwise.
 */
class CheckIconLambda(@JvmField val kind: Byte, @JvmField val selected: Boolean) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = { SegmentedButtonDefaults.Icon(active = selected) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
