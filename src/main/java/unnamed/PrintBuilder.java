/*
 * Collects printable elements into one list in call order, each method building one element type:
 * columns, divider, spacer, barcode block, key-value row or styled text. The $default methods take
 * a bit mask in which a set bit replaces the matching argument with its default. addColumns runs a
 * caller block against a ColumnWeightsBuilder and validates the column count against the second
 * list. It logs an error when that check returns a message but still adds the element. The
 * short-named methods at the end only forward to the longer ones.
 */
package unnamed;

import co.touchlab.kermit.Severity;

import com.sydelio.hardware.print.model.PrintElement;

import java.util.ArrayList;
import java.util.List;
import co.touchlab.kermit.Logger;
import kotlin.jvm.functions.Function1;

public final class PrintBuilder implements PrintTextKt {

  public final ArrayList elements = new ArrayList<>();

  public static final void addColumns$default(
      PrintBuilder printBuilder,
      List list,
      List list2,
      PrintElement.TextStyle headerStyle,
      Function1 buildBlock,
      int i) {
    // Mask bit 1 drops the first list, bit 2 drops the second, and bit 4 sets the header style to
    // Bold. The body style is always Normal, whatever the mask.
    if ((i & 1) != 0) {
      list = null;
    }
    if ((i & 2) != 0) {
      list2 = null;
    }
    if ((i & 4) != 0) {
      headerStyle = PrintElement.TextStyle.Bold;
    }
    PrintElement.TextStyle headerStyleLocal = headerStyle;
    PrintElement.TextStyle textStyle = PrintElement.TextStyle.Normal;
    // getClass here only serves to throw NullPointerException on a null style.
    headerStyleLocal.getClass();
    textStyle.getClass();
      ColumnWeightsBuilder weightsBuilder = new ColumnWeightsBuilder();
      // The block fills the builder, and its collected ops become the rows.
      buildBlock.invoke(weightsBuilder);
      List weights = weightsBuilder.ops;
      Columns columns = new Columns(list, weights, list2, headerStyleLocal, textStyle);
    // The column count of the built element is checked against list2, and the element is added
    // below even when the check fails.
    logColumnFallback("columns", columns.getColumnCount(), list2);
    printBuilder.elements.add(columns);
  }

  public final void addDivider(PrintElement.DividerStyle dividerStyle) {
    dividerStyle.getClass();
      DividerElement dividerElement = new DividerElement(dividerStyle);
    elements.add(dividerElement);
  }

  public final void addSpacer(int lines) {
      SpacerItem spacerItem = new SpacerItem(lines);
    elements.add(spacerItem);
  }

  public static final void addTextBlock$default(
      PrintBuilder printBuilder,
      String str,
      PrintElement.Alignment alignment,
      int i) {

      // Height defaults to 100 and mask bit 4 clears it to null, while bit 8 centers the block. A
      // mask of 12 gives a centered block with no height limit, and bits 1 and 2 have no effect.
      Integer maxHeightPx = 100;
      if ((i & 4) != 0) {
      maxHeightPx = null;
    }

    if ((i & 8) != 0) {
      alignment = PrintElement.Alignment.Center;
    }

    alignment.getClass();

      BarcodeBlock barcodeBlock = new BarcodeBlock(str, maxHeightPx, alignment);
    printBuilder.elements.add(barcodeBlock);
  }

  public static void logColumnFallback(String str, int i, List list) {
    // A non-null result is the reason the weights were rejected. Null means they are acceptable,
    // and nothing is logged.
    String strValidateWeights = ColumnWeights.validateWeights(i, list);
    if (strValidateWeights != null) {
        Logger logger2 = PrintLog.logger;
      String tag = logger2.getTag();
      Severity severity = Severity.Error;
      // The severity check comes before the message is built, so no string is concatenated when
      // Error is below the logger's threshold.
      if (logger2.getConfig().getMinSeverity().compareTo(severity) <= 0) {
        logger2.log(
            severity,
            tag,
            null,
            "Falling back to equal columns for " + str + ": " + strValidateWeights);
      }
    }
  }

  public static final void addKeyValue$default(
      PrintBuilder printBuilder,
      String str,
      String str2,
      PrintElement.TextStyle textStyle,
      PrintElement.TextStyle textStyle2,
      int i) {
    // Bits 4 and 8 reset the left and right styles to Normal, and bit 16 turns forceLeft off. A
    // mask of 0 keeps both given styles with forceLeft on.
    if ((i & 4) != 0) {
      textStyle = PrintElement.TextStyle.Normal;
    }
    PrintElement.TextStyle styleLeft = textStyle;
    if ((i & 8) != 0) {
      textStyle2 = PrintElement.TextStyle.Normal;
    }
    PrintElement.TextStyle styleRight = textStyle2;
    boolean forceLeft = (i & 16) == 0;
    // A null right text or a null style throws NullPointerException here, before any element is
    // built.
    str2.getClass();
    styleLeft.getClass();
    styleRight.getClass();

      TextRow textRow = new TextRow(str, str2, styleLeft, styleRight, forceLeft);
    printBuilder.elements.add(textRow);
  }

  @Override
  public final void addStyledText(String str, PrintElement.TextStyle textStyle, PrintElement.Alignment alignment, boolean z) {
    // Each argument is null-checked before the element is built, so a null never enters the list
    // through this method.
    str.getClass();
    textStyle.getClass();
    alignment.getClass();

      TextElement textElement = new TextElement(str, textStyle, alignment, z);
    elements.add(textElement);
  }

  /** Blank lines: the layouts' name for addSpacer. */
  public final void feed(int lines) {
    addSpacer(lines);
  }

  /** A divider line: the layouts' name for addDivider. */
  public final void divider(PrintElement.DividerStyle dividerStyle) {
    addDivider(dividerStyle);
  }

  /** A line of text: the layouts' name for addStyledText. */
  public final void addLine(String str, PrintElement.TextStyle textStyle, PrintElement.Alignment alignment, boolean z) {
    addStyledText(str, textStyle, alignment, z);
  }

  /** The scannable code of a text (the ticket's DataMatrix): the layouts' name for addTextBlock$default. */
  public static final void addCode(PrintBuilder printBuilder, String str, PrintElement.Alignment alignment, int i) {
    addTextBlock$default(printBuilder, str, alignment, i);
  }

  /** A block of weighted columns: the layouts' name for addColumns$default. */
  public static final void addColumns(PrintBuilder printBuilder, List list, List list2, PrintElement.TextStyle headerStyle, Function1 buildBlock, int i) {
    addColumns$default(printBuilder, list, list2, headerStyle, buildBlock, i);
  }

  /** A row of a left and a right text: the layouts' name for addKeyValue$default. */
  public static final void addRow(PrintBuilder printBuilder, String str, String str2, PrintElement.TextStyle textStyle, PrintElement.TextStyle textStyle2, int i) {
    addKeyValue$default(printBuilder, str, str2, textStyle, textStyle2, i);
  }
}
