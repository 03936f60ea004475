package com.sydelio.feature.session

import co.touchlab.kermit.Logger
import unnamed.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.filter.FilterOperator
import kotlinx.datetime.Clock
import kotlinx.serialization.Serializable

/**
 * Derives `EnrolledUser.isAdmin` from Supabase: the owner of the user's account is
 * admin; otherwise the user is admin when a non-deleted `user_role` row has the
 * role "Admin". A fetched role is reused for an hour; on failure the cached user
 * is returned unchanged.
 */
class RoleFetchService {
    private val logger = Logger.withTag("RoleFetchService")

    suspend fun fetchRole(user: EnrolledUser, client: SupabaseClient): EnrolledUser {
        val now = Clock.System.now().toEpochMilliseconds()
        // 3_600_000 ms is one hour. A roleFetchedAt of zero or less means the role was never
        // fetched, so a fetch always happens then.
        if (now - user.roleFetchedAt < 3_600_000L && user.roleFetchedAt > 0L) return user
        return try {
            val userId = user.supabaseUserId.uuid.toString()
            val ownerRow = client.from("account").select(columns = Columns.list("owner")) {
                filter { eq("id", user.accountId.toString()) }
                limit(1)
            }.decodeList<OwnerRow>().firstOrNull()
            // The owner check comes first and skips the user_role query. A missing account row
            // gives a null ownerRow, so the role query still runs.
            val isAdmin = if (ownerRow?.owner == userId) {
                true
            } else {
                // Only roles that have not been soft-deleted count.
                client.from("user_role").select(columns = Columns.list("role_id")) {
                    filter {
                        filter("user_id", FilterOperator.EQ, userId)
                        filter("deleted_at", FilterOperator.IS, null)
                    }
                }.decodeList<RoleRow>().any { it.role_id == "Admin" }
            }
            // The timestamp is stamped only on success. After a failure the old timestamp stays,
            // so the next call retries.
            user.copy(isAdmin = isAdmin, roleFetchedAt = now)
        } catch (e: Exception) {
            logger.w(e) { "Failed to fetch role for ${user.email}; keeping cached value" }
            user
        }
    }

    @Serializable
    data class OwnerRow(val owner: String?)

    @Serializable
    data class RoleRow(val role_id: String)
}
