/*
 * Holds a block and its context, and on invoke wraps them, with the given capture scope as
 * receiver, in a TakePictureAction passed to runScoped.
 */
package unnamed

private class ScopedAction(
    private val scopedRef: CameraSession,
    private val blockToExecute: Counter2,
    private val thisRef: Any?,
    private val desc: Boolean
) {

    suspend fun invoke(scope: CaptureScope) {
        runScoped(
            TakePictureAction(
                block = blockToExecute,
                scopedRef = scopedRef,
                receiver = scope,
                thisRef = thisRef,
                desc = desc,
            )
        )
    }
}
