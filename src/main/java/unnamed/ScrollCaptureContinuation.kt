/*
 * Captures a scroll region as a two-argument suspend lambda. It converts the Android Rect to
 * IntBounds, suspends in captureSource.captureRegion, then converts the returned IntBounds back to
 * a Rect for the consumer. invoke builds a fresh copy through create and starts it. The suspended
 * flag routes a resumed call straight to the consumer step.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.function.Consumer
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ScrollCaptureContinuation(
    val captureSource: AnimationTask,
    val session: ScrollCaptureSession,
    val area: Rect,
    val consumer: Consumer<Rect>,
    completion: Sink?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var suspended = false

    override fun create(value: Any?, completion: Sink): Sink =
        ScrollCaptureContinuation(captureSource, session, area, consumer, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Sink) as ScrollCaptureContinuation).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // Starts as the resume value, so after a suspension it already holds the bounds that
        // captureRegion produced.
        var captured = result
        if (suspended) {
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            // Copies left, top, right and bottom in that order.
            val bounds = IntBounds(area.left, area.top, area.right, area.bottom)
            suspended = true
            captured = captureSource.captureRegion(session, bounds, this)
            if (captured === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // The result must be IntBounds, or this cast throws.
        consumer.accept(RectUtils.toAndroidRect(captured as IntBounds))
        return Unit
    }
}
