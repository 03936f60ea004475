/*
 * Stand-in for androidx.navigation3:navigation3-ui's NavDisplay, which the registry here does not
 * serve (navigation3-ui-android 1.0.0, 1.1.0 and 1.1.7 are refused): only the entry-metadata
 * helpers that the app's entry registry calls. Each puts the given screen transition into a
 * one-entry metadata map under its own key, where a display looks it up when the entry is pushed,
 * popped, or popped by the predictive back gesture (which also hands in the swipe edge).
 */
package androidx.navigation3.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform

object NavDisplay {
    const val TRANSITION_SPEC = "transitionSpec"
    const val POP_TRANSITION_SPEC = "popTransitionSpec"
    const val PREDICTIVE_POP_TRANSITION_SPEC = "predictivePopTransitionSpec"

    fun transitionSpec(spec: AnimatedContentTransitionScope<*>.() -> ContentTransform): Map<String, Any> =
        mapOf(TRANSITION_SPEC to spec)

    fun popTransitionSpec(spec: AnimatedContentTransitionScope<*>.() -> ContentTransform): Map<String, Any> =
        mapOf(POP_TRANSITION_SPEC to spec)

    fun predictivePopTransitionSpec(
        spec: AnimatedContentTransitionScope<*>.(swipeEdge: Int) -> ContentTransform,
    ): Map<String, Any> = mapOf(PREDICTIVE_POP_TRANSITION_SPEC to spec)
}
