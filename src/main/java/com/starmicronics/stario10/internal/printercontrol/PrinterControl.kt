package com.starmicronics.stario10.internal.printercontrol

import com.starmicronics.stario10.StarConfigurationSetResult
import com.starmicronics.stario10.StarSpoolJobSettings
import com.starmicronics.stario10.StarSpoolJobStatus
import com.starmicronics.stario10.internal.command.PrinterMode
import com.starmicronics.stario10.internal.printerport.PrinterPort
import com.starmicronics.stario10.internal.spooler.SpoolJobSettings

/**
 * What StarPrinter asks of an open printer beyond bytes and status: printing a job through to
 * the end, the spooler and the Star configuration. PrinterControlBase implements it.
 */
internal interface PrinterControl {
    val port: PrinterPort
    val supportsSpool: Boolean
    val supportsStarConfig: Boolean
    val supportsCommandInfo: Boolean

    fun print(data: List<Byte>, timeout: Int)

    fun spoolPrint(
        parser: List<Byte>,
        jobSettings: StarSpoolJobSettings,
        spoolJobSettings: SpoolJobSettings,
        timeout: Int,
    ): Int

    fun getSpoolJobStatusList(max: Int, timeout: Int): List<StarSpoolJobStatus>
    fun getSpoolJobStatus(jobId: Int, timeout: Int): StarSpoolJobStatus
    fun getStarConfiguration(area: PrinterMode, password: String?, timeout: Int): String
    fun setStarConfiguration(starConfig: String, timeout: Int): StarConfigurationSetResult

    /** Sends a command (a maintenance reset, say) to the printer as it is. */
    fun write(data: List<Byte>, timeout: Int) = port.writeBytes(data, timeout)

    // The firmware updater's names for reading and writing the Star configuration.
    fun readConfiguration(area: PrinterMode, password: String?, timeout: Int): String =
        getStarConfiguration(area, password, timeout)

    fun writeConfiguration(starConfig: String, timeout: Int): StarConfigurationSetResult =
        setStarConfiguration(starConfig, timeout)
}
