/*
 * Exception for an oversized frame; coroutines may copy it through createCopy, the copy keeping
 * frameSize and citing the original as cause.
 */
package unnamed

import kotlinx.coroutines.CopyableThrowable

internal class FrameTooBigException(
    val frameSize: Long,
    cause: FrameTooBigException? = null
) : Exception(cause), CopyableThrowable<FrameTooBigException> {
    override fun createCopy(): FrameTooBigException {
        return FrameTooBigException(frameSize, this)
    }
    /**
     * A negative frameSize leaves the size out of the message.
     */
    public override val message: String? get() = "Frame is too big${if (frameSize >= 0) StringBuilderHelper.formatWithPrefix(frameSize, ": ") else ""}"
}
