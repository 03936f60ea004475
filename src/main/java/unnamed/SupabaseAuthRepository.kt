/*
 * Builds Credentials from the claims in the current session's access token, and exposes the
 * session status and a refresh call. getCredentials waits for auth to initialize, decodes the
 * token payload, and reads account_id, user_id and subscription_status from app_metadata. If any
 * of these is absent or malformed, the result is null rather than an exception. refreshSession
 * reports its outcome as a Boolean instead of throwing.
 */
package unnamed

import co.touchlab.kermit.Logger

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.AccountStatus
import com.sydelio.core.model.Credentials
import com.sydelio.core.model.UserId

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

import kotlin.coroutines.coroutineContext

class SupabaseAuthRepository(
    val source: SupabaseAuthSource,
    config: AppConfig,
) {
    val sessionState: StateFlow<*> = source.sessionStatus
    val logger = Logger.withTag("SupabaseAuthenticationRepository")

    suspend fun getCredentials(): Credentials? {
        source.auth.awaitInitialization()
        val accessToken = source.auth.currentSessionOrNull()?.accessToken
        // Only whether a token exists is logged, never its value.
        logger.d { "Access token: " + if (accessToken != null) "<redacted>" else "null" }
        if (accessToken == null) return null

        val payload = parseJwtPayload(accessToken)
        val appMetadata = (payload["app_metadata"] as? JsonElement)?.jsonObject ?: return null

        val accountId = appMetadata["account_id"]
            ?.jsonPrimitive
            ?.takeIf { it.isString }
            ?.content
            ?.let { parseUuidOrNull(it) }
            ?.let { AccountId(it) }
            ?: return null

        val userId = appMetadata["user_id"]
            ?.jsonPrimitive
            ?.takeIf { it.isString }
            ?.content
            ?.let { parseUuidOrNull(it) }
            ?.let { UserId(it) }
            ?: return null

        val status = appMetadata["subscription_status"]
            ?.jsonPrimitive
            ?.takeIf { it.isString }
            ?.content
            ?.let { runCatching { AccountStatus.fromEncoding(it) }.getOrNull() }
            ?: return null

        return Credentials(accountId, userId, status)
    }

    private fun parseUuidOrNull(content: String) =
        try {
            Uuid.parse(content)
        } catch (e: IllegalArgumentException) {
            null
        }

    suspend fun refreshSession(): Boolean =
        try {
            source.auth.refreshCurrentSession()
            true
        } catch (e: Exception) {
            // If the coroutine was cancelled, this rethrows the cancellation instead of turning it
            // into false.
            coroutineContext.ensureActive()
            logger.w(e) { "Session refresh failed" }
            false
        }
}
