/*
 * Holds a camera's stream and snapshot URLs with optional credentials, and owns one Ktor
 * HttpClient created at construction and released by close. fetchSnapshot fills the credentials
 * into the snapshot URL, sends a GET through that client and returns either SuccessBytes or
 * ErrorResult3. Equality and hashing are value-based over the four constructor values, and
 * toString masks the password.
 */
package unnamed

import co.touchlab.kermit.Logger as AppLogger
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.readRawBytes
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLParameter

import java.util.concurrent.CancellationException

class CameraConnection(
    val streamUrl: String?,
    val snapshotUrl: String?,
    val username: String?,
    val password: String?
) : AutoCloseable, CameraSession2 {
    /**
     * Logger tagged "CameraConnected"; it is used only inside the HttpClient config block.
     */
    private val connectedEvent: AppLogger
    /**
     * One client per instance, shared by every fetchSnapshot call; close releases it.
     */
    private val closeScope: HttpClient

    init {
        val connectedEventName = "CameraConnected"
        this.connectedEvent = AppLogger.withTag(connectedEventName)
        // Ktor runs this config block while building the client, so the debug line is logged once
        // per construction.
        closeScope = HttpClient {
            connectedEvent.d("Creating HTTP client")
        }
    }

    override fun close() {
        closeScope.close()
    }

    /**
     * All four values are compared, password included, so connections that differ only in password
     * are unequal; the HttpClient and logger are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraConnection) return false

        val that = other
        if (streamUrl != that.streamUrl) return false
        if (snapshotUrl != that.snapshotUrl) return false
        if (username != that.username) return false
        if (password != that.password) return false

        return true
    }

    /**
     * Combines the same four fields as equals with the usual 31 multiplier, null counting as 0, so
     * all-null values hash to 0.
     */
    override fun hashCode(): Int {
        var result = if (streamUrl != null) streamUrl.hashCode() else 0
        result = 31 * result + (if (snapshotUrl != null) snapshotUrl.hashCode() else 0)
        result = 31 * result + (if (username != null) username.hashCode() else 0)
        result = 31 * result + (if (password != null) password.hashCode() else 0)
        return result
    }

    override fun toString(): String {
        // Any non-null password prints as "***", so toString output never carries it.
        val pw = if ((password == null)) "null" else "***"
        return "CameraConnected(" +
                "streamUrl=" + streamUrl + ", " +
                "snapshotUrl=" + snapshotUrl + ", " +
                "username=" + username + ", " +
                "password=" + pw + ")"
    }

    /**
     * Returns Any. A missing snapshot URL yields an error without a network call, a non-2xx status
     * yields an error naming the status, and otherwise the raw body bytes are wrapped in
     * SuccessBytes.
     */
    suspend fun fetchSnapshot(): Any {
        try {
            val baseUrl = snapshotUrl
            if (baseUrl == null) {
                return ErrorResult3("No snapshot URL available")
            }

            val url = applyCredentials(baseUrl)
            val client = closeScope
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.url(url)
            requestBuilder.method = HttpMethod.Get

            val response = HttpStatement(requestBuilder, client).execute()
            val statusCode = response.status.value
            // Only 200 to 299 count as success; for example, 304 or 401 both become an
            // ErrorResult3.
            if (statusCode < 200 || statusCode >= 300) {
                return ErrorResult3("Problem getting snapshot. HTTP status: " + response.status)
            }

            val bytes = response.readRawBytes()
            return SuccessBytes(bytes)
        } catch (e: Exception) {
            // Cancellation is rethrown so the caller's coroutine still cancels; every other
            // exception becomes an ErrorResult3 carrying its message.
            if (e is CancellationException) {
                throw e
            }
            return ErrorResult3("Problem getting snapshot: " + e.message)
        }
    }

    // Replaces the {username} and {password} placeholders with URL-encoded credentials
    private fun applyCredentials(url: String): String {
        // Placeholders match case-insensitively, and a null credential becomes an empty string.
        // Because encodeURLParameter is called with false, spaces become %20, so the user "a b" is
        // inserted as "a%20b".
        return url
            .replace("{username}", username?.let { it.encodeURLParameter(false) } ?: "", ignoreCase = true)
            .replace("{password}", password?.let { it.encodeURLParameter(false) } ?: "", ignoreCase = true)
    }
}
