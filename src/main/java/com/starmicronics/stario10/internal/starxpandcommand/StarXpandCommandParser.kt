/*
 * Converts command text into printer bytes for one emulation and model through native code. The
 * constructor maps both to names once. If the emulation is Unknown or the model has no name, it
 * logs and throws StarIO10UnknownException, so a constructed parser always holds both names.
 * parseCommand loads the native library, then either converts the data directly or first fills a
 * template with it. In the template case it checks the template result and converts the filled
 * command, and it returns the bytes as a List.
 */
package com.starmicronics.stario10.internal.starxpandcommand

import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.internal.ExceptionThrower
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.printerspec.getModelName

internal class StarXpandCommandParser(emulation: StarPrinterEmulation, model: StarPrinterModel) {
    val emulationName: String
    val modelName: String

    init {
        emulationName = when (emulation) {
            StarPrinterEmulation.EscPos -> "EscPos"
            StarPrinterEmulation.EscPosMobile -> "EscPosMobile"
            StarPrinterEmulation.StarLine -> "StarLine"
            StarPrinterEmulation.StarGraphic -> "StarGraphic"
            StarPrinterEmulation.StarDot -> "StarDot"
            StarPrinterEmulation.StarPRNT -> "StarPRNT"
            StarPrinterEmulation.StarCD5 -> "StarCD5"
            // Unknown has no name to pass to the converter, so construction stops here after
            // logging.
            StarPrinterEmulation.Unknown -> {
                val error = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
                val logger = LogMessages.createLogger(this)
                logger.logLazy(LogLevel.Info, UnknownEmulationLog(error))
                throw error
            }
        }

        // A null model name is handled like an unknown emulation: it is logged and then thrown.
        modelName = model.getModelName() ?: run {
            val error = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
            val logger = LogMessages.createLogger(this)
            logger.logLazy(LogLevel.Info, UnknownModelLog(error))
            throw error
        }
    }

    private fun a(command: String, emulation: String, model: String): ByteArray = StarXpandCommandConverter.convert(command, emulation, model)

    private fun b(command: String, fieldData: String): CommandResult = StarXpandCommandConverter.applyTemplate(command, fieldData)

    fun parseCommand(data: String, template: String?): List<Byte> {
        StarXpandCommandConverter.loadLibrary("StarXpandCommandParser")

        val byteArray = if (template == null) {
            a(data, emulationName, modelName)
        } else {
            // The template is passed as the command and data as the field data, so in this branch
            // data supplies values rather than commands.
            val commandResult = b(template, data)

            // An error code of -1 means the template was applied without error.
            if (commandResult.errorCode != -1) {
                ExceptionThrower.throwStarIO10Exception(commandResult.errorCode, commandResult.subCode, commandResult.detail)
            }

            a(commandResult.command, emulationName, modelName)
        }

        // Copies the array into a List<Byte>, boxing each byte.
        return byteArray.toList()
    }

    class UnknownEmulationLog(private val error: StarIO10UnknownException) : () -> String {
        override fun invoke(): String = LogMessages.describeException(error)
    }

    class UnknownModelLog(private val error: StarIO10UnknownException) : () -> String {
        override fun invoke(): String = LogMessages.describeException(error)
    }
}
