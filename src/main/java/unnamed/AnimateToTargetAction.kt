/*
 * Moves an animated value to a target level and returns Unit, either by snapping or by running an
 * interaction animation. The variant byte decides where the previous interaction comes from.
 * Variants 0 and 1 read it from a mutable state held in source and store the new interaction back
 * there. Any other variant treats source as a RequestModel and infers the previous interaction
 * from which of its levels equals the current target.
 */
package unnamed

class AnimateToTargetAction(

    private val variant: Byte,
    private val animatable: wm,
    private val target: Dp,
    private val animated: Boolean,
    private val interaction: InputInteraction?,
    private val source: Any?
) {

    suspend operator fun invoke(): Any? {
        when (variant.toInt()) {
            0, 1 -> {
                val state = source as MutableState2

                // Returning early when the target is unchanged also leaves the stored interaction
                // untouched.
                if (animatable.targetState.value as Dp == target) {
                    return Unit
                }
                if (!animated) {
                    animatable.snapTo(target)
                } else {
                    InteractionAnimations.animate(animatable, target, state.value as InputInteraction?, interaction)
                }
                // Stored after the move, so the next call with this state reads it as the previous
                // interaction at the animate step.
                state.value = interaction
                return Unit
            }

            else -> {
                val levels = source as RequestModel
                if (animatable.targetState.value as Dp != target) {
                    if (!animated) {
                        animatable.snapTo(target)
                    } else {
                        // The previous interaction is inferred from the current target
                        val current = animatable.targetState.value as Dp
                        InteractionAnimations.animate(
                            animatable,
                            target,
                            when {
                                // Levels are checked in order, so if two levels are equal the
                                // first match wins. A target that matches no level passes null as
                                // the previous interaction.
                                current == levels.eventLevel -> {
                                    Event3(0L)
                                }

                                current == levels.secondaryLevel -> {
                                    SecondaryInteraction(0)
                                }

                                current == levels.listLevel -> {
                                    WrappedList(0)
                                }

                                current == levels.mapLevel -> {
                                    MapLike(0)
                                }

                                else -> null
                            },
                            interaction
                        )
                    }
                }
                return Unit
            }
        }
    }
}
