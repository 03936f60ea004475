/*
 * Under the mutex, writes block's result when the stored value equals expected or alwaysWrite
 * holds, then returns a fresh read.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

suspend fun LazyLoader.lockedUpdate(
  expected: Any?,
  alwaysWrite: Boolean,
  block: Callback
): Any? {
    return mutex.withLock {
        if (expected == readValue() || alwaysWrite) {
            val newValue = block()
            writeValue(newValue)
        }
        readValue()
    }
}
