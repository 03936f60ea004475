package unnamed

import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.Deque
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.function.Consumer

/*
 * The still-capture request ImageDetector's capture kind works through (CameraX's capture node):
 * the request, the callback that reports to the app, and the manager that issues requests.
 */

/** One capture request being processed. */
interface ProcessingRequest {
	val tagKey: String
	val requestId: Int
	val stages: List<*>
	val stageTracker: StageTracker
	val lastProgress: Int
	fun reportProgress(progress: Int)
	val callback: RequestCallback
	val captureFuture: ListenableFuture<*>
}

/** Which stages of a multi-stage request have delivered their image. */
interface StageTracker {
	fun onImage(format: Int)
	fun isComplete(): Boolean
}

/** Reports a request's progress and result to the app. */
interface RequestCallback {
	val aborted: Boolean
	val captureCompleted: Boolean
	fun markCaptureCompleted()
	fun markFailed()
	val completer: CallbackToFutureAdapter.Completer<Void?>
	val request: PictureRequest
	val manager: PictureManager
}

/** The app's picture request: its retries left, the executor of its callbacks and its error callback. */
interface PictureRequest {
	var remainingRetries: Int
	val executor: Executor
	fun onError(cause: Throwable?)
}

/** Issues picture requests in turn. */
interface PictureManager {
	val pendingRequests: Deque<Any?>
	fun issueNext()
}

/** Where captured images go on. */
interface ImageEdge {
	val consumer: Consumer<CapturedInput>
}

/** A capture configuration: its stages. */
interface CaptureConfig {
	val stages: List<*>
}

/** A failed capture: the request id and why. */
interface CaptureError {
	val requestId: Int
	val exception: Throwable
}

/** The image reader of the capture node: its lock, the reader and how many images are out. */
interface SafeImageReader {
	val lock: Any
	val reader: Any?
	val acquiredCount: Int
}

/** A captured image with the request it belongs to. */
class CapturedInput(@JvmField val request: ProcessingRequest, @JvmField val image: ImageProxy)

/** Reports the capture error to the picture request's callback. */
class FailureNotifier(private val picture: PictureRequest, private val exception: Throwable?, private val kind: Byte) : Runnable {
	override fun run() {
		picture.onError(exception)
	}
}

/** Runs callbacks on the calling thread. */
object DirectExecutors {
	@JvmStatic
	fun get(): Executor = CameraXExecutors.directExecutor()
}

/** The outcome of a request's capture future: a failure of the node's current request clears it. */
class RequestFutureCallback(private val node: ImageDetector, private val request: ProcessingRequest, private val flag: Boolean, private val kind: Byte) {
	fun onSuccess(result: Any?) {}

	fun onFailure(cause: Throwable?) {
		Threads.checkMainThread()
		if (node.first === request) {
			node.first = null
		}
	}
}

/** Once the future is done, hands its value or failure to the callback. */
class FutureCallbackRunnable(private val future: ListenableFuture<*>, private val callback: RequestFutureCallback, private val kind: Byte) : Runnable {
	override fun run() {
		val value = try {
			future.get()
		} catch (e: ExecutionException) {
			callback.onFailure(e.cause)
			return
		} catch (e: Exception) {
			callback.onFailure(e)
			return
		}
		callback.onSuccess(value)
	}
}
