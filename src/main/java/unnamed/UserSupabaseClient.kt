package unnamed

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.MemoryCodeVerifierCache
import io.github.jan.supabase.auth.MemorySessionManager
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.realtime.Realtime
import io.github.jan.supabase.storage.Storage
import io.github.jan.supabase.functions.Functions

/**
 * The Supabase client that carries the signed-in user's session (UserSupabaseClientCache imports
 * it from the enrolled user's stored tokens). The session is kept in memory only: the enrolled
 * users' store is where it lives across restarts, and the cache writes refreshed tokens back.
 */
fun userSupabaseClient(config: AppConfig): SupabaseClient =
    createSupabaseClient(config.supabaseHost, config.supabaseKey) {
        install(Auth) {
            sessionManager = MemorySessionManager()
            codeVerifierCache = MemoryCodeVerifierCache()
            autoLoadFromStorage = false
            autoSaveToStorage = false
        }
        install(Postgrest)
        install(Realtime)
        install(Storage)
        install(Functions)
    }
