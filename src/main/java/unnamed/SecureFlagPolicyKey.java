/*
 * Key whose equality and hash depend only on its policy, which is always Inherit. Any two
 * instances are therefore equal and hash alike. The hash adds fixed constants to the policy's own
 * hash.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class SecureFlagPolicyKey {
    public final SecureFlagPolicy secureFlagPolicy = SecureFlagPolicy.Inherit;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SecureFlagPolicyKey) {
            return this.secureFlagPolicy == ((SecureFlagPolicyKey) obj).secureFlagPolicy;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return (this.secureFlagPolicy.hashCode() * 31 + 1231) * 29791 + 1231;
    }
}
