/*
 * Holds one printer status snapshot as nullable properties, where null means the value was never
 * set. The public properties implement StarPrinterStatusDetail, and the internal ones carry
 * further values that only this module can read. The status parsers write into it through direct
 * assignment or through the small helper functions at the end, and each helper writes exactly one
 * property. Later calls overwrite earlier ones, and no call order is required.
 */
package com.starmicronics.stario10.internal

import com.starmicronics.stario10.DrawerOpenedMethod
import com.starmicronics.stario10.StarPrinterStatusDetail

class PrinterStatusDetail : StarPrinterStatusDetail {
    /**
     * Every property starts as null, so a consumer can tell a field the parser never reported
     * apart from one reported as false.
     */
    override var paperPresent: Boolean? = null
    override var cutterError: Boolean? = null
    override var paperJamError: Boolean? = null
    override var paperSeparatorError: Boolean? = null
    override var printUnitOpen: Boolean? = null
    override var drawerOpenError: Boolean? = null
    override var drawer1OpenCloseSignal: Boolean? = null
    override var drawer2OpenCloseSignal: Boolean? = null
    override var drawer3OpenCloseSignal: Boolean? = null
    override var drawer4OpenCloseSignal: Boolean? = null
    override var drawer1OpenedMethod: DrawerOpenedMethod? = null
    override var drawer2OpenedMethod: DrawerOpenedMethod? = null
    override var drawer3OpenedMethod: DrawerOpenedMethod? = null
    override var drawer4OpenedMethod: DrawerOpenedMethod? = null
    override var externalDevice1Connected: Boolean? = null
    override var externalDevice2Connected: Boolean? = null
    override var externalDevice3Connected: Boolean? = null
    override var externalDevice4Connected: Boolean? = null
    override var detectedPaperWidth: Int? = null
    override var voltageError: Boolean? = null
    override var receiveBufferOverflow: Boolean? = null
    override var printHeadThermistorError: Boolean? = null
    override var printHeadOverTemperature: Boolean? = null
    override var cleaningNotification: Boolean? = null
    override var partsReplacementNotification: Boolean? = null
    override var unrecoverableError: Boolean? = null
    override var rollPositionError: Boolean? = null

    /**
     * Also written by set() and read by connectedInterface(), so the property and that function
     * pair share one value.
     */
    internal var connectedInterface: Int? = null

    internal var version: Int? = null

    internal var externalDevice12Ready: Boolean? = null
    internal var externalDevice34Ready: Boolean? = null

    internal var boardOverTemperature: Boolean? = null
    internal var boardThermistorError: Boolean? = null

    /**
     * Holds an Int taken as a whole from the parser; nothing in this class checks or limits its
     * range.
     */
    internal var etbCounter: Int? = null

    internal var eepromAccessError: Boolean? = null
    internal var flashAccessError: Boolean? = null
    internal var sensorAdjustmentError: Boolean? = null
    internal var sramAccessError: Boolean? = null

    /**
     * Set from an ESC/POS automatic status block: an automatically recoverable error (the third
     * error bit besides cutter and unrecoverable errors), and the error about a related unit that
     * a Star status byte reports.
     */
    internal var recoverableError: Boolean? = null
    internal var relatedError: Boolean? = null

    // The status parsers fill the detail through these.
    internal fun setDetailFlag4(value: Boolean) { cutterError = value }
    internal fun setDetailFlag8(value: Boolean) { unrecoverableError = value }
    internal fun setDetailFlag32(value: Boolean) { recoverableError = value }
    /**
     * Both helpers take the value as given, so passing false clears a flag that an earlier call
     * had set.
     */
    internal fun markCoverOpen(value: Boolean) { printUnitOpen = value }
    internal fun markRelated(value: Boolean) { relatedError = value }

    /** The extended status value of an ESC/POS printer: the interface it is connected on. */
    internal fun set(value: Int?) { connectedInterface = value }
    internal fun connectedInterface(): Int? = connectedInterface
}
