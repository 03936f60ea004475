/*
 * Pairs a SnackbarData key with the ComposableLambdaImpl that draws its transition, and gives the
 * pair value-style equality and hashing.
 */
package unnamed;
import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FadeInFadeOutAnimationItem {
    public final SnackbarData key;

    public final ComposableLambdaImpl transition;

    public FadeInFadeOutAnimationItem(SnackbarData key, ComposableLambdaImpl transition) {
        this.key = key;
        this.transition = transition;
    }

    @Override
    public final String toString() {
        return "FadeInFadeOutAnimationItem(key=" + this.key + ", transition=" + this.transition + ')';
    }

    @Override
    public final int hashCode() {
        SnackbarData k = this.key;
        // A null key contributes 0, so the hash is then just transition.hashCode().
        return ((k == null ? 0 : k.hashCode()) * 31) + this.transition.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FadeInFadeOutAnimationItem)) return false;
        FadeInFadeOutAnimationItem o = (FadeInFadeOutAnimationItem) other;
        // Keys compare with null-tolerant equality, but transitions compare only by identity, so
        // two distinct lambda objects always make the items unequal.
        return Intrinsics.areEqual(this.key, o.key) && this.transition == o.transition;
    }
}
