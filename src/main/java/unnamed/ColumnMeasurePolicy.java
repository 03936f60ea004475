/*
 * Measures and places children in a vertical column. measure passes this policy, the values read
 * from the packed constraints, the arrangement offset and a fresh Placeable slot per child to
 * RowColumnLayout.measure. The intrinsic callbacks send the same offset to the matching Log2
 * helpers. The TrackCapabilityProbe overrides supply the column-specific steps: they build child
 * constraints, let the vertical arrangement fill in main-axis positions, read two size fields from
 * each placeable, and produce the result through a ColumnPlacementBlock. The arrangement and the
 * horizontal alignment are the only state, and equals and hashCode are built on them.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import androidx.compose.ui.unit.Constraints;

public final class ColumnMeasurePolicy implements MeasurePolicy, TrackCapabilityProbe {
  public final PointerEventHandler verticalArrangement;
  public final Alignment.Horizontal horizontalAlignment;

  public ColumnMeasurePolicy(
      PointerEventHandler verticalArrangement, Alignment.Horizontal horizontalAlignment) {
    this.verticalArrangement = verticalArrangement;
    this.horizontalAlignment = horizontalAlignment;
  }

  @Override
  public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
    // The child range runs from 0 to measurables.size(), so every measurable is covered and its
    // Placeable lands in the matching slot of the new array; the trailing null and 0 are fixed
    // values for a column.
    return RowColumnLayout.measure(
        this,
        Constraints.j(constraints),
        Constraints.k(constraints),
        Constraints.h(constraints),
        Constraints.i(constraints),
        scope.y0(this.verticalArrangement.getOffset()),
        scope,
        measurables,
        new Placeable[measurables.size()],
        0,
        measurables.size(),
        null,
        0);
  }

  /**
   * Each of the four intrinsic callbacks forwards the given size, the arrangement offset as passed
   * through the scope, and the children to its matching Log2 helper; this one uses
   * minIntrinsicHeight.
   */
  @Override
  public final int b(androidx.compose.ui.node.o scope, List measurables, int size) {
    return Log2.minIntrinsicHeight(
        size, scope.y0(this.verticalArrangement.getOffset()), measurables);
  }

  @Override
  public final int c(androidx.compose.ui.node.o scope, List measurables, int size) {
    return Log2.maxIntrinsicHeight(
        size, scope.y0(this.verticalArrangement.getOffset()), measurables);
  }

  @Override
  public final int d(androidx.compose.ui.node.o scope, List measurables, int size) {
    return Log2.minIntrinsicWidth(
        size, scope.y0(this.verticalArrangement.getOffset()), measurables);
  }

  @Override
  public final int e(androidx.compose.ui.node.o scope, List measurables, int size) {
    return Log2.maxIntrinsicWidth(
        size, scope.y0(this.verticalArrangement.getOffset()), measurables);
  }

  @Override
  public final boolean equals(Object other) {
    // Two policies are equal only when both the vertical arrangement and the horizontal alignment
    // are equal, checked with null-safe Intrinsics.areEqual.
    if (this != other) {
      if (other instanceof ColumnMeasurePolicy) {
        ColumnMeasurePolicy that = (ColumnMeasurePolicy) other;
        return Intrinsics.areEqual(this.verticalArrangement, that.verticalArrangement)
            && Intrinsics.areEqual(this.horizontalAlignment, that.horizontalAlignment);
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public final void prepareOutput(int totalSize, int[] sizes, int[] outPositions, MeasureScope scope) {
    // Delegates position computation to the vertical arrangement, which receives the total
    // main-axis size and the child sizes and writes each child's start into outPositions.
    this.verticalArrangement.apply(scope, totalSize, sizes, outPositions);
  }

  @Override
  public final long computeDuration(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean prioritize) {
    // The cross axis always runs from 0 to crossAxisMax and the main axis from mainAxisMin to
    // mainAxisMax; prioritize picks AbstractTokenBase.fitPrioritizing over Constraints2.create
    // with the same four arguments.
    if (!prioritize) {
      return Constraints2.create(0, crossAxisMax, mainAxisMin, mainAxisMax);
    } else {
      return AbstractTokenBase.fitPrioritizing(0, crossAxisMax, mainAxisMin, mainAxisMax);
    }
  }

  @Override
  public final MeasureResult createBuffers(
          Placeable[] placeables,
          MeasureScope scope,
          int[] positions,
          int mainAxisLayoutSize,
          int crossAxisLayoutSize,
          int[] crossAxisOffsets,
          int line,
          int startIndex,
          int endIndex) {
    // The placement block captures the measured children, this policy, the cross-axis size, the
    // scope and the computed main-axis positions, so placement can run later.
    ColumnPlacementBlock placement = new ColumnPlacementBlock(placeables, this, crossAxisLayoutSize, scope, positions);
    // The cross-axis size is passed before the main-axis size, and no alignment lines are
    // reported, hence the empty map.
    return scope.R(crossAxisLayoutSize, mainAxisLayoutSize, MapsKt.emptyMap(), placement);
  }

  @Override
  public final int hashCode() {
    // Only the alignment's bias enters the hash, added to the arrangement hash times 31; for
    // example, an arrangement hash of 2 and a bias of 0.0f give 0 + 62 = 62.
    return Float.hashCode(this.horizontalAlignment.bias)
        + this.verticalArrangement.hashCode() * 31;
  }

  @Override
  public final int getFormatSupport(Placeable placeable) {
    return placeable.a;
  }

  @Override
  public final int getAdaptiveSupport(Placeable placeable) {
    return placeable.b_3;
  }

  @Override
  public final String toString() {
    return "ColumnMeasurePolicy(verticalArrangement="
        + this.verticalArrangement
        + ", horizontalAlignment="
        + this.horizontalAlignment
        + ")";
  }
}
