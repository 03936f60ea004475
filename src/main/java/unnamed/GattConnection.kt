/*
 * Sends an MTU request over a Bluetooth GATT connection and waits for its reply. executeOperation
 * holds lock across both steps, so concurrent callers take turns, and each reads the next response
 * from the shared channel only after its own request was sent.
 */
package unnamed

import android.bluetooth.BluetoothGatt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class GattConnection(
    val scope: CoroutineScope,
    val gatt: BluetoothGatt,
    val dispatcher: HandlerDispatcher,
    val channels: ChannelSet,
    logTarget: LogTarget
) {

    val logger = LogContext(logTarget, "Kable/Connection", gatt.device.address)

    var pending: Deferred<*>? = null
    val lock = Mutex()

    suspend fun executeOperation(mtu: Int): Int = lock.withLock {
        withContext(dispatcher) {
            MtuRequestCoroutine(this@GattConnection, mtu).invoke()
        }
        val response = try {
            channels.responses.receive()
        } catch (e: ConnectionException) {
            throw ConnectionException(cause = e)
        }
        // Any non-zero status fails the call; only status 0 returns the mtu.
        if (response.status != 0) {
            throw GattStatusException(response.toString(), null)
        }
        response.mtu
    }
}
