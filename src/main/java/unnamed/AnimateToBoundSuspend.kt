package unnamed

import androidx.compose.animation.core.AnimationEndReason

suspend fun animateToBound(
    animationHost: AnimationHost,
    targetValue: Long,
    bound: BoundSpec
) {
    // Suspends until the animation ends; the result records why it ended.
    val result = animationHost.animatable
        .animateTo(TargetPoint(targetValue), bound.animationSpec)
    // the end reason is checked but nothing is done with it
    if (result.endReason == AnimationEndReason.BoundReached) {
    }
}
