package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Prints the queued tasks one after another, each on the first available printer.
 * A failed task is logged and the queue goes on with the next one.
 */
suspend fun PrintQueue.PrintQueueProcessor() = coroutineScope {
	for (task in tasks) {
		// Suspends until a non-null printer is present; a printer is picked again for each task.
		val printer = printers.filterNotNull().first()
		try {
			print(task, printer)
		} catch (e: CancellationException) {
			throw e
		} catch (e: Exception) {
			logger.e(e) { "Print queue failed on ${task.name}" }
		}
	}
}

// The loop's names for the queue's channel and for printing one document.
val PrintQueue.tasks get() = queue

suspend fun PrintQueue.print(task: DocumentSource, printer: ActivityHolder) = processJob(task, printer)
