package unnamed;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import android.content.res.Configuration;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.View;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.LayoutDirection;

import boofcv.struct.image.GrayF32;
import boofcv.struct.image.GrayF64;
import boofcv.struct.image.GrayU16;
import boofcv.struct.image.GrayU8;

import com.dortano.receipts.R;

import com.ashampoo.kim.model.MediaFormat;

import java.lang.reflect.Field;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;

import javax.net.ssl.X509TrustManager;

import kotlin.reflect.KVariance;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.datetime.LocalDate;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.NullableSerializer;
import kotlinx.serialization.internal.ReferenceArraySerializer;
import kotlinx.serialization.json.DecodeSequenceMode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds only static members; being abstract, it cannot be instantiated with new, and every field
 * is assigned once by the static initializer below.
 */
public abstract class SerializationHelper {
    /**
     * Each field name carries the integer key that the static initializer passes as the first
     * ComposableLambdaImpl argument, with Minus standing for a negative key, so a field and its
     * key can be matched by name when searching.
     */
    public static final ComposableLambda lambda586774993;
    public static final ComposableLambda lambda636288403;
    public static final ComposableLambda lambdaMinus1357803046;
    public static final ComposableLambda lambdaMinus778297278;
    public static final ComposableLambda lambdaMinus1735054804;
    public static final ComposableLambda lambda1202250275;
    public static final ComposableLambda lambdaMinus1629079004;
    public static final ComposableLambda lambdaMinus165440987;
    public static final ComposableLambda lambdaMinus1686860092;
    public static final ComposableLambda lambda1464756815;
    public static final ComposableLambda lambdaMinus2066434824;
    public static final ComposableLambda lambda281401039;
    public static final ComposableLambda lambda37968650;
    public static final ComposableLambda lambda1179673331;
    public static final ComposableLambda lambdaMinus804508769;
    /**
     * Unlike the fields above, this wraps its ProviderLambdas in a LambdaHolder rather than in a
     * ComposableLambdaImpl.
     */
    public static final LambdaHolder lambdaHolder;
    /**
     * A single shared NamedKey labelled "ResolutionAnchorProvider", created once so that every
     * user of the field gets the same instance.
     */
    public static final NamedKey resolutionAnchorProvider;
    /**
     * Sixteen uppercase digits indexed by nibble value 0 to 15; toHexString looks up both halves
     * of each byte here.
     */
    public static final char[] HEX_DIGITS;

    static {
        // Each wrapper object is built with a byte selector and then wrapped with a fixed key and
        // false as the second argument. Because this block runs once at class initialization,
        // every caller shares these instances rather than allocating new lambdas per composition.
        ComposeLambdas composeLambdas = new ComposeLambdas((byte) 22);
        lambda586774993 = new ComposableLambdaImpl(586774993, false, composeLambdas);
        ContentLambdas contentLambdas = new ContentLambdas((byte) 0);
        lambda636288403 = new ComposableLambdaImpl(636288403, false, contentLambdas);
        ContentLambdas contentLambdas2 = new ContentLambdas((byte) 1);
        lambdaMinus1357803046 = new ComposableLambdaImpl(-1357803046, false, contentLambdas2);
        ItemLambdas itemLambdas = new ItemLambdas((byte) 20);
        lambdaMinus778297278 = new ComposableLambdaImpl(-778297278, false, itemLambdas);
        ItemLambdas itemLambdas2 = new ItemLambdas((byte) 21);
        lambdaMinus1735054804 = new ComposableLambdaImpl(-1735054804, false, itemLambdas2);
        ItemLambdas itemLambdas3 = new ItemLambdas((byte) 22);
        lambda1202250275 = new ComposableLambdaImpl(1202250275, false, itemLambdas3);
        ItemLambdas itemLambdas4 = new ItemLambdas((byte) 23);
        lambdaMinus1629079004 = new ComposableLambdaImpl(-1629079004, false, itemLambdas4);
        ItemLambdas itemLambdas5 = new ItemLambdas((byte) 24);
        lambdaMinus165440987 = new ComposableLambdaImpl(-165440987, false, itemLambdas5);
        RowLambdas rowLambdas = new RowLambdas((byte) 9);
        lambdaMinus1686860092 = new ComposableLambdaImpl(-1686860092, false, rowLambdas);
        RowLambdas rowLambdas2 = new RowLambdas((byte) 10);
        lambda1464756815 = new ComposableLambdaImpl(1464756815, false, rowLambdas2);
        RowLambdas rowLambdas3 = new RowLambdas((byte) 11);
        lambdaMinus2066434824 = new ComposableLambdaImpl(-2066434824, false, rowLambdas3);
        RowLambdas rowLambdas5 = new RowLambdas((byte) 12);
        lambda281401039 = new ComposableLambdaImpl(281401039, false, rowLambdas5);
        RowLambdas rowLambdas6 = new RowLambdas((byte) 13);
        lambda37968650 = new ComposableLambdaImpl(37968650, false, rowLambdas6);
        RowLambdas rowLambdas7 = new RowLambdas((byte) 14);
        lambda1179673331 = new ComposableLambdaImpl(1179673331, false, rowLambdas7);
        RowLambdas rowLambdas8 = new RowLambdas((byte) 15);
        lambdaMinus804508769 = new ComposableLambdaImpl(-804508769, false, rowLambdas8);
        ProviderLambdas providerLambdas = new ProviderLambdas((byte) 7);
        lambdaHolder = new LambdaHolder(providerLambdas, (byte) 12);
        resolutionAnchorProvider = new NamedKey("ResolutionAnchorProvider", (byte) 9, false);
        // Index 10 gives 'A' and index 15 gives 'F', so output is uppercase.
        HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    }

    /**
     * Returns true only when the event's key id equals one of three keys, CENTER, ENTER or
     * NUMPAD_ENTER; any other key, including arrow keys, gives false.
     */
    public static final boolean isNavigationKey(KeyEvent keyEvent) {
        long keyCode = KeyCodesHelper.toKeyId(keyEvent);
        int baseCode = KeyCodes.baseCode;
        return KeyCodes.keyEquals(keyCode, KeyCodes.CENTER) || KeyCodes.keyEquals(keyCode, KeyCodes.ENTER)
                || KeyCodes.keyEquals(keyCode, KeyCodes.NUMPAD_ENTER);
    }

    /**
     * ':' is the character right after '9', so the half-open range accepts exactly '0' through
     * '9'; for example '5' gives true and ':' gives false.
     */
    public static final boolean isDigit(char c) {
        return '0' <= c && c < ':';
    }

    /**
     * Tab is accepted outright. Otherwise a char is accepted only in four ASCII ranges: space to
     * '/', ';' to '@', '[' to '`', and '{' to '~'. Digits, ':', letters, control characters, DEL
     * and anything above 0x7E give false, so '-' is true and 'A' is false. For chars 0 to 255 the
     * result is the exact complement of isUnreservedChar.
     */
    public static final boolean isHeaderChar(char c) {
        if (c != '\t') {
            return ' ' <= c && c < '0' || ';' <= c && c < 'A' || '[' <= c && c < 'a' || '{' <= c && c < 0x7F;
        }
        return true;
    }

    /**
     * Accepts chars 0 to 0x2F and 'J' through 255; the gap '0' to 'I' is rejected, so '5' and 'A'
     * give false while 'J', 'a' and '/' give true. Any char above 255 gives false.
     */
    public static final boolean isSpecialChar(char c) {
        return 0 <= c && c < '0' || 'J' <= c && c < 256;
    }

    /**
     * Accepts control chars except tab, digits, ':', both letter ranges, and 0x7F to 255. Together
     * with isHeaderChar this partitions 0 to 255 with no overlap, so each such char is accepted by
     * exactly one of the two; chars above 255 are rejected by both.
     */
    public static final boolean isUnreservedChar(char c) {
        return 0 <= c && c < '\t' || '\n' <= c && c < ' ' || '0' <= c && c < ':' || c == ':' || 'a' <= c && c < '{' || 'A' <= c && c < '[' || 0x7F <= c && c < 256;
    }

    /**
     * Averages the span [index * scale + offset, that + scale) along the given row, weighting each
     * column by how much of it the span covers. Example: offset 0, scale 1.5 and index 1 give the
     * span 1.5 to 3.0. Column 1 gets weight 0.5 and column 2 gets weight 1.0, so the result is
     * (0.5 * m(1,row) + 1.0 * m(2,row)) / 1.5.
     */
    public static double boxRowF64(GrayF64 input, float offset, float scale, int index, int row) {
        float start = index * scale + offset;
        float end = scale + start;
        // Flooring takes in the column that holds a fractional start, and the loop below weights
        // it only by its covered part.
        int x = (int) Math.floor(start);
        // Ceiling includes a partly covered last column; clamping to width stops the loop from
        // reading past the right edge, so a span running off the image is averaged only over the
        // columns that exist.
        int xEnd = (int) Math.min(input.width, Math.ceil(end));
        float weight = 0.0F;
        // A span starting left of the image is cut at 0: start is reset so the first column's
        // portion counts from 0, and the missing part adds no weight instead of being treated as
        // zero-valued.
        if (x < 0) {
            x = 0;
            start = 0.0F;
        }
        double sum = 0.0;
        while (x < xEnd) {
            float next = x + 1.0F;
            // For every column except the last the portion is next - start, which is 1 once start
            // has been advanced to a column boundary. The last column is cut at end, so the
            // portions add up to the covered length.
            float portion = Math.min(next, end) - start;
            weight += portion;
            sum += input.m(x, row) * portion;
            x++;
            start = next;
        }
        // Dividing by the accumulated weight rather than by scale keeps clipped spans a true
        // average. If the span lies wholly at or past width, the loop never runs and 0.0 / 0.0
        // yields NaN.
        return sum / weight;
    }

    /**
     * Same weighted span average as boxRowF64, accumulated in float for GrayF32 input.
     */
    public static float boxRowF32(GrayF32 grayF32, float offset, float scale, int index, int row) {
        float start = index * scale + offset;
        float end = scale + start;
        int x = (int) Math.floor(start);
        int xEnd = (int) Math.min(grayF32.width, Math.ceil(end));
        float sum = 0.0F;
        if (x < 0) {
            x = 0;
            start = 0.0F;
        }
        float weight = 0.0F;
        while (x < xEnd) {
            float next = x + 1.0F;
            float portion = Math.min(next, end) - start;
            weight += portion;
            sum += grayF32.m(x, row) * portion;
            x++;
            start = next;
        }
        return sum / weight;
    }

    /**
     * Same weighted span average as boxRowF64 for GrayU16 input; each term is converted to float
     * in the product with portion, so the result can be fractional.
     */
    public static float boxRowU16(GrayU16 grayU16, float offset, float scale, int index, int row) {
        float start = index * scale + offset;
        float end = scale + start;
        int x = (int) Math.floor(start);
        int xEnd = (int) Math.min(grayU16.width, Math.ceil(end));
        float sum = 0.0F;
        if (x < 0) {
            x = 0;
            start = 0.0F;
        }
        float weight = 0.0F;
        while (x < xEnd) {
            float next = x + 1.0F;
            float portion = Math.min(next, end) - start;
            weight += portion;
            sum += portion * grayU16.m(x, row);
            x++;
            start = next;
        }
        return sum / weight;
    }

    /**
     * Same weighted span average as boxRowF64 for GrayU8 input, returned as a float.
     */
    public static float boxRowU8(GrayU8 grayU8, float offset, float scale, int index, int row) {
        float start = index * scale + offset;
        float end = scale + start;
        int x = (int) Math.floor(start);
        int xEnd = (int) Math.min(grayU8.width, Math.ceil(end));
        float sum = 0.0F;
        if (x < 0) {
            x = 0;
            start = 0.0F;
        }
        float weight = 0.0F;
        while (x < xEnd) {
            float next = x + 1.0F;
            float portion = Math.min(next, end) - start;
            weight += portion;
            sum += portion * grayU8.m(x, row);
            x++;
            start = next;
        }
        return sum / weight;
    }

    /**
     * Column counterpart of boxRowF64: the span runs along y within the given column and is
     * clamped to height instead of width, with the same partial-pixel weights and the same NaN
     * when nothing overlaps.
     */
    public static double boxColF64(GrayF64 input, float offset, float scale, int column, int index) {
        float start = index * scale + offset;
        float end = scale + start;
        int y = (int) Math.floor(start);
        int yEnd = (int) Math.min(input.height, Math.ceil(end));
        float weight = 0.0F;
        if (y < 0) {
            y = 0;
            start = 0.0F;
        }
        double sum = 0.0;
        while (y < yEnd) {
            float next = y + 1.0F;
            float portion = Math.min(next, end) - start;
            weight += portion;
            sum += input.m(column, y) * portion;
            y++;
            start = next;
        }
        return sum / weight;
    }

    /**
     * Float version of boxColF64 for GrayF32 input.
     */
    public static float boxColF32(GrayF32 grayF32, float offset, float scale, int column, int index) {
        float start = index * scale + offset;
        float end = scale + start;
        int y = (int) Math.floor(start);
        int yEnd = (int) Math.min(grayF32.height, Math.ceil(end));
        float sum = 0.0F;
        if (y < 0) {
            y = 0;
            start = 0.0F;
        }
        float weight = 0.0F;
        while (y < yEnd) {
            float next = y + 1.0F;
            float portion = Math.min(next, end) - start;
            weight += portion;
            sum += grayF32.m(column, y) * portion;
            y++;
            start = next;
        }
        return sum / weight;
    }

    /**
     * Returns null for an empty array or when the format can't be detected (after the BigTIFF
     * check), metadata with only a format when no extractor fits, and otherwise the extractor's
     * result, with TIFF refined by detectTiffFormat. ImageReadFailure and CancellationException
     * reach the caller; any other Exception is logged and turns into null.
     */
    public static final ImageMetadata readImageMetadata(byte[] imageBytes) {
        if (imageBytes.length == 0) {
            return null;
        }
        // The cursor must be closed on both paths, which the two closeFinally calls below do.
        ByteArrayCursor cursor = new ByteArrayCursor(imageBytes);
        // JPEG is the default, so the JPEG case in the switch only has to break.
        MetadataExtractor extractor = JpegGifSupport.jpegReader;
        try {
            ImageMetadata metadata;
            try {
                // The first 16 bytes are consumed up front for format detection and the BigTIFF
                // check below.
                byte[] header = cursor.readBytes(16);
                MediaFormat format = MediaFormatDetector.detect(header);
                // The header bytes already taken from the cursor are passed along with it, so the
                // extractor gets both the consumed header and the rest of the stream.
                PrefixedByteReader reader = new PrefixedByteReader(cursor, ArrayExtensions.toList(header));
                // An unknown format still goes through the BigTIFF check, so such files raise an
                // error instead of silently returning null.
                if (format == null) {
                    TiffReader tiffReader = TiffReader.INSTANCE;
                    // A TIFF header whose version field reads 43 marks a BigTIFF file.
                    checkBigTiff: {
                        // Needs at least four bytes: two equal byte-order bytes followed by a
                        // 16-bit version.
                        if (header.length >= 4) {
                            byte byteOrder = header[0];
                            if (byteOrder == header[1]) {
                                int low;
                                int high;
                                // Byte value 73 reads the version little-endian (header[2] is the
                                // low byte) and 77 reads it big-endian (header[2] is the high
                                // byte). Any other value skips the check. Example: 73,73,43,0
                                // gives 43 + 0 and 77,77,0,43 gives 0 + 43; both throw.
                                if (byteOrder != 73) {
                                    if (byteOrder != 77) {
                                        break checkBigTiff;
                                    }
                                    low = (header[2] & 0xff) << 8;
                                    high = header[3] & 0xff;
                                } else {
                                    low = header[2] & 0xff;
                                    high = (header[3] & 0xff) << 8;
                                }
                                if ((low | high) == 43) {
                                    throw new ImageReadFailure("BigTIFF is not supported.", null);
                                }
                            }
                        }
                    }
                    // Reached for undetected formats that are not BigTIFF.
                    metadata = null;
                } else {
                    switch (format) {
                        // JPEG keeps the jpegReader assigned before the try.
                        case JPEG:
                            break;
                        case PNG:
                            extractor = PngSupport.pngReader;
                            break;
                        case WEBP:
                            extractor = StateSaver.webpReader;
                            break;
                        case TIFF:
                        case CR2:
                        case NEF:
                        case ARW:
                        case RW2:
                        case ORF:
                            // TIFF and the five raw formats built on it all share one TIFF
                            // extractor.
                            extractor = StateSaver.tiffReader;
                            break;
                        case RAF:
                            extractor = RawSupport.rafReader;
                            break;
                        case HEIC:
                        case HIF:
                        case AVIF:
                        case CR3:
                        case JXL:
                            extractor = BoxSupport.boxReader;
                            break;
                        case MOV:
                        case MP4:
                            extractor = SharedObjects.quickTimeReader;
                            break;
                        case GIF:
                            extractor = GifSupport.gifReader;
                            break;
                        // Formats not listed get no extractor, which produces a format-only
                        // ImageMetadata below.
                        default:
                            extractor = null;
                            break;
                    }
                    if (extractor == null) {
                        metadata = new ImageMetadata(format, null, null, null, null);
                    } else {
                        // Cast to the specific types in the constructor call below, so the
                        // extractor's fields must hold ImageInfo, TiffContents, byte[],
                        // MetadataBlock, String and MetadataExtra or a ClassCastException results,
                        // which the generic handler logs.
                        ImageMetadata extracted = extractor.extract(reader);
                        MediaFormat detectedFormat;
                        // Only files detected as plain TIFF are refined. When detectTiffFormat
                        // returns null, or for any other format, the detected format stands.
                        if (format != MediaFormat.TIFF || (detectedFormat = detectTiffFormat(extracted)) == null) {
                            detectedFormat = format;
                        }
                        metadata = new ImageMetadata(detectedFormat, (ImageInfo) extracted.info,
                                (TiffContents) extracted.tiff, (byte[]) extracted.bytes, (MetadataBlock) extracted.block,
                                (String) extracted.text, (MetadataExtra) extracted.extra, (byte) 9);
                    }
                }
            } catch (Throwable error) {
                // closeFinally receives the failure so the cursor is closed before the error
                // propagates; Errors and other non-Exception Throwables get past the catches
                // below.
                CommonFunctions.closeFinally(cursor, error);
                throw error;
            }
            // Normal path: close with no pending error, then return.
            CommonFunctions.closeFinally(cursor, null);
            return metadata;
        } catch (ImageReadFailure e) {
            throw e;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            Logs.warn("Failed to read image.", e);
            return null;
        }
    }

    /**
     * Returns DNG, NEF or ARW for a TIFF-based file, or null when no rule matches or there are no
     * TIFF contents. A DNG version tag wins on its own; the maker-based results also need an EXIF
     * directory and a Make value.
     */
    public static MediaFormat detectTiffFormat(ImageMetadata metadata) {
        TiffContents tiff = (TiffContents) metadata.tiff;
        TiffContents contents = (TiffContents) metadata.tiff;
        if (tiff != null) {
            TiffTag dngVersionTag = TiffTags.DNG_VERSION;
            // The DNG check runs first and needs no EXIF directory, so a file carrying a DNG
            // version tag is DNG whatever its Make says.
            if ((contents != null ? contents.findField(dngVersionTag) : null) != null) {
                return MediaFormat.DNG;
            }
            // Both maker rules below require this, so a TIFF with a Make tag but no EXIF directory
            // stays undetected.
            boolean hasExif = tiff.exifDirectory != null;
            TiffTag makeTag = TiffTags.MAKE;
            TiffField makeField;
            if (contents != null) {
                makeField = contents.findField(makeTag);
            } else {
                makeField = null;
            }
            String make;
            if (makeField != null) {
                Object value = makeField.value;
                if (value != null) {
                    // Make may be stored as a String or as a non-empty List whose first element is
                    // a String. Any other shape, including an empty list, leaves make null.
                    if (value instanceof List && !((Collection) value).isEmpty()) {
                        Object first = CollectionExtensions.first((List) value);
                        if (first instanceof String) {
                            make = (String) first;
                        } else {
                            make = null;
                        }
                    } else if (value instanceof String) {
                        make = (String) value;
                    } else {
                        make = null;
                    }
                } else {
                    make = null;
                }
            } else {
                make = null;
            }
            // The first matching maker prefix gives NEF and the second gives ARW; startsWith is
            // called with the flag true.
            if (hasExif && make != null && StringExtensions.startsWith(make, "NIKON", true)) {
                return MediaFormat.NEF;
            }
            if (hasExif && make != null && StringExtensions.startsWith(make, "SONY", true)) {
                return MediaFormat.ARW;
            }
        }
        // Null makes readImageMetadata keep MediaFormat.TIFF.
        return null;
    }

    /**
     * Multiplies two longs and clamps to Long.MAX_VALUE or Long.MIN_VALUE instead of wrapping on
     * overflow.
     */
    public static long saturatedMultiply(long j, long j2) {
        // Leading zeros of a value plus those of its complement count its redundant sign bits. The
        // more of them both factors have, the smaller the product's magnitude.
        int iNumberOfLeadingZeros = Long.numberOfLeadingZeros(j) + Long.numberOfLeadingZeros(~j);
        int iNumberOfLeadingZeros2 = Long.numberOfLeadingZeros(j2) + Long.numberOfLeadingZeros(~j2) + iNumberOfLeadingZeros;
        // Above 65 redundant bits in total the product surely fits. Example: 3 gives 62 and 5
        // gives 61, 123 in all, so 15 is returned directly.
        if (iNumberOfLeadingZeros2 > 65) {
            return j * j2;
        }
        // The unsigned shift yields 1 when the signs differ. MAX_VALUE + 1 wraps to MIN_VALUE, so
        // this is the bound on the side the true product lies.
        long j3 = Long.MAX_VALUE + ((j ^ j2) >>> 63);
        // Below 64 the product surely overflows: 2^40 gives 23 for each factor, 46 in all, so
        // MAX_VALUE is returned. A negative j times MIN_VALUE also overflows, for example -1 *
        // MIN_VALUE. Bitwise | and & evaluate both sides.
        if ((iNumberOfLeadingZeros2 < 64) | ((j < 0) & (j2 == Long.MIN_VALUE))) {
            return j3;
        }
        // Totals of exactly 64 or 65 are borderline, so the product is computed and verified.
        long j4 = j * j2;
        // j == 0 avoids dividing by zero. Otherwise the product is exact only if dividing it by j
        // gives back j2.
        if (j == 0 || j4 / j == j2) {
            return j4;
        }
        return j3;
    }

    /**
     * Maps alpha from 0 to 1 onto the paint's 0 to 255 alpha. NaN leaves the paint untouched, and
     * values outside the range are clamped first.
     */
    public static final void setAlphaClamped(TextPaint textPaint, float alpha) {
        float f;
        if (Float.isNaN(alpha)) {
            return;
        }
        if (alpha < 0.0f) {
            f = 0.0f;
        } else if (alpha > 1.0f) {
            f = 1.0f;
        } else {
            f = alpha;
        }
        // Rounds to the nearest step: 0.5 gives 127.5, which rounds to 128, and 1.0 gives 255.
        textPaint.setAlpha(Math.round(f * 255.0f));
    }

    /**
     * Always throws MissingFieldException naming every element whose bit is set in i2 but clear in
     * i.
     */
    public static final void throwMissingFields(int i, int i2, SerialDescriptor serialDescriptor) {
        ArrayList arrayList = new ArrayList();
        // Example: i = 0b0101 and i2 = 0b0111 leave 0b0010, so only element 1 is reported.
        int i3 = i2 & (~i);
        // Checks all 32 bit positions, shifting right each time; bit n maps to element index n.
        for (int i4 = 0; i4 < 32; i4++) {
            if ((i3 & 1) != 0) {
                arrayList.add(serialDescriptor.getElementName(i4));
            }
            i3 >>>= 1;
        }
        String strA = serialDescriptor.getSerialName();
        // Exactly one name gives the singular wording with that name quoted; zero or several use
        // the plural form with the list's toString.
        String string = arrayList.size() == 1 ? InlineHelpers.appendAndBuild(new StringBuilder("Field '"), (String) arrayList.get(0), "' is required for type with serial name '", strA, "', but it was missing") : "Fields " + arrayList + " are required for type with serial name '" + strA + "', but they were missing";
        // The exception carries the list of names and the serial name along with the message.
        throw new MissingFieldException(string, null, arrayList, strA);
    }

    /**
     * Combines the "OperatingMode(mode=" prefix, the mode number and ')' through
     * InlineHelpers.concatIntChar.
     */
    public static String operatingModeToString(int mode) {
        return InlineHelpers.concatIntChar(')', mode, "OperatingMode(mode=");
    }

    /**
     * Gives a readable name for a reflective type: plain classes by getName, other Type kinds by
     * toString.
     */
    public static final String typeName(Type type) {
        if (type instanceof Class) {
            Class cls = (Class) type;
            // For arrays, the name of the last class in the component sequence is followed by "[]"
            // repeated a number of times taken from Sequences.count of that sequence.
            if (cls.isArray()) {
                LazySequence sequence = Sequences.generate(ComponentTypeStep.INSTANCE, type);
                return new StringBuilder(((Class) Sequences.last(sequence)).getName())
                        .append(StringExtensions.repeat(Sequences.count(sequence), "[]")).toString();
            }
            return cls.getName();
        }
        return type.toString();
    }

    /**
     * Writes the given updates through the writer chosen for the detected format.
     * ImageWriteFailure and CancellationException reach the caller; any other Exception is logged
     * and the method returns normally.
     */
    public static final void writeMetadata(ByteArrayCursor byteArrayCursor, ByteBufferWriter byteBufferWriter, Set set) {
        try {
            // Rejected before any bytes are read, so an empty request never consumes the stream.
            if (set.isEmpty()) {
                throw new ImageWriteFailure("You did not specify any updates.", null);
            }
            Iterable iterable = (Iterable) set;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                // Every entry has to be a MetadataUpdate.
                for (MetadataUpdate update : (Iterable<MetadataUpdate>) iterable) {
                }
            }
            // As in readImageMetadata, the 16 consumed header bytes are passed to the writer along
            // with the rest of the cursor.
            byte[] header = byteArrayCursor.readBytes(16);
            MediaFormat format = MediaFormatDetector.detect(header);
            PrefixedByteReader reader = new PrefixedByteReader(byteArrayCursor, ArrayExtensions.toList(header));
            if (format == null) {
                throw new ImageWriteFailure("Unknown or unsupported file format.", null);
            }
            MetadataWriter writer;
            // Only JPEG, PNG, WEBP, JXL and GIF have a writer; TIFF, raw, HEIC and video formats
            // fall to the default and fail below.
            switch (format) {
                case JPEG:
                    writer = BoxSupport.jpegWriter;
                    break;
                case PNG:
                    writer = RawSupport.pngWriter;
                    break;
                case WEBP:
                    writer = WebpSupport.webpWriter;
                    break;
                case JXL:
                    writer = SharedObjects.jxlWriter;
                    break;
                case GIF:
                    writer = JpegGifSupport.gifWriter;
                    break;
                default:
                    writer = null;
                    break;
            }
            if (writer == null) {
                throw new ImageWriteFailure("Can't embed metadata into " + format + ".", null);
            }
            // The writer receives the updates in the set's own iteration order.
            writer.write(reader, byteBufferWriter, set);
        } catch (ImageWriteFailure e) {
            throw e;
        } catch (CancellationException e2) {
            throw e2;
        } catch (Exception e3) {
            Logs.error("Failed to write image.", e3);
        }
    }

    /**
     * Returns i2 - 1 when i2 * f2 - f exceeds i, and otherwise i2. Example: i = 10, i2 = 3, f = 5,
     * f2 = 6 gives 18 - 5 = 13 > 10, so the result is 2.
     */
    public static int adjustIndex(int i, int i2, float f, float f2) {
        return i2 * f2 - f > i ? i2 - 1 : i2;
    }

    /**
     * Profile edit form: sixteen saveable states seeded from profileDraft feed a lazy column of
     * fields. With showActions, a row with a save button is added whose click callback receives
     * the onEditProfileClick argument and all sixteen states.
     */
    public static final void ProfileDraftSection(ProfileDraft profileDraft, boolean showActions, SingleArgLambda onEditProfileClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(10965565);
        // Each parameter gets a slot: bits 4 or 2 for profileDraft, 32 or 16 for showActions, 256
        // or 128 for the callback, with the higher value meaning changed.
        int dirty = changed | (composerImpl.changed(profileDraft) ? 4 : 2) | (composerImpl.changed(showActions) ? 32 : 16)
                | (composerImpl.changedInstance(onEditProfileClick) ? 256 : 128);
        // 0x93 keeps bit 0 and the three low slot bits; 146 is 2 + 16 + 128, every slot unchanged.
        // Example: a new profileDraft sets 4 in place of 2, dirty & 0x93 becomes 144, and the body
        // runs.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object[] inputs1 = {profileDraft};
            StateSaver saver = StateSaver.DEFAULT;
            // Isolates profileDraft's slot; 4 means it changed, which forces each initializer
            // below to be recreated.
            int draftBits = dirty & 0xe;
            int invalid1 = draftBits != 4 ? 0 : 1;
            Object value1 = composerImpl.rememberedValue();
            SentinelValue empty = Sentinels.EMPTY;
            // The same pattern repeats for all sixteen states: reuse the cached initializer unless
            // profileDraft changed or the slot is new. The byte selects which field it seeds, and
            // 9 is used first, so the bytes run 9, 0 to 8, then 10 to 15.
            if (invalid1 != 0 || value1 == empty) {
                value1 = new ProfileFieldInitializer(profileDraft, (byte) 9);
                composerImpl.updateRememberedValue(value1);
            }
            // Keyed on profileDraft, so a different draft resets the text instead of keeping edits
            // made for the previous one; the state survives recreation through saver.
            TextFieldState textState1 = (TextFieldState) ComposeRuntime.rememberSaveableWithSaver(inputs1, saver, (Function0) value1, composerImpl, 48);
            Object[] inputs2 = {profileDraft};
            int invalid2 = draftBits != 4 ? 0 : 1;
            Object value2 = composerImpl.rememberedValue();
            if (invalid2 != 0 || value2 == empty) {
                value2 = new ProfileFieldInitializer(profileDraft, (byte) 0);
                composerImpl.updateRememberedValue(value2);
            }
            TextFieldState textState2 = (TextFieldState) ComposeRuntime.rememberSaveableWithSaver(inputs2, saver, (Function0) value2, composerImpl, 48);
            Object[] inputs3 = {profileDraft};
            int invalid3 = draftBits != 4 ? 0 : 1;
            Object value3 = composerImpl.rememberedValue();
            if (invalid3 != 0 || value3 == empty) {
                value3 = new ProfileFieldInitializer(profileDraft, (byte) 1);
                composerImpl.updateRememberedValue(value3);
            }
            TextFieldState textState3 = (TextFieldState) ComposeRuntime.rememberSaveableWithSaver(inputs3, saver, (Function0) value3, composerImpl, 48);
            Object[] inputs4 = {profileDraft};
            int invalid4 = draftBits != 4 ? 0 : 1;
            Object value4 = composerImpl.rememberedValue();
            if (invalid4 != 0 || value4 == empty) {
                value4 = new ProfileFieldInitializer(profileDraft, (byte) 2);
                composerImpl.updateRememberedValue(value4);
            }
            TextFieldState textState4 = (TextFieldState) ComposeRuntime.rememberSaveableWithSaver(inputs4, saver, (Function0) value4, composerImpl, 48);
            Object[] inputs5 = {profileDraft};
            int invalid5 = draftBits != 4 ? 0 : 1;
            Object value5 = composerImpl.rememberedValue();
            if (invalid5 != 0 || value5 == empty) {
                value5 = new ProfileFieldInitializer(profileDraft, (byte) 3);
                composerImpl.updateRememberedValue(value5);
            }
            TextFieldState textState5 = (TextFieldState) ComposeRuntime.rememberSaveableWithSaver(inputs5, saver, (Function0) value5, composerImpl, 48);
            Object[] inputs6 = {profileDraft};
            int invalid6 = draftBits != 4 ? 0 : 1;
            Object value6 = composerImpl.rememberedValue();
            if (invalid6 != 0 || value6 == empty) {
                value6 = new ProfileFieldInitializer(profileDraft, (byte) 4);
                composerImpl.updateRememberedValue(value6);
            }
            TextFieldState textState6 = (TextFieldState) ComposeRuntime.rememberSaveableWithSaver(inputs6, saver, (Function0) value6, composerImpl, 48);
            Object[] inputs7 = {profileDraft};
            int invalid7 = draftBits != 4 ? 0 : 1;
            Object value7 = composerImpl.rememberedValue();
            if (invalid7 != 0 || value7 == empty) {
                value7 = new ProfileFieldInitializer(profileDraft, (byte) 5);
                composerImpl.updateRememberedValue(value7);
            }
            TextFieldState textState7 = (TextFieldState) ComposeRuntime.rememberSaveableWithSaver(inputs7, saver, (Function0) value7, composerImpl, 48);
            Object[] inputs8 = {profileDraft};
            int invalid8 = draftBits != 4 ? 0 : 1;
            Object value8 = composerImpl.rememberedValue();
            if (invalid8 != 0 || value8 == empty) {
                value8 = new ProfileFieldInitializer(profileDraft, (byte) 6);
                composerImpl.updateRememberedValue(value8);
            }
            TextFieldState textState8 = (TextFieldState) ComposeRuntime.rememberSaveableWithSaver(inputs8, saver, (Function0) value8, composerImpl, 48);
            Object[] inputs9 = {profileDraft};
            int invalid9 = draftBits != 4 ? 0 : 1;
            Object value9 = composerImpl.rememberedValue();
            if (invalid9 != 0 || value9 == empty) {
                value9 = new ProfileFieldInitializer(profileDraft, (byte) 7);
                composerImpl.updateRememberedValue(value9);
            }
            TextFieldState textState9 = (TextFieldState) ComposeRuntime.rememberSaveableWithSaver(inputs9, saver, (Function0) value9, composerImpl, 48);
            Object[] inputs10 = {profileDraft};
            int invalid10 = draftBits != 4 ? 0 : 1;
            Object value10 = composerImpl.rememberedValue();
            if (invalid10 != 0 || value10 == empty) {
                value10 = new ProfileFieldInitializer(profileDraft, (byte) 8);
                composerImpl.updateRememberedValue(value10);
            }
            TextFieldState textState10 = (TextFieldState) ComposeRuntime.rememberSaveableWithSaver(inputs10, saver, (Function0) value10, composerImpl, 48);
            Object[] inputs11 = {profileDraft};
            int invalid11 = draftBits != 4 ? 0 : 1;
            Object value11 = composerImpl.rememberedValue();
            if (invalid11 != 0 || value11 == empty) {
                value11 = new ProfileFieldInitializer(profileDraft, (byte) 10);
                composerImpl.updateRememberedValue(value11);
            }
            TextFieldState textState11 = (TextFieldState) ComposeRuntime.rememberSaveableWithSaver(inputs11, saver, (Function0) value11, composerImpl, 48);
            Object[] inputs12 = {profileDraft};
            int invalid12 = draftBits != 4 ? 0 : 1;
            Object value12 = composerImpl.rememberedValue();
            if (invalid12 != 0 || value12 == empty) {
                value12 = new ProfileFieldInitializer(profileDraft, (byte) 11);
                composerImpl.updateRememberedValue(value12);
            }
            TextFieldState textState12 = (TextFieldState) ComposeRuntime.rememberSaveableWithSaver(inputs12, saver, (Function0) value12, composerImpl, 48);
            Object[] inputs13 = {profileDraft};
            int invalid13 = draftBits != 4 ? 0 : 1;
            Object value13 = composerImpl.rememberedValue();
            if (invalid13 != 0 || value13 == empty) {
                value13 = new ProfileFieldInitializer(profileDraft, (byte) 12);
                composerImpl.updateRememberedValue(value13);
            }
            TextFieldState textState13 = (TextFieldState) ComposeRuntime.rememberSaveableWithSaver(inputs13, saver, (Function0) value13, composerImpl, 48);
            Object[] inputs14 = {profileDraft};
            int invalid14 = draftBits != 4 ? 0 : 1;
            Object value14 = composerImpl.rememberedValue();
            if (invalid14 != 0 || value14 == empty) {
                value14 = new ProfileFieldInitializer(profileDraft, (byte) 13);
                composerImpl.updateRememberedValue(value14);
            }
            TextFieldState textState14 = (TextFieldState) ComposeRuntime.rememberSaveableWithSaver(inputs14, saver, (Function0) value14, composerImpl, 48);
            Object[] inputs15 = {profileDraft};
            int invalid15 = draftBits != 4 ? 0 : 1;
            Object value15 = composerImpl.rememberedValue();
            if (invalid15 != 0 || value15 == empty) {
                value15 = new ProfileFieldInitializer(profileDraft, (byte) 14);
                composerImpl.updateRememberedValue(value15);
            }
            // The last two states are plain saveable MutableStates with the default saver, not
            // text fields.
            MutableState flagState1 = (MutableState) ComposeRuntime.rememberSaveable(inputs15, (Function0) value15, composerImpl, 0);
            Object[] inputs16 = {profileDraft};
            int invalid16 = draftBits != 4 ? 0 : 1;
            Object value16 = composerImpl.rememberedValue();
            if (invalid16 != 0 || value16 == empty) {
                value16 = new ProfileFieldInitializer(profileDraft, (byte) 15);
                composerImpl.updateRememberedValue(value16);
            }
            MutableState flagState2 = (MutableState) ComposeRuntime.rememberSaveable(inputs16, (Function0) value16, composerImpl, 0);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Outer column node; node creation must be balanced by the endNode at the end of the
            // executed branch.
            androidx.compose.ui.Modifier paddedModifier = LayoutUtils.paddingWithDefaults(emptyModifier, 0.0F, 8.0F, 1);
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(LayoutUtils.verticalArrangement, LayoutDefaults.start, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposeUiFunctions.materializeModifier(composerImpl, paddedModifier);
            // Reuses the existing layout node on recomposition and creates one only while
            // inserting, so the node tree stays aligned with the slot table.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            NodeFactory nodeFactory = LayoutNode.S;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
            ComposeRuntime.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = LayoutDefaults.setLocalMap;
            ComposeRuntime.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = LayoutDefaults.setKeyHash;
            ComposeRuntime.set(composerImpl, setKeyHash, keyHashValue);
            ComposeRuntime.checkKeyHash(composerImpl);
            Function2 setModifier = LayoutDefaults.setModifier;
            ComposeRuntime.set(composerImpl, setModifier, materialized);
            // Weight 1 with fill true lets the list take all the height the action row leaves.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(LayoutDefaults.topStart, false);
            int keyHash1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized1 = ComposeUiFunctions.materializeModifier(composerImpl, weight);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeRuntime.set(composerImpl, setLocalMap, localMap1);
            InlineHelpers.applyKeyHash(keyHash1, composerImpl, setKeyHash, composerImpl);
            ComposeRuntime.set(composerImpl, setModifier, materialized1);
            // ProfileFormContent and SaveProfileClick both receive textState9 before textState8,
            // so the field positions agree between the form and the save callback.
            ComposeFactories.lazyColumn(androidx.compose.foundation.layout.b.c(emptyModifier, 1.0F), null,
                    new Arrangement.SpacedAligned(16.0F, true, new AlignmentPolicy((byte) 0)), null,
                    LayoutUtils.paddingValues(2, ModifierUtils.horizontalMargin(composerImpl)),
                    ComposableLambdas.rememberComposableLambda(738308514,
                            new ProfileFormContent(textState1, textState2, textState3, textState4, textState5, textState6,
                                    textState7, textState9, textState8, textState10, textState11, textState12, textState13,
                                    textState14, flagState1, flagState2), composerImpl), composerImpl, 196998, 10);
            // Closes the weighted box; the outer column stays open for the optional action row.
            composerImpl.endNode();
            // The two branches use different group keys so that toggling showActions replaces the
            // row instead of confusing its slots with the empty branch.
            if (showActions) {
                composerImpl.startReplaceGroup(246714534);
                androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.b.e(
                        LayoutUtils.paddingWithDefaults(emptyModifier, ModifierUtils.horizontalMargin(composerImpl), 0.0F, 2), 1.0F);
                RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(LayoutUtils.horizontalArrangement, LayoutDefaults.centerVertically, composerImpl, 6);
                int keyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized2 = ComposeUiFunctions.materializeModifier(composerImpl, rowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeRuntime.set(composerImpl, setMeasurePolicy, rowPolicy);
                ComposeRuntime.set(composerImpl, setLocalMap, localMap2);
                InlineHelpers.applyKeyHash(keyHash2, composerImpl, setKeyHash, composerImpl);
                ComposeRuntime.set(composerImpl, setModifier, materialized2);
                // The save callback is rebuilt when the callback's slot reads changed (256) or any
                // state object differs; single | evaluates every changed call so all remembered
                // comparisons stay in step.
                boolean invalidSave = (dirty & 0x380) == 256 | composerImpl.changed(textState1) | composerImpl.changed(textState2)
                        | composerImpl.changed(textState3) | composerImpl.changed(textState4) | composerImpl.changed(textState5)
                        | composerImpl.changed(textState6) | composerImpl.changed(textState7) | composerImpl.changed(textState9)
                        | composerImpl.changed(textState8) | composerImpl.changed(textState10) | composerImpl.changed(textState11)
                        | composerImpl.changed(textState12) | composerImpl.changed(textState13) | composerImpl.changed(textState14)
                        | composerImpl.changed(flagState1) | composerImpl.changed(flagState2);
                Object saveValue = composerImpl.rememberedValue();
                if (invalidSave || saveValue == empty) {
                    SaveProfileClick saveClick = new SaveProfileClick(onEditProfileClick, textState1, textState2, textState3,
                            textState4, textState5, textState6, textState7, textState9, textState8, textState10, textState11,
                            textState12, textState13, textState14, flagState1, flagState2);
                    composerImpl.updateRememberedValue(saveClick);
                    saveValue = saveClick;
                }
                // The remembered save callback becomes the button's onClick and
                // LazyLayouts.saveButtonLabel its content.
                ComposeUiFunctions.button((Function0) saveValue, null, false, null, null, null, null, null,
                        LazyLayouts.saveButtonLabel, composerImpl, 805306368, 510);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                // Empty group with its own key keeps slot positions stable when the row is absent.
                composerImpl.startReplaceGroup(248333819);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer column opened at the start of the executed branch.
            composerImpl.endNode();
        } else {
            // Nothing is an input change, so all previously emitted slots are kept as they are.
            composerImpl.skipToGroupEnd();
        }
        // The scope is null when nothing read inside can trigger a restart; otherwise the lambda
        // re-invokes this function with the same arguments.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProfileSectionRecompose(profileDraft, showActions, onEditProfileClick, changed, (byte) 0));
        }
    }

    /**
     * Shows a basic dialog titled from ProfileRequestStrings.title, with body content from
     * ProfileRequestContent and dismissal through onDismiss.
     */
    public static final void ProfileRequestDialog(ProfileRequest profileRequest, Function0 onDismiss, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(326093665);
        // Both parameters are compared by instance: 4 or 2 for profileRequest, 32 or 16 for
        // onDismiss.
        int dirty = (composerImpl.changedInstance(profileRequest) ? 4 : 2) | changed | (composerImpl.changedInstance(onDismiss) ? 32 : 16);
        // 0x13 keeps bit 0 and two slot bits; 18 is 2 + 16, both slots unchanged.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The title is resolved during composition so it follows the current resources;
            // onDismiss's slot bits (0x70) pass through unchanged to the dialog.
            Dialogs.basicDialog(Resources.resolve((StringResource) ProfileRequestStrings.title.getValue(), composerImpl), onDismiss,
                    false, null, null,
                    ComposableLambdas.rememberComposableLambda(-2080192842, new ProfileRequestContent(profileRequest, (byte) 0), composerImpl),
                    composerImpl, dirty & 0x70 | 0x30000, 28);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Restart lambda rebuilt with the same request, callback and changed flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProfileRequestRecompose((byte) 0, changed, profileRequest, onDismiss));
        }
    }

    /**
     * Builds a kotlinx serializer for arrays of objects; the class argument is passed along so the
     * serializer knows which array type to create.
     */
    public static final ReferenceArraySerializer referenceArraySerializer(KotlinClass kClass, KSerializer elementSerializer) {
        return new ReferenceArraySerializer<>(kClass, elementSerializer);
    }

    /**
     * Table with header and row content that fills the page. For a FitHeight page size it measures
     * and feeds back row and header sizes. The bit flags for its many parameters are split over
     * changed and changed1.
     */
    public static final void PageLayout(List data, PageSizeSpec pageSize, androidx.compose.ui.Modifier modifier, ComposableLambda headerContent,
            float headerHeight, float rowHeight, PaddingValues shapeSpec, long firstColor, long secondColor,
            ComposableLambda cellContent, SharedObjects options, boolean enabled, Function1 onItemClick, Composer composer,
            int changed, int changed1) {
        // One boxed zero seeds both size states below.
        Integer zero = 0;
        PageSizeKind kind = pageSize.kind;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1646672490);
        int dirty;
        // A parameter is compared only when the caller left its slot bits zero; otherwise the
        // caller's knowledge is kept.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changedInstance(data) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 tells this slot to compare by identity with changedInstance instead of
            // equals with changed.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(pageSize) : composerImpl.changedInstance(pageSize)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(headerContent) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(headerHeight) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(rowHeight) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(shapeSpec) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(firstColor) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(secondColor) ? 67108864 : 33554432;
        }
        // cellContent's slot uses the top bits, 0x10000000 or 0x20000000.
        int dirty0 = (changed & 0x30000000) == 0 ? dirty | (composerImpl.changedInstance(cellContent) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            // In the second flag word bit 8 plays the same role for options as 0x40 does for
            // pageSize.
            dirty1 = changed1 | (((changed1 & 8) == 0 ? composerImpl.changed(options) : composerImpl.changedInstance(options)) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changed(null) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changed(enabled) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changedInstance(null) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.changedInstance(onItemClick) ? 16384 : 8192;
        }
        // Skips only if all ten slots in dirty0 read unchanged (0x12492492) and the five in dirty1
        // do too (0x2492) with no forced bit 0.
        if (composerImpl.shouldExecute((0x12492493 & dirty0) != 306783378 || (dirty1 & 0x2493) != 9362, dirty0 & 1)) {
            FitHeightSize fitHeight = FitHeightSize.INSTANCE;
            // NaN marks an unspecified height, so FitHeight needs both heights given and the
            // method returns early otherwise.
            if (kind.equals(fitHeight) && Dimensions.areEqual(headerHeight, Float.NaN)) {
                Errors.illegalArgument("headerHeight must be specified when using PageSize.FitHeight");
                return;
            }
            if (kind.equals(fitHeight) && Dimensions.areEqual(rowHeight, Float.NaN)) {
                Errors.illegalArgument("rowHeight must be specified when using PageSize.FitHeight");
                return;
            }
            // Density converts between dp and px in the remembered callbacks; a change of density
            // rebuilds them.
            Density density = (Density) composerImpl.consume(UiLocals.density);
            Object firstValue = composerImpl.rememberedValue();
            SentinelValue empty = Sentinels.EMPTY;
            // Both size states start at 0 and persist across recompositions; the effect and the
            // size callback below share them.
            if (firstValue == empty) {
                firstValue = ComposeFactories.mutableStateOf(zero);
                composerImpl.updateRememberedValue(firstValue);
            }
            MutableState firstMeasured = (MutableState) firstValue;
            Object secondValue = composerImpl.rememberedValue();
            if (secondValue == empty) {
                secondValue = ComposeFactories.mutableStateOf(zero);
                composerImpl.updateRememberedValue(secondValue);
            }
            MutableState secondMeasured = (MutableState) secondValue;
            // Reading both values here subscribes this scope to them, and they key the effect
            // below.
            Integer secondSize = ((Number) secondMeasured.getValue()).intValue();
            Integer firstSize = ((Number) firstMeasured.getValue()).intValue();
            int pageSizeBits = dirty0 & 0x70;
            // The pageSize slot equal to 32 means changed; with 0x40 set an identity check is done
            // at runtime. Density is always compared.
            boolean invalid = (pageSizeBits == 32 || (dirty0 & 0x40) != 0 && composerImpl.changedInstance(pageSize)) | composerImpl.changed(density);
            int headerHeightBits = dirty0 & 0xe000;
            int rowHeightBits = dirty0 & 0x70000;
            // A changed header height (16384) or row height (131072) also rebuilds the effect.
            boolean invalidEffect = invalid | headerHeightBits == 16384 | rowHeightBits == 131072;
            Object effect = composerImpl.rememberedValue();
            // The effect holds page size, density, both heights and both states, so it is
            // recreated whenever any of those inputs changes.
            if (invalidEffect || effect == empty) {
                effect = new MeasureHeaderEffect(pageSize, density, headerHeight, rowHeight, secondMeasured, firstMeasured, null);
                composerImpl.updateRememberedValue(effect);
            }
            // Keyed on the two measured sizes, so the effect restarts each time either state
            // changes.
            Effects.launchedEffect(secondSize, firstSize, (EffectBlock) effect, composerImpl);
            // Always appended after the caller's modifier, whatever the page size.
            androidx.compose.ui.Modifier sized = modifier.then(androidx.compose.foundation.layout.b.b);
            boolean invalidSize = (pageSizeBits == 32 || (dirty0 & 0x40) != 0 && composerImpl.changedInstance(pageSize))
                    | composerImpl.changed(density) | headerHeightBits == 16384 | rowHeightBits == 131072;
            Object sizeCallback = composerImpl.rememberedValue();
            if (invalidSize || sizeCallback == empty) {
                // Receives the same inputs as the effect; it is attached through onPositioned
                // below and shares the two size states with the effect.
                TableSizeCallback callback = new TableSizeCallback(pageSize, density, secondMeasured, headerHeight, rowHeight, firstMeasured);
                composerImpl.updateRememberedValue(callback);
                sizeCallback = callback;
            }
            androidx.compose.ui.Modifier measuredModifier = ModifierUtils.onPositioned(sized, (SingleArgLambda) sizeCallback);
            // A new scroll state is created only when pageSize changes, so ordinary recompositions
            // keep the scroll position.
            int invalidScroll = pageSizeBits != 32 && ((dirty0 & 0x40) == 0 || !composerImpl.changed(pageSize)) ? 0 : 1;
            Object scrollValue = composerImpl.rememberedValue();
            if (invalidScroll != 0 || scrollValue == empty) {
                scrollValue = new TableScrollState();
                composerImpl.updateRememberedValue(scrollValue);
            }
            TableScrollState scrollState = (TableScrollState) scrollValue;
            // The row lambda captures firstMeasured so rows can use the measured size.
            ComposableLambda rowLambda = ComposableLambdas.rememberComposableLambda(1087661922,
                    new TableRowContent(firstMeasured, cellContent, (byte) 0), composerImpl);
            // The click handler depends on pageSize and on onItemClick, whose changed slot in
            // dirty1 reads 16384.
            int invalidClick = (pageSizeBits != 32 && ((dirty0 & 0x40) == 0 || !composerImpl.changedInstance(pageSize)) ? 0 : 1)
                    | ((dirty1 & 0xe000) == 16384 ? 1 : 0);
            Object clickValue = composerImpl.rememberedValue();
            if (invalidClick != 0 || clickValue == empty) {
                clickValue = new TableItemClick(pageSize, onItemClick, (byte) 10);
                composerImpl.updateRememberedValue(clickValue);
            }
            // Passes along the slot bits for the parameters forwarded unchanged; 0x30000000 marks
            // the row lambda's slot, since that lambda is built here.
            Tables.tableContent(data, measuredModifier, scrollState, headerContent, headerHeight, rowHeight, shapeSpec,
                    firstColor, secondColor, rowLambda, options, enabled, (SingleArgLambda) clickValue, composerImpl,
                    dirty0 & 0xe | 0x30000000 | dirty0 & 0x1c00 | headerHeightBits | rowHeightBits | 0x380000 & dirty0
                            | 0x1c00000 & dirty0 | dirty0 & 0xe000000,
                    dirty1 & 0x1ffe);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Restart lambda rebuilt with all thirteen arguments and both flag words.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PageLayoutRecompose(data, pageSize, modifier, headerContent, headerHeight, rowHeight, shapeSpec,
                    firstColor, secondColor, cellContent, options, enabled, onItemClick, changed, changed1));
        }
    }

    /**
     * Column with price-mode chips, an animated date-range picker shown only for custom ranges,
     * and a scrollable four-column price table with vertical and horizontal scrollbars.
     */
    public static final void DateRangeSection(List prices, CurrencyValue currency, LocalDate startDate, LocalDate endDate,
            SingleArgLambda onStartDateClick, SingleArgLambda onEndDateClick, PriceMode priceMode,
            SingleArgLambda onPriceModeChange, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1613214985);
        // Eight slots of three bits each, compared without checking the caller's bits.
        int dirty = changed | (composerImpl.changedInstance(prices) ? 4 : 2) | (composerImpl.changedInstance(currency) ? 32 : 16)
                | (composerImpl.changed(startDate) ? 256 : 128) | (composerImpl.changed(endDate) ? 2048 : 1024)
                | (composerImpl.changedInstance(onStartDateClick) ? 16384 : 8192)
                | (composerImpl.changedInstance(onEndDateClick) ? 131072 : 65536)
                | (composerImpl.changed(priceMode) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onPriceModeChange) ? 8388608 : 4194304);
        // 0x492493 covers bit 0 and the low bit of each of the eight slots; 4793490 equals
        // 0x492492, all unchanged.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // The digit count decides the price format and is a key of the remembered row content
            // below.
            int fractionDigits = ChainCleaner.fractionDigits(currency);
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(LayoutUtils.defaultVerticalArrangement, LayoutDefaults.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            androidx.compose.ui.Modifier materialized = ComposeUiFunctions.materializeModifier(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            NodeFactory nodeFactory = LayoutNode.S;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
            ComposeRuntime.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = LayoutDefaults.setLocalMap;
            ComposeRuntime.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = LayoutDefaults.setKeyHash;
            ComposeRuntime.set(composerImpl, setKeyHash, keyHashValue);
            ComposeRuntime.checkKeyHash(composerImpl);
            Function2 setModifier = LayoutDefaults.setModifier;
            ComposeRuntime.set(composerImpl, setModifier, materialized);
            androidx.compose.ui.Modifier rowPadding = LayoutUtils.padding(emptyModifier, 8.0F, 4.0F);
            AlignmentPolicy alignment = new AlignmentPolicy((byte) 0);
            // The chips lambda is keyed by ComposableLambdas with the priceMode and its change
            // callback.
            CommonFunctions.flowRow(rowPadding, new Arrangement.SpacedAligned(8.0F, true, alignment), null, null, 0, 0,
                    ComposableLambdas.rememberComposableLambda(-390118364, new PriceModeContent(priceMode, onPriceModeChange, (byte) 9), composerImpl),
                    composerImpl, 1572918, 60);
            // Visible only while priceMode equals PriceModes.CUSTOM_RANGE; switching modes
            // animates the pickers in or out.
            UiHelpers.animatedVisibility(priceMode.equals(PriceModes.CUSTOM_RANGE), null, null, null, null,
                    ComposableLambdas.rememberComposableLambda(1081018839,
                            new DateRangeContent(startDate, onStartDateClick, endDate, onEndDateClick, (byte) 0), composerImpl),
                    composerImpl, 1572870);
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(LayoutDefaults.topStart, false);
            int keyHash1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized1 = ComposeUiFunctions.materializeModifier(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeRuntime.set(composerImpl, setLocalMap, localMap1);
            InlineHelpers.applyKeyHash(keyHash1, composerImpl, setKeyHash, composerImpl);
            ComposeRuntime.set(composerImpl, setModifier, materialized1);
            LayoutDefaults boxScope = LayoutDefaults.boxScope;
            // Derived from the current theme, so a theme change rebuilds the rows through
            // invalidRows.
            long outlineColor = ColorSchemeKt.fromToken(((ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME)).colorScheme, ColorSchemeKeyTokens.Outline);
            // One scroll state drives both the table and the two scrollbars below, so they stay in
            // sync.
            TableScrollState scrollState = TableScroll.rememberTableScrollState(composerImpl);
            androidx.compose.ui.Modifier tableModifier = LayoutUtils.paddingWithDefaults(androidx.compose.foundation.layout.b.c(emptyModifier, 1.0F), 8.0F, 0.0F, 2);
            // Four columns: the first gets 15 as its first argument, the other three get 14.
            ColumnSpec[] columns = new ColumnSpec[4];
            ComposableLambda leadingHeader = SharedValues.leadingHeader;
            columns[0] = new ColumnSpec(15, leadingHeader);
            Alignment centerEnd = LayoutDefaults.centerEnd;
            ComposableLambda middleHeader = SharedValues.middleHeader;
            columns[1] = new ColumnSpec(14, middleHeader);
            ComposableLambda centerHeader = SharedValues.centerHeader;
            columns[2] = new ColumnSpec(14, centerHeader);
            ComposableLambda trailingHeader = SharedValues.trailingHeader;
            columns[3] = new ColumnSpec(14, trailingHeader);
            List columnList = ListHelpers.listOf(columns);
            // Rebuilt when the prices list instance, outline color, digit count or currency
            // instance changes.
            boolean invalidRows = composerImpl.changedInstance(prices) | composerImpl.changed(outlineColor)
                    | composerImpl.changed(fractionDigits) | composerImpl.changedInstance(currency);
            Object rowsValue = composerImpl.rememberedValue();
            if (invalidRows || rowsValue == Sentinels.EMPTY) {
                PriceRowContent rowContent = new PriceRowContent(prices, outlineColor, fractionDigits, currency);
                composerImpl.updateRememberedValue(rowContent);
                rowsValue = rowContent;
            }
            // Only columns, modifier, scroll state and rows are given; the remaining arguments are
            // null, zero or false.
            CommonFunctions.priceTable(columnList, tableModifier, scrollState, null, 0.0F, 0.0F, null, 0L, 0L, null, false,
                    (SingleArgLambda) rowsValue, composerImpl, 48);
            // The vertical scrollbar is aligned to center end inside the box; the horizontal one
            // uses bottom center.
            Scrollbars.verticalScrollbar(ScrollbarAdapters.rememberAdapter(scrollState.vertical, composerImpl),
                    ScrollbarStyles.defaultStyle(composerImpl), boxScope.align(androidx.compose.foundation.layout.b.b, centerEnd),
                    null, false, null, composerImpl, 0);
            Scrollbars.horizontalScrollbar(ScrollbarAdapters.rememberAdapter(scrollState.horizontal, composerImpl),
                    ScrollbarStyles.defaultStyle(composerImpl),
                    boxScope.align(androidx.compose.foundation.layout.b.e(emptyModifier, 1.0F), LayoutDefaults.bottomCenter),
                    null, false, null, composerImpl, 0);
            // First endNode closes the box, second closes the column.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DateRangeRecompose(prices, currency, startDate, endDate, onStartDateClick, onEndDateClick,
                    priceMode, onPriceModeChange, changed));
        }
    }

    /**
     * Dropdown anchor box: lays out content in a remembered scope, tracks the anchor's position to
     * limit menu height, registers a window-bounds listener while expanded, and wires focus and
     * back handling.
     */
    public static final void DropdownMenuBox(boolean expanded, SingleArgLambda onExpandedChange, androidx.compose.ui.Modifier modifier,
            ComposableLambda content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1597265892);
        // The modifier slot is set to unchanged (0x180) without a comparison.
        int dirty = changed | (composerImpl.changed(expanded) ? 4 : 2) | (composerImpl.changedInstance(onExpandedChange) ? 32 : 16) | 0x180;
        androidx.compose.ui.Modifier resultModifier;
        // 0x493 spans bit 0 and three slots; 1170 is 2 + 16 + 128 + 1024, all unchanged.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Configuration configuration = (Configuration) composerImpl.consume(AndroidLocals.configuration);
            View view = (View) composerImpl.consume(AndroidLocals.view);
            // The bounds calculator depends on the view and configuration, so a rotation or a new
            // view rebuilds it.
            boolean invalidBounds = composerImpl.changed(configuration) | composerImpl.changed(view);
            Object boundsValue = composerImpl.rememberedValue();
            SentinelValue empty = Sentinels.EMPTY;
            if (invalidBounds || boundsValue == empty) {
                boundsValue = new WindowBoundsCalculator(view);
                composerImpl.updateRememberedValue(boundsValue);
            }
            WindowBoundsCalculator boundsCalculator = (WindowBoundsCalculator) boundsValue;
            Density density = (Density) composerImpl.consume(UiLocals.density);
            float anchorPadding = MenuDefaults.anchorPadding;
            // 48 dp in pixels for this density; it keys the position callback and the bounds
            // listener.
            int verticalMarginPx = density.roundToPx(48.0F);
            Object coordinatesValue = composerImpl.rememberedValue();
            if (coordinatesValue == empty) {
                coordinatesValue = ComposeFactories.mutableStateOf(null);
                composerImpl.updateRememberedValue(coordinatesValue);
            }
            // null until the anchor is positioned; the position callback and bounds listener both
            // share this state.
            MutableState anchorCoordinates = (MutableState) coordinatesValue;
            Object widthValue = composerImpl.rememberedValue();
            if (widthValue == empty) {
                // The same holder objects go to the scope, the position callback and, for
                // maxHeight, the bounds listener, so all of them share these values.
                widthValue = new IntHolder(0);
                composerImpl.updateRememberedValue(widthValue);
            }
            IntHolder anchorWidth = (IntHolder) widthValue;
            Object heightValue = composerImpl.rememberedValue();
            if (heightValue == empty) {
                heightValue = new IntHolder(0);
                composerImpl.updateRememberedValue(heightValue);
            }
            IntHolder maxHeight = (IntHolder) heightValue;
            Object focusValue = composerImpl.rememberedValue();
            // On the first pass FocusRequesters.create is asked for the requester; later passes
            // use the slot's value.
            FocusRequester focusRequester = (FocusRequester) (focusValue == empty ? FocusRequesters.create(composerImpl) : focusValue);
            InputController inputController = (InputController) composerImpl.consume(UiLocals.inputController);
            String expandedLabel = StringResources.get(composerImpl, R.string.m3c_dropdown_menu_expanded);
            String collapsedLabel = StringResources.get(composerImpl, R.string.m3c_dropdown_menu_collapsed);
            String toggleLabel = StringResources.get(composerImpl, R.string.m3c_dropdown_menu_toggle);
            Object anchorValue = composerImpl.rememberedValue();
            if (anchorValue == empty) {
                anchorValue = ComposeFactories.mutableStateOf(new AnchorSize());
                composerImpl.updateRememberedValue(anchorValue);
            }
            MutableState anchorState = (MutableState) anchorValue;
            Object flagValue = composerImpl.rememberedValue();
            if (flagValue == empty) {
                flagValue = ComposeFactories.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(flagValue);
            }
            MutableState flagState = (MutableState) flagValue;
            int expandedBits = dirty & 0xe;
            int callbackBits = dirty & 0x70;
            // Expanded changed (4) or callback changed (32), plus bounds calculator or density
            // changes, rebuild the scope that content receives.
            boolean invalidScope = expandedBits == 4 | callbackBits == 32 | composerImpl.changed(boundsCalculator) | composerImpl.changed(density);
            Object scopeValue = composerImpl.rememberedValue();
            if (invalidScope || scopeValue == empty) {
                DropdownBoxScope createdScope = new DropdownBoxScope(focusRequester, expanded, flagState, expandedLabel,
                        collapsedLabel, toggleLabel, inputController, anchorState, onExpandedChange, anchorWidth, maxHeight);
                composerImpl.updateRememberedValue(createdScope);
                scopeValue = createdScope;
            }
            DropdownBoxScope boxScope = (DropdownBoxScope) scopeValue;
            // Rebuilt only when the calculator instance or pixel margin changes.
            boolean invalidPosition = composerImpl.changedInstance(boundsCalculator) | composerImpl.changed(verticalMarginPx);
            Object positionValue = composerImpl.rememberedValue();
            if (invalidPosition || positionValue == empty) {
                positionValue = new AnchorPositionCallback(boundsCalculator, verticalMarginPx, anchorCoordinates, anchorWidth, maxHeight);
                composerImpl.updateRememberedValue(positionValue);
            }
            SingleArgLambda onPositioned = (SingleArgLambda) positionValue;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The onPositioned callback is applied to the box that hosts content.
            androidx.compose.ui.Modifier boxModifier = ModifierUtils.onPositioned(emptyModifier, onPositioned);
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(LayoutDefaults.topStart, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposeUiFunctions.materializeModifier(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(LayoutNode.S);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(composerImpl, LayoutDefaults.setMeasurePolicy, boxPolicy);
            ComposeRuntime.set(composerImpl, LayoutDefaults.setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            ComposeRuntime.set(composerImpl, LayoutDefaults.setKeyHash, keyHashValue);
            ComposeRuntime.checkKeyHash(composerImpl);
            ComposeRuntime.set(composerImpl, LayoutDefaults.setModifier, materialized);
            // content runs inside the box node with the remembered scope as receiver; 48 is its
            // changed flag.
            content.invoke(boxScope, composerImpl, Integer.valueOf(48));
            composerImpl.endNode();
            // The bounds listener exists only while expanded; separate group keys keep the slots
            // consistent when it comes and goes.
            if (expanded) {
                composerImpl.startReplaceGroup(209857027);
                boolean invalidListener = composerImpl.changedInstance(boundsCalculator) | composerImpl.changed(verticalMarginPx);
                Object listenerValue = composerImpl.rememberedValue();
                if (invalidListener || listenerValue == empty) {
                    listenerValue = new WindowBoundsListener(boundsCalculator, verticalMarginPx, anchorCoordinates, maxHeight);
                    composerImpl.updateRememberedValue(listenerValue);
                }
                // Registers the remembered listener for window-bounds changes while this group is
                // composed.
                ChainCleaner.onWindowBoundsChange((Function0) listenerValue, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(210190494);
                composerImpl.endReplaceGroup();
            }
            // Rebuilt only when expanded's slot reads changed, so the side effect sees the latest
            // expanded value.
            int invalidFocus = expandedBits == 4 ? 1 : 0;
            Object focusEffect = composerImpl.rememberedValue();
            if (invalidFocus != 0 || focusEffect == empty) {
                focusEffect = new ExpandedFocusEffect(expanded, focusRequester, (byte) 3);
                composerImpl.updateRememberedValue(focusEffect);
            }
            // Runs after every successful composition of this scope.
            Effects.sideEffect((Function0) focusEffect, composerImpl);
            int invalidBack = callbackBits == 32 ? 1 : 0;
            Object backAction = composerImpl.rememberedValue();
            if (invalidBack != 0 || backAction == empty) {
                backAction = new CollapseAction(onExpandedChange, (byte) 8);
                composerImpl.updateRememberedValue(backAction);
            }
            // Back handling is driven by expanded; the collapse action is rebuilt only when the
            // callback changes.
            KeyCodesHelper.handleBack(expanded, (Function0) backAction, composerImpl, expandedBits);
            // After a run, the restart lambda receives EmptyModifier, the value the box was built
            // from.
            resultModifier = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
            // A skip hands the caller's modifier back unchanged.
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DropdownRecompose(expanded, onExpandedChange, resultModifier, content, changed, (byte) 7));
        }
    }

    /**
     * Lazy list: builds a derived item provider, semantics, a measure policy and an optional
     * beyond-bounds modifier, then hands them to lazyLayout with a modifier chain for scrolling
     * and animations. Parameters flagged in defaults are resolved to null before use.
     */
    public static final void LazyListLayout(androidx.compose.ui.Modifier modifier, ListState state, ContentPadding contentPadding, boolean isVertical,
            FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect,
            HorizontalAlignment horizontalAlignment, VerticalArrangement verticalArrangement, VerticalAlignment verticalAlignment,
            HorizontalArrangement horizontalArrangement, SingleArgLambda content, Composer composer, int changed, int changed1,
            int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(924924659);
        int dirty;
        // Each slot is compared only when the caller left its bits zero.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(contentPadding) ? 256 : 128;
        }
        // This slot compares a constant false, not a parameter.
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(isVertical) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(flingBehavior) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(userScrollEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(overscrollEffect) ? 8388608 : 4194304;
        }
        // This slot is marked unchanged without a comparison.
        if ((changed & 0x6000000) == 0) {
            dirty |= 0x2000000;
        }
        // Bits 0x200, 0x400, 0x800 and 0x1000 of defaults mark the four optional arguments that
        // should fall back to null.
        int horizontalAlignmentDefault = defaults & 0x200;
        HorizontalAlignment horizontalAlignment1;
        if (horizontalAlignmentDefault != 0) {
            dirty |= 0x30000000;
            horizontalAlignment1 = horizontalAlignment;
        } else {
            horizontalAlignment1 = horizontalAlignment;
            if ((changed & 0x30000000) == 0) {
                dirty |= composerImpl.changed(horizontalAlignment) ? 536870912 : 268435456;
            }
        }
        // A defaulted argument sets its slot to 6 (or 0x30, 0x180), which counts as unchanged,
        // because the value is fixed.
        int verticalArrangementDefault = defaults & 0x400;
        int dirty1;
        if (verticalArrangementDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changed(verticalArrangement) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int verticalAlignmentDefault = defaults & 0x800;
        if (verticalAlignmentDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changed(verticalAlignment) ? 32 : 16;
        }
        int horizontalArrangementDefault = defaults & 0x1000;
        if (horizontalArrangementDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changed(horizontalArrangement) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        VerticalArrangement verticalArrangement1;
        VerticalAlignment verticalAlignment1;
        HorizontalArrangement horizontalArrangement1;
        // Skips only when all ten first-word slots and the four second-word slots read unchanged.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170, dirty & 1)) {
            // The defaults block must be wrapped in startDefaults and endDefaults so default
            // values can be skipped as a group.
            composerImpl.startDefaults();
            StickyItemsPlacement noStickyPlacement = null;
            int resolved;
            // When bit 0 of changed is set and the defaults are valid, the previously computed
            // defaults are reused by skipping the block, and the passed values are kept.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolved = dirty & 0xf1ffffff;
                verticalArrangement1 = verticalArrangement;
                verticalAlignment1 = verticalAlignment;
                horizontalArrangement1 = horizontalArrangement;
            } else {
                // Clearing 0x0e000000 drops the slot forced above, so it takes no part in the
                // invalidation tests below.
                resolved = dirty & 0xf1ffffff;
                if (horizontalAlignmentDefault != 0) {
                    horizontalAlignment1 = null;
                }
                if (verticalArrangementDefault != 0) {
                    verticalArrangement1 = null;
                } else {
                    verticalArrangement1 = verticalArrangement;
                }
                verticalAlignment1 = verticalAlignmentDefault != 0 ? null : verticalAlignment;
                if (horizontalArrangementDefault != 0) {
                    horizontalArrangement1 = null;
                } else {
                    horizontalArrangement1 = horizontalArrangement;
                }
            }
            composerImpl.endDefaults();
            // Shifting by 3 moves state's slot (0x70) down to 0xe for the remember checks.
            int shifted3 = resolved >> 3;
            int stateBits = shifted3 & 0xe;
            int providerFlags = stateBits | dirty1 >> 6 & 0x70;
            // Keeps the latest content lambda in a state so the provider reads it without being
            // rebuilt when only the lambda changes.
            MutableState latestContent = ComposeFactories.rememberUpdatedState(content, composerImpl);
            // With s as state's slot, s equal to 4 means changed. For s equal to 0 or with bit 8
            // set, (s ^ 6) > 4 holds and a runtime changed(state) decides. s of 2 or 6 keeps the
            // cached provider.
            int invalidProvider = (providerFlags & 0xe ^ 6) > 4 && composerImpl.changed(state) || (providerFlags & 6) == 4 ? 1 : 0;
            Object providerValue = composerImpl.rememberedValue();
            SentinelValue empty = Sentinels.EMPTY;
            if (invalidProvider != 0 || providerValue == empty) {
                // Both bounds start at Integer.MAX_VALUE.
                NearestRange nearestRange = new NearestRange();
                nearestRange.lower = new IntHolder(Integer.MAX_VALUE);
                nearestRange.upper = new IntHolder(Integer.MAX_VALUE);
                StructuralPolicy policy = StructuralPolicy.INSTANCE;
                UpdatedContentLambda contentLambda = new UpdatedContentLambda(latestContent, (byte) 4);
                SnapshotRef snapshot = Snapshots.current;
                DerivedState intervals = new DerivedState(contentLambda, policy);
                // Derived from the intervals, state and nearest range, so the provider is
                // recomputed when any snapshot value it reads changes.
                ItemProviderFactory providerFactory = new ItemProviderFactory(intervals, state, nearestRange, (byte) 18);
                DerivedState provider = new DerivedState(providerFactory, policy);
                // itemProvider refers to the derived state's value property, not to a provider
                // taken once here.
                providerValue = new PropertyReference(provider, MutableState.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 2);
                composerImpl.updateRememberedValue(providerValue);
            }
            PropertyGetter itemProvider = (PropertyGetter) providerValue;
            int shifted9 = resolved >> 9;
            // Combines state's slot with isVertical's slot from the shifted flags, for the
            // semantic state's two keys.
            int semanticFlags = stateBits | shifted9 & 0x70;
            int invalidSemantic = ((semanticFlags & 0xe ^ 6) > 4 && composerImpl.changed(state) || (semanticFlags & 6) == 4 ? 1 : 0)
                    | ((semanticFlags & 0x70 ^ 0x30) > 32 && composerImpl.changed(isVertical) || (semanticFlags & 0x30) == 32 ? 1 : 0);
            Object semanticValue = composerImpl.rememberedValue();
            if (invalidSemantic != 0 || semanticValue == empty) {
                semanticValue = new ListSemanticState(state, isVertical);
                composerImpl.updateRememberedValue(semanticValue);
            }
            LayoutSemanticState semanticState = (LayoutSemanticState) semanticValue;
            Object scopeValue = composerImpl.rememberedValue();
            // Created once per composition slot and never rebuilt by inputs.
            if (scopeValue == empty) {
                scopeValue = Effects.createCoroutineScope(composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            GraphicsContext graphicsContext = (GraphicsContext) composerImpl.consume(UiLocals.graphicsContext);
            // Sticky items stick to the top except while scroll capture is in progress, when
            // stickyPlacement is null.
            StickyItemsPlacement stickyPlacement = !((Boolean) composerImpl.consume(UiLocals.scrollCaptureInProgress)).booleanValue()
                    ? StickyPlacements.STICK_TO_TOP : noStickyPlacement;
            int stateBitsResolved = resolved & 0x70;
            int shifted18 = dirty1 << 18;
            // Gathers the slots the policy depends on into positions 0x70 to 0x70000000 of one
            // word so each can be tested in the same way.
            int policyFlags = resolved & 0xfff0 | shifted9 & 0x380000 | shifted18 & 0x1c00000 | shifted18 & 0xe000000
                    | dirty1 << 27 & 0x70000000;
            // Each term follows the rule above: a definite change rebuilds; an unknown slot defers
            // to changed. Graphics context and sticky placement are always compared.
            boolean invalidPolicy = ((policyFlags & 0x70 ^ 0x30) > 32 && composerImpl.changed(state) || (policyFlags & 0x30) == 32)
                    | ((policyFlags & 0x380 ^ 0x180) > 256 && composerImpl.changed(contentPadding) || (policyFlags & 0x180) == 256)
                    | ((policyFlags & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changed(false) || (policyFlags & 0xc00) == 2048)
                    | ((0xe000 & policyFlags ^ 0x6000) > 16384 && composerImpl.changed(isVertical) || (policyFlags & 0x6000) == 16384)
                    | composerImpl.changed(0)
                    | ((policyFlags & 0x380000 ^ 0x180000) > 1048576 && composerImpl.changed(horizontalAlignment1) || (policyFlags & 0x180000) == 1048576)
                    | ((policyFlags & 0x1c00000 ^ 0xc00000) > 8388608 && composerImpl.changed(verticalAlignment1) || (policyFlags & 0xc00000) == 8388608)
                    | ((policyFlags & 0xe000000 ^ 0x6000000) > 67108864 && composerImpl.changed(horizontalArrangement1) || (policyFlags & 0x6000000) == 67108864)
                    | ((policyFlags & 0x70000000 ^ 0x30000000) > 536870912 && composerImpl.changed(verticalArrangement1) || (policyFlags & 0x30000000) == 536870912)
                    | composerImpl.changed(graphicsContext) | composerImpl.changed(stickyPlacement);
            Object policyValue = composerImpl.rememberedValue();
            Object measurePolicyValue;
            if (!invalidPolicy && policyValue != empty) {
                measurePolicyValue = policyValue;
            } else {
                // The factory captures every layout input; any change above produces a new measure
                // policy.
                measurePolicyValue = new ListMeasurePolicyFactory(state, isVertical, contentPadding, itemProvider,
                        verticalArrangement1, horizontalArrangement1, coroutineScope, graphicsContext, stickyPlacement,
                        horizontalAlignment1, verticalAlignment1);
                composerImpl.updateRememberedValue(measurePolicyValue);
            }
            LazyMeasurePolicy measurePolicy = (LazyMeasurePolicy) measurePolicyValue;
            Orientation orientation;
            if (isVertical) {
                orientation = Orientation.Vertical;
            } else {
                orientation = Orientation.Horizontal;
            }
            androidx.compose.ui.Modifier beyondBoundsModifier;
            // Beyond-bounds layout is used only when the user can scroll; otherwise an empty group
            // and EmptyModifier take its place.
            if (userScrollEnabled) {
                composerImpl.startReplaceGroup(-2077147368);
                boolean invalidBounds = ((shifted3 & 0xe ^ 6) > 4 && composerImpl.changed(state) || (shifted3 & 6) == 4) | composerImpl.changed(0);
                Object boundsValue = composerImpl.rememberedValue();
                if (invalidBounds || boundsValue == empty) {
                    boundsValue = new BeyondBoundsState(state);
                    composerImpl.updateRememberedValue(boundsValue);
                }
                beyondBoundsModifier = BeyondBounds.modifier((BeyondBoundsState) boundsValue, state.beyondBoundsInfo, orientation);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2076718545);
                composerImpl.endReplaceGroup();
                beyondBoundsModifier = EmptyModifier.INSTANCE;
            }
            // Rebuilt only when the resolved state slot reads changed (32).
            int invalidSpec = stateBitsResolved == 32 ? 1 : 0;
            Object specValue = composerImpl.rememberedValue();
            if (invalidSpec != 0 || specValue == empty) {
                specValue = new ScrollSpecLambda(state, (byte) 2);
                composerImpl.updateRememberedValue(specValue);
            }
            ScrollSpec scrollSpec = CommonFunctions.rememberScrollSpec(isVertical, (Function0) specValue, composerImpl, shifted9 & 0x7e);
            // Order of the chain: remeasurement and await-layout modifiers first, then semantics
            // and beyond-bounds, item animation, and the scrolling container last.
            LazyLayouts.lazyLayout(itemProvider,
                    ListHelpers.scrollingContainer(ItemAnimation.animated(MiscExtensions.lazyLayoutSemantics(
                            modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier), itemProvider,
                            semanticState, orientation, userScrollEnabled).then(beyondBoundsModifier), state.itemAnimator),
                            state, orientation, overscrollEffect, userScrollEnabled, flingBehavior, state.interactionSource,
                            scrollSpec),
                    state.prefetchState, measurePolicy, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
            verticalArrangement1 = verticalArrangement;
            verticalAlignment1 = verticalAlignment;
            horizontalArrangement1 = horizontalArrangement;
        }
        // The resolved, possibly null, arguments go to the restart lambda so a restart reuses
        // them.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LazyListRecompose(modifier, state, contentPadding, isVertical, flingBehavior, userScrollEnabled,
                    overscrollEffect, horizontalAlignment1, verticalArrangement1, verticalAlignment1, horizontalArrangement1,
                    content, changed, changed1, defaults));
        }
    }

    /**
     * List serializer over the given element serializer.
     */
    public static final ArrayListSerializer arrayListSerializer(KSerializer kSerializer) {
        return new ArrayListSerializer<>(kSerializer);
    }

    /**
     * Map serializer over the given key and value serializers.
     */
    public static final LinkedHashMapSerializer linkedHashMapSerializer(KSerializer kSerializer, KSerializer kSerializer2) {
        return new LinkedHashMapSerializer<>(kSerializer, kSerializer2);
    }

    /**
     * Category picker dialog with a search field, a list over categories, a close button and a
     * confirm action that receives onConfirm.
     */
    public static final void CategoryList(ArrayList categories, Function0 onDismiss, SingleArgLambda onConfirm, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1051864282);
        int dirty = changed | (composerImpl.changed(categories) ? 4 : 2) | (composerImpl.changedInstance(onDismiss) ? 32 : 16)
                | (composerImpl.changedInstance(onConfirm) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The text field starts with the resolved CategoryStrings.title text.
            TextFieldState queryState = TextFieldStates.rememberTextFieldState(
                    Resources.resolve((StringResource) CategoryStrings.title.getValue(), composerImpl), composerImpl, 2);
            // An empty inputs array means these saveable states are never reset by changing
            // arguments; they keep their value for the lifetime of the slot.
            Object[] inputs = new Object[0];
            Object firstValue = composerImpl.rememberedValue();
            SentinelValue empty = Sentinels.EMPTY;
            if (firstValue == empty) {
                firstValue = new StateInitializer((byte) 7);
                composerImpl.updateRememberedValue(firstValue);
            }
            MutableState firstState = (MutableState) ComposeRuntime.rememberSaveable(inputs, (Function0) firstValue, composerImpl, 48);
            Object[] inputs1 = new Object[0];
            Object secondValue = composerImpl.rememberedValue();
            if (secondValue == empty) {
                secondValue = new StateInitializer((byte) 8);
                composerImpl.updateRememberedValue(secondValue);
            }
            MutableState secondState = (MutableState) ComposeRuntime.rememberSaveable(inputs1, (Function0) secondValue, composerImpl, 48);
            // The clearer is used by the tap modifier below, and focus is also cleared when the
            // query state changes.
            Function0 clearFocus = FocusUtils.rememberFocusClearer(composerImpl);
            FocusUtils.clearFocusOnChange(new TextFieldState[]{queryState}, composerImpl, 0);
            androidx.compose.ui.Modifier dialogModifier = FocusUtils.clearFocusOnTap(EmptyModifier.INSTANCE, clearFocus);
            // The dialog's changed flags pass onDismiss's bits (shifted into the low slot)
            // together with fixed flags for the built lambdas.
            AlertDialogs.alertDialog(onDismiss,
                    ComposableLambdas.rememberComposableLambda(1973614, new CategoryDialogLambda(onConfirm, queryState, firstState), composerImpl),
                    dialogModifier,
                    ComposableLambdas.rememberComposableLambda(365440112, new CloseButtonContent(onDismiss, (byte) 21), composerImpl),
                    DialogDefaults.defaultProperties,
                    ComposableLambdas.rememberComposableLambda(910639859,
                            new CategoryListContent(categories, queryState, secondState, firstState), composerImpl),
                    null, 0L, 0L, 0L, 0L, null, composerImpl, dirty >> 3 & 0xe | 0x1b0c30, 16272);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restart uses CategoryDialogLambda with selector 10 and the same three arguments.
            scope.updateScope(new CategoryDialogLambda((byte) 10, changed, categories, onDismiss, onConfirm));
        }
    }

    /**
     * Formats bytes as two uppercase hex digits each, separated by single spaces. Example: {0x0A,
     * (byte) 0xFF} gives "0A FF", and an empty array gives "".
     */
    public static String toHexString(byte[] bytes) {
        // Three chars per byte covers two digits plus a separator; the last byte needs no
        // separator.
        StringBuilder sb = new StringBuilder(bytes.length * 3);
        for (int i = 0; i < bytes.length; i++) {
            byte value = bytes[i];
            // Masking first keeps a negative byte from sign-extending, so 0xFF yields 255, not -1.
            int unsigned = value & 0xff;
            if (i != 0) {
                sb.append(" ");
            }
            // The unsigned shift on the masked value gives the high nibble, 0 to 15.
            int high = unsigned >>> 4;
            char[] digits = HEX_DIGITS;
            sb.append(digits[high]);
            // The low four bits give the same nibble whether or not the byte was masked.
            sb.append(digits[value & 0xf]);
        }
        return sb.toString();
    }

    /**
     * Converts a Kotlin type to a java.lang.reflect.Type. A type parameter resolves to its
     * matching TypeVariable; a class yields the raw class, a parameterized type or a generic
     * array. objectType chooses boxed classes over primitives.
     */
    public static final Type javaTypeOf(KotlinType kotlinType, boolean objectType) {
        Classifier classifier = kotlinType.classifier();
        boolean isTypeParameter = classifier instanceof TypeParameterClassifier;
        int i = 0;
        // A type parameter is resolved through the declaration that owns it; with no owner the
        // type is unsupported.
        if (isTypeParameter) {
            TypeParameterClassifier parameter = (TypeParameterClassifier) classifier;
            GenericDeclaration declaration = (GenericDeclaration) parameter.container.getValue();
            if (declaration != null) {
                TypeVariable[] typeParameters = declaration.getTypeParameters();
                int length = typeParameters.length;
                TypeVariable match = null;
                boolean found = false;
                // Exactly one type variable must match by name: a second match reports an error,
                // and none at all reports a missing element.
                for (; i < length; i++) {
                    TypeVariable candidate = typeParameters[i];
                    if (LayoutUtils.areEqual(candidate.getName(), parameter.name())) {
                        if (found) {
                            Errors.illegalArgument("Array contains more than one matching element.");
                            return null;
                        }
                        found = true;
                        match = candidate;
                    }
                }
                if (found) {
                    return match;
                }
                Errors.noSuchElement("Array contains no element matching the predicate.");
                return null;
            }
            Failures.unsupported(kotlinType, "javaType is not supported for this type: ");
            return null;
        }
        if (classifier instanceof KotlinClass) {
            KotlinClass kotlinClass = (KotlinClass) classifier;
            Type type;
            Class javaClass;
            // Type arguments always pass true, since Java type arguments can't be primitive.
            if (objectType) {
                javaClass = JvmHelpers.javaObjectType(kotlinClass);
                type = javaClass;
            } else {
                javaClass = JvmHelpers.javaClass(kotlinClass);
                type = javaClass;
            }
            List arguments = kotlinType.arguments();
            if (!arguments.isEmpty()) {
                // A non-array class with arguments becomes a ParameterizedTypeImpl built by
                // parameterizedType.
                if (!javaClass.isArray()) {
                    return parameterizedType(javaClass, arguments);
                }
                // Primitive arrays keep their class; arrays of objects look at their single type
                // argument.
                if (!javaClass.getComponentType().isPrimitive()) {
                    // singleOrNull gives null for zero or several arguments, and both are
                    // rejected.
                    TypeProjection projection = (TypeProjection) CollectionExtensions.singleOrNull(arguments);
                    if (projection == null) {
                        Errors.illegalArgumentWith(kotlinType, "kotlin.Array must have exactly one type argument: ");
                        return null;
                    }
                    KVariance variance = projection.variance;
                    KotlinType elementType = projection.type;
                    int mapped;
                    if (variance == null) {
                        mapped = -1;
                    } else {
                        mapped = eub.$SwitchMap$kotlin$reflect$KVariance[variance.ordinal()];
                    }
                    // A null variance or switch-map value 1 keeps the raw array class; values 2
                    // and 3 compute the element type; any other value is reported as unmatched.
                    if (mapped != -1 && mapped != 1) {
                        if (mapped != 2 && mapped != 3) {
                            Failures.noWhenBranchMatched();
                            return null;
                        }
                        Type elementJavaType = javaTypeOf(elementType, false);
                        // An element that is a plain class keeps the raw array class; a generic or
                        // variable element needs ArrayTypeImpl.
                        if (!(elementJavaType instanceof Class)) {
                            type = new ArrayTypeImpl(elementJavaType);
                        }
                    }
                }
            }
            return type;
        }
        Failures.unsupported(kotlinType, "Unsupported type classifier: ");
        return null;
    }

    /**
     * Builds a parameterized type, attaching an owner where the class is nested.
     */
    public static final ParameterizedTypeImpl parameterizedType(Class cls, List list) {
        Class declaringClass = cls.getDeclaringClass();
        // A top-level class has no owner, and every argument belongs to it.
        if (declaringClass == null) {
            ArrayList arrayList = new ArrayList<>(CollectionSizes.sizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(projectionType((TypeProjection) it.next()));
            }
            return new ParameterizedTypeImpl(cls, null, arrayList);
        }
        // A static nested class gets its raw declaring class as owner; the outer class takes no
        // arguments.
        if (Modifier.isStatic(cls.getModifiers())) {
            ArrayList arrayList2 = new ArrayList<>(CollectionSizes.sizeOrDefault(list, 10));
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                arrayList2.add(projectionType((TypeProjection) it2.next()));
            }
            return new ParameterizedTypeImpl(cls, declaringClass, arrayList2);
        }
        // For an inner class, the first arguments, as many as the class has type parameters,
        // belong to it and the rest belong to the outer class. Example: Outer<A>.Inner<B> with
        // arguments [B, A] gives Inner [B] and an owner built from [A].
        int length = cls.getTypeParameters().length;
        ParameterizedTypeImpl owner = parameterizedType(declaringClass, list.subList(length, list.size()));
        Iterable iterableSubList = list.subList(0, length);
        ArrayList arrayList3 = new ArrayList<>(CollectionSizes.sizeOrDefault(iterableSubList, 10));
        for (TypeProjection projection : (Iterable<TypeProjection>) iterableSubList) {
            arrayList3.add(projectionType(projection));
        }
        return new ParameterizedTypeImpl(cls, owner, arrayList3);
    }

    /**
     * Decodes a stream of JSON values lazily into a sequence. The layout is detected from the
     * first token: array-wrapped when it is token 8, otherwise whitespace-separated.
     */
    public static final LazySequence decodeSequence(Json json, ByteStream stream, TypeInfo typeInfo) {
        StreamCharReader streamReader = new StreamCharReader(stream, null);
        TypeInfo resolvedType = MiscExtensions.resolveType(typeInfo);
        Deserializer deserializer = (Deserializer) SerializerLookup.serializer(json.serializersModule, resolvedType);
        DecodeSequenceMode mode = DecodeSequenceMode.AUTO_DETECT;
        CharSource charSource = new CharSource(streamReader);
        // The lexer reads the stream through this 16384-char buffer.
        char[] chars = new char[16384];
        JsonConfiguration configuration = json.configuration;
        JsonLexer lexer = new JsonLexer(charSource, chars, configuration);
        // The same mapping serves both switches: the iterator switch shows that 1 leads to
        // whitespace-separated, 2 to array-wrapped and 3 to the auto-detect case.
        int[] modeMapping = qg5.$SwitchMap$kotlinx$serialization$json$DecodeSequenceMode;
        DecodeSequenceMode resolvedMode;
        // mode is fixed to AUTO_DETECT, so case 3 is the one taken here.
        switch (modeMapping[mode.ordinal()]) {
            case 1:
                resolvedMode = DecodeSequenceMode.WHITESPACE_SEPARATED;
                break;
            // Array-wrapped mode requires token 8 first; anything else fails with the character
            // before the lexer position, or "EOF" at the buffer's end.
            case 2:
                {
                    if (lexer.peekNextToken() == 8) {
                        lexer.consumeNextToken((byte) 8);
                        resolvedMode = DecodeSequenceMode.ARRAY_WRAPPED;
                        break;
                    }
                    String expected = UiHelpers.tokenDescription((byte) 8);
                    int position = lexer.position;
                    int errorPosition;
                    if (position > 0) {
                        errorPosition = position - 1;
                    } else {
                        errorPosition = position;
                    }
                    CharArrayBuffer buffer = lexer.buffer;
                    LexerErrors.fail(lexer, InlineHelpers.concat("Expected ", expected, ", but had '",
                            position != buffer.length && errorPosition >= 0 ? String.valueOf(buffer.chars[errorPosition]) : "EOF",
                            "' instead"), errorPosition, null, 4);
                    throw null;
                }
            // Consumes token 8 when present and reads the rest as array elements; otherwise values
            // are read one after another.
            case 3:
                if (lexer.peekNextToken() == 8) {
                    lexer.consumeNextToken((byte) 8);
                    resolvedMode = DecodeSequenceMode.ARRAY_WRAPPED;
                    break;
                }
                resolvedMode = DecodeSequenceMode.WHITESPACE_SEPARATED;
                break;
            default:
                Failures.noWhenBranchMatched();
                return null;
        }
        Object iterator;
        switch (modeMapping[resolvedMode.ordinal()]) {
            case 1:
                iterator = new WhitespaceSeparatedIterator(json, lexer, deserializer);
                break;
            case 2:
                iterator = new ArrayWrappedIterator(json, lexer, deserializer);
                break;
            // Unreachable after resolution, since resolvedMode is never AUTO_DETECT.
            case 3:
                AlignmentPolicy.fail("AbstractJsonLexer.determineFormat must be called beforehand.");
                return null;
            default:
                Failures.noWhenBranchMatched();
                return null;
        }
        // Nothing is decoded until the returned sequence is iterated.
        return Sequences.of(new SequenceSource(iterator, (byte) 2));
    }

    /**
     * Divides x by y with the given rounding mode. Zero y throws ArithmeticException at the first
     * division.
     */
    public static long divideRound(long x, long y, RoundingMode roundingMode) {
        // Java division truncates toward zero; the cases below decide whether to move one step
        // away from zero.
        long quotient = x / y;
        long remainder = x - y * quotient;
        if (remainder != 0L) {
            // -1 when x and y have opposite signs, otherwise 1. Adding it to the quotient moves
            // away from zero.
            int sign = (int) ((x ^ y) >> 63) | 1;
            switch (roundingMode) {
                // Any remainder at this point means rounding is needed, so this case always
                // throws.
                case UNNECESSARY:
                    if (remainder != 0L) {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }
                    return quotient;
                case DOWN:
                    return quotient;
                // Moves only for negative results: -7 / 2 gives -3, remainder -1, sign -1, so the
                // result is -4.
                case FLOOR:
                    if (sign < 0) {
                        break;
                    }
                    return quotient;
                case UP:
                    break;
                // Moves only for positive results: 7 / 2 gives 3 and then 4, while -7 / 2 stays
                // -3.
                case CEILING:
                    if (sign > 0) {
                        break;
                    }
                    return quotient;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    {
                        long absRemainder = Math.abs(remainder);
                        // Compares the remainder with its distance to the divisor: positive means
                        // past half, zero means exactly half.
                        long comparison = absRemainder - (Math.abs(y) - absRemainder);
                        // At exactly half, HALF_UP moves and HALF_EVEN moves only from an odd
                        // quotient. Example: 7 / 2 gives q 3 and remainder 1, a tie; 3 is odd, so
                        // the result is 4. For 5 / 2, q 2 is even and stays.
                        if (comparison == 0L
                                ? roundingMode == RoundingMode.HALF_UP || roundingMode == RoundingMode.HALF_EVEN && (1L & quotient) != 0L
                                : comparison > 0L) {
                            break;
                        }
                        return quotient;
                    }
                default:
                    throw new AssertionError();
            }
            // Reached from a break in any case: one step away from zero.
            return quotient + sign;
        }
        return quotient;
    }

    /**
     * Scans bytes from i up to i2 for two or more zero bytes followed by 0x01. It returns the
     * index two before the 0x01, or i2 if none. Example: 00 00 00 01 starting at 0 returns 1.
     */
    public static int findBoundary(ByteBuffer byteBuffer, int i, int i2) {
        int i3 = 0;
        while (i < i2) {
            int i4 = byteBuffer.get(i) & 255;
            // A 0x01 counts only after at least two zero bytes; i - 2 points at the last two
            // zeros.
            if (i3 >= 2 && i4 == 1) {
                return i - 2;
            }
            // Counts consecutive zero bytes; any nonzero byte resets the run.
            i3 = i4 == 0 ? i3 + 1 : 0;
            i++;
        }
        return i2;
    }

    /**
     * Binary gcd for non-negative inputs, using shifts and subtraction instead of division.
     * Example: gcd(12, 18) strips to 3 and 9; 9 - 3 = 6, which halves to 3; both equal 3, and
     * shifting back by min(2, 1) gives 6.
     */
    public static long gcd(long j, long j2) {
        MathChecks.checkNonNegative(j, "a");
        MathChecks.checkNonNegative(j2, "b");
        // gcd(0, b) is b, which also covers gcd(0, 0) = 0.
        if (j == 0) {
            return j2;
        }
        if (j2 == 0) {
            return j;
        }
        // Common factors of two are kept in the shift counts and restored at the end; only odd
        // values enter the loop.
        int iNumberOfTrailingZeros = Long.numberOfTrailingZeros(j);
        long j3 = j >> iNumberOfTrailingZeros;
        int iNumberOfTrailingZeros2 = Long.numberOfTrailingZeros(j2);
        long j4 = j2 >> iNumberOfTrailingZeros2;
        long j5 = j3;
        while (j5 != j4) {
            // Difference of the two odd values, which is even unless it is zero.
            long jMin = j5 - j4;
            // Without branching, this is the difference when it is negative and 0 otherwise.
            long j6 = (jMin >> 63) & jMin;
            // Absolute difference, kept as the next value to reduce.
            long j7 = (jMin - j6) - j6;
            long j8 = j6 + j4;
            long j9 = j7;
            j7 = j8;
            int iNumberOfTrailingZeros3 = Long.numberOfTrailingZeros(j9);
            // Removing factors of two keeps the value odd; they can't be common to two odd
            // numbers.
            long j10 = j9 >> iNumberOfTrailingZeros3;
            j4 = j7;
            j5 = j10;
        }
        // Restores the smaller power of two shared by both inputs.
        return j5 << Math.min(iNumberOfTrailingZeros, iNumberOfTrailingZeros2);
    }

    /**
     * Parses "type/subtype" followed by parameters. Type and subtype are lowercased; parameters
     * are kept as alternating name and value entries.
     */
    public static MediaType parseMimeType(String str) {
        // The type and subtype must match at position 0; otherwise the last line reports that no
        // subtype was found.
        RegexMatch match = MediaType.TYPE_SUBTYPE.matchAt(0, str);
        if (match != null) {
            String type = (String) ((GroupValues) match.groupValues()).get(1);
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps lowercasing independent of the device language.
            String lowerCase = type.toLowerCase(locale);
            String lowerCase2 = ((String) ((GroupValues) match.groupValues()).get(2)).toLowerCase(locale);
            ArrayList arrayList = new ArrayList<>();
            int end = match.range().last;
            int next;
            while (true) {
                // range().last is inclusive, so parsing resumes one past the previous match.
                next = end + 1;
                if (next >= str.length()) {
                    return new MediaType(str, lowerCase, lowerCase2, (String[]) arrayList.toArray(new String[0]));
                }
                // Each parameter must match exactly where the last one ended; a gap or malformed
                // text throws with the remaining text.
                RegexMatch parameterMatch = MediaType.PARAMETER.matchAt(next, str);
                if (parameterMatch == null) {
                    break;
                }
                MatchGroups groups = parameterMatch.groups;
                MatchGroup nameGroup = groups.get(1);
                String name;
                if (nameGroup != null) {
                    name = nameGroup.value;
                } else {
                    name = null;
                }
                // A match with no name group is skipped.
                if (name == null) {
                    end = parameterMatch.range().last;
                    continue;
                }
                MatchGroup valueGroup = groups.get(2);
                String value;
                if (valueGroup != null) {
                    value = valueGroup.value;
                } else {
                    value = null;
                }
                // With no second group, the value comes from the third group.
                if (value == null) {
                    MatchGroup quotedGroup = groups.get(3);
                    value = quotedGroup.value;
                } else if (CharSequences.startsWith(value, '\'') && CharSequences.endsWith(value, '\'') && value.length() > 2) {
                    value = value.substring(1, value.length() - 1);
                }
                // Names and values alternate in the list, so the final array has an even length.
                arrayList.add(name);
                arrayList.add(value);
                end = parameterMatch.range().last;
            }
            String message = "Parameter is not formatted correctly: \"" + str.substring(next) + "\" for: \"" + str + "\"";
            throw new IllegalArgumentException(message.toString());
        }
        Errors.illegalArgument(InlineHelpers.concatWithChar('"', "No subtype found for: \"", str));
        return null;
    }

    /**
     * Delegates to the current TlsPlatform to build a chain cleaner for the given trust manager.
     */
    public static ChainCleaner createCertificateChainCleaner(X509TrustManager trustManager) {
        TlsPlatform platform = TlsPlatform.current;
        return TlsPlatform.current.buildCertificateChainCleaner(trustManager);
    }

    /**
     * Returns the measured item for index, measuring each measurable on first use and caching the
     * resulting list of placeables by index.
     */
    public static final MeasuredItem buildPlaceable(ItemMeasureScope measureScope, int index, long constraints, ItemKeys keys,
            long offset, Orientation orientation, VerticalAlignment alignment, LayoutDirection layoutDirection, int span,
            PlaceablesCache cache) {
        Object key = keys.keyAt(index);
        // The cache is keyed only by index; constraints take part only when an index is measured
        // for the first time.
        List placeables = (List) cache.get(index);
        if (placeables == null) {
            List measurables = measureScope.measurables(index);
            int size = measurables.size();
            ArrayList arrayList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                arrayList.add(((Measurable) measurables.get(i)).measure(constraints));
            }
            cache.put(index, arrayList);
            placeables = arrayList;
        }
        // The key is read for every call, cached or not.
        return new MeasuredItem(index, span, placeables, offset, key, orientation, alignment, layoutDirection);
    }

    /**
     * Converts a Kotlin type projection into a Java type argument.
     */
    public static final Type projectionType(TypeProjection typeProjection) {
        KVariance kVariance = typeProjection.variance;
        // A null variance stands for a star projection and maps to the shared STAR wildcard.
        if (kVariance == null) {
            return WildcardTypeImpl.STAR;
        }
        KotlinType kotlinType = typeProjection.type;
        switch (kVariance) {
            case IN:
                // IN places the converted type in the second constructor argument, OUT in the
                // first, and INVARIANT returns the type itself.
                return new WildcardTypeImpl(null, javaTypeOf(kotlinType, true));
            case INVARIANT:
                return javaTypeOf(kotlinType, true);
            case OUT:
                return new WildcardTypeImpl(javaTypeOf(kotlinType, true), null);
            default:
                Failures.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Returns the serializer unchanged when its descriptor is already nullable, so wrapping never
     * nests twice.
     */
    public static final KSerializer nullable(KSerializer kSerializer) {
        if (kSerializer.getDescriptor().isNullable()) {
            return kSerializer;
        }
        return new NullableSerializer<>(kSerializer);
    }

    /**
     * Builds a stack frame for a suspended continuation from its DebugMetadata annotation. It
     * returns null when the annotation is missing or v() is below 1.
     */
    public static final StackTraceElement stackTraceElementOf(ContinuationImpl continuation) {
        try {
            DebugMetadata debugMetadata = continuation.getClass().getAnnotation(DebugMetadata.class);
            String moduleName = null;
            if (debugMetadata != null && debugMetadata.v() >= 1) {
                int lineNumber = -1;
                int label = -1;
                try {
                    Field declaredField = continuation.getClass().getDeclaredField("label");
                    declaredField.setAccessible(true);
                    Object value = declaredField.get(continuation);
                    Integer labelValue;
                    if (value instanceof Integer) {
                        labelValue = (Integer) value;
                    } else {
                        labelValue = null;
                    }
                    // The stored label is one past the index into l(), so label 0 or an unreadable
                    // field gives -1 and no line number.
                    label = (labelValue != null ? labelValue.intValue() : 0) - 1;
                } catch (Exception e) {
                    // Without a readable label no line number is reported.
                }
                // A non-negative label picks its entry from l() as the frame's line number.
                if (label >= 0) {
                    lineNumber = debugMetadata.l()[label];
                }
                ValueTriple unavailable = SharedValues.UNAVAILABLE_MODULE;
                ValueTriple moduleMethods = SharedValues.moduleMethods;
                // The three reflective methods are looked up once and cached; failure stores the
                // UNAVAILABLE sentinel so the lookup isn't retried on every call.
                if (moduleMethods == null) {
                    try {
                        Method getModule = Class.class.getDeclaredMethod("getModule", null);
                        Method getDescriptor = continuation.getClass().getClassLoader().loadClass("java.lang.Module")
                                .getDeclaredMethod("getDescriptor", null);
                        Method name = continuation.getClass().getClassLoader()
                                .loadClass("java.lang.module.ModuleDescriptor").getDeclaredMethod("name", null);
                        moduleMethods = SharedValues.moduleMethods = new ValueTriple(getModule, getDescriptor, name, (byte) 7);
                    } catch (Exception e) {
                        SharedValues.moduleMethods = unavailable;
                        moduleMethods = unavailable;
                    }
                }
                // Each step of module, descriptor and name may be null, and any null leaves
                // moduleName null.
                if (moduleMethods != unavailable) {
                    Method getModule = (Method) moduleMethods.first;
                    if (getModule != null) {
                        Object module = getModule.invoke(continuation.getClass(), null);
                        if (module != null) {
                            Method getDescriptor = (Method) moduleMethods.second;
                            if (getDescriptor != null) {
                                Object descriptor = getDescriptor.invoke(module, null);
                                if (descriptor != null) {
                                    Method nameMethod = (Method) moduleMethods.third;
                                    Object name;
                                    if (nameMethod != null) {
                                        name = nameMethod.invoke(descriptor, null);
                                    } else {
                                        name = null;
                                    }
                                    if (name instanceof String) {
                                        moduleName = (String) name;
                                    }
                                }
                            }
                        }
                    }
                }
                // With a module name the class becomes "module/" plus c(); m() and f() fill the
                // method and file arguments of the StackTraceElement.
                String className = moduleName == null ? debugMetadata.c()
                        : new StringBuilder(moduleName).append('/').append(debugMetadata.c()).toString();
                return new StackTraceElement(className, debugMetadata.m(), debugMetadata.f(), lineNumber);
            }
            return null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Walks the subtree under an attached modifier node and registers each nearest FocusTargetNode
     * with its owner's invalidation manager.
     */
    public static final void traverseFocusTargets(DelegatableNode delegatableNode) {
        // Only attached nodes have a valid child chain to walk.
        if (!((ModifierNode) delegatableNode).node.isAttached) {
            StateChecks.illegalState("visitChildren called on an unattached node");
        }
        // Explicit stack with room for 16 nodes, so deep trees don't recurse.
        MutableVector stack = new MutableVector(new ModifierNode[16], 0);
        ModifierNode root = ((ModifierNode) delegatableNode).node;
        ModifierNode firstChild = root.child;
        // Starts at the root's child, or at the root's children when it has none.
        if (firstChild == null) {
            JvmHelpers.addChildrenToStack(stack, root);
        } else {
            stack.add(firstChild);
        }
        while (true) {
            int size = stack.size;
            if (size == 0) {
                return;
            }
            size--;
            ModifierNode current = (ModifierNode) stack.removeAt(size);
            // When no node in this chain carries bit 0x400, the chain is skipped and its children
            // are pushed instead.
            if ((current.aggregateChildKindSet & 0x400) == 0) {
                JvmHelpers.addChildrenToStack(stack, current);
                continue;
            }
            // Walks the child chain to the first node carrying bit 0x400. After it the loop
            // breaks, so deeper descendants of a match are never pushed.
            for (; current != null; current = current.child) {
                if ((current.kindSet & 0x400) != 0) {
                    MutableVector branches = null;
                    while (current != null) {
                        if (current instanceof FocusTargetNode) {
                            FocusTargetNode target = (FocusTargetNode) current;
                            FocusInvalidationManager manager = ((FocusOwnerImpl) JvmHelpers.requireOwner(target).getFocusOwner()).invalidationManager;
                            // The set's add returns true only for a new target, so repeat visits
                            // don't schedule extra invalidations.
                            if (manager.focusTargetNodes.add(target)) {
                                manager.scheduleInvalidation();
                            }
                        } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                            // A delegating node is unwrapped: one matching delegate is handled in
                            // place; several are saved in branches and taken one by one.
                            ModifierNode delegate = ((DelegatingNode) current).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    // The first match becomes current directly; on a second,
                                    // current and the new delegate both move into branches.
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (branches == null) {
                                            branches = new MutableVector(new ModifierNode[16], 0);
                                        }
                                        if (current != null) {
                                            branches.add(current);
                                            current = null;
                                        }
                                        branches.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        // Takes the next saved delegate, or null when none remain, which ends the
                        // inner loop.
                        current = JvmHelpers.popOrNull(branches);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Throws any Throwable without declaring or wrapping it: the cast to T is erased, and the
     * RuntimeException return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
