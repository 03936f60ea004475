/*
 * Signs a user in with email and password. The caller's configure block fills an Email.Config,
 * which is serialized to a JSON object and posted as a password grant to the token endpoint. The
 * response text is decoded into a UserSession and handed to onSuccess. Every reference to this
 * object compares equal and hashes alike.
 */
package unnamed

import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.auth.user.UserSession
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonObject

internal object EmailAuthProvider : Authenticator2 {
    override suspend fun login(
        client: SupabaseUserRef,
        onSuccess: suspend (UserSession) -> Unit,
        requestParam: String,
        configure: (Email.Config.() -> Unit)?,
    ) {
        // Without a configure block the call stops here, before any request is made.
        val configBlock = configure ?: ThrowHelper.throwIllegalArgumentWithMessage("Credentials are required")
        val json = JsonProvider.json
        val config = Email.Config()
        configBlock.invoke(config)
        val jsonObject: JsonObject = JsonElements.toJsonObject(
            JsonEncoding.encode(json, config, Email.Config.serializer())
        )
        val api = (AuthAccess.authOf(client) as io.github.jan.supabase.auth.a).l
        val defaults = RequestDefaults.value
        val request = PasswordGrantRequest(defaults, jsonObject, requestParam)
        val response = api.post("token?grant_type=password", request)
        val body = ResponseBodies.readText(response, BodyCharset.value) as String
        // A body that does not match UserSession is rethrown as PayloadDecodeException with the
        // body text in its message, so onSuccess never runs.
        val session = try {
            json.decode(UserSession.serializer(), body)
        } catch (e: SerializationException) {
            throw PayloadDecodeException(
                "Couldn't decode payload as " + KotlinClassLookup.factory.classOf(UserSession::class.java).name() +
                    ". Input: " + TextReplace.replace(body, "\n", false, ""),
                0,
            )
        }
        onSuccess(session)
    }

    override fun equals(other: Any?): Boolean = this === other || other is EmailAuthProvider

    override fun hashCode(): Int = -189519665

    override fun toString(): String = "Email"
}
