/*
 * Exposes Bluetooth adapter state changes as one flow that all collectors share. It is built when
 * the object is first accessed.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.content.IntentFilter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.shareIn

object BluetoothStateSource {
    val adapterStateFlow: SharedFlow<*>

    init {
        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        val flow: Flow<*> = callbackFlow(SuspendBlock(filter, null, 20))
        // WhileSubscribed starts the upstream with the first collector and stops it when the last
        // one leaves. With zero replay expiration and shareIn's default replay of zero, late
        // collectors get no past value.
        adapterStateFlow = FlowTransform(flow, 1)
            .shareIn(GlobalScope, SharingStarted.WhileSubscribed(replayExpirationMillis = 0L))
    }
}
