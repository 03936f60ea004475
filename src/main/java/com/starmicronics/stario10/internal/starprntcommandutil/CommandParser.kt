/*
 * Passes a parser type's code, the raw bytes and an option string to the native parser and returns
 * its string result unchanged, with no error check.
 */
package com.starmicronics.stario10.internal.starprntcommandutil

internal class CommandParser {
    enum class ParserType(val code: Int) {
        MaintenanceInformation(11)
    }

    private fun parserExecutorFromJNI(type: Int, data: ByteArray, option: String): String =
        StarPRNTCommandUtilNative.parserExecutor(type, data, option)

    fun parse(type: ParserType, data: ByteArray, option: String): String {
        return parserExecutorFromJNI(type.code, data, option)
    }
}
