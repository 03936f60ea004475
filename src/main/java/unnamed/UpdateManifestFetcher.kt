/*
 * Downloads an update manifest for a channel over HTTP GET and decodes it as JSON. Failures
 * surface as DownloadException, either for a non-success status or for a body that fails to parse.
 * Unknown JSON keys are ignored, so extra manifest fields do not break decoding.
 */
package unnamed

import com.sydelio.receipts.update.UpdateChannel
import com.sydelio.receipts.update.UpdateManifest
import io.ktor.client.HttpClient
import io.ktor.client.plugins.timeout
import io.ktor.client.request.request
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

class UpdateManifestFetcher(
    private val httpClient: HttpClient,
    /** The update server's address (the settings' update_base_url points it at a server of one's own). */
    baseUrl: String = "https://downloads.example/releases/android",
) {
    /**
     * Trailing slashes are removed so the joined URL has one separator, e.g. "a/b//" and "m.json"
     * give "a/b/m.json".
     */
    private val baseUrl = baseUrl.trimEnd('/')

    private val json = Json { ignoreUnknownKeys = true }

    suspend fun fetchManifest(channel: UpdateChannel): UpdateManifest {
        val url = "$baseUrl/${channel.manifestFile}"
        val response = httpClient.request(url) {
            // Limits the whole request to 15 seconds.
            timeout { requestTimeoutMillis = 15000L }
            method = HttpMethod.Get
        }
        if (!response.status.isSuccess()) {
            throw DownloadException("Manifest request failed: ${response.status}", null)
        }

        return try {
            val body = response.bodyAsText(Charsets.UTF_8)
            json.decodeFromString(UpdateManifest.serializer(), body)
        } catch (e: SerializationException) {
            throw DownloadException("Manifest is malformed", e)
        } catch (e: IllegalArgumentException) {
            throw DownloadException("Manifest is malformed", e)
        }
    }
}
