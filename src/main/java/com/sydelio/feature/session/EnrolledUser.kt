package com.sydelio.feature.session

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.AccountStatus
import com.sydelio.core.model.UserId
import kotlinx.serialization.Serializable

/**
 * A user who was enrolled for kiosk sign-in. PIN and NFC card fields are the
 * kiosk sign-in credentials; the refresh token is kept so a fresh access
 * token can be obtained without asking for the password again.
 */
@Serializable
data class EnrolledUser(
    @get:JvmName("getSupabaseUserId") val supabaseUserId: UserId,
    val accountId: AccountId,
    val displayName: String,
    val email: String,
    /** NFC card UID (nullable — PIN-only accounts have no card). */
    val nfcCardUid: String?,
    /** Plaintext PIN, if one was supplied. null = no plaintext PIN. */
    val pin: String? = null,
    /** Hash of the PIN. null = no hash stored. */
    val pinHash: String?,
    /** True when the user has to set a new PIN. */
    val pinResetRequired: Boolean = false,
    /** Refresh token used to obtain new access tokens. */
    val refreshToken: String,
    /** Most recent access token. */
    val accessToken: String,
    /** Time at which the cached [accessToken] expires. */
    val accessTokenExpiresAt: Long,
    /** Cached admin role. */
    val isAdmin: Boolean = false,
    /** Time at which [isAdmin] was last fetched; 0 = never. */
    val roleFetchedAt: Long = 0L,
    /** Cached account status; null until it is known. */
    val accountStatus: AccountStatus? = null,
) {
    /**
     * Either field is enough, so a user with only a stored hash (pin null) still counts as having
     * a PIN; only both null gives false. pinResetRequired is not considered here, so a user who
     * must set a new PIN can still report true.
     */
    val hasPin: Boolean get() = pin != null || pinHash != null
}
