/*
 * Places a row of children with a fixed gap between neighbours and, when an alignment is given,
 * shifts the whole group to share out the leftover space. arrangeWithDirection does the work, and
 * apply calls it with left-to-right direction. Only relative instances read the direction to lay
 * children out from the right edge. equals, hashCode and toString all use the same three values:
 * spacing, the relative flag and the alignment.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.Intrinsics;

public final class SpacedAligned implements ArrangementSpec, PointerEventHandler {
  public final float spacing;
  public final boolean relative;
  public final HorizontalAlignment alignment;
  public final float spacingSize;

  public SpacedAligned(float spacing, boolean relative, HorizontalAlignment alignment) {
    this.spacing = spacing;
    this.relative = relative;
    this.alignment = alignment;
    this.spacingSize = spacing;
  }

  @Override
  public final void apply(
      Density contentScope, int totalSize, int[] sizes, int[] outPositions) {
    LayoutDirection direction = LayoutDirection.Ltr;
    this.arrangeWithDirection(contentScope, totalSize, sizes, direction, outPositions);
  }

  @Override
  public final float getOffset() {
    return this.spacingSize;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (!(object instanceof SpacedAligned)) {
      return false;
    } else {
      SpacedAligned spacedAligned =
          (SpacedAligned) object;
      // Spacing is compared through DpHelpers, then the flag, then the alignment, which may be
      // null on either side.
      if (!DpHelpers.isEqual(this.spacing, spacedAligned.spacing)) {
        return false;
      } else if (this.relative != spacedAligned.relative) {
        return false;
      } else {
        return Intrinsics.areEqual(this.alignment, spacedAligned.alignment);
      }
    }
  }

  @Override
  public final int hashCode() {
    int var1 = Float.hashCode(this.spacing) * 31
            ;
    int prime = CommonUtils2.combineBooleanHash(var1, 31, this.relative);
    HorizontalAlignment alignment = this.alignment;
    int var3 = alignment == null ? 0 : alignment.hashCode();
    return prime + var3;
  }

  @Override
  public final String toString() {
    String prefix = this.relative ? "" : "Absolute";
    String var3 = DpHelpers.format(this.spacing);
    return prefix + "Arrangement#spacedAligned(" + var3 + ", " + this.alignment + ")";
  }

  @Override
  public final void arrangeWithDirection(
      Density density,
      int totalSize,
      int[] sizes,
      LayoutDirection layoutDirection,
      int[] outPositions) {
    if (sizes.length != 0) {
      int spacePx = density.toPx(this.spacing);
      // Children are laid out from the right only when the instance is relative and the direction
      // is Rtl. An absolute instance keeps left-to-right order.
      boolean reverseInput = this.relative && layoutDirection == LayoutDirection.Rtl;
      int remaining;
      if (reverseInput) {
        int lastSpace = 0;
        int index = 0;

        for (int size : sizes) {
          // From the right, each child ends where the previous one's room, minus the gap, ends.
          // With a total of 100, sizes 20 and 30 and a 10 px gap, positions are 80 and 40, and
          // remaining becomes 30 plus the last gap, so 40.
          outPositions[index] = Math.max(0, totalSize - size);
          lastSpace = Math.min(spacePx, outPositions[index]);
          totalSize = outPositions[index] - lastSpace;
          index++;
        }

        remaining = totalSize + lastSpace;
      } else {
        int currentOffset = 0;
        int lastSpace = 0;
        int index = 0;

        for (int size : sizes) {
          // Each child starts at the running offset but never past the total minus its size, and
          // each gap shrinks to the room left. With a total of 100, sizes 20 and 30 and a 10 px
          // gap, positions are 0 and 30, and the offset ends at 70.
          outPositions[index] = Math.min(currentOffset, totalSize - size);
          lastSpace = Math.min(spacePx, totalSize - outPositions[index] - size);
          currentOffset = outPositions[index] + size + lastSpace;
          index++;
        }

        // The trailing gap is not counted, so in that example 100 minus 60 leaves 40 for
        // alignment.
        remaining = totalSize - (currentOffset - lastSpace);
      }

      HorizontalAlignment alignment = this.alignment;
      if (alignment != null && remaining > 0) {
        // In the reversed case, the alignment offset is reduced by the remaining space because the
        // children already sit flush right. For an offset of 20, the shift is -20, moving 80 and
        // 40 to 60 and 20.
        int alignOffset = alignment.align(remaining, layoutDirection);
        if (reverseInput) {
          alignOffset -= remaining;
        }

        // Positions are not shifted when the offset is zero, and no alignment is applied when
        // nothing remains or no alignment is set.
        if (alignOffset != 0) {
          int count = outPositions.length;
          for (int i = 0; i < count; i++) {
            outPositions[i] += alignOffset;
          }
        }
      }
    }
  }
}
