/*
 * Auto-scrolls a LazyListState in short linear animations for as long as callers keep requesting
 * it. scrollBy launches one runFling coroutine in scope on first use and posts each request to a
 * conflated channel, so only the newest pending request survives. The loop reuses its last request
 * until a newer one arrives. stopScrolling posts Stop, cancels and joins the job, and clears it so
 * a later scrollBy launches a new loop.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import sh.calvin.reorderable.Scroller.Direction

class ScrollerController(
    private val state: LazyListState,
    private val scope: CoroutineScope,
    private val speedProvider: Provider3,
) {
    private var scrollJob: Job? = null
    private val channel: Channel<ScrollRequest> = Channel(Channel.CONFLATED)

    private val Direction.valid: Boolean
        get() {
            return when (this) {
                Direction.FORWARD -> state.canScrollForward()
                Direction.BACKWARD -> state.canScrollBackward()
            }
        }

    private suspend fun runFling() {

        var k: ScrollRequest? = null

        while (true) {
            // Keep the current request unless a newer one has arrived
            k = channel.tryReceive().getOrNull() ?: k

            // The loop ends on Stop or when no request has ever arrived. It also ends below, once
            // the list cannot scroll further in the request's direction.
            if (k == null || k == ScrollRequest.Stop) return

            val direction = k.direction
            val distanceProvider = k.distanceProvider
            val speed = (speedProvider.invoke() as Number).toFloat() * k.speedMultiplier / 1000.0f
            k.onScroll.invoke()

            if (!direction.valid) return

            val f = (distanceProvider.invoke() as Number).toFloat()

            if (f <= 0) {
                delay(100)
                continue
            }

            val animationLength = f / speed

            // With provider 2000 and multiplier 1, speed is 2. For f = 500 the length is 250,
            // clamped to 100, so distance becomes 100 / 250 * 500 = 200. Each step therefore
            // scrolls speed times the clamped length and lasts at most 100 ms.
            val animationLength_ = animationLength.toLong().coerceIn(1, 100)

            // Scale the distance to the clamped duration
            var distance = animationLength_ / animationLength * f
            when (direction) {
                Direction.FORWARD -> {}
                Direction.BACKWARD -> {
                    distance *= -1
                }
            }

            ScrollActions.animateScrollBy(
                state,
                distance,
                Animations.tween(animationLength_.toInt(), easing = Easings.linear),
            )
        }
    }

    fun scrollBy(
        direction: Direction,
        speedMultiplier: Float,
        distanceProvider: Thunk2,
        onScroll: suspend () -> Unit
    ): Boolean {
        if (!direction.valid) return false

        val k = scrollJob

        if (k == null) {
            scrollJob = scope.launch { this@ScrollerController.runFling() }
        }

        channel.trySend(
            ScrollRequest(
                direction,
                speedMultiplier,
                distanceProvider,
                onScroll
            )
        )

        return true
    }

    suspend fun stopScrolling() {
        channel.send(ScrollRequest.Stop)
        scrollJob?.cancelAndJoin()
        scrollJob = null
    }
}
