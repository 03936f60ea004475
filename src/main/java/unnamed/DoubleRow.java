/*
 * A fixed-width row of doubles on top of AbstractSizedBuffer, backed by an array of width
 * elements. It supports an independent copy, a sum over every element, and a text form with a
 * header followed by its rendered rows.
 */
package unnamed;

public final class DoubleRow extends AbstractSizedBuffer {
   public final double[] data;

   public DoubleRow(int width, int offset) {
      super(width, offset, (byte)1);
      this.data = new double[width];
   }

   public final DoubleRow copy() {
      int offset = this.offset;
      DoubleRow copy = new DoubleRow(this.width, offset);
      double[] target = copy.data;
      // The new row gets the same width and offset, and then all width values are copied, so later
      // writes to either row leave the other unchanged.
      System.arraycopy(this.data, 0, target, 0, this.width);
      return copy;
   }

   public final double sum() {
      double total = 0.0;

      // The loop runs over data.length, which the constructor sets to width; a zero-width row sums
      // to 0.0.
      for(int index = 0; index < this.data.length; ++index) {
         total += this.data[index];
      }

      return total;
   }

   @Override
   public String toString() {
      String simpleName = DoubleRow.class.getSimpleName();
      StringBuilder builder = new StringBuilder();
      TaggedDelegate delegate = new TaggedDelegate(this, (byte)25);
      // The rows are rendered into their own builder first, then passed with the width/offset
      // header and a newline to TextUtils2.appendAndBuild.
      RowPrinter.INSTANCE.appendRows(builder, this.width, delegate);
      String rows = builder.toString();
      builder = new StringBuilder(simpleName);
      builder = builder.append(" width=");
      builder = builder.append(this.width).append(" offset=");
      builder = builder.append(this.offset);
      return TextUtils2.appendAndBuild(builder, "\n", rows);
   }
}
