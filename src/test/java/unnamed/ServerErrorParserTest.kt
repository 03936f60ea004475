/*
 * Checks how requestAndParse turns a request's outcome into a result: a value, an IOException, a
 * SerializationException, or a RestException built from a real HTTP response with a given status
 * and body. httpError serves that response from a local HTTP server, so the RestException carries
 * an actual ktor response.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import io.github.jan.supabase.exceptions.RestException
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.get
import java.io.IOException
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: ktor looks up Android system properties when it finds the Android classes.
@RunWith(RobolectricTestRunner::class)
class ServerErrorParserTest {
    private fun httpError(status: Int, body: String): RestException = runBlocking {
        // Port 0 lets the system pick a free port, which is read back through server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val bytes = body.toByteArray()
            // Sends the exact body length, so the client reads the whole body and no more.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // The client is closed after its one request, and the server is stopped in finally even if
        // the request throws.
        try {
            HttpClient(OkHttp).use { client ->
                RestException("fallback", null, client.get("http://127.0.0.1:${server.address.port}/rest"))
            }
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun requestOutcomesMapToResults() = runBlocking {
        assertEquals(SuccessResult(42), requestAndParse { 42 })
        assertTrue(requestAndParse { throw IOException("offline") } is EmptyMarker)
        val parse = requestAndParse { throw SerializationException("bad json") } as ServerError
        assertTrue(parse.message is ResponseParseException)
        // A parse failure has no HTTP status, so its code is 0 and it is not retryable.
        assertEquals(0, parse.code)
        assertEquals(false, parse.retryable)
    }

    @Test
    fun serverErrorsCarryTheBodysMessageAndRetryability() = runBlocking {
        val busy = httpError(503, """{"message":"Bad input","details":"","hint":"use x"}""")
        val retry = requestAndParse { throw busy } as ServerError
        // Message and hint are joined by a newline; the empty details add nothing.
        assertEquals("Bad input\nuse x", (retry.message as HttpErrorException).message)
        assertEquals(503, retry.code)
        assertTrue(retry.retryable)

        val rejected = httpError(404, "[1]")
        val notFound = requestAndParse { throw rejected } as ServerError
        // A body that is no JSON object gives no fields: the exception's error text is used.
        assertEquals("fallback", (notFound.message as HttpErrorException).message)
        assertEquals(false, notFound.retryable)
    }
}
