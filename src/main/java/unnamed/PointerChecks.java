package unnamed;

import android.view.MotionEvent;

public final class PointerChecks {
    public static final PointerChecks INSTANCE = new PointerChecks();

    // a coordinate is finite when its exponent bits are not all set
    public final boolean isPointerFinite(MotionEvent event, int pointerIndex) {
        // The mask drops the sign bit, so both infinities and every NaN are rejected. Both X and Y
        // must pass.
        return (Float.floatToRawIntBits(event.getRawX(pointerIndex)) & 0x7fffffff) < 2139095040
                && (Float.floatToRawIntBits(event.getRawY(pointerIndex)) & 0x7fffffff) < 2139095040;
    }
}
