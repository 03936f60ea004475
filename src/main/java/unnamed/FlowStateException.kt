/*
 * An IllegalStateException that carries only a message and always reports a null cause.
 */
package unnamed

class FlowStateException(
    message: String,
) : IllegalStateException(message) {
    override val cause: Throwable?
        get() = null
}
