/*
 * Static helpers that share this class without forming one feature: log gating, XMP packet
 * parsing, ISO-8601 instant parsing and formatting, shortest-decimal double formatting,
 * text-selection geometry, device checks, camera2 and bitmap helpers, and several Compose
 * composables. parseXmp drives the XML helpers. findXmpPacket locates the RDF root,
 * collectNamespaces and putNamespace gather prefixes, and the rest of parseXmp normalizes the
 * parsed property tree. parseInstant builds on expectChar, parseTwoDigits, instantError and the
 * digit-offset tables, and it shares the powers-of-ten table with formatInstant, while
 * formatDouble loops over roundDigits and formatScientific. The only mutable shared state is
 * level, which isLoggable and every log helper read, plus the bitmap cache that
 * renderBlurredBitmap keeps in CloseableUtils.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.os.Build;
import android.util.Log;
import android.window.BackEvent;

import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.SecureFlagPolicy;

import boofcv.struct.image.ImageInterleaved;

import com.sydelio.core.model.CommodityId;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlinx.datetime.LocalDate;

import nl.adaptivity.xmlutil.dom2.Element;
import nl.adaptivity.xmlutil.dom2.Node;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.time.Instant;
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor;
import org.w3c.dom.Attr;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlinx.serialization.SerializationException;

public abstract class LogFilter {
   /**
    * Minimum priority that always logs. isLoggable passes any priority at or above this value
    * without asking Log.isLoggable, so with the default 3 (Log.DEBUG) every debug, info, warn and
    * error call passes. Lower priorities still defer to the system's tag setting. The field is
    * public and mutable, so changing it changes the gate of every log helper below at once.
    */
   public static byte level = 3;
   /**
    * Nineteen shared lambda holders, each built once in the static block with its own key and a
    * small content object. Being static final, they are reused by every caller instead of being
    * allocated per composition.
    */
   public static final ComposableLambdaImpl spring1;
   public static final ComposableLambdaImpl spring2;
   public static final ComposableLambdaImpl spring3;
   public static final ComposableLambdaImpl spring4;
   public static final ComposableLambdaImpl spring5;
   public static final ComposableLambdaImpl spring6;
   public static final ComposableLambdaImpl spring7;
   public static final ComposableLambdaImpl spring8;
   public static final ComposableLambdaImpl spring9;
   public static final ComposableLambdaImpl spring10;
   public static final ComposableLambdaImpl spring11;
   public static final ComposableLambdaImpl spring12;
   public static final ComposableLambdaImpl spring13;
   public static final ComposableLambdaImpl spring14;
   public static final ComposableLambdaImpl spring15;
   public static final ComposableLambdaImpl spring16;
   public static final ComposableLambdaImpl spring17;
   public static final ComposableLambdaImpl spring18;
   public static final ComposableLambdaImpl spring19;
   /**
    * Powers of ten, from 10^0 at index 0 to 10^9 at index 9, whatever the field name says.
    * formatInstant divides nanoseconds by them to drop trailing zero groups. parseInstant
    * multiplies a short fraction up to nanoseconds: a single digit 5 becomes 5 * powers[8] =
    * 500000000.
    */
   public static final int[] emptyIntArray = new int[]{1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};
   /**
    * Offsets of the ten digits in -MM-DDTHH:MM:SS, counted from the index just after the year. 1,2
    * are the month, 4,5 the day, 7,8 the hour, 10,11 the minute and 13,14 the second. The gaps at
    * 0, 3, 6, 9 and 12 are the separators, which parseInstant checks one by one before the digits.
    */
   public static final int[] digitOffsets = new int[]{1, 2, 4, 5, 7, 8, 10, 11, 13, 14};
   /**
    * Positions of the two colons in a +HH:MM:SS offset, counted from the sign character;
    * parseInstant stops checking at the first position past the input's end.
    */
   public static final int[] offsetsA = new int[]{3, 6};
   /**
    * Positions of the six offset digits in +HH:MM:SS, relative to the sign. parseInstant stops at
    * the first one past the end of the input, so the shorter +HH and +HH:MM forms also pass.
    */
   public static final int[] offsetsB = new int[]{1, 2, 4, 5, 7, 8};
   /**
    * Shared zero-length result of toSerializerArray for null or empty input, so no new empty array
    * is allocated per call.
    */
   public static final XmlDescriptor[] emptySerializers = new XmlDescriptor[0];
   /**
    * Identity marker stored in slot 1 of the findXmpPacket result. parseXmp compares it with == to
    * tell a completed search from an array that was only partly filled, for example one holding
    * just the xpacket data.
    */
   public static final Object sentinel = new Object();

   static {
      // Each holder gets a distinct key, false as its second argument and a content object chosen
      // by a byte selector, so one content class such as ContentLambdas serves several holders.
      spring1 = new ComposableLambdaImpl(768854136, false, new ShortValueReader((byte) 12));
      spring2 = new ComposableLambdaImpl(-1960220741, false, new ContentLambdas((byte) 16));
      spring3 = new ComposableLambdaImpl(1177896036, false, new ContentLambdas((byte) 20));
      spring4 = new ComposableLambdaImpl(-287767051, false, new ContentLambdas((byte) 21));
      spring5 = new ComposableLambdaImpl(-646912290, false, new ContentLambdas((byte) 22));
      spring6 = new ComposableLambdaImpl(920543189, false, new ContentLambdas((byte) 23));
      spring7 = new ComposableLambdaImpl(1372022256, false, new IntValueReader((byte) 0));
      spring8 = new ComposableLambdaImpl(-1729854043, false, new IntValueReader((byte) 1));
      spring9 = new ComposableLambdaImpl(1617061287, false, new SlotLambdas((byte) 27));
      spring10 = new ComposableLambdaImpl(2100068908, false, new ContentLambdas((byte) 17));
      spring11 = new ComposableLambdaImpl(1626042925, false, new ContentLambdas((byte) 18));
      spring12 = new ComposableLambdaImpl(1233332504, false, new SlotLambdas((byte) 28));
      spring13 = new ComposableLambdaImpl(-186381437, false, new SlotLambdas((byte) 29));
      spring14 = new ComposableLambdaImpl(2072774088, false, new ContentLambdas((byte) 19));
      spring15 = new ComposableLambdaImpl(1189725554, false, new ItemLambdas((byte) 18));
      spring16 = new ComposableLambdaImpl(-341747253, false, new RowLambdas((byte) 24));
      spring17 = new ComposableLambdaImpl(1038074340, false, new ItemLambdas((byte) 19));
      spring18 = new ComposableLambdaImpl(-1429684928, false, new IconLambdas((byte) 4));
      spring19 = new ComposableLambdaImpl(-773954579, false, new IconLambdas((byte) 5));
   }

   // Fills result with [rdf:RDF node, sentinel, xpacket data] once the RDF root is found.
   public static Object[] findXmpPacket(Node node, boolean requireXmpMeta, Object[] result, int depth) {
      // The walk stops with an error past 256 nested elements instead of recursing further, which
      // bounds the stack depth for deeply nested documents; depth grows by one on each recursive
      // call.
      if (depth <= 256) {
         // Result slots: 0 receives the matched node, 1 the sentinel once matched, and 2 the data
         // of the last xpacket instruction seen. The same array is passed to every recursive call,
         // so an xpacket found at an outer level is still in slot 2 when the match lies deeper.
         int length = node.getChildNodes().getLength();
         for (int index = 0; index < length; index++) {
            Node child = node.getChildNodes().item(index);
            // A null child within the reported length is treated as a broken tree:
            // throwIllegalState is called with the shown message and the loop is left.
            if (child == null) {
               ThrowHelper.throwIllegalState("Required value was null.");
               break;
            }
            // Node type 7 is a DOM processing instruction. One whose target is xpacket only
            // contributes its data and is not searched further.
            if (child.getNodeType() == 7) {
               PiNode instruction = (PiNode) child;
               if ("xpacket".equals(instruction.target)) {
                  result[2] = instruction.data;
                  continue;
               }
            }
            // Only element nodes (type 1) are examined from here on; text, comments and other
            // instructions are passed over.
            if (child.getNodeType() != 8 && child.getNodeType() == 1) {
               Node element = (Element) child;
               String namespaceURI = element.getNamespaceURI();
               String localName = element.getLocalName();
               // A wrapper element named xmpmeta or xapmeta in the checked meta namespace is
               // entered with requireXmpMeta cleared, so the target may sit directly inside it.
               // Its result is returned as is, even null, so siblings after the wrapper are not
               // searched.
               if (("xmpmeta".equals(localName) || "xapmeta".equals(localName))
                     && "adobe:ns:meta/".equals(namespaceURI)) {
                  return findXmpPacket(child, false, result, depth + 1);
               }
               // The target element is accepted at this level only when no wrapper is required, or
               // once the search has already passed through one.
               if (!requireXmpMeta && "".equals(localName)
                     && "".equals(namespaceURI)) {
                  result[0] = child;
                  result[1] = sentinel;
                  return result;
               }
               // Any other element is searched recursively with the same flag, and the first
               // non-null result ends the whole walk.
               Object[] nested = findXmpPacket(child, requireXmpMeta, result, depth + 1);
               if (nested != null) {
                  return nested;
               }
            }
         }
         return null;
      }
      XmlValueRules.throwUndeclaredAt(203, "Maximum nesting depth of 256 exceeded");
      return null;
   }

   /**
    * Pads only values below 10, with one leading zero: 7 becomes 07 and 42 stays 42, while
    * negative or three-digit values are appended unpadded. The pad goes to padTarget and the
    * number to target; formatInstant passes the same builder as both.
    */
   public static final void appendTwoDigits(StringBuilder padTarget, StringBuilder target, int value) {
      try {
         if (value < 10) {
            ((Appendable) padTarget).append('0');
         }
         target.append(value);
      } catch (Throwable thrown) {
         // sneakyThrow rethrows the caught Throwable unchanged, so a checked IOException from
         // Appendable.append escapes without being declared or wrapped.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns the line under a packed position, or -1 when the point lies outside that line's
    * vertical band or outside 0..layout.width. Both ranges are widened by the spec padding, which
    * is 0 when spec is null. The long holds the x float bits in its upper 32 bits and y in the
    * lower 32, as packPointF builds them.
    */
   public static final int findSegmentIndex(ParagraphLayout layout, long position, ComponentSpec spec) {
      float padding;
      if (spec != null) {
         padding = spec.getPadding();
      } else {
         padding = 0.0F;
      }
      int yBits = (int) (0xffffffffL & position);
      int line = layout.lineForY(Float.intBitsToFloat(yBits));
      // Example with padding 4: a line spanning y 20..40 accepts y from 16 to 44. For y = 45 the
      // method returns -1 even though lineForY picked that line.
      if (!(Float.intBitsToFloat(yBits) < layout.lineTop(line) - padding) && !(Float.intBitsToFloat(yBits) > layout.lineBottom(line) + padding)) {
         int xBits = (int) (position >> 32);
         if (!(Float.intBitsToFloat(xBits) < -padding) && !(Float.intBitsToFloat(xBits) > layout.width + padding)) {
            return line;
         }
      }
      return -1;
   }

   public static final int findOffsetIndex(ParagraphLayout layout, long position, LayoutCoordinates coordinates, ComponentSpec spec) {
      // Without coordinates the window position cannot be mapped into the layout, so -1 is
      // returned.
      if (coordinates != null) {
         long local = coordinates.toLocal(position);
         int line = findSegmentIndex(layout, local, spec);
         if (line != -1) {
            float top = layout.lineTop(line);
            // The offset is read at a point built from the local position and the line's vertical
            // center, (top + bottom) / 2. A touch near a line's edge therefore still resolves
            // inside that line.
            return layout.offsetForPosition(OffsetMath.copy(local, 0.0F, (layout.lineBottom(line) + top) / 2.0F, 1));
         }
      }
      return -1;
   }

   /**
    * Maps two window positions into the layout and returns the packed text range under a
    * horizontal strip between them. MeasureUtils.ZERO is returned when the snapshot or the
    * coordinates are missing, or when neither end lies on a line.
    */
   public static final long rangeBetween(TextLayoutSnapshot snapshot, long start, long end, LayoutCoordinates coordinates, ComponentSpec spec) {
      if (snapshot != null) {
         ParagraphLayout paragraphs = snapshot.paragraphs;
         if (coordinates != null) {
            long localStart = coordinates.toLocal(start);
            long localEnd = coordinates.toLocal(end);
            int startLine = findSegmentIndex(paragraphs, localStart, spec);
            int endLine = findSegmentIndex(paragraphs, localEnd, spec);
            if (startLine == -1) {
               if (endLine == -1) {
                  return MeasureUtils.ZERO;
               }
            } else {
               endLine = endLine != -1 ? Math.min(startLine, endLine) : startLine;
            }
            float top = paragraphs.lineTop(endLine);
            // The query strip is 0.2 units tall around the line center and runs from the smaller
            // to the larger x of the two ends. It selects along one line whichever way the drag
            // went, and OVERLAP with granularity 0 takes whatever the strip touches.
            float centerY = (paragraphs.lineBottom(endLine) + top) / 2.0F;
            int endX = (int) (localEnd >> 32);
            int startX;
            return paragraphs.rangeInRect(new Rect(Math.min(Float.intBitsToFloat(startX = (int) (localStart >> 32)), Float.intBitsToFloat(endX)),
                  centerY - 0.1F, Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX)), centerY + 0.1F), 0, InclusionRules.OVERLAP);
         }
      }
      return MeasureUtils.ZERO;
   }

   /**
    * Translating by toLocal(0L) shifts the window-space rect by the local position of the window
    * origin (0L packs x = 0 and y = 0). This turns the rect into layout coordinates before the
    * CENTER inclusion query at the requested granularity.
    */
   public static final long rangeFromFocus(FieldLayoutState state, Rect rect, int granularity) {
      TextLayoutNavigator navigator = state.layoutResult();
      ParagraphLayout paragraphs;
      if (navigator != null) {
         paragraphs = navigator.snapshot.paragraphs;
      } else {
         paragraphs = null;
      }
      LayoutCoordinates coordinates = state.coordinates();
      XmlValueRules rule = InclusionRules.CENTER;
      if (paragraphs != null && coordinates != null) {
         return paragraphs.rangeInRect(rect.translate(coordinates.toLocal(0L)), granularity, rule);
      }
      return MeasureUtils.ZERO;
   }

   /**
    * Same computation as rangeFromFocus, but the layout and coordinates come from a
    * BackHandlerInfo; a missing layout or missing coordinates gives MeasureUtils.ZERO.
    */
   public static final long rangeFromNode(BackHandlerInfo node, Rect rect, int granularity) {
      TextLayoutSnapshot snapshot = node.layoutResult();
      ParagraphLayout paragraphs;
      if (snapshot != null) {
         paragraphs = snapshot.paragraphs;
      } else {
         paragraphs = null;
      }
      LayoutCoordinates coordinates = node.coordinates();
      XmlValueRules rule = InclusionRules.CENTER;
      if (paragraphs != null && coordinates != null) {
         return paragraphs.rangeInRect(rect.translate(coordinates.toLocal(0L)), granularity, rule);
      }
      return MeasureUtils.ZERO;
   }

   /**
    * Combines the start of the range under startRect (upper 32 bits) with the end of the range
    * under endRect (lower 32 bits). If either lookup is collapsed the result is ZERO, and the
    * second lookup is skipped when the first one fails. Example: ranges (4,9) and (20,27) give
    * (4,27).
    */
   public static final long rangeBetweenFocus(FieldLayoutState state, Rect startRect, Rect endRect, int granularity) {
      long startRange = rangeFromFocus(state, startRect, granularity);
      if (MeasureUtils.isCollapsed(startRange)) {
         return MeasureUtils.ZERO;
      }
      long endRange = rangeFromFocus(state, endRect, granularity);
      if (MeasureUtils.isCollapsed(endRange)) {
         return MeasureUtils.ZERO;
      }
      return SingleResourceUtil.packRange((int) (startRange >> 32), (int) (endRange & 0xffffffffL));
   }

   /**
    * Node-based counterpart of rangeBetweenFocus, with the same packing and the same early ZERO
    * returns.
    */
   public static final long rangeBetweenNodes(BackHandlerInfo node, Rect startRect, Rect endRect, int granularity) {
      long startRange = rangeFromNode(node, startRect, granularity);
      if (MeasureUtils.isCollapsed(startRange)) {
         return MeasureUtils.ZERO;
      }
      long endRange = rangeFromNode(node, endRect, granularity);
      if (MeasureUtils.isCollapsed(endRange)) {
         return MeasureUtils.ZERO;
      }
      return SingleResourceUtil.packRange((int) (startRange >> 32), (int) (endRange & 0xffffffffL));
   }

   /**
    * Info is priority 4, so with the default level of 3 these messages always pass isLoggable.
    */
   public static void logInfo(String tag, String message) {
      if (isLoggable(4, tag)) {
         Log.i(tag, message);
      }
   }

   // Inserts after the last APPn segment (markers 0xFFE0..0xFFEF), or after the first segment if none.
   public static ArrayList insertAfterAppSegments(ArrayList segments, ArrayList inserted) {
      // Starting the iterator at size walks the list backwards. After previous() returns an
      // element, nextIndex() is that element's index, so the first APP marker met is the last one
      // in the list.
      ListIterator iterator = segments.listIterator(segments.size());
      int lastAppIndex;
      while (true) {
         if (!iterator.hasPrevious()) {
            lastAppIndex = -1;
            break;
         }
         JpegSegment segment = (JpegSegment) iterator.previous();
         // Null entries are skipped, not treated as the end of the search.
         if (segment == null) {
            continue;
         }
         int marker = segment.marker;
         // Worked case: for markers [0xFFD8, 0xFFE0, 0xFFE1, 0xFFDB] the scan stops at 0xFFE1,
         // index 2, and the inserted segments go in at index 3, just after it.
         if (marker >= 65504 && marker <= 65519) {
            lastAppIndex = iterator.nextIndex();
            break;
         }
      }
      if (lastAppIndex != -1) {
         // Both branches copy the input before adding, so the caller's list is left unchanged and
         // a new list is always returned.
         ArrayList result = new ArrayList<>(segments);
         lastAppIndex++;
         result.addAll(lastAppIndex, inserted);
         return result;
      }
      // Index 1 keeps the first segment in front of the inserted ones; an empty input receives
      // them at index 0.
      int insertIndex = !segments.isEmpty() ? 1 : 0;
      ArrayList result = new ArrayList<>(segments);
      result.addAll(insertIndex, inserted);
      return result;
   }

   /**
    * Looks up the focus owner through the target's owner and flushes the pending invalidations
    * only when this target is among them; otherwise nothing happens.
    */
   public static final void clearFocusIfOwned(FocusTarget target) {
      FocusInvalidator invalidator = ((FocusManagerState) ComponentRef.requireOwner(target).getFocusOwner()).invalidator;
      if (invalidator.pending.contains(target)) {
         invalidator.flush();
      }
   }

   /**
    * Returns true where the resolved text direction changes at offset. Inside a line it compares
    * the direction at offset with the one at offset - 1. At a line's first or last offset it
    * compares with the paragraph direction instead.
    */
   public static final boolean isWordBoundary(TextLayoutSnapshot layout, int offset) {
      ParagraphLayout paragraphs = layout.paragraphs;
      int line = paragraphs.lineForOffset(offset);
      if (offset != layout.lineStart(line) && offset != paragraphs.lineEnd(line, false)
            ? layout.directionAt(offset) != layout.directionAt(offset - 1)
            : layout.paragraphDirectionAt(offset) != layout.directionAt(offset)) {
         return true;
      }
      return false;
   }

   public static boolean isHwane() {
      String manufacturer = Build.MANUFACTURER;
      // getClass() throws NullPointerException if the Build field is null, so a null field fails
      // at once instead of counting as a mismatch; the other device checks repeat this pattern.
      manufacturer.getClass();
      if (!manufacturer.equalsIgnoreCase("")) {
         String brand = Build.BRAND;
         brand.getClass();
         if (!brand.equalsIgnoreCase("")) {
            return false;
         }
      }
      if ("HWANE".equalsIgnoreCase(Build.DEVICE)) {
         return true;
      }
      return false;
   }

   /**
    * Passes when priority is at or above level; only below level does the || fall through to the
    * system's Log.isLoggable answer for the tag.
    */
   public static boolean isLoggable(int priority, String tag) {
      return level <= priority || Log.isLoggable(tag, priority);
   }

   /**
    * The manufacturer or the brand may match the tested name, ignoring case, and either one is
    * enough. Build.DEVICE must then equal one of the two listed names, also ignoring case.
    */
   public static boolean isNokia() {
      String manufacturer = Build.MANUFACTURER;
      manufacturer.getClass();
      if (!manufacturer.equalsIgnoreCase("Nokia")) {
         String brand = Build.BRAND;
         brand.getClass();
         if (!brand.equalsIgnoreCase("Nokia")) {
            return false;
         }
      }
      String device = Build.DEVICE;
      return "".equalsIgnoreCase(device) || "B2N_sprout".equalsIgnoreCase(device);
   }

   /**
    * Same two-step pattern: the manufacturer or brand selects the vendor, and only then is
    * Build.DEVICE compared, ignoring case, with a single device name.
    */
   public static boolean isOnePlus6() {
      String manufacturer = Build.MANUFACTURER;
      manufacturer.getClass();
      if (!manufacturer.equalsIgnoreCase("OnePlus")) {
         String brand = Build.BRAND;
         brand.getClass();
         if (!brand.equalsIgnoreCase("OnePlus")) {
            return false;
         }
      }
      if ("OnePlus6".equalsIgnoreCase(Build.DEVICE)) {
         return true;
      }
      return false;
   }

   /**
    * Vendor test as above, then a single case-insensitive device comparison.
    */
   public static boolean isOnePlusDevice() {
      String manufacturer = Build.MANUFACTURER;
      manufacturer.getClass();
      if (!manufacturer.equalsIgnoreCase("OnePlus")) {
         String brand = Build.BRAND;
         brand.getClass();
         if (!brand.equalsIgnoreCase("OnePlus")) {
            return false;
         }
      }
      if ("".equalsIgnoreCase(Build.DEVICE)) {
         return true;
      }
      return false;
   }

   /**
    * Character.getType codes tested: 20 dash, 21 start, 22 end, 23 connector and 24 other
    * punctuation, 29 initial quote and 30 final quote. Math symbols and currency signs do not
    * count.
    */
   public static final boolean isPunctuation(int codePoint) {
      int type = Character.getType(codePoint);
      return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
   }

   /**
    * Vendor test on manufacturer or brand, then the device codename must match ignoring case.
    */
   public static boolean isRedmiJoyeuse() {
      String manufacturer = Build.MANUFACTURER;
      manufacturer.getClass();
      if (!manufacturer.equalsIgnoreCase("Redmi")) {
         String brand = Build.BRAND;
         brand.getClass();
         if (!brand.equalsIgnoreCase("Redmi")) {
            return false;
         }
      }
      if ("joyeuse".equalsIgnoreCase(Build.DEVICE)) {
         return true;
      }
      return false;
   }

   /**
    * Unlike the sibling checks, a device match alone is not enough: Build.MODEL is also
    * upper-cased and searched before true is returned.
    */
   public static boolean isSamsungWithSuffix() {
      String manufacturer = Build.MANUFACTURER;
      manufacturer.getClass();
      if (!manufacturer.equalsIgnoreCase("Samsung")) {
         String brand = Build.BRAND;
         brand.getClass();
         if (!brand.equalsIgnoreCase("Samsung")) {
            return false;
         }
      }
      if ("".equalsIgnoreCase(Build.DEVICE)) {
         String model = Build.MODEL;
         model.getClass();
         // Locale.ROOT keeps the upper-casing independent of the user's locale, so letters such as
         // i do not become locale-specific forms before the search.
         String upperModel = model.toUpperCase(Locale.ROOT);
         upperModel.getClass();
         if (StringSearch.contains(upperModel, "", false)) {
            return true;
         }
      }
      return false;
   }

   public static boolean isSamsungDeviceA() {
      String manufacturer = Build.MANUFACTURER;
      manufacturer.getClass();
      if (!manufacturer.equalsIgnoreCase("Samsung")) {
         String brand = Build.BRAND;
         brand.getClass();
         if (!brand.equalsIgnoreCase("Samsung")) {
            return false;
         }
      }
      if ("".equalsIgnoreCase(Build.DEVICE)) {
         return true;
      }
      return false;
   }

   public static boolean isSamsungEmptyDevice() {
      String manufacturer = Build.MANUFACTURER;
      manufacturer.getClass();
      if (!manufacturer.equalsIgnoreCase("Samsung")) {
         String brand = Build.BRAND;
         brand.getClass();
         if (!brand.equalsIgnoreCase("Samsung")) {
            return false;
         }
      }
      if ("".equalsIgnoreCase(Build.DEVICE)) {
         return true;
      }
      return false;
   }

   public static boolean isSamsungDeviceB() {
      String manufacturer = Build.MANUFACTURER;
      manufacturer.getClass();
      if (!manufacturer.equalsIgnoreCase("Samsung")) {
         String brand = Build.BRAND;
         brand.getClass();
         if (!brand.equalsIgnoreCase("Samsung")) {
            return false;
         }
      }
      String device = Build.DEVICE;
      return "".equalsIgnoreCase(device) || "".equalsIgnoreCase(device) || "".equalsIgnoreCase(device);
   }

   /**
    * Accepts only a centered odd kernel, where radius equals width / 2 and width is odd: width 5
    * with radius 2 passes, width 4 with radius 2 fails. The two images must then agree on the
    * value read through f.c, and that value must lie in 2..4.
    */
   public static boolean hasMatchingBands(KernelConfig config, ImageInterleaved input, ImageInterleaved output) {
      int radius = config.radius;
      int width = config.width;
      if (radius == width / 2 && width % 2 != 0) {
         int bands = input.f.c;
         if (bands != output.f.c) {
            return false;
         }
         if (bands >= 2 && bands <= 4) {
            return true;
         }
      }
      return false;
   }

   /**
    * Code point 160 is the no-break space. Character.isWhitespace leaves it out, so it is added
    * here and word ranges also stop at it.
    */
   public static final boolean isWhitespaceOrNbsp(int codePoint) {
      return Character.isWhitespace(codePoint) || codePoint == 160;
   }

   /**
    * Composable that registers onBack as a back callback. Each parameter owns a three-bit slot in
    * changed and dirty: bits 1..3 for enabled and bits 4..6 for onBack. Where the caller left a
    * slot at 0, the composer is asked directly, and 4 (or 32) is stored when the value differs
    * from the last composition, 2 (or 16) when it is the same.
    */
   public static final void backHandler(boolean enabled, Function0 onBack, Composer composerHandle, int changed) {
      ComposerImpl composer = (ComposerImpl) composerHandle;
      composer.startRestartGroup(-361453782);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(enabled) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(onBack) ? 32 : 16;
      }
      boolean matches = true;
      // 0x13 selects bit 0 plus the "same" bit of both slots, and 18 (2 | 16) means both
      // parameters are known to be unchanged. Only then may shouldExecute skip the body, and bit 0
      // can still force it through.
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         // The navigation-event owner is preferred, and the back-dispatcher owner is looked up
         // only when it is absent. The two replace groups have different keys, so the composer
         // records which branch ran and the remembered slots after them stay aligned.
         Object owner = NavigationDispatcherLookup.current(composer);
         if (owner == null) {
            composer.startReplaceGroup(535274673);
            owner = BackDispatcherLookup.current(composer);
         } else {
            composer.startReplaceGroup(535271790);
         }
         composer.endReplaceGroup();
         if (owner == null) {
            CoroutineErrors.fail("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
            return;
         }
         // The dispatchers pair is rebuilt only when the owner changes or on the first composition
         // (EMPTY). An owner that is not a ScopeProvider or not a BindingProvider contributes null
         // for that part.
         boolean ownerChanged = composer.changed(owner);
         Object remembered = composer.rememberedValue();
         Object empty = SentinelHolder.EMPTY;
         if (ownerChanged || remembered == empty) {
            boolean isScopeProvider = owner instanceof ScopeProvider;
            PagingHolder noBinding = null;
            ScopeProvider scopeProvider;
            if (isScopeProvider) {
               scopeProvider = (ScopeProvider) owner;
            } else {
               scopeProvider = null;
            }
            CallDispatcher dispatcher = scopeProvider != null ? scopeProvider.provideScope() : null;
            BindingProvider bindingProvider;
            if (owner instanceof BindingProvider) {
               bindingProvider = (BindingProvider) owner;
            } else {
               bindingProvider = null;
            }
            PagingHolder binding = bindingProvider != null ? bindingProvider.getBinding() : noBinding;
            remembered = new BackDispatchers(dispatcher, binding);
            composer.updateRememberedValue(remembered);
         }
         BackDispatchers dispatchers = (BackDispatchers) remembered;
         // The listener is keyed on the dispatchers and on the composite key hash of this call
         // site. It keeps its identity across recompositions, while a handler at another position
         // gets its own listener.
         long keyHash = composer.getCompositeKeyHashCode();
         boolean callbackChanged = composer.changed(dispatchers) | composer.changed(keyHash);
         Object rememberedCallback = composer.rememberedValue();
         if (callbackChanged || rememberedCallback == empty) {
            BackCallbackInfo info = new BackCallbackInfo(keyHash, owner);
            Listener2 created = new Listener2(info);
            rememberedCallback = created;
            created.callback = new DefaultLocalFactory((byte) 11);
            composer.updateRememberedValue(rememberedCallback);
         }
         Listener2 listener = (Listener2) rememberedCallback;
         composer.startReplaceGroup(-585307852);
         // (dirty & 0x70) == 32 means onBack was reported changed. In that case, or when the
         // listener changes, a new ActionTask is built from the listener and onBack and handed to
         // Effects.sideEffect.
         boolean handlerChanged = composer.changedInstance(listener) | (dirty & 0x70) == 32;
         Object rememberedEffect = composer.rememberedValue();
         if (handlerChanged || rememberedEffect == empty) {
            rememberedEffect = new ActionTask(listener, onBack, (byte) 7);
            composer.updateRememberedValue(rememberedEffect);
         }
         Effects.sideEffect((Function0) rememberedEffect, composer);
         Boolean enabledValue = enabled;
         boolean listenerChanged = composer.changedInstance(listener);
         // enabledDirty keeps only the slot of enabled, and 4 there means enabled changed. That,
         // or a new listener, rebuilds the DispatchFunction passed to bindEnabled with the current
         // value.
         int enabledDirty = dirty & 0xe;
         boolean enabledChanged = listenerChanged | (enabledDirty != 4 ? false : matches);
         Object rememberedUpdate = composer.rememberedValue();
         if (enabledChanged || rememberedUpdate == empty) {
            rememberedUpdate = new DispatchFunction(listener, enabled, (byte) 0);
            composer.updateRememberedValue(rememberedUpdate);
         }
         TaggedLambdaHelper.bindEnabled(enabledValue, listener, null, (SingleArgLambda) rememberedUpdate, composer, enabledDirty);
         // The registration lambda is tied to the exact dispatchers and listener instances, and
         // disposableEffect is given the same pair, so a change to either one yields a new
         // registration lambda.
         boolean registrationChanged = composer.changedInstance(dispatchers) | composer.changedInstance(listener);
         Object rememberedRegistration = composer.rememberedValue();
         if (registrationChanged || rememberedRegistration == empty) {
            rememberedRegistration = new PairLambda(dispatchers, listener, (byte) 9);
            composer.updateRememberedValue(rememberedRegistration);
         }
         Effects.disposableEffect(dispatchers, listener, (SingleArgLambda) rememberedRegistration, composer);
         composer.endReplaceGroup();
      } else {
         composer.skipToGroupEnd();
      }
      // endRestartGroup returns a scope only when this call can be recomposed on its own. The
      // BackHandlerRestart stored there holds the original arguments and changed flags so the call
      // can be replayed.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new BackHandlerRestart(enabled, onBack, changed, (byte) 0));
      }
   }

   /**
    * Returns true for whitespace, the no-break space included, that is not a line separator (type
    * 13), a paragraph separator (type 14) or a newline (10). A space or a tab qualifies; a newline
    * does not.
    */
   public static final boolean isLineBreakChar(int codePoint) {
      if (isWhitespaceOrNbsp(codePoint)) {
         int type = Character.getType(codePoint);
         if (type != 14 && type != 13 && codePoint != 10) {
            return true;
         }
      }
      return false;
   }

   /**
    * Shows a selection field whose options are the localized none label followed by each item's
    * name, in list order. Slots: items bits 1..3, onDismiss 4..6, onSelect 7..9. All three are
    * compared on every call, because changed is ORed into dirty instead of being used to skip the
    * checks.
    */
   public static final void renderList(int changed, Composer composerHandle, Function0 onDismiss, SingleArgLambda onSelect, List items) {
      items.getClass();
      onDismiss.getClass();
      onSelect.getClass();
      ComposerImpl composer = (ComposerImpl) composerHandle;
      composer.startRestartGroup(-1542064762);
      int dirty = (composer.changed(items) ? 4 : 2) | changed | (composer.changedInstance(onDismiss) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
      int matches = 1;
      // 0x93 with 146 (2 | 16 | 128) tests the "same" bit of all three slots, so the body is
      // skipped only when every parameter is unchanged.
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         List placeholder = ArrayUtils2B.listOf(ColumnLookup.stringResource((SearchFlowSource2) StringKeys.noneOption.getValue(), composer));
         ArrayList names = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(items, 10));
         Iterator iterator = items.iterator();
         while (iterator.hasNext()) {
            // Items must all be ItemEditorState; each contributes its name field as one option
            // label.
            names.add(((ItemEditorState) iterator.next()).name);
         }
         ArrayList options = CollectionUtils.plus(placeholder, names);
         String label = ColumnLookup.stringResource((SearchFlowSource2) LabelResources.categoryLabel.getValue(), composer);
         // The remembered ItemEditorLambda is rebuilt when onSelect changed (0x380 == 256) or
         // items changed (0xe == 4), so it always holds the current list and callback.
         int selectChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : matches);
         Object remembered = composer.rememberedValue();
         if (selectChanged != 0 || remembered == SentinelHolder.EMPTY) {
            remembered = new ItemEditorLambda(items, onSelect);
            composer.updateRememberedValue(remembered);
         }
         // dirty << 3 & 0x380 moves the slot of onDismiss (bits 4..6, mask 0x70) up three bits
         // into 0x380. That is the slot of selectionField's third parameter, where onDismiss is
         // passed.
         LoginScreenKt.selectionField(label, options, onDismiss, (SingleArgLambda) remembered, composer, dirty << 3 & 0x380);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart scope replays this call with the same items, callbacks and changed flags.
         scope.updateScope(new ListRestart(items, onDismiss, onSelect, changed));
      }
   }

   /**
    * Resolves a type's classifier to a KClass. A captured type parameter is rejected with a
    * message explaining erasure. Any other kind of classifier goes to throwIllegalArgument
    * together with the message prefix.
    */
   public static final KClass requireKClass(TypeInfo type) {
      type.getClass();
      Classifier classifier = type.classifier();
      if (classifier instanceof KClass) {
         return (KClass) classifier;
      }
      if (classifier instanceof TypeParameterClassifier) {
         throw new IllegalArgumentException("Captured type parameter " + classifier
               + " from generic non-reified function. Such functionality cannot be supported because " + classifier
               + " is erased, either specify serializer explicitly or make calling function inline with reified "
               + classifier + ".");
      }
      ThrowHelper.throwIllegalArgument(classifier, "Only KClass supported as classifier, got ");
      return null;
   }

   /**
    * Renders a picker over the options with a leading null choice. 0xc00 fills the modifier slot
    * (bits 10..12) without comparing it, and that includes the 0x400 "same" bit, so only options,
    * selected and onSelect can force the body to run.
    */
   public static final void renderSelector(List options, CommodityKey selected, SingleArgLambda onSelect, Modifier modifier, Composer composerHandle, int changed) {
      options.getClass();
      onSelect.getClass();
      ComposerImpl composer = (ComposerImpl) composerHandle;
      composer.startRestartGroup(204160027);
      // selected is boxed through CommodityId.box_impl before the comparison, so the composer
      // compares boxed id values; null stays null.
      int dirty = changed | (composer.changed(options) ? 4 : 2) | (composer.changed(selected != null ? CommodityId.box_impl(selected) : null) ? 32 : 16)
            | (composer.changedInstance(onSelect) ? 256 : 128) | 0xc00;
      int noChange = 0;
      Modifier usedModifier;
      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         CommodityOption selectedOption;
         // selectedOption is the first option whose id equals selected. It is null when selected
         // is null or when no id matches.
         if (selected != null) {
            Iterator iterator = options.iterator();
            while (true) {
               Object candidate;
               if (iterator.hasNext()) {
                  candidate = iterator.next();
                  if (!CommodityId.equals_impl0(((CommodityOption) candidate).id, selected)) {
                     continue;
                  }
               } else {
                  candidate = null;
               }
               selectedOption = (CommodityOption) candidate;
               break;
            }
         } else {
            selectedOption = null;
         }
         // A null is placed in front of the options, so the picker lists an empty choice first and
         // every real option shifts one position down.
         ArrayList choices = CollectionUtils.plus(ArrayUtils2B.listOf(null), options);
         String label = ColumnLookup.stringResource((SearchFlowSource2) StringKeys.commodityLabel.getValue(), composer);
         // Only a change of onSelect (0x380 == 256) rebuilds the SelectCallback; changes to
         // options or to selected keep the remembered one.
         int selectChanged = (dirty & 0x380) == 256 ? 1 : noChange;
         Object remembered = composer.rememberedValue();
         if (selectChanged != 0 || remembered == SentinelHolder.EMPTY) {
            remembered = new SelectCallback(onSelect, (byte) 4);
            composer.updateRememberedValue(remembered);
         }
         SingleArgLambda onChoice = (SingleArgLambda) remembered;
         ShortValueReader labelOf = new ShortValueReader((byte) 6);
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         OptionPicker.picker(selectedOption, choices, label, onChoice, emptyModifier, false, labelOf, null, composer, 24576, 160);
         usedModifier = emptyModifier;
      } else {
         composer.skipToGroupEnd();
         usedModifier = modifier;
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart scope receives the modifier actually used in this pass together with the
         // other arguments.
         scope.updateScope(new SelectorRestart(options, selected, onSelect, usedModifier, changed, (byte) 1));
      }
   }

   /**
    * Builds one color per index up to the longer list's size, clamping each index to the last
    * element of the shorter list. With from of size 2 and to of size 3, index 2 blends from[1]
    * with to[2]. If exactly one list is empty, Math.min gives -1 and get(-1) throws
    * IndexOutOfBoundsException; two empty lists give an empty result.
    */
   public static final ArrayList lerpColorList(List from, List to, float fraction) {
      int max = Math.max(from.size(), to.size());
      ArrayList result = new ArrayList<>(max);
      for (int index = 0; index < max; index++) {
         int fromIndex = Math.min(index, from.size() - 1);
         int toIndex = Math.min(index, to.size() - 1);
         long color = ArrayUtils.lerpColor(fraction, ((ColorFormatter) from.get(fromIndex)).value, ((ColorFormatter) to.get(toIndex)).value);
         result.add(new ColorFormatter(color));
      }
      return result;
   }

   /**
    * Date text field with an optional picker dialog. Slots: date 1..3, onDateChange 4..6, label
    * 7..9, modifier 10..12, minDate 13..15, maxDate 16..18. Defaults bit 0x10 means minDate was
    * not supplied and 0x20 means maxDate was not. Their slots are then filled without comparison,
    * and the body replaces those values with null.
    */
   public static final void DateRangeField(LocalDate date, SingleArgLambda onDateChange, SearchFlowSource2 label, Modifier modifier, LocalDate minDate, LocalDate maxDate, Composer composerHandle, int changed,
         int defaults) {
      onDateChange.getClass();
      label.getClass();
      ComposerImpl composer = (ComposerImpl) composerHandle;
      composer.startRestartGroup(1797545875);
      int dirtyDate = changed | (composer.changed(date) ? 4 : 2);
      int dirty = ((changed & 0x30) == 0 ? dirtyDate | (composer.changedInstance(onDateChange) ? 32 : 16) : dirtyDate) | (composer.changed(label) ? 256 : 128);
      int dirtyWithModifier = dirty | 0xc00;
      int minDefault = defaults & 0x10;
      int dirtyMin;
      LocalDate minValue;
      if (minDefault != 0) {
         dirtyMin = dirty | 0x6c00;
         minValue = minDate;
      } else {
         minValue = minDate;
         dirtyMin = dirtyWithModifier | (composer.changed(minDate) ? 16384 : 8192);
      }
      int maxDefault = defaults & 0x20;
      int dirtyAll;
      LocalDate maxValue;
      if (maxDefault != 0) {
         dirtyAll = dirtyMin | 0x30000;
         maxValue = maxDate;
      } else {
         maxValue = maxDate;
         dirtyAll = dirtyMin | (composer.changed(maxDate) ? 131072 : 65536);
      }
      boolean matches = true;
      Modifier usedModifier;
      // 0x12493 gathers bit 0 and the "same" bit of all six slots. 74898 is that mask without bit
      // 0, so it means all six parameters are unchanged, and only then can the body be skipped.
      if (composer.shouldExecute((0x12493 & dirtyAll) != 74898, dirtyAll & 1)) {
         if (minDefault != 0) {
            minValue = null;
         }
         if (maxDefault != 0) {
            maxValue = null;
         }
         // showPicker is remembered once with no keys and starts at false, so the dialog's open
         // state survives recompositions of this field.
         Object remembered = composer.rememberedValue();
         Object empty = SentinelHolder.EMPTY;
         if (remembered == empty) {
            remembered = MutableState2Helper.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
         }
         MutableState showPicker = (MutableState) remembered;
         // The text state starts from the formatted date, or with no text when date is null.
         TextFieldState fieldState = Debouncer.rememberTextFieldState(date != null ? AtomicFactory.format(date) : "", composer, 2);
         // An error resource is shown only for text that is not blank and does not parse as a
         // date; blank text is accepted without an error.
         SearchFlowSource2 error = !StringSearch.isBlank(fieldState.value().text) && CommonChecks.parseDate(fieldState.value().text.toString()) == null ? (SearchFlowSource2) VectorIconRegistry.invalidDate.getValue() : null;
         boolean stateChanged = composer.changed(fieldState);
         int dateDirty = dirtyAll & 0xe;
         // The sync effect is rebuilt when the text state, the date (0xe == 4) or onDateChange
         // (0x70 == 32) changes. launchedEffect is keyed on fieldState.
         boolean syncChanged = stateChanged | dateDirty == 4 | ((dirtyAll & 0x70) != 32 ? false : matches);
         Object rememberedSync = composer.rememberedValue();
         if (syncChanged || rememberedSync == empty) {
            DateSyncEffect sync = new DateSyncEffect(fieldState, date, onDateChange, null, (byte) 10);
            composer.updateRememberedValue(sync);
            rememberedSync = sync;
         }
         Effects.launchedEffect(composer, (Function2) rememberedSync, fieldState);
         String placeholder = ColumnLookup.stringResource((SearchFlowSource2) StringKeys.dateLabel.getValue(), composer);
         // The trailing icon lambda is remembered under its own key and built around showPicker,
         // which is the state the dialog branch below reads.
         ComposableLambdaImpl trailingIcon = ComposeSupport.rememberLambda(966310297, new DispatchFunction3(showPicker, (byte) 4), composer);
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         // dirtyAll >> 3 & 0x70 shifts the slot of label (0x380) into the second parameter slot,
         // where label is passed to textField.
         ModuleScope.textField(fieldState, label, 10, emptyModifier, placeholder, error, 0, 0, false, false, trailingIcon, composer, dirtyAll >> 3 & 0x70 | 0xd80, 6, 960);
         // The dialog lives in its own replace group, with an empty group under another key in the
         // else branch, so opening or closing it does not shift the remembered slots after it.
         if ((Boolean) showPicker.getValue()) {
            composer.startReplaceGroup(1038297393);
            boolean fieldChanged = composer.changed(fieldState);
            Object rememberedPick = composer.rememberedValue();
            MutableState pickerState;
            // onPick is rebuilt only when fieldState changes. onDismiss is remembered once,
            // because showPicker itself never changes identity.
            if (!fieldChanged && rememberedPick != empty) {
               pickerState = showPicker;
            } else {
               rememberedPick = new PairLambda(fieldState, pickerState = showPicker, (byte) 23);
               composer.updateRememberedValue(rememberedPick);
            }
            SingleArgLambda onPick = (SingleArgLambda) rememberedPick;
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
               rememberedDismiss = new StateValueSupplier(pickerState, (byte) 27);
               composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onDismiss = (Function0) rememberedDismiss;
            int shifted = dirtyAll >> 6;
            // dateDirty forwards the slot of date as is. Shifting by 6 moves minDate's slot
            // (0xe000) to 0x380 and maxDate's slot (0x70000) to 0x1c00, which are the third and
            // fourth parameters of datePickerDialog; 0x6000 fills the fifth slot, where onDismiss
            // is passed.
            GeneralUtils.datePickerDialog(date, onPick, minValue, maxValue, onDismiss, composer, dateDirty | 0x6000 | shifted & 0x380 | shifted & 0x1c00);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1038695247);
            composer.endReplaceGroup();
         }
         usedModifier = emptyModifier;
      } else {
         composer.skipToGroupEnd();
         usedModifier = modifier;
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart scope receives the nulled min and max values when they were defaulted,
         // together with the original defaults bits.
         scope.updateScope(new DateFieldRestart(date, onDateChange, label, usedModifier, minValue, maxValue, changed, defaults));
      }
   }

   /**
    * Returns null when either list is null. Otherwise it works like lerpColorList: indexes are
    * clamped to each list's last element, with the same IndexOutOfBoundsException when exactly one
    * list is empty.
    */
   public static final ArrayList lerpFloatList(ArrayList from, ArrayList to, float fraction) {
      if (to != null && from != null) {
         int max = Math.max(from.size(), to.size());
         ArrayList result = new ArrayList<>(max);
         for (int index = 0; index < max; index++) {
            int fromIndex = Math.min(index, from.size() - 1);
            int toIndex = Math.min(index, to.size() - 1);
            result.add(Float.valueOf(ComposeSupport.lerp(((Number) from.get(fromIndex)).floatValue(),
                  ((Number) to.get(toIndex)).floatValue(), fraction)));
         }
         return result;
      }
      return null;
   }

   /**
    * Hosts content in a popup positioned by a SizeOffsetModifier built from alignment and state.
    * Bit 8 of changed makes state be compared by instance through changedInstance instead of
    * through changed.
    */
   public static final void renderAnimatedPanel(MillisSource state, PanelAlignment alignment, ComposableLambdaImpl content, Composer composerHandle, int changed) {
      ComposerImpl composer = (ComposerImpl) composerHandle;
      composer.startRestartGroup(-1090171650);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(alignment) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(content) ? 256 : 128;
      }
      int matches = 1;
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         // The modifier is rebuilt when alignment changed (0x70 == 32), when state's slot says
         // changed (4), or when bit 8 is set and the composer reports state as changed on a second
         // check.
         int positionChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changed(state)) ? 0 : matches);
         Object remembered = composer.rememberedValue();
         if (positionChanged != 0 || remembered == SentinelHolder.EMPTY) {
            remembered = new SizeOffsetModifier(alignment, state);
            composer.updateRememberedValue(remembered);
         }
         // dirty << 3 & 0x1c00 moves the slot of content (0x380) to popup's fourth parameter slot,
         // where content is passed.
         PopupHost.popup((SizeOffsetModifier) remembered, null, new PopupOptions(false, SecureFlagPolicy.Inherit, false), content, composer, dirty << 3 & 0x1c00 | 0x180, 2);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new PanelRestart((byte) 1, changed, state, alignment, content));
      }
   }

   // Interpolates only when both packed values hold finite floats; otherwise snaps at the halfway point.
   public static final long lerpColorIfOpaque(float fraction, long start, long stop) {
      // Each float's exponent occupies the 0x7f800000 bits of its half. The XOR leaves a half at
      // zero only when all its exponent bits are set, which is infinity or NaN. Subtracting
      // 4294967297, which is 1 in each half, then turns that zero half negative, so the
      // 0x8000000080000000 test catches it.
      if (((start & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L
            && ((stop & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L) {
         return CommonUtils3.lerpOffset(fraction, start, stop);
      }
      // Example: with a NaN stop, fraction 0.3 returns start and fraction 0.5 returns stop.
      if (fraction < 0.5F) {
         return start;
      }
      return stop;
   }

   /**
    * content is wrapped in rememberUpdatedState, so the hosted lambda, remembered under its key,
    * reads the latest content through the state instead of the value it first captured. state,
    * modifier and policy are captured in TaggedLambda3.
    */
   public static final void renderKeyedSection(SectionContent content, Modifier modifier, SectionState state, MeasurePolicy2 policy, Composer composerHandle, int changed) {
      ComposerImpl composer = (ComposerImpl) composerHandle;
      composer.startRestartGroup(1055276397);
      int dirty = (composer.changedInstance(content) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | (composer.changed(state) ? 256 : 128) | (composer.changed(policy) ? 2048 : 1024);
      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         MutableState currentContent = MutableState2Helper.rememberUpdatedState(content, composer);
         SectionHost.host(ComposeSupport.rememberLambda(-933153643, new TaggedLambda3(state, modifier, policy, currentContent, (byte) 0), composer), composer, 6);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposableRenderer(content, modifier, state, policy, changed, (byte) 28, false));
      }
   }

   public static de.velmeto.xmp.b parseXmp(String xml) {
      try {
         xml.getClass();
         // Empty input is rejected with code 4 before any parsing.
         if (xml.length() != 0) {
            // options is fixed at 8. Bit 8 enables control-character cleanup, and bits 1, 4 and
            // 0x20 are clear, so no wrapper is required, strict alias comparison is off and the
            // normalization pass below runs.
            int options = 0 | 8;
            int childIndex = 1;
            String input;
            if (((options & 8) != 0 ? 1 : 0) != 0) {
               String cleaned = XmlEntities.stripControl(xml);
               // Numeric character references are rewritten only when the cleaned text contains
               // &#, so inputs without them skip the replacement.
               input = StringSearch.contains(cleaned, "&#", false) ? XmlEntities.NUMERIC_ENTITY.replace(cleaned, new EntityReplacer((byte) 20)) : cleaned;
            } else {
               input = xml;
            }
            input.getClass();
            // Any text containing <!DOCTYPE is rejected before parsing, so DTD declarations and
            // entity definitions never reach the XML parser.
            if (!StringSearch.contains(input, "<!DOCTYPE", false)) {
               XmlDocument document;
               try {
                  if (false) {
                     throw (ErrorCodeException) null;
                  }
                  // CancellationException is rethrown so that coroutine cancellation is not
                  // swallowed. An ErrorCodeException with code 201, or any other Exception, falls
                  // back to the lenient parse, which receives the original error. Any other
                  // ErrorCodeException propagates.
                  document = GeneralUtils.parseDocument(input);
               } catch (CancellationException e) {
                  throw e;
               } catch (ErrorCodeException error) {
                  if (error.code != 201) {
                     throw error;
                  }
                  document = GeneralUtils.parseDocumentLenient(error, input);
               } catch (Exception e) {
                  document = GeneralUtils.parseDocumentLenient(e, input);
               }
               // requireXmpMeta is (options & 1) != 0, which is false here, and a fresh three-slot
               // array collects the match. Only a result whose slot 1 holds the sentinel counts as
               // found.
               Object[] found = findXmpPacket(document, (options & 1) != 0, new Object[3], 0);
               if (found != null && found[1] == sentinel) {
                  Object rootObject = found[0];
                  rootObject.getClass();
                  Node root = (Node) rootObject;
                  LinkedHashMap namespaces = new LinkedHashMap<>();
                  // Namespaces are gathered from the whole RDF subtree and then registered in the
                  // order that CollectionUtils.orderedList gives their keys.
                  collectNamespaces(root, 0, namespaces);
                  int registered = 0;
                  for (String namespace : (List<String>) CollectionUtils.orderedList((Iterable) namespaces.keySet())) {
                     XmpSchemaSet schemaSet = XmpSchemaSet.INSTANCE;
                     // Only namespaces unknown to XmpSchemaSet are registered, under the prefix
                     // collected for them. A 1025th new namespace raises error code 101, which
                     // caps how much one document can add to the registry.
                     if (XmpSchemaSet.prefixFor(namespace) == null) {
                        if (registered >= 1024) {
                           throw new ErrorCodeException(Joiner.concat3("Cannot register '", namespace,
                                 "': a single document may not introduce more than 1024 namespaces"), 101);
                        }
                        registered++;
                        Object prefix = namespaces.get(namespace);
                        if (prefix != null) {
                           XmpSchemaSet.register(namespace, (String) prefix);
                           continue;
                        }
                        ThrowHelper.throwIllegalState("Required value was null.");
                        return null;
                     }
                  }
                  de.velmeto.xmp.b meta = new de.velmeto.xmp.b();
                  if (root.getNodeType() == 1) {
                     Element element = (Element) root;
                     if ("".equals(element.getNamespaceURI())
                           && "".equals(element.getLocalName())) {
                        // The RDF root must carry at least one attribute; with none, the document
                        // is rejected with code 202.
                        if (element.getAttributes_2().getLength() != 0) {
                           int length = element.getChildNodes().getLength();
                           int index = 0;
                           XmpProperty tree;
                           while (true) {
                              tree = meta.a_4;
                              if (index >= length) {
                                 break;
                              }
                              Node child = element.getChildNodes().item(index);
                              if (child == null) {
                                 ThrowHelper.throwIllegalState("Required value was null.");
                                 return null;
                              }
                              // Whitespace-only text and comments (type 8) are skipped. Any other
                              // non-element child aborts the parse with its node type in the
                              // message.
                              if (!CommonUtils6.isWhitespaceText(child) && child.getNodeType() != 8) {
                                 if (child.getNodeType() != 1) {
                                    throw new ErrorCodeException(NumberMessages.withNumber(child.getNodeType(), "Unknown Node "), 203);
                                 }
                                 // tree is re-read from meta.a_4 on each pass, so every element
                                 // child is parsed into the same root property.
                                 CommonUtils6.parseRdfNode(meta, tree, (Element) child, true, 0);
                              }
                              index++;
                           }
                           Object packetData = found[2];
                           // This whole normalization block runs only when bit 0x20 is clear in
                           // options.
                           if (((options & 0x20) != 0 ? 1 : 0) == 0) {
                              LinkedHashMap arrayForms = XmpNormalizer.DC_ARRAY_FORMS;
                              ParcelWriter.findSchemaNode(tree, "http://purl.org/dc/elements/1.1/", null, true);
                              Iterator schemas = tree.iterateChildren();
                              while (schemas.hasNext()) {
                                 XmpProperty schema = (XmpProperty) schemas.next();
                                 if ("http://purl.org/dc/elements/1.1/".equals(schema.name)) {
                                    // child(int) numbers children from 1, while the backing list
                                    // used by set is 0-based, hence childIndex - 1. childIndex is
                                    // reset to 1 after each schema.
                                    int count = schema.childCount();
                                    if (1 <= count) {
                                       while (true) {
                                          XmpProperty property = schema.child(childIndex);
                                          // Only dc properties listed in DC_ARRAY_FORMS are
                                          // touched; all others keep their form.
                                          PropertyDescriptor form = (PropertyDescriptor) XmpNormalizer.DC_ARRAY_FORMS.get(property.name);
                                          if (form != null) {
                                             FieldOptions propertyOptions = property.options;
                                             // A property with none of the 0x300 bits set is a
                                             // plain value. It is wrapped in a new array node of
                                             // the listed form and renamed [] as that array's
                                             // item, and the wrapper takes its position under the
                                             // schema.
                                             if ((propertyOptions.flags & 0x300) == 0) {
                                                XmpProperty array = new XmpProperty(property.name, null, new PropertyDescriptor(form.flags));
                                                property.name = "[]";
                                                array.addChild(property);
                                                array.parent = schema;
                                                ((ArrayList) schema.children()).set(childIndex - 1, array);
                                                // For forms with 4096, the single item gets an
                                                // xml:lang x-default qualifier unless the property
                                                // already has option 64.
                                                if (form.hasOption(4096) && !property.options.hasOption(64)) {
                                                   property.addQualifier(new XmpProperty("xml:lang", "x-default"));
                                                }
                                             } else {
                                                // A property that already has a 0x300 bit keeps its
                                                // node. The 7680 bits are cleared, the listed form
                                                // is merged in, and forms with 4096 also get their
                                                // items normalized by normalizeLangArray.
                                                propertyOptions.setOption(7680, false);
                                                property.options.merge(form);
                                                if (form.hasOption(4096)) {
                                                   XmpNormalizer.normalizeLangArray(property);
                                                }
                                             }
                                          }
                                          if (childIndex == count) {
                                             break;
                                          }
                                          childIndex++;
                                       }
                                    }
                                 } else if ("http://ns.adobe.com/exif/1.0/".equals(schema.name)) {
                                    // exif:GPSTimeStamp is rewritten to carry the date of
                                    // DateTimeOriginal, or of DateTimeDigitized when the first is
                                    // absent, in front of its own text.
                                    XmpProperty gpsTime = ParcelWriter.findChildNode(schema, "exif:GPSTimeStamp", false);
                                    if (gpsTime != null) {
                                       String gpsValue = gpsTime.value;
                                       if (gpsValue != null && ByteConverter.startsWith(gpsValue, "", false)) {
                                          XmpProperty dateSource = ParcelWriter.findChildNode(schema, "exif:DateTimeOriginal", false);
                                          if (dateSource != null || (dateSource = ParcelWriter.findChildNode(schema,
                                                "exif:DateTimeDigitized", false)) != null) {
                                             String dateValue = dateSource.value;
                                             if (dateValue != null) {
                                                String trimmed;
                                                // The date source is trimmed and read with a cursor.
                                                // It takes a four-digit year, then optional -MM and
                                                // -DD, where a month or day given as 0 is rejected,
                                                // then an optional time introduced by one of
                                                // TIME_SEPARATORS. Every failure breaks to a label
                                                // that ends with dateTime = null.
                                                DateCursor cursor = new DateCursor(trimmed = StringSearch.trim(dateValue).toString(), (byte) 1);
                                                Integer yearValue = cursor.readDigits(4);
                                                XmpDateTime dateTime;
                                                parsed: {
                                                   invalid: {
                                                      incomplete: {
                                                         if (yearValue != null) {
                                                            int year = yearValue;
                                                            int month;
                                                            int day;
                                                            if (cursor.accept('-')) {
                                                               Integer monthValue = cursor.readDigits(2);
                                                               if (monthValue == null) {
                                                                  break incomplete;
                                                               }
                                                               month = monthValue;
                                                               if (month == 0) {
                                                                  break incomplete;
                                                               }
                                                               if (cursor.accept('-')) {
                                                                  Integer dayValue = cursor.readDigits(2);
                                                                  if (dayValue == null) {
                                                                     break incomplete;
                                                                  }
                                                                  day = dayValue;
                                                                  if (day == 0) {
                                                                     break incomplete;
                                                                  }
                                                               } else {
                                                                  day = 0;
                                                               }
                                                            } else {
                                                               day = 0;
                                                               month = 0;
                                                            }
                                                            Character separator = StringSearch.charAtOrNull(trimmed, cursor.pos);
                                                            char[] separators = XmpDateTime.TIME_SEPARATORS;
                                                            int hour;
                                                            int minute;
                                                            int second;
                                                            int nanos;
                                                            if (separator != null && CollectionUtils2.containsChar(separators, separator)) {
                                                               cursor.pos++;
                                                               Integer hourValue = cursor.readDigits(2);
                                                               int[] time;
                                                               if (hourValue != null) {
                                                                  int hourDigits = hourValue;
                                                                  if (cursor.accept(':')) {
                                                                     Integer minuteValue = cursor.readDigits(2);
                                                                     if (minuteValue != null) {
                                                                        int minuteDigits = minuteValue;
                                                                        int secondDigits;
                                                                        int nanoDigits;
                                                                        if (cursor.accept(':')) {
                                                                           Integer secondValue = cursor.readDigits(2);
                                                                           if (secondValue == null) {
                                                                              time = null;
                                                                           } else {
                                                                              secondDigits = secondValue;
                                                                              // A fraction after '.' or ',' keeps at most nine
                                                                              // digits and is padded on the right to nanoseconds:
                                                                              // .5 gives 500000000 and .1234567891 gives
                                                                              // 123456789. A separator with no digits after it
                                                                              // makes the time invalid.
                                                                              if (cursor.accept('.') || cursor.accept(',')) {
                                                                                 int start = cursor.pos;
                                                                                 while (cursor.pos < trimmed.length()) {
                                                                                    char digit = trimmed.charAt(cursor.pos);
                                                                                    if ('0' > digit || digit >= ':') {
                                                                                       break;
                                                                                    }
                                                                                    cursor.pos++;
                                                                                 }
                                                                                 int digitCount = cursor.pos - start;
                                                                                 Integer fraction;
                                                                                 if (digitCount == 0) {
                                                                                    fraction = null;
                                                                                 } else {
                                                                                    int used = Math.min(digitCount, 9);
                                                                                    int value = 0;
                                                                                    for (int k = 0; k < used; k++) {
                                                                                       value = trimmed.charAt(start + k) - 48 + value * 10;
                                                                                    }
                                                                                    int missing = 9 - used;
                                                                                    for (int k = 0; k < missing; k++) {
                                                                                       value *= 10;
                                                                                    }
                                                                                    fraction = value;
                                                                                 }
                                                                                 if (fraction != null) {
                                                                                    nanoDigits = fraction;
                                                                                    time = new int[]{hourDigits, minuteDigits, secondDigits, nanoDigits};
                                                                                 } else {
                                                                                    time = null;
                                                                                 }
                                                                              } else {
                                                                                 nanoDigits = 0;
                                                                                 time = new int[]{hourDigits, minuteDigits, secondDigits, nanoDigits};
                                                                              }
                                                                           }
                                                                        } else {
                                                                           secondDigits = 0;
                                                                           nanoDigits = 0;
                                                                           time = new int[]{hourDigits, minuteDigits, secondDigits, nanoDigits};
                                                                        }
                                                                     } else {
                                                                        time = null;
                                                                     }
                                                                  } else {
                                                                     time = null;
                                                                  }
                                                               } else {
                                                                  time = null;
                                                               }
                                                               // Missing minutes after an hour, or missing seconds
                                                               // after a second colon, reject the whole date, not
                                                               // just the time part.
                                                               if (time == null) {
                                                                  break invalid;
                                                               }
                                                               hour = time[0];
                                                               minute = time[1];
                                                               second = time[2];
                                                               nanos = time[3];
                                                            } else {
                                                               nanos = 0;
                                                               hour = 0;
                                                               minute = 0;
                                                               second = 0;
                                                            }
                                                            int position = cursor.pos;
                                                            String text = cursor.text;
                                                            Integer offset;
                                                            if (position >= text.length()) {
                                                               offset = null;
                                                            } else {
                                                               Character zoneChar = StringSearch.charAtOrNull(text, cursor.pos);
                                                               if (zoneChar != null) {
                                                                  char zone = zoneChar;
                                                                  if (CollectionUtils2.containsChar(new char[]{},
                                                                        zone)) {
                                                                     cursor.pos++;
                                                                     if (zone == 'Z' || zone == 'z') {
                                                                        offset = 0;
                                                                     } else {
                                                                        int sign = zone == '+' ? 1 : -1;
                                                                        Integer offsetHours = cursor.readDigits(2);
                                                                        if (offsetHours != null) {
                                                                           int hoursValue = offsetHours;
                                                                           boolean hasColon = cursor.accept(':');
                                                                           Integer offsetMinutes = cursor.readDigits(2);
                                                                           if (!hasColon || offsetMinutes != null) {
                                                                              offset = (hoursValue * 60 + (offsetMinutes != null
                                                                                    ? offsetMinutes.intValue() : 0)) * sign;
                                                                           } else {
                                                                              offset = null;
                                                                           }
                                                                        } else {
                                                                           offset = null;
                                                                        }
                                                                     }
                                                                  } else {
                                                                     offset = null;
                                                                  }
                                                               } else {
                                                                  offset = null;
                                                               }
                                                               if (offset == null || cursor.pos < text.length()) {
                                                                  break invalid;
                                                               }
                                                            }
                                                            // Ranges: month 0..12, where 0 means absent; hour
                                                            // 0..23; minute and second 0..59; nanos below one
                                                            // billion.
                                                            if (month >= 0 && month < 13 && hour >= 0
                                                                  && hour < 24 && minute >= 0 && minute < 60
                                                                  && second >= 0 && second < 60 && nanos >= 0
                                                                  && nanos < 1000000000) {
                                                               // A day needs a month and must fit it. February
                                                               // allows 29 only in Gregorian leap years, so
                                                               // 2000-02-29 passes and 1900-02-29 is rejected.
                                                               if (day > 0) {
                                                                  if (month == 0) {
                                                                     break invalid;
                                                                  }
                                                                  int maxDay;
                                                                  switch (month) {
                                                                     case 1:
                                                                     case 3:
                                                                     case 5:
                                                                     case 7:
                                                                     case 8:
                                                                     case 10:
                                                                     case 12:
                                                                        maxDay = 31;
                                                                        break;
                                                                     case 4:
                                                                     case 6:
                                                                     case 9:
                                                                     case 11:
                                                                        maxDay = 30;
                                                                        break;
                                                                     default:
                                                                        maxDay = year % 4 == 0 && (year % 100 != 0
                                                                              || year % 400 == 0) ? 29 : 28;
                                                                        break;
                                                                  }
                                                                  if (day > maxDay) {
                                                                     break invalid;
                                                                  }
                                                               }
                                                               // An offset, counted in minutes, must stay within 23
                                                               // hours and 59 minutes.
                                                               if (offset != null) {
                                                                  int abs = Math.abs(offset.intValue());
                                                                  if (abs / 60 > 23 || abs % 60 > 59) {
                                                                     break invalid;
                                                                  }
                                                               }
                                                               dateTime = new XmpDateTime(year, month, day,
                                                                     hour, minute, second, nanos, offset,
                                                                     separator != null && CollectionUtils2.containsChar(separators, separator));
                                                               break parsed;
                                                            }
                                                         }
                                                      }
                                                   }
                                                   // Every break out of incomplete or invalid ends
                                                   // here, and it leaves the timestamp unchanged.
                                                   dateTime = null;
                                                }
                                                String dateText;
                                                if (dateTime != null) {
                                                   int dayPart = dateTime.day;
                                                   int monthPart = dateTime.month;
                                                   int yearPart = dateTime.year;
                                                   // The replacement date is the year padded to four
                                                   // digits, with month and day appended only when set:
                                                   // year 2021, month 6, day 0 gives 2021-06. Year 0
                                                   // gives no text, and then the value is left
                                                   // unchanged.
                                                   if (yearPart != 0) {
                                                      StringBuilder builder = new StringBuilder(StringSearch.padStart('0',
                                                            4, String.valueOf(yearPart)));
                                                      if (monthPart > 0) {
                                                         builder.append('-');
                                                         builder.append(StringSearch.padStart('0', 2,
                                                               String.valueOf(monthPart)));
                                                      }
                                                      if (dayPart > 0) {
                                                         builder.append('-');
                                                         builder.append(StringSearch.padStart('0', 2,
                                                               String.valueOf(dayPart)));
                                                      }
                                                      dateText = builder.toString();
                                                   } else {
                                                      dateText = null;
                                                   }
                                                } else {
                                                   dateText = null;
                                                }
                                                if (dateText != null) {
                                                   // The date text replaces the first ten characters of
                                                   // the old value; everything from index 10 on is kept
                                                   // behind it.
                                                   gpsTime.value = dateText.concat(gpsValue.substring(10));
                                                }
                                             }
                                          }
                                       }
                                    }
                                    // exif:UserComment is normalized as a language array whether
                                    // or not the timestamp was touched.
                                    XmpProperty userComment = ParcelWriter.findChildNode(schema, "exif:UserComment", false);
                                    if (userComment != null) {
                                       XmpNormalizer.normalizeLangArray(userComment);
                                    }
                                 } else {
                                    mediaDone: {
                                       if ("http://ns.adobe.com/xmp/1.0/DynamicMedia/".equals(schema.name)) {
                                          XmpProperty copyright = ParcelWriter.findChildNode(schema, "xmpDM:copyright", false);
                                          if (copyright != null) {
                                             skipped: {
                                                failed: {
                                                   ErrorCodeException failure;
                                                   merged: {
                                                      String copyrightText;
                                                      XmpProperty rights;
                                                      int defaultIndex;
                                                      String existing;
                                                      hasDefault: {
                                                         String firstValue;
                                                         noDefault: {
                                                            try {
                                                               XmpProperty dcSchema = ParcelWriter.findSchemaNode(tree,
                                                                     "http://purl.org/dc/elements/1.1/",
                                                                     null, true);
                                                               if (dcSchema == null) {
                                                                  break skipped;
                                                               }
                                                               copyrightText = copyright.value;
                                                               if (copyrightText == null) {
                                                                  break skipped;
                                                               }
                                                               rights = ParcelWriter.findChildNode(dcSchema, "dc:rights", false);
                                                               if (rights != null && rights.hasChildren()) {
                                                                  defaultIndex = ParcelWriter.lookupLanguageItem(rights, "x-default");
                                                                  existing = "";
                                                                  if (defaultIndex < 0) {
                                                                     firstValue = rights.child(1).value;
                                                                     if (firstValue == null) {
                                                                        firstValue = "";
                                                                     }
                                                                     break noDefault;
                                                                  }
                                                                  break hasDefault;
                                                               }
                                                            } catch (ErrorCodeException error) {
                                                               break skipped;
                                                            }
                                                            try {
                                                               if (false) {
                                                                  throw (ErrorCodeException) null;
                                                               }
                                                               meta.c("\n\n".concat(copyrightText));
                                                               break merged;
                                                            } catch (ErrorCodeException error) {
                                                               failure = error;
                                                               break failed;
                                                            }
                                                         }
                                                         try {
                                                            if (false) {
                                                               throw (ErrorCodeException) null;
                                                            }
                                                            meta.c(firstValue);
                                                            defaultIndex = ParcelWriter.lookupLanguageItem(rights, "x-default");
                                                         } catch (ErrorCodeException error) {
                                                            failure = error;
                                                            break failed;
                                                         }
                                                      }
                                                      if (defaultIndex < 0) {
                                                         break mediaDone;
                                                      }
                                                      try {
                                                         if (false) {
                                                            throw (ErrorCodeException) null;
                                                         }
                                                         XmpProperty defaultItem = rights.child(defaultIndex);
                                                         String defaultValue = defaultItem.value;
                                                         if (defaultValue != null) {
                                                            existing = defaultValue;
                                                         }
                                                         int separatorIndex = StringSearch.indexOf(existing, "\n\n", 0, false, 6);
                                                         if (separatorIndex < 0) {
                                                            if (!copyrightText.equals(existing)) {
                                                               defaultItem.value = existing + "\n\n" + copyrightText;
                                                            }
                                                         } else {
                                                            separatorIndex += 2;
                                                            if (!existing.substring(separatorIndex).equals(copyrightText)) {
                                                               defaultItem.value = existing.substring(0, separatorIndex).concat(copyrightText);
                                                            }
                                                         }
                                                      } catch (ErrorCodeException error) {
                                                         failure = error;
                                                         break failed;
                                                      }
                                                   }
                                                   try {
                                                      if (false) {
                                                         throw (ErrorCodeException) null;
                                                      }
                                                      XmpProperty parent = copyright.parent;
                                                      if (parent != null) {
                                                         parent.removeChild(copyright);
                                                      }
                                                   } catch (ErrorCodeException error) {
                                                      failure = error;
                                                   }
                                                }
                                             }
                                          }
                                       } else if ("http://ns.adobe.com/xap/1.0/rights/".equals(schema.name)) {
                                          // xmpRights:UsageTerms is normalized as a language
                                          // array.
                                          XmpProperty usageTerms = ParcelWriter.findChildNode(schema, "xmpRights:UsageTerms", false);
                                          if (usageTerms != null) {
                                             XmpNormalizer.normalizeLangArray(usageTerms);
                                          }
                                       }
                                    }
                                 }
                                 childIndex = 1;
                              }
                              // Alias resolution clears the tree flag first. It then walks copied
                              // lists of schemas and of their children, so properties can be
                              // removed and re-parented during the loop, and clears each schema's
                              // flag after its pass.
                              if (tree.hasAliases) {
                                 tree.hasAliases = false;
                                 int strictAliasing;
                                 // Strict comparison of an alias with its base stays off here,
                                 // because options has no 4 bit.
                                 if ((options & 4) != 0) {
                                    strictAliasing = 1;
                                 } else {
                                    strictAliasing = 0;
                                 }
                                 for (XmpProperty schema : (List<XmpProperty>) CollectionUtils.toList(tree.childList())) {
                                    if (schema.hasAliases) {
                                       for (XmpProperty property : (List<XmpProperty>) CollectionUtils.toList(schema.childList())) {
                                          if (property.isAlias) {
                                             property.isAlias = false;
                                             XmpSchemaSet schemaSet = XmpSchemaSet.INSTANCE;
                                             String propertyName = property.name;
                                             if (propertyName != null) {
                                                // A flagged property with no registered alias is
                                                // left in its schema, with its alias flag already
                                                // cleared.
                                                AliasInfo alias = XmpSchemaSet.findAlias(propertyName);
                                                if (alias != null) {
                                                   String prefix = alias.prefix;
                                                   FieldOptions aliasOptions = alias.options;
                                                   String localName = alias.localName;
                                                   XmpProperty baseSchema = ParcelWriter.findSchemaNode(tree, alias.namespace, null, true);
                                                   if (baseSchema == null) {
                                                      CoroutineErrors.fail("SchemaNode should have been created.");
                                                      return null;
                                                   }
                                                   // The base schema is created if needed and marked as
                                                   // explicit, because it is about to hold a property.
                                                   baseSchema.implicit = false;
                                                   XmpProperty baseNode = ParcelWriter.findChildNode(baseSchema, prefix.concat(localName), false);
                                                   int aliasForm = aliasOptions.flags;
                                                   // When the base property is missing, a simple alias
                                                   // (form 0) is renamed to prefix plus local name and
                                                   // moved. Otherwise a new array of the alias form is
                                                   // created, and the alias becomes its first item,
                                                   // named []. For 4096 forms it gains an x-default
                                                   // qualifier, and error 203 is raised if it already
                                                   // carries a language (option 64).
                                                   if (baseNode == null) {
                                                      if (aliasForm == 0) {
                                                         property.name = prefix.concat(localName);
                                                         baseSchema.addChild(property);
                                                         schema.removeChild(property);
                                                      } else {
                                                         XmpProperty arrayNode = new XmpProperty(prefix.concat(localName), null,
                                                               new PropertyDescriptor(aliasOptions.flags));
                                                         baseSchema.addChild(arrayNode);
                                                         if (arrayNode.options.hasOption(4096)) {
                                                            if (property.options.hasOption(64)) {
                                                               XmlValueRules.throwUndeclaredAt(203,
                                                                     "Alias to x-default already has a language qualifier");
                                                               return null;
                                                            }
                                                            property.addQualifier(new XmpProperty("xml:lang", "x-default"));
                                                         }
                                                         schema.removeChild(property);
                                                         property.name = "[]";
                                                         arrayNode.addChild(property);
                                                      }
                                                   } else if (aliasForm == 0) {
                                                      if (strictAliasing != 0) {
                                                         XmpNormalizer.compareAliased(property, baseNode, true);
                                                      }
                                                      schema.removeChild(property);
                                                   } else {
                                                      XmpProperty itemNode;
                                                      if (aliasOptions.hasOption(4096)) {
                                                         int defaultIndex = ParcelWriter.lookupLanguageItem(baseNode, "x-default");
                                                         if (defaultIndex != -1) {
                                                            itemNode = baseNode.child(defaultIndex);
                                                         } else {
                                                            itemNode = null;
                                                         }
                                                      } else if (baseNode.hasChildren()) {
                                                         itemNode = baseNode.child(1);
                                                      } else {
                                                         itemNode = null;
                                                      }
                                                      if (itemNode == null) {
                                                         if (baseNode.options.hasOption(4096)) {
                                                            if (property.options.hasOption(64)) {
                                                               XmlValueRules.throwUndeclaredAt(203,
                                                                     "Alias to x-default already has a language qualifier");
                                                               return null;
                                                            }
                                                            property.addQualifier(new XmpProperty("xml:lang", "x-default"));
                                                         }
                                                         schema.removeChild(property);
                                                         property.name = "[]";
                                                         baseNode.addChild(property);
                                                      } else {
                                                         if (strictAliasing != 0) {
                                                            XmpNormalizer.compareAliased(property, itemNode, true);
                                                         }
                                                         schema.removeChild(property);
                                                      }
                                                   }
                                                }
                                                continue;
                                             }
                                             // An alias-flagged property without a name stops the
                                             // parse through throwIllegalState.
                                             ThrowHelper.throwIllegalState("Required value was null.");
                                             return null;
                                          }
                                       }
                                       schema.hasAliases = false;
                                    }
                                 }
                              }
                              String about = tree.name;
                              // A tree name of at least 36 characters that reads as a UUID, with
                              // or without a uuid: prefix, is moved into the InstanceID property
                              // as uuid: plus the lowercased text, and the tree name is cleared.
                              if (about != null && about.length() >= 36) {
                                 String candidate = about.toLowerCase(Locale.ROOT);
                                 candidate.getClass();
                                 if (ByteConverter.startsWith(candidate, "uuid:", false)) {
                                    candidate = StringSearch.removePrefix("uuid:", candidate);
                                 }
                                 DispatcherType entityPattern = XmlEntities.NUMERIC_ENTITY;
                                 int position = 0;
                                 int dashes = 0;
                                 int wellFormed = 1;
                                 // The loop scans the whole candidate and leaves position at its
                                 // length, and a dash anywhere except 8, 13, 18 or 23 clears
                                 // wellFormed for good. Example:
                                 // uuid:0a1b2c3d-0000-1111-2222-333344445555 leaves 36 characters
                                 // with dashes at exactly those places and passes; a 37-character
                                 // candidate fails the 36 == position test.
                                 for (; position < candidate.length(); position++) {
                                    if (candidate.charAt(position) == '-') {
                                       dashes++;
                                       if (wellFormed != 0 && (position == 8 || position == 13 || position == 18 || position == 23)) {
                                          wellFormed = 1;
                                       } else {
                                          wellFormed = 0;
                                       }
                                    }
                                 }
                                 if (wellFormed != 0 && 4 == dashes && 36 == position) {
                                    XmpProperty instanceId = ParcelWriter.findNode(tree,
                                          XmpPathFactory.path("", "InstanceID"), true,
                                          null);
                                    if (instanceId == null) {
                                       XmlValueRules.throwUndeclaredAt(9, "Failure creating xmpMM:InstanceID");
                                       return null;
                                    }
                                    // The InstanceID node is reset to a simple value: fresh
                                    // options with bits 16, 64 and 128 cleared, no children and no
                                    // qualifiers.
                                    instanceId.options = new PropertyDescriptor();
                                    instanceId.value = "uuid:".concat(candidate);
                                    instanceId.childNodes = null;
                                    instanceId.options.setOption(16, false);
                                    instanceId.options.setOption(64, false);
                                    instanceId.options.setOption(128, false);
                                    instanceId.qualifierNodes = null;
                                    tree.name = null;
                                 }
                              }
                              // Last, schema nodes left without children, for example after their
                              // aliases moved out, are removed. A null child list is replaced by
                              // an empty iterator so the loop still runs.
                              ArrayList schemaNodes = tree.childNodes;
                              Iterator cleanup;
                              if (schemaNodes == null || (cleanup = schemaNodes.listIterator()) == null) {
                                 cleanup = new ArrayList<>().listIterator();
                              }
                              while (cleanup.hasNext()) {
                                 if (!((XmpProperty) cleanup.next()).hasChildren()) {
                                    cleanup.remove();
                                 }
                              }
                           }
                           return meta;
                        }
                        // Error codes used on these paths: 202 when the root is not an element, is
                        // not the expected RDF element or has no attributes; 203 when no RDF root
                        // was found; 201 for DTDs; 4 for empty input.
                        XmlValueRules.throwUndeclaredAt(202, "Illegal: rdf:RDF node has no attributes");
                        return null;
                     }
                     XmlValueRules.throwUndeclaredAt(202, "Root node should be of type rdf:RDF");
                     return null;
                  }
                  XmlValueRules.throwUndeclaredAt(202, "Root node must be of element type.");
                  return null;
               }
               XmlValueRules.throwUndeclaredAt(203, "XMP RDF was not found.");
               return null;
            }
            XmlValueRules.throwUndeclaredAt(201, "DTD declarations are not supported in XMP.");
            return null;
         }
         XmlValueRules.throwUndeclaredAt(4, "Parameter must not be null or empty");
         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Draws one text selection handle. A start handle points left on left-to-right text when the
    * handles are not crossed, or on right-to-left text when they are, and an end handle points the
    * opposite way in every case. Left-pointing handles are aligned with END and the others with
    * START.
    */
   public static final void renderSelectionHandle(MillisSource state, boolean isStartHandle, ResolvedTextDirection direction, boolean handlesCrossed, long lineColor, float size, Modifier modifier,
         Composer composerHandle, int changed, int defaults) {
      ComposerImpl composer = (ComposerImpl) composerHandle;
      composer.startRestartGroup(-466280168);
      // Slots compared here: state 1..3, direction by ordinal 7..9, handlesCrossed 10..12 and
      // modifier 19..21. The slot of lineColor (13..15) is compared only when the caller left it
      // unset and supplied a color (defaults bit 0x10 clear).
      int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changed(direction.ordinal()) ? 256 : 128) | (composer.changed(handlesCrossed) ? 2048 : 1024);
      if ((changed & 0x6000) == 0) {
         int colorBits;
         if ((defaults & 0x10) == 0 && composer.changed(lineColor)) {
            colorBits = 16384;
         } else {
            colorBits = 8192;
         }
         dirty |= colorBits;
      }
      int dirtyAll = dirty | (composer.changed(modifier) ? 1048576 : 524288);
      boolean matches = true;
      // 0x82493 gathers bit 0 and the "same" bits of the slots used, so the handle is skipped only
      // when all of them report unchanged.
      if (composer.shouldExecute((0x82493 & dirtyAll) != 533650, dirtyAll & 1)) {
         composer.startDefaults();
         // In the defaults block, a restart (bit 0 of changed) with valid defaults skips
         // recomputing them. Otherwise an omitted lineColor receives its default value. Either
         // way, a defaulted color has its slot cleared.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 0x10) != 0) {
               dirtyAll &= ~0xe000;
            }
         } else if ((defaults & 0x10) != 0) {
            dirtyAll &= ~0xe000;
            lineColor = 9205357640488583168L;
         }
         composer.endDefaults();
         boolean pointsLeft;
         if (isStartHandle) {
            SelectionTheme theme = SelectionColors.DEFAULT;
            if (direction == ResolvedTextDirection.Ltr && !handlesCrossed || direction == ResolvedTextDirection.Rtl && handlesCrossed) {
               pointsLeft = true;
            } else {
               pointsLeft = false;
            }
         } else {
            SelectionTheme theme = SelectionColors.DEFAULT;
            if ((direction != ResolvedTextDirection.Ltr || handlesCrossed) && (direction != ResolvedTextDirection.Rtl || !handlesCrossed)) {
               pointsLeft = true;
            } else {
               pointsLeft = false;
            }
         }
         // Example: on left-to-right text with uncrossed handles, the start handle points left and
         // uses END, and the end handle uses START.
         HandleAlignment alignment = pointsLeft ? HandleAlignments.END : HandleAlignments.START;
         int stateDirty = dirtyAll & 0xe;
         // The semantics lambda is rebuilt when state changed or when the computed direction
         // changed; isStartHandle is captured with them.
         boolean semanticsChanged = (stateDirty != 4 ? false : matches) | composer.changed(pointsLeft);
         Object remembered = composer.rememberedValue();
         if (semanticsChanged || remembered == SentinelHolder.EMPTY) {
            remembered = new HandleDirectionSemantics(state, isStartHandle, pointsLeft);
            composer.updateRememberedValue(remembered);
         }
         Modifier handleModifier = SemanticsModifiers.semantics(modifier, false, (SingleArgLambda) remembered);
         // The component spec is read from the composition local and captured in the handle
         // content, together with the color, the direction and the semantics modifier.
         ComponentSpec spec = (ComponentSpec) composer.consume(CompositionLocals.componentSpec);
         renderAnimatedPanel(state, alignment, ComposeSupport.rememberLambda(1365123137, new HandleContent(spec, lineColor, pointsLeft, handleModifier, state), composer), composer, stateDirty | 0x180);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new HandleRestart(state, isStartHandle, direction, handlesCrossed, lineColor, size, modifier, changed, defaults));
      }
   }

   /**
    * Reads the character at position without a range check, so the caller must make sure the index
    * exists; parseInstant's length test covers every position it passes here.
    */
   public static final InstantParseFailure expectChar(String input, String expected, int position, SingleArgLambda predicate) {
      char actual = input.charAt(position);
      if ((Boolean) predicate.invoke(actual)) {
         return null;
      }
      return instantError(input, "Expected " + expected + ", but got '" + actual + "' at position " + position);
   }

   /**
    * Draws a box whose modifier goes through androidx.compose.foundation.layout.b.o with 25 and 25
    * and then ArrayUtils.withDrawing with a HeaderDrawer built from onClick and selected. Slots:
    * modifier 1..3, compared only when the caller left it unset; onClick 4..6; selected 7..9.
    */
   public static final void renderHeader(int changed, Composer composerHandle, Function0 onClick, Modifier modifier, boolean selected) {
      ComposerImpl composer = (ComposerImpl) composerHandle;
      composer.startRestartGroup(2111672474);
      int dirty = ((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changed(selected) ? 256 : 128);
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         SelectionTheme theme = SelectionColors.DEFAULT;
         LayoutBoxes.box(composer, ArrayUtils.withDrawing(androidx.compose.foundation.layout.b.o(modifier, 25.0F, 25.0F), new HeaderDrawer(onClick, selected, (byte) 0)));
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new HeaderRestart(changed, onClick, modifier, selected));
      }
   }

   /**
    * The failure text is the message, then the phrase about parsing an Instant, then the input cut
    * to 64 characters (with three dots when longer) in double quotes. The failure itself keeps the
    * full input.
    */
   public static final InstantParseFailure instantError(String input, String message) {
      return new InstantParseFailure(TextBuilders.startWith(message, " when parsing an Instant from \"").append(truncate(64, input)).append('"').toString(), input,
            (byte) 0);
   }

   /**
    * Formats an instant as ISO-8601 UTC ending in Z. The epoch seconds are split by floor division
    * into days and a second of day. The days are then turned into a civil date using a year that
    * starts in March, so February comes last and leap days need no special case.
    */
   public static final String formatInstant(Instant instant) {
      StringBuilder builder = new StringBuilder();
      instant.getClass();
      long seconds = instant.epochSeconds;
      long days = seconds / 86400L;
      // The XOR with 86400 is negative exactly when seconds is negative, and then an inexact
      // division is rounded toward negative infinity. Example: seconds -1 gives days -1, and the
      // mask in the next step adds 86400 to the remainder -1, giving second of day 86399, that is
      // 23:59:59 on 1969-12-31.
      if ((seconds ^ 0x15180L) < 0L && days * 86400L != seconds) {
         days += -1L;
      }
      long secondRemainder = seconds % 86400L;
      int secondOfDay = (int) (secondRemainder + (((secondRemainder ^ 0x15180L) & (-secondRemainder | secondRemainder)) >> 63 & 0x15180L));
      // Adding 719468 moves the day count to an origin of 0000-03-01. Negative counts are shifted
      // by whole 400-year cycles of 146097 days so the estimate below works on non-negative
      // values, and each cycle is added back as 400 years.
      long zeroDay = 719468L + days;
      long adjustYears;
      if (zeroDay < 0L) {
         long cycles = (days + 719469L) / 146097L - 1L;
         adjustYears = cycles * 400L;
         zeroDay += -cycles * 146097L;
      } else {
         adjustYears = 0L;
      }
      // Estimate the March-based year, then correct it by one if the estimate overshot. Example:
      // epoch day 0 gives zeroDay 719468 and yearEstimate 1969, with 719158 + 4 days before it, so
      // dayOfYear is 306. marchMonth (306*5+2)/153 = 10 maps to month 1, day 306 - 306 + 1 = 1,
      // and year 1969 + 10/10 = 1970.
      long yearEstimate = (400L * zeroDay + 591L) / 146097L;
      long daysBefore = yearEstimate / 4L + 365L * yearEstimate - yearEstimate / 100L;
      long dayOfYear = zeroDay - (yearEstimate / 400L + daysBefore);
      if (dayOfYear < 0L) {
         yearEstimate += -1L;
         long previousDays = yearEstimate / 4L + 365L * yearEstimate - yearEstimate / 100L;
         dayOfYear = zeroDay - (yearEstimate / 400L + previousDays);
      }
      long yearValue = yearEstimate + adjustYears;
      int marchDay = (int) dayOfYear;
      int marchMonth = (marchDay * 5 + 2) / 153;
      int month = (marchMonth + 2) % 12 + 1;
      int day = marchDay - (marchMonth * 306 + 5) / 10 + 1;
      int year = (int) (yearValue + marchMonth / 10);
      // Hour, minute and second come from the non-negative second of day by plain division, so
      // they stay in 0..23 and 0..59.
      int hour = secondOfDay / 3600;
      int secondOfHour = secondOfDay - hour * 3600;
      int minute = secondOfHour / 60;
      int second = secondOfHour - minute * 60;
      int nanos = instant.nanos;
      int absYear = Math.abs(year);
      int zeros = 0;
      // Years below 1000 in magnitude are padded to four digits by adding or subtracting 10000 and
      // deleting the extra digit: 5 becomes 10005 and then 0005, -5 becomes -10005 and then -0005.
      // Years of 10000 or more get a leading +.
      if (absYear < 1000) {
         StringBuilder padded = new StringBuilder();
         if (year >= 0) {
            padded.append(year + 10000);
            padded.deleteCharAt(0).getClass();
         } else {
            padded.append(year - 10000);
            padded.deleteCharAt(1).getClass();
         }
         builder.append(padded);
      } else {
         if (year >= 10000) {
            builder.append('+');
         }
         builder.append(year);
      }
      builder.append('-');
      appendTwoDigits(builder, builder, month);
      builder.append('-');
      appendTwoDigits(builder, builder, day);
      builder.append('T');
      appendTwoDigits(builder, builder, hour);
      builder.append(':');
      appendTwoDigits(builder, builder, minute);
      builder.append(':');
      appendTwoDigits(builder, builder, second);
      // The fraction is printed in groups of three digits. zeros counts the trailing zeros and is
      // rounded down to a multiple of 3, those digits are divided off, and a power of ten is added
      // so that substring(1) keeps leading zeros. 500000000 prints .500, 1000 prints .000001, and
      // 123456789 prints all nine digits.
      if (nanos != 0) {
         builder.append('.');
         int[] powers;
         while (true) {
            int next = zeros + 1;
            powers = LogFilter.emptyIntArray;
            if (nanos % powers[next] != 0) {
               break;
            }
            zeros = next;
         }
         int trimmedZeros = zeros - zeros % 3;
         String digits = String.valueOf(nanos / powers[trimmedZeros] + powers[9 - trimmedZeros]);
         digits.getClass();
         builder.append(digits.substring(1));
      }
      return builder.append('Z').toString();
   }

   /**
    * Reads two ASCII digits at position and position + 1 as a number: 0 and 7 give 7. The
    * characters are not checked here; parseInstant validates them first.
    */
   public static final int parseTwoDigits(int position, String input) {
      int tens = (input.charAt(position) - 48) * 10;
      return input.charAt(position + 1) - 48 + tens;
   }

   /**
    * Parses an ISO-8601 instant with a mandatory UTC offset into epoch seconds and nanoseconds.
    * Errors come back as an InstantParseFailure with a message rather than as a thrown exception.
    * Steps: optional sign and year digits, fixed-width -MM-DDTHH:MM:SS fields, an optional
    * fraction, the offset, then calendar and range checks.
    */
   public static final InstantParseResult parseInstant(String input) {
      if (input.length() == 0) {
         return new InstantParseFailure("An empty string is not a valid Instant", input, (byte) 0);
      }
      char sign = input.charAt(0);
      int start;
      if (sign != '+' && sign != '-') {
         start = 0;
         sign = ' ';
      } else {
         start = 1;
      }
      int year = 0;
      int position;
      // Example: for 2024-03-05T10:20:30Z there is no sign, the year 2024 comes from four digits,
      // and position ends at 4, the index of the first dash.
      for (position = start; position < input.length(); position++) {
         char digit = input.charAt(position);
         if ('0' > digit || digit >= ':') {
            break;
         }
         year = year * 10 + (input.charAt(position) - 48);
      }
      int yearDigits = position - start;
      // Year width rules: 4 to 10 digits, with 10 allowed only when the first digit is 0 or 1.
      // Exactly four digits must not carry +, more than four must carry a sign, and - is allowed
      // with four.
      if (yearDigits > 10) {
         return instantError(input, "Expected at most 10 digits for the year number, got " + yearDigits + " digits");
      }
      if (yearDigits == 10 && input.charAt(start) >= '2') {
         return instantError(input, "Expected at most 9 digits for the year number or year 1000000000, got " + yearDigits + " digits");
      }
      if (yearDigits < 4) {
         return instantError(input, "The year number must be padded to 4 digits, got " + yearDigits + " digits");
      }
      if (sign == '+' && yearDigits == 4) {
         return instantError(input, "The '+' sign at the start is only valid for year numbers longer than 4 digits");
      }
      if (sign == ' ' && yearDigits != 4) {
         return instantError(input, "A '+' or '-' sign is required for year numbers longer than 4 digits");
      }
      if (sign == '-') {
         year = -year;
      }
      int length = input.length();
      // Index position + 15 holds the character after the seconds, either the fraction point or
      // the offset, so the input must be at least position + 16 long. For the example that is 20,
      // its full length.
      int fractionStart = position + 16;
      if (length < fractionStart) {
         return instantError(input, "The input string is too short");
      }
      // The five separators sit at position, +3, +6, +9 and +12. Each is tested with its own
      // CharPredicate, and the first mismatch is returned.
      InstantParseFailure yearDash = expectChar(input, "'-'", position, new CharPredicate((byte) 14));
      if (yearDash != null) {
         return yearDash;
      }
      InstantParseFailure monthDash = expectChar(input, "'-'", position + 3, new CharPredicate((byte) 15));
      if (monthDash != null) {
         return monthDash;
      }
      InstantParseFailure dateSeparator = expectChar(input, "", position + 6, new CharPredicate((byte) 16));
      if (dateSeparator != null) {
         return dateSeparator;
      }
      InstantParseFailure hourColon = expectChar(input, "':'", position + 9, new CharPredicate((byte) 17));
      if (hourColon != null) {
         return hourColon;
      }
      InstantParseFailure minuteColon = expectChar(input, "':'", position + 12, new CharPredicate((byte) 18));
      if (minuteColon != null) {
         return minuteColon;
      }
      for (int index = 0; index < 10; index++) {
         InstantParseFailure digitFailure = expectChar(input, "an ASCII digit", digitOffsets[index] + position, new CharPredicate((byte) 19));
         if (digitFailure != null) {
            return digitFailure;
         }
      }
      // Field values for the example: month 03 read at 5, day 05 at 8, hour 10 at 11, minute 20 at
      // 14 and second 30 at 17. position then moves to 19.
      int month = parseTwoDigits(position + 1, input);
      int day = parseTwoDigits(position + 4, input);
      int hour = parseTwoDigits(position + 7, input);
      int minute = parseTwoDigits(position + 10, input);
      int second = parseTwoDigits(position + 13, input);
      position += 15;
      int nanos;
      // A fraction starts at position + 1, which equals fractionStart because that was computed
      // before position moved. 1 to 9 digits are accepted and scaled to nanoseconds, so .25 gives
      // 25 * 10^7 = 250000000.
      if (input.charAt(position) == '.') {
         position = fractionStart;
         int fraction = 0;
         for (; position < input.length(); position++) {
            char digit = input.charAt(position);
            if ('0' > digit || digit >= ':') {
               break;
            }
            fraction = fraction * 10 + (input.charAt(position) - 48);
         }
         int fractionDigits = position - fractionStart;
         if (1 > fractionDigits || fractionDigits >= 10) {
            return instantError(input, "1..9 digits are supported for the fraction of the second, got " + fractionDigits + " digits");
         }
         nanos = fraction * emptyIntArray[9 - fractionDigits];
      } else {
         nanos = 0;
      }
      // An offset must follow; input that ends after the seconds or after the fraction is
      // rejected.
      if (position >= input.length()) {
         return instantError(input, "The UTC offset at the end of the string is missing");
      }
      char offsetSign = input.charAt(position);
      int offsetSeconds;
      if (offsetSign == '+' || offsetSign == '-') {
         // The offset text, sign included, must be 3, 6 or 9 characters long: +HH, +HH:MM or
         // +HH:MM:SS. Example: +05:30 has length 6, a colon at +3 and digits at +1, +2, +4 and +5,
         // giving 5 hours and 30 minutes.
         int offsetLength = input.length() - position;
         if (offsetLength > 9) {
            return instantError(input,
                  "The UTC offset string \"" + truncate(16, input.subSequence(position, input.length()).toString()) + "\" is too long");
         }
         if (offsetLength % 3 != 0) {
            return instantError(input, "Invalid UTC offset string \"" + input.subSequence(position, input.length()).toString() + "\"");
         }
         for (int index = 0; index < 2; index++) {
            int colonIndex = position + offsetsA[index];
            if (colonIndex >= input.length()) {
               break;
            }
            if (input.charAt(colonIndex) != ':') {
               return instantError(input,
                     Joiner.builderOf("Expected ':' at index ", colonIndex, ", got '").append(input.charAt(colonIndex)).append('\'').toString());
            }
         }
         for (int index = 0; index < 6; index++) {
            int digitIndex = offsetsB[index] + position;
            if (digitIndex >= input.length()) {
               break;
            }
            char digit = input.charAt(digitIndex);
            if ('0' > digit || digit >= ':') {
               return instantError(input,
                     Joiner.builderOf("Expected an ASCII digit at index ", digitIndex, ", got '").append(input.charAt(digitIndex)).append('\'')
                     .toString());
            }
         }
         int offsetHours = parseTwoDigits(position + 1, input);
         int offsetMinutes;
         if (offsetLength > 3) {
            offsetMinutes = parseTwoDigits(position + 4, input);
         } else {
            offsetMinutes = 0;
         }
         int offsetSecondPart;
         if (offsetLength > 6) {
            offsetSecondPart = parseTwoDigits(position + 7, input);
         } else {
            offsetSecondPart = 0;
         }
         if (offsetMinutes > 59) {
            return instantError(input, "Expected offset-minute-of-hour in 0..59, got " + offsetMinutes);
         }
         if (offsetSecondPart > 59) {
            return instantError(input, "Expected offset-second-of-minute in 0..59, got " + offsetSecondPart);
         }
         // Hours up to 17 pass with any minutes and seconds. 18 passes only as exactly 18:00:00,
         // so +18:00 is accepted and +18:01 is not.
         if (offsetHours > 17 && (offsetHours != 18 || offsetMinutes != 0 || offsetSecondPart != 0)) {
            return instantError(input, "Expected an offset in -18:00..+18:00, got " + input.subSequence(position, input.length()).toString());
         }
         // The combined offset is made negative for a - sign, and it is later subtracted from the
         // local time.
         offsetSeconds = Joiner.linear(offsetMinutes, 60, offsetHours * 3600, offsetSecondPart) * (offsetSign == '-' ? -1 : 1);
      } else {
         if (offsetSign != 'Z' && offsetSign != 'z') {
            return instantError(input, "Expected the UTC offset at position " + position + ", got '" + offsetSign + "'");
         }
         // Z or z must be the last character; any text after it is reported with its position.
         if (input.length() != ++position) {
            return instantError(input, "Extra text after the instant at position " + position);
         }
         offsetSeconds = 0;
      }
      // Calendar checks come after the syntax checks: month 1..12, then the day within its month
      // using the Gregorian leap rule on the signed year, then the hour, minute and second ranges.
      if (1 <= month && month < 13) {
         if (1 <= day) {
            int yearLowBits = year & 3;
            int leap = yearLowBits == 0 && (year % 100 != 0 || year % 400 == 0) ? 1 : 0;
            if (day <= (month != 2 ? month != 4 && month != 6 && month != 9 && month != 11 ? 31 : 30 : leap != 0 ? 29 : 28)) {
               if (hour > 23) {
                  return instantError(input, "Expected hour in 0..23, got " + hour);
               }
               if (minute > 59) {
                  return instantError(input, "Expected minute-of-hour in 0..59, got " + minute);
               }
               if (second > 59) {
                  return instantError(input, "Expected second-of-minute in 0..59, got " + second);
               }
               // Days from year 0 to the start of the year: 365 per year plus the leap days before
               // it, with year 0 itself counted as a leap year. For 1970 this is 719050 + 493 - 20
               // + 5 = 719528, the same constant subtracted below, so 1970-01-01 maps to epoch day
               // 0.
               long yearLong = year;
               long yearDays = 365L * yearLong;
               long totalDays;
               if (yearLong >= 0L) {
                  long leapDays = (yearLong + 3L) / 4L - (yearLong + 99L) / 100L;
                  totalDays = (yearLong + 399L) / 400L + leapDays + yearDays;
               } else {
                  long leapDays = yearLong / -4L - yearLong / -100L;
                  totalDays = yearDays - (yearLong / -400L + leapDays);
               }
               // (367 * month - 362) / 12 counts the days before the month as if February had 30
               // days. Months after February then subtract 1 in leap years and 2 otherwise.
               // Example: March gives 61, minus 2 is 59 in a common year.
               long withMonth = totalDays + (month * 367 - 362) / 12;
               day--;
               long withDay = withMonth + day;
               if (month > 2) {
                  long leapAdjusted = -1L + withDay;
                  if (yearLowBits == 0 && (year % 100 != 0 || year % 400 == 0)) {
                     withDay = leapAdjusted;
                  } else {
                     withDay += -2L;
                  }
               }
               long epochDay = withDay - 719528L;
               // The offset is subtracted after the local seconds of the day are added, so the
               // stored seconds are in UTC.
               long epochSeconds = epochDay * 86400L + Joiner.linear(minute, 60, hour * 3600, second) - offsetSeconds;
               ParsedDate parsed = new ParsedDate();
               parsed.epochSeconds = epochSeconds;
               parsed.nanos = nanos;
               return parsed;
            }
         }
         return instantError(input,
               MessageBuilders.start("Expected a valid day-of-month for month ", month, " of year ", year, ", got ").append(day)
               .toString());
      }
      return instantError(input, "Expected a month number in 1..12, got " + month);
   }

   /**
    * Expands outward from offset across whitespace on both sides, the no-break space included,
    * stepping by whole code points so surrogate pairs are never split. Example: in a, two spaces,
    * b with offset 2, start moves back to 1 and end forward to 3, giving (1,3). An offset between
    * two non-space characters gives an empty range at offset.
    */
   public static final long wordRangeAt(CharSequence text, int offset) {
      int start;
      int before;
      for (start = offset; start > 0; start -= Character.charCount(before)) {
         before = Character.codePointBefore(text, start);
         if (!isWhitespaceOrNbsp(before)) {
            break;
         }
      }
      int after;
      for (; offset < text.length(); offset += Character.charCount(after)) {
         after = Character.codePointAt(text, offset);
         if (!isWhitespaceOrNbsp(after)) {
            break;
         }
      }
      return SingleResourceUtil.packRange(start, offset);
   }

   /**
    * Widens a range over adjacent horizontal whitespace when the character on the other side is
    * whitespace or punctuation, trying the left side first. At the text edges, before and after
    * default to newline (10). That default never starts a widening on its own side, but it does
    * count as whitespace in the other side's test.
    */
   public static final long expandWhitespaceRange(long range, CharSequence text) {
      int unset = MeasureUtils.UNSET;
      int start = (int) (range >> 32);
      int end = (int) (0xffffffffL & range);
      int after = 10;
      int before;
      if (start > 0) {
         before = Character.codePointBefore(text, start);
      } else {
         before = 10;
      }
      if (end < text.length()) {
         after = Character.codePointAt(text, end);
      }
      // Example: for text ab, two spaces, then a dot, with range (4,5) over the dot, before is a
      // space and after defaults to 10, which is whitespace. start therefore moves back over both
      // spaces to 2, giving (2,5).
      if (isLineBreakChar(before) && (isWhitespaceOrNbsp(after) || isPunctuation(after))) {
         while (true) {
            start -= Character.charCount(before);
            if (start != 0) {
               before = Character.codePointBefore(text, start);
               if (isLineBreakChar(before)) {
                  continue;
               }
            }
            return SingleResourceUtil.packRange(start, end);
         }
      }
      // The rightward loop stops at the text end or at the first code point that is not horizontal
      // whitespace.
      if (isLineBreakChar(after) && (isWhitespaceOrNbsp(before) || isPunctuation(before))) {
         do {
            end += Character.charCount(after);
            if (end == text.length()) {
               break;
            }
            after = Character.codePointAt(text, end);
         } while (isLineBreakChar(after));
         range = SingleResourceUtil.packRange(start, end);
         return range;
      }
      return range;
   }

   // Keeps the lexicographically smallest prefix seen for each namespace.
   public static void putNamespace(String namespace, String prefix, LinkedHashMap prefixes) {
      // Null or empty namespaces and prefixes are ignored. If prefixes b and a are both seen for
      // one namespace, a wins whichever came first, and the map keeps the order in which
      // namespaces were first stored.
      if (namespace != null && namespace.length() != 0 && prefix != null && prefix.length() != 0 && !prefix.equals("")) {
         String existing = (String) prefixes.get(namespace);
         if (existing == null || prefix.compareTo(existing) < 0) {
            prefixes.put(namespace, prefix);
         }
      }
   }

   /**
    * Uses the descriptor's own name set when it provides one. Otherwise each element name is
    * collected into a new HashSet, so duplicate names collapse to one entry.
    */
   public static final Set toSet(XmlDescriptor descriptor) {
      descriptor.getClass();
      if (descriptor instanceof AnnotationSetProvider) {
         return ((AnnotationSetProvider) descriptor).elementNames();
      }
      HashSet names = new HashSet<>(descriptor.elementsCount());
      int count = descriptor.elementsCount();
      for (int index = 0; index < count; index++) {
         names.add(descriptor.elementName(index));
      }
      return names;
   }

   /**
    * Writes significant digits with a decimal exponent as plain decimal text when the exponent is
    * in -3..6, and in scientific form otherwise. Examples with digits 123: exponent 5 gives
    * 123000.0, 2 gives 123.0, 1 gives 12.3 and -2 gives 0.0123. Outside that range, the first
    * digit, a point, the remaining digits (or 0 when there are none) and then the exponent are
    * joined.
    */
   public static final String formatScientific(int exponent, String digits) {
      digits.getClass();
      String zero = "0";
      if (-3 <= exponent && exponent < 7) {
         if (exponent >= digits.length() - 1) {
            return Joiner.concat3(digits, ByteConverter.repeat(exponent - (digits.length() - 1), "0"), ".0");
         }
         if (exponent < 0) {
            return Joiner.concat3("0.", ByteConverter.repeat(-exponent - 1, "0"), digits);
         }
         int split = exponent + 1;
         return Joiner.concat3(digits.substring(0, split), ".", digits.substring(split));
      }
      String head = digits.charAt(0) + ".";
      String tail = digits.length() != 1 ? digits.substring(1) : zero;
      return new StringBuilder(head).append(tail).append("").append(exponent).toString();
   }

   /**
    * Depth-first walk over elements, up to 256 levels, recording the namespace and prefix of each
    * element and of each of its attributes. Only element children are descended into.
    */
   public static void collectNamespaces(Node node, int depth, LinkedHashMap prefixes) {
      if (depth <= 256) {
         short nodeType = node.getNodeType();
         int index = 0;
         if (nodeType == 1) {
            Element element = (Element) node;
            putNamespace(element.getNamespaceURI(), element.getPrefix(), prefixes);
            AttributeList attributes = element.getAttributes_2();
            int length = attributes.getLength();
            for (int attributeIndex = 0; attributeIndex < length; attributeIndex++) {
               Attr attribute = (Attr) attributes.item(attributeIndex);
               if (attribute != null) {
                  AttributeImpl attributeImpl = (AttributeImpl) attribute;
                  putNamespace(attributeImpl.namespaceUri, attributeImpl.prefix, prefixes);
               }
            }
         }
         int length = node.getChildNodes().getLength();
         for (; index < length; index++) {
            Node child = node.getChildNodes().item(index);
            if (child == null) {
               ThrowHelper.throwIllegalState("Required value was null.");
               break;
            }
            if (child.getNodeType() == 1) {
               collectNamespaces(child, depth + 1, prefixes);
            }
         }
         return;
      }
      XmlValueRules.throwUndeclaredAt(203, "Maximum nesting depth of 256 exceeded");
   }

   // Rounds the significant digits to the given precision, half to even.
   public static final Pair roundDigits(Pair value, int precision) {
      String digits = (String) value.digits;
      int exponent = ((Number) value.exponent).intValue();
      // Nothing needs rounding when the digits are not longer than the precision, and the same
      // Pair is returned.
      if (digits.length() <= precision) {
         return value;
      }
      char next = digits.charAt(precision);
      String rest = StringSearch.drop(precision + 1, digits);
      int noRoundUp = 0;
      int index = 0;
      int hasNonZero;
      while (true) {
         if (index >= rest.length()) {
            hasNonZero = 0;
            break;
         }
         if (rest.charAt(index) != '0') {
            hasNonZero = 1;
            break;
         }
         index++;
      }
      // Rounding up happens when the first dropped digit is above 5, when it is 5 with a non-zero
      // digit after it, or when it is exactly 5 and the last kept digit is odd. Examples at
      // precision 2: 125 gives 12, 135 gives 14 and 1251 gives 13.
      int odd = (digits.charAt(precision - 1) - 48) % 2 == 1 ? 1 : 0;
      int roundUp = next > '5' || next == '5' && (hasNonZero != 0 || odd != 0) ? 1 : noRoundUp;
      String kept = StringSearch.take(precision, digits);
      if (roundUp != 0) {
         // Parsing as a long is enough for the precisions formatDouble passes, at most 17. A carry
         // that lengthens the digits, such as 995 to 100 at precision 2, raises the exponent by
         // one, and the trailing zeros are then trimmed to 1.
         kept = String.valueOf(Long.parseLong(kept) + 1L);
         if (kept.length() > precision) {
            exponent++;
         }
      }
      int length;
      // Trailing zeros are removed, but at least one digit is always kept, so a lone 0 stays.
      for (length = kept.length(); length > 1 && kept.charAt(length - 1) == '0'; length--) {}
      String trimmed = StringSearch.take(length, kept);
      Integer boxedExponent = exponent;
      return new Pair(trimmed, boxedExponent);
   }

   /**
    * Returns the list's elements as an array, or the shared emptySerializers when the list is null
    * or empty.
    */
   public static final XmlDescriptor[] toSerializerArray(List descriptors) {
      if (descriptors == null || descriptors.isEmpty()) {
         descriptors = null;
      }
      if (descriptors != null) {
         XmlDescriptor[] array = (XmlDescriptor[]) descriptors.toArray(new XmlDescriptor[0]);
         if (array != null) {
            return array;
         }
      }
      return emptySerializers;
   }

   /**
    * Always throws a SerializationException with the class's simple name, or a placeholder text
    * when the class has none, as with anonymous classes.
    */
   public static final void throwSerializerNotFound(KClass type) {
      type.getClass();
      String name;
      throw new SerializationException(Joiner.concat3("Serializer for class '", (name = type.simpleName()) == null ? "<local class name not available>" : name,
            "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"));
   }

   /**
    * Converts millimeters to printer dots at about 254 per inch, using 25.4 millimeters per inch,
    * which is roughly 10 dots per millimeter: 10 mm gives 99.99999, which rounds to 100.
    */
   public static final int mmToDots254(PrinterProfile profile, int millimeters) {
      return ComposeSupport.roundToInt(253.99998F * millimeters / 25.4F);
   }

   /**
    * Formats a double as the shortest decimal text that parses back to the same value, trying 1 to
    * 17 significant digits. Infinities and both signed zeros are handled before any digit work,
    * and the sign of zero is read through 1/value.
    */
   public static final String formatDouble(double value) {
      if (Double.isNaN(value)) {
         return "";
      }
      if (value == Double.POSITIVE_INFINITY) {
         return "Infinity";
      }
      if (value == Double.NEGATIVE_INFINITY) {
         return "-Infinity";
      }
      if (value == 0.0) {
         if (1.0 / value < 0.0) {
            return "-0.0";
         }
         return "0.0";
      }
      // Digits come from String.valueOf of the magnitude. The decimal point is removed and its
      // place turned into an exponent, leading zeros lower that exponent, and trailing zeros are
      // dropped. Example 0.1: the text 01 with exponent 0 and one leading zero gives digits 1 and
      // exponent -1.
      double abs = Math.abs(value);
      String text = String.valueOf(abs);
      int exponentIndex = StringSearch.indexOfAny(text, new char[]{}, 0, 6);
      int exponent;
      if (exponentIndex == -1) {
         exponent = 0;
      } else {
         String mantissa = text.substring(0, exponentIndex);
         exponent = Integer.parseInt(StringSearch.removePrefix("+", text.substring(exponentIndex + 1)));
         text = mantissa;
      }
      int pointIndex = StringSearch.indexOfChar(text, '.', 0, 6);
      if (pointIndex == -1) {
         pointIndex = text.length();
      } else {
         text = StringSearch.removeRange(text, pointIndex, pointIndex + 1).toString();
      }
      int decimalExponent = pointIndex - 1 + exponent;
      int leading = 0;
      while (leading < text.length() - 1 && text.charAt(leading) == '0') {
         leading++;
         decimalExponent--;
      }
      int end;
      for (end = text.length(); end > 1 && text.charAt(end - 1) == '0'; end--) {}
      String significant = text.substring(leading, end);
      Integer boxedExponent = decimalExponent;
      Pair digits = new Pair(significant, boxedExponent);
      Pair rounded = roundDigits(digits, 1);
      String roundedDigits = (String) rounded.digits;
      // Precision grows from 1 until the rounded text parses back to exactly abs; 17 significant
      // digits are enough for any double. For 0.1 the first attempt, 0.1, already matches.
      int exact = Double.parseDouble(formatScientific(((Number) rounded.exponent).intValue(), roundedDigits)) == abs ? 1 : 0;
      int precision = 1;
      String candidate;
      for (; exact == 0 && precision < 17; exact = Double.parseDouble(formatScientific(((Number) rounded.exponent).intValue(), candidate)) == abs ? 1 : 0) {
         precision++;
         rounded = roundDigits(digits, precision);
         candidate = (String) rounded.digits;
      }
      String finalDigits = (String) rounded.digits;
      String formatted = formatScientific(((Number) rounded.exponent).intValue(), finalDigits);
      // The sign is added back only at the end, because all the digit work used the magnitude.
      return value < 0.0 ? "-".concat(formatted) : formatted;
   }

   /**
    * Same conversion at 190.5 dots per inch, which is 7.5 per millimeter: 10 mm gives 75.
    */
   public static final int mmToDots190(PrinterProfile profile, int millimeters) {
      return ComposeSupport.roundToInt(190.5F * millimeters / 25.4F);
   }

   /**
    * Copies a platform BackEvent into BackEventInfo. getFrameTimeMillis exists only from API level
    * 36, so older systems report 0 as the frame time.
    */
   public static final BackEventInfo toBackEventInfo(BackEvent event) {
      float touchX = event.getTouchX();
      float touchY = event.getTouchY();
      float progress = event.getProgress();
      int swipeEdge = event.getSwipeEdge();
      long frameTime = Build.VERSION.SDK_INT >= 36 ? event.getFrameTimeMillis() : 0L;
      return new BackEventInfo(swipeEdge, progress, touchX, touchY, frameTime);
   }

   /**
    * The wrapper's id is the fixed prefix followed by the key's name, with Object as the value
    * type, so two keys with the same name get the same id.
    */
   public static final CaptureKeyWrapper captureOption(CaptureRequest.Key key) {
      key.getClass();
      String id = "camera2.captureRequest.option." + key.getName();
      return new CaptureKeyWrapper(id, Object.class, key);
   }

   /**
    * The upper 32 bits carry x and the lower 32 bits y, as raw float bits. Masking y with
    * 0xffffffffL stops its sign from spreading into the upper half.
    */
   public static final long packPointF(PointF point) {
      float x = point.x;
      float y = point.y;
      return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
   }

   /**
    * Draws into a cached bitmap and canvas shared through CloseableUtils, reusing them while they
    * are at least size by size. size is twice the rounded-up radius, so radius 3.2 gives 8. The
    * draw scope's density, direction, canvas and size are swapped in for the drawing and restored
    * afterward, so the shared scope is left as it was found.
    */
   public static final BitmapRef renderBlurredBitmap(DensityScopeImpl scope, float radius) {
      int size = (int) (float) Math.ceil(radius) << 1;
      BitmapRef bitmap = CloseableUtils.cachedBitmap;
      CanvasRef canvas = CloseableUtils.cachedCanvas;
      CacheBuffer drawScope = CloseableUtils.cachedDrawScope;
      reuse: {
         if (bitmap != null && canvas != null) {
            Bitmap current = bitmap.bitmap;
            // A larger cached bitmap is kept as it is, so the returned bitmap may be bigger than
            // size in either dimension.
            if (size <= current.getWidth() && size <= current.getHeight()) {
               break reuse;
            }
         }
         bitmap = AuthClientProvider.createBitmap(size, size, 1, 24);
         CloseableUtils.cachedBitmap = bitmap;
         canvas = CanvasFactory.create(bitmap);
         CloseableUtils.cachedCanvas = canvas;
      }
      // The draw scope is created once and then reused by every later call.
      if (drawScope == null) {
         drawScope = new CacheBuffer();
         CloseableUtils.cachedDrawScope = drawScope;
      }
      DrawContextState params = drawScope.drawParams;
      LayoutDirection layoutDirection = scope.owner.getLayoutDirection();
      Bitmap target = bitmap.bitmap;
      float width = target.getWidth();
      float height = target.getHeight();
      long bitmapSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
      Density previousDensity = params.density;
      LayoutDirection previousDirection = params.layoutDirection;
      ColorFormatter2Holder previousCanvas = params.canvas;
      long previousSize = params.size;
      params.density = scope;
      params.layoutDirection = layoutDirection;
      params.canvas = canvas;
      params.size = bitmapSize;
      canvas.save();
      // Drawing order, between canvas save and restore: the whole scope size is cleared, then a
      // rect from the origin to (radius, radius) and a circle of that radius centered at (radius,
      // radius) are filled.
      DrawCommands.drawRect(drawScope, ColorFormatter.CLEAR, 0L, drawScope.size(), 0.0F, 58);
      DrawCommands.drawRect(drawScope, ArrayUtils.color(4278190080L), 0L,
            (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, 0.0F, 120);
      DrawCommands.drawCircle(drawScope, ArrayUtils.color(4278190080L), radius,
            (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null, 120);
      canvas.restore();
      params.density = previousDensity;
      params.layoutDirection = previousDirection;
      params.canvas = previousCanvas;
      params.size = previousSize;
      return bitmap;
   }

   /**
    * Collects each option's camera2 key with its value, in the order of config.options(). Options
    * without a key or without a value are left out.
    */
   public static final LinkedHashMap captureRequestMap(ConfigReader config) {
      LinkedHashMap values = new LinkedHashMap<>();
      for (CaptureKeyWrapper option : (Set<CaptureKeyWrapper>) config.options()) {
         CaptureRequest.Key key = option.key;
         if (key == null) {
            key = null;
         }
         if (key != null) {
            Object value = config.valueOf(option);
            if (value != null) {
               values.put(key, value);
            }
         }
      }
      return values;
   }

   public static ImageReaderHolder newImageReader(int width, int height, int format, int maxImages) {
      ImageReader reader = ImageReader.newInstance(width, height, format, maxImages);
      return new ImageReaderHolder(reader);
   }

   /**
    * Text longer than maxLength keeps its first maxLength characters followed by three dots, so
    * the result can be three characters longer than the limit.
    */
   public static final String truncate(int maxLength, String text) {
      if (text.length() <= maxLength) {
         return text.toString();
      }
      return text.subSequence(0, maxLength).toString() + "...";
   }

   /**
    * Debug is priority 3, the same as the default level, so these messages pass unless level is
    * raised.
    */
   public static void logDebug(String tag, String message) {
      if (isLoggable(3, tag)) {
         Log.d(tag, message);
      }
   }

   /**
    * Warn is priority 5. When loggable, the tag and message go to io.sentry.config.a.U instead of
    * to Log.
    */
   public static void logWarn(String tag, String message) {
      if (isLoggable(5, tag)) {
         io.sentry.config.a.U(tag, message);
      }
   }

   /**
    * Same debug gate as logDebug, with the throwable passed on to Log.d.
    */
   public static void logDebugWithThrowable(String tag, String message, Throwable error) {
      if (isLoggable(3, tag)) {
         Log.d(tag, message, error);
      }
   }

   /**
    * Warn gate with a throwable, handed to io.sentry.config.a.V.
    */
   public static void logWarnWithThrowable(String tag, String message, Throwable error) {
      if (isLoggable(5, tag)) {
         io.sentry.config.a.V(tag, message, error);
      }
   }

   /**
    * Returns 0 for a point inside the rect, and otherwise the smallest distance from the point to
    * one of the four corners. The first guard turns a NaN or infinite distance into
    * Float.MAX_VALUE so the later comparisons still work.
    */
   public static final float distanceToRect(long point, Rect rect) {
      float bottom = rect.bottom;
      float right = rect.right;
      if (CommonChecks.containsPoint(rect, point)) {
         return 0.0F;
      }
      float min = OffsetMath.distance(OffsetMath.minus(rect.topLeft(), point));
      if (!(min < Float.MAX_VALUE)) {
         min = Float.MAX_VALUE;
      }
      float top = rect.top;
      float topRight = OffsetMath.distance(OffsetMath.minus((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL, point));
      if (topRight < min) {
         min = topRight;
      }
      float bottomLeft = OffsetMath.distance(OffsetMath.minus((long) Float.floatToRawIntBits(rect.left) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL, point));
      if (bottomLeft < min) {
         min = bottomLeft;
      }
      float bottomRight = OffsetMath.distance(OffsetMath.minus((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL, point));
      if (bottomRight < min) {
         return bottomRight;
      }
      return min;
   }

   /**
    * Error is priority 6. When loggable, the tag and message go to io.sentry.config.a.v.
    */
   public static void logError(String tag, String message) {
      if (isLoggable(6, tag)) {
         io.sentry.config.a.v(tag, message);
      }
   }

   /**
    * Error gate with a throwable, handed to io.sentry.config.a.w.
    */
   public static void logErrorWithThrowable(String tag, String message, Throwable error) {
      if (isLoggable(6, tag)) {
         io.sentry.config.a.w(tag, message, error);
      }
   }

   public static final boolean sameCode(int first, int second) {
      return first == second;
   }

   public static final boolean sameValue(int first, int second) {
      return first == second;
   }

   /**
    * Rethrows any Throwable, checked or not, without wrapping it, because the cast to T is
    * unchecked. Callers write throw sneakyThrow(t), so their method needs no return after the
    * call.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
