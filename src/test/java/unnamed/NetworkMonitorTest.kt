/*
 * Checks NetworkMonitor's health calls against a local JDK HTTP server that serves only
 * /auth/v1/health and answers with whatever status code the test has set. The handler keeps the
 * apiKey header it received and sends no body. probeNetwork must return true on a 200 and send the
 * config's key; after a switch to 503, checkHealth must turn the health state from true to false.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import kotlinx.io.files.Path
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: ktor looks up Android system properties when it finds the Android classes.
@RunWith(RobolectricTestRunner::class)
class NetworkMonitorTest {
    @Test
    fun healthProbeAsksTheAuthHealthEndpointAndFailsOnAServerError() {
        var code = 200
        var apiKey: String? = null
        // Port 0 lets the system pick a free port, which the config reads back through
        // server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/auth/v1/health") { exchange ->
            apiKey = exchange.requestHeaders.getFirst("apiKey")
            exchange.sendResponseHeaders(code, -1)
            exchange.close()
        }
        server.start()
        val dir = Path(System.getProperty("java.io.tmpdir"))
        val config = AppConfig(false, "http://127.0.0.1:${server.address.port}", "anon", "http://127.0.0.1", dir, dir, dir, dir)
        val monitor = NetworkMonitor(config)
        try {
            assertTrue(runBlocking { monitor.probeNetwork(false) })
            assertEquals("anon", apiKey)

            code = 503
            // Set to true first, so a false afterwards can only come from checkHealth seeing the
            // 503.
            monitor.healthStateMutable.value = true
            runBlocking { monitor.checkHealth() }
            assertFalse(monitor.healthStateFlow.value)
        } finally {
            server.stop(0)
        }
    }
}
