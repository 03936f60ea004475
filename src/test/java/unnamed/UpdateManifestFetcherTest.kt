/*
 * Checks UpdateManifestFetcher against a local JDK HTTP server, where a map from request path to
 * status and body decides each reply. An OkHttp interceptor sends the fetcher's requests to that
 * server. One well-formed manifest must be parsed. A missing manifest and a malformed one must
 * each raise DownloadException with a set message.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import com.sydelio.receipts.update.UpdateChannel
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: ktor looks up Android system properties when it finds the Android classes.
@RunWith(RobolectricTestRunner::class)
class UpdateManifestFetcherTest {
    @Test
    fun fetchesTheChannelsManifestAndRejectsFailedOrMalformedOnes() {
        val bodies = mutableMapOf<String, Pair<Int, String>>()
        // Port 0 lets the system choose a free port, which is read back later from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val (status, body) = bodies[exchange.requestURI.path] ?: (404 to "")
            val bytes = body.toByteArray()
            // A length of -1 sends no body, which is used for the empty 404 reply.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // The fetcher's fixed download host is pointed at this machine's test server.
        val client = HttpClient(OkHttp) {
            engine {
                addInterceptor { chain ->
                    val url = chain.request().url.newBuilder().scheme("http").host("127.0.0.1").port(server.address.port).build()
                    chain.proceed(chain.request().newBuilder().url(url).build())
                }
            }
        }
        try {
            val fetcher = UpdateManifestFetcher(client)
            // The unknown "extra" field is tolerated, and fileName comes out as the last segment
            // of the url, app-250.apk.
            bodies["/releases/android/latest.json"] = 200 to """{"packageName":"p","version":"2.5.0","versionName":"2.5.0","versionCode":250,"url":"https://h/dl/app-250.apk","size":10,"sha256":"ab","extra":1}"""
            val manifest = runBlocking { fetcher.fetchManifest(UpdateChannel.STABLE) }
            assertEquals(250L, manifest.versionCode)
            assertEquals("app-250.apk", manifest.fileName)

            // No beta body is registered yet, so the server answers 404.
            val missing = assertThrows(DownloadException::class.java) { runBlocking { fetcher.fetchManifest(UpdateChannel.BETA) } }
            assertEquals("Manifest request failed: 404 Not Found", missing.message)
            bodies["/releases/android/beta.json"] = 200 to """{"packageName":"p"}"""
            val malformed = assertThrows(DownloadException::class.java) { runBlocking { fetcher.fetchManifest(UpdateChannel.BETA) } }
            assertEquals("Manifest is malformed", malformed.message)
        } finally {
            client.close()
            server.stop(0)
        }
    }
}
