/*
 * Builds a lookup table from each CameraInternal.State ordinal to a small case number, CLOSED 1
 * through PENDING_OPEN 5, for switch statements over that enum; any state not listed keeps 0.
 */
package unnamed;

import androidx.camera.core.impl.CameraInternal;

public abstract class CameraStateOrdinals {
    public static final int[] $SwitchMap$androidx$camera$core$impl$CameraInternal$State;

    static {
        // Sizing by values().length makes every runtime ordinal a valid index.
        int[] ordinals = new int[CameraInternal.State.values().length];
        try {
            ordinals[CameraInternal.State.CLOSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Each assignment has its own try, so a constant missing at runtime skips only its entry,
        // leaving that slot 0 while the rest are still filled.
        try {
            ordinals[CameraInternal.State.OPENING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CameraInternal.State.OPEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CameraInternal.State.CLOSING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CameraInternal.State.PENDING_OPEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$camera$core$impl$CameraInternal$State = ordinals;
    }
}
