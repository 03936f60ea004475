/*
 * Rebinds a fixed list of camera use cases under a mutex. It loads the camera provider, clears the
 * ready flag and analyzer, and unbinds the listed use cases. It then applies the rotation and
 * capture mode and builds a viewport from the crop ratio and rotation. Finally it binds the use
 * cases with that viewport and sets the ready flag again. A CameraBindingException goes to
 * onError, and the flag stays false.
 */
package unnamed

import android.content.Context
import android.util.Rational
import androidx.camera.core.c
import androidx.collection.ArrayMap
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CropImageTask(
    private val mutex: Mutex,
    private val cameraProvider: ValueHolder4,
    private val context: Context,
    private val cameraState: DeviceCameraState,
    private val imageList: List<c>,
    private val cameraConfig: ConfigSize,
    private val imageRotation: Int,

    private val outputSize: LifecycleOwner,

    private val viewPort: CropSettings,

    private val onError: Callback,

    private val preset: MutableState2,

    private val cropRatio: Rational,
) {
    suspend operator fun invoke() {
        // Holding the lock across the whole unbind-then-bind sequence keeps two overlapping
        // invocations from interleaving their steps on the same provider.
        mutex.withLock {
            try {
                // Step 1: Obtain the camera provider
                cameraProvider.value = CameraCompatHelper.await(CameraProviderLoader.getInstance(context))

                // Readiness is withdrawn before anything is unbound and only restored after bind
                // succeeds, so observers never see true while the old binding is being torn down.
                cameraState.readyFlag.value = false
                cameraState.analyzer = null

                (cameraProvider.value as ValueHolder2).unbind(*imageList.toTypedArray())


                // onRotationChanged runs only when setTargetRotation returns true for the new
                // rotation.
                if (cameraConfig.setTargetRotation(imageRotation)) {
                    cameraConfig.onRotationChanged()
                }

                // preset.value is read as a Number and truncated to Int; with no imageCapture this
                // step is skipped.
                cameraState.imageCapture?.setMode((preset.value as Number).toInt())

                // Same pattern as the config: the analysis is notified only if setTargetRotation
                // returns true, and nothing happens when there is no imageAnalysis.
                cameraState.imageAnalysis?.let {

                    it.takeIf { analysis ->
                        analysis.setTargetRotation(imageRotation)
                    }?.onRotationChanged()
                }

                val viewportSettings = ArrayMap()

                CompatHelper2.checkNotNull(
                    cropRatio,
                    "The crop aspect ratio must be set."
                )

                val viewport = ViewportSpec().apply {

                    scaleType = 1
                    aspectRatio = cropRatio
                    // Uses the same imageRotation applied to the config and analysis above, so all
                    // of them agree.
                    rotation = imageRotation
                    layoutDirection = 0


                }
                viewportSettings.viewPort = viewport

                // Adds the same use cases that were unbound earlier, in list order.
                imageList.forEach {

                    viewportSettings.useCases.add(it)
                }

                val logic = viewportSettings.build()

                // The resulting binding is stored as the analyzer, replacing the null set at the
                // start.
                cameraState.analyzer = (cameraProvider.value as ValueHolder2).bind(
                    outputSize,
                    viewPort,
                    logic
                )

                cameraState.readyFlag.value = true
            } catch (e: CameraBindingException) {
                // Falls back to toString when the exception has no localized message.
                onError.invoke(e.localizedMessage ?: e.toString())
            }
        }
    }
}
