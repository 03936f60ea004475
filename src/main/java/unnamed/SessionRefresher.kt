package unnamed

import com.sydelio.feature.session.EnrolledUser
import io.github.jan.supabase.auth.exception.AuthRestException
import unnamed.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.user.UserSession
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.datetime.Clock

/**
 * Keeps a persisted enrolled account signed in: the access token is refreshed through the stored
 * refresh token whenever it is near expiry.
 */
class SessionRefresher(
    private val sessionStore: EnrolledUserStore,
    private val client: SupabaseClient,
) {
    /** Returns the user unchanged while its token is still fresh,
        otherwise returns the user with newly minted tokens, persisted to the store. */
    @Suppress("TooGenericExceptionCaught")
    @Throws(SessionRefreshException::class, RefreshTokenRejectedException::class)
    suspend fun refreshSession(user: EnrolledUser): EnrolledUser {
        // Fresh while more than a minute of validity remains.
        val stillFresh = user.accessTokenExpiresAt - Clock.System.now().toEpochMilliseconds() > 60_000L
        
        // For example, expiry 90 s away returns the user unchanged, while 30 s away triggers a
        // refresh.
        if (stillFresh) {
            return user
        }
        
        val refreshed: UserSession = try {
            val auth = client.auth
            auth.refreshSession(user.refreshToken)
        } catch (e: AuthRestException) {
            throw RefreshTokenRejectedException("Refresh token rejected for ${user.email}", e)
        } catch (e2: Exception) {
            // Rethrows cancellation first, so a cancelled coroutine is not reported as a refresh
            // failure.
            currentCoroutineContext().ensureActive()
            throw SessionRefreshException("Could not refresh session for ${user.email}", e2)
        }
        val refreshedUser = user.copy(
            accessToken = refreshed.accessToken,
            refreshToken = refreshed.refreshToken,
            accessTokenExpiresAt = refreshed.expiresAt.toEpochMilliseconds(),
        )
        // The store then holds the newly issued refresh token, which the next refresh uses.
        sessionStore.saveUser(refreshedUser)
        return refreshedUser
    }
}
