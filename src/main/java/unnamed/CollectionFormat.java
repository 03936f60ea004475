/*
 * Holds the separators, brackets and key escaper used to render maps and lists as text. DEFAULT
 * puts ": " between key and value and ", " between entries, and wraps maps in braces and lists in
 * square brackets. formatEntry and appendEntry render one key and double value the same way: the
 * first returns a string, and the second appends to a builder.
 */
package unnamed;

import java.util.function.Function;

public final class CollectionFormat extends UiHelpers {
  public static final CollectionFormat DEFAULT;

  public String elementSeparator;
  public String entrySeparator;
  public String keyValueSeparator;
  public String openBracket;
  public String closeBracket;
  public String prefix;
  public String suffix;

  public Function escaper;

  static {
    CollectionFormat format = new CollectionFormat();
    format.keyValueSeparator = ": ";
    format.entrySeparator = ", ";
    format.prefix = "{";
    format.suffix = "}";
    format.elementSeparator = ", ";
    format.openBracket = "[";
    format.closeBracket = "]";
    format.escaper = new EscaperFactory((byte) 3);
    DEFAULT = format;

    new CollectionFormat(": ", "{", "}", "[", "]")
        .escaper = new EscaperFactory((byte) 1);
    new CollectionFormat(": ", "{", "}", "[", "]");
    CollectionFormat json =
        new CollectionFormat(", ", "Map.of(", ")", "List.of(", ")");
    json.escaper = new EscaperFactory((byte) 2);
  }

  public CollectionFormat(
      String keyValueSeparator,
      String openBrace,
      String closeBrace,
      String openBracket,
      String closeBracket) {
    // The five-argument constructor always sets both entry and element separators to ", " and
    // starts with escaper kind 3. A caller may replace the escaper afterwards, as the static block
    // does.
    escaper = new EscaperFactory((byte) 3);
    this.keyValueSeparator = keyValueSeparator;
    entrySeparator = ", ";
    prefix = openBrace;
    suffix = closeBrace;
    elementSeparator = ", ";
    this.openBracket = openBracket;
    this.closeBracket = closeBracket;
  }

  public CollectionFormat() {}

  public final String formatEntry(String key, double value, boolean trailing) {
    String str;
    // trailing decides only whether entrySeparator follows the entry. The key always passes
    // through escaper first, and the number's text comes from JobCanceller.formatDouble.
    if (trailing) {
      str = entrySeparator;
    } else {
      str = "";
    }
    return Helpers.concat(
        TextUtils2.concat((String) escaper.apply(key), keyValueSeparator, JobCanceller.formatDouble(value)),
        str);
  }

  /**
   * Produces the same text as formatEntry but writes it straight into the caller's builder.
   */
  public final void appendEntry(StringBuilder builder, String key, double value, boolean flag) {
    builder.append((String) escaper.apply(key));
    builder.append(keyValueSeparator);
    builder.append(JobCanceller.formatDouble(value));
    if (flag) {
      builder.append(entrySeparator);
    }
  }
}
