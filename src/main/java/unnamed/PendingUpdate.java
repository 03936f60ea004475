/*
 * Immutable value that pairs an update's version string, which may be null, with whether the
 * update has been downloaded. Equality, hashing and toString all cover both fields.
 */
package unnamed;

public final class PendingUpdate {
    public final String version;
    public final boolean downloaded;

    public PendingUpdate(String version, boolean downloaded) {
        this.version = version;
        this.downloaded = downloaded;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingUpdate)) return false;

        PendingUpdate that = (PendingUpdate) other;
        if (!Objects2.equal(this.version, that.version)) return false;
        if (this.downloaded != that.downloaded) return false;

        return true;
    }


    @Override
    public int hashCode() {
        int result = version != null ? version.hashCode() : 0;
        // Example: a null version with downloaded true gives 31 * 0 + 1231 = 1231, since
        // Boolean.hashCode(true) is 1231.
        result = 31 * result + Boolean.hashCode(downloaded);
        return result;
    }


    @Override
    public String toString() {
        return "PendingUpdate(" +
                "version=" + version +
                ", downloaded=" + downloaded +
                ")";
    }
}
