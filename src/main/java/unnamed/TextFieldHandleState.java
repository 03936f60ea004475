/*
 * Immutable snapshot of a text field selection handle: whether it shows, its packed position, line
 * height, text direction and whether the handles have crossed. Equality, hashing and toString
 * treat it as a value over all five fields, and defaultState gives a hidden left-to-right handle.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class TextFieldHandleState {
    public static final TextFieldHandleState defaultState;
    public final boolean visible;
    public final long position;
    public final float lineHeight;
    public final ResolvedTextDirection direction;
    public final boolean handlesCrossed;

    public TextFieldHandleState(boolean z, long j, float f, ResolvedTextDirection resolvedTextDirection, boolean z2) {
        this.visible = z;
        this.position = j;
        this.lineHeight = f;
        this.direction = resolvedTextDirection;
        this.handlesCrossed = z2;
    }

    @Override
    public final boolean equals(Object ob) {
        if (this == ob) {
            return true;
        }
        if (!(ob instanceof TextFieldHandleState)) {
            return false;
        }
        if (this.visible != ((TextFieldHandleState)ob).visible) {
            return false;
        }
        // position is a packed long, so it is compared through PackedOffsets rather than with ==.
        if (!PackedOffsets.areEqual(this.position, ((TextFieldHandleState)ob).position)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.lineHeight, ((TextFieldHandleState)ob).lineHeight) != 0) {
            return false;
        }
        // direction is an enum, so comparing identity is enough.
        if (this.direction != ((TextFieldHandleState)ob).direction) {
            return false;
        }
        return this.handlesCrossed == ((TextFieldHandleState)ob).handlesCrossed;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier fold in the field order equals uses, with helpers for the long and
        // float steps.
        int b = KtHelpers.hashStepLong(Boolean.hashCode(this.visible) * 31, 31, this.position);
        int a = FloatHashing.step(this.lineHeight, b, 31);
        int i = (this.direction.hashCode() + a) * 31;
        return Boolean.hashCode(this.handlesCrossed) + i;
    }

    @Override
    public final String toString() {
        // The position is printed through PackedOffsets.format instead of as the raw long.
        String s = PackedOffsets.format(this.position);
        return KtHelpers.appendBooleanThenSuffix(")",
                new StringBuilder("TextFieldHandleState(visible=").append(this.visible).append(", position=").append(s)
                .append(", lineHeight=").append(this.lineHeight).append(", direction=").append(this.direction).append(", handlesCrossed="), this.handlesCrossed);
    }

    static {
        // Position packs two NaN coordinates.
        TextFieldHandleState it = new TextFieldHandleState(false, 9205357640488583168L, 0.0F, ResolvedTextDirection.Ltr, false);
        defaultState = it;
    }
}
