/*
 * Value object compared only by modeId, which must be non-null for equals and hashCode to work.
 * For modeId "a", the hash is 97 * 31 = 3007.
 */
package unnamed;

public final class PendingModeSnapshot {
    public final String modeId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingModeSnapshot)) {
            return false;
        }
        return this.modeId.equals(((PendingModeSnapshot) obj).modeId);
    }

    @Override
    public final int hashCode() {
        return (this.modeId.hashCode() * 31) + 0;
    }

    @Override
    public final String toString() {
        // maxItems is always printed as null because no such field exists.
        return TextUtils2.concat3("PendingModeSnapshot(modeId=", this.modeId, ", maxItems=null)");
    }

    public PendingModeSnapshot(String str) {
        this.modeId = str;
    }
}
