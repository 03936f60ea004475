package com.starmicronics.stario10.internal.printerspec

import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.internal.commandparser.MountedInterfaces

/**
 * The firmware model type of a printer, as the firmware server names it: the model name, followed
 * by the interfaces the printer reports as mounted (so variants of one model with other boards
 * get their own firmware). UNKNOWN has no name; POP10 is the early mPOP firmware line.
 */
internal data class Emulation(val model: String) {
    fun toModel(): String = model

    companion object {
        val UNKNOWN = Emulation("")
        val POP10 = Emulation("POP10")

        fun detect(model: StarPrinterModel, interfaces: MountedInterfaces): Emulation {
            if (model == StarPrinterModel.Unknown) return UNKNOWN
            val mounted = listOfNotNull(
                "USB".takeIf { interfaces.hasUsb() },
                "BT".takeIf { interfaces.hasBluetooth || interfaces.hasBluetoothNoMfi },
                "BLE".takeIf { interfaces.hasBle },
                "ETHERNET".takeIf { interfaces.hasEthernet },
                "WLAN".takeIf { interfaces.hasWirelessLan },
            )
            val name = model.getModelName() ?: return UNKNOWN
            return Emulation(if (mounted.isEmpty()) name else "$name-${mounted.joinToString("-")}")
        }
    }
}
