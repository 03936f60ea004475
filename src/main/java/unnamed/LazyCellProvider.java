/*
 * Measures a grid cell lazily and caches it in the shared cells array, so later calls return the
 * stored value.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class LazyCellProvider implements Function0 {
   public final MeasuredCell[][] $cells;
   public final int $row;
   public final int $column;
   public final List $factories;
   public final int $columnCount;

   public LazyCellProvider(MeasuredCell[][] $cells, int $row, int $column, List $factories, int $columnCount) {
      this.$cells = $cells;
      this.$row = $row;
      this.$column = $column;
      this.$factories = $factories;
      this.$columnCount = $columnCount;
   }

   @Override
   public final Object invoke() {
      MeasuredCell[][] cells = this.$cells;
      int row = this.$row;
      // Assumes that row and column are within the array bounds.
      MeasuredCell[] rowCells = cells[row];
      int column = this.$column;
      MeasuredCell cell = rowCells[column];
      if (cell == null) {
         // Row-major index. With columnCount 3, row 1 and column 2 give factory 5.
         int index = this.$columnCount * row + column;
         cell = ((CellMeasurer) this.$factories.get(index)).measure(ConstraintsFactory.create(0, 0, 0, 0, 15));
         // Storing the measured cell means the factory measures each cell at most once through
         // this provider.
         cells[row][column] = cell;
      }

      return cell.value;
   }
}
