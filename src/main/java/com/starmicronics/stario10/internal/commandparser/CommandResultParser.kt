/*
 * Sends the raw reply bytes, a parser type and an option string to the StarPRNT command parser,
 * then reads its JSON answer. Subclasses choose the type, give a serializer for their output shape
 * and receive the decoded output through setOutput. One shared lenient Json instance decodes both
 * the outer answer and the output payload. A "Success" answer that has both output and range
 * reports Success with the consumed range. A "Failure" answer is logged and handed to
 * ExceptionThrower. Any other answer, and any non-library exception, reports Incomplete.
 */
package com.starmicronics.stario10.internal.commandparser

import android.util.Range
import com.starmicronics.stario10.StarIO10Exception
import com.starmicronics.stario10.internal.ExceptionThrower
import com.starmicronics.stario10.internal.log.LogLevel2
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.starprntcommandutil.CommandParser
import com.starmicronics.stario10.internal.starprntcommandutil.ErrorDetail
import com.starmicronics.stario10.internal.starprntcommandutil.StarPRNTCommandUtil
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal abstract class CommandResultParser<T> : CommandParser2 {
    abstract fun getType(): CommandParser.ParserType

    abstract fun getSerializer(): KSerializer<T>

    abstract fun setOutput(output: T)

    /**
     * Empty by default and passed unchanged to the native parse call and the failure log;
     * subclasses may override it to send an extra argument.
     */
    open val option: String = ""

    /**
     * The length argument is not used here; the whole data list is converted and sent.
     */
    override fun parse(data: List<Byte>, length: Int): ParseResult {
        try {
            val response =
                StarPRNTCommandUtil.getInstance().commandParser.parse(getType(), data.toByteArray(), option)
            val jsonObject = json.decodeFromString(JsonElement.serializer(), response).jsonObject

            when (jsonObject["state"]?.jsonPrimitive?.content) {
                "Success" -> {
                    // The output element is turned back into JSON text so that the subclass
                    // serializer can decode it.
                    val output = jsonObject["output"]?.toString()
                        ?: return ParseResult(ParseState.Incomplete)

                    // setOutput runs before the range is checked, so output can be stored even
                    // when the result is Incomplete.
                    setOutput(json.decodeFromString(getSerializer(), output))

                    // The second range element gets one added, treating it as inclusive: [0, 9]
                    // becomes Range(0, 10).
                    jsonObject["range"]?.jsonArray?.let {
                        return ParseResult(
                            ParseState.Success,
                            Range(it[0].jsonPrimitive.int, it[1].jsonPrimitive.int + 1)
                        )
                    } ?: return ParseResult(ParseState.Incomplete)
                }

                "Failure" -> {
                    val errorString = jsonObject["output"] ?: return ParseResult(ParseState.Failure)
                    val errorDetail =
                        json.decodeFromString(ErrorDetail.serializer(), errorString.toString())

                    val logger = LogMessages.createLogger(this)
                    logger.logLazy(LogLevel2.Info) {
                        "Error - Type=${getType().name}, Option=$option, Error=${errorDetail.message}"
                    }

                    // Failure is returned only if this call comes back without throwing.
                    ExceptionThrower.throwStarIO10Exception(errorDetail.category, errorDetail.errorCode, errorDetail.subCode)
                    return ParseResult(ParseState.Failure)
                }

                else -> return ParseResult(ParseState.Incomplete)
            }
        } catch (e: Exception) {
            // Library exceptions from the failure branch propagate; other errors, such as
            // malformed JSON or a short range array, map to Incomplete.
            if (e is StarIO10Exception) {
                throw e
            }
            return ParseResult(ParseState.Incomplete)
        }
    }

    companion object {
        val json = Json {
            isLenient = true
        }
    }
}
