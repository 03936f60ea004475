package unnamed

import com.galtarex.onvifcamera.soap.Password
import com.galtarex.onvifcamera.soap.Security
import com.galtarex.onvifcamera.soap.UsernameToken
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.http.ContentType
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64
import kotlinx.serialization.modules.SerializersModule
import nl.adaptivity.xmlutil.XmlDeclMode
import nl.adaptivity.xmlutil.core.XmlVersion
import nl.adaptivity.xmlutil.serialization.XML
import nl.adaptivity.xmlutil.serialization.XmlConfig

// What the ONVIF clients (OnvifSoapExchange, OnvifMediaClient) use and the tree lacks.

/** ONVIF user name and password, sent in the WS-Security header of each request. */
data class Credentials(val username: String, val password: String)

/** A media profile of an ONVIF device, with its video encoding when it has one. */
data class MediaProfile(
    val token: String,
    val name: String?,
    val encoding: String?,
    val width: Int?,
    val height: Int?,
)

/** Receives the ONVIF clients' progress messages. */
fun interface DebugLogger {
    fun log(message: String)
}

/** ONVIF errors: a SOAP fault, a refused login, an answer that is not what was asked. */
open class OperationException(message: String?) : Exception(message)

class UnauthorizedException(message: String) : OperationException(message)

class ForbiddenException(message: String) : OperationException(message)

class DeviceResponseException(message: String) : OperationException(message)

class SoapResponseException(message: String) : OperationException(message)

class MediaServiceUnavailableException(message: String) : OperationException(message)

/**
 * The XML format of the SOAP messages, with the module that names the body's type: the app's one
 * XML format (AppUtilKt.buildXmlFormat), under the name the ONVIF clients call it by.
 */
object OnvifXml {
    @JvmStatic
    fun create(module: SerializersModule): XML = buildXmlFormat(module)
}

/** The HTTP side of the SOAP requests. */
object SoapClientConfig {
    val soapContentType = ContentType("application", "soap+xml").withParameter("charset", "utf-8")

    /** Sends the HTTP exchanges to the logger when there is one. */
    fun configureClient(config: HttpClientConfig<*>, credentials: Credentials?, logger: DebugLogger?) {
        if (logger != null) {
            config.install(Logging) {
                level = LogLevel.ALL
                this.logger = object : Logger {
                    override fun log(message: String) = logger.log(message)
                }
            }
        }
    }
}

/** The WS-Security UsernameToken header with a password digest, as ONVIF devices expect it. */
object WsseSecurity {
    private const val DIGEST =
        "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#PasswordDigest"

    /** Digest = Base64(SHA-1(nonce + created + password)); created is the device's time. */
    fun createSecurity(username: String, password: String, created: Instant): Security {
        val nonce = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val createdText = created.truncatedTo(ChronoUnit.SECONDS).toString()
        val sha1 = MessageDigest.getInstance("SHA-1")
        sha1.update(nonce)
        sha1.update(createdText.toByteArray(Charsets.UTF_8))
        sha1.update(password.toByteArray(Charsets.UTF_8))
        val encoder = Base64.getEncoder()
        return Security(
            UsernameToken(
                username,
                Password(DIGEST, encoder.encodeToString(sha1.digest())),
                encoder.encodeToString(nonce),
                createdText,
            ),
        )
    }
}
