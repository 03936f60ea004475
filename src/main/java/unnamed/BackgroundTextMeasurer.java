/*
 * Measures a string's text layout inside a nested mutable snapshot, then applies that snapshot,
 * all within a trace section named BackgroundTextMeasurement. run resolves the style's defaults
 * for the layout direction and builds TextLayoutIntrinsics with two empty item lists, the font
 * resolver, density and flag. It then computes the measure state and runs the measurement.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;

public final class BackgroundTextMeasurer implements Runnable {
    public final TextStyle style;
    public final LayoutDirection layoutDirection;
    public final String text;
    public final Density contentScope;
    public final FontFamily.Resolver fontResolver;
    public final boolean flag;

    public BackgroundTextMeasurer(TextStyle style, LayoutDirection layoutDirection, String text, Density contentScope, FontFamily.Resolver fontResolver, boolean flag) {
        this.style = style;
        this.layoutDirection = layoutDirection;
        this.text = text;
        this.contentScope = contentScope;
        this.fontResolver = fontResolver;
        this.flag = flag;
    }

    @Override
    public final void run() {
        TextStyle style = this.style;
        LayoutDirection layoutDirection = this.layoutDirection;
        String text = this.text;
        Density contentScope = this.contentScope;
        FontFamily.Resolver fontResolver = this.fontResolver;
        boolean flag = this.flag;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            Snapshot2 current = SnapshotState.currentSnapshot();
            // Measuring needs a mutable snapshot nested in the current one. If the current
            // snapshot is not mutable or nesting returns null, run throws without measuring.
            MutableSnapshot2 parent = current instanceof MutableSnapshot2 ? (MutableSnapshot2) current : null;
            MutableSnapshot2 snapshot;
            if (parent == null || (snapshot = parent.takeNestedMutable(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            try {
                // enter makes the nested snapshot current. restore in the finally block puts the
                // previous snapshot back even when measuring throws, so the thread does not stay
                // inside it.
                Snapshot2 previous = snapshot.enter();
                try {
                    TextStyle resolved = StyleDefaults.resolveDefaults(style, layoutDirection);
                    EmptyItemList empty = EmptyItemList.INSTANCE;
                    TextLayoutIntrinsics intrinsics = new TextLayoutIntrinsics(text, resolved, empty, empty, fontResolver, contentScope, flag);
                    intrinsics.measureState.compute();
                    intrinsics.measure();
                } finally {
                    Snapshot2.restore(previous);
                }
            } catch (Throwable t) {
                // On failure the nested snapshot is disposed before the error is rethrown, so it
                // is not left open.
                snapshot.dispose();
                throw t;
            }
            try {
                // apply publishes state written during measuring, and check throws if applying
                // failed. dispose runs in both cases.
                snapshot.apply().check();
            } finally {
                snapshot.dispose();
            }
        } finally {
            Trace.endSection();
        }
    }
}
