package unnamed

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.MemoryCodeVerifierCache
import io.github.jan.supabase.auth.MemorySessionManager
import io.github.jan.supabase.createSupabaseClient
import kotlin.io.encoding.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/**
 * A short-lived Supabase client for enrollment's sign-in and password reset. Its session is kept
 * in memory only and never refreshed: the caller takes the tokens from the sign-in result.
 */
internal fun enrollmentSupabaseClient(config: AppConfig): SupabaseClient =
    createSupabaseClient(config.supabaseHost, config.supabaseKey) {
        install(Auth) {
            sessionManager = MemorySessionManager()
            codeVerifierCache = MemoryCodeVerifierCache()
            alwaysAutoRefresh = false
            autoLoadFromStorage = false
            autoSaveToStorage = false
        }
    }

/** The JSON payload (the middle, base64url part) of a JWT. */
internal fun parseJwtPayload(token: String): JsonObject {
    val payload = token.split('.').getOrNull(1) ?: throw IllegalArgumentException("Not a JWT")
    val bytes = Base64.UrlSafe.withPadding(Base64.PaddingOption.ABSENT_OPTIONAL).decode(payload)
    return Json.parseToJsonElement(bytes.decodeToString()).jsonObject
}

/** The element as a JSON object, or null when it is none. */
internal fun asObject(element: JsonElement): JsonObject? = element as? JsonObject

/** The element's text when it is a JSON string, else null. */
internal fun asString(element: JsonElement): String? = (element as? JsonPrimitive)?.takeIf { it.isString }?.content
