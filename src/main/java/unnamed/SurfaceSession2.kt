package unnamed

import android.view.Surface
import kotlinx.coroutines.coroutineScope

class SurfaceSession2(val surfaceProvider: ViewfinderSurfaceRequest) {
    var activeSession: CoroutineTask3? = null

    /** Runs the active session against a binding of the current surface and closes the binding afterwards. */
    suspend fun runWithSurface(source: SurfaceSource) {
        // Without an active session or a current surface nothing is bound and the call returns
        // quietly.
        val session = activeSession ?: return
        val surface = source.current() as Surface? ?: return
        val dispatch = DispatchTask3(source, 26)
        // use closes the binding even if the scoped coroutine throws or is cancelled.
        SurfaceBinding(surface, surfaceProvider, dispatch)
            .use { binding -> coroutineScope(CoroutineTask(session, binding, null, 24)) }
    }
}
