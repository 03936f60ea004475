/*
 * Renders lists of PrintElement values into a receipt or document page bitmap in two passes.
 * renderPage first sizes the bitmap by summing measureElementHeight for each element, then fills
 * it with white, then draws each element with drawElement, moving down by the returned height plus
 * 2 px. Both passes rely on the same helpers (scaledTextSize, lineHeight, createPaint, wrapText,
 * columnWidths), so they agree only while their per-kind branches stay in step. createPaint needs
 * the four static Typeface fields to be assigned first. The tagged instances also act as Supabase
 * plugin providers, HTTP client hooks and a never-equal snapshot policy, and DataStore preferences
 * are read from and written to a protobuf map.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.datastore.preferences.PreferencesProto;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import com.sydelio.hardware.print.model.PrintElement;
import androidx.datastore.preferences.PreferencesMapCompat;
import androidx.datastore.preferences.core.MutablePreferences;

import java.io.FileInputStream;
import java.io.OutputStream;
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

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.collections.IntIterator;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.protobuf.ByteString;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.DataMatrixWriter;
import io.github.jan.supabase.SupabaseClient;
import io.github.jan.supabase.SupabaseClientBuilder;
import io.github.jan.supabase.plugins.SupabasePlugin;
import io.github.jan.supabase.plugins.SupabasePluginProvider;
import io.github.jan.supabase.postgrest.Postgrest;
import io.github.jan.supabase.postgrest.PropertyConversionMethod;
import io.github.jan.supabase.realtime.Realtime;
import io.ktor.client.HttpClient;
import io.ktor.client.plugins.AfterReceiveHook;
import io.ktor.client.plugins.AfterRenderHook;
import io.ktor.client.plugins.ReceiveError;
import io.ktor.client.plugins.api.ClientHook;
import io.ktor.client.request.HttpRequestPipeline;
import io.ktor.util.pipeline.PipelinePhase;

public final class ReceiptLayout implements BoxScope, ClientHook, SupabasePluginProvider, SnapshotMutationPolicy, CoroutineContext.Key {
    /**
     * Mutable static fonts that hold null until some caller assigns them. createPaint chooses
     * among these four by the mono flag and the style's bold flag, so text drawing or measuring
     * before they are set throws.
     */
    public static Typeface robotoRegular;
    public static Typeface robotoBold;
    public static Typeface robotoMonoRegular;
    public static Typeface robotoMonoBold;
    /**
     * Each constant differs only in its tag byte. Its behaviour comes entirely from the tag
     * branches in createConfig, getKey, install, create, toString and setup.
     */
    public static final ReceiptLayout FIRST_PHASE = new ReceiptLayout((byte) 1);
    public static final ReceiptLayout SECOND_PHASE = new ReceiptLayout((byte) 2);
    public static final ReceiptLayout THIRD_PHASE = new ReceiptLayout((byte) 3);
    /**
     * One shared phase object that install uses for tag 3. Tag 2 builds its own PipelinePhase with
     * the same name on each call instead.
     */
    public static final PipelinePhase AFTER_RENDER_PHASE = new PipelinePhase("AfterRender");
    public static final ReceiptLayout FOURTH_PHASE = new ReceiptLayout((byte) 4);
    /**
     * Compose bias alignments on both axes. A bias of -1 is the start or top edge, 0 is the
     * center, and 1 is the end or bottom edge.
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
    /**
     * Horizontal-only biases, with the same -1, 0 and 1 meaning as the two-axis constants above.
     */
    public static final androidx.compose.ui.BiasAlignment.Horizontal LEFT_EDGE = new androidx.compose.ui.BiasAlignment.Horizontal(-1.0F);
    public static final androidx.compose.ui.BiasAlignment.Horizontal NO_EDGE = new androidx.compose.ui.BiasAlignment.Horizontal(0.0F);
    public static final androidx.compose.ui.BiasAlignment.Horizontal RIGHT_EDGE = new androidx.compose.ui.BiasAlignment.Horizontal(1.0F);
    /**
     * Vertical-only biases. -1 is the top, 0 the center and 1 the bottom.
     */
    public static final androidx.compose.ui.BiasAlignment.Vertical TOP_EDGE = new androidx.compose.ui.BiasAlignment.Vertical(-1.0F);
    public static final androidx.compose.ui.BiasAlignment.Vertical NO_VERTICAL_EDGE = new androidx.compose.ui.BiasAlignment.Vertical(0.0F);
    public static final androidx.compose.ui.BiasAlignment.Vertical BOTTOM_EDGE = new androidx.compose.ui.BiasAlignment.Vertical(1.0F);
    /** The layout node's setters of the hand-lowered layouts (DispatchLambda2 cases 9 to 11): compose-ui's ComposeUiNode setters. */
    public static final kotlin.jvm.functions.Function2 SET_POLICY = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final kotlin.jvm.functions.Function2 SET_LOCALS = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final kotlin.jvm.functions.Function2 SET_KEY_HASH = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final kotlin.jvm.functions.Function2 SET_MODIFIER = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
    /** The same setters under the names ComposeSwitchLambda's cases 14 and 18 read. */
    public static final kotlin.jvm.functions.Function2 setMeasurePolicy = SET_POLICY;
    public static final kotlin.jvm.functions.Function2 setLocals = SET_LOCALS;
    public static final kotlin.jvm.functions.Function2 setKeyHash = SET_KEY_HASH;
    public static final kotlin.jvm.functions.Function2 setModifier = SET_MODIFIER;
    /** The same setters under the names TicketScreenLambda case 6 reads. */
    public static final kotlin.jvm.functions.Function2 setCompositeKeyHash = SET_KEY_HASH;
    public static final kotlin.jvm.functions.Function2 setLocalMap = SET_LOCALS;
    /** The same setters under the names ComposeLambda3's cases 3, 17 and 25 read. */
    public static final kotlin.jvm.functions.Function2 SET_MEASURE_POLICY = SET_POLICY;
    public static final kotlin.jvm.functions.Function2 SET_LOCAL_SCOPE = SET_LOCALS;
    public static final kotlin.jvm.functions.Function2 SET_COMPOSITE_KEY_HASH = SET_KEY_HASH;
    /**
     * More tagged instances. Only the tags tested in the switch methods below (1 to 4, 21 and 24)
     * change behaviour; all other tags take the default branches.
     */
    public static final ReceiptLayout SIXTH_PHASE = new ReceiptLayout((byte) 6);
    public static final ReceiptLayout SEVENTH_PHASE = new ReceiptLayout((byte) 7);
    public static final r7 DEFAULT_PROVIDER = new r7((byte) 11);
    /**
     * The ComposeUiNode setters read a fourth time under these names, in modifier, locals, policy,
     * key-hash order.
     */
    public static final Function2 ROUTE_ONE = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 ROUTE_TWO = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 ROUTE_THREE = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 ROUTE_FOUR = ComposeUiNode.Companion.getSetCompositeKeyHash();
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
    /**
     * The Postgrest library's camel-case to snake-case property conversion, held as a ready
     * default.
     */
    public static final PropertyConversionMethod DEFAULT_CONVERSION = PropertyConversionMethod.Companion.getCAMEL_CASE_TO_SNAKE_CASE();
    public static final ReceiptLayout TWENTY_SEVENTH_PHASE = new ReceiptLayout((byte) 27);
    public static final ReceiptLayout TWENTY_NINTH_PHASE = new ReceiptLayout((byte) 29);
    // The signature screen's layout (TicketComposables.ConnectionButton and TicketScreen): its box
    // scope, and the alignments of its row, column, box and panel.
    public static final ReceiptLayout BOX_SCOPE = new ReceiptLayout((byte) 5);
    /**
     * Children of the row are centered vertically, and children of the column start at the leading
     * edge.
     */
    public static final Alignment.Vertical ROW_ALIGNMENT = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal COLUMN_ALIGNMENT = Alignment.Companion.getStart();
    /** COLUMN_ALIGNMENT under the name ComposeSwitchLambda case 14 reads (declared after it: static fields start in order). */
    public static final Alignment.Horizontal columnAlignment = COLUMN_ALIGNMENT;
    /** A box's default alignment, top start (LayoutKeys.boxAlignment), under the name ComposeSwitchLambda case 18 reads. */
    public static final Alignment boxAlignment = LayoutKeys.boxAlignment;
    /** ROW_ALIGNMENT under the name TicketScreenLambda case 6 reads. */
    public static final Alignment.Vertical rowAlignment = ROW_ALIGNMENT;
    /**
     * The panel alignments: top for the panel's row, top-start for a box, center for the wide
     * panel and top-center for the narrow one.
     */
    public static final Alignment.Vertical PANEL_ROW_ALIGNMENT = Alignment.Companion.getTop();
    public static final Alignment BOX_ALIGNMENT = Alignment.Companion.getTopStart();
    public static final Alignment WIDE_PANEL_ALIGNMENT = Alignment.Companion.getCenter();
    public static final Alignment NARROW_PANEL_ALIGNMENT = Alignment.Companion.getTopCenter();
    /**
     * Fixed at construction and read by every overriding method to choose its branch. Equal tags
     * give equal behaviour even on distinct instances.
     */
    public final byte tag;

    /**
     * Holds no state other than the tag, so instances can be shared statically without side
     * effects.
     */
    public ReceiptLayout(byte t) {
        tag = t;
    }

    /**
     * Total height of one block's elements laid out at blockWidth, with no spacing between them,
     * unlike the 2 px renderPage adds per element. The loop variable is TextElement, so any other
     * element kind in the list fails the cast. An empty block returns 0.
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
        // The column count is the number of blocks in getRows, not the number of weights. The gaps
        // are therefore count minus one, and each gap is one Normal text size wide.
        int columnCount = ((ArrayList<?>) table.getRows()).size();
        List weights = table.getColumnWeights();
        float totalWeight = CollectionsKt.sumOfFloat(weights);
        // For example, a width of 600 with three blocks and a 20 px Normal text size leaves 600 -
        // 2*20 = 560 px to share out.
        int available = width - (columnCount - 1) * scaledTextSize(PrintElement.TextStyle.Normal, dpi, document);
        // The list is presized to the number of weights. A list that is not a Collection falls
        // back to 10.
        ArrayList<Integer> widths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weights, 10));
        Iterator iterator = weights.iterator();
        while (iterator.hasNext()) {
            // Each width is truncated toward zero, so leftover pixels stay unused. With 560 px and
            // weights [1,2,1] (total 4), this gives 140, 280 and 140.
            widths.add(Integer.valueOf((int) (available * ((Number) iterator.next()).floatValue() / totalWeight)));
        }
        return widths;
    }

    /**
     * Draws one element with its top edge at y and its left edge at x inside width. It returns the
     * vertical pixels used, which the caller adds to y. Each case must return what
     * measureElementHeight computes for the same element, or the bitmap that renderPage sized is
     * clipped or left with blank space.
     */
    public static float drawElement(Canvas canvas, PrintElement element, float y, float x, float width, int dpi, boolean document) {
        // The casts show the cases: 0 text, 1 left/right row, 2 image, 3 column table, 4 block
        // section, 5 divider, 6 spacer, 7 DataMatrix barcode, 8 nothing drawn.
        switch (PrintElementKinds.ordinalOf(element)) {
            case 0: {
                TextElement e = (TextElement) element;
                Paint paint = createPaint(e.getStyle(), dpi, e.getMono(), document);
                // Breaks the content into lines that fit width. Only a single character wider than
                // width can exceed it.
                List<String> lines = wrapText(e.getContent(), paint, width);

                Paint.FontMetrics fm = paint.getFontMetrics();
                // Each wrapped line takes its font line height plus a 2 px gap, the same value
                // case 0 of measureElementHeight uses.
                int lineH = lineHeight(fm) + 2;

                for (String line : lines) {
                    float lineX = x;
                    float tw = paint.measureText(line);
                    PrintElement.Alignment alignment = e.getAlignment();
                    switch (alignment) {
                        case Left:
                            lineX = x;
                            break;
                        case Center:
                            // The slack is split evenly. For example, width 400 and text 100 wide
                            // give lineX = x + 150, and Right would give x + 300.
                            lineX = x + (width - tw) / 2;
                            break;
                        case Right:
                            lineX = x + width - tw;
                            break;
                        default:
                            CoroutineErrors.r();
                            return 0.0F;
                    }
                    // drawText takes a baseline, and ascent is negative, so y - ascent puts the
                    // top of the glyphs at y.
                    canvas.drawText(line, lineX, y - fm.ascent, paint);
                    y += lineH;
                }
                // The height is computed from the line count instead of the advanced y, so it
                // matches measureElementHeight exactly.
                return lineH * lines.size();
            }
            case 1: {
                TextRow row = (TextRow) element;
                Paint leftPaint = createPaint(row.getLeftStyle(), dpi, row.isMono(), document);
                Paint rightPaint = createPaint(row.getRightStyle(), dpi, row.isMono(), document);

                Paint.FontMetrics leftFm = leftPaint.getFontMetrics();
                Paint.FontMetrics rightFm = rightPaint.getFontMetrics();
                // Both sides share one baseline band, so the taller of the two fonts sets the row
                // height.
                int rowH = Math.max(lineHeight(leftFm), lineHeight(rightFm)) + 2;

                // The right text is never shortened. Only the left side gives way, keeping at
                // least one space's width free between them.
                float rightW = rightPaint.measureText(row.getRight());
                float space = leftPaint.measureText(" ");
                float maxLeftW = width - rightW - space;
                String left = row.getLeft();
                // Shorten the left text with an ellipsis until it fits beside the right text
                if (leftPaint.measureText(left) > maxLeftW) {
                    // Drops one character at a time until text plus the ellipsis fits. For
                    // example, if "Chocolate cake" fits only as "Chocolate c…", letters are
                    // removed from the end down to that.
                    while (left.length() > 0 && leftPaint.measureText(left + "\u2026") > maxLeftW) {
                        left = StringsKt.dropLast(left, 1);
                    }
                    // If no characters fit, the result is the ellipsis alone, which is drawn even
                    // when it still overlaps the right text.
                    left = left + "\u2026";
                }
                canvas.drawText(left, x, y - leftFm.ascent, leftPaint);
                // The right text ends exactly at the right edge of the content area.
                canvas.drawText(row.getRight(), x + width - rightW, y - rightFm.ascent, rightPaint);
                return rowH;
            }
            case 2: {
                PrintImage img = (PrintImage) element;
                // The image bytes are decoded on every measure and every draw. Bytes that do not
                // decode give a null bitmap, which draws nothing and takes 0 height in both
                // passes.
                Bitmap bmp = android.graphics.BitmapFactory.decodeByteArray(img.getImageData(), 0, img.getImageData().length);
                if (bmp != null) {
                    // Images get at most half the content width and never more than 280 px.
                    // Scaling only shrinks. For example, width 552 caps at 276, so a 600x300
                    // bitmap scales by 0.46 to 276x138, and a 200 px wide one stays at full size.
                    int maxImgWidth = Math.min((int) (width * 0.5f), 280);
                    float scaleFactor = Math.min(1f, (float) maxImgWidth / bmp.getWidth());
                    int dw = (int) (bmp.getWidth() * scaleFactor);
                    int dh = (int) (bmp.getHeight() * scaleFactor);
                    float dx;
                    PrintElement.Alignment alignment = img.getAlignment();
                    switch (alignment) {
                        case Left:
                            dx = x;
                            break;
                        case Center:
                            // width is a float, so the centering offset keeps its fraction until
                            // the Rect cast truncates dx.
                            dx = x + (width - dw) / 2;
                            break;
                        case Right:
                            dx = x + width - dw;
                            break;
                        default:
                            CoroutineErrors.r();
                            return 0.0F;
                    }
                    // A null source rect draws the whole bitmap stretched into the destination
                    // rect. The null paint uses default drawing.
                    canvas.drawBitmap(bmp, null, new Rect((int) dx, (int) y, (int) dx + dw, (int) y + dh), null);
                    return dh;
                }
                return 0;
            }
            case 3: {
                Columns t = (Columns) element;
                // Table text always uses the monospace fonts, whatever the element's own setting,
                // so columns of digits line up.
                Paint headerPaint = createPaint(t.getHeaderStyle(), dpi, true, document);
                Paint bodyPaint = createPaint(t.getBodyStyle(), dpi, true, document);
                Paint.FontMetrics headerFm = headerPaint.getFontMetrics();
                Paint.FontMetrics bodyFm = bodyPaint.getFontMetrics();

                float curY = y;
                // A table with no columns takes no space and draws neither headers nor rows, as in
                // measureElementHeight.
                int cc = t.getColumnCount();
                if (cc == 0) {
                    return 0;
                }

                // Column i is weight_i * width / total wide. For example, weights [2,1,1] across
                // 400 px give 200, 100 and 100.
                List<Float> weights = t.getResolvedColumnWeights();
                float totalWeight = CollectionsKt.sumOfFloat(weights);

                Collection<String> headers = t.getHeaders();
                // An empty or null header list adds no header band, matching the headerH check in
                // measureElementHeight.
                if (headers != null && !headers.isEmpty()) {
                    float cx = x;
                    int col = 0;
                    for (String h : (List<String>) t.getHeaders()) {
                        // Indexes the weights by header position. The header count must therefore
                        // not exceed the weight count.
                        float cw = (weights.get(col) * width) / totalWeight;
                        canvas.drawText(h, cx, curY - headerFm.ascent, headerPaint);
                        cx += cw;
                        col++;
                    }
                    curY += lineHeight(headerFm) + 2;
                }

                // Cells are not clipped to their column, so long cell text runs over into the next
                // column.
                for (List<String> row : (List<List<String>>) t.getRows()) {
                    float cx = x;
                    int ci = 0;
                    for (String cell : row) {
                        // Cells past the last weight are dropped. Short rows leave their trailing
                        // columns blank.
                        if (ci >= weights.size()) break;
                        float cw = (weights.get(ci) * width) / totalWeight;
                        canvas.drawText(cell, cx, curY - bodyFm.ascent, bodyPaint);
                        cx += cw;
                        ci++;
                    }
                    curY += lineHeight(bodyFm) + 2;
                }

                // Returns the header band plus one body line height plus 2 for each row, as
                // measureElementHeight computes.
                return curY - y;
            }
            case 4: {
                BlockSection table = (BlockSection) element;
                // A section without blocks takes no space in either pass.
                if (((ArrayList<?>) table.getRows()).isEmpty()) return 0;

                // Side-by-side layout applies only in document mode and only with two or more
                // blocks. Receipts and single blocks stack vertically.
                boolean isMultiColumn = document && ((ArrayList<?>) table.getRows()).size() > 1;
                if (isMultiColumn) {
                    // Blocks are laid out side by side; the tallest one decides the height
                    ArrayList<Integer> widths = columnWidths(table, (int) width, dpi, document);
                    int gap = scaledTextSize(PrintElement.TextStyle.Normal, dpi, document);
                    int col = 0;
                    float maxHeight = 0.0F;
                    for (List<TextElement> column : (ArrayList<List<TextElement>>) table.getRows()) {
                        float colY = y;
                        for (TextElement child : column) {
                            // Each child is drawn at its block's own width, not the full width, so
                            // text wraps inside the column.
                            colY += drawElement(canvas, child, colY, x, widths.get(col).intValue(), dpi, document);
                        }
                        maxHeight = Math.max(maxHeight, colY - y);
                        // The local x moves right by the block's width plus one Normal text size
                        // gap, matching the gaps columnWidths reserved.
                        x += (float) (widths.get(col).intValue() + gap);
                        col++;
                    }
                    return maxHeight;
                }
                float curY = y;
                List<List<TextElement>> rows = table.getRows();
                for (int i = 0; i < rows.size(); i++) {
                    // Stacked blocks are separated by one Normal text size plus 2 px. Measuring
                    // adds (blocks - 1) times the same gap.
                    if (i > 0) curY += scaledTextSize(PrintElement.TextStyle.Normal, dpi, document) + 2;
                    for (TextElement child : rows.get(i)) {
                        curY += drawElement(canvas, child, curY, x, width, dpi, document);
                    }
                }
                return curY - y;
            }
            case 5: {
                // Every divider sits in a fixed 8 px band centered 4 px below y. Double draws two
                // strokes 2 px above and below that center.
                float lineY = y + 4;
                Paint dp = new Paint();
                dp.setColor(Color.BLACK);
                dp.setAntiAlias(false);
                dp.setStyle(Paint.Style.STROKE);
                // A 2 px black stroke with antialiasing off, so thermal output gets solid pixels.
                dp.setStrokeWidth(2f);
                PrintElement.DividerStyle style = ((DividerElement) element).getStyle();
                switch (style) {
                    case Dashed:
                        // The dash pattern is 8 px drawn, then 4 px skipped, starting at phase 0.
                        dp.setPathEffect(new DashPathEffect(new float[]{8f, 4f}, 0));
                        canvas.drawLine(x, lineY, x + width, lineY, dp);
                        break;
                    case Double:
                        canvas.drawLine(x, lineY - 2, x + width, lineY - 2, dp);
                        canvas.drawLine(x, lineY + 2, x + width, lineY + 2, dp);
                        break;
                    case Solid:
                        canvas.drawLine(x, lineY, x + width, lineY, dp);
                        break;
                    default:
                        CoroutineErrors.r();
                        return 0.0F;
                }
                // The band height is the same for every style and matches case 5 of
                // measureElementHeight.
                return 8;
            }
            case 6: {
                SpacerItem spacerItem = (SpacerItem) element;
                // Spacer lines use the raw Normal text size plus 2, not the font metrics' line
                // height, so a spacer line can differ from a text line.
                int h = scaledTextSize(PrintElement.TextStyle.Normal, dpi, document) + 2;
                return h * spacerItem.lineCount();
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
                // Asking for a 0 by 0 size lets the writer return one matrix cell per module.
                // FORCE_SQUARE keeps the symbol square, so width and height are equal.
                BitMatrix matrix = new DataMatrixWriter().encode(barcodeBlock.getData(), BarcodeFormat.DATA_MATRIX, 0, 0, squareHint);
                // Integer division gives whole-pixel modules. For example, 165 px over a 22-module
                // symbol gives 7 px cells and a 154 px barcode. A budget smaller than the module
                // count gives 0 px cells, and nothing visible is drawn.
                int cellSize = maxCellW / matrix.getWidth();
                int barcodeW = matrix.getWidth() * cellSize;
                int barcodeH = matrix.getHeight() * cellSize;
                float startX = x;
                PrintElement.Alignment alignment = barcodeBlock.getAlignment();
                switch (alignment) {
                    case Left:
                        startX = x;
                        break;
                    case Center:
                        // Centering uses the real barcode width, cellSize times modules, not the
                        // budget.
                        startX = x + (width - barcodeW) / 2;
                        break;
                    case Right:
                        startX = x + width - barcodeW;
                        break;
                    default:
                        CoroutineErrors.r();
                        return 0.0F;
                }
                Paint barcodePaint = new Paint();
                barcodePaint.setColor(Color.BLACK);
                for (int row = 0; row < matrix.getHeight(); row++) {
                    for (int col = 0; col < matrix.getWidth(); col++) {
                        // BitMatrix.get takes x then y, so col comes before row. Each set module
                        // becomes one filled cellSize square.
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
                // The barcode height plus a 2 px margin, computed the same way in
                // measureElementHeight.
                return barcodeH + 2;
            }
            case 8: {
                // This kind occupies no space in either pass.
                return 0;
            }
            default:
                CoroutineErrors.r();
                return 0.0F;
        }
    }

    /**
     * Converts the style's point size to pixels at dpi, truncating. Document mode uses
     * getDocumentPt and receipts use getReceiptPt. For example, 10 pt at 203 dpi gives 28.19,
     * which becomes 28 px.
     */
    public static int scaledTextSize(PrintElement.TextStyle style, int dpi, boolean document) {
        float pt_size = document ? style.getDocumentPt() : style.getReceiptPt();
        return (int) (pt_size * dpi / 72f);
    }

    /**
     * ascent is negative, so descent - ascent is the full glyph extent. Leading is added and the
     * sum truncated to whole pixels.
     */
    public static int lineHeight(Paint.FontMetrics fm) {
        return (int) (fm.descent - fm.ascent + fm.leading);
    }

    /**
     * Mirrors drawElement case by case without drawing. renderPage sizes its bitmap from these
     * values before any drawing, so each case must give the same number its drawing case returns.
     */
    public static int measureElementHeight(PrintElement element, int width, int dpi, boolean document) {
        switch (PrintElementKinds.ordinalOf(element)) {
            case 0: {
                // Wraps with the same paint and width as drawing, so the line count matches.
                TextElement text = (TextElement) element;
                Paint paint = createPaint(text.getStyle(), dpi, text.getMono(), document);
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
                    // Same width cap and downscale-only factor as drawing. The height is truncated
                    // the same way the drawn dh is.
                    float scaleFactor = Math.min(1.0F, (float) Math.min((int) (0.5F * width), 280) / bmp.getWidth());
                    return (int) (bmp.getHeight() * scaleFactor);
                }
                return 0;
            }
            case 3: {
                Columns t = (Columns) element;
                // A table with no columns returns 0, as drawing does.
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
                    // For example, 5 rows at 20 px each plus a 22 px header band give 122.
                    return t.getRows().size() * rowH + headerH;
                }
                return 0;
            }
            case 4: {
                BlockSection table = (BlockSection) element;
                if (((ArrayList<?>) table.getRows()).isEmpty()) return 0;

                // The same condition drawing uses to choose side-by-side blocks. The height is the
                // tallest block, each measured at its columnWidths width.
                if (document && ((ArrayList<?>) table.getRows()).size() > 1) {
                    ArrayList<Integer> widths = columnWidths(table, width, dpi, document);
                    // Walks the block indices so that block i is paired with widths[i]. The first
                    // block seeds the maximum.
                    IntIterator indices = CollectionsKt.getIndices(table.getRows()).iterator();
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
                    CoroutineErrors.throwNoSuchElement();
                    return 0;
                }
                // The stacked layout gap, equal to the one drawing adds before every block after
                // the first.
                int gap = scaledTextSize(PrintElement.TextStyle.Normal, dpi, document) + 2;
                int height = 0;
                for (List block : (ArrayList<List>) table.getRows()) {
                    height += sumBlockHeights(block, width, dpi, document);
                }
                // For example, three blocks measuring 50, 60 and 40 px with a 30 px gap give 2*30
                // + 150 = 210.
                return (((ArrayList<?>) table.getRows()).size() - 1) * gap + height;
            }
            case 5:
                return 8;
            case 6: {
                SpacerItem spacerItem = (SpacerItem) element;
                return (scaledTextSize(PrintElement.TextStyle.Normal, dpi, document) + 2) * spacerItem.lineCount();
            }
            case 7: {
                BarcodeBlock barcodeBlock = (BarcodeBlock) element;
                int maxCellW = (int) (0.3F * width);
                // The same 30% budget and maxWidth cap that drawing uses.
                int size = barcodeBlock.getMaxWidth() != null ? Math.min(maxCellW, barcodeBlock.getMaxWidth().intValue()) : maxCellW;
                Map<EncodeHintType, SymbolShapeHint> squareHint =
                        Collections.singletonMap(EncodeHintType.DATA_MATRIX_SHAPE, SymbolShapeHint.FORCE_SQUARE);
                BitMatrix matrix = new DataMatrixWriter().encode(barcodeBlock.getData(), BarcodeFormat.DATA_MATRIX, 0, 0, squareHint);
                // Encodes the data again to get the module count, so the cell size matches the
                // drawn one.
                int cellSize = size / matrix.getWidth();
                return matrix.getHeight() * cellSize + 2;
            }
            case 8:
                return 0;
            default:
                CoroutineErrors.r();
                return 0;
        }
    }

    /**
     * The Typeface fields must be assigned before any paint is made. A null one goes to
     * throwUninitializedPropertyAccessException with the field's name and does not return a paint.
     */
    public static Paint createPaint(PrintElement.TextStyle style, int dpi, boolean mono, boolean document) {
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        // The text size in pixels comes from the style's point size and dpi, so the same style
        // scales with printer resolution.
        paint.setTextSize(scaledTextSize(style, dpi, document));
        Typeface typeface;
        // Mono chooses the monospace pair. The style's bold flag then chooses the bold or regular
        // face.
        if (mono) {
            if (style.isBold()) {
                typeface = robotoMonoBold;
                if (typeface == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("robotoMonoBold");
                    throw null;
                }
            } else {
                typeface = robotoMonoRegular;
                if (typeface == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("robotoMonoRegular");
                    throw null;
                }
            }
        } else if (style.isBold()) {
            typeface = robotoBold;
            if (typeface == null) {
                Intrinsics.throwUninitializedPropertyAccessException("robotoBold");
                throw null;
            }
        } else {
            typeface = robotoRegular;
            if (typeface == null) {
                Intrinsics.throwUninitializedPropertyAccessException("robotoRegular");
                throw null;
            }
        }
        paint.setTypeface(typeface);
        return paint;
    }

    /**
     * Parses a protobuf preference map from input into typed preference keys and returns a frozen
     * copy. Any Throwable, including the CorruptionException thrown for a missing or unset value
     * case, is rethrown unchanged through sneakyThrow.
     */
    public static MutablePreferences loadPreferences(FileInputStream input) {
        try {
            PreferencesProto.PreferenceMap prefs = PreferencesMapCompat.Companion.readFrom(input);
            Preferences.Pair[] pairs = new Preferences.Pair[0];
            // Starts from an empty preference map that is not frozen, so the set calls below are
            // allowed.
            MutablePreferences mutablePreferences = new MutablePreferences(new LinkedHashMap(), false);
            Preferences.Pair[] pairsCopy = Arrays.copyOf(pairs, 0);
            mutablePreferences.checkNotFrozen$androidx_datastore_datastore_preferences_core();
            if (pairsCopy.length > 0) {
                Preferences.Pair pair = pairsCopy[0];
                throw null;
            }
            // Entries are visited in the proto map's iteration order, and the LinkedHashMap keeps
            // that order.
            Map preferencesMap = prefs.getPreferencesMap();
            for (Map.Entry preference : (Set<Map.Entry>) preferencesMap.entrySet()) {
                String prefName = (String) preference.getKey();
                PreferencesProto.Value prefValue = (PreferencesProto.Value) preference.getValue();
                PreferencesProto.Value.ValueCase valueCase = prefValue.getValueCase();
                // A missing case or an unset value aborts the whole read with CorruptionException, so
                // partial maps are never returned.
                switch (ReceiptLayoutParts.valueCaseNumber(valueCase)) {
                    case -1:
                        throw new CorruptionException("Value case is null.", null);
                    case 1:
                        // Each value case is stored under a key named by the entry, holding the
                        // matching Java type: Boolean, Float, Double, Integer, Long or String.
                        mutablePreferences.set(new Preferences.Key(prefName), prefValue.getBoolean());
                        continue;
                    case 2:
                        mutablePreferences.set(new Preferences.Key(prefName), prefValue.getFloat());
                        continue;
                    case 3:
                        mutablePreferences.set(new Preferences.Key(prefName), prefValue.getDouble());
                        continue;
                    case 4:
                        mutablePreferences.set(new Preferences.Key(prefName), prefValue.getInteger());
                        continue;
                    case 5:
                        mutablePreferences.set(new Preferences.Key(prefName), prefValue.getLong());
                        continue;
                    case 6:
                        mutablePreferences.set(new Preferences.Key(prefName), prefValue.getString());
                        continue;
                    // The repeated strings become a Set, so duplicate strings in the proto
                    // collapse into one.
                    case 7: {
                        Preferences.Key key = new Preferences.Key(prefName);
                        List strings = prefValue.getStringSet().getStringsList();
                        mutablePreferences.set(key, CollectionsKt.toSet(strings));
                        continue;
                    }
                    case 8:
                        // The ByteString is turned into a plain byte array, the same type
                        // writePreferences accepts back.
                        mutablePreferences.set(new Preferences.Key(prefName), prefValue.getBytes().toByteArray());
                        continue;
                    case 9:
                        throw new CorruptionException("Value not set.", null);
                    default:
                        CoroutineErrors.r();
                        return null;
                }
            }
            // The filled map is copied into a new LinkedHashMap before wrapping, so the returned
            // object does not share its map with the working instance.
            Map values = mutablePreferences.asMap();
            LinkedHashMap copy = new LinkedHashMap<>(values);
            // The second argument true starts the result frozen, so callers cannot modify it in
            // place.
            return new MutablePreferences(copy, true);
        } catch (Throwable thrown) {
            // Rethrows unchanged rather than wrapping, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * An empty element list returns null instead of an empty bitmap, so callers must handle null.
     */
    public static ImageBitmap renderPage(List elements, int width, int dpi, boolean document) {
        if (elements.isEmpty()) return null;

        // Receipts get 12 px of padding on every side. Document pages use the full width.
        int padding = document ? 0 : 12;
        int contentWidth = width - padding * 2;

        // Measure height
        int totalHeight = padding * 2;
        for (PrintElement element : (List<PrintElement>) elements) {
            // Each element adds its measured height plus the 2 px that the drawing loop leaves
            // after it. For example, a receipt with elements of 30 and 8 px gives 24 + 32 + 10 =
            // 66.
            totalHeight = measureElementHeight(element, contentWidth, dpi, document) + totalHeight + 2;
        }
        // Keeps the bitmap height at least 1 px.
        totalHeight = Math.max(totalHeight, 1);

        // Render to bitmap
        ImageBitmap image = ReceiptLayoutParts.imageBitmap(width, totalHeight);
        androidx.compose.ui.graphics.Canvas imageCanvas = androidx.compose.ui.graphics.CanvasKt.Canvas(image);

        // Background
        androidx.compose.ui.graphics.Paint bgPaint = androidx.compose.ui.graphics.AndroidPaint_androidKt.Paint();
        // The whole bitmap is painted white first, since drawElement only draws black marks.
        ReceiptLayoutParts.setColor(bgPaint, ReceiptLayoutParts.WHITE);
        ReceiptLayoutParts.setStyle(bgPaint, 0);
        imageCanvas.drawRect(0.0F, 0.0F, width, totalHeight, bgPaint);
        // The native Android canvas behind the Compose canvas draws into the same bitmap, so
        // drawElement's android.graphics calls end up in image.
        Canvas canvas = androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(imageCanvas);

        // Draw elements
        float x = padding;
        // The first element starts at the top padding, the same offset used horizontally.
        float y = x;
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            float height = drawElement(canvas, (PrintElement) iterator.next(), y, x, contentWidth, dpi, document);
            // The height and 2 px step are the same values measuring reserved, so the last element
            // ends exactly at totalHeight minus the padding.
            y = y + height + 2.0F; // 2px spacing between elements
        }
        return image;
    }

    /**
     * Receipt mode at a fixed 203 dpi, so it uses receipt point sizes and the 12 px padding.
     */
    public static ImageBitmap renderAt203Dpi(int width, List elements) {
        return renderPage(elements, width, 203, false);
    }

    /**
     * Greedy word wrap. Words are added to the current line while the line fits maxWidth, and
     * words too wide for any line are split by character.
     */
    public static List<String> wrapText(String text, Paint paint, float maxWidth) {
        // Empty text still gives one empty line, so an empty text element takes one line height in
        // both passes.
        if (text.length() == 0) return CollectionsKt.listOf("");
        ArrayList<String> lines = new ArrayList<>();
        StringBuilder currentLine = new StringBuilder();
        // Splits on single spaces only. Repeated spaces produce empty words, which keep their
        // extra spaces inside a line.
        List<String> words = (List<String>) StringsKt.split(text, new String[]{" "}, false, 0);

        for (String word : words) {
            String test = currentLine.length() == 0 ? word : currentLine + " " + word;
            // A word that fits after a space joins the current line. For example, "Total" then
            // "due" fits as "Total due".
            if (paint.measureText(test) <= maxWidth) {
                currentLine = new StringBuilder(test);
            } else {
                // The full current line is flushed before the overflowing word starts a new one.
                if (currentLine.length() > 0) {
                    lines.add(currentLine.toString());
                    currentLine = new StringBuilder();
                }
                // If single word exceeds width, break it
                if (paint.measureText(word) > maxWidth) {
                    for (char c : word.toCharArray()) {
                        // Flushes before the character that would overflow. A character wider than
                        // maxWidth on its own still forms a line of one. The last partial piece
                        // stays in currentLine, so following words can join it.
                        if (currentLine.length() > 0 && paint.measureText("" + currentLine + c) > maxWidth) {
                            lines.add(currentLine.toString());
                            currentLine = new StringBuilder();
                        }
                        currentLine.append(c);
                    }
                } else {
                    currentLine = new StringBuilder(word);
                }
            }
        }
        // Flushes the last line. Input made only of characters that all fit still yields at least
        // one line.
        if (currentLine.length() > 0) {
            lines.add(currentLine.toString());
        }
        return lines;
    }

    /**
     * Writes the preferences in value, which must be MutablePreferences, as one protobuf map. Each
     * entry's proto value case is chosen by its runtime type, mirroring the cases loadPreferences
     * reads back.
     */
    public static void writePreferences(Object value, OutputStream output) throws IOException {
        Map preferences = ((MutablePreferences) value).asMap();
        PreferencesProto.PreferenceMap.Builder builder = PreferencesProto.PreferenceMap.newBuilder();

        for (Map.Entry entry : (Set<Map.Entry>) preferences.entrySet()) {
            Preferences.Key key = (Preferences.Key) entry.getKey();
            Object prefMetadata = entry.getValue();
            String prefName = key.getName();
            PreferencesProto.Value protoValue;
            // Float and Double are tested separately, so each keeps its own proto case. Integer
            // and Long are handled the same way.
            if (prefMetadata instanceof Boolean) {
                PreferencesProto.Value.Builder valueBuilder = PreferencesProto.Value.newBuilder();
                valueBuilder.setBoolean((Boolean) prefMetadata);
                protoValue = (PreferencesProto.Value) valueBuilder.build();
            } else if (prefMetadata instanceof Float) {
                PreferencesProto.Value.Builder valueBuilder = PreferencesProto.Value.newBuilder();
                valueBuilder.setFloat(((Number) prefMetadata).floatValue());
                protoValue = (PreferencesProto.Value) valueBuilder.build();
            } else if (prefMetadata instanceof Double) {
                PreferencesProto.Value.Builder valueBuilder = PreferencesProto.Value.newBuilder();
                valueBuilder.setDouble(((Number) prefMetadata).doubleValue());
                protoValue = (PreferencesProto.Value) valueBuilder.build();
            } else if (prefMetadata instanceof Integer) {
                PreferencesProto.Value.Builder valueBuilder = PreferencesProto.Value.newBuilder();
                valueBuilder.setInteger(((Number) prefMetadata).intValue());
                protoValue = (PreferencesProto.Value) valueBuilder.build();
            } else if (prefMetadata instanceof Long) {
                PreferencesProto.Value.Builder valueBuilder = PreferencesProto.Value.newBuilder();
                valueBuilder.setLong(((Number) prefMetadata).longValue());
                protoValue = (PreferencesProto.Value) valueBuilder.build();
            } else if (prefMetadata instanceof String) {
                PreferencesProto.Value.Builder valueBuilder = PreferencesProto.Value.newBuilder();
                valueBuilder.setString((String) prefMetadata);
                protoValue = (PreferencesProto.Value) valueBuilder.build();
            } else if (prefMetadata instanceof Set) {
                PreferencesProto.Value.Builder valueBuilder = PreferencesProto.Value.newBuilder();
                PreferencesProto.StringSet.Builder stringSetBuilder = PreferencesProto.StringSet.newBuilder();
                // The set's strings are copied into the proto's repeated string field. Their order
                // follows the set's iteration order.
                stringSetBuilder.addAllStrings((Iterable) (Set) prefMetadata);
                valueBuilder.setStringSet(stringSetBuilder);
                protoValue = (PreferencesProto.Value) valueBuilder.build();
            } else {
                // An unsupported value type throws IllegalStateException before anything is written
                // to output.
                if (!(prefMetadata instanceof byte[])) {
                    CoroutineErrors.o("PreferencesSerializer does not support type: ".concat(prefMetadata.getClass().getName()));
                    return;
                }
                PreferencesProto.Value.Builder valueBuilder = PreferencesProto.Value.newBuilder();
                // ByteString.copyFrom copies the array, so later changes to the stored byte array
                // do not affect the built value.
                valueBuilder.setBytes(ByteString.copyFrom((byte[]) prefMetadata));
                protoValue = (PreferencesProto.Value) valueBuilder.build();
            }

            // Entries go in under the key's name. The map is written to output only after every
            // entry has converted.
            builder.putPreferences(prefName, protoValue);
        }

        ((PreferencesProto.PreferenceMap) builder.build()).writeTo(output);
    }

    /**
     * Tag 24 builds a Postgrest config; every other tag builds a Realtime config. The configure
     * callback runs after the defaults are set, so it can override them.
     */
    @Override
    public final Object createConfig(Function1 configure) {
        // The choice must match the tag used in getKey, create and setup on the same instance, or
        // the config and plugin types disagree.
        switch (tag) {
            case 24:
                return Postgrest.Companion.createConfig(configure);
            default:
                return Realtime.Companion.createConfig(configure);
        }
    }

    /**
     * Delegates to Compose's shared BoxScopeInstance, so every tag behaves the same as a box
     * scope.
     */
    public final Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    /**
     * Also delegated, so the child is sized to the box after the box's other children are
     * measured.
     */
    public final Modifier matchParentSize(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }

    @Override
    public final String getKey() {
        // Tag 24 is the Postgrest plugin with key "rest". Every other tag reports "realtime".
        switch (tag) {
            case 24:
                return "rest";
            default:
                return "realtime";
        }
    }

    /**
     * Installs the handler into a client pipeline chosen by tag. Tag 1 uses the receive pipeline,
     * tags 2 to 4 the request pipeline, all others the response pipeline.
     */
    @Override
    public final void install(HttpClient client, Object handler) {
        try {
            // handler must be a Function2 for tag 1 and a Function3 for all other tags, or the
            // cast fails and the ClassCastException is rethrown.
            switch (tag) {
                case 1: {
                    AfterReceiveHook.INSTANCE.install(client, (Function2) handler);
                    return;
                }
                case 2: {
                    Function3 function = (Function3) handler;
                    // Tag 2 creates a new phase object on each call, while tag 3 reuses the static
                    // AFTER_RENDER_PHASE. Both insert the phase after the Render phase and
                    // intercept it with the handler.
                    PipelinePhase phase = new PipelinePhase("AfterRender");
                    HttpRequestPipeline pipeline = client.getRequestPipeline();
                    pipeline.insertPhaseAfter(HttpRequestPipeline.Phases.getRender(), phase);
                    pipeline.intercept(phase, ReceiptLayoutParts.renderInterceptor(function));
                    return;
                }
                case 3: {
                    Function3 function = (Function3) handler;
                    HttpRequestPipeline pipeline = client.getRequestPipeline();
                    PipelinePhase reference = HttpRequestPipeline.Phases.getRender();
                    // Because this phase object is shared, every client installed with tag 3 uses
                    // the same phase instance.
                    PipelinePhase phase = AFTER_RENDER_PHASE;
                    pipeline.insertPhaseAfter(reference, phase);
                    pipeline.intercept(phase, ReceiptLayoutParts.renderInterceptor(function));
                    return;
                }
                case 4: {
                    // Tag 4 uses Ktor's ready-made after-render hook instead of inserting a phase
                    // by hand.
                    AfterRenderHook.INSTANCE.install(client, (Function3) handler);
                    return;
                }
                default: {
                    // All tags other than 1 to 4 install the handler as Ktor's receive-error hook.
                    ReceiveError.INSTANCE.install(client, (Function3) handler);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The config must be the type createConfig produced for the same tag: Postgrest's for tag 24,
     * Realtime's otherwise. A mismatch fails the cast.
     */
    @Override
    public final SupabasePlugin create(SupabaseClient client, Object config) {
        // Tag 24 creates the Postgrest plugin and all others the Realtime plugin, each from the
        // config createConfig returned for that tag.
        switch (tag) {
            case 24:
                return Postgrest.Companion.create(client, (Postgrest.Config) config);
            default:
                return Realtime.Companion.create(client, (Realtime.Config) config);
        }
    }

    @Override
    public final String toString() {
        // Only tag 21 has a custom name. The others print the default class-and-hash string.
        switch (tag) {
            case 21:
                return "NeverEqualPolicy";
            default:
                return super.toString();
        }
    }

    @Override
    public final boolean equivalent(Object first, Object second) {
        // Returning false for every pair means that, used as a Compose SnapshotMutationPolicy,
        // each write counts as a change even when the value is equal.
        return false;
    }

    /**
     * Tag 24 adds nothing to the builder. Other tags register Realtime's set-up from their config.
     */
    @Override
    public final void setup(SupabaseClientBuilder builder, Object config) {
        // Only non-24 tags cast config to Realtime.Config, so a Postgrest config passed with
        // another tag fails the cast.
        switch (tag) {
            case 24:
                return;
            default:
                Realtime.Companion.setup(builder, (Realtime.Config) config);
                return;
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so the compiler accepts rethrowing
     * checked exceptions without declaring them. The erased cast does nothing at run time, and the
     * original throwable is thrown as is.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This never returns normally. The RuntimeException return type only lets callers write
        // throw sneakyThrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
