package unnamed;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import kotlin.collections.ArraysKt;

import javax.net.ssl.X509TrustManager;

/**
 * Every check throws, so no handshake using this manager can complete. It only records a server
 * certificate.
 */
public final class CertificateCapturingTrustManager
        implements X509TrustManager {

    /**
     * Volatile so that a reader on another thread sees the latest capture.
     */
    public volatile X509Certificate lastCertificate;

    /** Client certificates are not supported. */
    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        throw new CertificateException("Not a server");
    }

    /** Captures a certificate from the chain, then aborts by throwing. */
    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // A null chain resets lastCertificate to null.
        lastCertificate = chain != null ? (X509Certificate) ArraysKt.firstOrNull(chain) : null;
        // Abort the handshake intentionally - we only want the certificate, not an established connection.
        throw new CertificateException("Only reading the certificate");
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

}
