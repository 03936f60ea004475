/*
 * Wraps one boolean as an AdditionalProperties value. Its equality, hash and text form depend only
 * on that flag, so two instances holding the same flag compare equal.
 */
package unnamed;

import io.ktor.openapi.AdditionalProperties;

public final class AllowedFlag implements AdditionalProperties {
    public final boolean allowed;

    public AllowedFlag(boolean allowed) {
        this.allowed = allowed;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof AllowedFlag) {
            boolean otherAllowed = ((AllowedFlag) o).allowed;
            if (this.allowed == otherAllowed) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, because equal flags give equal hashes.
        return Boolean.hashCode(allowed);
    }

    @Override
    public final String toString() {
        return "Allowed(value=" + allowed + ")";
    }
}
