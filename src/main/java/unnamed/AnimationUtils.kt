/*
 * Wraps Compose animations for Dp and Float targets, where the public functions pick a spring spec
 * and hand off to animateValue. animateValue remembers an Animatable and a conflated channel,
 * rebuilds a send effect whenever the target changes, and runs the animation from a launched
 * effect keyed on the channel.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.channels.Channel

private val defaultSpec = springSpec<Float>()
private val scrimSpec = springSpec(visibilityThreshold = Dp(0.4f))

@Composable
fun animateDp(targetValue: Dp, animationSpec: androidx.compose.animation.core.AnimationSpec<Dp> = scrimSpec): ValueHolder2 =
    animateValue(
        targetValue,
        ComposableLambdas.dpConverter,
        animationSpec,
        label = "DpAnimation"
    )

/**
 * Animates a Float value. When [animationSpec] is the default spec, a spec with a 0.01
 * visibility threshold is used instead.
 */
@Composable
fun animateFloat(
    targetValue: Float,
    animationSpec: androidx.compose.animation.core.AnimationSpec<Float>,
    label: String = "FloatAnimation"
): ValueHolder2 {
    // The comparison is by identity, so only the exact defaultSpec instance is swapped; its
    // replacement is remembered under a constant key and built once per call site.
    val spec = if (animationSpec === defaultSpec) {
        remember(0.01f) { springSpec(visibilityThreshold = 0.01f) }
    } else {
        animationSpec
    }

    return animateValue(targetValue, ComposableLambdas.floatConverter, spec, label = label)
}

/**
 * Animates towards [targetValue]. A non-null [targetValueOverride] replaces the visibility
 * threshold of a [SpringSpec].
 */
@Suppress("ObjectPropertyName", "ModifierId")
@Composable
private fun <T, V> animateValue(
    targetValue: T,
    typeConverter: FunctionPair<T, V>,
    animationSpec: AnimationVector,
    targetValueOverride: Float? = null,
    label: String
): ValueHolder2 {
    // Holds a state that, once set, is returned instead of the animation's own state.
    val animatable = remember { ResultUtils.mutableStateOf(null) }
    val animation = remember {
        Animatable(targetValue, typeConverter, targetValueOverride)
    }
    val listenerState = ResultUtils.rememberUpdatedState(null)

    // A new SpringSpec is built only when an override is given and it differs from the current
    // threshold; with a null override the passed spec is used unchanged.
    val animationSpec2 = if (
        targetValueOverride != null &&
        animationSpec is androidx.compose.animation.core.AnimationSpec<*> &&
        animationSpec.visibilityThreshold != targetValueOverride
    ) {
        SpringSpec(
            animationSpec.dampingRatio,
            animationSpec.stiffness,
            targetValueOverride
        )
    } else {
        animationSpec
    }

    val animationSpecState = ResultUtils.rememberUpdatedState(animationSpec2)
    // CONFLATED keeps only the newest unreceived target, so rapid target changes collapse into the
    // latest one.
    val channel = remember { Channel<T>(Channel.CONFLATED) }

    // Keyed on targetValue, so a fresh effect object is created each time the target changes.
    val sendTarget = remember(channel, targetValue) {
        EntityLoaderEffect(channel, targetValue)
    }
    sideEffect(sendTarget)

    val animateToTarget = remember(channel, animation, animationSpecState, listenerState) {
        AnimateToTargetEffect(channel, animation, animationSpecState, listenerState)
    }
    launchedEffect(channel, animateToTarget)

    return animatable.value ?: animation.state
}
