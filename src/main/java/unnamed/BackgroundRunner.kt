package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BackgroundRunner {
    suspend fun runInBackground(content: FileContent) {
        // Runs the store on the Default dispatcher and suspends until it finishes.
        withContext(Dispatchers.Default) {
            storeFileInBackground(content)
        }
    }
}
