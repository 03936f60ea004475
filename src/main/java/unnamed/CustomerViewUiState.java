/*
 * Immutable UI state with two flags, busy and navigateBack, compared field by field in equals.
 */
package unnamed;

public final class CustomerViewUiState {
    public final boolean busy;
    public final boolean navigateBack;

    public CustomerViewUiState(boolean busy, boolean navigateBack) {
        this.busy = busy;
        this.navigateBack = navigateBack;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CustomerViewUiState) {
                CustomerViewUiState other = (CustomerViewUiState) o;
                if (busy == other.busy && navigateBack == other.navigateBack) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the hash of busy plus the hash of navigateBack. With Boolean hashes
        // 1231 and 1237, (true, false) gives 1231*31+1237 = 39398.
        int result = Boolean.hashCode(busy) * 31;
        return Boolean.hashCode(navigateBack) + result;
    }

    @Override
    public final String toString() {
        return "CustomerViewUiState(busy=" + busy + ", navigateBack=" + navigateBack + ")";
    }
}
