package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

/**
 * Where a spaced arrangement puts its items when they leave room over: kind 0 at the start of the
 * line, which is the right edge in a right-to-left layout.
 */
public final class StartAligner implements Function2 {
    public final byte kind;

    public StartAligner(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object size, Object layoutDirection) {
        return Alignment.Companion.getStart().align(0, (Integer) size, (LayoutDirection) layoutDirection);
    }
}
