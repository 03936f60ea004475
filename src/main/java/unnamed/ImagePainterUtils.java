/*
 * Helpers for image painting in a Compose composition: remembering per-key state, clamping a
 * packed pair of floats, and rejecting unsupported image types. rememberState reads and writes the
 * composer's remembered-value slot, so it has to run inside composition, in the same position on
 * each pass.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImagePainterUtils {

    public static final int DEFAULT_INT = 0;

    /**
     * Computed once when the class loads and copied into each new StateBuilder.
     */
    public static final long DEFAULT_PADDING = Constraints2.pack(0, 0, 0, 0, 5);

    public static final RememberedValue rememberState(ViewKey2 key, Composer composer) {
        boolean isDefault = Intrinsics.areEqual(key, ViewKeyDefaults.DEFAULT);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Only the boolean is tracked, so changing from one non-default key to another does not
        // trigger a recompute.
        boolean changed = composerImpl.changed(isDefault);
        Object value = composerImpl.rememberedValue();
        // recompute when the key changed or nothing has been remembered yet
        if (changed || value == SlotMarkers.EMPTY) {
            if (isDefault) {
                value = RememberedValue.DEFAULT;
            } else {
                StateBuilder builder = new StateBuilder();
                value = builder;
                builder.padding = DEFAULT_PADDING;
                builder.items = new ArrayList<>();
            }
            composerImpl.updateRememberedValue(value);
        }
        // The cast throws if a StateBuilder is not a RememberedValue.
        return (RememberedValue) value;
    }

    public static final long clampPackedSize(long packed) {
        // Each 32-bit half is read as float bits, passed through FloatUtils.clamp and packed
        // again. The low half is masked so that a negative value cannot spread its sign bits into
        // the high half.
        return (long) FloatUtils.clamp(Float.intBitsToFloat((int)(packed >> 32))) << 32
            | FloatUtils.clamp(Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL))) & 0xFFFFFFFFL;
    }

    /**
     * Always throws. For example, "Vector" gives "Unsupported type: Vector. If you wish to display
     * this Vector, use androidx.compose.foundation.Image."
     */
    public static void throwUnsupportedImageType(String value) {
        throw new IllegalArgumentException(
            (
                ("Unsupported type: " + value + ". ") + ("If you wish to display this " + value + ", use androidx.compose.foundation.Image.")
            ).toString()
        );
    }
}
