/*
 * Keeps one Supabase client signed in as at most one enrolled user, tracked by currentUserId.
 * importSession loads a stored user's tokens unless that user is already current. evictSession
 * signs out locally only for the current user. A collector started at construction writes tokens
 * the client refreshes back to the store. All three paths share currentUserId.
 */
package unnamed

import co.touchlab.kermit.Logger
import com.sydelio.feature.session.EnrolledUser
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.SignOutScope
import io.github.jan.supabase.auth.user.UserSession
import io.github.jan.supabase.realtime.Realtime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import io.github.jan.supabase.auth.status.SessionStatus
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.realtime.realtime
import kotlin.time.Clock
import kotlin.time.Instant

class UserSupabaseClientCache(
    val supabase: SupabaseClient,
    val sessionStore: EnrolledUserStore,
    scope: CoroutineScope,
) {
    var currentUserId: String? = null
    val log = Logger.withTag("UserSupabaseClientCache")

    init {
        scope.launch { persistRefreshedSessions() }
    }

    suspend fun evictSession(localUserId: String) {
        // Evicting any other user is a no-op, so a stale call cannot sign out whoever is current
        // now.
        if (currentUserId != localUserId) return
        log.i { "Evicting session for $localUserId" }
        try {
            supabase.auth.signOut(SignOutScope.LOCAL)
        } catch (e: Throwable) {
            // Ignore errors during local sign-out
        }
        // Cleared even if sign-out threw, so a later importSession for that user imports again
        // instead of returning early.
        currentUserId = null
    }

    suspend fun importSession(user: EnrolledUser): SupabaseClient {
        val userId = user.supabaseUserId.toString()
        // The same user gets the client back without re-importing tokens.
        if (currentUserId == userId) return supabase
        log.i { "Importing session for user $userId (was $currentUserId)" }

        val expiresInMillis = user.accessTokenExpiresAt - Clock.System.now().toEpochMilliseconds()
        // An expiry already in the past is clamped to 0, so expiresIn is never negative.
        val expiresIn = if (expiresInMillis < 0L) 0L else expiresInMillis

        val auth = supabase.auth
        val accessToken = user.accessToken
        val refreshToken = user.refreshToken
        // Integer division truncates: 90,500 ms left gives 90 seconds.
        val expiresInSeconds = expiresIn / 1000L
        val expiresAt = Instant.fromEpochMilliseconds(user.accessTokenExpiresAt)

        val session = UserSession(
            accessToken = accessToken,
            refreshToken = refreshToken,
            expiresIn = expiresInSeconds,
            tokenType = "bearer",
            expiresAt = expiresAt,
        )

        // After the client's Auth has set its first status (NotAuthenticated, on its own thread): set later, it replaced the imported session.
        auth.awaitInitialization()
        auth.importSession(session)
        // Recorded only after the import returns, so a throwing import leaves the previous id in
        // place.
        currentUserId = userId
        return supabase
    }

    fun disconnectRealtime(name: String) {
        supabase.let { client ->
            val status = client.realtime.status.value
            if (status != Realtime.Status.DISCONNECTED) {
                log.d { "Disconnecting realtime for $name" }
                client.realtime.disconnect()
            }
        }
    }

    /** Names the signed-in user as the tag of the app's default logger. */
    fun updateLogTag(userId: String) {
        Logger.setTag(userId)
    }

    /**
     * Keeps the stored user's tokens in step with the session that the client refreshes on its
     * own, so the next start refreshes with the newest refresh token.
     */
    private suspend fun persistRefreshedSessions() {
        supabase.auth.sessionStatus.collect { status ->
            val session = (status as? SessionStatus.Authenticated)?.session ?: return@collect
            // Matched against currentUserId at each emission, so refreshes after an eviction, when
            // the id is null, are not saved.
            val user = sessionStore.getCurrentUsers().firstOrNull { it.supabaseUserId.toString() == currentUserId }
            // An unchanged refresh token means the store already holds this session, so repeat
            // statuses do not rewrite it.
            if (user == null || user.refreshToken == session.refreshToken) return@collect
            sessionStore.saveUser(
                user.copy(
                    accessToken = session.accessToken,
                    refreshToken = session.refreshToken,
                    accessTokenExpiresAt = session.expiresAt.toEpochMilliseconds(),
                )
            )
        }
    }
}
