package unnamed

import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.functions.functions
import io.github.jan.supabase.postgrest.from
import io.ktor.client.call.body

import com.sydelio.core.model.UserId
import com.sydelio.core.model.UserRole
import com.sydelio.data.network.model.CreateUserRequest
import com.sydelio.data.network.model.CreateUserResponse
import com.sydelio.data.network.model.UserRoleDTO

import java.io.IOException


class UserRemoteDataSource(
    val client: SupabaseClient
) {
    private val logger = co.touchlab.kermit.Logger.withTag("UserRemoteDataSource")

    suspend fun createUser(
        email: String,
        password: String,
        name: String,
        roles: Set<UserRole>
    ): LoadResult {
        try {
            // Calls the create-user function with the request as body in the configured region
            val response = client.functions.invoke("create-user", CreateUserRequest(email, password, name))
            val body = response.body<CreateUserResponse>()
            // A userId that doesn't parse becomes a ServerError carrying the response status,
            // not an exception.
            val uuid =
                try {
                    Uuid.parse(body.userId)
                } catch (e: IllegalArgumentException) {
                    null
                } ?: return ServerError(
                    ErrorResult("Invalid user ID", null),
                    response.status.value,
                    false
                )
            val userId = UserId(uuid)

            // With no roles, no insert is made and the new user is returned directly.
            if (roles.isNotEmpty()) {
                val dtos = roles.map { UserRoleDTO(userId, it.id, null) }
                // The user already exists here, so an IOException or RestException from this insert is
                // logged and the new user is still returned; its roles can be set again later.
                try {
                    client.from("user_role").insert(dtos)
                } catch (e: IOException) {
                    logger.e(e) { "Roles not saved for new user $userId" }
                } catch (e: RestException) {
                    logger.e(e) { "Roles not saved for new user $userId: ${e.error}" }
                }
            }

            return SuccessResult(userId)
        } catch (_: IOException) {
            // Network failures return an EmptyMarker without logging.
            return EmptyMarker()
        } catch (e: RestException) {
            val statusCode = e.statusCode
            val message = e.error

            // Log with appropriate level based on status code
            when (statusCode) {
                in 400..499 -> logger.w(e) { "Create user rejected: $message" }
                else -> logger.e(e) { "Error creating user: ${e.message}" }
            }

            return ServerError(ErrorResult(message, e), statusCode, false)
        }
    }

    /** The user's row with its roles (the user settings' load). */
    suspend fun loadUser(id: UserId): LoadResult = requestAndParse {
        client.from("user").select(io.github.jan.supabase.postgrest.query.Columns.raw("id, name, email, weighmaster_license, user_role(role_id, deleted_at)")) {
            filter { eq("id", id.uuid.toString()) }
        }.decodeList<UserSettingsRow>().firstOrNull()
    }

    /**
     * Saves the user's name and weighmaster licence to its `user` row; with [roles] (an admin's
     * save) the roles no longer held are marked deleted and the new ones inserted (UserRoleWriter's
     * delete and insert, at the back end).
     */
    suspend fun updateUser(id: UserId, name: String, weighmasterLicense: String?, roles: Set<UserRole>?): LoadResult = requestAndParse {
        // Roles change only where the form edits them (an admin's): the held ones against the chosen.
        val held = if (roles == null) emptySet() else (loadUser(id) as? SuccessResult)?.value.let { it as? UserSettingsRow }?.roleSet().orEmpty()
        syncUserProfile(this@UserRemoteDataSource, name, weighmasterLicense, roles.orEmpty() - held, held - roles.orEmpty(), id.uuid)
        id
    }
}

/** A `user` row with its roles, as the user settings load it. */
@kotlinx.serialization.Serializable
data class UserSettingsRow(
    val id: String,
    val name: String,
    val email: String? = null,
    @kotlinx.serialization.SerialName("weighmaster_license") val weighmasterLicense: String? = null,
    @kotlinx.serialization.SerialName("user_role") val roles: List<UserRoleRow> = emptyList(),
) {
    /** The roles held (a soft-deleted role row is not). */
    fun roleSet(): Set<UserRole> = roles.filter { it.deletedAt == null }.mapNotNull { row -> UserRole.entries.firstOrNull { it.id == row.roleId } }.toSet()
}

/** One `user_role` row under its user. */
@kotlinx.serialization.Serializable
data class UserRoleRow(@kotlinx.serialization.SerialName("role_id") val roleId: String, @kotlinx.serialization.SerialName("deleted_at") val deletedAt: String? = null)
