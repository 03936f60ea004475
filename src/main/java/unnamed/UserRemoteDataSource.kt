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
    private val client: SupabaseClient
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
                // An IOException or RestException thrown by this insert is caught below, so the call
                // returns an error even though the user already exists.
                client.from("user_role").insert(dtos)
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
}
