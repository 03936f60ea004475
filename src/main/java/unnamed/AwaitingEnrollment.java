/*
 * Immutable pairing of an NFC UID with an enrollment purpose, with equality, hashing and text form
 * all built from both fields so that two instances holding the same pair match each other.
 */
package unnamed;

import com.sydelio.feature.session.EnrollmentPurpose;

/**
 * Holds the NFC UID that is waiting for enrollment, together with the purpose of the enrollment.
 */
public final class AwaitingEnrollment implements PayloadItem {
    public final String nfcUid;
    public final EnrollmentPurpose purpose;

    // Defaults the purpose to SignInOrEnroll
    public AwaitingEnrollment(final String nfcUid) {
        this(nfcUid, EnrollmentPurpose.SignInOrEnroll);
    }

    public AwaitingEnrollment(final String nfcUid, final EnrollmentPurpose purpose) {
        this.nfcUid = nfcUid;
        this.purpose = purpose;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AwaitingEnrollment)) return false;
        AwaitingEnrollment awaitingEnrollment = (AwaitingEnrollment) obj;
        if (!Objects2.areEqual(this.nfcUid, awaitingEnrollment.nfcUid)) return false;
        // Purpose is compared by reference, not with equals.
        return this.purpose == awaitingEnrollment.purpose;
    }

    @Override
    public int hashCode() {
        // A null UID adds 0 to the hash, but the purpose is dereferenced unchecked, so hashing
        // needs a non-null purpose.
        int hashCode = this.nfcUid == null ? 0 : this.nfcUid.hashCode();
        return (hashCode * 31) + this.purpose.hashCode();
    }

    @Override
    public String toString() {
        return "AwaitingEnrollment(nfcUid=" + this.nfcUid + ", purpose=" + this.purpose + ")";
    }
}
