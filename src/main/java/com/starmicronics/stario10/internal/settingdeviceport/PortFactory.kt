/*
 * Picks the DevicePort implementation that matches a raw port's interface type. Only BluetoothLE
 * is handled, and that branch needs the port to actually be a BluetoothLeRawPort, because the cast
 * otherwise throws ClassCastException.
 */
package com.starmicronics.stario10.internal.settingdeviceport

import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.log.LogLevel2
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.rawport.BluetoothLeRawPort
import com.starmicronics.stario10.internal.rawport.RawPort

internal class PortFactory {
    companion object {
        fun create(port: RawPort): DevicePort {
            val interfaceType = port.interfaceType
            return when (interfaceType) {
                InterfaceType.BluetoothLE -> BluetoothLePort(port as BluetoothLeRawPort)
                else -> {
                    // Any other interface type is logged at Info level and then thrown as a
                    // StarIO10UnknownException carrying the caller location.
                    val exception = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
                    LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(exception) }
                    throw exception
                }
            }
        }
    }
}
