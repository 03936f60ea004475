/*
 * Runs the animation through the delegate and then always calls the handler; the delegate's result
 * or exception passes through.
 */
package unnamed

class SafeFloatCaller(
    private val delegate: AnimationController,
    private val handler: suspend () -> Unit,
) : AnimationRunner {
    override suspend fun run(animation: AnimationValue, f: Float): Float {
        return try {
            delegate.run(animation, f)
        } finally {
            // Runs whether the delegate returned or threw.
            handler()
        }
    }
}
