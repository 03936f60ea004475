package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Updates the cached data under [lock] while initialization is still running.
 */
internal class DataUpdater(
    private val lock: Mutex,
    private val state: BooleanHolder,
    private val data: ValueHolder4,
    private val updater: CameraSession
) {

    /**
     * Applies [transform] to the current data and, if the result differs, writes it through
     * [updater] and caches it. Fails once initialization is complete.
     */
    suspend fun updateData(transform: ItemCollector): Any? =
        lock.withLock {
            // Checked under the lock, so this check and the write below form one step relative to
            // other updateData calls.
            check(!state.value) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }

            val currentData = data.value
            val newData = transform(currentData)

            // Equal results skip the write, so [updater] only sees actual changes.
            if (newData != data.value) {
                updater.writeData(newData, false)
                data.value = newData
            }

            data.value
        }
}
