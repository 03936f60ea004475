/*
 * Declares the detailed status a printer can report as read-only values, so a caller holding this
 * type can read each value but cannot change it through the interface.
 */
package com.starmicronics.stario10

/**
 * Detailed printer status. A property is null when the printer does not report it.
 */
interface StarPrinterStatusDetail {
    /**
     * The drawer signals, drawer opened methods and external device flags each come in four
     * numbered slots. detectedPaperWidth is the only Int, and the opened methods are the only
     * DrawerOpenedMethod values.
     */
    val paperPresent: Boolean?
    val cutterError: Boolean?
    val paperJamError: Boolean?
    val paperSeparatorError: Boolean?
    val printUnitOpen: Boolean?
    val drawerOpenError: Boolean?
    val drawer1OpenCloseSignal: Boolean?
    val drawer2OpenCloseSignal: Boolean?
    val drawer3OpenCloseSignal: Boolean?
    val drawer4OpenCloseSignal: Boolean?
    val drawer1OpenedMethod: DrawerOpenedMethod?
    val drawer2OpenedMethod: DrawerOpenedMethod?
    val drawer3OpenedMethod: DrawerOpenedMethod?
    val drawer4OpenedMethod: DrawerOpenedMethod?
    val externalDevice1Connected: Boolean?
    val externalDevice2Connected: Boolean?
    val externalDevice3Connected: Boolean?
    val externalDevice4Connected: Boolean?
    val detectedPaperWidth: Int?
    val voltageError: Boolean?
    val receiveBufferOverflow: Boolean?
    val printHeadThermistorError: Boolean?
    val printHeadOverTemperature: Boolean?
    val cleaningNotification: Boolean?
    val partsReplacementNotification: Boolean?
    val unrecoverableError: Boolean?
    val rollPositionError: Boolean?
}
