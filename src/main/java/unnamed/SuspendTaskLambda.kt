/*
 * Holds the suspending bodies of several UI and camera tasks: submitting a file and reporting
 * through callbacks, collecting search results, resolving a station before picking a branch,
 * writing a signature bitmap and starting its upload, and waiting for camera surfaces before
 * wiring them to streams. Each function works only through the objects and callbacks passed to it.
 */
package unnamed

import android.util.Log
import android.view.Surface
import co.touchlab.kermit.Severity
import com.sydelio.core.model.ScaleProtocol
import com.sydelio.core.model.till.TillStationId
import com.sydelio.hardware.scale.ScaleReader
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.io.files.Path

private suspend fun runPrintTicket(
    sync: SyncContext,
    file: Path,
    first: (Boolean) -> Unit,
    second: (Path) -> Unit,
    fourth: (Path, Any?, Any?) -> Unit,
    third: (Any?) -> Unit,
) {
    // The submit result is an error or null. If submit throws, first(false) and second(file) run
    // before the exception is rethrown.
    val error = try {
        sync.submit(file)
    } catch (e: Throwable) {
        first.invoke(false)
        second.invoke(file)
        throw e
    }
    // A null result counts as success, and fourth gets the file with the current details and state
    // value. On error, second runs before first, which is the reverse of the exception path.
    if (error == null) {
        fourth.invoke(file, sync.details(), sync.state().value)
    } else {
        third.invoke(UiMessages.fromText(error.message, null, null, 14))
        second.invoke(file)
        first.invoke(false)
    }
}

private suspend fun runTrackRecord(
    source: SearchFlowSource,
    query: String,
    results: ArrayList<Any>,
    filter: String,
    enabled: androidx.compose.runtime.MutableState<Boolean>,
    selected: androidx.compose.runtime.MutableState<Boolean>,
) {
    val flow = StateFlows.observe(SourceValueProvider(source, 9.toByte()))
    val collector = ResultCollector(query, results, filter, enabled, selected, null)
    // collectLatest cancels the collector's work on an older value when a newer one arrives, so
    // only the latest emission is fully processed.
    flow.collectLatest(collector)
}

private suspend fun runResolveStation(
    ticket: Ticket, onResult: suspend (TillStationId?) -> ResolveOutcome,
    stationId: TillStationId?, onTrue: () -> Unit, onFalse: () -> Unit, flag: androidx.compose.runtime.MutableState<Boolean>,
) {
    // The station callback runs only when the ticket needs one. A dismissed or failed outcome
    // returns before either branch callback runs.
    if (TicketChecks.needsStation(ticket)) {
        when (onResult.invoke(stationId)) {
            is ResolvedOutcome -> Unit
            DismissedOutcome, FailedOutcome -> return
        }
    }
    if (flag.value) {
        onTrue.invoke()
    } else { onFalse.invoke() }
}

private suspend fun runOpenDrawer(
    config: AppConfig,
    bitmap: BitmapRef,
    viewModel: SignatureViewModel,
    pending: androidx.compose.runtime.MutableState<Boolean>,
    flag: androidx.compose.runtime.MutableState<Boolean>,
) {
    val file = SignatureFiles.create(config)
    // The outer finally resets flag to false on every exit, including the early return after a
    // failed write and any thrown exception.
    try {
        try {
            IoSupport.writeToFile(bitmap, file)
        } catch (e: Exception) {
            // Rethrows if the coroutine was cancelled, so a cancellation is not logged or shown as
            // a write error.
            coroutineContext.ensureActive()
            val logger = AppLogger.shared
            val tag = SignatureLog.tag
            if (logger.config.minSeverity <= Severity.Error) {
                logger.log(Severity.Error, tag, "Error writing signature to file", e)
            }
            viewModel.messages.post(UiMessages.fromResource(AppStrings.writeErrorMessage.value, null, null, 14))
            return
        }
        viewModel.signatureFile = file
        // The upload runs in the view model's scope and outlives this call. pending is set only
        // after the job has been started.
        viewModel.uploadJob = ScopeProvider.scopeOf(viewModel).async(
            block = SignatureFileTask(viewModel, file, null, 9.toByte())
        )
        pending.value = true
    } finally {
        flag.value = false
    }
}

private suspend fun runCollectSurfaces(
    owner: CoroutineScope,
    gate: Gate2,
    surfaces: List<OutputSurface>,
    keyMap: Map<OutputSurface, ViewBackedMap>,
    cache: CacheEngine,
    flag: ConverterTable,
): Boolean {
    // Throws IllegalStateException unless the table's state reports ready.
    check(flag.state.value.isReady())
    val list: List<Surface?> = try {
        // Waits at most 5000 ms. A timeout or rollback returns false instead of throwing.
        gate.awaitSurfaces(surfaces, 5000L)
    } catch (e: RollbackException) {
        if (CameraLog.isLoggable(5, "CXCP")) io.sentry.config.a.V("CXCP", "Failed to get Surfaces: Surfaces closed", e)
        flag.release(e.surface)
        return false
    } catch (e: TimeoutCancellationException) {
        if (CameraLog.isLoggable(5, "CXCP")) io.sentry.config.a.U("CXCP", "Failed to get Surfaces within 5000 ms")
        return false
    }
    if (owner.isActive && list.isNotEmpty()) {
        if (list.isNotEmpty() && !list.contains(null)) {
            synchronized(gate.lock) {
                // Positions in list match positions in surfaces. For example, surfaces [A, B] with
                // list [s1, s2] gives {s1→A, s2→B}.
                gate.surfaceMap = surfaces.associateBy { checkNotNull(list[surfaces.indexOf(it)]) }
                gate.refresh()
            }
            for (entry in keyMap.entries) {
                val streamId = entry.value
                val surface = list[surfaces.indexOf(entry.key)]
                if (CameraLog.isLoggable(3, "CXCP")) Log.d("CXCP", "Configured $surface for $streamId")
                cache.attach(streamId, surface)
                gate.registry.register(streamId, entry.key, cache)
            }
            if (CameraLog.isLoggable(4, "CXCP")) Log.i("CXCP", "Surface setup complete")
            return true
        } else {
            if (CameraLog.isLoggable(5, "CXCP")) io.sentry.config.a.U("CXCP", "Surface setup failed: Some Surfaces are invalid")
            // Releases the surface at the first null position. For example, list [s1, null]
            // releases surfaces[1].
            flag.release(surfaces[list.indexOf(null)])
            return false
        }
    } else {
        if (CameraLog.isLoggable(4, "CXCP")) Log.i("CXCP", "Failed to get Surfaces: isActive=${owner.isActive}, surfaces=$list")
        return false
    }
}
