/*
 * Parses an SSA Format: line into the column positions of the layer, start, end, style and text
 * fields plus the total column count.
 */
package unnamed;

import android.text.TextUtils;

public final class SsaEventFormat {

  public final int layerIndex;
  public final int startIndex;
  public final int endIndex;
  public final int styleIndex;
  public final int textIndex;
  public final int fieldCount;

  public SsaEventFormat(
      int layerIndex, int startIndex, int endIndex, int styleIndex, int textIndex, int fieldCount) {
    this.layerIndex = layerIndex;
    this.startIndex = startIndex;
    this.endIndex = endIndex;
    this.styleIndex = styleIndex;
    this.textIndex = textIndex;
    this.fieldCount = fieldCount;
  }

  /** Returns null if the line names no start, end or text column. */
  public static SsaEventFormat parse(String formatLine) {
    AppUtilKt.checkArgument(formatLine.startsWith("Format:"));
    // substring(7) drops the seven characters of Format:, and the rest is split on commas.
    String[] names = TextUtils.split(formatLine.substring(7), ",");

    int layer = -1;
    int start = -1;
    int end = -1;
    int styleName = -1;
    int text = -1;
    // Each name is trimmed and passed through Strings.toLowerCase before matching. Unknown names
    // are skipped, and a repeated name keeps its last index. Example: " layer, start, end, style,
    // name, text" gives 0, 1, 2, 3, 5 and fieldCount 6.
    for (int i = 0; i < names.length; i++) {
      switch (Strings.toLowerCase(names[i].trim())) {
        case "layer":
          layer = i;
          break;
        case "start":
          start = i;
          break;
        case "end":
          end = i;
          break;
        case "style":
          styleName = i;
          break;
        case "text":
          text = i;
          break;
        default:
          break;
      }
    }

    if (start == -1 || end == -1 || text == -1) {
      return null;
    }

    return new SsaEventFormat(layer, start, end, styleName, text, names.length);
  }
}
