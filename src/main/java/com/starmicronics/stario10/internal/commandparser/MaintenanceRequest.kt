package com.starmicronics.stario10.internal.commandparser

import com.starmicronics.stario10.MaintenanceInformationType
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.internal.command.MaintenanceCommands
import com.starmicronics.stario10.internal.starprntcommandutil.CommandParser
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Asks the printer for one maintenance counter and reads the counter from its reply. commands is
 * empty for a model that has no such counter; value stays null until a reply is parsed.
 */
internal class MaintenanceRequest(type: MaintenanceInformationType, model: StarPrinterModel) :
    CommandResultParser<Long>() {
    val commands: ByteArray = MaintenanceCommands.buildRequestCommand(type, model)

    var value: Long? = null
        private set

    override val commandBytes: List<Byte> get() = commands.toList()

    override fun getType() = CommandParser.ParserType.MaintenanceInformation

    override fun getSerializer(): KSerializer<Long> = Long.serializer()

    override fun setOutput(output: Long) {
        value = output
    }
}
