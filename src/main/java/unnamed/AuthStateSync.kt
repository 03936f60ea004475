package unnamed

import unnamed.SupabaseClient

/** Suspend blocks run against the auth scope and the client. */
class AuthStateSync(
    private val enabled: Boolean,
) {
    suspend fun sync(scope: AuthScope) {
        // The auto-refresh attribute follows the flag given at construction.
        scope.attributes().put(AuthSecurity.autoRefresh) { enabled }
    }

    suspend fun start(client: SupabaseClient) = awaitStatus(client, statusOf(client), false)
}
