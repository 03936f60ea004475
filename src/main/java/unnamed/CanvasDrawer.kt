/*
 * Bundles three unrelated callbacks behind one function type and runs the one chosen by stage.
 * Stage 0 paints a square box with a partly drawn path on a DrawSurface. Stage 1 returns a
 * ScreenModel after starting a sync in its scope. Any other stage starts a VideoPlayer and returns
 * a PlayerDisposable. The fields are untyped and are cast back per stage, so what each field holds
 * depends on the stage.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// The stage selects which of the three bundled callbacks runs.
class CanvasDrawer(
    val colorA: Any?,
    val colorB: Any?,
    val valueC: Any?,
    val paneA: Any?,
    val paneB: Any?,
    val valueA: Any?,
    val valueB: Any?,
    val drawState: Any?,
    val stage: Byte
) : (Any?) -> Any? {

    /**
     * Stage 0 constructor: paneA comes before valueC here, and each value lands in the slot that
     * the stage 0 branch casts.
     */
    constructor(
        colorA: ValueState<*>,
        colorB: ValueState<*>,
        paneA: StrokeStyle,
        valueC: ValueState<*>,
        valueA: Animator,
        valueB: Animator,
        paneB: StrokeStyle,
        drawState: PathCache
    ) : this(colorA, colorB, valueC, paneA, paneB, valueA, valueB, drawState, 0)

    override fun invoke(o: Any?): Any? {
        // Stages other than 0 and 1 all take the player branch, and a field of the wrong type for
        // the chosen stage throws ClassCastException.
        return when (stage.toInt()) {
            0 -> {
                val scope = o as DrawSurface
                val start = ((colorA as ValueState<*>).value as ColorValue).packed
                val c2 = ((colorB as ValueState<*>).value as ColorValue).packed
                val radius = scope.toPx(2f)

                val pane = paneA as StrokeStyle
                val inset = pane.width
                val half = inset / 2

                // Sizes and offsets are two floats packed into one long.
                val w = Float.fromBits((scope.size shr 32).toInt())

                // Equal colors need only one filled shape; otherwise a fill and a border are
                // layered in the two colors.
                if (ColorCompare.isEqual(start, c2)) {
                    // Each packed long repeats one value in both halves, so the box is square and
                    // sized from the width alone.
                    scope.drawRoundRect(
                            color = start,
                            size = (w.toRawBits().toLong() shl 32) or (w.toRawBits().toLong() and 0xffffffffL),
                            cornerRadius = (radius.toRawBits().toLong() shl 32) or
                                    (radius.toRawBits().toLong() and 0xffffffffL),
                            style = FillStyle
                    )
                } else {
                    // With width 48 and inset 4, the fill starts at (4, 4) with size 40, and its
                    // corner radius is 4 smaller than the outer one, clamped at 0.
                    val inner = w - inset * 2
                    val innerRadius = maxOf(0f, radius - inset)
                    scope.drawRoundRect(
                            start,
                            (inset.toRawBits().toLong() shl 32) or (inset.toRawBits().toLong() and 0xffffffffL),
                            (inner.toRawBits().toLong() shl 32) or (inner.toRawBits().toLong() and 0xffffffffL),
                            (innerRadius.toRawBits().toLong() shl 32) or
                                    (innerRadius.toRawBits().toLong() and 0xffffffffL),
                            FillStyle
                    )
                    // In the same example the border outline sits at (2, 2) with size 44, so a
                    // centred stroke of width 4 covers the band from the edge to the fill.
                    val outer = w - inset
                    val outerRadius = radius - half
                    scope.drawRoundRect(
                            c2,
                            (half.toRawBits().toLong() shl 32) or (half.toRawBits().toLong() and 0xffffffffL),
                            (outer.toRawBits().toLong() shl 32) or (outer.toRawBits().toLong() and 0xffffffffL),
                            (outerRadius.toRawBits().toLong() shl 32) or
                                    (outerRadius.toRawBits().toLong() and 0xffffffffL),
                            pane
                    )
                }
                val color = ((valueC as ValueState<*>).value as ColorValue).packed

                val pct = ((valueA as Animator).state.value as Number).toFloat()
                val bend = ((valueB as Animator).state.value as Number).toFloat()

                val side = Float.fromBits((scope.size shr 32).toInt())

                // With linear interpolation, bend 0 gives the points (0.2, 0.5), (0.4, 0.7) and
                // (0.8, 0.3) times side, while bend 1 puts all three on y = 0.5, which is a
                // straight line.
                val gulp1 = Interpolation.lerp(0.4f, 0.5f, bend)
                val gulp2 = Interpolation.lerp(0.7f, 0.5f, bend)
                val inhale1 = Interpolation.lerp(0.5f, 0.5f, bend)
                val inhale2 = Interpolation.lerp(0.3f, 0.5f, bend)

                val cache = drawState as PathCache
                val segment = cache.segment
                // The cached path is rewound so the new points don't add to the ones from the
                // previous call.
                cache.path.platformPath.rewind()

                val path = cache.path
                path.moveTo(0.2f * side, inhale1 * side)
                path.lineTo(gulp1 * side, gulp2 * side)
                path.lineTo(0.8f * side, side * inhale2)

                val measure = cache.measure
                measure.setPath(path)

                // getSegment adds into segment, so segment is emptied first; a pct of 0.5 draws
                // the first half of the path's length.
                segment.platformPath.rewind()
                measure.getSegment(0.0f, measure.platformMeasure.length * pct, segment)

                scope.drawPath(segment, color, style = paneB as StrokeStyle)
                Unit
            }
            1 -> {
                val firstId = colorA as EntityId
                val secondId = colorB as EntityId
                val sessionStore = valueC as SessionStore
                val itemLoader = paneA as ItemLoader
                val syncManager = paneB as SyncManager
                val changeSender = valueA as ChangeSender
                val resources = valueB as ResourceProvider
                val trigger = drawState as SyncTrigger

                val model = ScreenModel()
                // The model is returned at once while trigger.start runs in the model's scope.
                ModelScopes.scopeOf(model).launch {
                    trigger.start(syncManager, firstId, sessionStore, changeSender, secondId, itemLoader, resources)
                }
                model
            }
            else -> {
                val player = colorA as VideoPlayer
                val scope = colorB as CoroutineScope
                val controller = valueC as PlayerController
                val playerState = paneA as PlayerUiState
                @Suppress("UNCHECKED_CAST")
                val flow = paneB as MutableStateFlow<Any?>
                @Suppress("UNCHECKED_CAST")
                val callback = valueA as (Any?) -> Any?
                val source = valueB as String
                val retryState = drawState as PlayerUiState

                // These refs let the listener and the startup monitor share the same loading flag,
                // failure flag, retry count and job.
                val loading = Ref.BooleanRef()
                loading.element = true
                val failed = Ref.BooleanRef()
                val retries = Ref.IntRef()
                val job = Ref.ObjectRef<Job>()
                val startedAt = Clocks.uptime()

                // The listener is built before the launch below, so it receives the job through a
                // ref that is filled in afterwards.
                val listener = PlaybackListener(
                        controller, playerState, flow, player, retries, loading, failed, job, startedAt,
                        callback, scope, source
                )
                player.listeners.add(listener)
                player.setMediaItem(MediaItems.build(loading, source))
                player.prepare()
                player.configure(1, true)
                player.play()

                job.element = scope.launch {
                    player.monitorStartup(loading, failed, job, source)
                }
                // This replaces any onRetry handler set earlier on the controller.
                controller.onRetry = {
                    player.retry(flow, retryState)
                }
                PlayerDisposable(job, controller, player, listener, 3)
            }
        }
    }
}
