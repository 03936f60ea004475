/*
 * Suspends while animating the given Animatable back to 0 with default settings.
 */
package unnamed

internal suspend fun zeroFloatSuspend(target: androidx.compose.animation.core.Animatable<Float, *>) {
    target.animateTo(targetValue = 0.0f)
}
