/*
 * Holds the state for one of two suspending jobs, selected by which constructor built it and
 * shared through generic fields. Each invoke runs at most once per instance, guarded by
 * usePinnable. Mode 0 stores the argument as a channel, sets the viewport target from the drag
 * node, and starts an animation. Mode 1 ignores the argument and uses the constructor's flowScope
 * as a time source to search for a size. It maps that size through mapping and applies it to the
 * focus manager when the field is unchanged.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class RequestLocationTask {
    private val mode: Byte
    private var usePinnable = false
    private var receiver: Any? = null
    private val first: Any?
    private val job: Any?
    private val second: Any?
    private val third: Any?
    private val timeoutMillis: Long

    /**
     * Mode 0 leaves receiver null until invoke stores its argument there.
     */
    constructor(viewport: ViewportSpec2, dragNode: AnchoredDragNode, decaySpec: DecayAnimationSpec, timeout: Long, job: Job) {
        this.mode = 0
        this.first = viewport
        this.second = dragNode
        this.third = decaySpec
        this.job = job
        timeoutMillis = timeout
    }

    /**
     * Mode 1 stores the mapping in the job field and the flowScope in receiver.
     */
    constructor(flowScope: FlowScope, text: String, timeout: Long, size: MeasureUtils, focusManager: FocusManager, mapping: IntMapping) {
        this.mode = 1
        receiver = flowScope
        first = text
        second = size
        third = focusManager
        job = mapping
        timeoutMillis = timeout
    }

    suspend operator fun invoke(value: Any?) {
        if (mode.toInt() == 0) {
            val viewport = first as ViewportSpec2
            val dragNode = second as AnchoredDragNode
            val decaySpec = third as DecayAnimationSpec
            val timeout = timeoutMillis
            val job = job as Job
            if (!usePinnable) {
                receiver = value
                val channel = receiver as SessionChannel
                // The target is computed from the decay spec and timeout before the animation
                // starts.
                viewport.targetValue = dragNode.targetFor(decaySpec, timeout)
                val changed = ActionLambda2(dragNode, viewport, job, channel)
                val actionLambda = ActionLambda(dragNode, viewport, decaySpec, 7)
                // Set before the suspending animate call, so a reentrant invoke returns instead of
                // starting a second animation.
                usePinnable = true
                viewport.animate(changed, actionLambda)
                return
            }
        } else {
            val text = first as String
            val size = second as MeasureUtils
            val focusManager = third as FocusManager
            val timeout = timeoutMillis
            val mapping = job as IntMapping
            if (!usePinnable) {
                val timeSource = receiver as TimeSource3
                var result: MeasureUtils? = null
                usePinnable = true
                // Empty text or an unspecified timeout skips the search, leaving result null so
                // nothing is updated.
                if (text.length != 0 && !MeasureUtils.isUnspecified(timeout)) {
                    val alarm = AlarmFunction(timeout, null, timeSource, text)
                    result = withContext(timeSource.dispatcher, SearchExecutor(18, null, timeSource, alarm, false))
                }
                if (result != null) {
                    val packed = result.packedValue
                    // Unpacks the high and low 32 bits and maps each. For example, packed = (3 shl
                    // 32) or 7 gives 3 and 7, which are repacked as map(3) and map(7).
                    val newSize = ListUtils2.pack(mapping.map((packed shr 32).toInt()), mapping.map((packed and 0xFFFFFFFF).toInt()))
                    // Applies only if the size actually changed, the field still shows the same
                    // text and the focus manager still uses this exact mapping instance. A result
                    // computed for older text or a replaced mapping is dropped.
                    if (!MeasureUtils.matches(newSize, size) &&
                        Objects2.areEqual(focusManager.current().state.text, text) && mapping === focusManager.mapping
                    ) {
                        focusManager.onValueChange.invoke(FocusManager.withSize(focusManager.current().state, newSize))
                        // Remembers the applied size on the focus manager.
                        focusManager.lastSize = MeasureUtils(newSize)
                    }
                }
            }
        }
    }
}
