/*
 * Declares a one-method contract that takes an X509 certificate and returns an X509 certificate.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface CertificateTransformer {
    X509Certificate transform(X509Certificate cert);
}
