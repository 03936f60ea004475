/*
 * Value wrapper around a Composer: two wrappers are equal when their composers are equal, and the
 * hash and string forms come from the composer.
 */
package unnamed;
import androidx.compose.runtime.Composer;

public final class SkippableUpdater {
    public final Composer composer;

    public SkippableUpdater(Composer composer) {
        this.composer = composer;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof SkippableUpdater) {
            return Objects2.areEqual(this.composer, ((SkippableUpdater) other).composer);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the composer directly, so a null composer makes hashCode throw.
        return composer.hashCode();
    }

    @Override
    public final String toString() {
        return "SkippableUpdater(composer=" + this.composer + ')';
    }
}
