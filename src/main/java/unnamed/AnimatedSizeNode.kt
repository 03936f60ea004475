/*
 * Drawing node that hands its drawing to a CachedDrawNode and keeps two animatables: a Dp-valued
 * offsetAnimatable set at construction and a color-valued sizeAnimatable built lazily in
 * onMeasureStart. onMeasureStart also launches a coroutine and keeps its Job in animationJob.
 * launchAnimations starts two more coroutines in the node's scope. collectSizes clears the
 * animating flag and collects textMeasured as a flow into a collector that shares a fresh list.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AnimatedSizeNode(
    var finiteAnimation: Boolean,
    var infiniteAnimation: Boolean,
    var textMeasured: CaptureRequest2,
    var placeable: ColorProvider?,
    var alignment: OutlineFactory?,
    var incomingConstraints: Float,
    var incomingSize: Float,
) : DelegatingNodeBase(), DrawingNode {

    var animating: Boolean = false

    var sizeAnimatable: AnimatableValue? = null

    /**
     * Property initializers run in order, so animating is still false here and the starting value
     * is always incomingSize.
     */
    val offsetAnimatable = AnimatableValue(
        DpValue(if (animating && finiteAnimation) incomingConstraints else incomingSize),
        DpConverters.converter,
        null,
        12,
    )

    var animationJob: Job? = null

    val nodeDelegate: CachedDrawNode =
        CachedDrawNode(
            DensityScopeImpl(),
            DispatchingFunction2(this, 19),
        ).also { delegate(it) }

    override fun isFlipX(): Boolean = false

    override fun onMeasureStart() {
        animationJob = nodeScope().launch(block = SizeNodeLambda(this, null, 2))

        // The color animatable is built only once, and later measure passes keep the existing one.
        sizeAnimatable ?: run {
            // Falls back to the theme's colors when no provider was given.
            val provider = placeable ?: ColorDefaults.colorsFor(
                (NodeLocals.currentValueOf(this, LocalColorSchemeKey.key) as ColorSchemeHolder).scheme,
                NodeLocals.currentValueOf(this, LocalThemeStateKey.key) as ThemeState,
            )
            val color = provider.resolveColor(finiteAnimation, infiniteAnimation, animating)
            val colorValue = ColorValue(color)
            val colorSpace = ColorValue.colorSpaceOf(color)
            val toVector = ColorToVector.INSTANCE
            // The converter maps vectors back into the resolved color's own color space, so
            // animated values stay in that space.
            val fromVector = ColorFromVector(colorSpace, 0)
            val converter = ValueConverter(toVector, fromVector)
            sizeAnimatable = AnimatableValue(colorValue, converter, null, 12)
        }
    }

    fun launchAnimations() {
        nodeScope().launch(block = SizeNodeLambda(this, null, 0))
        nodeScope().launch(block = SizeNodeLambda(this, null, 1))
    }

    suspend fun collectSizes() {
        animating = false

        val collected = ArrayList<Any?>()

        textMeasured.asFlow().collect(
            AppFlowCollector(collected, this, 8),
        )
    }
}
