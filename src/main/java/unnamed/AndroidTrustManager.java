/*
 * Validates a server certificate chain through Android's X509TrustManagerExtensions and returns
 * the trusted chain that the check builds. Two instances are equal when they wrap the same trust
 * manager object, and the hash code follows that identity.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class AndroidTrustManager extends okhttp3.internal.tls.CertificateChainCleaner {
    public final X509TrustManager trustManager;

    public final X509TrustManagerExtensions extensions;

    public AndroidTrustManager(final X509TrustManager obj,
                               final X509TrustManagerExtensions extensions) {
        this.trustManager = obj;
        this.extensions = extensions;
    }

    @Override
    public final boolean equals(final Object obj) {
        // Equality compares trustManager by reference and ignores extensions, which matches
        // hashCode.
        return (obj instanceof AndroidTrustManager) && ((AndroidTrustManager) obj).trustManager == this.trustManager;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    @Override
    public final List clean(final List list, String str) {
        try {
            list.getClass();
            str.getClass();
            // The zero-length array lets toArray allocate an X509Certificate array of the list's
            // size.
            X509Certificate[] arr = (X509Certificate[]) list.toArray(new X509Certificate[0]);
            try {
                List<X509Certificate> checkServerTrusted = this.extensions.checkServerTrusted(
                        arr, "RSA",
                        str);
                // If the returned chain is null, getClass throws a NullPointerException, and that
                // exception is rethrown unchanged below.
                checkServerTrusted.getClass();

                return checkServerTrusted;

            } catch (CertificateException e) {
                // A failed check is rethrown as SSLPeerUnverifiedException with the same message,
                // and the CertificateException is kept as its cause.
                final SSLPeerUnverifiedException obj = new SSLPeerUnverifiedException(e.getMessage());
                obj.initCause(e);
                throw obj;
            }
        } catch (Throwable th) {
            // Every throwable, including the null-check failures, passes through rethrow
            // unchanged.
            throw rethrow(th);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
