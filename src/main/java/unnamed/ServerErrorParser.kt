@file:JvmName("ServerErrorParser")

package unnamed

import co.touchlab.kermit.Logger
import io.github.jan.supabase.exceptions.RestException
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

// Parser for error bodies returned by the server.
private val json: JsonFormat = Json { ignoreUnknownKeys = true }
private const val logTag = "ServerErrorParser"

// Headers that contain credentials and must never appear in log messages.
@JvmField internal val sensitiveHeaders = setOf(
    "authorization",
    "cookie",
    "set-cookie",
    "proxy-authorization",
)

/**
 * Executes [request] and wraps its outcome in a [RequestResult].
 *
 * Any [RestException] is parsed for a structured error payload and returned as
 * [ServerError]; a [SerializationException] is returned as [ServerError] as well. Any other
 * [Exception] is treated as a network error and returned as [EmptyMarker].
 * [CancellationException] is always rethrown.
 */
public suspend fun requestAndParse(
    request: suspend () -> Any?,
): LoadResult {
    // The CancellationException catch must stay ahead of the Exception catch: it is itself an
    // Exception and would otherwise end up as EmptyMarker.
    return try {
        SuccessResult(request())
    } catch (e: RestException) {
        // Read the response body; a failed read leaves it null.
        val bodyText = runCatching {
            e.response.bodyAsText(Charsets.UTF_8)
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()

        val logMessage = buildString {
            append("Server error (${e.statusCode})")
            append("\nHeaders: ")
            // Header names are compared lowercased because they are case-insensitive, so
            // "Authorization" and "authorization" are both redacted.
            append(
                e.response.headers.entries().joinToString(separator = "\n  ", prefix = "\n  ") { (k, v) ->
                    if (k.lowercase() in sensitiveHeaders) "$k: <redacted>" else "$k: $v"
                },
            )
            append("\nBody: ")
            // A null body is written as the text "null".
            append(bodyText)
        }

        // Retryable statuses are logged as warnings and all others as errors.
        if (e.statusCode in RetryableStatusCodes.retryableStatusCodes) {
            Logger.w(logMessage, e, logTag)
        } else {
            Logger.e(logMessage, e, logTag)
        }

        // A body that is malformed or not a JSON object (an array or bare value, for example)
        // gives null here.
        val errorJson: JsonObject? = bodyText?.let { body ->
            runCatching {
                json.decodeFromString(
                    JsonElement.serializer(),
                    body,
                ) as JsonObject
            }.getOrNull()
        }

        // Keys are tried in this order; blank values are skipped, and the exception's own error
        // text is the last fallback.
        val serverMessage = getStringOrNull("message", errorJson)
            ?: getStringOrNull("msg", errorJson)
            ?: getStringOrNull("error_description", errorJson)
            ?: e.error.takeIf { it.isNotBlank() }

        ServerError(
            HttpErrorException(
                run {
                    // Collect the error fields in priority order, skipping missing or blank ones.
                    val fields = listOfNotNull(
                        serverMessage,
                        getStringOrNull("details", errorJson),
                        getStringOrNull("hint", errorJson),
                    )

                    // For example, message "Bad input" plus hint "use x" gives "Bad input\nuse x".
                    // With no fields, the raw body is used, then "HTTP 404".
                    when {
                        fields.isNotEmpty() ->
                            fields.joinToString("\n")

                        !bodyText.isNullOrBlank() -> bodyText

                        else -> "HTTP ${e.statusCode}"
                    }
                },
                e,
            ),
            e.statusCode,
            e.statusCode in RetryableStatusCodes.retryableStatusCodes,
        )
    } catch (e: SerializationException) {
        Logger.e("Serialization error", e, logTag)
        // There is no HTTP status here, so 0 is used and the error is not retryable.
        ServerError(ResponseParseException(e), 0, false)
    } catch (e: CancellationException) {
        // Never swallow cancellation — it must propagate up the coroutine hierarchy.
        throw e
    } catch (e: Exception) {
        Logger.d(e, logTag) { "network error" }
        EmptyMarker()
    }
}

/** Returns the non-blank string value of [field] in [obj], or null. */
public fun getStringOrNull(field: String, obj: JsonObject?): String? {
    // Objects, arrays and JSON null all give null.
    val primitive = obj?.get(field) as? JsonPrimitive
    return primitive
        ?.contentOrNull
        ?.takeIf { it.isNotBlank() }
}
