package unnamed

import co.touchlab.kermit.Logger
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.AccountStatus
import com.sydelio.core.model.UserId
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.exception.AuthRestException as AuthApiException
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.exceptions.RestException as RemoteException2
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.json.JsonElement
import java.io.IOException
import kotlin.coroutines.coroutineContext

/**
 * Email + password credential auth for enrollment: sign-in and password reset, each on its own
 * short-lived Supabase client that is closed afterwards.
 *
 * It owns no token storage: after a successful sign-in the caller gets the session tokens back in the
 * returned [AuthResult] and decides what to do with them.
 *
 * - **Claims**: read straight from the access-token JWT payload.
 * - **Password reset**: the recovery link points at the `/reset-password` page.
 *
 * Logs via kermit.
 */
class EnrollmentAuthService(private val config: AppConfig) {

    private val logger = Logger.withTag("EnrollmentAuthService")

    /**
     * Signs in with email + password. On [AuthResult.Success] the result carries the user's ids, name,
     * account status and the session tokens. A failure during the sign-in request is turned into an
     * [AuthResult.Failure] with a message; a missing session or unreadable claims fail as well.
     */
    suspend fun signIn(email: String, password: String): AuthResult {
        // Each call gets its own client. The finally block closes it on every path, including the
        // early failure returns.
        val client = enrollmentSupabaseClient(config)
        try {
            try {
                val auth = client.auth

                auth.signInWith(Email) { this.email = email; this.password = password }
            } catch (e: AuthApiException) {
                // The server's own error description becomes the message shown to the caller.
                return failure(e.errorDescription)
            } catch (e: RemoteException2) {
                logger.e(e) { "Sign-in REST error" }
                return failure("Sign-in error")
            } catch (e: IOException) {
                logger.i(e) { "Sign-in network error" }
                return failure("Couldn't reach the login server. Check your internet connection.")
            } catch (e: Exception) {
                // A cancelled coroutine's CancellationException is an Exception and would land
                // here; this rethrows it so cancellation is not turned into a sign-in failure.
                coroutineContext.ensureActive()
                logger.e(e) { "Sign-in error" }
                return failure("Sign-in error")
            }

            // The session is read from the same client that ran the login. It must be read before
            // the finally block closes that client.
            val session = client.auth.currentSessionOrNull()
            if (session == null) return failure("Sign-in returned no session")

            // Any missing claim or invalid id rejects the sign-in even though the server accepted
            // the credentials.
            val claims = parseClaims(session.accessToken)
            if (claims == null) return failure("Could not parse user claims")

            // displayName falls back to the email when the token has no name. The expiry is stored
            // as epoch milliseconds.
            return AuthResult.Success(
                AuthenticatedUser(
                    userId = claims.userId,
                    accountId = claims.accountId,
                    email = email,
                    displayName = claims.name ?: email,
                    accessToken = session.accessToken,
                    refreshToken = session.refreshToken,
                    expiresAtEpochMs = session.expiresAt.toEpochMilliseconds(),
                    accountStatus = claims.accountStatus,
                )
            )
        } finally {
            // Errors while closing the client are ignored.
            runCatching { client.close() }
        }
    }

    /**
     * Sends a password-reset email to [email]; the recovery link lands on the `/reset-password` page.
     * Returns `true` when the request succeeded, `false` on any request, network or other failure.
     */
    suspend fun resetPassword(email: String): Boolean {
        val client = enrollmentSupabaseClient(config)
        return try {
            // The path is appended as-is, so a webBaseUrl ending in "/" would yield
            // "//reset-password".
            client.auth.resetPasswordForEmail(email, redirectUrl = config.webBaseUrl + "/reset-password")
            true
        } catch (e: AuthApiException) {
            // Server errors (5xx) are logged as errors, other rejections as warnings.
            if (e.statusCode >= HttpStatusCode.InternalServerError.value) {
                logger.e(e) { "Password reset server error: ${e.error}" }
            } else {
                logger.w(e) { "Password reset rejected: ${e.error}" }
            }
            false
        } catch (e: IOException) {
            logger.i(e) { "Password reset network error" }
            false
        } catch (e: Exception) {
            // Rethrows if this coroutine was cancelled, so cancellation is not reported as a
            // failed reset.
            coroutineContext.ensureActive()
            logger.e(e) { "Password reset error" }
            false
        } finally {
            // Errors while closing the client are ignored.
            runCatching { client.close() }
        }
    }

    companion object {
        private fun failure(message: String): AuthResult.Failure = AuthResult.Failure(message)

        /**
         * Parses a Supabase access-token JWT payload into claims, or null when any required claim
         * (`app_metadata.account_id` / `app_metadata.user_id`) is absent or not a valid UUID.
         * [ParsedClaims.name] comes from `user_metadata.name`, [ParsedClaims.accountStatus] from
         * `app_metadata.subscription_status`; both may be absent.
         */
        internal fun parseClaims(accessToken: String): ParsedClaims? {
            val payload = parseJwtPayload(token = accessToken)
            // A missing or non-object app_metadata fails the whole parse.
            val appMetadata = payload["app_metadata"]?.let { asObject(element = it) } ?: return null
            val accountId = stringValue(element = appMetadata["account_id"])?.let { id ->
                id.parseUuidOrNull()?.let { AccountId(it) }
            } ?: return null
            val userId = stringValue(element = appMetadata["user_id"])?.let { id ->
                id.parseUuidOrNull()?.let { UserId(it) }
            } ?: return null
            val name = payload["user_metadata"]?.let { asObject(element = it) }?.let { stringValue(element = it["name"]) }
            // An unknown or unparsable status gives a null accountStatus instead of failing the
            // parse.
            val accountStatus = stringValue(element = appMetadata["subscription_status"])?.let { encoded ->
                runCatching { AccountStatus.fromEncoding(encoded = encoded) }.getOrNull()
            }
            return ParsedClaims(userId = userId, accountId = accountId, name = name, accountStatus = accountStatus)
        }

        /**
         * Only IllegalArgumentException maps to null; any other exception from parseUuid
         * propagates.
         */
        private fun String.parseUuidOrNull(): Uuid? =
            try {
                Uuid.parse(this)
            } catch (e: IllegalArgumentException) {
                null
            }

        private fun stringValue(element: JsonElement?): String? =
            element?.let { asString(element = it) }
    }
}
