/*
 * Wraps a lazily built capture delegate and forwards capture submissions, mode updates and
 * sequence creation to it. After a submission that needs it, a PipelineTask is launched on the
 * use-case scope with the returned results. Whether that task runs is decided before the delegate
 * is called, from each request's capture type, the torch property and the current mode state.
 */
package unnamed

import androidx.camera.camera2.compat.quirk.TorchIsClosedAfterImageCapturingQuirk

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class CapturePipeline(
    cameraProperties: CameraProperties,
    val deviceSettings: CameraDeviceSettings,
    val scopeProvider: UseCaseScope,
    val zoomState: CameraStateSource
) : CapturePipelineStep {

    val torchState: SynchronizedLazy =
        SynchronizedLazy(CameraPropertyReader(cameraProperties, 1.toByte()))

    val captureDelegate: SynchronizedLazy =
        SynchronizedLazy(PipelineFactory(this, 18.toByte()))

    override suspend fun submitRequests(
        list: ArrayList<*>,
        i: Int,
        pu: CaptureParams?,
        i2: Int,
        i3: Int,
        i4: Int
    ): List<*> {
        // True only when some request resolves to type 2 and the mode state reads 1. A type of -1
        // or 5 resolves to 2, unless i is 3 and the torch value is false, in which case every
        // request becomes 4. Other types stay as they are, so an original 2 also counts. Example:
        // i = 1 and type 5 give 2.
        val resetTorch: Boolean = list.any { item ->
            val config = item as CaptureConfig
            val booleanValue = torchState.value as Boolean
            var type = config.captureType
            val mapped = if (i == 3 && !booleanValue) 4
            else if (type != -1 && type != 5) -1
            else 2
            if (mapped != -1) type = mapped
            type == 2
        } && (zoomState.modeState.current() as Int?) == 1

        val delegate = captureDelegate.value as androidx.camera.camera2.impl.b
        val capturedImages: List<*> = delegate.a(list, i, pu, i2, i3, i4) as List<*>
        if (resetTorch) {
            // The task is given the delegate's results, so it can only start after the delegate
            // call has returned them.
            scopeProvider.scope.launch(
                block = PipelineTask(capturedImages, this, null, 5.toByte()) as suspend CoroutineScope.() -> Unit
            )
        }

        return capturedImages
    }

    override fun updateMode(l: Int) {
        (captureDelegate.value as androidx.camera.camera2.impl.b).l = l
    }

    override fun createCaptureSequence(i1: Int, i2: Int): CaptureSequence {
        return CaptureSequence((captureDelegate.value as androidx.camera.camera2.impl.b), i1, i2)
    }

    public companion object {
        /**
         * Read once, when the companion is initialized; true when the quirk registry holds an
         * entry for TorchIsClosedAfterImageCapturingQuirk.
         */
        @JvmField
        val hasTorchClosedQuirk: Boolean =
            QuirkRegistry.get().find(TorchIsClosedAfterImageCapturingQuirk::class.java) != null
    }
}
