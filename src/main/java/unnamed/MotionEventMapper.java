/*
 * Turns Android MotionEvents into PointerData lists, keeping state between events.
 * processMotionEvent is the entry point: it wipes state on cancel or outside actions, then runs
 * resetOnToolChange and trackNewPointers to keep pointerIdToId current, builds PointerData through
 * createPointerData and finishes with removeStalePointers. pointerIdToId maps Android's reusable
 * pointer ids to ids drawn from the ever-increasing nextPointerId, so a later touch never repeats
 * an earlier id. The flags and stylusOrigin carry touchpad-gesture state from the down event
 * through the moves to the up.
 */
package unnamed;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.ArrayList;
import androidx.compose.ui.geometry.Offset;

public final class MotionEventMapper {
    public final SparseLongArray pointerIdToId = new SparseLongArray();
    /**
     * Holds pointer ids flagged for mouse tool type or hover; removeStalePointers keeps their
     * mapping when such a pointer lifts.
     */
    public final SparseBooleanArray stylusPointerIds = new SparseBooleanArray();
    /**
     * Reused output list, cleared and refilled by every processMotionEvent call.
     */
    public final ArrayList pointerEvents = new ArrayList();
    public final LongSparseArray2 pointerInputBuffer = new LongSparseArray2();
    public long nextPointerId;
    /**
     * Start at -1 so the first single-pointer event always counts as a change in
     * resetOnToolChange.
     */
    public int lastToolType = -1;
    public int lastSource = -1;
    /**
     * isStylusPresent is raised on a down that is a touchpad gesture or comes from a buttonless
     * mouse or touchpad, and lowered on up; isStylusDown is true only while gesture events are
     * mapped.
     */
    public boolean isStylusDown;
    public boolean isStylusPresent;
    public Offset stylusOrigin;

    /**
     * ACTION_DOWN and ACTION_POINTER_DOWN give the pointer that went down a fresh id, and
     * ACTION_HOVER_ENTER does so for pointer 0; existing entries are left alone so a pointer keeps
     * its id.
     */
    public final void trackNewPointers(MotionEvent event) {
        int i;
        int actionMasked = event.getActionMasked();
        SparseLongArray sparseLongArray = this.pointerIdToId;
        if (actionMasked == 0 || actionMasked == 5) {
            i = event.getActionIndex();
            int pointerId = event.getPointerId(i);
            if (sparseLongArray.indexOfKey(pointerId) < 0) {
                sparseLongArray.put(pointerId, this.nextPointerId++);
                if (event.getToolType(i) == 3) {
                    this.stylusPointerIds.put(pointerId, true);
                }
            }
        } else if (actionMasked == 9) {
            i = event.getPointerId(0);
            if (sparseLongArray.indexOfKey(i) < 0) {
                sparseLongArray.put(i, this.nextPointerId++);
            }
        }
    }

    /**
     * Only single-pointer events are checked. A tool type or source unlike the last one empties
     * both maps. Example: a finger touch after mouse hovering clears them, so the finger's id
     * comes fresh from nextPointerId.
     */
    public final void resetOnToolChange(MotionEvent event) {
        int pointerCount = event.getPointerCount();
        if (pointerCount != 1) {
            return;
        }
        int toolType = event.getToolType(0);
        int source = event.getSource();
        int i = this.lastToolType;
        if (toolType != i || source != this.lastSource) {
            this.lastToolType = toolType;
            this.lastSource = source;
            this.stylusPointerIds.clear();
            this.pointerIdToId.clear();
        }
    }

    /**
     * The id is looked up, or assigned here if trackNewPointers never saw this pointer. Positions,
     * deltas and distances are packed as two float bit patterns, x high and y low; masking y with
     * 0xFFFFFFFF stops its sign bit spreading into x.
     */
    public final PointerData createPointerData(AndroidComposeView view, MotionEvent event, Offset origin, int i, boolean down) {
        long id;
        long screenPosition;
        long localPosition;
        int pointerId = event.getPointerId(i);
        SparseLongArray sparseLongArray = this.pointerIdToId;
        int indexOfKey = sparseLongArray.indexOfKey(pointerId);
        if (indexOfKey >= 0) {
            id = sparseLongArray.valueAt(indexOfKey);
        } else {
            long nextId = this.nextPointerId;
            this.nextPointerId = 1 + nextId;
            sparseLongArray.put(pointerId, nextId);
            id = nextId;
        }
        float pressure = event.getPressure(i);
        float x = event.getX(i);
        float y = event.getY(i);
        // Positions are packed as the raw float bits of x (high half) and y (low half)
        long position = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
        // Index 0 and, from API 29, every index take origin or raw coordinates as screen position
        // and derive the local one via view.H; older APIs lack per-pointer raw coordinates, so
        // event x and y are local and view.q gives screen.
        if (i == 0) {
            screenPosition = origin != null ? origin.getPackedValue() : ((long) Float.floatToRawIntBits(event.getRawX()) << 32) | (Float.floatToRawIntBits(event.getRawY()) & 4294967295L);
            localPosition = view.H(screenPosition);
        } else if (Build.VERSION.SDK_INT >= 29) {
            screenPosition = origin != null ? origin.getPackedValue() : PointerPositions.rawPosition(event, i);
            localPosition = view.H(screenPosition);
        } else {
            screenPosition = view.q(position);
            localPosition = position;
        }
        // Tool type 2 gives 3, 3 gives 2, 4 stays 4, others give 0. A finger (1) gives 1, or 2 if
        // from a mouse or touchpad source, unless isStylusPresent is set while isStylusDown is
        // not.
        int toolType = event.getToolType(i);
        // Maps the Android tool type to the pointer type code
        int pointerType = toolType != 0 ? toolType != 1 ? toolType != 2 ? toolType != 3 ? toolType != 4 ? 0 : 4 : 2 : 3 : (!event.isFromSource(8194) && !event.isFromSource(1048584)) || (this.isStylusPresent && !this.isStylusDown) ? 1 : 2 : 0;
        // One HistoricalSample per batched entry: the pinch scale axis defaults to 1 unless
        // positive, and the swipe distance axes are read only for two-finger-swipe events on API
        // 29 and later.
        ArrayList historical = new ArrayList(event.getHistorySize());
        int historySize = event.getHistorySize();
        int i2 = 0;
        while (i2 < historySize) {
            float historicalX = event.getHistoricalX(i, i2);
            float historicalY = event.getHistoricalY(i, i2);
            // Skips samples with infinite or NaN coordinates
            if ((Float.floatToRawIntBits(historicalX) & 2139095040) != 2139095040 && (Float.floatToRawIntBits(historicalY) & 2139095040) != 2139095040) {
                long historicalPosition = ((long) Float.floatToRawIntBits(historicalX) << 32) | (Float.floatToRawIntBits(historicalY) & 4294967295L);
                long historicalEventTime = event.getHistoricalEventTime(i2);
                float historicalAxisValue = event.getHistoricalAxisValue(52, i, i2);
                float historicalScale = historicalAxisValue > 0.0f ? historicalAxisValue : 1.0f;
                long historicalDistance = 0;
                if (Build.VERSION.SDK_INT >= 29 && event.getClassification() == 3) {
                    float historicalAxisValue2 = event.getHistoricalAxisValue(50, i, i2);
                    float historicalAxisValue3 = event.getHistoricalAxisValue(51, i, i2);
                    historicalDistance = ((long) Float.floatToRawIntBits(historicalAxisValue2) << 32) | (Float.floatToRawIntBits(historicalAxisValue3) & 4294967295L);
                }
                historical.add(new HistoricalSample(historicalEventTime, historicalPosition, historicalScale, historicalDistance, historicalPosition));
            }
            i2++;
        }
        // For ACTION_SCROLL, x is AXIS_HSCROLL and y the negated AXIS_VSCROLL; adding 0.0f turns
        // negative zero into positive zero. Example: a vscroll of 1.0 gives y = -1.0.
        long scrollDelta = 0;
        if (event.getActionMasked() == 8) {
            float axisValue = event.getAxisValue(10);
            float axisValue2 = event.getAxisValue(9);
            scrollDelta = ((long) Float.floatToRawIntBits(axisValue) << 32) | (Float.floatToRawIntBits(-axisValue2 + 0.0f) & 4294967295L);
        }
        // Taken only for pinch events (5) and only when positive; otherwise it stays 1.
        float scaleFactor = 1.0f;
        if (Build.VERSION.SDK_INT >= 29 && event.getClassification() == 5) {
            float axisValue3 = event.getAxisValue(52, i);
            if (axisValue3 > 0.0f) {
                scaleFactor = axisValue3;
            }
        }
        long gestureDistance = 0;
        if (Build.VERSION.SDK_INT >= 29 && event.getClassification() == 3) {
            float axisValue4 = event.getAxisValue(50, i);
            float axisValue5 = event.getAxisValue(51, i);
            gestureDistance = (Float.floatToRawIntBits(axisValue5) & 4294967295L) | ((long) Float.floatToRawIntBits(axisValue4) << 32);
        }
        boolean stylus = this.stylusPointerIds.get(event.getPointerId(i), false);
        return new PointerData(id, event.getEventTime(), screenPosition, localPosition, down, pressure, pointerType, stylus, historical, scrollDelta, scaleFactor, gestureDistance, position);
    }

    /**
     * On ACTION_UP or ACTION_POINTER_UP, forgets the lifted pointer unless it is flagged. Then,
     * when more ids are mapped than the event has pointers, drops each mapped pointer missing from
     * the event.
     */
    public final void removeStalePointers(MotionEvent event) {
        int pointerId;
        int actionMasked = event.getActionMasked();
        SparseBooleanArray sparseBooleanArray = this.stylusPointerIds;
        SparseLongArray sparseLongArray = this.pointerIdToId;
        if ((actionMasked == 1 || actionMasked == 6) && !sparseBooleanArray.get((pointerId = event.getPointerId(event.getActionIndex())), false)) {
            sparseLongArray.delete(pointerId);
            sparseBooleanArray.delete(pointerId);
        }
        if (sparseLongArray.size() <= event.getPointerCount()) {
            return;
        }
        // Drops ids of pointers that are no longer part of the event
        int size = sparseLongArray.size() - 1;
        // Walks backwards so removeAt never shifts an unvisited entry. Example: mapped keys 0, 1,
        // 2 with event pointers 0 and 2 remove only key 1.
        while (-1 < size) {
            pointerId = sparseLongArray.keyAt(size);
            int pointerCount = event.getPointerCount();
            boolean present = false;
            int i = 0;
            while (i < pointerCount) {
                if (event.getPointerId(i) == pointerId) {
                    present = true;
                    break;
                }
                i++;
            }
            if (!present) {
                sparseLongArray.removeAt(size);
                sparseBooleanArray.delete(pointerId);
            }
            size--;
        }
    }

    /**
     * Returns null after a cancel or outside action, and for a one-pointer pinch event.
     * resetOnToolChange must run before trackNewPointers, or a device switch would erase freshly
     * added ids.
     */
    public final DiscoveryState processMotionEvent(MotionEvent event, AndroidComposeView view) {
        int actionMasked = event.getActionMasked();
        SparseBooleanArray sparseBooleanArray = this.stylusPointerIds;
        if (actionMasked == 3 || actionMasked == 4) {
            this.pointerIdToId.clear();
            sparseBooleanArray.clear();
            this.isStylusPresent = false;
            this.isStylusDown = false;
            this.stylusOrigin = null;
            return null;
        }
        resetOnToolChange(event);
        trackNewPointers(event);
        // Hover pointers get flagged, which exempts them from removal on up.
        boolean isHover = actionMasked == 9 || actionMasked == 7 || actionMasked == 10;
        boolean isScroll = actionMasked == 8;
        if (isHover) {
            sparseBooleanArray.put(event.getPointerId(event.getActionIndex()), true);
        }
        // The lifted pointer: action index for ACTION_POINTER_UP, 0 for ACTION_UP, otherwise -1,
        // which matches no pointer.
        int upPointerIndex = -1;
        if (actionMasked == 6) {
            upPointerIndex = event.getActionIndex();
        } else if (actionMasked == 1) {
            upPointerIndex = 0;
        }
        ArrayList arrayList = this.pointerEvents;
        arrayList.clear();
        if (event.getActionMasked() == 0) {
            boolean isGesture = Build.VERSION.SDK_INT >= 34 && (event.getClassification() == 3 || event.getClassification() == 5);
            boolean isButtonlessMouse = event.getButtonState() == 0 && (event.isFromSource(8194) || event.isFromSource(1048584));
            if (isGesture || isButtonlessMouse) {
                this.isStylusPresent = true;
            }
        }
        // Touchpad gesture events yield one PointerData for index 0, not down, positioned at
        // stylusOrigin when it is set.
        if (Build.VERSION.SDK_INT >= 34 && (event.getClassification() == 3 || event.getClassification() == 5)) {
            if (event.getClassification() == 5 && event.getPointerCount() == 1) {
                if (event.getActionMasked() == 1) {
                    this.isStylusPresent = false;
                    this.isStylusDown = false;
                    this.stylusOrigin = null;
                }
                removeStalePointers(event);
                return null;
            }
            this.isStylusDown = true;
            if (event.getActionMasked() == 0) {
                float x = MotionEventPositions.firstX(event);
                float y = MotionEventPositions.firstY(event);
                long packed = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
                this.stylusOrigin = new Offset(packed);
            } else if (event.getActionMasked() == 5 && event.getClassification() == 5 && event.getPointerCount() == 2) {
                // Uses the midpoint between the two pointers
                float firstX = MotionEventPositions.firstX(event);
                // Example: pointers at (100, 40) and (200, 60) give an origin of (150, 50).
                float midX = (MotionEventPositions.secondX(event) + firstX) / 2.0f;
                float firstY = MotionEventPositions.firstY(event);
                float midY = (MotionEventPositions.secondY(event) + firstY) / 2.0f;
                long packed = ((long) Float.floatToRawIntBits(midX) << 32) | (Float.floatToRawIntBits(midY) & 4294967295L);
                this.stylusOrigin = new Offset(packed);
            }
            arrayList.add(createPointerData(view, event, this.stylusOrigin, 0, false));
        } else {
            this.isStylusDown = false;
            int pointerCount = event.getPointerCount();
            int i2 = 0;
            while (i2 < pointerCount) {
                // Not down for hover, for the lifted pointer, and for scrolls with no button
                // pressed. Example: ACTION_POINTER_UP at index 1 with three pointers leaves
                // pointers 0 and 2 down.
                boolean down = !isHover && i2 != upPointerIndex && (!isScroll || event.getButtonState() != 0);
                arrayList.add(createPointerData(view, event, null, i2, down));
                i2++;
            }
        }
        if (event.getActionMasked() == 1) {
            this.isStylusPresent = false;
            this.isStylusDown = false;
            this.stylusOrigin = null;
        }
        // Runs after the list is built so the lifted pointer's id still exists when its last
        // PointerData is made.
        removeStalePointers(event);
        event.getEventTime();
        return new DiscoveryState(arrayList, event, (byte) 17);
    }
}
