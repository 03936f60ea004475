package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.navigation3.runtime.defaultContentKey

/**
 * A route entry's screen transition, handed to the display in the entry's metadata: kind 0 when
 * the entry is pushed (it slides in from the end over the screen it covers), any other kind when
 * it is popped, by the back button or by the predictive back gesture (the screen below slides back
 * in from the start while the popped one leaves at the end).
 */
class RouteTransition(private val kind: Byte) :
    (AnimatedContentTransitionScope<*>) -> ContentTransform,
    (AnimatedContentTransitionScope<*>, Int) -> ContentTransform {

    override fun invoke(scope: AnimatedContentTransitionScope<*>): ContentTransform =
        if (kind == PUSH) {
            slideInHorizontally { width -> width } togetherWith slideOutHorizontally { width -> -width }
        } else {
            slideInHorizontally { width -> -width } togetherWith slideOutHorizontally { width -> width }
        }

    /** The predictive pop runs the same pop whichever edge the swipe started from. */
    override fun invoke(scope: AnimatedContentTransitionScope<*>, swipeEdge: Int): ContentTransform = invoke(scope)

    companion object {
        const val PUSH: Byte = 0
        const val POP: Byte = 1
        const val PREDICTIVE_POP: Byte = 2
    }
}

/** A route entry's content key: the route's own default key, so equal routes share saved state. */
object RouteContentKey : (Any) -> Any {
    override fun invoke(route: Any): Any = defaultContentKey(route)
}
