/*
 * Turns a store core's state into a flow of values and feeds a flow into a state producer's value.
 * dataFlow emits the state read now, then follows the cached state stream until a final state,
 * with start and finish hooks around that collection.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withContext

/** Reads the current state, emits its value and then follows the later state updates. */
@Suppress("UNCHECKED_CAST")
internal fun <T> StoreCore<T>.dataFlow(): Flow<T> = flow {
	scope.coroutineContext.ensureActive()
	// A read failure is rethrown, a final state ends the flow without emitting, and uninitialized
	// or stale states raise an error.
	val current = when (val state = readState()) {
		is DataState -> state
		is UninitializedState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
		is ReadFailedState -> throw state.exception
		is FinalState -> return@flow
		is StaleState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
	}
	emit(current.value)
	val updates = cache.states
		.onStart { onCollectionStarted() }
		.takeWhile { it !is FinalState }
		.dropWhile { it == current }
		.map {
			when (it) {
				is ReadFailedState -> throw it.exception
				else -> (it as DataState<T>).value
			}
		}
		.onCompletion { onCollectionFinished() }
	emitAll(updates)
}

/** Collects this flow into the producer's value, switching to [context] unless it is empty. */
internal fun <T> Flow<T>.collectInto(context: CoroutineContext): suspend StateProducerScope<T>.() -> Unit = {
	if (context == EmptyCoroutineContext) {
		// Collects in the caller's context; each item overwrites value, so the producer ends with
		// the last one.
		this@collectInto.collect { value = it }
	} else {
		withContext(context) {
			this@collectInto.collect { value = it }
		}
	}
}
