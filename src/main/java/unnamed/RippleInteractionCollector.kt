/*
 * Handles interaction events in one of two ways, chosen by mode. With mode 0, target is a list of
 * hover interactions and sink is a Boolean MutableState. The list grows on HoverEnter and shrinks
 * on HoverExit, and the state is set to whether the list is non-empty. With any other mode, target
 * is a RippleNode and sink is a CoroutineScope. Hover, focus and drag events are kept in node.x,
 * and press events are passed on. Whenever the interaction chosen from node.x differs from node.y,
 * the collector launches enter or exit animations and a sync on the scope, then stores the new
 * choice in node.y.
 */
package unnamed

import androidx.compose.material3.internal.ripple.RippleNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class RippleInteractionCollector(
    val target: Any,
    val sink: Any,
    val mode: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                val interaction = value as UserInteraction
                val hoveredInteractions = target as ArrayList<UserInteraction>
                when (interaction) {
                    is HoverEnter -> {
                        hoveredInteractions.add(interaction)
                    }

                    is HoverExit -> {
                        // HoverExit carries the HoverEnter it ends, so removing its state drops
                        // that entry. If the entry was never added, the list stays unchanged.
                        hoveredInteractions.remove(interaction.state)
                    }
                }
                // For example, enter A, enter B, then exit A leaves one entry, so the state stays
                // true. Only exiting B as well sets it to false.
                val hovered = hoveredInteractions.isNotEmpty()
                val s = sink as androidx.compose.runtime.MutableState<Boolean>
                s.value = hovered
            }

            else -> {
                val interaction = value as UserInteraction
                val node = target as RippleNode
                val isHoveredState = node.A
                if (interaction is PressEvent) {
                    // Presses never reach the state-layer list below. They go to node.h1 when
                    // node.u is true, and to node.v.a otherwise.
                    if (node.u) {
                        node.h1(interaction)
                    } else {
                        node.v.a(interaction)
                    }
                }
                // Reads the state once; the value itself is not needed here
                isHoveredState.value
                val stateLayerInteractions = node.x
                when (interaction) {
                    is HoverEnter -> {
                        stateLayerInteractions.add(interaction)
                    }

                    is HoverExit -> {
                        stateLayerInteractions.remove(interaction.state)
                    }

                    is FocusGain -> {
                        stateLayerInteractions.add(interaction)
                        isHoveredState.value = true
                    }

                    is FocusLoss -> {
                        // Losing one focus does not clear the flag on its own. The scan below
                        // keeps node.A true while any FocusGain is still in the list, and sets it
                        // to false only when none remain.
                        stateLayerInteractions.remove(interaction.data)
                        var isFocused = false
                        val interactions = stateLayerInteractions
                        val size = interactions.size
                        var i = 0
                        while (true) {
                            if (i >= size) {
                                break
                            }
                            if (interactions[i] is FocusGain) {
                                isFocused = true
                                break
                            }
                            i++
                        }
                        if (!isFocused) {
                            isHoveredState.value = false
                        }
                    }

                    is DragStart -> {
                        stateLayerInteractions.add(interaction)
                    }

                    is DragStop -> {
                        stateLayerInteractions.remove(interaction.start)
                    }

                    is DragCancel -> {
                        stateLayerInteractions.remove(interaction.start)
                    }

                    else -> {
                        // Presses and any other unlisted interactions stop here, so they never
                        // start or end a state-layer animation.
                        return
                    }
                }
                val lastStateLayer =
                    stateLayerInteractions.latestOrNull()
                val rippleAlpha = node.r.invoke()
                // Nothing is launched unless the chosen interaction changed. A second HoverEnter
                // that leaves the same choice in place therefore starts no new animation.
                if (node.y != lastStateLayer) {
                    if (lastStateLayer != null) {
                        val isHover = lastStateLayer is HoverEnter
                        // The alpha stays 0 unless the matching spec from node.r is the standard
                        // one. For example, a chosen HoverEnter with StandardHoverAlpha gives
                        // 0.08, FocusGain with StandardFocusAlpha gives 0.1, and DragStart with
                        // StandardDragAlpha gives 0.16.
                        var alpha = 0f
                        if (isHover) {
                            if (rippleAlpha.hoverSpec() is StandardHoverAlpha) {
                                rippleAlpha.hoverSpec()
                                alpha = 0.08f
                            }
                        } else if (lastStateLayer is FocusGain) {
                            if (rippleAlpha.focusSpec() is StandardFocusAlpha) {
                                rippleAlpha.focusSpec()
                                alpha = 0.1f
                            }
                        } else if (lastStateLayer is DragStart) {
                            if (rippleAlpha.dragSpec() is StandardDragAlpha) {
                                rippleAlpha.dragSpec()
                                alpha = 0.16f
                            }
                        }
                        // Hover keeps SharedDefaults.defaultLimits. FocusGain and DragStart both
                        // switch to SizedKey(45, springSpec, 2).
                        var defaultAnim = SharedDefaults.defaultLimits
                        if (!isHover) {
                            when (lastStateLayer) {
                                is FocusGain -> {
                                    defaultAnim = SizedKey(45, MotionSpecs.springSpec, 2)
                                }

                                is DragStart -> {
                                    defaultAnim = SizedKey(45, MotionSpecs.springSpec, 2)
                                }
                            }
                        }
                        (sink as CoroutineScope).launch {
                            animateRipple(node, alpha, defaultAnim)
                        }
                    } else {
                        // When nothing is chosen any more, the exit spec depends on what node.y
                        // held before. DragStart gets SizedKey(150, springSpec, 2), while
                        // HoverEnter and FocusGain keep the default.
                        val interactionType = node.y
                        var rippleEndAnim = SharedDefaults.defaultLimits
                        if (interactionType !is HoverEnter && interactionType !is FocusGain) {
                            if (interactionType is DragStart) {
                                rippleEndAnim = SizedKey(150, MotionSpecs.springSpec, 2)
                            }
                        }
                        (sink as CoroutineScope).launch {
                            animateRippleExit(node, rippleEndAnim)
                        }
                    }
                    (sink as CoroutineScope).launch {
                        // The sync is launched on every change, whether the animation just
                        // launched was an enter or an exit.
                        syncRipple(node)
                    }
                    // The choice is recorded straight after launching, not when the coroutines
                    // finish, so the next event compares against it at once.
                    node.y = lastStateLayer
                }
            }
        }
    }
}
