/*
 * Builds flows that switch to the newest upstream item, dropping the flow built for the previous
 * one, and cancels each replaced item's job.
 */
package unnamed

import unnamed.SupabaseClient
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.runningReduce

@OptIn(ExperimentalCoroutinesApi::class)
fun Flow<ResultSignal?>.StatusFlowForwarder() = flatMapLatest { signal ->
	signal?.state?.let { result ->
		result.toStatusFlow()
	} ?: flow {
		// No signal or no state yields one Requested status.
		emit(TaskStatus.Requested)
	}
}

@OptIn(ExperimentalCoroutinesApi::class)
fun Flow<SupabaseClient?>.sessionStatusFlow() = flatMapLatest { client ->
	client?.auth?.sessionStatus ?: emptyFlow()
}

/** Cancels the job of each item as soon as a newer item replaces it. */
fun Flow<ScopedItem>.cancelReplaced() = runningReduce { previous, current ->
	previous.owner.job.cancel()
	// The first item passes through untouched; each returned item becomes previous for the next.
	current
}
