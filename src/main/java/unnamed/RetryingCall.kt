/*
 * Reads data from a camera session and returns it with its hash and a version. It reads directly
 * when the caller holds the lock, and otherwise goes through the session coordinator's
 * tryWithLock.
 */
package unnamed

class RetryingCall(
    private val hasLock: Boolean,
    private val session: CameraSession,
    private val versionProvider: suspend (Boolean) -> Int
) {
    suspend operator fun invoke(): ProcessingResult<Any?> {
        try {
            if (hasLock) {
                val data: Any? = runReading { session.readData() }
                // Null data hashes to 0. The version is requested only after the read succeeds.
                val hash: Int = data?.hashCode() ?: 0
                val version: Int = versionProvider(hasLock)
                return ProcessingResult(hash, version, data)
            }
            // Without the lock, the read and the version lookup both run inside readLocked under
            // the coordinator.
            return session.coordinator.tryWithLock { locked -> session.readLocked(locked, versionProvider) }
        } catch (ex: CorruptDataException) {
            // the exception is rethrown here, so the recovery below is never reached
            var newData: Any? = throw ex
            var version = 0
            try {
                val recover: suspend () -> Unit = {
                    newData = session.writeRecovered(newData)
                    version = versionProvider(hasLock)
                }
                if (hasLock) recover() else session.coordinator.withLock { recover() }
            } catch (writeEx: Throwable) {
                ex.addSuppressed(writeEx)
                throw ex
            }
            return ProcessingResult(newData?.hashCode() ?: 0, version, newData)
        }
    }
}
