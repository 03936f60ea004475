package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.datastore.preferences.PreferencesProto$Value$ValueCase;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import com.sydelio.hardware.print.model.PrintElement$Alignment;
import com.sydelio.hardware.print.model.PrintElement$DividerStyle;
import com.sydelio.hardware.print.model.PrintElement$TextStyle;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.time.DurationUnit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One shared class whose behaviour is chosen by tag. Each interface method below switches on that
 * byte, so an instance only makes sense for the tag values that method handles.
 */
public final class ReceiptLayout implements yl1, e92, nh9, mfa, qxa {
    public static Typeface robotoRegular;
    public static Typeface robotoBold;
    public static Typeface robotoMonoRegular;
    public static Typeface robotoMonoBold;
    /**
     * Each constant differs only in its tag byte. Its behaviour comes entirely from the tag
     * branches in G, getKey_2, n0, o, toString and y.
     */
    public static final ReceiptLayout FIRST_PHASE = new ReceiptLayout((byte) 1);
    public static final ReceiptLayout SECOND_PHASE = new ReceiptLayout((byte) 2);
    public static final ReceiptLayout THIRD_PHASE = new ReceiptLayout((byte) 3);
    public static final i8 AFTER_RENDER_PHASE = new i8("AfterRender", (byte) 20);
    public static final ReceiptLayout FOURTH_PHASE = new ReceiptLayout((byte) 4);
    /**
     * Pairs are (horizontal, vertical), each from -1 (start edge) through 0 (centre) to 1 (end
     * edge). For example, BOTTOM_RIGHT is (1, 1).
     */
    public static final androidx.compose.ui.BiasAlignment TOP_LEFT = new androidx.compose.ui.BiasAlignment(-1.0F, -1.0F);
    public static final androidx.compose.ui.BiasAlignment TOP_CENTER = new androidx.compose.ui.BiasAlignment(0.0F, -1.0F);
    public static final androidx.compose.ui.BiasAlignment TOP_RIGHT = new androidx.compose.ui.BiasAlignment(1.0F, -1.0F);
    public static final androidx.compose.ui.BiasAlignment CENTER_LEFT = new androidx.compose.ui.BiasAlignment(-1.0F, 0.0F);
    public static final androidx.compose.ui.BiasAlignment CENTER = new androidx.compose.ui.BiasAlignment(0.0F, 0.0F);
    public static final androidx.compose.ui.BiasAlignment CENTER_RIGHT = new androidx.compose.ui.BiasAlignment(1.0F, 0.0F);
    public static final androidx.compose.ui.BiasAlignment BOTTOM_LEFT = new androidx.compose.ui.BiasAlignment(-1.0F, 1.0F);
    public static final androidx.compose.ui.BiasAlignment BOTTOM_CENTER = new androidx.compose.ui.BiasAlignment(0.0F, 1.0F);
    public static final androidx.compose.ui.BiasAlignment BOTTOM_RIGHT = new androidx.compose.ui.BiasAlignment(1.0F, 1.0F);
    public static final nd0 LEFT_EDGE = new nd0(-1.0F);
    public static final nd0 NO_EDGE = new nd0(0.0F);
    public static final nd0 RIGHT_EDGE = new nd0(1.0F);
    public static final md0 TOP_EDGE = new md0(-1.0F);
    public static final md0 NO_VERTICAL_EDGE = new md0(0.0F);
    public static final md0 BOTTOM_EDGE = new md0(1.0F);
    public static final ReceiptLayout SIXTH_PHASE = new ReceiptLayout((byte) 6);
    public static final ReceiptLayout SEVENTH_PHASE = new ReceiptLayout((byte) 7);
    public static final r7 DEFAULT_PROVIDER = new r7((byte) 11);
    public static final Function2 ROUTE_ONE = new pw1((byte) 1);
    public static final Function2 ROUTE_TWO = new pw1((byte) 2);
    public static final Function2 ROUTE_THREE = new pw1((byte) 3);
    public static final Function2 ROUTE_FOUR = new pw1((byte) 4);
    public static final y2 ROUTE_EIGHT = new y2((byte) 8);
    public static final kf SIZE_ZERO = new kf(0);
    public static final kf SIZE_ONE = new kf(1);
    public static final kf SIZE_TWO = new kf(2);
    public static final ReceiptLayout NINTH_PHASE = new ReceiptLayout((byte) 9);
    public static final ReceiptLayout TENTH_PHASE = new ReceiptLayout((byte) 10);
    public static final ReceiptLayout ELEVENTH_PHASE = new ReceiptLayout((byte) 11);
    public static final ReceiptLayout TWELFTH_PHASE = new ReceiptLayout((byte) 12);
    public static final ReceiptLayout THIRTEENTH_PHASE = new ReceiptLayout((byte) 13);
    public static final ReceiptLayout FOURTEENTH_PHASE = new ReceiptLayout((byte) 14);
    public static final ReceiptLayout FIFTEENTH_PHASE = new ReceiptLayout((byte) 15);
    public static final ReceiptLayout SIXTEENTH_PHASE = new ReceiptLayout((byte) 16);
    public static final ReceiptLayout SEVENTEENTH_PHASE = new ReceiptLayout((byte) 17);
    public static final ReceiptLayout EIGHTEENTH_PHASE = new ReceiptLayout((byte) 18);
    public static final ReceiptLayout NINETEENTH_PHASE = new ReceiptLayout((byte) 19);
    public static final ReceiptLayout TWENTIETH_PHASE = new ReceiptLayout((byte) 20);
    public static final ReceiptLayout TWENTY_FIRST_PHASE = new ReceiptLayout((byte) 21);
    public static final ReceiptLayout TWENTY_SECOND_PHASE = new ReceiptLayout((byte) 22);
    public static final ReceiptLayout TWENTY_THIRD_PHASE = new ReceiptLayout((byte) 23);
    public static final ReceiptLayout TWENTY_FOURTH_PHASE = new ReceiptLayout((byte) 24);
    public static final bo8 DEFAULT_CONVERSION = new bo8((byte) 1);
    public static final ReceiptLayout TWENTY_SEVENTH_PHASE = new ReceiptLayout((byte) 27);
    public static final ReceiptLayout TWENTY_NINTH_PHASE = new ReceiptLayout((byte) 29);
    /**
     * Discriminator read by every switch in this class. Tags not listed in a switch fall to its
     * default branch.
     */
    public final byte tag;

    public ReceiptLayout(byte t) {
        tag = t;
    }

    /**
     * Every entry is cast to TextElement, so a block may only hold text elements. The result is
     * the plain sum of their heights, with no spacing between them.
     */
    public static int sumBlockHeights(List elements, int blockWidth, int dpi, boolean document) {
        int height = 0;
        for (TextElement element : (List<TextElement>) elements) {
            height += measureElementHeight(element, blockWidth, dpi, document);
        }
        return height;
    }

    // Splits the available width between the columns by weight, leaving a text-sized gap between them.
    public static ArrayList<Integer> columnWidths(BlockSection table, int width, int dpi, boolean document) {
        // The number of blocks (rows) sets the column count, so there is one gap fewer than there
        // are blocks.
        int columnCount = ((ArrayList<?>) table.getRows()).size();
        List weights = table.getColumnWeights();
        float totalWeight = ho1.R0(weights);
        // Example: width 500, three blocks and a gap of 20 leave 460 to share. Each width is
        // truncated to an int, so the widths can add up to slightly less than available.
        int available = width - (columnCount - 1) * scaledTextSize(PrintElement$TextStyle.Normal, dpi, document);
        ArrayList<Integer> widths = new ArrayList<>(io1.T(weights, 10));
        Iterator iterator = weights.iterator();
        while (iterator.hasNext()) {
            widths.add(Integer.valueOf((int) (available * ((Number) iterator.next()).floatValue() / totalWeight)));
        }
        return widths;
    }

    /**
     * Draws one element with its top at y and returns the height it used. For every element kind,
     * this must return the same height that measureElementHeight reports, because renderPage sizes
     * the bitmap from those measurements before drawing.
     */
    public static float drawElement(Canvas canvas, PrintElement element, float y, float x, float width, int dpi, boolean document) {
        switch (PrintElementKinds.ordinalOf(element)) {
            case 0: {
                TextElement e = (TextElement) element;
                Paint paint = createPaint(e.getStyle(), dpi, e.isMono(), document);
                List<String> lines = wrapText(e.getContent(), paint, width);

                Paint.FontMetrics fm = paint.getFontMetrics();
                // The extra 2 px per line also appears in measureElementHeight. Change both or
                // neither.
                int lineH = lineHeight(fm) + 2;

                for (String line : lines) {
                    float lineX = x;
                    float tw = paint.measureText(line);
                    PrintElement$Alignment alignment = e.getAlignment();
                    switch (alignment) {
                        case Left:
                            lineX = x;
                            break;
                        case Center:
                            lineX = x + (width - tw) / 2;
                            break;
                        case Right:
                            lineX = x + width - tw;
                            break;
                        default:
                            kt.r();
                            return 0.0F;
                    }
                    // Font ascent is negative, so y - ascent moves the baseline down from the top
                    // of the line.
                    canvas.drawText(line, lineX, y - fm.ascent, paint);
                    y += lineH;
                }
                // Empty content still wraps to one empty line, so it takes one line of height.
                return lineH * lines.size();
            }
            case 1: {
                TextRow row = (TextRow) element;
                Paint leftPaint = createPaint(row.getLeftStyle(), dpi, row.isMono(), document);
                Paint rightPaint = createPaint(row.getRightStyle(), dpi, row.isMono(), document);

                Paint.FontMetrics leftFm = leftPaint.getFontMetrics();
                Paint.FontMetrics rightFm = rightPaint.getFontMetrics();
                int rowH = Math.max(lineHeight(leftFm), lineHeight(rightFm)) + 2;

                float rightW = rightPaint.measureText(row.getRight());
                float space = leftPaint.measureText(" ");
                // Only the left text is shortened. The right text is always drawn at full width
                // and stays flush right.
                float maxLeftW = width - rightW - space;
                String left = row.getLeft();
                // Shorten the left text with an ellipsis until it fits beside the right text
                if (leftPaint.measureText(left) > maxLeftW) {
                    while (left.length() > 0 && leftPaint.measureText(left + "\u2026") > maxLeftW) {
                        left = fta.U(left);
                    }
                    // If not even the ellipsis alone fits, the ellipsis is still drawn.
                    left = left + "\u2026";
                }
                canvas.drawText(left, x, y - leftFm.ascent, leftPaint);
                canvas.drawText(row.getRight(), x + width - rightW, y - rightFm.ascent, rightPaint);
                return rowH;
            }
            case 2: {
                PrintImage img = (PrintImage) element;
                Bitmap bmp = android.graphics.BitmapFactory.decodeByteArray(img.getImageData(), 0, img.getImageData().length);
                if (bmp != null) {
                    // Images are never scaled up and are at most half the width, capped at 280 px.
                    // For example, width 576 gives a cap of 280, so a 560 px bitmap is drawn at
                    // scale 0.5.
                    int maxImgWidth = Math.min((int) (width * 0.5f), 280);
                    float scaleFactor = Math.min(1f, (float) maxImgWidth / bmp.getWidth());
                    int dw = (int) (bmp.getWidth() * scaleFactor);
                    int dh = (int) (bmp.getHeight() * scaleFactor);
                    float dx;
                    PrintElement$Alignment alignment = img.getAlignment();
                    switch (alignment) {
                        case Left:
                            dx = x;
                            break;
                        case Center:
                            dx = x + (width - dw) / 2;
                            break;
                        case Right:
                            dx = x + width - dw;
                            break;
                        default:
                            kt.r();
                            return 0.0F;
                    }
                    // The bitmap is stretched into the scaled rectangle, and the returned height
                    // is the truncated dh.
                    canvas.drawBitmap(bmp, null, new Rect((int) dx, (int) y, (int) dx + dw, (int) y + dh), null);
                    return dh;
                }
                // Bytes that do not decode take no height here and none in measureElementHeight.
                return 0;
            }
            case 3: {
                Columns t = (Columns) element;
                Paint headerPaint = createPaint(t.getHeaderStyle(), dpi, true, document);
                Paint bodyPaint = createPaint(t.getBodyStyle(), dpi, true, document);
                Paint.FontMetrics headerFm = headerPaint.getFontMetrics();
                Paint.FontMetrics bodyFm = bodyPaint.getFontMetrics();

                float curY = y;
                int cc = t.getColumnCount();
                // No columns means no header and no rows, which matches the 0 that
                // measureElementHeight returns.
                if (cc == 0) {
                    return 0;
                }

                List<Float> weights = t.getResolvedColumnWeights();
                float totalWeight = ho1.R0(weights);

                Collection<String> headers = t.getHeaders();
                if (headers != null && !headers.isEmpty()) {
                    float cx = x;
                    int col = 0;
                    for (String h : t.getHeaders()) {
                        // Header cells are indexed into the weights one by one. Cells are not
                        // clipped, so long text runs into the next column.
                        float cw = (weights.get(col) * width) / totalWeight;
                        canvas.drawText(h, cx, curY - headerFm.ascent, headerPaint);
                        cx += cw;
                        col++;
                    }
                    curY += lineHeight(headerFm) + 2;
                }

                for (List<String> row : t.getRows()) {
                    float cx = x;
                    int ci = 0;
                    for (String cell : row) {
                        // Extra cells beyond the weight list are dropped rather than drawn.
                        if (ci >= weights.size()) break;
                        float cw = (weights.get(ci) * width) / totalWeight;
                        canvas.drawText(cell, cx, curY - bodyFm.ascent, bodyPaint);
                        cx += cw;
                        ci++;
                    }
                    curY += lineHeight(bodyFm) + 2;
                }

                return curY - y;
            }
            case 4: {
                BlockSection table = (BlockSection) element;
                if (((ArrayList<?>) table.getRows()).isEmpty()) return 0;

                // Side-by-side layout is used only in document mode with more than one block.
                // Receipts always stack blocks vertically.
                boolean isMultiColumn = document && ((ArrayList<?>) table.getRows()).size() > 1;
                if (isMultiColumn) {
                    // Blocks are laid out side by side; the tallest one decides the height
                    ArrayList<Integer> widths = columnWidths(table, (int) width, dpi, document);
                    int gap = scaledTextSize(PrintElement$TextStyle.Normal, dpi, document);
                    int col = 0;
                    float maxHeight = 0.0F;
                    for (List<TextElement> column : (ArrayList<List<TextElement>>) table.getRows()) {
                        float colY = y;
                        for (TextElement child : column) {
                            // Each child gets its own column width, not the full width.
                            colY += drawElement(canvas, child, colY, x, widths.get(col).intValue(), dpi, document);
                        }
                        maxHeight = Math.max(maxHeight, colY - y);
                        // The x parameter is reused as the running column start.
                        x += (float) (widths.get(col).intValue() + gap);
                        col++;
                    }
                    return maxHeight;
                }
                float curY = y;
                List<List<TextElement>> rows = table.getRows();
                for (int i = 0; i < rows.size(); i++) {
                    // The gap goes only between blocks, never before the first one. This matches
                    // the (n - 1) * gap term in measureElementHeight.
                    if (i > 0) curY += scaledTextSize(PrintElement$TextStyle.Normal, dpi, document) + 2;
                    for (TextElement child : rows.get(i)) {
                        curY += drawElement(canvas, child, curY, x, width, dpi, document);
                    }
                }
                return curY - y;
            }
            case 5: {
                // The line sits in the middle of a fixed 8 px band.
                float lineY = y + 4;
                Paint dp = new Paint();
                dp.setColor(Color.BLACK);
                dp.setAntiAlias(false);
                dp.setStyle(Paint.Style.STROKE);
                dp.setStrokeWidth(2f);
                PrintElement$DividerStyle style = ((DividerElement) element).getStyle();
                switch (style) {
                    case Dashed:
                        dp.setPathEffect(new DashPathEffect(new float[]{8f, 4f}, 0));
                        canvas.drawLine(x, lineY, x + width, lineY, dp);
                        break;
                    case Double:
                        // The two strokes are 4 px apart and stay within the 8 px band.
                        canvas.drawLine(x, lineY - 2, x + width, lineY - 2, dp);
                        canvas.drawLine(x, lineY + 2, x + width, lineY + 2, dp);
                        break;
                    case Solid:
                        canvas.drawLine(x, lineY, x + width, lineY, dp);
                        break;
                    default:
                        kt.r();
                        return 0.0F;
                }
                // This fixed 8 must equal the divider height in measureElementHeight.
                return 8;
            }
            case 6: {
                SpacerItem spacerItem = (SpacerItem) element;
                // Spacer lines use the Normal text size plus 2, not font metrics. A spacer of 3 at
                // 28 px text is therefore 90 px tall.
                int h = scaledTextSize(PrintElement$TextStyle.Normal, dpi, document) + 2;
                return h * spacerItem.getLines();
            }
            case 7: {
                BarcodeBlock barcodeBlock = (BarcodeBlock) element;
                // Render DataMatrix barcode: draw black squares for each module
                int maxCellW = (int) (width * 0.3f);
                if (barcodeBlock.getMaxWidth() != null) {
                    maxCellW = Math.min(maxCellW, barcodeBlock.getMaxWidth());
                }
                EncodeHintType hintType = EncodeHintType.DATA_MATRIX_SHAPE;
                SymbolShapeHint shapeHint = SymbolShapeHint.FORCE_SQUARE;
                Map<EncodeHintType, SymbolShapeHint> squareHint = Collections.singletonMap(hintType, shapeHint);
                CodeMatrix matrix = SharedHelpers.encode(barcodeBlock.getData(), BarcodeFormat.DATA_MATRIX, squareHint);
                // Integer division keeps modules whole pixels. Example: width 576 gives 172; an
                // 18-module matrix gives cell size 9 and a 162 px code. If the limit is narrower
                // than the matrix, the cell size is 0 and nothing visible is drawn.
                int cellSize = maxCellW / matrix.width();
                int barcodeW = matrix.width() * cellSize;
                int barcodeH = matrix.height() * cellSize;
                float startX = x;
                PrintElement$Alignment alignment = barcodeBlock.getAlignment();
                switch (alignment) {
                    case Left:
                        startX = x;
                        break;
                    case Center:
                        startX = x + (width - barcodeW) / 2;
                        break;
                    case Right:
                        startX = x + width - barcodeW;
                        break;
                    default:
                        kt.r();
                        return 0.0F;
                }
                Paint barcodePaint = new Paint();
                barcodePaint.setColor(Color.BLACK);
                for (int row = 0; row < matrix.height(); row++) {
                    for (int col = 0; col < matrix.width(); col++) {
                        if (matrix.get(col, row)) {
                            canvas.drawRect(
                                    startX + col * cellSize,
                                    y + row * cellSize,
                                    startX + (col + 1) * cellSize,
                                    y + (row + 1) * cellSize,
                                    barcodePaint);
                        }
                    }
                }
                // The 2 px margin below the code also appears in measureElementHeight.
                return barcodeH + 2;
            }
            case 8: {
                return 0;
            }
            default:
                kt.r();
                return 0.0F;
        }
    }

    /**
     * Converts points to device pixels. Example: 10 pt at 203 dpi is 2030 / 72 = 28.19, which
     * truncates to 28.
     */
    public static int scaledTextSize(PrintElement$TextStyle style, int dpi, boolean document) {
        float pt_size = document ? style.getDocumentPt() : style.getReceiptPt();
        return (int) (pt_size * dpi / 72f);
    }

    /**
     * Ascent is negative, so this adds its magnitude. The result is truncated toward zero.
     */
    public static int lineHeight(Paint.FontMetrics fm) {
        return (int) (fm.descent - fm.ascent + fm.leading);
    }

    /**
     * Computes the height drawElement will use, without drawing. Every branch must stay in step
     * with the matching branch there.
     */
    public static int measureElementHeight(PrintElement element, int width, int dpi, boolean document) {
        switch (PrintElementKinds.ordinalOf(element)) {
            case 0: {
                TextElement text = (TextElement) element;
                Paint paint = createPaint(text.getStyle(), dpi, text.isMono(), document);
                List<String> lines = wrapText(text.getContent(), paint, width);
                Paint.FontMetrics fm = paint.getFontMetrics();
                int lineH = lineHeight(fm) + 2;
                return lines.size() * lineH;
            }
            case 1: {
                TextRow row = (TextRow) element;
                Paint leftPaint = createPaint(row.getLeftStyle(), dpi, row.isMono(), document);
                Paint rightPaint = createPaint(row.getRightStyle(), dpi, row.isMono(), document);
                Paint.FontMetrics leftFm = leftPaint.getFontMetrics();
                Paint.FontMetrics rightFm = rightPaint.getFontMetrics();
                int leftH = lineHeight(leftFm);
                return Math.max(leftH, lineHeight(rightFm)) + 2;
            }
            case 2: {
                PrintImage img = (PrintImage) element;
                Bitmap bmp = BitmapFactory.decodeByteArray(img.getImageData(), 0, img.getImageData().length);
                if (bmp != null) {
                    // Repeats the image scale rule from drawElement: at most half the width,
                    // capped at 280 px, never scaled up.
                    float scaleFactor = Math.min(1.0F, (float) Math.min((int) (0.5F * width), 280) / bmp.getWidth());
                    return (int) (bmp.getHeight() * scaleFactor);
                }
                return 0;
            }
            case 3: {
                Columns t = (Columns) element;
                if (t.getColumnCount() != 0) {
                    Paint bodyPaint = createPaint(t.getBodyStyle(), dpi, true, document);
                    Paint headerPaint = createPaint(t.getHeaderStyle(), dpi, true, document);
                    Paint.FontMetrics bodyFm = bodyPaint.getFontMetrics();
                    Paint.FontMetrics headerFm = headerPaint.getFontMetrics();
                    int headerH = 0;
                    Collection<String> headers = t.getHeaders();
                    if (headers != null && !headers.isEmpty()) {
                        headerH = lineHeight(headerFm) + 2;
                    }
                    int rowH = lineHeight(bodyFm) + 2;
                    // The header line is counted only when headers are non-null and non-empty, the
                    // same test used when drawing.
                    return t.getRows().size() * rowH + headerH;
                }
                return 0;
            }
            case 4: {
                BlockSection table = (BlockSection) element;
                if (((ArrayList<?>) table.getRows()).isEmpty()) return 0;

                if (document && ((ArrayList<?>) table.getRows()).size() > 1) {
                    ArrayList<Integer> widths = columnWidths(table, width, dpi, document);
                    g35 indices = (g35) e3c.t(table.getRows()).iterator();
                    if (indices.hasNext()) {
                        int first = indices.nextInt();
                        int maxHeight = sumBlockHeights((List) ((ArrayList<?>) table.getRows()).get(first),
                                widths.get(first).intValue(), dpi, document);
                        while (indices.hasNext()) {
                            int next = indices.nextInt();
                            int blockHeight = sumBlockHeights((List) ((ArrayList<?>) table.getRows()).get(next),
                                    widths.get(next).intValue(), dpi, document);
                            if (maxHeight < blockHeight) {
                                maxHeight = blockHeight;
                            }
                        }
                        return maxHeight;
                    }
                    kt.v();
                    return 0;
                }
                int gap = scaledTextSize(PrintElement$TextStyle.Normal, dpi, document) + 2;
                int height = 0;
                for (List block : (ArrayList<List>) table.getRows()) {
                    height += sumBlockHeights(block, width, dpi, document);
                }
                // Example: three stacked blocks of 100, 50 and 80 with a 30 px gap give 230 + 2 *
                // 30 = 290.
                return (((ArrayList<?>) table.getRows()).size() - 1) * gap + height;
            }
            case 5:
                return 8;
            case 6: {
                SpacerItem spacerItem = (SpacerItem) element;
                return (scaledTextSize(PrintElement$TextStyle.Normal, dpi, document) + 2) * spacerItem.getLines();
            }
            case 7: {
                BarcodeBlock barcodeBlock = (BarcodeBlock) element;
                int maxCellW = (int) (0.3F * width);
                int size = barcodeBlock.getMaxWidth() != null ? Math.min(maxCellW, barcodeBlock.getMaxWidth().intValue()) : maxCellW;
                Map<EncodeHintType, SymbolShapeHint> squareHint =
                        Collections.singletonMap(EncodeHintType.DATA_MATRIX_SHAPE, SymbolShapeHint.FORCE_SQUARE);
                CodeMatrix matrix = SharedHelpers.encode(barcodeBlock.getData(), BarcodeFormat.DATA_MATRIX, squareHint);
                // The barcode is encoded again here just to learn the module count. The data and
                // hint must match drawElement so the heights agree.
                int cellSize = size / matrix.width();
                return matrix.height() * cellSize + 2;
            }
            case 8:
                return 0;
            default:
                kt.r();
                return 0;
        }
    }

    /**
     * The Typeface fields must be assigned before any paint is made. A null one goes to o55.h0
     * with the field's name and does not return a paint.
     */
    public static Paint createPaint(PrintElement$TextStyle style, int dpi, boolean mono, boolean document) {
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        paint.setTextSize(scaledTextSize(style, dpi, document));
        Typeface typeface;
        // Columns always request mono. Other text uses the element's own mono flag.
        if (mono) {
            if (style.isBold()) {
                typeface = robotoMonoBold;
                if (typeface == null) {
                    o55.h0("robotoMonoBold");
                    throw null;
                }
            } else {
                typeface = robotoMonoRegular;
                if (typeface == null) {
                    o55.h0("robotoMonoRegular");
                    throw null;
                }
            }
        } else if (style.isBold()) {
            typeface = robotoBold;
            if (typeface == null) {
                o55.h0("robotoBold");
                throw null;
            }
        } else {
            typeface = robotoRegular;
            if (typeface == null) {
                o55.h0("robotoRegular");
                throw null;
            }
        }
        paint.setTypeface(typeface);
        return paint;
    }

    /**
     * Rebuilds typed preferences from the stored proto, one entry per value case. Any failure,
     * checked or not, is rethrown unchecked.
     */
    public static xw6 loadPreferences(FileInputStream input) {
        try {
            bn8 prefs = xm8.u(input);
            um8[] pairs = new um8[0];
            xw6 mutablePreferences = new xw6(false);
            um8[] pairsCopy = Arrays.copyOf(pairs, 0);
            mutablePreferences.b();
            if (pairsCopy.length > 0) {
                um8 pair = pairsCopy[0];
                throw null;
            }
            Map preferencesMap = prefs.m();
            for (Map.Entry preference : (Set<Map.Entry>) preferencesMap.entrySet()) {
                String prefName = (String) preference.getKey();
                fn8 prefValue = (fn8) preference.getValue();
                PreferencesProto$Value$ValueCase valueCase = prefValue.v();
                // A missing case or an unset value aborts the whole read with m92, so partial maps
                // are never returned.
                switch (valueCase == null ? -1
                        : vm8.$SwitchMap$androidx$datastore$preferences$PreferencesProto$Value$ValueCase[valueCase.ordinal()]) {
                    case -1:
                        throw new m92("Value case is null.", null);
                    case 1:
                        mutablePreferences.f(new tm8(prefName), prefValue.m());
                        continue;
                    case 2:
                        mutablePreferences.f(new tm8(prefName), prefValue.q());
                        continue;
                    case 3:
                        mutablePreferences.f(new tm8(prefName), prefValue.p());
                        continue;
                    case 4:
                        mutablePreferences.f(new tm8(prefName), prefValue.r());
                        continue;
                    case 5:
                        mutablePreferences.f(new tm8(prefName), prefValue.s());
                        continue;
                    case 6:
                        mutablePreferences.f(new tm8(prefName), prefValue.t());
                        continue;
                    case 7: {
                        tm8 key = new tm8(prefName);
                        n45 strings = prefValue.u().o();
                        mutablePreferences.f(key, ho1.d1(strings));
                        continue;
                    }
                    case 8:
                        mutablePreferences.f(new tm8(prefName), prefValue.n().m());
                        continue;
                    case 9:
                        throw new m92("Value not set.", null);
                    default:
                        kt.r();
                        return null;
                }
            }
            // The collected entries are copied into an insertion-ordered map before being wrapped.
            Map values = mutablePreferences.a();
            LinkedHashMap copy = new LinkedHashMap<>(values);
            return new xw6(copy, true);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null for an empty element list. Otherwise it measures every element first, allocates
     * a bitmap of exactly that height, and then draws.
     */
    public static wh renderPage(List elements, int width, int dpi, boolean document) {
        if (elements.isEmpty()) return null;

        // Receipts get a 12 px margin on every side, and documents get none. For example, width
        // 576 leaves 552 for content.
        int padding = document ? 0 : 12;
        int contentWidth = width - padding * 2;

        // Measure height
        int totalHeight = padding * 2;
        for (PrintElement element : (List<PrintElement>) elements) {
            // Each element adds 2 px, including the last, so the bitmap ends with a 2 px strip
            // below the final element.
            totalHeight = measureElementHeight(element, contentWidth, dpi, document) + totalHeight + 2;
        }
        // Keeps the bitmap height at least 1 px.
        totalHeight = Math.max(totalHeight, 1);

        // Render to bitmap
        wh image = dg6.f(width, totalHeight, 0, 28);
        hd imageCanvas = n12.b(image);

        // Background
        vi bgPaint = ef.o();
        bgPaint.f(po1.e);
        bgPaint.n(0);
        imageCanvas.k(0.0F, 0.0F, width, totalHeight, bgPaint);
        Canvas canvas = imageCanvas.a;

        // Draw elements
        float x = padding;
        // Drawing starts inside the top-left padding, at the same offset on both axes.
        float y = x;
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            float height = drawElement(canvas, (PrintElement) iterator.next(), y, x, contentWidth, dpi, document);
            // This spacing must match the + 2 used per element when measuring totalHeight.
            y = y + height + 2.0F; // 2px spacing between elements
        }
        return image;
    }

    /**
     * Receipt layout at 203 dpi, with padding and receipt point sizes.
     */
    public static wh renderAt203Dpi(int width, List elements) {
        return renderPage(elements, width, 203, false);
    }

    /**
     * Greedy word wrap at maxWidth. It never returns an empty list for empty text; that case gives
     * one empty line.
     */
    public static List<String> wrapText(String text, Paint paint, float maxWidth) {
        if (text.length() == 0) return e3c.B("");
        ArrayList<String> lines = new ArrayList<>();
        StringBuilder currentLine = new StringBuilder();
        List<String> words = (List<String>) fta.y0(text, new String[]{" "}, 0, 6);

        for (String word : words) {
            String test = currentLine.length() == 0 ? word : currentLine + " " + word;
            if (paint.measureText(test) <= maxWidth) {
                currentLine = new StringBuilder(test);
            } else {
                if (currentLine.length() > 0) {
                    lines.add(currentLine.toString());
                    currentLine = new StringBuilder();
                }
                // If single word exceeds width, break it
                if (paint.measureText(word) > maxWidth) {
                    for (char c : word.toCharArray()) {
                        // A character is always placed on a line even if it alone is wider than
                        // maxWidth, so the loop cannot stall.
                        if (currentLine.length() > 0 && paint.measureText("" + currentLine + c) > maxWidth) {
                            lines.add(currentLine.toString());
                            currentLine = new StringBuilder();
                        }
                        currentLine.append(c);
                    }
                } else {
                    // The leftover piece of a broken word stays in currentLine, so the following
                    // word may join it on the same line.
                    currentLine = new StringBuilder(word);
                }
            }
        }
        if (currentLine.length() > 0) {
            lines.add(currentLine.toString());
        }
        return lines;
    }

    /**
     * Writes each preference as a typed proto value. Output is written only after every entry
     * converts.
     */
    public static void writePreferences(Object value, in0 output) throws IOException {
        Map preferences = ((xw6) value).a();
        zm8 builder = bn8.o();

        for (Map.Entry entry : (Set<Map.Entry>) preferences.entrySet()) {
            tm8 key = (tm8) entry.getKey();
            Object prefMetadata = entry.getValue();
            String prefName = key.a;
            fn8 protoValue;
            if (prefMetadata instanceof Boolean) {
                en8 valueBuilder = fn8.w();
                valueBuilder.e((Boolean) prefMetadata);
                protoValue = (fn8) valueBuilder.a();
            } else if (prefMetadata instanceof Float) {
                en8 valueBuilder = fn8.w();
                valueBuilder.h(((Number) prefMetadata).floatValue());
                protoValue = (fn8) valueBuilder.a();
            } else if (prefMetadata instanceof Double) {
                en8 valueBuilder = fn8.w();
                valueBuilder.g(((Number) prefMetadata).doubleValue());
                protoValue = (fn8) valueBuilder.a();
            } else if (prefMetadata instanceof Integer) {
                en8 valueBuilder = fn8.w();
                valueBuilder.i(((Number) prefMetadata).intValue());
                protoValue = (fn8) valueBuilder.a();
            } else if (prefMetadata instanceof Long) {
                en8 valueBuilder = fn8.w();
                valueBuilder.j(((Number) prefMetadata).longValue());
                protoValue = (fn8) valueBuilder.a();
            } else if (prefMetadata instanceof String) {
                en8 valueBuilder = fn8.w();
                valueBuilder.k((String) prefMetadata);
                protoValue = (fn8) valueBuilder.a();
            } else if (prefMetadata instanceof Set) {
                en8 valueBuilder = fn8.w();
                cn8 stringSetBuilder = dn8.p();
                stringSetBuilder.e((Iterable) (Set) prefMetadata);
                valueBuilder.l(stringSetBuilder);
                protoValue = (fn8) valueBuilder.a();
            } else {
                // An unsupported value type goes to kt.o and returns before anything is written to
                // output.
                if (!(prefMetadata instanceof byte[])) {
                    kt.o("PreferencesSerializer does not support type: ".concat(prefMetadata.getClass().getName()));
                    return;
                }
                en8 valueBuilder = fn8.w();
                valueBuilder.f(pp0.c((byte[]) prefMetadata));
                protoValue = (fn8) valueBuilder.a();
            }

            // Entries are added in the map's iteration order.
            builder.e(prefName, protoValue);
        }

        ((bn8) builder.a()).b(output);
    }

    /**
     * Tag 24 builds a wj8 config; every other tag builds an s59. The configure callback runs after
     * the defaults are set, so it can override them.
     */
    @Override
    public final Object G(Function1 configure) {
        switch (tag) {
            case 24: {
                ux1 defaults = tc3.b;
                // Default timeout of 30 seconds.
                long timeout = cl6.e0(30, DurationUnit.SECONDS);
                wj8 config = new wj8();
                config.g = "public";
                config.h = DEFAULT_CONVERSION;
                config.i = false;
                config.j = timeout;
                configure.invoke(config);
                return config;
            }
            default: {
                s59 config = new s59();
                configure.invoke(config);
                return config;
            }
        }
    }

    public final Modifier a(Modifier modifier, androidx.compose.ui.BiasAlignment alignment) {
        return modifier.E(new bi0(alignment, false));
    }

    public final Modifier g() {
        return new bi0(CENTER, true);
    }

    @Override
    public final String getKey_2() {
        switch (tag) {
            case 24:
                return "rest";
            default:
                return "realtime";
        }
    }

    /**
     * Installs the handler into a client pipeline chosen by tag. Tags 1 to 4 use client.d; all
     * others use client.e.
     */
    @Override
    public final void n0(um4 client, wza handler) {
        try {
            switch (tag) {
                case 1: {
                    Function2 function = (Function2) handler;
                    client.g.g(lo4.h, new v9(function, null, (byte) 0));
                    return;
                }
                case 2: {
                    Function3 function = (Function3) handler;
                    // A new phase object is created on each call, while tag 3 reuses the shared
                    // AFTER_RENDER_PHASE.
                    i8 phase = new i8("AfterRender", (byte) 20);
                    kd8 pipeline = client.d;
                    pipeline.f(lo4.l, phase);
                    pipeline.g(phase, new w9(function, null, (byte) 0));
                    return;
                }
                case 3: {
                    Function3 function = (Function3) handler;
                    kd8 pipeline = client.d;
                    i8 reference = lo4.l;
                    i8 phase = AFTER_RENDER_PHASE;
                    pipeline.f(reference, phase);
                    pipeline.g(phase, new x9(function, null, (byte) 0));
                    return;
                }
                case 4: {
                    Function3 function = (Function3) handler;
                    i8 phase = new i8("ObservableContent", (byte) 20);
                    kd8 pipeline = client.d;
                    pipeline.f(lo4.l, phase);
                    pipeline.g(phase, new y9(function, null, (byte) 0));
                    return;
                }
                default: {
                    Function3 function = (Function3) handler;
                    i8 phase = new i8("BeforeReceive", (byte) 20);
                    kd8 pipeline = client.e;
                    i8 reference = lo4.n;
                    // Insert the phase right before the reference phase unless it is already registered
                    if (!pipeline.e(phase)) {
                        // The reference phase must already be in the pipeline. Otherwise this
                        // fails with f65 instead of appending.
                        int index = pipeline.c(reference);
                        if (index == -1) {
                            throw new f65("Phase " + reference + " was not registered for this pipeline");
                        }
                        pipeline.a.add(index, new ub8(phase, new od8()));
                    }
                    pipeline.g(phase, new x9(function, null, (byte) 1));
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The config must be the type G produced for the same tag: wj8 for tag 24, s59 otherwise. A
     * mismatch fails the cast.
     */
    @Override
    public final cg6 o(dxa client, Object config) {
        switch (tag) {
            case 24: {
                wj8 restConfig = (wj8) config;
                return new bk8(client, restConfig);
            }
            default: {
                s59 realtimeConfig = (s59) config;
                return new n69(client, realtimeConfig);
            }
        }
    }

    @Override
    public final String toString() {
        switch (tag) {
            case 21:
                return "NeverEqualPolicy";
            default:
                return super.toString();
        }
    }

    /**
     * Always reports the two values as unequal, whatever they are.
     */
    @Override
    public final boolean w(Object first, Object second) {
        return false;
    }

    /**
     * Tag 24 adds nothing to the builder. Other tags register an r59 built from their s59 config.
     */
    @Override
    public final void y(exa builder, Object config) {
        switch (tag) {
            case 24:
                return;
            default: {
                s59 realtimeConfig = (s59) config;
                r59 setup = new r59(realtimeConfig, (byte) 0);
                builder.k.add(setup);
                return;
            }
        }
    }

    /**
     * Rethrows any Throwable without declaring it. The RuntimeException return type only lets
     * callers write "throw sneakyThrow(...)"; this method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
