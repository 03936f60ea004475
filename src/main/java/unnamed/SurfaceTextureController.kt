/*
 * Listens to a TextureView's surface texture. When the texture becomes available, it wraps it in a
 * SurfaceSession and, if a callback is set, starts a task for that session. When the texture is
 * destroyed, it releases the session output once.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.view.TextureView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class SurfaceTextureController(scope: CoroutineScope) : CoroutineHolder(scope), TextureView.SurfaceTextureListener {
    var surface: SurfaceSession? = null

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        val surfaceSession = SurfaceSession(texture)
        surface = surfaceSession
        if (!PackedSize.areEqual(0L, 0L)) {
            texture.setDefaultBufferSize(0, 0)
        }

        if (callback != null) {
            val start = CoroutineStart.UNDISPATCHED
            val task = CoroutineTask3(this, surfaceSession, null, 1.toByte())

            // UNDISPATCHED runs the task inside this callback until its first suspension. The
            // resulting job is kept in the holder.
            job = scope.launch(start = start, block = task)
        }
    }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        val surfaceSession = surface
        // The released flag stops a second destroy call from releasing the output again.
        if (surfaceSession != null && !surfaceSession.released) {
            surfaceSession.output.release()
            surfaceSession.released = true
        }
        // Returning false tells TextureView not to release the texture itself.
        return false
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
        if (!PackedSize.areEqual(0L, 0L)) {
            texture.setDefaultBufferSize(0, 0)
        }
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}

    val transform = Matrix()
}
