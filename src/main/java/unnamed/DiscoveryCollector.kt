/*
 * Four private suspend helpers, each using only its parameters and sharing no state. One pumps a
 * response into two channels and finishes both when it ends. One resets a camera state while
 * holding a mutex. One builds inventory rows from two sources and emits them. One resolves
 * services read from a channel and forwards the resolved ones.
 */
package unnamed

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex

// Copies the response into both channels chunk by chunk until the response
// is exhausted or neither channel accepts more data.
private suspend fun pumpResponse(
        response: HttpResponse2,
        input: CancellableChannel,
        output: CancellableChannel
): Unit {
    try {
        try {
            // Reading stops once the response is closed for read or both channels refuse writes,
            // so one open channel keeps the loop going.
            while (!response.isClosedForRead() && (!output.isClosedForWrite() || !input.isClosedForWrite())) {
                DVCSocketsConnection.readChunk(response, 4096L).use { chunk ->
                    try {
                        // The chunk is closed when the use block ends, so each channel is given
                        // its own copy.
                        ChannelWrites.writeChunk(output, chunk.copy())
                        ChannelWrites.writeChunk(input, chunk.copy())
                    } catch (e: Throwable) {
                        response.cancel(e)
                        ChannelWrites.close(output, e)
                        ChannelWrites.close(input, e)
                    }
                }
            }
            // A close cause is rethrown so that the outer catch cancels both channels with it.
            val error = response.closedCause()
            if (error != null) {
                throw error
            }
        } catch (e: Throwable) {
            output.cancel(e)
            input.cancel(e)
        }
    } finally {
        // Both channels are finished on every exit, whether the pump ended normally or failed.
        output.finish()
        input.finish()
    }
}

private suspend fun resetCameraState(mutex: Mutex, camera: DeviceCameraState, listConsumer: ListConsumer2, collected: List<androidx.camera.core.c>): Unit {
    mutex.lock(null)
    // Unlocking in finally frees the mutex even if release or accept throws.
    try {
        camera.activeState.setValue(false)
        camera.session = null
        camera.binding.release()
        val copy = collected.toTypedArray()
        listConsumer.accept(*copy)
    } finally {
        mutex.unlock(null)
    }
}

private suspend fun mapPackages(viewModel: CustomerSyncJob, collector: FlowCollector<List<InventoryRow>>): Any {
    val commoditySaves = viewModel.rowSource.load(viewModel.ownerId)
    val rows = commoditySaves.map { item ->
        val bounds = viewModel.detailSource.load(item.id)
        InventoryRow(item.id, item.label, bounds.start, bounds.end)
    }
    collector.emit(rows)
    return Unit
}

// Resolves every discovered service and forwards the resolved ones to the channel.
private suspend fun discoverServices(discovery: NsdEsclDiscovery, nsdManager: NsdManager, callback: ServiceCallback, channel: Channel<NsdServiceInfo>, scope: CoroutineScope, results: Channel<NsdServiceInfo>): Unit {
    val state = DiscoveryState(29, false)
    state.current = null
    for (info in results) {
        val resolved = discovery.resolve(
                nsdManager, info, state, ServiceForwarder(channel, 0), ResolveHandler(callback, discovery, scope, results, 13)
        )
        // Unresolved services are dropped, and the loop ends when results is closed.
        if (resolved != null) {
            channel.send(resolved)
        }
    }
}
