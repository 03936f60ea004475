/*
 * Refreshes an auth session and, when refreshEarly is set, first waits until 80% of the session's
 * lifetime has passed. The refresh time comes from expiresAt and expiresIn, is logged at debug
 * level, and is awaited with delay before refresh runs.
 */
package unnamed

import io.github.jan.supabase.auth.user.UserSession
import io.github.jan.supabase.logging.LogLevel
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal suspend fun io.github.jan.supabase.auth.a.refreshSession(
    session: UserSession,
    options: RefreshOptions,
    refreshEarly: Boolean,
) {
    suspend fun refresh() {
        w(SupabaseOperation(this, session), RepositoryCoroutine(this, session, options), CoroutineTask2(this, session))
    }

    if (refreshEarly) {
        val currentTime = ClockProvider.now()
        val expiryInstant = session.expiresAt
        val expiresIn = session.expiresIn.seconds
        // Subtracting expiresIn from expiresAt gives the start of the lifetime; with expiresIn
        // 3600, refresh falls 2880 s after that start, which is 720 s before expiry.
        val refreshTime = expiryInstant.plusDuration(-expiresIn).plusDuration(expiresIn * 0.8)
        val waitFor = refreshTime.durationUntil(currentTime)

        x(refreshTime, null)

        val logger = d.logger
        if (logger.isLoggable(LogLevel.DEBUG)) {
            logger.log(LogLevel.DEBUG, d.tag, null, "Refreshing session in ${waitFor}.")
        }

        // delay returns at once for a zero or negative duration.
        delay(waitFor)
    }

    refresh()
}
