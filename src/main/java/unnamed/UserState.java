/*
 * Immutable user record holding email, password, name, weighmaster license and a role set, with
 * field-by-field equality, a combined hash and a text form. Equality compares each field through
 * Objects2.areEqual. hashCode calls email.hashCode and roles.hashCode directly, so hashing needs
 * those two fields to be non-null. The other three fields go through Objects.hashCode, which gives
 * 0 for null.
 */
package unnamed;

import java.util.Set;

public final class UserState {
    public final String email;
    public final String name;
    public final Set roles;
    public final String weighmasterLicense;
    public final String password;

    public UserState(String email, String password, String name, String weighmasterLicense, Set roles) {
        this.email = email;
        this.password = password;
        this.name = name;
        this.weighmasterLicense = weighmasterLicense;
        this.roles = roles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserState)) {
            return false;
        }
        UserState other = (UserState) obj;
        if (!Objects2.areEqual(this.email, other.email)) return false;
        if (!Objects2.areEqual(this.password, other.password)) return false;
        if (!Objects2.areEqual(this.name, other.name)) return false;
        if (!Objects2.areEqual(this.weighmasterLicense, other.weighmasterLicense)) return false;
        if (!Objects2.areEqual(this.roles, other.roles)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with a multiplier of 31 in the order email, password, name, license;
        // roles' hash is then added. For example, an email hash of 1 with every other hash 0 gives
        // 31^4 = 923521.
        int result = ((((this.email.hashCode() * 31 + java.util.Objects.hashCode(this.password)) * 31 + java.util.Objects.hashCode(this.name)) * 31) + java.util.Objects.hashCode(this.weighmasterLicense)) * 31;
        return this.roles.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Labels and values are passed alternately to the two helpers, and roles and the closing
        // parenthesis are appended afterwards.
        StringBuilder sb = StringBuilderFactory.newBuilder("UserState(email=", this.email, ", password=", this.password, ", name=");
        StringBuilderHelper.appendAll(sb, this.name, ", weighmasterLicense=", this.weighmasterLicense, ", roles=");
        sb.append(this.roles);
        sb.append(")");
        return sb.toString();
    }

}
