/*
 * Implements PrinterControl by passing most of its calls to abstract steps that each emulation's
 * subclass supplies. A print runs three steps in order against one shared deadline. The spool and
 * configuration calls pass their arguments through unchanged. The support flags are fixed when the
 * object is built, and the check functions let a subclass refuse a feature the model lacks before
 * it sends anything.
 */
package com.starmicronics.stario10.internal.printercontrol

import com.starmicronics.stario10.StarConfigurationSetResult
import com.starmicronics.stario10.StarIO10UnsupportedModelException
import com.starmicronics.stario10.StarSpoolJobSettings
import com.starmicronics.stario10.StarSpoolJobStatus
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.command.PrinterMode
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.printerport.PrinterPort
import com.starmicronics.stario10.internal.spooler.SpoolJobSettings
import com.starmicronics.stario10.internal.util.ElapsedTimer

/**
 * PrinterControl on top of one emulation's steps: a print readies the printer, sends the data
 * and waits until it has been printed, all within one timeout. Functions a model lacks throw
 * StarIO10UnsupportedModelException.
 */
internal abstract class PrinterControlBase(
    override val port: PrinterPort,
    spoolPrintSupported: Boolean,
    starConfigSupported: Boolean,
    commandInfoSupported: Boolean,
) : PrinterControl {
    /**
     * These are copied once from the constructor, so each check gives the same answer for the life
     * of the object.
     */
    override val supportsSpool: Boolean = spoolPrintSupported
    override val supportsStarConfig: Boolean = starConfigSupported
    override val supportsCommandInfo: Boolean = commandInfoSupported

    /**
     * This step runs first and gets the whole timeout. The later steps get only what is left of
     * it.
     */
    abstract fun preparePrinter(timeout: Int)
    abstract fun waitUntilPrinted(timeout: Int)
    abstract fun sendCheckCommand(command: List<Byte>, timeout: Int): Boolean
    abstract fun setStarConfig(starConfig: String, timeout: Int): StarConfigurationSetResult
    abstract fun readPassword(area: PrinterMode, password: String?, timeout: Int): String
    abstract fun spool(
        data: List<Byte>,
        starSpoolJobSettings: StarSpoolJobSettings,
        additionalInfo: SpoolJobSettings,
        timeout: Int
    ): Int
    abstract fun getSpoolJobs(size: Int, timeout: Int): List<StarSpoolJobStatus>
    abstract fun getSpoolJob(jobId: Int, timeout: Int): StarSpoolJobStatus

    override fun print(data: List<Byte>, timeout: Int) {
        // The timer starts before preparePrinter so that the time preparePrinter takes counts
        // against the same budget. For example, with a 10000 ms timeout, a prepare taking 1500 ms
        // leaves 8500 ms for the write. If the write then takes 3000 ms, waitUntilPrinted gets
        // 5500 ms.
        val timer = ElapsedTimer().apply { start() }
        preparePrinter(timeout)
        port.writeBytes(data, timeout - timer.elapsedMillis().toInt())
        waitUntilPrinted(timeout - timer.elapsedMillis().toInt())
    }

    override fun spoolPrint(
        parser: List<Byte>,
        jobSettings: StarSpoolJobSettings,
        spoolJobSettings: SpoolJobSettings,
        timeout: Int,
    ): Int = spool(parser, jobSettings, spoolJobSettings, timeout)

    override fun getSpoolJobStatusList(max: Int, timeout: Int): List<StarSpoolJobStatus> =
        getSpoolJobs(max, timeout)

    override fun getSpoolJobStatus(jobId: Int, timeout: Int): StarSpoolJobStatus =
        getSpoolJob(jobId, timeout)

    /**
     * Reading the configuration is done by readPassword, which gets the same area, password and
     * timeout.
     */
    override fun getStarConfiguration(area: PrinterMode, password: String?, timeout: Int): String =
        readPassword(area, password, timeout)

    override fun setStarConfiguration(starConfig: String, timeout: Int): StarConfigurationSetResult =
        setStarConfig(starConfig, timeout)

    /**
     * Each check returns normally when its flag is true. Otherwise it throws
     * StarIO10UnsupportedModelException.
     */
    fun checkSpoolSupported() = checkSupported(supportsSpool)

    fun checkStarConfigSupported() = checkSupported(supportsStarConfig)

    fun checkCommandInfoSupported() = checkSupported(supportsCommandInfo)

    private fun checkSupported(supported: Boolean) {
        if (supported) return
        // The exception is built from the message alone, with no error code.
        val e = StarIO10UnsupportedModelException(StarIO10ErrorMessage.NotSupportedModel.message)
        // The lambda builds the description only if the logger writes the line. The exception is
        // logged before it is thrown, so every refusal leaves a log entry.
        LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(e) }
        throw e
    }
}
