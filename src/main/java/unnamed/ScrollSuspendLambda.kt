/*
 * Suspend block that moves a pager, with three behaviours picked by stepDirection. Mode 0 waits
 * for the pager to settle and then animates to the page for a visible index. Mode 1 scrolls to the
 * page before targetVisibleIndex, and any other value scrolls to the page after it. invoke builds
 * a fresh instance through create and runs its body at once, so the mode and target carry over to
 * every run.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

class ScrollSuspendLambda(
    val pagerState: PagerHolder,
    val targetVisibleIndex: Int,
    completion: Continuation<Unit>?,
    val stepDirection: Byte
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    override fun invokeSuspend(result: Any?): Any {
        // The incoming result is not read. Each branch runs its scroll and the block then returns
        // Unit.
        when (stepDirection.toInt()) {
            0 -> {
                // Waiting first keeps the animated scroll from starting while the pager is still
                // moving.
                pagerState.awaitIdle()
                val targetPage = pagerState.pageAt(targetVisibleIndex)
                pagerState.scrollTo(targetPage, 0f, animate = true)
            }
            1 -> {
                // Moves one step back from targetVisibleIndex. For example, 4 gives page 3.
                val targetPage = targetVisibleIndex - 1
                PagerController.scrollToPage(pagerState, targetPage)
            }
            else -> {
                val targetPage = targetVisibleIndex + 1
                PagerController.scrollToPage(pagerState, targetPage)
            }
        }
        return Unit
    }

    /**
     * The value argument is ignored. Only the completion changes, while pagerState, the target and
     * the mode are copied over.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        when (stepDirection.toInt()) {
            0 -> return ScrollSuspendLambda(pagerState, targetVisibleIndex, completion as Continuation<Unit>?, 0)
            1 -> return ScrollSuspendLambda(pagerState, targetVisibleIndex, completion as Continuation<Unit>?, 1)
            else -> return ScrollSuspendLambda(pagerState, targetVisibleIndex, completion as Continuation<Unit>?, 2)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        when (stepDirection.toInt()) {
            0 -> {
                // The scope is cast only to check its type: an AnimationValue in mode 0 and a
                // CoroutineScope otherwise. create does not keep it.
                val continuation = create(scope as AnimationValue, completion as Continuation<*>?)
                return (continuation as ScrollSuspendLambda).invokeSuspend(Unit)
            }
            1 -> {
                val continuation = create(scope as CoroutineScope, completion as Continuation<*>?)
                return (continuation as ScrollSuspendLambda).invokeSuspend(Unit)
            }
            else -> {
                val continuation = create(scope as CoroutineScope, completion as Continuation<*>?)
                return (continuation as ScrollSuspendLambda).invokeSuspend(Unit)
            }
        }
    }
}
