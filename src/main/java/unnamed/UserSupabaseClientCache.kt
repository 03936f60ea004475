package unnamed

import com.sydelio.feature.session.EnrolledUser
import io.github.jan.supabase.auth.SignOutScope
import io.github.jan.supabase.auth.user.UserSession
import io.github.jan.supabase.realtime.Realtime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UserSupabaseClientCache(
    val supabase: dxa,
    val sessionStore: EnrolledUserStore,
    scope: CoroutineScope,
) {
    var currentUserId: String? = null
    val log = Logger2.named("UserSupabaseClientCache")

    init {
        scope.launch { SuspendBlock(this@UserSupabaseClientCache, 23) }
    }

    suspend fun evictSession(localUserId: String) {
        // Only the user whose session is currently imported can be evicted. Other ids are ignored.
        if (currentUserId != localUserId) return
        log.i { "Evicting session for $localUserId" }
        try {
            AuthClientAccessor.auth(supabase).signOut(SignOutScope.LOCAL)
        } catch (e: Throwable) {
            // Ignore errors during local sign-out
        }
        // Reached even when sign-out throws, so the next import always loads a fresh session.
        currentUserId = null
    }

    suspend fun importSession(user: EnrolledUser): dxa {
        val userId = user.supabaseUserId.toString()
        // If the same user is already imported, reuse the client without touching the auth state.
        if (currentUserId == userId) return supabase
        log.i { "Importing session for user $userId (was $currentUserId)" }

        val expiresInMillis = user.accessTokenExpiresAt - Clock2.system.now().toEpochMillis()
        // Clamped so an expired token gives zero instead of a negative lifetime. For example,
        // 90,500 ms left becomes 90 seconds below.
        val expiresIn = if (expiresInMillis < 0L) 0L else expiresInMillis

        val auth = AuthClientAccessor.auth(supabase)
        val accessToken = user.accessToken
        val refreshToken = user.refreshToken
        val expiresInSeconds = expiresIn / 1000L
        val expiresAt = InstantConversions.fromEpochMillis(user.accessTokenExpiresAt)

        val session = UserSession(
            accessToken = accessToken,
            refreshToken = refreshToken,
            expiresIn = expiresInSeconds,
            tokenType = "bearer",
            expiresAt = expiresAt,
        )

        auth.importSession(session)
        // Recorded only after the import returns, so a failed import keeps the old id and is
        // retried on the next call.
        currentUserId = userId
        return supabase
    }

    fun disconnectRealtime(name: String) {
        supabase.let { client ->
            val status = RealtimeAccessor.realtime(client).status.value
            if (status != Realtime.Status.DISCONNECTED) {
                log.d { "Disconnecting realtime for $name" }
                RealtimeAccessor.realtime(client).disconnect()
            }
        }
    }
}
