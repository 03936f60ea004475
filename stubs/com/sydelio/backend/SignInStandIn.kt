package com.sydelio.backend

import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/**
 * A plain stand-in for the sign-in service (Supabase Auth) and for the billing status it reports:
 * not rebuilt. It signs in the users a test or a run put into it ([addUser]) with their password,
 * refreshes the sessions it issued, signs them out and records password-reset mails. Its tokens
 * are unsigned JWT-shaped strings (base64url JSON claims) carrying what the app reads:
 * `app_metadata.account_id`, `app_metadata.user_id`, `app_metadata.subscription_status` and
 * `user_metadata.name`. Every account is unpaid (`unpaid`) unless a test's own call
 * ([setSubscriptionStatus]) says otherwise.
 */
class SignInStandIn {
    class User(val id: UUID, val accountId: UUID, val email: String, val password: String, val name: String)

    private val users = ConcurrentHashMap<String, User>()
    private val refreshTokens = ConcurrentHashMap<String, User>()
    private val subscription = ConcurrentHashMap<UUID, String>()
    private val signedOut = ConcurrentHashMap.newKeySet<String>()
    private val used = ConcurrentHashMap<String, Pair<User, Long>>()

    /** The addresses a password-reset mail was sent to, in order. */
    val recoveryMails: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    fun addUser(email: String, password: String, name: String, accountId: UUID, id: UUID = UUID.randomUUID()): User =
        User(id, accountId, email, password, name).also { users[email.lowercase()] = it }

    /** The billing status the tokens of this account's users carry (a test's own call only). */
    fun setSubscriptionStatus(accountId: UUID, status: String) {
        subscription[accountId] = status
    }

    /** Whether the account's billing status lets its users write (the statuses the app counts valid). */
    fun isPaid(accountId: UUID) = (subscription[accountId] ?: "unpaid") in setOf("trialing", "active", "past_due", "incomplete")

    fun hasUser(email: String) = users.containsKey(email.lowercase())

    fun userById(id: UUID): User? = users.values.firstOrNull { it.id == id }

    /** A session for the e-mail and password, or null when they don't match a user put in. */
    fun signIn(email: String, password: String): JsonObject? =
        users[email.lowercase()]?.takeIf { it.password == password }?.let(::session)

    /**
     * A new session for a refresh token this stand-in issued and has not revoked; a used token
     * still counts for ten seconds (two refreshes at once both pass); null otherwise.
     */
    fun refresh(token: String): JsonObject? {
        val now = System.currentTimeMillis()
        refreshTokens.remove(token)?.let { used[token] = it to now; return session(it) }
        return used[token]?.takeIf { now - it.second < 10_000 }?.first?.let(::session)
    }

    /** The user an access token names, while it is not signed out. */
    fun userOf(accessToken: String?): User? {
        if (accessToken == null || accessToken in signedOut) return null
        val claims = claims(accessToken) ?: return null
        val id = claims["sub"]?.jsonPrimitive?.content ?: return null
        return runCatching { userById(UUID.fromString(id)) }.getOrNull()
    }

    fun signOut(accessToken: String) {
        val user = userOf(accessToken) ?: return
        signedOut += accessToken
        refreshTokens.entries.removeIf { it.value.id == user.id }
        used.entries.removeIf { it.value.first.id == user.id }
    }

    fun userJson(user: User) = buildJsonObject {
        put("id", user.id.toString())
        put("aud", "authenticated")
        put("role", "authenticated")
        put("email", user.email)
        put("created_at", "2026-01-01T00:00:00Z")
        putJsonObject("app_metadata") {
            put("account_id", user.accountId.toString())
            put("user_id", user.id.toString())
            put("subscription_status", subscription[user.accountId] ?: "unpaid")
        }
        putJsonObject("user_metadata") { put("name", user.name) }
    }

    private fun session(user: User): JsonObject {
        val now = System.currentTimeMillis() / 1000
        val claims = buildJsonObject {
            put("sub", user.id.toString())
            put("aud", "authenticated")
            put("role", "authenticated")
            put("email", user.email)
            put("iat", now)
            put("exp", now + 3600)
            put("session_id", UUID.randomUUID().toString())
            val info = userJson(user)
            put("app_metadata", info["app_metadata"]!!)
            put("user_metadata", info["user_metadata"]!!)
        }
        val refresh = UUID.randomUUID().toString()
        refreshTokens[refresh] = user
        return buildJsonObject {
            put("access_token", "${encode("""{"alg":"none","typ":"JWT"}""")}.${encode(claims.toString())}.${encode("unsigned")}")
            put("refresh_token", refresh)
            put("token_type", "bearer")
            put("expires_in", 3600)
            put("expires_at", now + 3600)
            put("user", userJson(user))
        }
    }

    private fun encode(text: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(text.toByteArray())

    companion object {
        /** The claims of a token this stand-in made, or null for any other string. */
        fun claims(token: String): JsonObject? = runCatching {
            Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(token.split('.')[1]))).jsonObject
        }.getOrNull()
    }
}
