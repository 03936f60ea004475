/*
 * Gathers unrelated static helpers. These cover an HTTP Cache-Control parser, H.265 bitstream
 * readers that pull size, color and profile data out of sequence parameter sets, Jetpack Compose
 * helpers that remember animation, color and theme objects across recompositions, Kotlin metadata
 * flag lists, and small collection, atomic, hashing and Android platform wrappers. parseSpsNal and
 * extractAvcCodecString both call readProfileTierLevel with the bit reader placed just after the
 * sub-layer count, and parseSpsNal also indexes the static aspectRatioTable. The Compose helpers
 * share one pattern: read composer.rememberedValue(), rebuild and store the value only when a key
 * changed or the slot holds the empty marker, then register effects. computeColors and
 * rememberDefaultColors store their results on the palette, so later calls with that palette reuse
 * them.
 */
package unnamed;
import androidx.compose.material3.ColorSchemeKt;

import android.media.ImageWriter;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Surface;
import android.view.accessibility.AccessibilityEvent;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import androidx.compose.runtime.ProvidableCompositionLocal;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.reflect.jvm.internal.impl.km.MemberKind;
import kotlin.reflect.jvm.internal.impl.km.Modality;
import kotlin.reflect.jvm.internal.impl.km.ReturnValueStatus;
import kotlin.reflect.jvm.internal.impl.km.Visibility;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.datetime.serializers.LocalDateSerializersKt$asKSerializer$1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Abstract only for matches. onValueChanged and getEmptyValue are overridable instance methods
 * with defaults, and every other method is static and needs no instance.
 */
public abstract class MediaUtils {
    public static SharedState sharedState;
    public static final Slot defaultSerializer;
    /**
     * Composable lambdas built once in the static block. Each pairs a fixed key with a body object
     * chosen by a byte tag, and the false second argument marks the lambda as not tracked.
     */
    public static final ComposableLambdaImpl flagTrue;
    public static final ComposableLambdaImpl flagSecond;
    public static final ComposableLambdaImpl flagThird;
    public static final ComposableLambdaImpl flagFourth;
    public static final ComposableLambdaImpl flagFifth;
    public static final ComposableLambdaImpl flagSixth;
    public static final ComposableLambdaImpl flagSeventh;
    public static final ComposableLambdaImpl flagEighth;
    public static final ComposableLambdaImpl flagNinth;
    public static final ComposableLambdaImpl flagTenth;
    /**
     * The four bytes 00 00 00 01, fixed in the static block. parseSpsNal likewise expects a
     * four-byte prefix in front of the NAL header.
     */
    public static final byte[] startCodeBytes;
    /**
     * Pixel width-to-height ratios indexed by aspect_ratio_idc. parseSpsNal reads this table only
     * for codes below 17, because code 255 carries an explicit ratio and any other code only logs
     * a warning.
     */
    public static final float[] aspectRatioTable;
    public static final DispatchingFunction3 emptyHolder;

    /**
     * Pairs the modality flag field with every Modality entry and that entry's flag, in entry
     * order, so index k of the flag list belongs to entry k. getEntries is read twice: one copy
     * goes into the request unchanged, and the other is walked to build the flag list, pre-sized
     * through IterableUtils.sizeHint with 10 passed as its default. The getClass() call only
     * forces a NullPointerException if the field is null.
     */
    public static final ProfileRequest buildModalityFlags(MetadataOwner owner) {
        KClassFlags flags = FlagFields.modalityFlags;
        flags.getClass();
        EntryList entries = Modality.getEntries();
        Iterable entryIterable = Modality.getEntries();
        ArrayList list = new ArrayList<>(IterableUtils.sizeHint(entryIterable, 10));
        for (Modality modality : (Iterable<Modality>) entryIterable) {
            list.add(modality.getFlag$org_jetbrains_kotlin_kotlin_metadata());
        }
        return new ProfileRequest(owner, flags, entries, list);
    }

    public abstract boolean matches(Object p0);

    /**
     * No-op hook by default.
     */
    public void onValueChanged(Object o) {
    }

    /**
     * The default empty value is Unit.INSTANCE.
     */
    public Object getEmptyValue() {
        return Unit.INSTANCE;
    }

    /**
     * Resolves the indication color token inside its own replace group. It then keeps one
     * indication object in this composition slot, rebuilt through ComposeHelpers.createIndication
     * only when the resolved color differs from the last composition or the slot still holds the
     * empty marker on first composition. Both changed(color) and rememberedValue() run on every
     * pass, which keeps the slot reads in a fixed order.
     */
    public static Cache rememberTintColor(Composer composer, int i) {
        ((Composer) composer).startReplaceGroup(2106917102);
        long color = ColorResolver.resolve(IndicationTokens.colorToken, (Composer) composer);
        ((Composer) composer).endReplaceGroup();
        Composer composer2 = (Composer) composer;
        boolean changed = composer2.changed(color);
        Object remembered = composer2.rememberedValue();
        if (changed || remembered == ComposerEmpty.marker) {
            remembered = ComposeHelpers.createIndication(IndicationTokens.style, color);
            composer2.updateRememberedValue(remembered);
        }
        return (Cache) remembered;
    }

    public static CacheControl parseCacheControl(Headers headers) {
        int size = headers.size();
        int canUseHeaderValue = 1;
        String headerValue = null;
        boolean noCache = false;
        boolean noStore = false;
        int maxAgeSeconds = -1;
        int sMaxAgeSeconds = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        boolean mustRevalidate = false;
        int maxStaleSeconds = -1;
        int minFreshSeconds = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        boolean immutable = false;
        for (int i = 0; i < size; i++) {
            String name = UiHelpers.nameAt(headers, i);
            String value = UiHelpers.valueAt(headers, i);
            if (name.equalsIgnoreCase("Cache-Control")) {
                if (headerValue == null) {
                    headerValue = value;
                } else {
                    canUseHeaderValue = 0;
                }
            } else {
                if (!name.equalsIgnoreCase("Pragma")) {
                    continue;
                }
                canUseHeaderValue = 0;
            }
            int pos = 0;
            // Each pass consumes one directive. The name runs up to the first '=', ',' or ';'. In
            // "max-age=60, public" the name is max-age and tokenEnd stops on '='.
            while (pos < value.length()) {
                int length = value.length();
                int tokenEnd = pos;
                while (true) {
                    if (tokenEnd >= length) {
                        tokenEnd = value.length();
                        break;
                    }
                    if (StringUtils.containsChar("=,;", value.charAt(tokenEnd))) {
                        break;
                    }
                    tokenEnd++;
                }
                String directive = StringUtils.trim(value.substring(pos, tokenEnd)).toString();
                String parameter;
                // An '=' follows the name, so a parameter is read. A ',' or ';' or the end of the
                // text means a bare directive, which the else branch handles by stepping past the
                // delimiter.
                if (tokenEnd != value.length() && value.charAt(tokenEnd) != ',' && value.charAt(tokenEnd) != ';') {
                    tokenEnd++;
                    byte[] emptyBytes = ParseUtils.emptyBytes;
                    int length1 = value.length();
                    // Skips spaces and tabs after '=', so "max-age= 60" still reaches the digits.
                    while (true) {
                        if (tokenEnd >= length1) {
                            tokenEnd = value.length();
                            break;
                        }
                        char charAt = value.charAt(tokenEnd);
                        if (charAt != ' ' && charAt != '\t') {
                            break;
                        }
                        tokenEnd++;
                    }
                    // Quoted parameter: the text runs to the next quote after the opening one, or
                    // to the end of the value if there is no closing quote. pos then steps past
                    // the closing quote, so the next pass starts on the following comma and reads
                    // an empty name there, which matches no directive.
                    if (tokenEnd < value.length() && value.charAt(tokenEnd) == '\"') {
                        tokenEnd++;
                        int closingQuote = StringUtils.indexOfChar(value, '\"', tokenEnd, 4);
                        if (closingQuote < 0) {
                            closingQuote = value.length();
                        }
                        parameter = value.substring(tokenEnd, closingQuote);
                        pos = closingQuote + 1;
                    } else {
                        // Unquoted parameter: it runs up to the next ',' or ';' and is trimmed.
                        // pos stays on that delimiter, and the next pass consumes it as an empty
                        // directive that matches nothing.
                        int length2 = value.length();
                        pos = tokenEnd;
                        while (true) {
                            if (pos >= length2) {
                                pos = value.length();
                                break;
                            }
                            if (StringUtils.containsChar(",;", value.charAt(pos))) {
                                break;
                            }
                            pos++;
                        }
                        parameter = StringUtils.trim(value.substring(tokenEnd, pos)).toString();
                    }
                } else {
                    // Bare directive: steps over the delimiter so the next pass starts after it.
                    // At the end of the text pos becomes length + 1, which still ends the while
                    // loop.
                    tokenEnd++;
                    pos = tokenEnd;
                    parameter = null;
                }
                if ("no-cache".equalsIgnoreCase(directive)) {
                    noCache = true;
                } else if ("no-store".equalsIgnoreCase(directive)) {
                    noStore = true;
                } else if ("max-age".equalsIgnoreCase(directive)) {
                    // -1 is handed to toNonNegativeInt as the default value, matching the field's
                    // initial "absent" value.
                    maxAgeSeconds = ParseUtils.toNonNegativeInt(-1, parameter);
                } else if ("s-maxage".equalsIgnoreCase(directive)) {
                    sMaxAgeSeconds = ParseUtils.toNonNegativeInt(-1, parameter);
                } else if ("private".equalsIgnoreCase(directive)) {
                    isPrivate = true;
                } else if ("public".equalsIgnoreCase(directive)) {
                    isPublic = true;
                } else if ("must-revalidate".equalsIgnoreCase(directive)) {
                    mustRevalidate = true;
                } else if ("max-stale".equalsIgnoreCase(directive)) {
                    // The default handed over here is Integer.MAX_VALUE rather than -1. When the
                    // helper falls back to its default, a bare max-stale therefore reads as
                    // unlimited, not absent.
                    int noLimit = Integer.MAX_VALUE;
                    maxStaleSeconds = ParseUtils.toNonNegativeInt(noLimit, parameter);
                } else if ("min-fresh".equalsIgnoreCase(directive)) {
                    minFreshSeconds = ParseUtils.toNonNegativeInt(-1, parameter);
                } else if ("only-if-cached".equalsIgnoreCase(directive)) {
                    onlyIfCached = true;
                } else if ("no-transform".equalsIgnoreCase(directive)) {
                    noTransform = true;
                } else if ("immutable".equalsIgnoreCase(directive)) {
                    immutable = true;
                }
            }
        }
        String cacheHeader = canUseHeaderValue == 0 ? null : headerValue;
        return new CacheControl(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate,
                maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, cacheHeader);
    }

    /**
     * Reads an H.265 profile_tier_level structure from the reader's current position, which must
     * be just after the sub-layer count and the temporal nesting bit. General fields are kept and
     * sub-layer data is only skipped. Compatibility flags are packed with the first flag read in
     * bit 0 and the second in bit 1, so if only the third flag read is set, the value is 4. The
     * reader ends on the first bit after the structure.
     */
    public static ProfileTierLevel readProfileTierLevel(BitImageReader reader, int maxSubLayersMinus1) {
        int[] constraintBytes = new int[6];
        int profileSpace = reader.readBits(2);
        boolean tierFlag = reader.readBit();
        int profileIdc = reader.readBits(5);
        int subLayer = 0;
        int compatibilityFlags = 0;
        for (int bit = 0; bit < 32; bit++) {
            if (reader.readBit()) {
                compatibilityFlags |= 1 << bit;
            }
        }
        for (int index = 0; index < 6; index++) {
            constraintBytes[index] = reader.readBits(8);
        }
        int levelIdc = reader.readBits(8);
        int bitsToSkip = 0;
        // Each sub-layer has a profile-present flag (88 more bits when set) and a level-present
        // flag (8 more bits). All flags are read first and the totals are skipped together.
        // Because every sub-layer field is skipped, this lands at the same bit as skipping them
        // after the padding bits.
        for (; subLayer < maxSubLayersMinus1; subLayer++) {
            if (reader.readBit()) {
                bitsToSkip += 88;
            }
            if (reader.readBit()) {
                bitsToSkip += 8;
            }
        }
        reader.skipBits(bitsToSkip);
        // Two padding bits fill each unused slot up to eight sub-layers. Example:
        // maxSubLayersMinus1 = 2 with all flags set skips 2 × 96 = 192 bits, then (8 − 2) × 2 = 12
        // bits. With a value of 0, neither the loop nor the padding reads anything.
        if (maxSubLayersMinus1 > 0) {
            reader.skipBits((8 - maxSubLayersMinus1) << 1);
        }
        return new ProfileTierLevel(profileSpace, tierFlag, profileIdc, compatibilityFlags, constraintBytes, levelIdc);
    }

    // Parses an H.265 sequence parameter set that follows a 4-byte start code.
    public static SpsInfo parseSpsNal(int limit, byte[] bs) {
        // limit bounds the readable bytes. The first reader decodes the two-byte NAL header at
        // offsets 4 and 5: the forbidden bit, the NAL type (read but unused), the layer id, and
        // the temporal id. A second reader then starts at offset 6, the first payload byte.
        BitImageReader headerReader = new BitImageReader(bs, 4, limit);
        headerReader.skipBit();
        headerReader.readBits(6);
        int nuhLayerId = headerReader.readBits(6);
        headerReader.readBits(3);
        BitImageReader reader = new BitImageReader(bs, 6, limit);
        // Skips the 4-bit parameter-set id. The next 3 bits are the sub-layer count minus one, or,
        // when the layer id is nonzero, the value 7 as a multi-layer extension marker.
        reader.skipBits(4);
        int maxSubLayersMinus1 = reader.readBits(3);
        int multiLayerExtension;
        // In the multi-layer form no profile_tier_level is present, so the result carries a null
        // profileTierLevel.
        if (nuhLayerId != 0 && maxSubLayersMinus1 == 7) {
            multiLayerExtension = 1;
        } else {
            multiLayerExtension = 0;
        }
        ProfileTierLevel profileTierLevel;
        if (multiLayerExtension == 0) {
            reader.skipBit();
            profileTierLevel = readProfileTierLevel(reader, maxSubLayersMinus1);
        } else {
            profileTierLevel = null;
        }
        // Sequence parameter set id, read and unused.
        reader.readUnsignedExpGolomb();
        int bitDepthLumaMinus8;
        int height;
        int width;
        int bitDepthChromaMinus8;
        // A multi-layer SPS takes its format from elsewhere. Only an update flag and an optional
        // 8-bit format index are consumed, and width, height and both bit depths are reported as
        // 0.
        if (multiLayerExtension != 0) {
            if (reader.readBit()) {
                reader.readBits(8);
            }
            bitDepthLumaMinus8 = 0;
            height = 0;
            width = 0;
            bitDepthChromaMinus8 = 0;
        } else {
            int chromaFormatIdc = reader.readUnsignedExpGolomb();
            // Chroma format 3 puts a separate-colour-plane flag before the picture size.
            if (chromaFormatIdc == 3) {
                reader.skipBit();
            }
            width = reader.readUnsignedExpGolomb();
            height = reader.readUnsignedExpGolomb();
            // Conformance window. Offsets are in chroma units, so they are scaled by 2
            // horizontally for formats 1 and 2, and vertically for format 1. Example: format 1
            // coded at 1920x1088 with bottom offset 4 gives height 1088 − 4 × 2 = 1080.
            if (reader.readBit()) {
                int leftOffset = reader.readUnsignedExpGolomb();
                int rightOffset = reader.readUnsignedExpGolomb();
                int topOffset = reader.readUnsignedExpGolomb();
                int bottomOffset = reader.readUnsignedExpGolomb();
                width -= (leftOffset + rightOffset) * (chromaFormatIdc != 1 && chromaFormatIdc != 2 ? 1 : 2);
                height -= (topOffset + bottomOffset) * (chromaFormatIdc == 1 ? 2 : 1);
            }
            bitDepthLumaMinus8 = reader.readUnsignedExpGolomb();
            bitDepthChromaMinus8 = reader.readUnsignedExpGolomb();
        }
        // Kept because each long-term reference entry below is this value plus 5 bits long.
        int log2MaxPicOrderCntLsbMinus4 = reader.readUnsignedExpGolomb();
        if (multiLayerExtension == 0) {
            // If sub-layer ordering info is present, one triple of values is read for every
            // sub-layer starting at 0. Otherwise only the triple for the highest sub-layer is
            // read. With maxSubLayersMinus1 = 2 that is 9 values or 3.
            for (int subLayer = reader.readBit() ? 0 : maxSubLayersMinus1; subLayer <= maxSubLayersMinus1; subLayer++) {
                reader.readUnsignedExpGolomb();
                reader.readUnsignedExpGolomb();
                reader.readUnsignedExpGolomb();
            }
        }
        // Six coding-block and transform-size fields, all read and discarded.
        reader.readUnsignedExpGolomb();
        reader.readUnsignedExpGolomb();
        reader.readUnsignedExpGolomb();
        reader.readUnsignedExpGolomb();
        reader.readUnsignedExpGolomb();
        reader.readUnsignedExpGolomb();
        // Scaling lists are enabled. A multi-layer SPS may infer them from another layer, leaving
        // only a 6-bit layer id to skip. Otherwise explicit scaling list data follows only when
        // its own present flag is set.
        if (reader.readBit()) {
            if (multiLayerExtension != 0 ? reader.readBit() : false) {
                reader.skipBits(6);
            } else if (reader.readBit()) {
                // Skips the scaling list data.
                for (int sizeId = 0; sizeId < 4; sizeId++) {
                    // Size 3 has just two matrices, so matrixId steps by 3 (0, then 3). When the
                    // prediction-mode bit is 0, only a delta to a reference matrix is read.
                    // Otherwise coefficients follow: sizeId 0 gives 1 << 4 = 16, and larger sizes
                    // hit the cap of 64. Sizes 2 and 3 first read one DC coefficient.
                    for (int matrixId = 0; matrixId < 6; matrixId += sizeId == 3 ? 3 : 1) {
                        if (!reader.readBit()) {
                            reader.readUnsignedExpGolomb();
                        } else {
                            int coefficientCount = Math.min(64, 1 << ((sizeId << 1) + 4));
                            if (sizeId > 1) {
                                reader.readSignedExpGolomb();
                            }
                            for (int k = 0; k < coefficientCount; k++) {
                                reader.readSignedExpGolomb();
                            }
                        }
                    }
                }
            }
        }
        // Skips two one-bit enable flags (asymmetric motion partitions and sample adaptive
        // offset).
        reader.skipBits(2);
        // PCM enabled: two 4-bit sample bit depths, two size fields and a loop-filter flag are
        // skipped.
        if (reader.readBit()) {
            reader.skipBits(8);
            reader.readUnsignedExpGolomb();
            reader.readUnsignedExpGolomb();
            reader.skipBit();
        }
        // The short-term reference sets must be walked, because later fields follow them and a
        // predicted set is built from the previous set's deltas. deltaPocS0 holds negative deltas
        // and deltaPocS1 positive ones. The -1 starting counts are never read, because set 0
        // always takes the explicit branch.
        int numShortTermRefPicSets = reader.readUnsignedExpGolomb();
        int[] deltaPocS0 = new int[0];
        int[] deltaPocS1 = new int[0];
        int numNegativePics = -1;
        int numPositivePics = -1;
        for (int setIndex = 0; setIndex < numShortTermRefPicSets; setIndex++) {
            // The prediction flag exists only for sets after the first.
            if (setIndex != 0 && reader.readBit()) {
                // Predicted from the previous reference picture set.
                int refNumDeltaPocs = numNegativePics + numPositivePics;
                // The sign bit gives +1 or −1, and the magnitude is the coded value plus 1. Sign 1
                // with value 2 gives deltaRps = −3.
                int deltaRps = (1 - ((reader.readBit() ? 1 : 0) << 1)) * (reader.readUnsignedExpGolomb() + 1);
                int flagCount = refNumDeltaPocs + 1;
                boolean[] useDeltaFlags = new boolean[flagCount];
                // One entry per delta of the reference set, plus one for deltaRps itself at index
                // refNumDeltaPocs. A used-by-current entry implies use; an unused entry reads its
                // own use flag.
                for (int j = 0; j <= refNumDeltaPocs; j++) {
                    if (!reader.readBit()) {
                        useDeltaFlags[j] = reader.readBit();
                    } else {
                        useDeltaFlags[j] = true;
                    }
                }
                int[] negatives = new int[flagCount];
                int[] positives = new int[flagCount];
                int negativeCount = 0;
                // Builds the new negative list in decreasing order: shifted positive deltas from
                // last to first, then deltaRps, then shifted negative deltas. Only results below
                // zero flagged for use are kept. Example: S0 = {−1}, S1 = {2}, deltaRps = −3 gives
                // 2 − 3 = −1, then −3, then −1 − 3 = −4, so the list is {−1, −3, −4}.
                for (int j = numPositivePics - 1; j >= 0; j--) {
                    int deltaPoc = deltaPocS1[j] + deltaRps;
                    if (deltaPoc < 0 && useDeltaFlags[numNegativePics + j]) {
                        negatives[negativeCount] = deltaPoc;
                        negativeCount++;
                    }
                }
                if (deltaRps < 0 && useDeltaFlags[refNumDeltaPocs]) {
                    negatives[negativeCount] = deltaRps;
                    negativeCount++;
                }
                for (int j = 0; j < numNegativePics; j++) {
                    int deltaPoc = deltaPocS0[j] + deltaRps;
                    if (deltaPoc < 0 && useDeltaFlags[j]) {
                        negatives[negativeCount] = deltaPoc;
                        negativeCount++;
                    }
                }
                int[] newDeltaPocS0 = Arrays.copyOf(negatives, negativeCount);
                // Mirror pass for positive deltas: shifted negatives from last to first, then
                // deltaRps, then shifted positives, keeping values above zero. In the example
                // above nothing is positive, so S1 becomes empty.
                int positiveCount = 0;
                for (int j = numNegativePics - 1; j >= 0; j--) {
                    int deltaPoc = deltaPocS0[j] + deltaRps;
                    if (deltaPoc > 0 && useDeltaFlags[j]) {
                        positives[positiveCount] = deltaPoc;
                        positiveCount++;
                    }
                }
                if (deltaRps > 0 && useDeltaFlags[refNumDeltaPocs]) {
                    positives[positiveCount] = deltaRps;
                    positiveCount++;
                }
                for (int j = 0; j < numPositivePics; j++) {
                    int deltaPoc = deltaPocS1[j] + deltaRps;
                    if (deltaPoc > 0 && useDeltaFlags[numNegativePics + j]) {
                        positives[positiveCount] = deltaPoc;
                        positiveCount++;
                    }
                }
                // The arrays are trimmed to their exact counts, because the next predicted set
                // reads both the arrays and the counts.
                deltaPocS1 = Arrays.copyOf(positives, positiveCount);
                numPositivePics = positiveCount;
                deltaPocS0 = newDeltaPocS0;
                numNegativePics = negativeCount;
            } else {
                // Explicit set: each delta is built on the previous one. Coded values 0 and 1 give
                // S0 = {−1, −3}, and coded values 0 and 2 give S1 = {1, 4}. The bit skipped after
                // each delta is its used-by-current-picture flag.
                numNegativePics = reader.readUnsignedExpGolomb();
                numPositivePics = reader.readUnsignedExpGolomb();
                deltaPocS0 = new int[numNegativePics];
                for (int j = 0; j < numNegativePics; j++) {
                    deltaPocS0[j] = (j > 0 ? deltaPocS0[j - 1] : 0) - (reader.readUnsignedExpGolomb() + 1);
                    reader.skipBit();
                }
                deltaPocS1 = new int[numPositivePics];
                for (int j = 0; j < numPositivePics; j++) {
                    int previous = j > 0 ? deltaPocS1[j - 1] : 0;
                    deltaPocS1[j] = reader.readUnsignedExpGolomb() + 1 + previous;
                    reader.skipBit();
                }
            }
        }
        // Each long-term reference picture has a POC LSB field of log2MaxPicOrderCntLsbMinus4 + 4
        // bits plus a 1-bit used flag, hence + 5. A coded value of 4 skips 13 bits per entry.
        if (reader.readBit()) {
            int numLongTermRefPics = reader.readUnsignedExpGolomb();
            for (int j = 0; j < numLongTermRefPics; j++) {
                reader.skipBits(log2MaxPicOrderCntLsbMinus4 + 5);
            }
        }
        // Skips the temporal MVP and strong intra smoothing flags, then reads whether VUI data
        // follows.
        reader.skipBits(2);
        boolean vuiPresent = reader.readBit();
        float pixelWidthHeightRatio = 1.0f;
        int colorTransfer;
        int colorRange;
        int colorSpace;
        if (vuiPresent) {
            if (reader.readBit()) {
                // 255 signals an explicit 16-bit width and height, and a zero in either keeps the
                // ratio at 1; widths 4 and 3 give about 1.3333. Codes below 17 use the table, and
                // other codes only log a warning and leave the ratio at 1.
                int aspectRatioIdc = reader.readBits(8);
                if (aspectRatioIdc == 255) {
                    int sarWidth = reader.readBits(16);
                    int sarHeight = reader.readBits(16);
                    if (sarWidth != 0 && sarHeight != 0) {
                        pixelWidthHeightRatio = (float) sarWidth / sarHeight;
                    }
                } else if (aspectRatioIdc < 17) {
                    pixelWidthHeightRatio = aspectRatioTable[aspectRatioIdc];
                } else {
                    LogUtils.warnWithValue("Unexpected aspect_ratio_idc value: ", aspectRatioIdc, "NalUnitUtil");
                }
            }
            // Overscan info present: only its single one-bit flag follows.
            if (reader.readBit()) {
                reader.skipBit();
            }
            // Video signal type: 3 format bits are skipped, then colorRange is 1 if the range bit
            // is set and 2 otherwise. A colour description maps primaries and transfer through
            // ColorInfoUtils and skips the matrix byte. Without a description, space and transfer
            // stay -1; without signal type, range is also -1.
            if (reader.readBit()) {
                reader.skipBits(3);
                colorRange = reader.readBit() ? 1 : 2;
                if (reader.readBit()) {
                    int colorPrimaries = reader.readBits(8);
                    int transferCharacteristics = reader.readBits(8);
                    reader.skipBits(8);
                    colorSpace = ColorInfoUtils.colorSpaceFromIso(colorPrimaries);
                    colorTransfer = ColorInfoUtils.colorTransferFromIso(transferCharacteristics);
                } else {
                    colorTransfer = -1;
                    colorSpace = -1;
                }
            } else {
                colorTransfer = -1;
                colorRange = -1;
                colorSpace = -1;
            }
            // Chroma sample location info: two values are skipped.
            if (reader.readBit()) {
                reader.readUnsignedExpGolomb();
                reader.readUnsignedExpGolomb();
            }
            // Skips the neutral chroma flag; the bit after it is the field sequence flag. When
            // that flag is set, each coded picture is one field, so the height is doubled to a
            // frame height, for example 540 to 1080. The rest of the VUI is not read.
            reader.skipBit();
            if (reader.readBit()) {
                height <<= 1;
            }
        } else {
            // No VUI: square pixels and every color field -1.
            pixelWidthHeightRatio = 1.0f;
            colorSpace = -1;
            colorRange = -1;
            colorTransfer = -1;
        }
        return new SpsInfo(profileTierLevel, bitDepthLumaMinus8, bitDepthChromaMinus8, width, height,
                pixelWidthHeightRatio, colorSpace, colorRange, colorTransfer);
    }

    /**
     * Remembers a ListState bound to holder and keeps it moving toward the holder's value. The
     * state is rebuilt on first composition or when the holder counts as changed. A SeekableHolder
     * gets a remembered coroutine scope, a disposable effect keyed on that scope, and a launched
     * effect keyed on the holder's current and target values, so it restarts when either moves.
     * Any other holder gets animateTo with its current value on each composition. A final
     * disposable effect keyed on the state is always registered.
     */
    public static final ListState rememberDeferredValue(SnapshotHolder holder, String label, Composer composer2, int i) {
        int holderBits = i & 14 ^ 6;
        int changedFlag = 1;
        // The holder counts as changed when (i & 6) equals 4, or when holderBits is above 4 and
        // changedInstance reports a different holder instance.
        int holderChanged = holderBits > 4 && ((Composer) composer2).changedInstance(holder) || (i & 6) == 4 ? 1 : 0;
        Composer composer = (Composer) composer2;
        Object remembered = composer.rememberedValue();
        EmptyMarker empty = ComposerEmpty.marker;
        if (holderChanged != 0 || remembered == empty) {
            // The ListState is built between SnapshotOps.makeCurrent and a restore in finally. The
            // restore receives the previous snapshot, the scoped one and the previous read
            // observer, so it runs even if construction throws.
            CoroutineErrorsOp previous = SnapshotOps.current();
            Function1 observer = null;
            if (previous != null) {
                observer = previous.readObserver();
            }
            CoroutineErrorsOp scoped = SnapshotOps.makeCurrent(previous);
            try {
                remembered = new ListState(holder, null, label);
            } finally {
                SnapshotOps.restore(previous, scoped, observer);
            }
            composer.updateRememberedValue(remembered);
        }
        ListState state = (ListState) remembered;
        // The two branches use different replace-group keys, so their slots stay apart when a
        // holder switches kind between compositions.
        if (holder instanceof SeekableHolder) {
            composer.startReplaceGroup(-1357398105);
            Object rememberedScope = composer.rememberedValue();
            // The scope is remembered unkeyed, so it lives as long as this call site stays in the
            // composition.
            if (rememberedScope == empty) {
                rememberedScope = EffectHelpers.createScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            // The | does not short-circuit, so composer.changed(scope) and the holder check are
            // both evaluated every pass even when the first is already true.
            boolean scopeChanged = composer.changed(scope)
                    | (holderBits > 4 && composer.changedInstance(holder) || (i & 6) == 4);
            Object disposeBlock = composer.rememberedValue();
            if (scopeChanged || disposeBlock == empty) {
                disposeBlock = new TaggedLambda2(holder, scope, (byte) 23);
                composer.updateRememberedValue(disposeBlock);
            }
            EffectHelpers.disposableEffect(scope, (Function1) disposeBlock, composer);
            SeekableHolder seekable = (SeekableHolder) holder;
            Object value = seekable.currentState.getValue();
            Object value1 = seekable.targetState.getValue();
            int effectChanged = (holderBits <= 4 || !composer.changedInstance(holder)) && (i & 6) != 4 ? 0 : changedFlag;
            Object effectBlock = composer.rememberedValue();
            if (effectChanged != 0 || effectBlock == empty) {
                effectBlock = new CoroutineTask(holder, null, (byte) 20);
                composer.updateRememberedValue(effectBlock);
            }
            EffectHelpers.launchedEffect(value, value1, (EffectBlock) effectBlock, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1356407283);
            // The non-seekable case has no launched effect; it retargets the state directly on
            // every composition.
            state.animateTo(holder.currentValue(), composer, 0);
            composer.endReplaceGroup();
        }
        boolean stateChanged = composer.changedInstance(state);
        Object onDispose = composer.rememberedValue();
        if (stateChanged || onDispose == empty) {
            // Byte tag 0 selects this callback's behaviour; rememberDeferredState uses tag 1 for
            // the same slot.
            onDispose = new FunctionPair(state, (byte) 0);
            composer.updateRememberedValue(onDispose);
        }
        EffectHelpers.disposableEffect(state, (Function1) onDispose, composer);
        return state;
    }

    /**
     * Joins the path's segments with '.', escaping each through escapeIdentifier. Segments foo and
     * my-name give foo.`my-name`, and a path with no segments gives an empty string.
     */
    public static final String joinPathSegments(Path path) {
        path.getClass();
        List list = Path.segments(path);
        StringBuilder builder = new StringBuilder();
        for (Segment segment : (List<Segment>) list) {
            if (builder.length() > 0) {
                builder.append(".");
            }
            builder.append(escapeIdentifier(segment));
        }
        return builder.toString();
    }

    /**
     * Leaves a name bare only when it is not in Keywords.reserved, every char is a letter, digit
     * or '_', and the name is non-empty and starts with a code point that may begin a Java
     * identifier. Otherwise it is wrapped in backticks: abc stays as it is, while 2abc and a-b
     * become `2abc` and `a-b`. An empty name is also wrapped.
     */
    public static String escapeIdentifier(Segment segment) {
        segment.getClass();
        String s = segment.asString();
        s.getClass();
        if (!Keywords.reserved.contains(s)) {
            int i = 0;
            while (true) {
                if (i >= s.length()) {
                    if (s.length() != 0 && Character.isJavaIdentifierStart(s.codePointAt(0))) {
                        return s;
                    }
                    break;
                }
                char charAt = s.charAt(i);
                if (!Character.isLetterOrDigit(charAt) && charAt != '_') {
                    break;
                }
                i++;
            }
        }
        return "`" + s + "`";
    }

    /**
     * Creates one FlagRecord per ReturnValueStatus entry from the given flags and that entry's
     * ordinal.
     */
    public static final void buildReturnValueFlags(MetadataOwner owner, KClassFlags flags) {
        EntryList listBuilder = ReturnValueStatus.getEntries();
        Iterable entries = ReturnValueStatus.getEntries();
        ArrayList list = new ArrayList<>(IterableUtils.sizeHint(entries, 10));
        for (ReturnValueStatus status : (Iterable<ReturnValueStatus>) entries) {
            list.add(new FlagRecord(flags, status.ordinal()));
        }
        listBuilder.getClass();
    }

    /**
     * Marks the event's accessibility data as sensitive only on API 34 and later. On older
     * releases the event is left as it is, so callers need no version check.
     */
    public static void setEventFlag(AccessibilityEvent event, boolean z) {
        if (Build.VERSION.SDK_INT >= 34) {
            ApiCompat.setEventAccessibilityDataSensitive(event, z);
        }
    }

    /**
     * Decides inclusion from an include collection (the second parameter) and an exclude
     * collection (the third). With neither present the result is false; with only include,
     * membership decides; with only exclude, non-membership decides. With both, the result is true
     * unless o is excluded and not also included. So o in both gives true, o only in exclude gives
     * false, and o in neither gives true.
     */
    public static boolean matchesFilter(Object o, Collection collection, Collection collection1) {
        if (collection == null && collection1 == null) {
            return false;
        }
        if (collection1 == null) {
            return collection.contains(o);
        }
        if (collection == null) {
            return !collection1.contains(o);
        }
        return !collection1.contains(o) || collection.contains(o);
    }

    // The size is packed as two floats: width in the high 32 bits, height in the low 32 bits.
    public static final long clampSizeMinus(float f, long l) {
        // Unpacks each half, subtracts f and floors at 0. Width 100, height 20 and f = 30 give 70
        // and 0. The low half is masked so that a set sign bit in it cannot spill into the high
        // half when the two are ORed.
        float max = Math.max(0.0f, Float.intBitsToFloat((int) (l >> 32)) - f);
        float max1 = Math.max(0.0f, Float.intBitsToFloat((int) (l & 4294967295L)) - f);
        return (long) Float.floatToRawIntBits(max) << 32 | Float.floatToRawIntBits(max1) & 4294967295L;
    }

    /**
     * Skips an HRD parameter block. The count is the coded value plus one; then 8 bits are
     * skipped, each entry reads two Exp-Golomb values and one flag, and 20 more bits are skipped
     * at the end. A coded count of 0 reads one entry.
     */
    public static void skipHrdParams(BitImageReader reader) {
        int count = reader.readUnsignedExpGolomb() + 1;
        reader.skipBits(8);
        for (int index = 0; index < count; index++) {
            reader.readUnsignedExpGolomb();
            reader.readUnsignedExpGolomb();
            reader.skipBit();
        }
        reader.skipBits(20);
    }

    /**
     * Returns a read-only result: the shared empty list, a singleton of the only element, or an
     * unmodifiable copy. Because the ArrayList copy is taken now, later changes to the input do
     * not show through.
     */
    public static final List immutableListOf(List list) {
        int size = list.size();
        if (size != 0) {
            return size != 1 ? Collections.unmodifiableList(new ArrayList<>(list)) : Collections.singletonList(CollectionUtils.singleOf(list));
        }
        return EmptyListHolder.INSTANCE;
    }

    /**
     * The map counterpart of immutableListOf. The LinkedHashMap copy keeps the input's iteration
     * order, and a one-entry map becomes a singleton of its first entry.
     */
    public static final Map immutableMapOf(Map map) {
        int size = map.size();
        if (size != 0) {
            if (size != 1) {
                return Collections.unmodifiableMap(new LinkedHashMap<>(map));
            }
            Map.Entry entry = (Map.Entry) CollectionUtils.firstOf((Iterable) map.entrySet());
            return Collections.singletonMap(entry.getKey(), entry.getValue());
        }
        return EmptyMapHolder.INSTANCE;
    }

    /**
     * Applies transform until it commits, and returns whether the reference changed. If transform
     * returns the very same instance, nothing is written and the result is false. A failed
     * compareAndSet retries the same pair while the reference still holds current, and recomputes
     * from the new value once another thread has changed it. transform may therefore run several
     * times, so any side effects in it repeat.
     */
    public static final boolean updateAtomic(AtomicReference reference, Function1 transform) {
        while (true) {
            Object current = reference.get();
            Object updated = transform.invoke(current);
            if (current == updated) {
                return false;
            }
            do {
                if (reference.compareAndSet(current, updated)) {
                    return true;
                }
            } while (reference.get() == current);
        }
    }

    /**
     * Keeps one ListState per call site, built once around a MutableHolder of the first
     * targetState and never rebuilt. It then asks the state to animate to targetState on every
     * composition. Bit 2 of defaultsMask means no label was passed, so the label becomes null. The
     * dispose callback is likewise built once and never re-keyed.
     */
    public static final ListState rememberDeferredState(Object targetState, String label, Composer composer2, int changed, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            label = null;
        }
        Composer composer = (Composer) composer2;
        Object remembered = composer.rememberedValue();
        EmptyMarker empty = ComposerEmpty.marker;
        if (remembered == empty) {
            remembered = new ListState(new MutableHolder(targetState), null, label);
            composer.updateRememberedValue(remembered);
        }
        ListState state = (ListState) remembered;
        state.animateTo(targetState, composer, (changed & 6) | 48 | (changed & 8));
        Object onDispose = composer.rememberedValue();
        if (onDispose == empty) {
            onDispose = new FunctionPair(state, (byte) 1);
            composer.updateRememberedValue(onDispose);
        }
        EffectHelpers.disposableEffect(state, (Function1) onDispose, composer);
        return state;
    }

    /**
     * Same shape as buildModalityFlags, over Visibility entries and the visibility flag field.
     */
    public static final ProfileRequest buildVisibilityFlags(MetadataOwner owner) {
        KClassFlags flags = FlagFields.visibilityFlags;
        flags.getClass();
        EntryList entries = Visibility.getEntries();
        Iterable entryIterable = Visibility.getEntries();
        ArrayList list = new ArrayList<>(IterableUtils.sizeHint(entryIterable, 10));
        for (Visibility visibility : (Iterable<Visibility>) entryIterable) {
            list.add(visibility.getFlag$org_jetbrains_kotlin_kotlin_metadata());
        }
        return new ProfileRequest(owner, flags, entries, list);
    }

    // Wraps the exception when credential-encrypted storage of the current user is still locked.
    public static final Exception resolveStorageException(String directory, FileNotFoundException exception) {
        // Any failure in the reflective check is attached as suppressed to the original exception
        // and treated as locked storage. When storage is locked and a directory is given, a probe
        // file tells the cases apart: if creation fails with IOException, a DirectBootException
        // wraps the original; if creation succeeds, the original is returned unchanged. Unlocked
        // storage or a null directory also returns the original.
        int readInt;
        boolean userUnlocked = false;
        try {
            // Reflection reaches the hidden SystemProperties.get(key, default). The key embeds the
            // user id, so user 10 gives sys.user.10.ce_available, and any value but "true" counts
            // as locked.
            Method method = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            method.getClass();
            try {
                // The user id is taken as the first int that UserHandle.writeToParcel writes, read
                // back after rewinding the parcel to 0. Any failure falls back to user 0.
                Parcel parcel = Parcel.obtain();
                parcel.getClass();
                android.os.Process.myUserHandle().writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                readInt = parcel.readInt();
            } catch (Throwable error) {
                Log.d("DirectBootExceptionUtil", "Error when reading current user id. Selected default user id `0`.");
                readInt = 0;
            }
            Object result = method.invoke((Object) null, new Object[]{"sys.user." + readInt + ".ce_available", "false"});
            result.getClass();
            userUnlocked = ((String) result).equals("true");
        } catch (Throwable error) {
            ThrowableUtils.addSuppressed(exception, error);
        }
        if (!userUnlocked && directory != null) {
            // An existing probe file is removed first so that createNewFile really attempts a
            // write, and the finally deletes the probe whichever way creation went.
            File file = new File(directory, "siblingTestFile.txt");
            if (file.exists()) {
                file.delete();
            }
            try {
                file.createNewFile();
                return exception;
            } catch (IOException error) {
                return new DirectBootException(exception);
            } finally {
                file.delete();
            }
        } else {
            return exception;
        }
    }

    /**
     * Widens a span to long. A value of 0 or below goes to Precondition.fail with a message before
     * the widening.
     */
    public static final long requireSpan(int i) {
        if ((i > 0 ? 1 : 0) == 0) {
            Precondition.fail("The span value should be higher than 0");
        }
        return (long) i;
    }

    /**
     * A composable that renders content through ComposeHelpers.renderContent with a full set of
     * style objects. If the dirty bits show nothing changed, the body is skipped. On a restart
     * with valid defaults the passed values are reused; otherwise every style object is built from
     * the current theme. A restart lambda stores the resolved values so later recompositions of
     * this scope re-enter with them.
     */
    public static final void applyThemeTokens(String content, ContentColors colors, ContentTypography typography,
            Modifier modifier, PaddingSpec padding, DimensionSpec dimens, ImageTransform imageTransform,
            ImageSpec images, AnnotatorSpec annotator, ExtendedSpanSpec extendedSpans, ComponentSpec components,
            AnimationSpec animations, LinkSpec links, ScrollSpec scroll, ReferenceSpec references, ComposableLambdaImpl firstSlot,
            ComposableLambdaImpl secondSlot, ComposableLambdaImpl thirdSlot, Composer composer2, int changed) {
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(442607965);
        // The low bits record whether content changed (4) or not (2); the other bits come from
        // changed and a fixed mask.
        int dirty = changed | (composer.changedInstance(content) ? 4 : 2) | 0x12492090;
        ContentTypography resolvedTypography;
        ReferenceSpec resolvedReferences;
        ComposableLambdaImpl resolvedFirstSlot;
        ComposableLambdaImpl resolvedSecondSlot;
        ComposableLambdaImpl resolvedThirdSlot;
        ContentColors resolvedColors;
        ScrollSpec resolvedScroll;
        LinkSpec resolvedLinks;
        AnimationSpec resolvedAnimations;
        ComponentSpec resolvedComponents;
        ExtendedSpanSpec resolvedExtendedSpans;
        AnnotatorSpec resolvedAnnotator;
        ImageSpec resolvedImages;
        ImageTransform resolvedImageTransform;
        DimensionSpec resolvedDimens;
        PaddingSpec resolvedPadding;
        // The body runs unless the dirty bits show every parameter unchanged and the composer
        // allows skipping.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composer.startDefaults();
            int forwarded;
            // Bit 1 of changed together with valid defaults means the defaults were already
            // resolved on an earlier pass, so the defaults group is skipped and the passed values
            // are kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                forwarded = dirty & 0x80001c0f;
                resolvedColors = colors;
                resolvedPadding = padding;
                resolvedDimens = dimens;
                resolvedImageTransform = imageTransform;
                resolvedImages = images;
                resolvedAnnotator = annotator;
                resolvedExtendedSpans = extendedSpans;
                resolvedComponents = components;
                resolvedAnimations = animations;
                resolvedLinks = links;
                resolvedScroll = scroll;
                resolvedReferences = references;
                resolvedFirstSlot = firstSlot;
                resolvedSecondSlot = secondSlot;
                resolvedThirdSlot = thirdSlot;
                resolvedTypography = typography;
            } else {
                ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
                // Colors come from the theme's color scheme: on-surface for the foreground,
                // on-surface at 10% and 2% alpha for the tinted roles, surface, and primary for
                // both link and accent.
                long foreground = ColorSchemeKt.fromToken(((ThemeWrapper) composer.consume(themeKey)).colorScheme, ColorSchemeKeyTokens.OnSurface);
                long tintedForeground = ColorValues.withAlpha(0.1f, ColorSchemeKt.fromToken(((ThemeWrapper) composer.consume(themeKey)).colorScheme, ColorSchemeKeyTokens.OnSurface));
                long surface = ColorSchemeKt.fromToken(((ThemeWrapper) composer.consume(themeKey)).colorScheme, ColorSchemeKeyTokens.Surface);
                long faintForeground = ColorValues.withAlpha(0.02f, ColorSchemeKt.fromToken(((ThemeWrapper) composer.consume(themeKey)).colorScheme, ColorSchemeKeyTokens.OnSurface));
                long accent1;
                long accent2;
                long accent3;
                long accent4;
                long lastAccentArgb;
                // The accent set is chosen by background luminance: below 0.5 selects the first
                // five ARGB values, otherwise the second five.
                if (ColorMath.luminance(ColorSchemeKt.fromToken(((ThemeWrapper) composer.consume(themeKey)).colorScheme, ColorSchemeKeyTokens.Background)) < 0.5f) {
                    accent1 = ColorMath.fromArgb(4282684408L);
                    accent2 = ColorMath.fromArgb(4282366288L);
                    accent3 = ColorMath.fromArgb(4289428984L);
                    accent4 = ColorMath.fromArgb(4291991842L);
                    lastAccentArgb = 4294463817L;
                } else {
                    accent1 = ColorMath.fromArgb(4278807002L);
                    accent2 = ColorMath.fromArgb(4279926583L);
                    accent3 = ColorMath.fromArgb(4286730463L);
                    accent4 = ColorMath.fromArgb(4288308992L);
                    lastAccentArgb = 4291764782L;
                }
                long accent5 = ColorMath.fromArgb(lastAccentArgb);
                AccentColors accents = new AccentColors(accent1, accent2, accent3, accent4, accent5);
                long link = ColorSchemeKt.fromToken(((ThemeWrapper) composer.consume(themeKey)).colorScheme, ColorSchemeKeyTokens.Primary);
                long accent = ColorSchemeKt.fromToken(((ThemeWrapper) composer.consume(themeKey)).colorScheme, ColorSchemeKeyTokens.Primary);
                resolvedColors = new ContentColors(foreground, tintedForeground, tintedForeground, surface, faintForeground,
                        accents, link, accent);
                // Heading levels 1 to 6 map onto headline large, medium and small, then title
                // large, medium and small. Body and caption come from body medium and body small.
                // A monospace caption, a monospace body and an italic caption are derived from
                // them.
                TextStyle heading1 = ((ThemeWrapper) composer.consume(themeKey)).typography.getHeadlineLarge();
                TextStyle heading2 = ((ThemeWrapper) composer.consume(themeKey)).typography.getHeadlineMedium();
                TextStyle heading3 = ((ThemeWrapper) composer.consume(themeKey)).typography.getHeadlineSmall();
                TextStyle heading4 = ((ThemeWrapper) composer.consume(themeKey)).typography.getTitleLarge();
                TextStyle heading5 = ((ThemeWrapper) composer.consume(themeKey)).typography.getTitleMedium();
                TextStyle heading6 = ((ThemeWrapper) composer.consume(themeKey)).typography.getTitleSmall();
                TextStyle body = ((ThemeWrapper) composer.consume(themeKey)).typography.getBodyMedium();
                TextStyle caption = ((ThemeWrapper) composer.consume(themeKey)).typography.getBodySmall();
                FontFamilySpec monospace = FontFamilies.monospace;
                TextStyle captionMono = TextStyle.copyWith(caption, 0L, 0L, null, monospace, 0L, 0L, 0, 0L, null, 16777183);
                long unspecifiedUnit = TextUnits.unspecified;
                TextStyle bodyMono = TextStyle.copyWith(body, 0L, unspecifiedUnit, null, monospace, 0L, 0L, 0, 0L, null, 16777181);
                TextStyle captionSource = ((ThemeWrapper) composer.consume(themeKey)).typography.getBodySmall();
                FontStyleValue italic = new FontStyleValue(1);
                long unspecifiedColor = ColorValues.unspecified;
                ForegroundStyle foregroundStyle;
                if (unspecifiedColor != 16L) {
                    foregroundStyle = new SolidForeground(unspecifiedColor);
                } else {
                    foregroundStyle = UnspecifiedForeground.INSTANCE;
                }
                SpanSpec sourceSpan = captionSource.span;
                sourceSpan.getClass();
                SpanSpec italicSpan = SpanSpecs.copy(sourceSpan, foregroundStyle.color(), foregroundStyle.brush(),
                        foregroundStyle.alpha(), unspecifiedUnit, null, italic, null, null, null, unspecifiedUnit, null,
                        null, null, unspecifiedColor, null, null, null, null);
                ParagraphSpec paragraph = captionSource.paragraph;
                TextStyle captionItalic = new TextStyle(italicSpan, paragraph);
                TextStyle body1 = ((ThemeWrapper) composer.consume(themeKey)).typography.getBodyMedium();
                TextStyle body2 = ((ThemeWrapper) composer.consume(themeKey)).typography.getBodyMedium();
                TextStyle body3 = ((ThemeWrapper) composer.consume(themeKey)).typography.getBodyMedium();
                TextStyle body4 = ((ThemeWrapper) composer.consume(themeKey)).typography.getBodyMedium();
                TextStyle body5 = ((ThemeWrapper) composer.consume(themeKey)).typography.getBodyMedium();
                FontWeightSpec bold = FontWeightSpec.bold;
                // The link style reuses only the span of a bold copy of body medium.
                SpanSpec linkSpan = TextStyle.copyWith(body5, 0L, 0L, bold, null, 0L, 0L, 0, 0L, null, 16773115).span;
                LinkStyleSet linkStyles = new LinkStyleSet(linkSpan, null, null, null);
                TextStyle boldBody = TextStyle.copyWith(((ThemeWrapper) composer.consume(themeKey)).typography.getBodyMedium(), 0L,
                        0L, bold, null, 0L, 0L, 0, 0L, null, 16777211);
                resolvedTypography = new ContentTypography(heading1, heading2, heading3, heading4, heading5, heading6,
                        body, captionMono, bodyMono, captionItalic, body1, body2, body3, body4, linkStyles, body, boldBody);
                // The remaining specs take their helpers' defaults. The first and third slots are
                // remembered composable lambdas capturing modifier under fixed group keys, and the
                // second slot is a shared placeholder.
                resolvedPadding = PaddingDefaults.create();
                resolvedDimens = DimensionDefaults.create();
                resolvedImageTransform = new ImageTransform((byte) 26);
                resolvedImages = new ImageSpec(resolvedImageTransform);
                resolvedAnnotator = new AnnotatorSpec();
                resolvedExtendedSpans = ExtendedSpanDefaults.create();
                forwarded = dirty & 0x80001c0f;
                resolvedComponents = new ComponentSpec();
                resolvedAnimations = new AnimationSpec();
                resolvedLinks = LinkDefaults.create(7340031);
                resolvedScroll = ScrollDefaults.remember(composer);
                resolvedReferences = new ReferenceSpec();
                resolvedFirstSlot = ComposableLambdas.remember(-765978570, new SlotLambda(modifier, (byte) 0), composer);
                resolvedSecondSlot = DefaultSlots.placeholder;
                resolvedThirdSlot = ComposableLambdas.remember(1726333954, new SlotLambda(modifier, (byte) 1), composer);
            }
            // Closes the defaults group before rendering, so only the default computation above
            // belongs to it.
            composer.endDefaults();
            ComposeHelpers.renderContent(content, resolvedColors, resolvedTypography, modifier, resolvedPadding,
                    resolvedDimens, resolvedImageTransform, resolvedImages, resolvedAnnotator, resolvedExtendedSpans,
                    resolvedComponents, resolvedAnimations, resolvedLinks, resolvedScroll, resolvedReferences, false,
                    false, resolvedFirstSlot, resolvedSecondSlot, resolvedThirdSlot, composer,
                    forwarded & 0x7ffffffe, 905969664, 6);
        } else {
            composer.skipToGroupEnd();
            resolvedColors = colors;
            resolvedTypography = typography;
            resolvedPadding = padding;
            resolvedDimens = dimens;
            resolvedImageTransform = imageTransform;
            resolvedImages = images;
            resolvedAnnotator = annotator;
            resolvedExtendedSpans = extendedSpans;
            resolvedComponents = components;
            resolvedAnimations = animations;
            resolvedLinks = links;
            resolvedScroll = scroll;
            resolvedReferences = references;
            resolvedFirstSlot = firstSlot;
            resolvedSecondSlot = secondSlot;
            resolvedThirdSlot = thirdSlot;
        }
        // A non-null scope means this call can be restarted. The restarter keeps the resolved
        // values and the original changed bits, so a recomposition replays the same call.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemedContentRestarter(content, resolvedColors, resolvedTypography, modifier,
                    resolvedPadding, resolvedDimens, resolvedImageTransform, resolvedImages, resolvedAnnotator,
                    resolvedExtendedSpans, resolvedComponents, resolvedAnimations, resolvedLinks, resolvedScroll,
                    resolvedReferences, resolvedFirstSlot, resolvedSecondSlot, resolvedThirdSlot, changed));
        }
    }

    /**
     * Builds a picker request for the given media type, in default order. The item cap is
     * MediaStore.getPickImagesMaxLimit where that call is available (API 33 or later, or API 30 or
     * later with SDK extension 2 or higher), and Integer.MAX_VALUE elsewhere.
     */
    public static PickerRequest buildPhotoPickerConfig(MediaTypeFilter mediaType) {
        int pickImagesMaxLimit;
        int i = Build.VERSION.SDK_INT;
        if (i >= 33 || (i >= 30 && ExtensionVersions.sdkExtension() >= 2)) {
            pickImagesMaxLimit = MediaStore.getPickImagesMaxLimit();
        } else {
            pickImagesMaxLimit = Integer.MAX_VALUE;
        }
        PickerOrder order = PickerOrder.defaultOrder;
        if (i >= 33 || (i >= 30 && ExtensionVersions.sdkExtension() >= 2)) {
            MediaStore.getPickImagesMaxLimit();
        }
        PickerRequest request = new PickerRequest();
        request.mediaType = ImageAndVideo.INSTANCE;
        if (i >= 33 || (i >= 30 && ExtensionVersions.sdkExtension() >= 2)) {
            MediaStore.getPickImagesMaxLimit();
        }
        request.mediaType = mediaType;
        request.maxItems = pickImagesMaxLimit;
        request.order = order;
        return request;
    }

    /**
     * A composable step that pushes new values into a TransitionAnimation. Each parameter
     * contributes a changed or unchanged bit pair, and the body is skipped when none changed.
     * While the transition is seeking, both the initial and target values are replaced; otherwise
     * only the target moves, together with the curve. The restarter replays the call with the
     * original i.
     */
    public static final void updateDeferredTransition(ListState transition, TransitionAnimation animation,
            Object initialValue, Object targetValue, AnimationCurve curve, Composer composer2, int i) {
        int dirty;
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(867041821);
        dirty = (composer.changedInstance(transition) ? 4 : 2) | i;
        if (composer.changedInstance(animation)) {
            dirty |= 32;
        } else {
            dirty |= 16;
        }
        if (composer.changedInstance(initialValue)) {
            dirty |= 256;
        } else {
            dirty |= 128;
        }
        if (composer.changedInstance(targetValue)) {
            dirty |= 2048;
        } else {
            dirty |= 1024;
        }
        if (composer.changedInstance(curve)) {
            dirty |= 16384;
        } else {
            dirty |= 8192;
        }
        if (composer.shouldExecute((dirty & 9363) != 9362, 1 & dirty)) {
            if (transition.isSeeking()) {
                animation.updateInitialAndTarget(initialValue, targetValue, curve);
            } else {
                animation.updateTarget(targetValue, curve, null, null);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TransitionRestarter(transition, animation, initialValue, targetValue, curve, i, (byte) 16));
        }
    }

    /**
     * A case analysis on i, i1, i2 and z. With i1 >= i2 the result is 0 when z is set, else i2 −
     * i1. With i1 < i2 and z clear: i − i1 when i1 ≤ i, else i if i2 − i1 exceeds i, else 0. With
     * z set: i when i2 − i1 exceeds i, else i − i1 when i1 ≤ i, else i2 − i1. For i = 10, i1 = 4,
     * i2 = 20, z clear gives 6 and z set gives 10.
     */
    public static final int clampedDistance(int i, int i1, int i2, boolean z) {
        if (i1 < i2) {
            if (!z) {
                if (i1 <= i) {
                    return i - i1;
                }
            } else if (i2 - i1 > i) {
                return i;
            }
            if (!z) {
                if (i2 - i1 > i) {
                    return i;
                }
                return 0;
            }
            if (i1 <= i) {
                return i - i1;
            }
        } else if (z) {
            return 0;
        }
        return i2 - i1;
    }

    /**
     * Null-checks format through getClass, then wraps the name and format in the serializer.
     */
    public static final LocalDateSerializersKt$asKSerializer$1 createLocalDateSerializer(String s, DateFormatSpec format) {
        format.getClass();
        return new LocalDateSerializersKt$asKSerializer$1(s, format);
    }

    /**
     * Returns null when excluded is null and the include set is null or empty. Otherwise a null
     * include set becomes the empty set, and excluded is stored as given, even if null. So (null,
     * {x}) yields included = {} and excluded = {x}.
     */
    public static NameFilter createFilter(Set set, Set excluded) {
        if (excluded != null || (set != null && !set.isEmpty())) {
            NameFilter filter = new NameFilter();
            if (set == null) {
                set = Collections.EMPTY_SET;
            }
            filter.included = set;
            filter.excluded = excluded;
            return filter;
        }
        return null;
    }

    /**
     * Returns the theme palette's color set through computeColors, so the cached object is reused.
     */
    public static ColorSet defaultContentColors(Composer composer2) {
        ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
        return computeColors(((ThemeWrapper) ((Composer) composer2).consume(themeKey)).palette);
    }

    /**
     * Starts from the palette's cached defaults and overrides the container and content colors.
     * When bit 2 of defaultsMask says no content color was passed, it is derived from the
     * container color. The disabled container is passed as unspecified, and disabled content is
     * the content color at 38% alpha.
     */
    public static ColorSet themedColors(long containerColor, long contentColor, Composer composer2, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            contentColor = ColorResolver.contentColorFor(containerColor, composer2);
        }
        long unspecified = ColorValues.unspecified;
        long disabledContent = ColorValues.withAlpha(0.38f, contentColor);
        ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
        return computeColors(((ThemeWrapper) ((Composer) composer2).consume(themeKey)).palette)
                .copy(containerColor, contentColor, unspecified, disabledContent);
    }

    /**
     * Zero in every position except the fourth and fifth. In the order defaultShapes uses, those
     * are the hovered and dragged slots, filled here from the filled-token elevations.
     */
    public static ElevationSet defaultShape() {
        float f = FilledTokens.hoveredElevation;
        float e = FilledTokens.draggedElevation;
        return new ElevationSet((float) 0.0d, (float) 0.0d, (float) 0.0d, f, e, (float) 0.0d);
    }

    /**
     * Builds a parameter-to-argument substitution for a type. A type marked nullable is first
     * passed through normalizeFlexible with itself as both arguments, and the nullability is
     * carried into the result. The constructor's parameters are listed in order and zipped
     * pairwise with the type's arguments. A count mismatch throws IllegalStateException naming
     * both counts, as in "Params vs args count mismatch (2 != 1)". With no parameters, the
     * companion's empty substitution is returned.
     */
    public static TypeSubstitution normalizeType(TypeRef type) {
        AbstractTypeRef abstractType;
        boolean nullable;
        if (type instanceof AbstractTypeRef) {
            abstractType = (AbstractTypeRef) type;
        } else {
            abstractType = null;
        }
        if (abstractType != null) {
            nullable = abstractType.isMarkedNullable();
        } else {
            nullable = false;
        }
        if (nullable) {
            type = ComposeHelpers.normalizeFlexible(type, type, false);
        }
        TypeSystem system = TypeSystem.INSTANCE;
        TypeConstructorRef constructor = system.constructorOf((AbstractTypeRef) type);
        int count = system.parameterCount(constructor);
        ArrayList list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add((TypeParameterRef) system.parameterAt(constructor, i));
        }
        if (list.size() != type.arguments().size()) {
            String s = "Params vs args count mismatch (" + list.size() + " != " + type.arguments().size() + ") for type '" + type + "'";
            throw new IllegalStateException(s.toString());
        } else if (list.isEmpty()) {
            return TypeSubstitution.companion.empty(nullable);
        } else {
            return new TypeSubstitution(MapUtils.toMap(CollectionUtils.zipWith(list, type.arguments())), nullable);
        }
    }

    /**
     * Wraps a platform ImageWriter for input stream streamId. From API 29 the writer is created
     * through ImageWriterCompat with the requested format. handler must be non-null, because
     * getClass throws NullPointerException otherwise.
     */
    public static InputImageWriter createImageWriter(Surface surface, int streamId, StreamFormat format, Handler handler) {
        handler.getClass();
        int sdk = Build.VERSION.SDK_INT;
        int formatValue = format.value;
        ImageWriter imageWriter;
        if (sdk >= 29) {
            imageWriter = ImageWriterCompat.newInstance(formatValue, surface);
            imageWriter.getClass();
        } else {
            // Before API 29 the format cannot be set, so its description is only put into a
            // message, and the writer is created with a maximum of one image.
            String description = StreamFormat.describe(formatValue);
            io.sentry.config.a.U("CXCP", "Ignoring format (" + description + ") for " + "Input-" + streamId + ". Android " + sdk + " does not support creating ImageWriters with formats. This may lead to unexpected behaviors.");
            imageWriter = ImageWriter.newInstance(surface, 1);
            imageWriter.getClass();
        }
        InputImageWriter writer = new InputImageWriter(imageWriter, streamId);
        // The wrapper is its own release listener, called back on the given handler.
        imageWriter.setOnImageReleasedListener(writer, handler);
        return writer;
    }

    /**
     * Remembers a DeferredAnimation keyed on state. When bit 2 of defaultsMask says no label was
     * passed, the label is "DeferredAnimation". A disposable effect keyed on state and animation
     * is registered. While the state is seeking and the animation already has data, the animation
     * is retargeted on each composition from the current segment. Its initial and target states go
     * through valueMapper, and the curve comes from specFactory. With no data yet, nothing is
     * updated.
     */
    public static final DeferredAnimation rememberDeferredAnimation(ListState state, TypeConverter converter, String s,
            Composer composer2, int i, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            s = "DeferredAnimation";
        }
        boolean stateChanged = ((Composer) composer2).changedInstance(state);
        Object remembered = ((Composer) composer2).rememberedValue();
        EmptyMarker empty = ComposerEmpty.marker;
        if (stateChanged || remembered == empty) {
            remembered = new DeferredAnimation(state, converter, s);
            ((Composer) composer2).updateRememberedValue(remembered);
        }
        DeferredAnimation animation = (DeferredAnimation) remembered;
        boolean changed = ((Composer) composer2).changedInstance(state) | ((Composer) composer2).changed(animation);
        Object onDispose = ((Composer) composer2).rememberedValue();
        if (changed || onDispose == empty) {
            onDispose = new TaggedLambda2(state, animation, (byte) 25);
            ((Composer) composer2).updateRememberedValue(onDispose);
        }
        EffectHelpers.disposableEffect(animation, (Function1) onDispose, (Composer) composer2);
        if (state.isSeeking()) {
            DeferredAnimationData value = (DeferredAnimationData) animation.data.getValue();
            if (value != null) {
                ListState transition = animation.transition;
                value.animation.updateInitialAndTarget(value.valueMapper.invoke(transition.segment().initialState()),
                        value.valueMapper.invoke(transition.segment().targetState()),
                        (AnimationCurve) value.specFactory.invoke(transition.segment()));
            }
        }
        return animation;
    }

    /**
     * Checks a naming strategy returned by annotation introspection. Null is accepted silently,
     * and so is the NamingStrategyType class itself. A value that is not a Class, or a Class not
     * assignable to NamingStrategyType, is passed to Failures.report with a message naming what
     * was found. An assignable class that ClassNames.createInstance instantiates, with forceAccess
     * forwarded, leads to NamingStrategyErrors.unsupported().
     */
    public static void validateNamingStrategy(Object o, boolean forceAccess) {
        if (o != null) {
            if (!(o instanceof Class)) {
                Failures.report(StringJoin.concat("AnnotationIntrospector returned EnumNamingStrategy definition of type ", ClassNames.describe(o), "; expected type `Class<EnumNamingStrategy>` instead"));
            } else {
                Class type = (Class) o;
                if (type != NamingStrategyType.class) {
                    if (!NamingStrategyType.class.isAssignableFrom(type)) {
                        Failures.report(StringJoin.concat("Problem with AnnotationIntrospector returned Class ", ClassNames.describe(type), "; expected `Class<EnumNamingStrategy>`"));
                    } else if (ClassNames.createInstance(type, forceAccess) != null) {
                        NamingStrategyErrors.unsupported();
                    }
                }
            }
        }
    }

    /**
     * Remembers a TransitionAnimation per state, built on first composition or when the state
     * changes, under the same snapshot make-current and restore guard as rememberDeferredValue. It
     * starts from initialValue with a vector produced by converter.toVector from targetValue and
     * reset before use. Every composition then hands the current values to
     * updateDeferredTransition with changed bits 0, so that call judges changes itself through
     * changedInstance.
     */
    public static final TransitionAnimation rememberTransition(ListState state, Object initialValue, Object targetValue,
            AnimationCurve curve, TypeConverter converter, Composer composer2, int i) {
        boolean stateChanged = ((Composer) composer2).changedInstance(state);
        Composer composer = (Composer) composer2;
        Object remembered = composer.rememberedValue();
        EmptyMarker empty = ComposerEmpty.marker;
        if (stateChanged || remembered == empty) {
            CoroutineErrorsOp previous = SnapshotOps.current();
            Function1 observer = null;
            if (previous != null) {
                observer = previous.readObserver();
            }
            CoroutineErrorsOp scoped = SnapshotOps.makeCurrent(previous);
            try {
                AnimationVector vector = (AnimationVector) converter.toVector.invoke(targetValue);
                vector.reset();
                remembered = new TransitionAnimation(state, initialValue, vector, converter);
            } finally {
                SnapshotOps.restore(previous, scoped, observer);
            }
            composer.updateRememberedValue(remembered);
        }
        TransitionAnimation animation = (TransitionAnimation) remembered;
        updateDeferredTransition(state, animation, initialValue, targetValue, curve, composer, 0);
        boolean changed = composer.changedInstance(state) | composer.changedInstance(animation);
        Object onDispose = composer.rememberedValue();
        if (changed || onDispose == empty) {
            onDispose = new TaggedLambda2(state, animation, (byte) 27);
            composer.updateRememberedValue(onDispose);
        }
        EffectHelpers.disposableEffect(animation, (Function1) onDispose, composer);
        return animation;
    }

    /**
     * Counterpart of computeColors for the outlined tokens, stored in
     * palette.alternateColorsCache, so only the first call per palette computes. Container and
     * content come from the outlined container token. The disabled container is the disabled token
     * color at the outlined disabled opacity, composited over that same token color. Disabled
     * content is the content color at 38% alpha.
     */
    public static ColorSet rememberDefaultColors(Composer composer2) {
        ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
        ColorPalette palette = ((ThemeWrapper) ((Composer) composer2).consume(themeKey)).palette;
        ColorSet cached = palette.alternateColorsCache;
        if (cached == null) {
            ColorSchemeKeyTokens containerToken = OutlinedTokens.containerColor;
            long container = ColorResolver.fromToken(palette, containerToken);
            long content = ColorResolver.contentColorIn(palette, ColorResolver.fromToken(palette, containerToken));
            ColorSchemeKeyTokens disabledToken = OutlinedTokens.disabledContainerColor;
            long disabledBase = ColorResolver.fromToken(palette, disabledToken);
            long disabledContainer = ColorMath.compositeOver(ColorValues.withAlpha(OutlinedTokens.disabledContainerOpacity, disabledBase), ColorResolver.fromToken(palette, disabledToken));
            long disabledContent = ColorValues.withAlpha(0.38f, ColorResolver.contentColorIn(palette, ColorResolver.fromToken(palette, containerToken)));
            return palette.alternateColorsCache = new ColorSet(container, content, disabledContainer, disabledContent);
        }
        return cached;
    }

    /**
     * Outlined-token elevations in the order default, pressed, focused, hovered, dragged,
     * disabled.
     */
    public static ElevationSet defaultShapes() {
        float b = OutlinedTokens.defaultElevation;
        float j = OutlinedTokens.pressedElevation;
        float h = OutlinedTokens.focusedElevation;
        float i = OutlinedTokens.hoveredElevation;
        float g = OutlinedTokens.draggedElevation;
        float e = OutlinedTokens.disabledElevation;
        return new ElevationSet(b, j, h, i, g, e);
    }

    /**
     * Appends a ScrollElement to the end of the modifier chain; Modifier.then keeps the earlier
     * elements first.
     */
    public static final Modifier withScrollHandler(Modifier modifier, ScrollHandler handler) {
        return modifier.then(new ScrollElement(handler));
    }

    /**
     * Hashes the UTF-8 bytes with SHA-256, Base64-encodes the 32-byte digest, then removes every
     * '='. With padded Base64 the digest encodes to 44 characters ending in one '=', so the result
     * has 43.
     */
    public static final String sha256Base64(String s) {
        ByteSeq empty = ByteSeq.EMPTY;
        ByteSeq digest = ByteSeqs.of(TextUtils.encodeUtf8(s)).digest("SHA-256");
        Base64Codec.companion.getClass();
        return TextUtils.replace(Base64Codec.encode(Base64Codec.defaultEncoding, digest.toByteArray()), "=", false, "");
    }

    /**
     * Fills 64 bytes from RandomSource.DEFAULT and Base64-encodes them without removing padding.
     * With padded Base64, 64 bytes give 88 characters, the last two being '='.
     */
    public static final String generateNonce() {
        byte[] bytes = new byte[64];
        RandomSource source = RandomSource.DEFAULT;
        source.getClass();
        if (bytes.length != 0) {
            source.random.nextBytes(bytes);
        }
        Base64Codec.companion.getClass();
        return Base64Codec.encode(Base64Codec.defaultEncoding, bytes);
    }

    /**
     * Computes the filled-token color set for a palette and stores it in
     * palette.defaultColorsCache; later calls return that same object. The disabled container is
     * the disabled token color at the filled disabled opacity, composited over the normal
     * container color. Disabled content is the content color at 38% alpha.
     */
    public static ColorSet computeColors(ColorPalette palette) {
        ColorSet cached = palette.defaultColorsCache;
        if (cached == null) {
            ColorSchemeKeyTokens containerToken = FilledTokens.containerColor;
            long container = ColorResolver.fromToken(palette, containerToken);
            long content = ColorResolver.contentColorIn(palette, ColorResolver.fromToken(palette, containerToken));
            long disabledBase = ColorResolver.fromToken(palette, FilledTokens.disabledContainerColor);
            long disabledContainer = ColorMath.compositeOver(ColorValues.withAlpha(FilledTokens.disabledContainerOpacity, disabledBase), ColorResolver.fromToken(palette, containerToken));
            long disabledContent = ColorValues.withAlpha(0.38f, ColorResolver.contentColorIn(palette, ColorResolver.fromToken(palette, containerToken)));
            return palette.defaultColorsCache = new ColorSet(container, content, disabledContainer, disabledContent);
        }
        return cached;
    }

    // Finds the 00 00 01 start codes and builds a codec string from the first H.265 SPS found.
    public static String extractAvcCodecString(List list) {
        // Arrays of 3 bytes or fewer are skipped. Each array is searched on its own, and the first
        // qualifying SPS across the whole list wins. The result is null when none qualifies.
        for (int i = 0; i < list.size(); i++) {
            byte[] bs = (byte[]) list.get(i);
            int length = bs.length;
            if (length > 3) {
                boolean[] prefixFlags = new boolean[3];
                ImmutableListBase emptyList = ImmutableLists.EMPTY;
                ArgChecks.checkNonNegative(4, "initialCapacity");
                Object[] offsets = new Object[4];
                int count = 0;
                int nalStart;
                // Collects the offset of every 00 00 01 sequence in this array. A four-byte code
                // 00 00 00 01 is found at its second zero, so offset + 3 always lands on the NAL
                // header. After a hit, the search resumes 3 bytes later.
                for (int position = 0; position < bs.length; position = nalStart + 3) {
                    nalStart = bs.length;
                    int remaining = nalStart - position;
                    boolean lastIsZero = true;
                    StateChecks.checkArgument(remaining >= 0);
                    search: {
                        if (remaining != 0) {
                            if (prefixFlags[0]) {
                                prefixFlags[0] = false;
                                prefixFlags[1] = false;
                                prefixFlags[2] = false;
                                nalStart = position - 3;
                            } else if (remaining > 1 && prefixFlags[1] && bs[position] == 1) {
                                prefixFlags[0] = false;
                                prefixFlags[1] = false;
                                prefixFlags[2] = false;
                                nalStart = position - 2;
                            } else if (remaining > 2 && prefixFlags[2] && bs[position] == 0 && bs[position + 1] == 1) {
                                prefixFlags[0] = false;
                                prefixFlags[1] = false;
                                prefixFlags[2] = false;
                                nalStart = position - 1;
                            } else {
                                int last = nalStart - 1;
                                position += 2;
                                // Samples every third byte. Any three-byte start code must contain
                                // a sampled byte, and only a 0 or 1 can be part of one. On such a
                                // byte, the three bytes ending there are compared; on a miss,
                                // position moves back 2 so the next step advances by one byte. In
                                // 42 00 00 01 40, index 2 fails, then index 3 matches, giving
                                // start 1.
                                for (; position < last; position += 3) {
                                    byte current = bs[position];
                                    if ((current & 0xfe) == 0) {
                                        int start = position - 2;
                                        if (bs[start] == 0 && bs[position - 1] == 0 && current == 1) {
                                            prefixFlags[0] = false;
                                            prefixFlags[1] = false;
                                            prefixFlags[2] = false;
                                            nalStart = start;
                                            break search;
                                        }
                                        position -= 2;
                                    }
                                }
                                // No code was found, so the flags record whether the array ends in
                                // 00 00 01, 00 00 or 00 (flags 0, 1 and 2). The branches above use
                                // them to complete a code split across a search boundary.
                                prefixFlags[0] = remaining > 2 ? bs[nalStart - 3] == 0 && bs[nalStart - 2] == 0 && bs[last] == 1
                                        : remaining == 2 ? prefixFlags[2] && bs[nalStart - 2] == 0 && bs[last] == 1 : prefixFlags[1] && bs[last] == 1;
                                prefixFlags[1] = remaining > 1 ? bs[nalStart - 2] == 0 && bs[last] == 0 : prefixFlags[2] && bs[last] == 0;
                                if (bs[last] != 0) {
                                    lastIsZero = false;
                                }
                                prefixFlags[2] = lastIsZero;
                            }
                        }
                    }
                    // Only real hits, where nalStart lies before the end, are stored. The offsets
                    // array grows through expandedCapacity when it is full.
                    if (nalStart != bs.length) {
                        Integer offset = nalStart;
                        int capacity = CapacityMath.expandedCapacity(offsets.length, count + 1);
                        if (capacity > offsets.length || 0 != 0) {
                            offsets = Arrays.copyOf(offsets, capacity);
                        }
                        int next = count + 1;
                        offsets[count] = offset;
                        count = next;
                    }
                }
                ArrayBackedList starts = ImmutableLists.asImmutable(offsets, count);
                for (int index = 0; index < starts.size; index++) {
                    // Starts whose header would run past the end are skipped. The header read is
                    // the forbidden bit, a 6-bit type, a 6-bit layer id and a 3-bit temporal id.
                    // Type 33 on layer 0 is the H.265 SPS: its 4-bit parameter-set id is skipped,
                    // the sub-layer count is read, the nesting bit is skipped, and
                    // readProfileTierLevel yields the codec-string fields.
                    if (((Integer) starts.get(index)).intValue() + 3 < length) {
                        BitImageReader reader = new BitImageReader(bs, ((Integer) starts.get(index)).intValue() + 3, length);
                        reader.skipBit();
                        int nalUnitType = reader.readBits(6);
                        int layerId = reader.readBits(6);
                        reader.readBits(3);
                        if (nalUnitType == 33 && layerId == 0) {
                            reader.skipBits(4);
                            int maxSubLayersMinus1 = reader.readBits(3);
                            reader.skipBit();
                            ProfileTierLevel ptl = readProfileTierLevel(reader, maxSubLayersMinus1);
                            return CodecStrings.buildHevcCodecString(ptl.profileSpace, ptl.tierFlag, ptl.profileIdc,
                                    ptl.compatibilityFlags, ptl.constraintBytes, ptl.levelIdc);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds bs followed by every unit in list order, plus one trailing zero byte. No separators
     * are added between the pieces. With bs of 4 bytes and units of 3 and 5 bytes, the result has
     * 13 bytes: the units sit at offsets 4 and 7, and index 12 is 0.
     */
    public static final byte[] appendNalUnits(byte[] bs, ArrayList list) {
        int length = bs.length;
        int extra = 0;
        for (byte[] unit : (ArrayList<byte[]>) list) {
            extra += unit.length;
        }
        int total = length + extra;
        byte[] result = new byte[total + 1];
        ArrayUtils.copyInto(0, 0, bs, 0, result, 14);
        int offset = bs.length;
        for (byte[] unit : (ArrayList<byte[]>) list) {
            ArrayUtils.copyInto(offset, 0, unit, 0, result, 12);
            offset += unit.length;
        }
        result[total] = 0;
        return result;
    }

    /**
     * Same shape as buildModalityFlags, over MemberKind entries and the member-kind flag field.
     */
    public static final void buildMemberKindFlags(MetadataOwner owner) {
        KClassFlags flags = FlagFields.memberKindFlags;
        flags.getClass();
        EntryList entries = MemberKind.getEntries();
        Iterable entryIterable = MemberKind.getEntries();
        ArrayList list = new ArrayList<>(IterableUtils.sizeHint(entryIterable, 10));
        for (MemberKind kind : (Iterable<MemberKind>) entryIterable) {
            list.add(kind.getFlag$org_jetbrains_kotlin_kotlin_metadata());
        }
        entries.getClass();
    }

    static {
        // Runs once at class load, in declaration order. Each composable lambda pairs a fixed key
        // with a body object chosen by its byte tag.
        defaultSerializer = new Slot(new SlotFactory((byte) 28));
        flagTrue = new ComposableLambdaImpl(1882256871, false, new ComposableBodies((byte) 1));
        flagSecond = new ComposableLambdaImpl(-60468438, false, new ComposableContents((byte) 13));
        flagThird = new ComposableLambdaImpl(-449689539, false, new ComposableSlots((byte) 3));
        flagFourth = new ComposableLambdaImpl(591785369, false, new ComposableSlots((byte) 4));
        flagFifth = new ComposableLambdaImpl(-481766683, false, new ComposableBlocks((byte) 16));
        flagSixth = new ComposableLambdaImpl(668065604, false, new ComposableBlocks((byte) 17));
        flagSeventh = new ComposableLambdaImpl(434994757, false, new ComposableBlocks((byte) 18));
        flagEighth = new ComposableLambdaImpl(2936046, false, new ComposableParts((byte) 20));
        flagNinth = new ComposableLambdaImpl(-2139664420, false, new ComposableBlocks((byte) 19));
        flagTenth = new ComposableLambdaImpl(-79741923, false, new ComposableBlocks((byte) 20));
        startCodeBytes = new byte[]{0, 0, 0, 1};
        aspectRatioTable = new float[]{1.0f, 1.0f, 1.0909091f, 0.90909094f, 1.4545455f, 1.2121212f, 2.1818182f, 1.8181819f, 2.909091f, 2.4242425f, 1.6363636f, 1.3636364f, 1.939394f, 1.6161616f, 1.3333334f, 1.5f, 2.0f};
        emptyHolder = new DispatchingFunction3((byte) 6);
    }
}
