/*
 * A base for placement scopes that position child Placeables. Each helper packs x and y into one
 * long with x in the high 32 bits and y in the low 32, adds the placeable's placementOffset and
 * calls placeAtOffset. The relative helpers mirror x in right-to-left layouts using the subclass's
 * getWidth and getLayoutDirection. Every helper first copies layerEnabled onto placeables that are
 * Toggleable, and flag bits can swap a supplied layer lambda for the default block.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.AlignmentLine;

public abstract class PlaceableBase implements Density {
    /**
     * Pushed onto each Toggleable placeable just before it is placed, so a change affects only
     * later placements.
     */
    public boolean layerEnabled;

    /**
     * By default the alignment-line value is returned unchanged.
     */
    public float mapAlignment(AlignmentLine alignmentLine, float value) {
        return value;
    }

    public final void applyLayerFlag(Placeable placeable) {
        if (placeable instanceof Toggleable) {
            ((Toggleable) placeable).setEnabled(this.layerEnabled);
        }
    }

    public final void placeWithAlpha(Placeable placeable, int x, int y, float alpha) {
        applyLayerFlag(placeable);
        // y is masked to 32 bits so that a negative y cannot sign-extend into x; for example, x=3
        // and y=-1 pack to 0x00000003FFFFFFFF.
        long target = IntOffsetValue.add(((long) x << 32) | ((long) y & 0xFFFFFFFFL), placeable.placementOffset);
        placeable.placeAtOffset(target, alpha, null);
    }

    public static void placeAt(PlaceableBase placeableBase, Placeable placeable, int x, int y) {
        // Passes 0.0f as the float argument and no layer block.
        placeableBase.placeWithAlpha(placeable, x, y, 0.0f);
    }

    /**
     * position is already packed, so it is offset as given, with no mirroring.
     */
    public static void placeAbsolute(PlaceableBase placeableBase, Placeable placeable, long position) {
        placeableBase.applyLayerFlag(placeable);
        long target = IntOffsetValue.add(position, placeable.placementOffset);
        placeable.placeAtOffset(target, 0.0f, null);
    }

    /**
     * In right-to-left layouts x becomes parentWidth - childWidth - x while y is kept; a parent of
     * width 100, a child of width 30 and x=10 give x=60.
     */
    public static void placeRelativeMirrored(PlaceableBase placeableBase, Placeable placeable, int x, int y) {
        long position = ((long) x << 32) | ((long) y & 0xFFFFFFFFL);
        LayoutDirection layoutDirection = placeableBase.getLayoutDirection();
        LayoutDirection layoutDirection2 = LayoutDirection.Ltr;
        // Left-to-right layouts and a zero-width parent skip mirroring and place at the given
        // position.
        if (layoutDirection == layoutDirection2 || placeableBase.getWidth() == 0) {
            placeableBase.applyLayerFlag(placeable);
            long target = IntOffsetValue.add(position, placeable.placementOffset);
            placeable.placeAtOffset(target, 0.0f, null);
            return;
        }
        // Mirror the x position inside the parent's width
        long mirrored = (((long) (placeableBase.getWidth() - placeable.getWidth() - ((int) (position >> 32)))) << 32) | (((long) ((int) (position & 0xFFFFFFFFL))) & 4294967295L);
        placeableBase.applyLayerFlag(placeable);
        long target = IntOffsetValue.add(mirrored, placeable.placementOffset);
        placeable.placeAtOffset(target, 0.0f, null);
    }

    public static void placeRelativeWithLayer(PlaceableBase placeableBase, Placeable placeable, int x, int y, Function1 lambda, int flags) {
        // When bit value 8 is set in flags, DEFAULT_LAYER_BLOCK replaces the given lambda.
        Function1 transformerBlock = (flags & 8) != 0 ? PlacementDefaults.DEFAULT_LAYER_BLOCK : lambda;
        long position = ((long) x << 32) | ((long) y & 0xFFFFFFFFL);
        LayoutDirection layoutDirection = placeableBase.getLayoutDirection();
        LayoutDirection layoutDirection2 = LayoutDirection.Ltr;
        if (layoutDirection == layoutDirection2 || placeableBase.getWidth() == 0) {
            placeableBase.applyLayerFlag(placeable);
            long target = IntOffsetValue.add(position, placeable.placementOffset);
            placeable.placeAtOffset(target, 0.0f, transformerBlock);
            return;
        }
        // Mirrors x the same way as placeRelativeMirrored, but this variant passes the chosen
        // layer block on to placeAtOffset.
        long mirrored = (((long) (placeableBase.getWidth() - placeable.getWidth() - ((int) (position >> 32)))) << 32) | (((long) ((int) (position & 0xFFFFFFFFL))) & 4294967295L);
        placeableBase.applyLayerFlag(placeable);
        long target = IntOffsetValue.add(mirrored, placeable.placementOffset);
        placeable.placeAtOffset(target, 0.0f, transformerBlock);
    }

    public static void placeRelativeAbsolute(PlaceableBase placeableBase, Placeable placeable, long position) {
        // Always uses DEFAULT_LAYER_BLOCK; the packed position is mirrored as in the other
        // relative helpers.
        Function1 defaultLayerBlock = PlacementDefaults.DEFAULT_LAYER_BLOCK;
        if (placeableBase.getLayoutDirection() == LayoutDirection.Ltr || placeableBase.getWidth() == 0) {
            placeableBase.applyLayerFlag(placeable);
            long target = IntOffsetValue.add(position, placeable.placementOffset);
            placeable.placeAtOffset(target, 0.0f, defaultLayerBlock);
            return;
        }
        long mirrored = (((long) (placeableBase.getWidth() - placeable.getWidth() - ((int) (position >> 32)))) << 32) | (((long) ((int) (position & 0xFFFFFFFFL))) & 4294967295L);
        placeableBase.applyLayerFlag(placeable);
        long target = IntOffsetValue.add(mirrored, placeable.placementOffset);
        placeable.placeAtOffset(target, 0.0f, defaultLayerBlock);
    }

    public static void placeAbsoluteWithLayer(PlaceableBase placeableBase, Placeable placeable, long position, Function1 lambda, int flags) {
        // Bit value 4 selects the default block here, not 8 as in the x,y variants, and no
        // mirroring is done.
        Function1 transformerBlock = (flags & 4) != 0 ? PlacementDefaults.DEFAULT_LAYER_BLOCK : lambda;
        placeableBase.applyLayerFlag(placeable);
        long target = IntOffsetValue.add(position, placeable.placementOffset);
        placeable.placeAtOffset(target, 0.0f, transformerBlock);
    }

    public static void placeAtWithLayer(PlaceableBase placeableBase, Placeable placeable, int x, int y, Function1 lambda, int flags) {
        Function1 transformerBlock = (flags & 8) != 0 ? PlacementDefaults.DEFAULT_LAYER_BLOCK : lambda;
        // This is the plain packed position; it is never mirrored, whatever the layout direction.
        long mirrored = ((long) x << 32) | ((long) y & 0xFFFFFFFFL);
        placeableBase.applyLayerFlag(placeable);
        long target = IntOffsetValue.add(mirrored, placeable.placementOffset);
        placeable.placeAtOffset(target, 0.0f, transformerBlock);
    }

    /**
     * Together with getWidth, this decides whether the relative helpers mirror x and is used to
     * compute the mirrored position.
     */
    public abstract LayoutDirection getLayoutDirection();

    public abstract int getWidth();
}
