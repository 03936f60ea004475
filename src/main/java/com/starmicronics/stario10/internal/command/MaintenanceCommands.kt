/*
 * Turns a maintenance information type and a printer model into commands that request or clear
 * that information on the printer. buildJsonPayload describes the choice as a small JSON object,
 * using getTypeName for the type. The request and clear builders pass that same payload to the
 * shared StarPRNTCommandUtil command generator and differ only in the CommandType they choose.
 */
package com.starmicronics.stario10.internal.command

import com.starmicronics.stario10.MaintenanceInformationType
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.internal.starprntcommandutil.CommandGenerator
import com.starmicronics.stario10.internal.starprntcommandutil.StarPRNTCommandUtil

internal class MaintenanceCommands {

    companion object {

        /// PROTOCOL INFORMATION:
        ///  Build maintenance command payload
        internal fun buildJsonPayload(type: MaintenanceInformationType, model: StarPrinterModel): String {
            // For CutterDriveCount the result is {"type":"CutterDriveCount","model":"..."}, with
            // the model's modelName placed inside the second quotes.
            return """{"type":"${getTypeName(type)}","model":"${model.modelName}"}"""
        }

        /// PROTOCOL INFORMATION:
        ///  Build a command to request printer maintenance information
        internal fun buildRequestCommand(type: MaintenanceInformationType, model: StarPrinterModel): ByteArray {
            return StarPRNTCommandUtil
                .getInstance()
                .commandGenerator
                .generate(CommandGenerator.CommandType.MaintenanceInformationRequest, buildJsonPayload(type, model))
        }

        /// PROTOCOL INFORMATION:
        ///  Build a command to clear printer maintenance information
        internal fun buildClearCommand(type: MaintenanceInformationType, model: StarPrinterModel): ByteArray {
            return StarPRNTCommandUtil
                .getInstance()
                .commandGenerator
                .generate(CommandGenerator.CommandType.MaintenanceInformationClear, buildJsonPayload(type, model))
        }

        /// PROTOCOL INFORMATION:
        ///  Get the string representation code for the given maintenance information type.
        internal fun getTypeName(type: MaintenanceInformationType): String {
            // The when is an exhaustive expression with no else branch, so adding a
            // MaintenanceInformationType value fails to compile until it is mapped here. Each
            // string matches its constant's name.
            return when (type) {
                MaintenanceInformationType.ThermalHeadEnergizeCount -> "ThermalHeadEnergizeCount"
                MaintenanceInformationType.LineFeedMotorDistanceDots -> "LineFeedMotorDistanceDots"
                MaintenanceInformationType.CutterDriveCount -> "CutterDriveCount"
                MaintenanceInformationType.PowerOnTimeMin -> "PowerOnTimeMin"
            }
        }
    }
}
