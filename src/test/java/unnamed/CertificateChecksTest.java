/*
 * Both tests read one PEM chain from the test resources. The capturing trust manager must keep the
 * leaf and still refuse the handshake. The chain cleaner is given a lookup from a certificate to a
 * trusted one, or null, and must walk from the leaf up to the trusted root or refuse the chain.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.junit.Test;

/** The TLS checks: reading a server's certificate, and building a chain up to a trusted root. */
public class CertificateChecksTest {
    /** test-chain.pem holds a leaf "CN=yard.local" and the self-signed CA "CN=Test Root" that signed it. */
    private static X509Certificate[] chain() throws Exception {
        // The resource is looked up next to this class's package, and try-with-resources closes
        // the stream once it has been parsed.
        try (InputStream in = CertificateChecksTest.class.getResourceAsStream("test-chain.pem")) {
            // The certificates keep the file's order, which every test relies on: index 0 is the
            // leaf and index 1 the root.
            return new ArrayList<>(CertificateFactory.getInstance("X.509").generateCertificates(in))
                    .toArray(new X509Certificate[0]);
        }
    }

    @Test
    public void capturingManagerKeepsTheLeafAndRefusesTheHandshake() throws Exception {
        X509Certificate[] chain = chain();
        CertificateCapturingTrustManager manager = new CertificateCapturingTrustManager();
        try {
            manager.checkServerTrusted(chain, "ECDHE_ECDSA");
            fail("the handshake must never be trusted");
        } catch (CertificateException expected) {
            // assertSame checks that the very object passed as chain[0] was kept, even though the
            // call threw.
            assertSame(chain[0], manager.lastCertificate);
        }
    }

    @Test
    public void chainCleanerFollowsIssuersToTheTrustedRoot() throws Exception {
        X509Certificate[] chain = chain();
        X509Certificate root = chain[1];
        CertificateChainCleaner cleaner = new CertificateChainCleaner(
                cert -> cert.getIssuerX500Principal().equals(root.getSubjectX500Principal()) ? root : null);
        List cleaned = cleaner.clean(Arrays.asList(chain[0], root), "yard.local");
        assertEquals(Arrays.asList(chain[0], root), cleaned);
    }

    @Test
    public void chainCleanerRefusesAChainWithNoTrustedCertificate() throws Exception {
        X509Certificate[] chain = chain();
        // This lookup trusts nothing, so no certificate can anchor the chain.
        CertificateChainCleaner cleaner = new CertificateChainCleaner(cert -> null);
        try {
            cleaner.clean(Arrays.asList(chain), "yard.local");
            fail("no trusted root: the chain must be refused");
        } catch (SSLPeerUnverifiedException expected) {
            // "Failed to find a trusted cert that signed ..."
        }
    }
}
