/*
 * Turns a command type and option string into printer command bytes through a native generator,
 * and turns native failures into exceptions. generate passes the type's code and an empty
 * StringBuilder to the native call. If the builder is still empty afterwards, the bytes are
 * returned. Otherwise it holds JSON that is decoded into ErrorDetails, logged, and rethrown as a
 * StarIO10Exception built from its category, error code and sub code. Any other failure on that
 * path, such as undecodable JSON, becomes a StarIO10UnknownException.
 */
package com.starmicronics.stario10.internal.starprntcommandutil

import com.starmicronics.stario10.StarIO10Exception
import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.internal.ExceptionThrower
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.log.LogMessages
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder as JsonSettingsBuilder

internal class CommandGenerator {
    companion object {
        private val json = Json(builderAction = JsonOptionsInit)
    }

    /**
     * Configures the shared Json instance so that keys in the native error JSON that ErrorDetails
     * does not declare are skipped instead of failing the decode.
     */
    object JsonOptionsInit : (JsonSettingsBuilder) -> Unit {
        override fun invoke(builder: JsonSettingsBuilder) {
            builder.ignoreUnknownKeys = true
        }
    }

    enum class CommandType(val code: Int) {
        MaintenanceInformationRequest(19),
        MaintenanceInformationClear(20)
    }

    private fun generateExecutorFromJNI(type: Int, option: String, errorOut: StringBuilder): ByteArray =
        StarPRNTCommandUtilNative.generateExecutor(type, option, errorOut)

    fun generate(type: CommandType, option: String) : ByteArray {
        val errorOut = StringBuilder()

        val data = generateExecutorFromJNI(type.code, option, errorOut)

        // The native side writes a JSON error description into errorOut when generation fails.
        if (errorOut.isNotEmpty()) {
            try {
                val errorDetails = json.decodeFromString(ErrorDetails.serializer(), errorOut.toString())
                val logger = LogMessages.createLogger(this)
                logger.logLazy(LogLevel.Info, ExecutionErrorLog(type, option, errorDetails))
                ExceptionThrower.throwStarIO10Exception(errorDetails.category, errorDetails.errorCode, errorDetails.subCode)
            } catch (e: Exception) {
                // A StarIO10Exception from the thrower passes through unchanged; only other
                // exceptions are replaced below.
                if (e is StarIO10Exception) {
                    throw e
                }

                val error = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
                val logger = LogMessages.createLogger(this)
                logger.logLazy(LogLevel.Info, UnknownErrorLog(error))
                throw error
            }
        }
        return data
    }

    /**
     * Builds the log text when invoked, for example "Error - Type=MaintenanceInformationClear,
     * Option=..., Error=" followed by the native message.
     */
    private class ExecutionErrorLog(private val type: CommandType, private val option: String, private val errorDetails: ErrorDetails) : () -> String {
        override fun invoke(): String {
            val description = "Type=${type.name}, Option=${option}, Error=${errorDetails.message}"
            return "Error - $description"
        }
    }

    private class UnknownErrorLog(private val error: StarIO10UnknownException) : () -> String {
        override fun invoke(): String = LogMessages.describeException(error)
    }
}
