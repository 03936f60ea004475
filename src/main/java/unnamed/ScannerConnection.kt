package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.sydelio.hardware.scanner.EsclScannerId
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import kotlin.math.abs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

// What ScannerResolver names for reaching an eSCL scanner and exists nowhere else: the certificate
// pin, the rediscovery of a moved scanner, and the card cut out of a feeder page.

/** The scanner showed a certificate other than the pinned one. */
class PinMismatchException(val expected: String, val presented: String) :
    CertificateException("The scanner's certificate $presented is not the pinned $expected")

/** The SHA-256 of a certificate's DER form, in lower-case hex. */
fun certificateThumbprint(certificate: X509Certificate): String =
    MessageDigest.getInstance("SHA-256").digest(certificate.encoded).joinToString("") { "%02x".format(it) }

/** Trusts the one server certificate whose thumbprint is [thumbprint] (a scanner's own certificate is self-signed). */
class PinningTrustManager(private val thumbprint: String) : X509TrustManager {
    override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String?) = throw CertificateException("No client is trusted")

    override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String?) {
        val presented = chain.firstOrNull()?.let(::certificateThumbprint) ?: throw CertificateException("No certificate")
        if (!presented.equals(thumbprint, ignoreCase = true)) throw PinMismatchException(thumbprint, presented)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
}

/** The thumbprint of the certificate the scanner at [host]:[port] presents now; null when none is had. */
fun fetchCertificateThumbprint(host: String, port: Int): String? = try {
    var seen: X509Certificate? = null
    val recorder = object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String?) = Unit
        override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String?) { seen = chain.firstOrNull() }
        override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
    }
    val context = SSLContext.getInstance("TLS").apply { init(null, arrayOf(recorder), null) }
    (context.socketFactory.createSocket(host, port) as SSLSocket).use { it.startHandshake() }
    seen?.let(::certificateThumbprint)
} catch (e: Exception) {
    null
}

/**
 * Cuts the card out of a page the feeder scanned: the smallest box holding every pixel that
 * differs from the page's background (its top-left pixel), a few pixels wider; the page as it
 * came when nothing differs or it doesn't decode.
 */
suspend fun cropPage(page: ByteArray): ByteArray {
    val bitmap = BitmapFactory.decodeByteArray(page, 0, page.size) ?: return page
    val background = bitmap.getPixel(0, 0)
    fun differs(pixel: Int) = (0..2).sumOf { abs((pixel shr (it * 8) and 0xFF) - (background shr (it * 8) and 0xFF)) } > 96
    var left = bitmap.width
    var top = bitmap.height
    var right = -1
    var bottom = -1
    for (y in 0 until bitmap.height) for (x in 0 until bitmap.width) {
        if (differs(bitmap.getPixel(x, y))) {
            if (x < left) left = x
            if (x > right) right = x
            if (y < top) top = y
            if (y > bottom) bottom = y
        }
    }
    if (right < 0) return page
    val margin = 4
    left = maxOf(0, left - margin); top = maxOf(0, top - margin)
    right = minOf(bitmap.width - 1, right + margin); bottom = minOf(bitmap.height - 1, bottom + margin)
    val card = Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1)
    return ByteArrayOutputStream().also { card.compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray()
}
