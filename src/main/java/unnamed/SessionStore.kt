/*
 * Acts as the Supabase SessionManager by keeping the UserSession as one JSON string in a
 * Preferences DataStore. The preference key is named by the constructor argument. Saving
 * overwrites that entry, loading decodes its current value, and deleting removes the key.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import io.github.jan.supabase.auth.SessionManager
import io.github.jan.supabase.auth.exception.NoSessionFoundException
import io.github.jan.supabase.auth.user.UserSession
import kotlinx.coroutines.flow.first
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

class SessionStore(private val dataStore: DataStore<Preferences>, name: String) : SessionManager {

    @OptIn(ExperimentalSerializationApi::class)
    private companion object {
        /**
         * Property names are written in snake_case and defaults are always encoded; unknown keys
         * are ignored on decode, so extra fields in stored JSON do not fail loading.
         */
        val json =
            Json {
                encodeDefaults = true
                ignoreUnknownKeys = true
                namingStrategy = JsonNamingStrategy.SnakeCase
            }
    }

    private val key = stringPreferencesKey(name)

    override suspend fun saveSession(session: UserSession) {
        val encoded = 
            json.encodeToString(UserSession.serializer(), session)
        dataStore.edit { it[key] = encoded }

    }

    override suspend fun loadSession(): UserSession {
        // first() reads only the current preferences snapshot and does not keep observing.
        val preferences = dataStore.data.first()
        // A missing entry throws NoSessionFoundException rather than returning null, and that
        // includes after deleteSession.
        val encoded = preferences[key] ?: throw NoSessionFoundException()
        // Stored text that is not valid session JSON makes decodeFromString throw.
        return json.decodeFromString(UserSession.serializer(), encoded)
    }

    override suspend fun deleteSession() {
        dataStore.edit { it.remove(key) }
    }
}
