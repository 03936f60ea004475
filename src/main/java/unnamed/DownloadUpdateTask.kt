/*
 * Downloads an update for a manifest and publishes the outcome in the updater's mutable state.
 * Each download progress emission is forwarded, then the state becomes UpdateReady, or
 * UpdateFailed with a message on any non-cancellation exception.
 */
package unnamed

import com.sydelio.receipts.update.UpdateManifest
import com.dortano.receipts.R
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class DownloadUpdateTask(
    private val updater: AppUpdater,
    private val manifest: UpdateManifest,
    private val file: File,
) {
    suspend operator fun invoke() {
        val state = updater.mutableState
        try {
            withContext(Dispatchers.IO) { updater.prepareDownload(file) }
            updater.installer.value.fetchManifest(manifest, file)
                .flowOn(Dispatchers.IO)
                .collect { progress -> updater.onDownloadProgress(manifest, progress) }
            state.value = UpdateReady(manifest = manifest, destinationFile = file)
        } catch (failure: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops, instead of being recorded as
            // a failed download.
            throw failure
        } catch (failure: Exception) {
            updater.logger.w(failure) { "Update download failed" }
            // Uses the generic error string when the exception has no message.
            val message = failure.message ?: updater.context.getString(R.string.update_error_generic)
            state.value = UpdateFailed(manifest = manifest, message = message)
        }
    }
}
