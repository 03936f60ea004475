/*
 * Binds the shared port behaviour to a BluetoothLeRawPort and exposes it as rawPort; setTimeout is
 * accepted but does nothing.
 */
package com.starmicronics.stario10.internal.settingdeviceport

import com.starmicronics.stario10.internal.rawport.BluetoothLeRawPort
import com.starmicronics.stario10.internal.rawport.RawPort

internal class BluetoothLePort(val bluetoothRawPort: BluetoothLeRawPort) : BasePort(bluetoothRawPort) {
    override val rawPort: RawPort
        get() = this.bluetoothRawPort

    override fun setTimeout(timeout: Int) {
    }
}
