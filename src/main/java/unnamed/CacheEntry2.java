/*
 * Immutable pair of a state and a nullable completion time. Equality, hashing and text are built
 * from both fields.
 */
package unnamed;
import kotlin.time.Instant;

/**
 * Entry holding a state and the time it last completed, which may be null.
 */
public final class CacheEntry2 {
    public final OperationResult state;
    public final Instant lastCompletedAt;

    public CacheEntry2(OperationResult state, Instant lastCompletedAt) {
        this.state = state;
        this.lastCompletedAt = lastCompletedAt;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof CacheEntry2) {
                // state is dereferenced without a null check, so equals and hashCode need it to be
                // non-null.
                if (this.state.equals(((CacheEntry2) object).state)) {
                    // Objects.equals treats two null times as equal, so two entries with no
                    // completion time compare by state alone.
                    if (java.util.Objects.equals(this.lastCompletedAt, ((CacheEntry2) object).lastCompletedAt)) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The hash is state.hashCode() * 31 plus the time's hash, or plus 0 when the time is null.
        // For example, a state hash of 2 with a null time gives 62.
        int stateHash = this.state.hashCode() * 31;
        Instant completedAt = this.lastCompletedAt;
        int completedHash;
        if (completedAt == null) {
            completedHash = 0;
        } else {
            completedHash = completedAt.hashCode();
        }

        return stateHash + completedHash;
    }

    @Override
    public String toString() {
        return "Entry(state=" + this.state + ", lastCompletedAt=" + this.lastCompletedAt + ")";
    }
}
