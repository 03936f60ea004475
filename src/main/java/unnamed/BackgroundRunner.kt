/*
 * Runs storeFileInBackground for a path on Dispatchers.Default, suspending the caller until it
 * completes.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.io.files.Path

internal class BackgroundRunner {
    suspend fun runInBackground(content: Path) {
        withContext(Dispatchers.Default) {
            storeFileInBackground(content)
        }
    }
}
