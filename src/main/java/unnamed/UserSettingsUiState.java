/*
 * Immutable UI state for a user settings screen: the user state, a loading flag, a signature
 * picture and two edit permissions. It offers a copy helper driven by a mask, plus matching equals
 * and hashCode.
 */
package unnamed;

import com.sydelio.core.model.Picture;

public final class UserSettingsUiState {

    public final UserState userState;
    public final boolean loading;
    public final Picture signature;
    public final boolean canEditFields;
    public final boolean canEditRoles;

    public UserSettingsUiState(UserState userState, boolean loading, Picture signature, boolean canEditFields, boolean canEditRoles) {
        this.userState = userState;
        this.loading = loading;
        this.signature = signature;
        this.canEditFields = canEditFields;
        this.canEditRoles = canEditRoles;
    }

    /**
     * Each set mask bit keeps the existing value instead of the argument: 1 for userState, 2 for
     * loading, 4 for signature, 16 for canEditFields and 32 for canEditRoles. There is no loading
     * argument, so loading becomes false unless bit 2 is set. For example, mask 2 keeps loading
     * and takes the other four values from the arguments.
     */
    public static UserSettingsUiState copy(UserSettingsUiState state, UserState userState, Picture signature, boolean canEditFields, boolean canEditRoles, int mask) {
        UserState newUserState = userState;
        if ((mask & 1) != 0) {
            newUserState = state.userState;
        }

        boolean newLoading = false;
        if ((mask & 2) != 0) {
            newLoading = state.loading;
        }

        Picture newSignature = signature;
        if ((mask & 4) != 0) {
            newSignature = state.signature;
        }

        boolean newCanEditFields = canEditFields;
        if ((mask & 16) != 0) {
            newCanEditFields = state.canEditFields;
        }

        boolean newCanEditRoles = canEditRoles;
        if ((mask & 32) != 0) {
            newCanEditRoles = state.canEditRoles;
        }

        return new UserSettingsUiState(newUserState, newLoading, newSignature, newCanEditFields, newCanEditRoles);
    }

    @Override
    public String toString() {
        // isReady is printed as a constant true; it is not a field.
        return "UserSettingsUiState(userState=" + this.userState + ", loading=" + this.loading + ", signature=" + this.signature + ", isReady=true, canEditFields=" + this.canEditFields + ", canEditRoles=" + this.canEditRoles + ')';
    }

    @Override
    public int hashCode() {
        UserState user = this.userState;
        // Null userState and signature contribute 0, so both may be null.
        int hash = (Boolean.hashCode(this.loading) + (user == null ? 0 : user.hashCode()) * 31) * 31;
        Picture picture = this.signature;
        // The 1231 term is Boolean.hashCode(true), which stands in for the constant isReady slot
        // between signature and canEditFields.
        int hash2 = (Boolean.hashCode(this.canEditFields) + ((hash + (picture != null ? picture.hashCode() : 0)) * 31 + 1231) * 31) * 31;
        return Boolean.hashCode(this.canEditRoles) + hash2;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise the two objects are compared field by
        // field.
        if (this != other) {
            if (other instanceof UserSettingsUiState) {
                UserSettingsUiState that = (UserSettingsUiState)other;
                if (!Objects2.areEqual(this.userState, that.userState) || this.loading != that.loading || !Objects2.areEqual(this.signature, that.signature) || this.canEditFields != that.canEditFields || this.canEditRoles != that.canEditRoles) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }
}
