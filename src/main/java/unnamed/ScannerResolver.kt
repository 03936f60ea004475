/*
 * Turns an eSCL scanner id into a ScanJob by scanning at a known base URL. If that fails with an
 * underlying cause, it asks the discovery client to find the scanner again by UUID and retries
 * once. HTTP uses one shared client, while HTTPS uses one client per certificate thumbprint whose
 * trust manager pins that thumbprint. Rediscovered URLs are cached by UUID for later calls. A pin
 * mismatch surfaces as CertificateChangedException carrying an id with the newly seen thumbprint.
 */
package unnamed

import co.touchlab.kermit.Logger
import com.sydelio.hardware.scanner.EsclScannerId
import com.sydelio.hardware.scanner.ScannerId
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.SSLContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient

class ScannerResolver(
    private val client: NsdEsclDiscovery,
) {
    private val logger = Logger.withTag("EsclBackend")
    private val defaultClient = createClient {}
    private val clientsByPin = ConcurrentHashMap<String, HttpClient>()
    /**
     * Maps scanner UUID to the last rediscovered base URL; an entry is used only when id.mayUse
     * accepts it.
     */
    private val urlCache = ConcurrentHashMap<String, String>()

    suspend fun resolve(id: ScannerId): ScanJob {
        require(id is EsclScannerId)

        val scannerUuid = id.uuid
        val knownPlace = if (scannerUuid != null) {
            urlCache[scannerUuid]?.takeIf { id.mayUse(it) } ?: id.baseUrl
        } else {
            id.baseUrl
        }

        // A successful scan returns at once. Only ScanException is kept, so it can be rethrown
        // when a retry does not apply or finds nothing.
        val originalError = try {
            return connect(id, knownPlace).withBaseUrl(id, knownPlace)
        } catch (e: ScanException) {
            e
        }

        // Only try looking by UUID if it might possibly help
        if (originalError.cause != null && scannerUuid != null) {
            logger.i { "${id.name} isn't at $knownPlace; looking for it again" }
            // Rediscovery is capped at the eight-second timeout. A timeout or a null location
            // rethrows the original error.
            val location = withTimeoutOrNull(timeout) {
                client(scannerUuid, knownPlace, id)
            } ?: throw originalError
            // The URL is cached before reconnecting, so it is kept even if this second connect
            // throws.
            urlCache[scannerUuid] = location.baseUrl
            val result = connect(id, location.baseUrl).withBaseUrl(id, location.baseUrl)
            return result
        }

        throw originalError
    }

    private suspend fun connect(id: EsclScannerId, baseUrl: String): ScanJob {
        val url = Url(baseUrl)
        if (url.protocol != URLProtocol.HTTPS) {
            // HTTP doesn't have security, so there's no point in pinning
            return EsclClient(defaultClient, baseUrl).scan(::cropPage)
        }

        // Use the configured pin if there is one; otherwise pin the certificate the scanner presents now.
        val hintedThumbprint = id.certificatePin
        // Trust on first use: the fetched thumbprint becomes the pin. A failed fetch throws a
        // ScanException with an IOException cause, which lets resolve go on to rediscovery.
        val expectedThumbprint = hintedThumbprint
            ?: withContext(Dispatchers.IO) { fetchCertificateThumbprint(url.host, url.port) }
                ?.also { new ->
                    logger.i { "Pinning ${id.name} to $new" }
                }
            ?: throw ScanException(
                "Couldn't reach the scanner",
                IOException("No certificate from $baseUrl")
            )

        val pinnedClient = clientsByPin.getOrPut(expectedThumbprint) {
            val tm = PinningTrustManager(expectedThumbprint)
            val ctx = SSLContext.getInstance("TLS").apply {
                init(null, arrayOf(tm), null)
            }
            createClient {
                sslSocketFactory(ctx.socketFactory, tm)
            }
        }

        val result = try {
            EsclClient(pinnedClient, baseUrl).scan(::cropPage)
        } catch (e: ScanException) {
            // Look a few causes deep for a certificate mismatch.
            generateSequence<Throwable>(e) { it.cause }.take(10).forEach { cause ->
                if (cause !is PinMismatchException) return@forEach
                logger.w(e) { "${id.name} at $baseUrl presented a different certificate" }
                val newThumbprint = withContext(Dispatchers.IO) {
                    fetchCertificateThumbprint(url.host, url.port)
                } ?: throw ScanException(
                    "Couldn't reach the scanner",
                    IOException("No certificate from $baseUrl")
                )
                // The new id keeps the URL that was reached plus the thumbprint now presented. The
                // throw leaves the loop, so only the first mismatching cause counts.
                throw CertificateChangedException(
                    id,
                    id.copy(baseUrl = baseUrl, certificatePin = newThumbprint)
                )
            }
            // If no PinMismatchException appears within ten causes, the error passes up unchanged.
            throw e
        }

        // A pin learned here is written into the returned id, and any id the scan result carried
        // is dropped.
        if (hintedThumbprint == null) {
            return ScanJob(
                result.pages,
                id.copy(baseUrl = baseUrl, certificatePin = expectedThumbprint)
            )
        }
        return result
    }

    companion object {
        val timeout = 8.toDuration(DurationUnit.SECONDS)

        fun createClient(configure: OkHttpClient.Builder.() -> Unit) = HttpClient(OkHttp) {
            engine {
                config(configure)
            }
        }

        private fun ScanJob.withBaseUrl(
            id: EsclScannerId,
            baseUrl: String
        ): ScanJob {
            // For example, a result with no id reached at a cached URL that differs from
            // id.baseUrl gets a copy of id with that URL. Results that already carry an id are
            // returned as they are.
            return if (this.scannerId == null && baseUrl != id.baseUrl) {
                ScanJob(this.pages, id.copy(baseUrl = baseUrl))
            } else {
                this
            }
        }
    }
}
