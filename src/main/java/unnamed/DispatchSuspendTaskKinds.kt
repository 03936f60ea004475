package unnamed

import android.widget.Magnifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import co.touchlab.kermit.Severity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield
import kotlin.coroutines.coroutineContext

/**
 * The kinds of the merged [DispatchSuspendTask] other than 2, 6 and 8 (the commodity screen's, the inventory's
 * and the package picker's New package) and 4 (the image-folder monitor, back in the class with FilterParams), moved here as they stood (a side file, out of the build: a debt). Nothing in the build
 * makes them, and each uses classes that exist nowhere or stay out: ActivityTimeout, CameraXController,
 * FlowSource, BadgeHolder, MagnifierNode,
 * StepRunner, SuspendingPointerInputNode, RangeAdjuster,
 * TextClassificationController, ArrayLists, OperationHandler.
 */
class DispatchSuspendTaskKinds(
	private val stateId: Byte,
	private val receiver: Any
) {
	/**
	 * Any stateId above 10 falls to the RangeAdjuster branch. A receiver of another type throws
	 * ClassCastException.
	 */
	suspend fun run() {
		when (stateId) {
			0 -> runActivityTimeout(receiver as ActivityTimeout)
			1 -> runDeferredWait(receiver as CameraXController)
			3 -> runFlowSource(receiver as FlowSource)
			5 -> runBadgeHolder(receiver as BadgeHolder)
			7 -> runMagnifier(receiver as MagnifierNode)
			9 -> runDelayedRetry(receiver as StepRunner)
			10 -> runPointerInput(receiver as SuspendingPointerInputNode)
			else -> runRetryLoop(receiver as RangeAdjuster)
		}
	}

	private suspend fun runActivityTimeout(timeout: ActivityTimeout) {
		try {
			while (true) {
				// Before start, the activity time keeps following the clock, so the deadline
				// cannot pass. Each pass then waits the full timeoutMillis.
				if (!timeout.isStarted) {
					timeout.lastActivityTime = timeout.clock()
				}

				// With timeoutMillis 5000 and activity 2000 ms ago, this waits 3000 ms more.
				val timeUntilDeadline = timeout.timeoutMillis + timeout.lastActivityTime - timeout.clock()
				if (timeUntilDeadline <= 0L && timeout.isStarted) {
					// Lets cancellation or other ready work run before onTimeout fires.
					yield()
					timeout.onTimeout()
					return
				}

				delay(timeUntilDeadline)
			}
		} catch (e: Throwable) {
			// Any failure, cancellation included, ends the wait silently.
		}
	}

	private suspend fun runDeferredWait(controller: CameraXController) {
		(controller.deferred as CompletableDeferred<*>).await()
		delay(2000)
	}

	private suspend fun runFlowSource(source: FlowSource) {
		val textState = source.textState
		source.prepare()
		// Without a classifier, prepare still runs but no classification happens.
		val processor = source.classifier ?: return
		val text = textState.value().text
		val selection = textState.value().selection
		(processor as TextClassificationController).classifyIfNeeded(text, selection)
	}

	private suspend fun runBadgeHolder(holder: BadgeHolder) {
		holder.first?.refresh()
		holder.second?.refresh()
	}

	private suspend fun runMagnifier(node: MagnifierNode) {
		while (true) {
			node.updates?.receive()
			if (node.magnifier != null) {
				val handler = OperationHandler(22.toByte())
				val selectionManager = ArrayLists.frameClock(coroutineContext)
				selectionManager.awaitFrame(FlowCollector2(handler, 4.toByte()))
				node.magnifier?.let { (it.platformMagnifier as Magnifier).update() }
			}
		}
	}

	private suspend fun runDelayedRetry(runner: StepRunner) {
		// execute runs only after the whole retry delay. Cancellation during the wait skips it.
		val retryDelay = runner.options.timing.retryDelay
		delay(retryDelay)
		runner.execute(false)
	}

	private suspend fun runPointerInput(node: SuspendingPointerInputNode) {
		val handler: PointerInputEventHandler = node.pointerInputHandler
		with(handler) { node.invoke() }
	}

	private suspend fun runRetryLoop(adjuster: RangeAdjuster) {
		adjuster.adjust()

		// Adjusts at once, again after 300 ms, then every 100 ms. Only cancellation or a throw
		// ends the loop.
		delay(300)
		adjuster.adjust()

		while (true) {
			delay(100)
			adjuster.adjust()
		}
	}
}
