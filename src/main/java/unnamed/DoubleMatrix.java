/*
 * Holds a matrix of doubles with its row and column counts. toString prints a header line with the
 * class name and size, followed by the rows inside brackets, each row formatted by MatrixPrinter
 * through a MatrixRowLambda.
 */
package unnamed;

public final class DoubleMatrix implements MatrixLike {
    public double[] values;
    public int rows;
    public int columns;

    @Override
    public final String toString() {
        String simpleName = getClass().getSimpleName();
        // The size is read before the loop for the header; a 2-by-3 matrix, for example, gives a
        // header of "DoubleMatrix 2x3", which is joined to the row text with a newline.
        int rows = this.rows;
        int columns = this.columns;
        StringBuilder builder = TextUtils2.newBuilder("[");
        for (int i = 0; i < this.rows; i++) {
            boolean firstRow = i == 0;
            MatrixPrinter printer = MatrixPrinter.INSTANCE;
            printer.appendRowStart(firstRow, builder);
            printer.appendRow(builder, this.columns, new MatrixRowLambda(this, i, (byte) 0));
            // The ",\n" separator goes only between rows, so the last row is followed directly by
            // the closing "]".
            if (i < this.rows - 1) {
                builder.append(",\n");
            }
        }
        String body = builder.append("]").toString();
        return TextUtils2.joinTo(new StringBuilder(simpleName).append(" ").append(rows).append("x").append(columns), "\n", body);
    }
}
