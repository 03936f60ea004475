/*
 * Animates a pager to a page. It records the page as the focus, and when the target is far away it
 * jumps close to it first so only the last stretch is animated. It then animates from 0 to the
 * item's offset plus the extra offset, with AnimationStepHandler applying each step through the
 * helper.
 */
package unnamed

import kotlin.math.abs
import androidx.compose.animation.core.AnimationSpec

public class PageScrollAnimator(
    @JvmField val scroller: PagerController,
    @JvmField val page: Int,
    @JvmField val offset: Float,
    @JvmField val animationSpec: AnimationSpec<Any?>,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), Function2<PagerScrollScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    override suspend fun invoke(scrollScope: PagerScrollScope): Any? {
        val helper = PagerScrollHelper(scrollScope, scroller, 1)
        scroller.focus.update(scroller.pageFor(page))
        val forward = page > scroller.current
        // Number of items currently visible, from the current first item to the last visible one.
        val destIndex = helper.lastVisibleIndex() - scroller.current + 1
        val distance = abs(page - scroller.current)
        // Jumps only when the target is outside the visible window and at least three pages away.
        // With current 0, last visible 2 and page 10, the visible count is 3, so the first item is
        // set to 7. Going back from 10 to 2 with 3 visible, it is set to 5.
        if (((forward && page > helper.lastVisibleIndex()) || (!forward && page < scroller.current)) && distance >= 3) {
            val firstVisible =
                if (forward) {
                    val newFirstVisible = page - destIndex
                    // The clamps keep the jump from ever moving away from the target.
                    if (newFirstVisible >= scroller.current) newFirstVisible else scroller.current
                } else {
                    val newFirstVisible = destIndex + page
                    if (newFirstVisible <= scroller.current) newFirstVisible else scroller.current
                }
            helper.setFirst(firstVisible)
        }

        // The animation is measured from wherever the pager rests after any jump, so the values
        // run from 0 to the remaining distance.
        AnimationUtils.animateValue(
            initialValue = 0F,
            targetValue = helper.itemOffset(page) + offset,
            animationSpec = animationSpec,
            updateObservers = AnimationStepHandler(ValueHolder(0), helper, 24)
        )
        return Unit
    }
}
