/*
 * Wraps a Channel2 and forwards all its members unchanged except send, which also runs the
 * supplied action. Sends made through the forwarded onSend skip the action.
 */
package unnamed

internal class PostProcessingChannel(
    private val channel: Channel2,
    private val action: suspend () -> Unit,
) : Channel2 {
    override val closeCause get() = channel.closeCause
    override val isClosedForSend get() = channel.isClosedForSend

    override fun cancel(cause: Throwable?) = channel.cancel(cause)
    override val onSend get() = channel.onSend

    // Runs the action after the wrapped channel's send has completed.
    override suspend fun send() {
        channel.send()
        // This is not reached if the wrapped send throws or is cancelled.
        action()
    }

    override suspend fun receive() = channel.receive()

    override val isClosedForReceive get() = channel.isClosedForReceive
}
