/*
 * Bundles a decoded token's claims, header and raw signature bytes into one value with
 * content-based equals, hashCode and toString.
 */
package unnamed;

import io.github.jan.supabase.auth.jwt.JwtHeader;
import io.github.jan.supabase.auth.jwt.JwtPayload;

import java.util.Arrays;

public final class ClaimsResponse {
    public final JwtPayload claims;
    public final JwtHeader header;
    public final byte[] signature;

    public ClaimsResponse(JwtPayload claims, JwtHeader header, byte[] signature) {
        super();
        this.claims = claims;
        this.header = header;
        this.signature = signature;
    }

    public final JwtPayload getClaims() {
        return this.claims;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null && Objects2.equal(this.getClass(), other.getClass())) {
                ClaimsResponse that = (ClaimsResponse) other;
                // Claims match when they are equal in value. The header uses equality, and
                // the signature compares byte contents.
                if (!Objects2.equal(this.claims, that.claims)) {
                    return false;
                } else if (Objects2.equal(this.header, that.header)
                        && Arrays.equals(this.signature, that.signature)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // claims and header are dereferenced directly here, so hashCode needs both to be non-null.
        // A null signature hashes as 0 through Arrays.hashCode. Multiplying by 31 between fields
        // makes the field order count in the result.
        int hash = ((this.claims).hashCode() * 31 + this.header.hashCode()) * 31;
        return hash + Arrays.hashCode(this.signature);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints each signature byte as a signed decimal, such as [12, -3], and
        // prints null for a missing array.
        return "ClaimsResponse(claims=" + this.claims
                + ", header=" + this.header
                + ", signature=" + Arrays.toString(this.signature) + ")";
    }
}
