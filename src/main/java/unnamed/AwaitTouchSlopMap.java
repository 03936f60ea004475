/*
 * Maps each AwaitTouchSlop ordinal to a case number so a switch can branch on it. Only
 * NotInitialized gets 1, and every other slot stays 0.
 */
package unnamed;

import androidx.compose.foundation.gestures.IndirectPointerInputDragCycleDetector;

/**
 * Ordinal lookup table used by switches over AwaitTouchSlop.
 */
public abstract class AwaitTouchSlopMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$gestures$IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop;

    static {
        // The table is sized from the enum's current constant count, so every ordinal present when
        // the code runs fits inside it.
        int[] table = new int[IndirectPointerInputDragCycleDetector.DragDetectionState.AwaitDown.AwaitTouchSlop.values().length];
        // If NotInitialized is missing, NoSuchFieldError is swallowed and its slot stays 0, so
        // class initialisation still completes.
        try {
            table[IndirectPointerInputDragCycleDetector.DragDetectionState.AwaitDown.AwaitTouchSlop.NotInitialized.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$gestures$IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop = table;
    }
}
