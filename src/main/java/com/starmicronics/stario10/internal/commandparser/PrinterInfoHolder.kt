/*
 * Base for parsers that also carry a printer name and model detection information. Both values
 * start as null and are filled only through the setters. Each getter logs at Info and throws
 * StarIO10UnknownException when its value is unset, so callers must set it before reading.
 */
package com.starmicronics.stario10.internal.commandparser

import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.log.LogLevel2
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.printerinformation.ModelDetectionInformation

/**
 * The class is abstract and leaves commandBytes and parse to subclasses.
 */
internal abstract class PrinterInfoHolder : CommandParser {
    private var printerInfo: ModelDetectionInformation? = null
    private var printerName: String? = null

    fun setPrinterName(name: String) {
        this.printerName = name
    }

    fun getPrinterName(): String {
        return printerName ?: throw StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation()).also { e ->
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) {
                LogMessages.describeException(e)
            }
        }
    }

    fun setPrinterInfo(printerInfo: ModelDetectionInformation) {
        this.printerInfo = printerInfo
    }

    fun getPrinterInfo(): ModelDetectionInformation {
        return printerInfo ?: throw StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation()).also { e ->
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) {
                LogMessages.describeException(e)
            }
        }
    }
}
