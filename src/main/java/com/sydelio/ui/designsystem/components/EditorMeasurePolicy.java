/*
 * Measures the three editor children, found by their EditorSlot layout ids, and picks an
 * arrangement by the available width. At 760 dp or more the wide layout puts main beside the
 * keypad with the photo above the keypad; below that the compact layout stacks main, photo and
 * keypad. In both cases the keypad is measured first and the photo is shown only when enabled and
 * at least 160 dp tall. Placement is left to WideMeasureLayout or CompactMeasureLayout, which also
 * receive minTouchSize and the two shared states.
 */
package com.sydelio.ui.designsystem.components;

import java.util.Iterator;
import java.util.List;

import unnamed.Constraints;
import unnamed.ConstraintsFactory;
import unnamed.EmptyMap;
import unnamed.CompactMeasureLayout;
import unnamed.LayoutIds;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.runtime.MutableState;
import unnamed.PaneDimensions;
import androidx.compose.ui.layout.Placeable;
import unnamed.ThrowHelper;
import unnamed.WideMeasureLayout;

public final class EditorMeasurePolicy implements MeasurePolicy {
    public final boolean photoEnabled;
    /**
     * Not read while measuring; it is forwarded to the placement object.
     */
    public final PaneDimensions minTouchSize;
    public final MutableState keypadOpen;
    public final MutableState photoLoaded;
    
    public EditorMeasurePolicy(boolean photoEnabled, PaneDimensions minTouchSize, MutableState keypadOpen, MutableState photoLoaded) {
        this.photoEnabled = photoEnabled;
        this.minTouchSize = minTouchSize;
        this.keypadOpen = keypadOpen;
        this.photoLoaded = photoLoaded;
    }
    
    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        // Main and Keypad are required and the first child with each id is used; Photo is
        // optional.
        for (Measurable main : (List<Measurable>) measurables) {
            if (LayoutIds.getLayoutId(main) == EditorSlot.Main) {
                Iterator iterator = measurables.iterator();
                Object found;
                // Scans the whole list for the first Photo child; found ends null when none
                // exists, as happens whenever EditorComponents has no photo loaded.
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (LayoutIds.getLayoutId((Measurable) found) != EditorSlot.Photo);
                Measurable photo = (Measurable) found;
                for (Measurable keypad : (List<Measurable>) measurables) {
                    if (LayoutIds.getLayoutId(keypad) == EditorSlot.Keypad) {
                        // All sizes are dp rounded to pixels, so at density 2 the minimum photo
                        // size is 320 px, the gap 16 px and the wide threshold 1520 px.
                        int minPhotoSize = scope.roundToPx(160.0F);
                        int gap = scope.roundToPx(8.0F);
                        int maxWidth = Constraints.getMaxWidth(constraints);
                        int maxHeight = Constraints.getMaxHeight(constraints);
                        int wideThreshold = scope.roundToPx(760.0F);
                        EmptyMap alignmentLines = EmptyMap.INSTANCE;
                        boolean enabled = photoEnabled;
                        if (maxWidth >= wideThreshold) {
                            // Wide layout: main pane beside the keypad, photo stacked above the keypad.
                            Placeable keypadPlaceable = keypad.measure(ConstraintsFactory.create(0, maxWidth, 0, maxHeight));
                            int keypadWidth = keypadPlaceable.width;
                            int keypadHeight = keypadPlaceable.height;
                            // E.g. maxWidth 1000, maxHeight 800, keypad 300 by 400, gap 8 at
                            // density 1: photoHeight is 392, so an enabled photo shows, and
                            // mainWidth is 692.
                            int photoHeight = maxHeight - keypadHeight - gap;
                            if (photoHeight < 0) {
                                photoHeight = 0;
                            }
                            boolean showPhoto;
                            if (enabled && photoHeight >= minPhotoSize) {
                                showPhoto = true;
                            } else {
                                showPhoto = false;
                            }
                            int mainWidth = maxWidth - keypadWidth - gap;
                            if (mainWidth < 0) {
                                mainWidth = 0;
                            }
                            Placeable mainPlaceable = main.measure(ConstraintsFactory.create(mainWidth, mainWidth, 0, maxHeight));
                            Placeable photoPlaceable;
                            // showPhoto can be true while photo is null; the placement object
                            // still receives it as computed.
                            if (showPhoto && photo != null) {
                                photoPlaceable = photo.measure(ConstraintsFactory.create(keypadWidth, keypadWidth, photoHeight, photoHeight));
                            } else {
                                photoPlaceable = null;
                            }
                            return scope.layout(maxWidth, maxHeight, alignmentLines, new WideMeasureLayout(mainPlaceable, photoPlaceable, mainWidth, gap, keypadPlaceable, maxWidth, keypadWidth, maxHeight, keypadHeight, showPhoto, minTouchSize, this.keypadOpen, photoLoaded));
                        }
                        // Compact layout: main pane on top, photo below it, keypad at the bottom.
                        Placeable keypadPlaceable = keypad.measure(ConstraintsFactory.create(0, maxWidth, 0, maxHeight));
                        int keypadHeight = keypadPlaceable.height;
                        int mainMaxHeight = maxHeight - keypadHeight - gap;
                        Placeable mainPlaceable = main.measure(ConstraintsFactory.create(maxWidth, maxWidth, 0, mainMaxHeight < 0 ? 0 : mainMaxHeight));
                        int mainHeight = mainPlaceable.height;
                        // E.g. maxHeight 900, keypad 300, main 350, gap 8: 900 - 350 - 300 - 16 =
                        // 234, shown at density 1, while a 450 px main leaves 134 and hides it.
                        int photoHeight = maxHeight - mainHeight - keypadHeight - (gap << 1);
                        if (photoHeight < 0) {
                            photoHeight = 0;
                        }
                        boolean showPhoto;
                        if (enabled && photoHeight >= minPhotoSize) {
                            showPhoto = true;
                        } else {
                            showPhoto = false;
                        }
                        Placeable photoPlaceable = showPhoto && photo != null ? photo.measure(ConstraintsFactory.create(maxWidth, maxWidth, photoHeight, photoHeight)) : null;
                        return scope.layout(maxWidth, maxHeight, alignmentLines, new CompactMeasureLayout(mainPlaceable, photoPlaceable, mainHeight, gap, keypadPlaceable, maxWidth, maxHeight, keypadHeight, showPhoto, minTouchSize, this.keypadOpen, photoLoaded));
                    }
                }
                // Reached when a Main child exists but no child has the Keypad id.
                ThrowHelper.throwNoSuchElement("Collection contains no element matching the predicate.");
                return null;
            }
        }
        ThrowHelper.throwNoSuchElement("Collection contains no element matching the predicate.");
        return null;
    }
}
