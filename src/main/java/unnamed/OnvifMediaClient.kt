/*
 * Talks to a camera's ONVIF media service over SOAP to list media profiles and to fetch snapshot
 * and RTSP stream URIs for a chosen profile. The constructor picks one MediaService from the
 * advertised service namespaces, and each public call follows the same path: build the endpoint
 * URL, wrap a typed request in an Envelope with an optional WS-Security header, send it through
 * OnvifSoapExchange, then decode the reply with the matching response serializer. Media2 and
 * Media1 use different request and response types, so each public method branches on the service
 * once to encode and once to decode. Returned URIs get their host replaced with the client's own
 * url host. close shuts the injected HttpClient, so no call should follow it.
 */
package unnamed

import com.galtarex.onvifcamera.MediaService
import com.galtarex.onvifcamera.soap.Envelope
import com.galtarex.onvifcamera.soap.GetProfilesRequest
import com.galtarex.onvifcamera.soap.GetProfilesRequest1
import com.galtarex.onvifcamera.soap.GetProfilesResponse
import com.galtarex.onvifcamera.soap.GetProfilesResponse1
import com.galtarex.onvifcamera.soap.GetSnapshotUriRequest
import com.galtarex.onvifcamera.soap.GetSnapshotUriRequest1
import com.galtarex.onvifcamera.soap.GetSnapshotUriResponse
import com.galtarex.onvifcamera.soap.GetSnapshotUriResponse1
import com.galtarex.onvifcamera.soap.GetStreamUriRequest
import com.galtarex.onvifcamera.soap.GetStreamUriRequest1
import com.galtarex.onvifcamera.soap.GetStreamUriResponse
import com.galtarex.onvifcamera.soap.GetStreamUriResponse1
import com.galtarex.onvifcamera.soap.Security
import com.galtarex.onvifcamera.soap.StreamSetup
import com.galtarex.onvifcamera.soap.Transport

import io.ktor.client.HttpClient as SoapHttpClient
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.encodedPath

import java.time.Duration
import java.time.Instant

import kotlin.reflect.KClass

import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import unnamed.OnvifSoapResponsesKt.invalidResponse

internal class OnvifMediaClient(
    private val url: Url,
    private val credentials: Credentials?,
    private val serviceAddresses: Map<String, String>,
    private val timeout: Duration?,
    private val httpClient: SoapHttpClient,
) : AutoCloseable {
    /**
     * The declaration order of MediaService.entries sets the preference: the first entry whose
     * namespace is a key of serviceAddresses wins, so a device offering both gets the earlier one.
     * This is null when no namespace matches, and construction still succeeds.
     */
    private val mediaService: MediaService? =
        MediaService.entries.firstOrNull { it.namespace in serviceAddresses }

    /**
     * Each public method calls this first, so a device without a media service fails before any
     * request body is built or sent.
     */
    private fun getMediaService(): MediaService = mediaService
        ?: throw MediaServiceUnavailableException(
            "Device offers neither Media2 (${MediaService.MEDIA2.namespace}) nor Media1 " +
                "(${MediaService.MEDIA1.namespace}), so it has no profiles, stream URIs or " +
                "snapshot URIs to give",
        )

    /**
     * Called anew for each request, so each envelope gets its own header. The expiry is now plus
     * timeout; a 10 second timeout gives now + 10 s, and a null timeout gives Duration.ZERO, so
     * the instant equals now. Without credentials the envelope carries no security header.
     */
    private fun createSecurityHeader(): Security? =
        credentials?.let {
            WsseSecurity.createSecurity(
                it.username,
                it.password,
                Instant.now() + (timeout ?: Duration.ZERO),
            )
        }

    /**
     * The HttpClient is passed in but closed here, so this client owns it; anyone else holding the
     * same instance loses it too.
     */
    override fun close() {
        httpClient.close()
    }

    /**
     * Only the path comes from the advertised address; scheme, host and port come from url. For
     * example, a url with port 8080 and a map value of /onvif/media gives url's scheme and host,
     * port 8080 and path /onvif/media. getValue cannot miss here because the service was chosen
     * from the map's keys.
     */
    private fun buildServiceUrl(service: MediaService): String {
        // The map value is set as an already encoded path, not parsed as a full URL.
        val servicePath = serviceAddresses.getValue(service.namespace)
        return URLBuilder().also { builder ->
            builder.protocol = url.protocol
            builder.host = url.host
            builder.port = url.port
            builder.encodedPath = servicePath
        }.buildString()
    }

    // XML format whose module registers the given SOAP body type as a polymorphic subclass of Any
    private fun <T : Any> createSoapXml(type: KClass<T>, serializer: KSerializer<T>) =
        OnvifXml.create(
            SerializersModule {
                // A new module and format are built on every call, so each request and each
                // response gets its own XML instance, registered only for the body type in use.
                polymorphic(Any::class) {
                    subclass(type, serializer)
                }
            },
        )

    /**
     * Returns one MediaProfile per profile in the reply. Encoding, width and height stay null when
     * the profile lacks encoder data, so callers must handle partial profiles.
     */
    suspend fun getProfiles(): List<MediaProfile> {
        val service = getMediaService()
        val serviceUrl = buildServiceUrl(service)
        val security = createSecurityHeader()
        val requestBody = when (service) {
            MediaService.MEDIA2 -> {
                // Media2 lets the request name the configuration types to include. Only the video
                // encoder is asked for, because that is all the mapping below reads.
                val request = GetProfilesRequest(types = listOf("VideoEncoder"))
                createSoapXml(GetProfilesRequest::class, GetProfilesRequest.serializer())
                    .encodeToString(
                        Envelope.serializer(GetProfilesRequest.serializer()),
                        Envelope(request, security),
                    )
            }

            MediaService.MEDIA1 -> {
                val request = GetProfilesRequest1()
                createSoapXml(GetProfilesRequest1::class, GetProfilesRequest1.serializer())
                    .encodeToString(
                        Envelope.serializer(GetProfilesRequest1.serializer()),
                        Envelope(request, security),
                    )
            }
        }
        // Transport errors from the exchange are not caught here and reach the caller unchanged;
        // only decoding failures below are wrapped.
        val response = OnvifSoapExchange.sendSoapRequest(
            httpClient,
            serviceUrl,
            requestBody,
            timeout,
        )
        val profiles: List<MediaProfile> = when (service) {
            MediaService.MEDIA2 -> {
                val xml = createSoapXml(GetProfilesResponse::class, GetProfilesResponse.serializer())
                // Any exception while decoding is turned into invalidResponse with the expected
                // type's qualified name, so the caller can tell which reply shape failed.
                val envelope = try {
                    xml.decodeFromString(
                        Envelope.serializer(GetProfilesResponse.serializer()),
                        response,
                    )
                } catch (exception: Exception) {
                    throw invalidResponse(
                        exception,
                        GetProfilesResponse::class.qualifiedName,
                    )
                }
                // In Media2 the encoder sits under profile.configurations, and every step of that
                // chain is null-safe. A missing configurations block, encoder or resolution gives
                // nulls instead of an error.
                envelope.data.profiles.map { profile ->
                    val videoEncoder = profile.configurations?.videoEncoder
                    MediaProfile(
                        token = profile.token,
                        name = profile.name,
                        encoding = videoEncoder?.encoding,
                        width = videoEncoder?.resolution?.width,
                        height = videoEncoder?.resolution?.height,
                    )
                }
            }

            MediaService.MEDIA1 -> {
                val xml = createSoapXml(GetProfilesResponse1::class, GetProfilesResponse1.serializer())
                val envelope = try {
                    xml.decodeFromString(
                        Envelope.serializer(GetProfilesResponse1.serializer()),
                        response,
                    )
                } catch (exception: Exception) {
                    throw invalidResponse(
                        exception,
                        GetProfilesResponse1::class.qualifiedName,
                    )
                }
                // Media1 puts the encoder directly on the profile, so the chain is one level
                // shorter than in Media2.
                envelope.data.profiles.map { profile ->
                    MediaProfile(
                        token = profile.token,
                        name = profile.name,
                        encoding = profile.encoder?.encoding,
                        width = profile.encoder?.resolution?.width,
                        height = profile.encoder?.resolution?.height,
                    )
                }
            }
        }
        return profiles
    }

    /**
     * The profile's token is the only field sent, so a profile returned by getProfiles on the same
     * service is expected.
     */
    suspend fun getSnapshotUri(profile: MediaProfile): String {
        val service = getMediaService()
        val serviceUrl = buildServiceUrl(service)
        val security = createSecurityHeader()
        val requestBody = when (service) {
            MediaService.MEDIA2 -> {
                val request = GetSnapshotUriRequest(profile.token)
                createSoapXml(GetSnapshotUriRequest::class, GetSnapshotUriRequest.serializer())
                    .encodeToString(
                        Envelope.serializer(GetSnapshotUriRequest.serializer()),
                        Envelope(request, security),
                    )
            }

            MediaService.MEDIA1 -> {
                val request = GetSnapshotUriRequest1(profile.token)
                createSoapXml(GetSnapshotUriRequest1::class, GetSnapshotUriRequest1.serializer())
                    .encodeToString(
                        Envelope.serializer(GetSnapshotUriRequest1.serializer()),
                        Envelope(request, security),
                    )
            }
        }
        val response = OnvifSoapExchange.sendSoapRequest(
            httpClient,
            serviceUrl,
            requestBody,
            timeout,
        )
        val responseUri: String = when (service) {
            MediaService.MEDIA2 -> {
                val xml = createSoapXml(GetSnapshotUriResponse::class, GetSnapshotUriResponse.serializer())
                val envelope = try {
                    xml.decodeFromString(
                        Envelope.serializer(GetSnapshotUriResponse.serializer()),
                        response,
                    )
                } catch (exception: Exception) {
                    throw invalidResponse(
                        exception,
                        GetSnapshotUriResponse::class.qualifiedName,
                    )
                }
                // The Media2 reply carries the URI directly.
                envelope.data.uri
            }

            MediaService.MEDIA1 -> {
                val xml = createSoapXml(GetSnapshotUriResponse1::class, GetSnapshotUriResponse1.serializer())
                val envelope = try {
                    xml.decodeFromString(
                        Envelope.serializer(GetSnapshotUriResponse1.serializer()),
                        response,
                    )
                } catch (exception: Exception) {
                    throw invalidResponse(
                        exception,
                        GetSnapshotUriResponse1::class.qualifiedName,
                    )
                }
                // The Media1 reply nests the URI inside a mediaUri element.
                envelope.data.mediaUri.uri
            }
        }
        // Only the host is swapped for url.host; scheme, port, path and query stay as the device
        // returned them. A reply with host A, port 80 and path /snap becomes url's host with port
        // 80 and path /snap.
        val parsedUri = URLBuilder(responseUri)
        parsedUri.host = url.host
        return parsedUri.buildString()
    }

    /**
     * Always asks for an RTSP URI; the request offers no other protocol choice.
     */
    suspend fun getStreamUri(profile: MediaProfile): String {
        val service = getMediaService()
        val serviceUrl = buildServiceUrl(service)
        val security = createSecurityHeader()
        val requestBody = when (service) {
            MediaService.MEDIA2 -> {
                // Media2 takes the protocol as a plain string next to the profile token.
                val request = GetStreamUriRequest(
                    profileToken = profile.token,
                    protocol = "RTSP",
                )
                createSoapXml(GetStreamUriRequest::class, GetStreamUriRequest.serializer())
                    .encodeToString(
                        Envelope.serializer(GetStreamUriRequest.serializer()),
                        Envelope(request, security),
                    )
            }

            MediaService.MEDIA1 -> {
                // Media1 nests the same protocol choice in StreamSetup and Transport.
                val request = GetStreamUriRequest1(
                    streamSetup = StreamSetup(
                        transport = Transport("RTSP"),
                    ),
                    profileToken = profile.token,
                )
                createSoapXml(GetStreamUriRequest1::class, GetStreamUriRequest1.serializer())
                    .encodeToString(
                        Envelope.serializer(GetStreamUriRequest1.serializer()),
                        Envelope(request, security),
                    )
            }
        }
        val response = OnvifSoapExchange.sendSoapRequest(
            httpClient,
            serviceUrl,
            requestBody,
            timeout,
        )
        val responseUri: String = when (service) {
            MediaService.MEDIA2 -> {
                val xml = createSoapXml(GetStreamUriResponse::class, GetStreamUriResponse.serializer())
                val envelope = try {
                    xml.decodeFromString(
                        Envelope.serializer(GetStreamUriResponse.serializer()),
                        response,
                    )
                } catch (exception: Exception) {
                    throw invalidResponse(
                        exception,
                        GetStreamUriResponse::class.qualifiedName,
                    )
                }
                envelope.data.uri
            }

            MediaService.MEDIA1 -> {
                val xml = createSoapXml(GetStreamUriResponse1::class, GetStreamUriResponse1.serializer())
                val envelope = try {
                    xml.decodeFromString(
                        Envelope.serializer(GetStreamUriResponse1.serializer()),
                        response,
                    )
                } catch (exception: Exception) {
                    // Same wrapping as the other decode failures, tagged with the Media1 response
                    // type.
                    throw invalidResponse(exception, GetStreamUriResponse1::class.qualifiedName)
                }
                envelope.data.mediaUri.uri
            }
        }
        // Same host swap as for snapshots. The reply's port survives, so an RTSP port differing
        // from url's HTTP port is kept.
        val parsedUri = URLBuilder(responseUri)
        parsedUri.host = url.host
        return parsedUri.buildString()
    }
}
