/*
 * Default describeMatrix for compressed-column matrices. It walks the stored values in order and
 * prints each one as a row, col and value entry, using the brackets and separators of
 * CollectionFormat.DEFAULT. columnStarts[columnCount] is read as the total entry count. An entry's
 * column is the last column whose start is at or below the entry's index.
 */
package unnamed;

public interface SparseMatrixFormat extends MatrixView, Transformable {
	@Override
	default String describeMatrix() {
		CollectionFormat collectionFormat = CollectionFormat.DEFAULT;
		StringBuilder sb = new StringBuilder();
		sb.append(collectionFormat.openBracket);
		int[] columnStarts = ((CompressedColumnMatrix) this).columnStarts;
		CompressedColumnMatrix matrix = (CompressedColumnMatrix) this;
		int lastColumn = matrix.columnCount;
		int column = 0;
		MatrixEntry entry = new MatrixEntry();
		// Skips leading empty columns so that the first entry gets the right column.
		while (true) {
			int next = column + 1;
			if (next > lastColumn || columnStarts[next] > 0) {
				break;
			}
			column = next;
		}
		int index = 0;
		while (index < columnStarts[lastColumn]) {
			entry.row = matrix.rowIndices[index];
			entry.col = column;
			entry.value = matrix.values[index];
			index++;
			int current;
			// Moves past every column whose start has been reached, then steps back to the last
			// one. With starts [0,2,2,3], column 0 after index 2 ends on column 2, so the empty
			// column 1 is skipped.
			do {
				current = column;
				column = current + 1;
			} while (column <= lastColumn && index >= columnStarts[column]);
			sb.append(collectionFormat.prefix);
			collectionFormat.appendEntry(sb, "row", entry.row, true);
			collectionFormat.appendEntry(sb, "col", entry.col, true);
			collectionFormat.appendEntry(sb, "value", entry.value, false);
			sb.append(collectionFormat.suffix);
			if (index < columnStarts[lastColumn]) {
				sb.append(collectionFormat.elementSeparator);
			}
			column = current;
		}
		sb.append(collectionFormat.closeBracket);
		return sb.toString();
	}
}
