/*
 * Holds a SecureFlagPolicy that the constructor always sets to Inherit. equals compares only the
 * policy, and hashCode is the policy's hash times 31 plus 1231, so equal instances hash alike.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class SecureFlagState {
    public final SecureFlagPolicy secureFlagPolicy;

    public SecureFlagState() {
        SecureFlagPolicy secureFlag = SecureFlagPolicy.Inherit;
        this.secureFlagPolicy = secureFlag;
    }

    @Override
    public final boolean equals(Object value) {
        if (this == value) {
            return true;
        }
        if (!(value instanceof SecureFlagState)) {
            return false;
        }
        return this.secureFlagPolicy == ((SecureFlagState) value).secureFlagPolicy;
    }

    @Override
    public final int hashCode() {
        return this.secureFlagPolicy.hashCode() * 31 + 1231;
    }
}
