/*
 * Keeps a square matrix of floats in one flat array and renders it as text. The text is a header
 * with the class name, width and offset, followed by one formatted row per step up to width.
 */
package unnamed;

public final class FloatMatrix2 extends MatrixBase {
    public final float[] values;

    public FloatMatrix2(int dimension) {
        super(dimension);
        // Holds dimension * dimension floats, for example 9 floats when dimension is 3.
        this.values = new float[dimension * dimension];
    }

    @Override
    public final String toString() {
        String simpleName = FloatMatrix2.class.getSimpleName();
        StringBuilder rows = TextUtils2.newBuilder("[");

        for (int row = 0; row < super.width; ++row) {
            boolean first = row == 0;
            RowFormatter formatter = RowFormatter.INSTANCE;
            formatter.appendRowStart(first, rows);
            formatter.appendRow(rows, super.width, new IndexedCallback(this, row, (byte) 3));

            // The separator goes only between rows, so width 3 yields two ",\n" breaks and no
            // trailing one.
            if (row < super.width - 1) {
                rows.append(",\n");
            }
        }

        String matrix = rows.append("]").toString();
        StringBuilder header = new StringBuilder(simpleName).append(" width=").append(super.width).append(" offset=").append(super.offset);
        return TextUtils2.appendTwoStrings(header, "\n", matrix);
    }
}
