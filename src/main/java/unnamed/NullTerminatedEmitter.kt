/*
 * Pulls values from producer one by one and passes each to operation, stopping at the first null,
 * which is never forwarded.
 */
package unnamed

class NullTerminatedEmitter(
        private val producer: Thunk2
    ): suspend (SuspendingOperation) -> Unit
    {

        override suspend fun invoke(operation: SuspendingOperation) {
            do {
                val v = producer.invoke()
                v?.let { operation.runSuspend(it) }
            } while (v != null)
        }

}
