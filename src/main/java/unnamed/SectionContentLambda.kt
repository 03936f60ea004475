package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/**
 * The inside of a segmented button (UiHelpers.showLabeledSection, kind 23): the icon then the
 * label, side by side and vertically centred. [motionSpec] is the motion the segment's content
 * follows. The icon and label are composable lambdas (ComposableLambdaImpl from the Java callers).
 */
class SectionContentLambda(
    @JvmField val icon: Any,
    @JvmField val label: Any,
    @JvmField val motionSpec: FiniteAnimationSpec<*>,
    @JvmField val kind: Byte,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable () -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(ButtonDefaults.IconSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            (icon as @Composable () -> Unit)()
            (label as @Composable () -> Unit)()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
