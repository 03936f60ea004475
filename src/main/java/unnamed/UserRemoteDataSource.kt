package unnamed

import co.touchlab.kermit.Severity

import com.sydelio.core.model.UserId
import com.sydelio.core.model.UserRole
import com.sydelio.data.network.model.CreateUserRequest
import com.sydelio.data.network.model.CreateUserResponse
import com.sydelio.data.network.model.UserRoleDTO

import java.io.IOException

import kotlin.reflect.typeOf

import kotlinx.serialization.json.JsonElement

class UserRemoteDataSource(
    private val client: dxa
) {
    private val logger = ld6.c.c("UserRemoteDataSource")

    suspend fun createUser(
        email: String,
        password: String,
        name: String,
        roles: Set<UserRole>
    ): AppResult<UserId> {
        try {
            val functions = n12.J(client)
            val config = functions.b
            val request = CreateUserRequest(email, password, name)
            val region = config.g
            // Calls the create-user function with the request as body in the configured region
            val response =
                functions.e.d(
                    "create-user",
                    o26(region, ej4.b, region, functions, request, 2.toByte())
                )
            if (pc1.K(response.e())) {
                val bodyType =
                    try {
                        // If typeOf throws, a null type is passed to dsb instead of failing the
                        // call.
                        typeOf<CreateUserResponse>()
                    } catch (_: Throwable) {
                        null
                    }
                val body =
                    response.P().a(dsb(CreateUserResponse::class, false, bodyType)) as CreateUserResponse
                // A userId that tv8.j rejects becomes a ServerError carrying the response status,
                // not an exception.
                val uuid =
                    try {
                        tv8.j(body.userId)
                    } catch (e: IllegalArgumentException) {
                        null
                    } ?: return ServerError(
                        ErrorResult("Invalid user ID", null),
                        response.e().a,
                        false
                    )
                val userId = UserId(uuid)

                // With no roles, no insert is made and the new user is returned directly.
                if (roles.isNotEmpty()) {
                    val dtos = roles.map { UserRoleDTO(userId, it.id, null, null) }

                    // Encodes the rows as JSON and inserts them, listing every column found in the rows
                    val table = ck8.m(client, "user_role")
                    val encoded = table.a.d.v(typeOf<List<UserRoleDTO>>(), dtos)
                    val rows = kf5.f(he5.d.g(JsonElement.serializer(), encoded))
                    val insertRequest: ek8 = izb(table.c, table.a.c.h)
                    insertRequest.e = rows
                    val keys = ArrayList<String>()
                    for (row in rows) {
                        no1.Y(keys, kf5.g(row).keys)
                    }
                    val columns = ho1.Y0(ho1.c1(keys))
                    // The columns parameter is only set when the rows yield at least one key.
                    if (!columns.isEmpty()) {
                        insertRequest.f.put("columns", e3c.B(ho1.t0(columns, ",", null, null, ltb.d, 30)))
                    }
                    // An IOException or wg9 thrown by this insert is caught below, so the call
                    // returns an error even though the user already exists.
                    zg9.a.a(table.a, table.b, insertRequest)
                }

                return SuccessResult(userId)
            } else {
                val error = cb1.u(response, ni1.a)
                return ServerError(
                    ErrorResult("Create user failed: $error", null),
                    response.e().a,
                    false
                )
            }
        } catch (_: IOException) {
            // Network failures return NetworkError without logging.
            return NetworkError()
        } catch (e: wg9) {
            val statusCode = e.a()
            val message = e.a

            // Log with appropriate level based on status code
            when (statusCode) {
                in 400..499 -> {
                    // The message is only built when the level from logger.a.a() is at or below
                    // Warn.
                    if (logger.a.a() <= Severity.Warn) {
                        logger.b(Severity.Warn, logger.b, "Create user rejected: $message", e)
                    }
                }

                else -> {
                    if (logger.a.a() <= Severity.Error) {
                        logger.b(Severity.Error, logger.b, "Error creating user: ${e.message}", e)
                    }
                }
            }

            return ServerError(ErrorResult(message, null), e.a(), false)
        }
    }
}
