/*
 * Keeps per-lane upload status in two observable state flows: one keyed by lane name holding
 * CacheEntry2 results, one keyed by UploadLane holding UploadLaneState. processCommand turns a
 * FetchResult into either a success entry stamped with the current time or a FailedResult written
 * through updateState. Every write is a compare-and-set retry loop, so concurrent writers to
 * different lanes do not drop each other's entries.
 */
package unnamed

import com.sydelio.data.repository.UploadLane
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlin.time.Clock
import java.util.Collections

class UploadStatusStore(uploadLanes: Set<*>, val source: Continuation2) {
    val uploadStates: MutableStateFlow<Map<String, CacheEntry2>> = MutableStateFlow(emptyMap())
    val laneStates: MutableStateFlow<Map<UploadLane, UploadLaneState>> = MutableStateFlow(emptyMap())
    /**
     * Names follow the iteration order of the given set; an element that is not an UploadLane
     * makes the cast throw at construction.
     */
    val laneNames: List<*> = Collections.unmodifiableList(
        ArrayList<Any?>(uploadLanes.size).apply {
            for (lane in uploadLanes) {
                add((lane as UploadLane).name)
            }
        }
    )
    /**
     * Emits only when the list of lane states differs from the last one, so writing an equal state
     * to a lane emits nothing.
     */
    val distinctLaneStates: Flow<*> = laneStates.map { it.values.toList() }.distinctUntilChanged()

    suspend fun processCommand(lane: String, command: FetchResult?): Unit? {
        // A null command throws, just like an unrecognised FetchResult subtype.
        if (command == null) {
            throw NoWhenBranchMatchedException()
            return null
        }
        when (command) {
            is FetchResult.Success -> {
                while (true) {
                    val value: MutableStateFlow<Map<String, CacheEntry2>> = uploadStates
                    val history: Map<String, CacheEntry2> = value.value
                    val defaultState: Map<String, CacheEntry2> = history
                    // Success records the current time, which later failures for this lane carry
                    // forward.
                    val latestMeasurement: CacheEntry2 = CacheEntry2(SyncSucceeded, Clock.System.now())
                    var result: Map<String, CacheEntry2>
                    if (defaultState.isEmpty()) {
                        result = Collections.singletonMap(lane, latestMeasurement)
                    } else {
                        result = LinkedHashMap(defaultState).also { it[lane] = latestMeasurement }
                    }
                    // If another writer replaced the map after it was read, compareAndSet fails
                    // and the loop rebuilds from the fresh map.
                    if (value.compareAndSet(history, result)) {
                        break
                    }
                }
                return Unit
            }
            is FetchResult.NetworkError -> {
                updateState(lane, FailedResult(null, true))
                return Unit
            }
            is FetchResult.ServerError -> {
                // A resolved error that is not a String throws ClassCastException.
                val error = command.error.resolve() as String
                val retryable = command.retryable
                updateState(lane, FailedResult(error, retryable))
                return Unit
            }
            else -> {
                throw NoWhenBranchMatchedException()
                return null
            }
        }
    }

    fun updateState(lane: String, value: OperationResult) {
        while (true) {
            val stateFlow: MutableStateFlow<Map<String, CacheEntry2>> = this.uploadStates
            val currentState: Map<String, CacheEntry2> = stateFlow.value
            val state: Map<String, CacheEntry2> = currentState
            val oldValue: CacheEntry2? = state[lane]
            // A failure keeps the lane's previous lastCompletedAt, or null when the lane had no
            // entry yet, so the last success time survives errors.
            val newEntry: CacheEntry2 = CacheEntry2(value, oldValue?.lastCompletedAt)
            // An empty map becomes a one-entry singleton; otherwise the map is copied, so the map
            // already held by the flow is never mutated.
            val updatedState: Map<String, CacheEntry2> = if (state.isEmpty()) {
                Collections.singletonMap(lane, newEntry)
            } else {
                LinkedHashMap(state).also { it[lane] = newEntry }
            }
            if (stateFlow.compareAndSet(currentState, updatedState)) return
        }
    }

    fun updateLane(lane: UploadLane, variable: UploadLaneState) {
        // Adding the pair replaces any earlier state for the lane; the loop retries until no other
        // write slipped in between read and set.
        do {
            val stateFlow: MutableStateFlow<Map<UploadLane, UploadLaneState>> = this.laneStates
            val current: Map<UploadLane, UploadLaneState> = stateFlow.value
        } while (!stateFlow.compareAndSet(current, current + (lane to variable)))
    }
}
