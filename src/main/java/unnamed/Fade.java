/*
 * Value object holding a target alpha and a Compose finite animation spec. It is compared, hashed
 * and printed by both fields.
 */
package unnamed;
import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.jvm.internal.Intrinsics;

public final class Fade {
    public final float alpha;
    public final FiniteAnimationSpec animationSpec;

    public Fade(float f, FiniteAnimationSpec animationSpec2) {
        this.alpha = f;
        this.animationSpec = animationSpec2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Fade)) {
            return false;
        }
        Fade fade = (Fade) obj;
        // Float.compare counts NaN as equal to itself and tells 0.0f apart from -0.0f, unlike ==.
        return Float.compare(this.alpha, fade.alpha) == 0 && Intrinsics.areEqual(this.animationSpec, fade.animationSpec);
    }

    public final int hashCode() {
        // An alpha hash h and a spec hash s give s + 31h.
        return this.animationSpec.hashCode() + (Float.hashCode(this.alpha) * 31);
    }

    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ")";
    }
}
