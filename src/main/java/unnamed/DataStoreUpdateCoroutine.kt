package unnamed

import com.sydelio.core.model.QuickWordSave

import kotlinx.coroutines.withContext

import kotlin.coroutines.CoroutineContext

/**
 * Runs [transform] on the current data in [callerContext] and writes the result when it differs
 * from the current data.
 */
internal suspend fun <T> DataStoreCore<T>.updateData(
    callerContext: CoroutineContext,
    transform: suspend (t: T) -> T
): T {
    val initialDataWithMetadata = readCurrentData(true) { readFromStorage() }

    val newData = withContext(callerContext) { transform(initialDataWithMetadata.value) }

    // The hash recorded at read time is compared again after transform, so a transform that
    // changed the stored value in place fails here rather than being written or skipped.
    check(initialDataWithMetadata.value.hashCode() == initialDataWithMetadata.hashCode) {
        "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
    }

    // Equal data means no write, so an unchanged transform costs nothing.
    if (initialDataWithMetadata.value == newData) {
        return newData
    }
    writeData(newData, true)
    return newData
}
