package unnamed

import android.os.SystemClock
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.io.files.Path

class TakePictureAction {

    /**
     * Takes the next id from the session counter, runs the block in [captureScope] and,
     * if [sessionMarked], publishes a [CaptureEvent] carrying that id.
     */
    suspend fun takeWithCounter(
        id: Counter2,
        cameraSession: CameraSession,
        captureScope: CaptureScope,
        state: Any?,
        sessionMarked: Boolean
    ) {
        // The counter advances before the closed check, so a call on a closed scope still uses up
        // an id.
        id.count = cameraSession.captureStats().counter.value.incrementAndGet()
        if (captureScope.closed.get()) {
            error("This scope has already been closed.")
        }
        CoroutineSource.runBlockIn(captureScope.context, ListFetchContinuation(captureScope, state, null))
        // A null state publishes hash 0.
        if (sessionMarked) cameraSession.events.publish(CaptureEvent(state?.hashCode() ?: 0, id.count, state))
    }

    /**
     * Captures a picture into the file resolved from [file] and waits until it's done.
     * Gives up if the camera is not bound in time or no frame arrives in time.
     *
     * @return null if capture was triggered successfully, a [SnapshotError] if taking picture failed
     */
    suspend fun takePicture(
        file: Path,
        state: DeviceCameraState
    ): SnapshotError? {
        // CancellationException is caught before the general Exception handler so that
        // cancellation is rethrown rather than returned as a SnapshotError.
        return try {
            // Null here means either the bind timeout expired or awaitCameraBound itself returned
            // null.
            val cameraProvider = withTimeoutOrNull(CaptureDefaults.bindTimeout) {
                state.awaitCameraBound()
            }
            if (cameraProvider == null) {
                val logger = Logger.shared
                if (logger.config.minSeverity <= Severity.Warn) {
                    logger.log(
                        Severity.Warn,
                        LogTags.camera,
                        "Camera not bound after ${CaptureDefaults.bindTimeout}; skipping capture",
                        null
                    )
                }
                return SnapshotError("Camera is not ready", false)
            }
            val targetFile = resolveLocalFile(file)
            // parentFile is null when the path has no parent directory, and then nothing is
            // created.
            targetFile.parentFile?.mkdirs()
            // Bound-camera path: capture directly without waiting for a frame.
            val boundSnapshot = state.detector
            // With a detector present, no frame is consumed or awaited, so pendingFocus is left as
            // it was.
            if (boundSnapshot != null) {
                boundSnapshot.takeSnapshot(SnapshotTarget(targetFile))
                val logger = Logger.shared
                if (logger.config.minSeverity <= Severity.Info) {
                    logger.log(
                        Severity.Info,
                        LogTags.camera,
                        "Camera capture completed: ${targetFile.name}",
                        null
                    )
                }
                return null
            }
            // Normal capture path: reuse the most recent frame when it is at most one second old;
            // otherwise wait for the next one.
            val timedFrame = state.pendingFocus.getAndSet(null)
            // For example, a frame stamped at 4500 ms is reused at 5400 (900 ms old) but not at
            // 5600 (1100 ms). elapsedRealtime is monotonic, so wall-clock changes do not affect
            // this check.
            val freshFrame = timedFrame
                ?.takeIf { (SystemClock.elapsedRealtime() - it.timestamp) <= 1000L }
                ?.frame
            val frame = freshFrame ?: run {
                val waiter = CompletableDeferred<CameraFrame?>()
                // The waiter is registered before awaiting, so a frame that arrives after this
                // point completes it.
                state.lastFocusAttempt.set(waiter)
                // The finally block also runs on timeout and on cancellation. The loop clears the
                // slot only while it still holds this waiter, and leaves a newer caller's waiter
                // in place.
                try {
                    // Both a timeout and a waiter completed with null fall through to the
                    // not-ready branch below.
                    withTimeoutOrNull(CaptureDefaults.frameTimeout) { waiter.await() }
                } finally {
                    // Always clear the registration so no further frames are offered to this waiter.
                    while (!state.lastFocusAttempt.compareAndSet(waiter, null) &&
                        state.lastFocusAttempt.get() === waiter
                    ) {
                    }
                }
            } ?: run {
                val logger = Logger.shared
                if (logger.config.minSeverity <= Severity.Warn) {
                    logger.log(
                        Severity.Warn,
                        LogTags.camera,
                        "No camera frame within ${CaptureDefaults.frameTimeout}; skipping capture",
                        null
                    )
                }
                return SnapshotError("Camera is not ready", false)
            }
            // The header write runs on Dispatchers.Default rather than on the caller's thread.
            withContext(Dispatchers.Default) {
                state.writeHeader(frame, targetFile)
            }
            val logger = Logger.shared
            if (logger.config.minSeverity <= Severity.Info) {
                logger.log(
                    Severity.Info,
                    LogTags.camera,
                    "Camera capture completed: ${targetFile.name}",
                    null
                )
            }
            null
        } catch (e: IOException) {
            val logger = Logger.shared
            if (logger.config.minSeverity <= Severity.Error) {
                logger.log(Severity.Error, LogTags.camera, "Error while taking picture: ${e.message}", e)
            }
            SnapshotError(e.message ?: e.toString(), false)
        } catch (e: CaptureException) {
            // Only code 3 chooses its log level from cameraConfig(). The returned message is the
            // same on every path.
            val errorMessage = if (e.errorCode == 3) {
                if (state.cameraConfig()) {
                    // The app was in the foreground, yet the capture was aborted:
                    // navigation should have been blocked during capture, so log it as an error.
                    val logger = Logger.shared
                    if (logger.config.minSeverity <= Severity.Error) {
                        logger.log(
                            Severity.Error,
                            LogTags.camera,
                            "Capture aborted while foreground: navigation was not blocked during capture",
                            e
                        )
                    }
                } else {
                    // The app was in the background, so the aborted capture is only a warning.
                    val logger = Logger.shared
                    if (logger.config.minSeverity <= Severity.Warn) {
                        logger.log(
                            Severity.Warn,
                            LogTags.camera,
                            "Capture aborted: app backgrounded during capture",
                            e
                        )
                    }
                }
                e.message ?: e.toString()
            } else {
                val logger = Logger.shared
                if (logger.config.minSeverity <= Severity.Error) {
                    logger.log(Severity.Error, LogTags.camera, "Error while taking picture: ${e.message}", e)
                }
                e.message ?: e.toString()
            }
            SnapshotError(errorMessage, false)
        } catch (e: CancellationException) {
            // Propagate coroutine cancellation rather than converting it to a SnapshotError.
            throw e
        } catch (e: Exception) {
            val logger = Logger.shared
            if (logger.config.minSeverity <= Severity.Error) {
                logger.log(
                    Severity.Error,
                    LogTags.camera,
                    "Unexpected error while taking picture: ${e.message}",
                    e
                )
            }
            SnapshotError(e.message ?: e.toString(), false)
        }
    }
}
