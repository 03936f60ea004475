/*
 * Immutable event value that pairs two scanner identifiers, the scanner and its replacement, and
 * serves as both a scanner event and a license status. Equality, hashing and the text form all use
 * both fields together.
 */
package unnamed;

import com.sydelio.hardware.scanner.EsclScannerId;

public final class CertificateChangedEvent implements ScannerEvent, LicenseStatus {
    public final EsclScannerId scanner;
    public final EsclScannerId replacement;

    public CertificateChangedEvent(EsclScannerId scanner, EsclScannerId replacement) {
        // Calling getClass on each argument throws NullPointerException for a null one before any
        // field is set, so neither field is ever null.
        scanner.getClass();
        replacement.getClass();
        this.scanner = scanner;
        this.replacement = replacement;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CertificateChangedEvent) {
                var casted = (CertificateChangedEvent) other;
                if (scanner.equals(casted.scanner) && replacement.equals(casted.replacement)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Combines the field hashes as scanner*31 + replacement, so swapping the two identifiers
     * usually gives a different hash.
     */
    public final int hashCode() {
        return scanner.hashCode() * 31 + replacement.hashCode();
    }

    @Override
    public String toString() {
        return "CertificateChanged(scanner=" + scanner + ", replacement=" + replacement + ')';
    }
}
