/*
 * Pushes a user's profile edit to the back end through the remote source's client in three
 * requests, one after another: it updates the `user` row, then marks removed roles' active
 * `user_role` rows deleted, then inserts rows for added roles. A failure stops the later requests,
 * but earlier ones stay written.
 */
package unnamed

import com.sydelio.core.model.UserId
import com.sydelio.core.model.UserRole
import com.sydelio.data.network.model.UserRoleDTO
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.filter.FilterOperator
import kotlin.time.Clock.System as Clock2

/**
 * Writes the user's name and weighmaster license to the `user` row, soft-deletes the active
 * `user_role` rows of [toSoftDelete] and inserts new `user_role` rows for [toAdd].
 */
public suspend fun syncUserProfile(
    userRemote: UserRemoteDataSource,
    name: String,
    licenseNumber: String?,
    toAdd: Set<UserRole>,
    toSoftDelete: Set<UserRole>,
    userId: Uuid,
) {
    val client = userRemote.client
    client.from("user").update(
        {
            set("name", name)
            set("weighmaster_license", licenseNumber)
        },
    ) { filter { eq("id", userId.toString()) } }

    // Skipped for an empty set, so no update runs with an empty role list.
    if (toSoftDelete.isNotEmpty()) {
        // One timestamp is shared by every row deleted in this call.
        val now = Clock2.now()
        client.from("user_role").update(
            {
                set("deleted_at", now)
            },
        ) {
            filter {
                and {
                    eq("user_id", userId.toString())
                    // Only rows not yet deleted match, so rows deleted earlier keep their first
                    // deleted_at.
                    filter("deleted_at", FilterOperator.IS, null)
                    isIn("role_id", toSoftDelete.map { it.id })
                }
            }
        }
    }

    // Skipped for an empty set, so no empty insert is sent.
    if (toAdd.isNotEmpty()) {
        val rows =
            toAdd.map { role ->
                UserRoleDTO(UserId(userId), role.id, null)
            }
        client.from("user_role").insert(rows)
    }
}
