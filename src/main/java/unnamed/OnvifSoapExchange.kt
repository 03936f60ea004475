/*
 * Sends ONVIF SOAP requests over a Ktor HTTP client and turns the device's answers into text or
 * exceptions. `connect` builds the client, and `readClockOffset` measures how far the device clock
 * is from this host's clock. That offset dates the WS-Security header that goes into the
 * GetServices request, which `sendSoapRequest` posts. The parsed service addresses then go into an
 * `OnvifMediaClient`, which takes over the client. `queryDeviceString` and `isDeviceReachable`
 * each open and close their own short-lived client for a single request.
 */
package unnamed

import com.galtarex.onvifcamera.soap.Envelope
import com.galtarex.onvifcamera.soap.Fault
import com.galtarex.onvifcamera.soap.Security
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.client.utils.EmptyContent
import io.ktor.utils.io.InternalAPI
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom
import io.ktor.util.reflect.TypeInfo
import java.io.IOException
import java.time.Duration
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass
import nl.adaptivity.xmlutil.EventType
import unnamed.OnvifSoapResponsesKt.getHostname
import unnamed.OnvifSoapResponsesKt.getServices
import unnamed.OnvifSoapResponsesKt.getSystemDateTime
import unnamed.OnvifSoapResponsesKt.invalidResponse
import unnamed.OnvifSoapResponsesKt.whitespaceRegex

/**
 * The ONVIF device service over SOAP: connects to a device (clock, WS-Security header, service
 * addresses) and posts SOAP requests for the media client. These functions stood in the merged
 * class OnvifDeviceClient; the media client calls them here.
 */
@OptIn(InternalAPI::class)
internal object OnvifSoapExchange {

    /** Posts a SOAP request to the device and returns the response text, throwing on SOAP faults and HTTP errors. */
    suspend fun sendSoapRequest(
        client: HttpClient,
        url: String,
        wsSecurityHeader: String?,
        clockOffset: Duration?,
    ): String {
        // The `wsSecurityHeader` argument is sent as the whole request body; `connect` passes the
        // full GetServices envelope here, and a null value sends an empty body.
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Post
        builder.url.takeFrom(url)
        builder.contentType(SoapClientConfig.soapContentType)
        if (wsSecurityHeader == null) {
            builder.setBody(EmptyContent)
            // The type info tells Ktor what kind of body was set; if `typeOf` fails, it falls back
            // to a null `KType` and only the class is given.
            val bodyType: KType? = try {
                typeOf<String>()
            } catch (e: Throwable) {
                null
            }
            builder.bodyType = TypeInfo(String::class, bodyType)
        } else {
            builder.setBody(wsSecurityHeader)
            val bodyType: KType? = try {
                typeOf<String>()
            } catch (e: Throwable) {
                null
            }
            builder.bodyType = TypeInfo(String::class, bodyType)
        }
        builder.method = HttpMethod.Post

        // A non-2xx status does not throw here, so a fault body sent with an error status is read
        // and reported as a SOAP fault before the status check below.
        val response: HttpResponse = HttpStatement(builder, client).execute()

        val body: String = response.bodyAsText(Charsets.UTF_8)

        var soapFault: SoapFaultException? = null
        // This is only a cheap text test; a body that contains "Fault" but does not decode as a
        // Fault envelope continues down the normal path.
        if (body.contains("Fault")) {
            // A body that cannot be parsed as a fault is treated as a plain response.
            val fault: Fault? = try {
                // Registers `Fault` as a polymorphic subclass of `Any`, so the envelope serializer
                // can decode the body element as a fault.
                val module = SerializersModule {
                    polymorphic(Any::class) {
                        subclass(Fault::class, Fault.serializer())
                    }
                }
                val envelopeSerializer = Envelope.serializer(Fault.serializer())
                try {
                    OnvifXml.create(module).decodeFromString(envelopeSerializer, body).data
                } catch (e: Exception) {
                    throw invalidResponse(e, Fault::class.simpleName)
                }
            } catch (e: Exception) {
                null
            }

            if (fault != null) {
                val subcode = fault.code?.subcode
                // Follows the chain of nested subcodes from the outermost one inward and keeps
                // each value; with no subcode, the list is empty.
                val subcodes = generateSequence(subcode) { it.subcode }
                    .map { it.value }
                    .toList()

                // Drops the namespace prefix, so "s:Sender" becomes "Sender"; a code without a
                // colon is kept whole.
                val faultCode = fault.code?.value?.trim()
                    ?.substringAfter(':')

                // Uses only the first reason text; a blank reason leaves `faultReasonText` null.
                val faultReasonText =
                    fault.reason?.text?.firstOrNull()
                        ?.value?.trim()
                        ?.takeIf { it.length != 0 }

                var faultDetailText: String? = null
                val content = fault.detail?.content
                if (content != null) {
                    // Collects the text of the detail element, with a space for every other event.
                    val rawText = content.getXmlReader().use { reader ->
                        val textBuilder = StringBuilder()
                        while (reader.hasNext()) {
                            when (reader.next()) {
                                EventType.TEXT, EventType.CDSECT -> textBuilder.append(reader.text)
                                else -> textBuilder.append(' ')
                            }
                        }
                        textBuilder.toString()
                    }
                    // Each run matched by `whitespaceRegex` becomes a single space, so nested
                    // markup reads as one line of words; a detail with no text leaves
                    // `faultDetailText` null.
                    val normalized = whitespaceRegex.replace(rawText, " ").trim()
                    if (normalized.length != 0) {
                        faultDetailText = normalized
                    }
                }

                soapFault = SoapFaultException(
                    faultCode,
                    faultReasonText,
                    faultDetailText,
                    subcodes,
                )
            }
        }

        if (soapFault != null) {
            // A NotAuthorized fault becomes an `UnauthorizedException`. The hint about the clock
            // is added only when no clock offset was passed, which is always the case for
            // `queryDeviceString`.
            if ("NotAuthorized" in soapFault.details) {
                val clockHint = if (clockOffset != null) {
                    ""
                } else {
                    " (the device clock could not be read; a device also rejects credentials " +
                            "when its clock and this host's differ by more than a few minutes)"
                }
                throw UnauthorizedException(
                    (soapFault.message ?: "Not authorized") + clockHint
                )
            }
            throw soapFault
        }

        val statusCode = response.status.value
        // This check runs only when no fault was found. For example, 401 gives
        // `UnauthorizedException`, 403 gives `ForbiddenException`, and 500 with a body that is not
        // a fault gives `DeviceResponseException`.
        if (200 > statusCode || statusCode >= 300) {
            val code = response.status.value
            throw when (code) {
                401 -> UnauthorizedException("Unauthorized")
                403 -> ForbiddenException("Forbidden")
                else -> DeviceResponseException("Invalid response from device: " + response.status)
            }
        }

        return body
    }

    suspend fun queryDeviceString(url: String): String {
        // The client is closed by `use` whether `getHostname` succeeds or throws. No credentials
        // are set, and no clock offset is passed.
        return HttpClient(OkHttp).use { client ->
            val response = sendSoapRequest(client, url, OnvifSoapEnvelopes.HOSTNAME_ENVELOPE, null)
            getHostname(response)
        }
    }

    /** Returns whether the device answers the request with a success status; I/O errors count as unreachable. */
    suspend fun isDeviceReachable(url: String): Boolean {
        return try {
            // Only I/O errors count as unreachable and return false; any other exception reaches
            // the caller.
            HttpClient(OkHttp).use { client ->
                val builder = HttpRequestBuilder()
                builder.method = HttpMethod.Post
                builder.url.takeFrom(url)
                builder.contentType(SoapClientConfig.soapContentType)
                val requestBody = OnvifSoapEnvelopes.SYSTEM_DATE_TIME_ENVELOPE
                if (requestBody == null) {
                    builder.setBody(EmptyContent)
                    val bodyType: KType? = try {
                        typeOf<String>()
                    } catch (e: Throwable) {
                        null
                    }
                    builder.bodyType = TypeInfo(String::class, bodyType)
                } else {
                    builder.setBody(requestBody)
                    val bodyType: KType? = try {
                        typeOf<String>()
                    } catch (e: Throwable) {
                        null
                    }
                    builder.bodyType = TypeInfo(String::class, bodyType)
                }
                builder.method = HttpMethod.Post
                val response: HttpResponse = HttpStatement(builder, client).execute()
                // Any 2xx status counts as reachable; the body is never read.
                response.status.isSuccess()
            }
        } catch (e: IOException) {
            false
        }
    }

    /** Reads the device clock and returns its offset from this host's clock, or null when it cannot be read. */
    suspend fun readClockOffset(client: HttpClient, url: String, logger: DebugLogger?): Duration? {
        try {
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Post
            builder.url.takeFrom(url)
            builder.contentType(SoapClientConfig.soapContentType)
            val requestBody = OnvifSoapEnvelopes.SYSTEM_DATE_TIME_ENVELOPE
            if (requestBody == null) {
                builder.setBody(EmptyContent)
                val bodyType: KType? = try {
                    typeOf<String>()
                } catch (e: Throwable) {
                    null
                }
                builder.bodyType = TypeInfo(String::class, bodyType)
            } else {
                builder.setBody(requestBody)
                val bodyType: KType? = try {
                    typeOf<String>()
                } catch (e: Throwable) {
                    null
                }
                builder.bodyType = TypeInfo(String::class, bodyType)
            }
            builder.method = HttpMethod.Post
            val response: HttpResponse = HttpStatement(builder, client).execute()

            // A non-success status or a body without a parsable time gives null, which the next
            // step logs and returns.
            val deviceTime: Instant? = if (!response.status.isSuccess()) {
                null
            } else {
                getSystemDateTime(response.bodyAsText(Charsets.UTF_8))
            }

            if (deviceTime == null) {
                logger?.log("Device did not report its UTC time; WS-Security timestamps use this host's clock")
                return null
            }
            // The offset is positive when the device is ahead: a device at 12:00:30 with the host
            // at 12:00:00 gives PT30S.
            val duration = Duration.between(Instant.now(), deviceTime)
            logger?.log("Device clock offset: " + duration)
            return duration
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger?.log("Could not read the device clock: " + e.message)
            return null
        }
    }

    @Throws(DeviceResponseException::class)
    suspend fun connect(
        url: String,
        username: String?,
        password: String?,
        logger: DebugLogger?,
    ): OnvifMediaClient {
        var security: Security? = null
        // Credentials exist only when both the user name and the password are given; otherwise
        // requests carry no WS-Security header.
        val credentials = if (username != null && password != null) {
            Credentials(username, password)
        } else {
            null
        }
        val client = HttpClient(OkHttp) { SoapClientConfig.configureClient(this, credentials, logger) }
        try {
            // The clock is read first, because both the header's created time and the
            // NotAuthorized hint in `sendSoapRequest` depend on the offset.
            val clockOffset = readClockOffset(client, url, logger)
            if (credentials != null) {
                // WS-Security timestamps follow the device clock when its offset is known.
                val created = Instant.now().plus(clockOffset ?: Duration.ZERO)
                security = WsseSecurity.createSecurity(credentials.username, credentials.password, created)
            }
            val requestBody = OnvifSoapEnvelopes.buildGetServicesEnvelope(security)
            val response = sendSoapRequest(client, url, requestBody, clockOffset)
            logger?.log("Addresses: " + response)
            val services = getServices(response)
            // Maps each service namespace to the encoded path of its address, so an address ending
            // in "/onvif/media" stores "/onvif/media"; for a repeated namespace, the last entry is
            // kept.
            val servicePaths = services.associateBy(
                { it.namespace },
                { Url(it.address).encodedPath }
            )
            return OnvifMediaClient(Url(url), credentials, servicePaths, clockOffset, client)
        } catch (e: Throwable) {
            // Any failure closes the client before rethrowing; on success the open client passes
            // to the returned `OnvifMediaClient`.
            client.close()
            throw e
        }
    }

}
