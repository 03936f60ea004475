package com.starmicronics.stario10.internal.rawport

import android.content.Context
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarIO10ArgumentException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.log.LogMessages

/**
 * Makes the raw port for an interface. LAN printers are reached on the raw port 9100; the USB
 * and Bluetooth ports are not in the build yet, so those interfaces are refused as unsupported.
 */
internal class RawPortFactory {
    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun create(
            interfaceType: InterfaceType,
            identifier: String,
            context: Context,
            targetType: TargetType,
            subIdentifiers: List<String>?,
        ): RawPort = when (interfaceType) {
            InterfaceType.Lan -> TcpPort(identifier, subIdentifiers = subIdentifiers, context = context)
            else -> {
                val e = StarIO10ArgumentException(StarIO10ErrorMessage.NotSupportedInterface.message)
                LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(e) }
                throw e
            }
        }
    }
}
