/*
 * Immutable table element for printing, made of an optional header row, string rows, optional
 * column weights and separate header and body styles. The column count comes from the headers when
 * they are present and non-empty, and otherwise from the first row; getResolvedColumnWeights
 * passes that count with the stored weights to ColumnWeights.weightsOrDefault. equals and hashCode
 * cover all five fields.
 */
package unnamed;

import com.sydelio.hardware.print.model.PrintElement;

import java.util.List;

public final class Columns implements PrintElement {
  public final List columnWeights;
  public final PrintElement.TextStyle headerStyle;
  public final List headers;
  public final PrintElement.TextStyle bodyStyle;
  public final List rows;

  public Columns(List<String> headers, List<List<String>> rows, List<Integer> list, PrintElement.TextStyle headerStyle, PrintElement.TextStyle bodyStyle) {
    this.headers = headers;
    this.rows = rows;
    this.columnWeights = list;
    this.headerStyle = headerStyle;
    this.bodyStyle = bodyStyle;
  }

  /**
   * The new element shares this one's header and weight list instances and styles; only the rows
   * are replaced.
   */
  public static Columns copyWithRows(Columns columns, List list) {
    List list2 = columns.headers;
    List list3 = columns.columnWeights;
    PrintElement.TextStyle textStyle = columns.headerStyle;
    PrintElement.TextStyle textStyle2 = columns.bodyStyle;
    return new Columns(list2, list, list3, textStyle, textStyle2);
  }

  public final PrintElement.TextStyle getBodyStyle() {
    return this.bodyStyle;
  }

  /**
   * An empty header list counts as absent. For example, headers ["A","B"] give 2 whatever the
   * rows, headers [] fall back to the element CollectionUtils.firstOrNull returns for rows, and a
   * null result gives 0.
   */
  public final int getColumnCount() {
    List list = this.headers;
    if (list != null) {
      if (list.isEmpty()) {
        list = null;
      }
      if (list != null) {
        return list.size();
      }
    }
    List list2 = (List) CollectionUtils.firstOrNull(this.rows);
    if (list2 != null) {
      return list2.size();
    }
    return 0;
  }

  public final PrintElement.TextStyle getHeaderStyle() {
    return this.headerStyle;
  }

  public final List getHeaders() {
    return this.headers;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof Columns) {
      Columns columns = (Columns) obj;
      // Styles are compared by reference, and headers and weights are compared null-tolerantly,
      // while rows are dereferenced directly.
      return Objects2.areEqual(this.headers, columns.headers) && this.rows.equals(columns.rows) && Objects2.areEqual(this.columnWeights, columns.columnWeights) && this.headerStyle == columns.headerStyle && this.bodyStyle == columns.bodyStyle;
    }
    return false;
  }

  public final List getRows() {
    return this.rows;
  }

  public final List getResolvedColumnWeights() {
    List list = this.columnWeights;
    return ColumnWeights.weightsOrDefault(getColumnCount(), list);
  }

  @Override
  public final int hashCode() {
    List list = this.headers;
    // Fields are mixed with multiplier 31 in the order headers, rows, weights, header style, body
    // style; null headers or weights add 0, but both styles must be non-null.
    int hashCode = HashCodes.add((list == null ? 0 : list.hashCode()) * 31, 31, this.rows);
    List list2 = this.columnWeights;
    int hashCode2 = (hashCode + (list2 != null ? list2.hashCode() : 0)) * 31;
    return this.bodyStyle.hashCode() + ((this.headerStyle.hashCode() + hashCode2) * 31);
  }

  @Override
  public final String toString() {
    return "Columns(headers=" + this.headers + ", rows=" + this.rows + ", columnWeights=" + this.columnWeights + ", headerStyle=" + this.headerStyle + ", bodyStyle=" + this.bodyStyle + ")";
  }
}
