/*
 * Orders a peer's certificate list into a chain from the first certificate toward a trusted one,
 * using rootIndex to look up trusted issuers. clean starts from the head of the list and, on each
 * of at most nine steps, either takes a trusted issuer from rootIndex or finds one in the
 * remaining certificates that signedBy accepts, and appends it. It returns when a trusted
 * certificate signs itself, or when the search ends after a trusted one was reached. Otherwise it
 * throws SSLPeerUnverifiedException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertificateChainCleaner extends okhttp3.internal.tls.CertificateChainCleaner {
  public final CertificateTransformer rootIndex;

  public CertificateChainCleaner(CertificateTransformer rootIndex) {
    this.rootIndex = rootIndex;
  }

  /**
   * Returns true only when the issuer name matches the CA's subject, the CA's path-length
   * constraint is at least caMaxLength, and the signature verifies with the CA's key. A non-CA
   * reports -1 and so fails even for 0. A verification error yields false, not an exception.
   */
  public static boolean signedBy(X509Certificate certificate, X509Certificate ca, int caMaxLength) {
    if (!Intrinsics.areEqual(certificate.getIssuerDN(), ca.getSubjectDN())
        || ca.getBasicConstraints() < caMaxLength) {
      return false;
    }
    try {
      certificate.verify(ca.getPublicKey());
      return true;
    } catch (GeneralSecurityException e) {
      return false;
    }
  }

  /**
   * Equality and hashCode both depend only on rootIndex.
   */
  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof CertificateChainCleaner) {
      return Intrinsics.areEqual(((CertificateChainCleaner) other).rootIndex, rootIndex);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return rootIndex.hashCode();
  }

  @Override // okhttp3.internal.tls.CertificateChainCleaner
  public final List clean(List unorderedCertificates, String hostname) throws SSLPeerUnverifiedException {
    ArrayDeque arrayDeque = new ArrayDeque(unorderedCertificates);
    List arrayList = new ArrayList();
    // An empty input list makes removeFirst throw before any checks run.
    Object removeFirst = arrayDeque.removeFirst();
    arrayList.add(removeFirst);
    boolean foundTrustedCertificate = false;
    // Follow at most nine issuers before giving up.
    for (int i = 0; i < 9; i++) {
      X509Certificate x509Certificate = (X509Certificate) arrayList.get(arrayList.size() - 1);
      X509Certificate transform = this.rootIndex.transform(x509Certificate);
      if (transform != null) {
        // Keeps the first certificate from being added twice when rootIndex returns that same
        // certificate.
        if (arrayList.size() > 1 || !x509Certificate.equals(transform)) {
          arrayList.add(transform);
        }
        // The limit is the number of certificates between the leaf and this one, e.g. leaf,
        // intermediate, root gives size 3 and limit 1.
        if (signedBy(transform, transform, arrayList.size() - 2)) {
          return arrayList;
        }
        foundTrustedCertificate = true;
      } else {
        Iterator it = arrayDeque.iterator();
        while (true) {
          if (!it.hasNext()) {
            if (!foundTrustedCertificate) {
              throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + x509Certificate);
            }
            return arrayList;
          }
          Object next = it.next();
          X509Certificate x509Certificate2 = (X509Certificate) next;
          // The candidate must allow as many CAs below it as the chain already holds past the
          // leaf; with only the leaf present the limit is 0.
          if (signedBy(x509Certificate, x509Certificate2, arrayList.size() - 1)) {
            it.remove();
            arrayList.add(x509Certificate2);
            break;
          }
        }
      }
    }
    StringBuilder sb = new StringBuilder("Certificate chain too long: ");
    sb.append(arrayList);
    throw new SSLPeerUnverifiedException(sb.toString());
  }
}
