/*
 * Keeps a StateFlow of one camera's availability, fed by Android camera-availability callbacks for
 * the given id, which a coroutine started at construction collects. The callback is registered
 * when that collection begins and unregistered when it ends, so close() or cancelling parentJob
 * stops it; status stays Unknown until a callback for this id arrives.
 */
package unnamed

import android.hardware.camera2.CameraManager
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow

class CameraStatusMonitor(
    cameraManager: Provider4,
    private val dispatchers: CoroutineBridge,
    private val cameraId: String,
    parentJob: Job
) : CameraMonitor {
    /**
     * The cast throws ClassCastException if the provider yields anything other than a
     * CameraManager.
     */
    private val cameraManager = cameraManager.get() as CameraManager

    /**
     * SupervisorJob(parentJob) ties this scope to the parent's lifetime, so cancelling the parent
     * also stops monitoring.
     */
    private val scope = CoroutineScope(
        SupervisorJob(parentJob) +
                dispatchers.mainDispatcher +
                CoroutineName("CXCP-CameraStatusMonitor")
    )
    private val closed = atomic(false)

    private val mutableStatus = MutableStateFlow<CameraStatus>(CameraStatus.Unknown)
    val status = mutableStatus.asStateFlow()

    private val mutableEvents = MutableSharedFlow<CameraEvent>()
    val events = mutableEvents.asSharedFlow()

    /**
     * Declared before monitorJob because property initialisers run in order and that coroutine
     * reads this flow.
     */
    private val statusUpdates = callbackFlow<CameraStatus> {
        val callback = object : android.hardware.camera2.CameraManager.AvailabilityCallback() {
            override fun onCameraAvailable(_cameraId: String) {
                if (_cameraId == cameraId) {
                    trySend(CameraStatus.Available)
                }
            }

            override fun onCameraUnavailable(_cameraId: String) {
                if (_cameraId == cameraId) {
                    trySend(CameraStatus.Unavailable)
                }
            }
        }

        // Register the callback for status changes and ensure we unregister it when the flow ends.
        this@CameraStatusMonitor.cameraManager.registerAvailabilityCallback(
            callback,
            null
        )
        awaitClose {
            // Qualified with this@CameraStatusMonitor because inside an initialiser the bare name
            // would mean the Provider4 constructor parameter, not the CameraManager property.
            this@CameraStatusMonitor.cameraManager.unregisterAvailabilityCallback(callback)
        }
    }

    private val monitorJob = scope.launch {
        statusUpdates.collect { mutableStatus.value = it }
    }

    override fun close() {
        if (closed.trySet()) {
            // Cancelling monitorJob ends the collect, which closes the callbackFlow and runs
            // awaitClose to unregister the callback.
            monitorJob.cancel()
            scope.cancel()
        }
    }
}
