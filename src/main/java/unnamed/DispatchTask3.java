/*
 * Is a no-argument function whose invoke runs one of several behaviours on a single target object,
 * chosen by the byte kind fixed at construction. Some kinds read state, such as search bar
 * progress or download percent, some change it, such as incrementing a counter or releasing a
 * resource, and some delegate to another function. Because the kind is a byte, only values from
 * -128 to 127 can be selected.
 */
package unnamed;

import android.app.RemoteAction;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SearchBarValue;
import androidx.compose.material3.WideNavigationRailValue;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.node.LayoutNode;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;
import java.util.concurrent.Executor;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntSize;
import co.touchlab.kermit.Logger;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchTask3 implements Function0 {
    public final byte switching_field;
    public final Object target;

    public DispatchTask3(Object obj, byte i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        SearchBarValue searchBarValue;
        WideNavigationRailValue railValue;
        Unit unit = Unit.INSTANCE;
        Integer maskedValue = null;
        int i2 = this.switching_field;
        Object obj = this.target;
        switch (i2) {
            case 1:
                SearchBarState searchBarAnimation = (SearchBarState) obj;
                // Progress at or below 0.02 counts as collapsed; for example, 0.01 gives Collapsed
                // and 0.5 gives Expanded.
                if (((Number) searchBarAnimation.getProgress()).floatValue() <= 0.02f) {
                    searchBarValue = SearchBarValue.Collapsed;
                } else {
                    searchBarValue = SearchBarValue.Expanded;
                }
                return searchBarValue;
            case 3:
                return obj;
            case 6:
                // Turns a percent into a fraction, so 45 becomes 0.45.
                return Float.valueOf(((DownloadingState) obj).percent / 100.0f);
            case 8:
                MutableIntState counter = (MutableIntState) obj;
                counter.setIntValue(counter.getIntValue() + 1);
                return unit;
            case 18:
                // The target is itself a DispatchTask3, so its own kind decides what is produced,
                // and the result must be a Handler or the cast fails.
                return (Handler) ((DispatchTask3) obj).invoke();
            case 19:
                // The result of the wrapped function must be an Executor, or the cast throws
                // ClassCastException.
                return (Executor) ((Function0) obj).invoke();
            case 26:
                ((Releasable) obj).release();
                return unit;
            // The other kinds' bodies are in DispatchTask3Kinds.java (nothing in the build creates them).
            default:
                // The message includes the kind number so an unsupported kind can be identified.
                throw new UnsupportedOperationException("DispatchTask3 kind " + i2 + " is in DispatchTask3Kinds.java, which is not in the build");
        }
    }
}
