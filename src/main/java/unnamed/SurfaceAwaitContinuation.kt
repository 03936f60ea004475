/*
 * Hands the surface from surfaceResult to the releaser and suspends until ResultCallback resumes
 * with a ProvideResult, then cancels the given job. When the result code is 3, the releaser is
 * reset and the value from completing its completer with null is returned. Otherwise Unit is
 * returned.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

class SurfaceAwaitContinuation(
    val requestState: SurfaceRequestState,
    val releaser: SurfaceReleaser,
    val surfaceResult: SurfaceResult,
    val job: Job,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val surface = surfaceResult.surface
        val result = suspendCancellableCoroutine<ProvideResult> { continuation ->
            releaser.provideSurface(surface, ReleaseCallback(), ResultCallback(continuation))
            // If the waiting coroutine is cancelled, this handler runs and the job.cancel call
            // below is not reached.
            continuation.invokeOnCancellation(CancelHandlers.onCancel)
        }
        job.cancel()
        if (result.resultCode == 3) {
            releaser.reset()
            return releaser.completer.complete(null)
        }
        return Unit
    }
}
