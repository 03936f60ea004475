/*
 * Hands each created or verified state the current TouchHandler, calls it with the last value
 * while active, and compares wrappers by handler identity.
 */
package unnamed

internal class ActionWrapper(
    val action: TouchHandler,
) : BaseHandler() {
    override fun createState(): ViewModelBase = ActionState(action)

    override fun verify(node: ViewModelBase) {
		val state = node as ActionState
		state.action = action
		if (state.active) action(state.lastValue)
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is ActionWrapper && action === other.action

    override fun hashCode(): Int = action.hashCode()
}
