/*
 * Groups the optional firmware and maintenance features of one printer, both built from the same
 * port, printer information, control, scope and mutex. Init tries each feature's constructor on
 * its own, and any Exception it throws leaves that property null. Callers therefore see null, not
 * an error, for a feature the printer lacks. existsAvailableFunction reports whether at least one
 * feature was created.
 */
package com.starmicronics.stario10

import android.content.Context
import com.starmicronics.stario10.internal.printercontrol.PrinterControl
import com.starmicronics.stario10.internal.printerport.PrinterPort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

class StarPrinterSetting internal
constructor(
    port: PrinterPort,
    information: StarPrinterInformation,
    printerControl: PrinterControl,
    context: Context,
    scope: CoroutineScope,
    mutex: Mutex
)
{
    /**
     * Firmware related parameter.
     */
    var firmware: StarPrinterSettingFirmware?
        private set

    /**
     * Maintenance counter reset related parameter.
     */
    var maintenance: StarPrinterSettingMaintenance?
        private set

    init {
        var tmpFirmware: StarPrinterSettingFirmware?
        try {
            // Any Exception from this constructor is swallowed and firmware stays null.
            tmpFirmware = StarPrinterSettingFirmware(port, information, printerControl, context, scope, mutex)
        } catch (e: Exception) {
            tmpFirmware = null
        }
        firmware = tmpFirmware

        var tmpMaintenance: StarPrinterSettingMaintenance?
        try {
            // Built independently of firmware, so a firmware failure does not stop maintenance
            // from being created.
            tmpMaintenance = StarPrinterSettingMaintenance(port, information, printerControl, scope, mutex)
        } catch (e: Exception) {
            tmpMaintenance = null
        }
        maintenance = tmpMaintenance
    }

    // False only when both constructors threw during init.
    internal fun existsAvailableFunction(): Boolean {
        return (firmware != null || maintenance != null)
    }
}
