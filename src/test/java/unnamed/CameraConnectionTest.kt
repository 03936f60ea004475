/*
 * Serves three bytes at /snapshot.jpg from a loopback HTTP server and checks what CameraConnection
 * sends and returns. It covers the credentials filled into the snapshot URL's query, the bytes on
 * a 200, an error on a 404, and a fixed error when only a stream URL is given.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An IP camera's snapshot, fetched from a small HTTP server on this machine's loopback. */
@RunWith(RobolectricTestRunner::class)
class CameraConnectionTest {
    @Test
    fun snapshotCarriesTheEncodedCredentialsAndOnly2xxGivesTheImage() = runBlocking {
        val queries = mutableListOf<String?>()
        // Port 0 lets the system pick a free port, which is read back when the base URL is built.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            queries += exchange.requestURI.rawQuery
            val found = exchange.requestURI.path == "/snapshot.jpg"
            val body = if (found) byteArrayOf(1, 2, 3) else byteArrayOf()
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(if (found) 200 else 404, if (found) body.size.toLong() else -1)
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            // The template's placeholders differ in case, and the values hold a space and an
            // ampersand.
            CameraConnection(null, "$base/snapshot.jpg?user={USERNAME}&pwd={password}", "yard op", "p&ss").use {
                assertArrayEquals(byteArrayOf(1, 2, 3), (it.fetchSnapshot() as SuccessBytes).data)
            }
            // Placeholders match in any case; spaces become %20 and '&' is escaped.
            assertEquals("user=yard%20op&pwd=p%26ss", queries.single())

            CameraConnection(null, "$base/gone.jpg", null, null).use {
                assertTrue(it.fetchSnapshot() is ErrorResult3)
            }
            // With only a stream URL there is no snapshot URL to fetch.
            CameraConnection("rtsp://camera/stream", null, null, null).use {
                assertEquals(ErrorResult3("No snapshot URL available"), it.fetchSnapshot())
            }
        } finally {
            server.stop(0)
        }
    }
}
