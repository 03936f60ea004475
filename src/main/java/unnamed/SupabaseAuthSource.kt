package unnamed

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.status.SessionStatus
import kotlinx.coroutines.flow.StateFlow

/** The Supabase client's auth plugin and its session status, as the auth repository reads them. */
class SupabaseAuthSource(val client: SupabaseClient) {
    val auth: Auth get() = client.auth

    val sessionStatus: StateFlow<SessionStatus> get() = auth.sessionStatus
}
