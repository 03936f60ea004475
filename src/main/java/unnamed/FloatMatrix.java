/*
 * Renders the matrix as text: a header of the simple class name and its dimensions, then a
 * bracketed list of rows, each written by RowFormatter from a RowValueSupplier for that row index.
 * Example: a 2x3 matrix starts "FloatMatrix 2x3".
 */
package unnamed;

public final class FloatMatrix implements MatrixLike {
   public float[] values;
   public int rows;
   public int columns;

   @Override
   public final String toString() {
      String name = this.getClass().getSimpleName();
      int rowCount = this.rows;
      int columnCount = this.columns;
      StringBuilder newLine = TextBuilders.builderOf("[");

      for(int i = 0; i < this.rows; ++i) {
         boolean firstRow = i == 0;
         RowFormatter formatter = RowFormatter.INSTANCE;
         StringBuilder sb = newLine;
         formatter.appendSeparator(firstRow, sb);
         formatter.appendRow(sb, this.columns, new RowValueSupplier(this, i, (byte) 2));
         // No separator follows the last row; a matrix with zero rows prints "[]".
         if (i < this.rows - 1) {
            newLine.append(",\n");
         }
      }

      newLine.append("]");
      String matrixStr = newLine.toString();
      return TextBuilders.appendAll(new StringBuilder(name).append(" ").append(rowCount).append("x").append(columnCount), "\n", matrixStr);
   }
}
