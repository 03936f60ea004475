/*
 * Moves an animatable Dp size to targetSize, animating when asked and snapping otherwise.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector

internal suspend fun sizeAnimationSuspend(target: Animatable<Any, AnimationVector>, targetSize: Float, animated: Boolean, state: SizeBounds, animationSpec: Event3) {
    // Returns early when already at targetSize, so neither animate nor snapTo runs.
    if (Dp.isEqual((target.state.value as Dp).value, targetSize)) {
        return
    }

    if (animated) {
        val currentSize = (target.state.value as Dp).value
        // Resolver choice: a current size of 0 gives InsertEvent(0L, 0), a size equal to
        // state.value gives RequestModel, and anything else passes null.
        val specResolver = if (Dp.isEqual(currentSize, 0.0f)) {
            InsertEvent(0L, 0)
        } else if (Dp.isEqual(currentSize, state.value)) {
            RequestModel()
        } else if (Dp.isEqual(currentSize, 0.0f)) {
            EmptyCallback()
        } else {
            null
        }

        AnimationSizeHelper.animate(target = target, targetSize = targetSize, animSpec = specResolver, spec = animationSpec)
    } else {
        target.snapTo(Dp(targetSize))
    }
}
