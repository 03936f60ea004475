/*
 * Static helpers for several separate jobs sit beside a base decoder. They cover HTTP request and
 * response conversion (headers, bodies, timeouts), packed-lane parsing of decimal and hexadecimal
 * digit runs, and base-62 fractional-index key generation. Others are Compose composables for a
 * camera preview, a dialog and lifecycle-bound effects, AnnotatedString to SpannableString
 * conversion, EditorInfo setup for text input, and merging of segment trees. Calls chain within
 * each group: key generation validates through requireValidKey and isBase62 before recursing,
 * buildHttpRequest hands bodies to toBody, normalizeSpans drives flushPendingSpans, mergeSpanTree
 * and mergeSpanGroup, and both state boxes render through ScopeInitializerContent. For decoding,
 * the typed element getters forward to single-value decode methods, and each primitive and string
 * decode throws SerializationException unless a subclass overrides it.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TtsSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import androidx.camera.viewfinder.core.ImplementationMode;
import androidx.compose.ui.unit.LayoutDirection;

import boofcv.struct.image.GrayU8;

import io.ktor.http.Url;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;
import io.ktor.http.ContentType;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.SerializationException;
import kotlin.collections.CollectionsKt;

/**
 * Base decoder whose element-level getters null-check the descriptor, ignore the index and read
 * the next value through the matching decode method. Subclasses supply values by overriding those
 * decode methods; any they leave alone fail through throwUntypedError. beginStructure and
 * decodeInlineDescriptor return this, so nested structures and inline values are read by the same
 * instance. The only instance field is the tag that toString checks.
 */
public abstract class AbstractDecoder
        implements TypedDecoder, Decoder, ValueReader {
    /**
     * Platform attribute ids for a vector root element, kept in a fixed order so each id keeps its
     * array index; GROUP_ATTRS, PATH_ATTRS and CLIP_PATH_ATTRS follow the same pattern for group,
     * path and clip-path elements, and each starts with the name attribute.
     */
    public static final int[] VECTOR_ATTRS = {
            android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored,
            android.R.attr.tintMode, android.R.attr.viewportWidth,
            android.R.attr.viewportHeight
    };

    public static final int[] GROUP_ATTRS = {
            android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation,
            android.R.attr.translateX, android.R.attr.translateY
    };

    public static final int[] PATH_ATTRS = {
            android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth,
            android.R.attr.trimPathStart, android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit,
            android.R.attr.strokeAlpha, android.R.attr.fillAlpha,
            android.R.attr.fillType
    };

    public static final int[] CLIP_PATH_ATTRS = {
            android.R.attr.name, android.R.attr.pathData
    };

    /**
     * Each reader singleton wraps an instance told apart only by the byte given to its
     * constructor; in Compose's ComposableLambdaImpl the int is the lambda's key and false marks
     * it as not tracked.
     */
    public static final ComposableLambdaImpl FLOAT_READER = new ComposableLambdaImpl(956644696, false,
                new FloatValueReader((byte) 4));

    static {
        new ComposableLambdaImpl(-29975708, false, new DoubleValueReader((byte) 9));
    }

    public static final ComposableLambdaImpl BYTE_READER = new ComposableLambdaImpl(876945238, false,
                new DoubleValueReader((byte) 10));

    public static final ComposableLambdaImpl SHORT_READER = new ComposableLambdaImpl(-693492405, false,
                new IntValueReader((byte) 5));

    public static final ComposableLambdaImpl INT_READER = new ComposableLambdaImpl(-249252105, false,
                new IntValueReader((byte) 6));

    public static final ComposableLambdaImpl LONG_READER = new ComposableLambdaImpl(221856494, false,
                new IntValueReader((byte) 7));

    public static final ComposableLambdaImpl CHAR_READER = new ComposableLambdaImpl(132932712, false,
                new IntValueReader((byte) 8));

    public static final ComposableLambdaImpl KIND_SERIALIZER = new ComposableLambdaImpl(1456696923, false,
                new UiContentLambda((byte) 11));

    public static final ConstantLambda CONSTANT_LAMBDA = new ConstantLambda((byte) 7);

    /**
     * Tag fixed at construction; toString returns name() only when it equals 23, otherwise the
     * default Object form.
     */
    public final byte type;

    public AbstractDecoder(byte kind) {
        type = kind;
    }

    /**
     * Ignores its argument and sets the tag to 14, so instances built this way never print through
     * name().
     */
    public AbstractDecoder(boolean ignored) {
        type = 14;
    }

    /**
     * Yields null when the Content-Length header is absent; otherwise it yields whatever the
     * radix-10 parse of the header text produces.
     */
    public static final Long contentLengthOf(RequestView message) {
        // getClass() acts as a null check throughout this class: a null argument throws
        // NullPointerException before any header or body is read.
        message.getClass();
        Long length = null;
        String value = message.headers().get("Content-Length");

        if (value != null) {
            length = StringEncoder.toLongOrNull(10, value);
        }

        return length;
    }

    /**
     * Reads the raw Content-Type header and parses it into a ContentType; a missing header gives
     * null without parsing.
     */
    public static final ContentType contentTypeOf(RequestView message) {
        ContentType contentType = null;

        message.getClass();
        String value = message.headers().get("Content-Type");

        if (value != null) {
            ContentType companion = ContentType.COMPANION;
            contentType = MergedCompanion.parseContentType(value);
        }

        return contentType;
    }

    /**
     * Same as contentTypeOf but for a response view, reading the header through firstValue so only
     * the first of repeated values is parsed.
     */
    public static final ContentType contentTypeOfRequest(ResponseView builder) {
        ContentType contentType = null;

        builder.getClass();
        String value = builder.headers().firstValue("Content-Type");

        if (value != null) {
            ContentType companion = ContentType.COMPANION;
            contentType = MergedCompanion.parseContentType(value);
        }

        return contentType;
    }

    /**
     * Writes the text form of contentType through headers.set rather than an append.
     */
    public static final void setContentType(HttpResponse builder, ContentType contentType) {
        builder.getClass();
        contentType.getClass();
        builder.headers.set("Content-Type", contentType.toString());
    }

    /**
     * Converts a request body into outgoing content by its concrete kind. Byte bodies become a
     * ByteArrayContent over their array. Channel and write bodies become a BlockingCoroutineRunner
     * carrying the coroutine context and the body's declared length. An empty body becomes a
     * zero-length ByteArrayContent with no content type. SSE content is unwrapped to its delegate
     * and converted again. Any other kind reaches Fail.unreachable. callContext is only
     * null-checked and passed along on recursion.
     */
    public static final OutgoingContent toBody(ScannerHandle body, CoroutineContext context, ContentHolder callContext) {
        OutgoingContent content = null;

        body.getClass();
        context.getClass();
        callContext.getClass();

        if (body instanceof ByteBody) {
            byte[] buf = ((ByteBody) body).bytes();
            int defaultLength = OutgoingContent.defaultLength;
            ContentTypeValue mediaType = null;
            ContentTypeValueCompanion companion = ContentTypeValue.COMPANION;
            // String.valueOf turns a null content type into the text "null" instead of throwing;
            // if parsing throws IllegalArgumentException the content is still built, with a null
            // media type.
            String value = String.valueOf(body.contentType());

            try {
                mediaType = SerializationHelper.parseValue(value);
            } catch (IllegalArgumentException ignored) {
            }

            // The checked range always spans the whole array, from offset 0 to its length.
            int length = buf.length;
            RangeChecks.checkRange(buf.length, 0L, length);
            content = new ByteArrayContent(mediaType, length, buf);
        } else if (body instanceof ChannelBody) {
            content = new BlockingCoroutineRunner(context, body.contentLength(), new ContentSupplier(body, (byte) 2));
        } else if (body instanceof WriteBody) {
            content = new BlockingCoroutineRunner(context, body.contentLength(), new ActionRunner2(context, body, (byte) 7));
        } else if (body instanceof EmptyBody) {
            int defaultLength = OutgoingContent.defaultLength;
            byte[] buf = new byte[0];
            RangeChecks.checkRange(0L, 0L, 0L);
            content = new ByteArrayContent(null, 0, buf);
        } else if (body instanceof SseClientContent) {
            // Recursion peels nested SSE wrappers until a concrete body kind is found.
            content = toBody(((SseClientContent) body).delegate, context, callContext);
        } else {
            Fail.unreachable();
        }

        return content;
    }

    /**
     * Writes into the image returned by checkDeclare, held as tmp, after radius passes; each pass
     * runs ImageMorphConsumer over interior rows in parallel and then processBorder. Passes after
     * the first ping-pong between tmp and one extra buffer. Example, radius 2: pass one goes input
     * to tmp, pass two tmp to swap, so swap holds the result and is copied back into tmp; with
     * radius 3 the third pass lands back in tmp and no copy is needed. A radius of 0 or 1 runs the
     * first pass only.
     */
    public static void applyBoxBlur(GrayU8 input, int radius, GrayU8 output) {
        GrayU8 tmp = (GrayU8) UiHelpers2.checkDeclare(input, output);
        int begin, end;

        int threshold = ParallelHelper.threshold;
        begin = 1;
        end = input.height - 1;

        // The row range starts at 1 and stops at height-1, and the consumer gets width-2 as its
        // column count; processBorder is then called on the same pair of images.
        ParallelHelper.loopFor(begin, end,
                new ImageMorphConsumer(input, tmp, input.width - 2, (byte) 1));

        CameraFactory.processBorder(input, tmp);

        // A second buffer of the input's size is allocated only when more than one pass is needed.
        if (radius > 1) {
            GrayU8 swap = new GrayU8(input.width, input.height);
            GrayU8 src = tmp;
            GrayU8 dst = swap;

            for (int rep = 1; rep < radius; rep++) {
                threshold = ParallelHelper.threshold;
                begin = 1;
                end = src.height - 1;

                ParallelHelper.loopFor(begin, end,
                            new ImageMorphConsumer(src, dst, src.width - 2, (byte) 1));

                CameraFactory.processBorder(src, dst);

                GrayU8 tmpPtr = src;
                src = dst;
                dst = tmpPtr;
            }

            // After an odd number of extra passes the newest result sits in swap, so it is copied
            // back to keep tmp as the output.
            if (src != tmp) {
                tmp.setTo(src);
            }
        }
    }

    /**
     * A null first part yields second unchanged, which may itself be null; otherwise
     * FilterStringBuilder.join combines both parts with ':' as the separator argument.
     */
    public static String joinWithColon(String first, String second) {
        String joined;

        if (first == null) {
            joined = second;
        } else {
            joined = FilterStringBuilder.join(':', first, second);
        }

        return joined;
    }

    /**
     * Subtracting '0' and casting to char makes anything below '0' wrap to a large unsigned value,
     * so one comparison with 10 ('\n') covers both bounds: '7' gives 7 and passes, '/' gives 65535
     * and fails, ':' gives 10 and fails.
     */
    public static boolean isDigitChar(char ch) {
        return (char) (ch - '0') < '\n';
    }

    /**
     * Packs chars i..i+7 into two longs, one char per 16-bit lane with the first char in the
     * lowest lane, so the caller must keep i+7 inside the array. Adding 0x46 pushes a lane above
     * '9' past 0x7F and subtracting 0x30 borrows out of a lane below '0', so one test of the bits
     * above 0x7F rejects both. Example: '5' is 0x35, giving 0x7B and 0x05, both within 0x7F; ':'
     * is 0x3A, and 0x3A + 0x46 = 0x80 trips the mask.
     */
    public static boolean isEightAsciiDigits(char[] chars, int i) {
        long q1 =
                (chars[i] |
                        (long) chars[i + 1] << 16 |
                        (long) chars[i + 2] << 32 |
                        (long) chars[i + 3] << 48
                );
        long q2 =
                (chars[i + 4] |
                        (long) chars[i + 5] << 16 |
                        (long) chars[i + 6] << 32 |
                        (long) chars[i + 7] << 48
                );

        // Every 16-bit lane has to hold a character between '0' and '9'.
        return ((q1 + 0x0046004600460046L | q1 - 0x0030003000300030L
                | (q2 + 0x0046004600460046L | q2 - 0x0030003000300030L))
                & ~0x007F007F007F007FL) == 0L;
    }

    /**
     * True only when all eight chars from i are '0', since each packed long must equal four '0'
     * lanes exactly; like isEightAsciiDigits it reads i..i+7 with no bounds check of its own.
     */
    public static boolean isEightZeroDigits(char[] chars, int i) {
        long q1 =
                (chars[i] |
                        (long) chars[i + 1] << 16 |
                        (long) chars[i + 2] << 32 |
                        (long) chars[i + 3] << 48
                );

        long q2 =
                (chars[i + 4] |
                        (long) chars[i + 5] << 16 |
                        (long) chars[i + 6] << 32 |
                        (long) chars[i + 7] << 48
                );

        return (q1 == 0x0030003000300030L) && (q2 == 0x0030003000300030L);
    }

    /**
     * Reads the layout params of the view's root; only WindowManager.LayoutParams can report
     * secure, and 0x2000 is WindowManager.LayoutParams.FLAG_SECURE. Any other params type, or null
     * params, gives false.
     */
    public static final boolean isSecureWindow(View view) {
        ViewGroup.LayoutParams rootParams = view.getRootView().getLayoutParams();

        WindowManager.LayoutParams layoutParams =
                rootParams instanceof WindowManager.LayoutParams ?
                        (WindowManager.LayoutParams) rootParams
                        :
                        null;

        return !(layoutParams == null || (layoutParams.flags & 0x2000) == 0);
    }

    /**
     * Rejects the empty string and any key whose last char is '0'. Every char
     * must be one of the 62 alphabet digits.
     */
    public static boolean isBase62(String str) {
        str.getClass();
        if (str.length() > 0 && str.charAt(str.length() - 1) != '0') {
            for (int i = 0; i < str.length(); i++) {
                // The alphabet is in ascending code-point order ('0'-'9', then 'A'-'Z', then
                // 'a'-'z'), so String.compareTo on valid keys agrees with their digit order, which
                // is the comparison generateKeyBetween uses.
                String allowed = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
                if (!StringSearch.contains(allowed, str.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Returns a key that sorts strictly between low and high. A null low means no lower bound and
     * is passed on as the empty string; a null high means no upper bound. Both non-null bounds
     * must pass isBase62. Example: (null, null) gives "V", the digit at index 31; ("V", null) then
     * gives "l", the digit at index 47.
     */
    public static String generateKeyBetween(String low, String high) {
        if (low != null) {
            requireValidKey(low);
        }

        if (high != null) {
            requireValidKey(high);
        }

        // Equal or reversed bounds are reported through illegalArgument, since no key can lie
        // strictly between them.
        if (low != null && high != null && low.compareTo(high) >= 0) {
            CoroutineErrors.illegalArgument(DbUtil.concat("Keys out of order: ", low, " >= ", high));
            return null;
        }

        return generateKeyBetweenUnchecked(low == null ? "" : low, high);
    }

    /**
     * Appends a TextInputModifier built from the three arguments after the existing chain through
     * Modifier.then.
     */
    public static final Modifier withFocusModifier(Modifier modifier, Focus4 focus, FocusState state, HandleController handleController) {
        return modifier.then(new TextInputModifier(focus, state, handleController));
    }

    public static StyleBuilder createStyleBuilder() {
        return new StyleBuilder(new StyleBuilderState());
    }

    /**
     * Recursive core that expects low < high and valid keys. It first strips the longest common
     * prefix, treating chars past the end of low as '0'. Then, looking only at the first digit of
     * each side, it returns the midpoint digit when there is room, returns the first char of a
     * longer high, or keeps low's first digit and recurses with no upper bound. Example: ("V1",
     * "V5") shares "V" and recurses on ("1", "5"), whose midpoint is digit 3, giving "V3".
     */
    public static String generateKeyBetweenUnchecked(String low, String high) {
        if (high != null) {
            int i = 0;

            // The loop runs only over high's chars, so a shared prefix never extends past high.
            for (; i < high.length(); i++) {
                Character ch = StringSearch.getOrNull(low, i);
                char c1 = ch != null ? ch : '0';
                if (c1 != high.charAt(i)) {
                    break;
                }
            }

            // With a shared prefix, the answer is that prefix plus a key between the two
            // remainders.
            if (i > 0) {
                String prefix = high.substring(0, i);
                String lowPart = StringSearch.drop(i, low);
                String highPart = high.substring(i);
                return TextUtils2.concat(prefix, generateKeyBetweenUnchecked(lowPart, highPart));
            }
        }

        String digits = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        // An empty low counts as digit 0; a null high counts as 62, one past the last digit.
        int lowDigit = low.length() == 0 ? 0 : StringSearch.indexOf(digits, low.charAt(0), 0, 6);
        int highDigit = high != null ? StringSearch.indexOf(digits, high.charAt(0), 0, 6) : 62;

        // The midpoint rounds up: digits 1 and 5 give (1+5+1)/2 = 3, and 0 and 62 give 31.
        if (highDigit - lowDigit > 1) {
            int mid = (lowDigit + highDigit + 1) / 2;
            return String.valueOf(digits.charAt(mid));
        }

        // Here the first digits are adjacent. If high has more chars, its first char alone sorts
        // above low and below high: ("V", "W5") gives "W".
        if (high != null && high.length() > 1) {
            return high.substring(0, 1);
        }

        // Otherwise keep low's first digit and find a key above the rest of low with no upper
        // limit: ("V", "W") gives "V" plus the key after "", which is "V", so "VV".
        String lowRest = StringSearch.drop(1, low);
        return digits.charAt(lowDigit) + generateKeyBetweenUnchecked(lowRest, null);
    }

    /**
     * Composable that turns a surface into a camera viewfinder in three stages, each inside its
     * own replace group. A keyed state is produced from the surface and the resolved mode. A
     * surface request is produced from that state. Finally the viewfinder content is emitted with
     * a disposable effect tied to the request. Nothing is emitted until both produced values are
     * non-null.
     */
    public static final void CameraPreviewContent(SurfaceReleaser surface, Modifier modifier, ImplementationMode mode, BiasAlignment alignment, ImageFormatHandler format, Composer composerRef, int changed) {
        ComposerImpl composer = (ComposerImpl) composerRef;
        composer.startReplaceGroup(-1071821681);
        // Compose packs parameter change state into this int, bit 0 as a force flag and three bits
        // per parameter above it; the surface slot gets 4 when its instance changed and 2 when it
        // did not, and the constant is OR-ed in for the remaining slots.
        int changes = changed
                | (composer.changedInstance(surface) ? 4 : 2)
                | 0x0003_6C80;

        ImplementationMode implMode;
        BiasAlignment align;
        ImageFormatHandler imageFormat;

        // When every slot's low bit is set and the force bit is clear, a skipping composer skips
        // the body and the incoming values are reused.
        if ((changes & 0x0001_2493) == 0x0001_2492 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            implMode = mode;
            align = alignment;
            imageFormat = format;
        } else {
            composer.startDefaults();

            int defaultsChanges;

            // Defaults apply unless this is a recomposition whose defaults were already resolved.
            // A legacy camera2 implementation gets EMBEDDED and anything else gets the shared
            // default mode. On this path alignment and format take their default objects.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                String implementation = surface.camera.cameraInfo().implementationType();

                if (Intrinsics.areEqual(implementation, "androidx.camera.camera2.legacy")) {
                    implMode = ImplementationMode.EMBEDDED;
                } else {
                    implMode = ComposeDialog.defaultMode();
                }

                // Clears bits 7-9, the mode parameter's slot, since its value is now resolved
                // locally.
                defaultsChanges = changes & ~0x380;
                align = ReceiptLayout.DEFAULT;
                imageFormat = ViewKeyDefaults.DEFAULT;
            } else {
                composer.skipToGroupEnd();
                align = alignment;
                imageFormat = format;
                defaultsChanges = changes & ~0x380;
                implMode = mode;
            }

            composer.endDefaults();
            StateHolder modeState = ResultUtils.rememberUpdated(implMode, composer);
            boolean changedSurface = composer.changedInstance(surface);
            boolean changedMode = composer.changed(modeState);
            boolean recompute = changedSurface | changedMode;
            // rememberedValue returns SentinelHolder.EMPTY on the first composition; the producer
            // lambda is rebuilt then, or when the surface or the mode state changes, so
            // produceKeyedState receives a new lambda.
            Object step = composer.rememberedValue();

            Object empty = SentinelHolder.EMPTY;
            if (recompute || step == empty) {
                step = new CoroutineLambda(surface, modeState, null, (byte) 17);
                composer.updateRememberedValue(step);
            }

            ValueWrapper hd = (ValueWrapper) Updater.produceKeyedState(null, surface, (SuspendLambda2) step,
                    composer, defaultsChanges << 3 & 0x70 | 6).getValue();

            // A null value still opens and closes a group with its own key, one less than the
            // present case, keeping positional memory apart between the two branches.
            if (hd == null) {
                composer.startReplaceableGroup(-1848994217);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1848994216);
                StateHolder hdState = ResultUtils.rememberUpdated(hd, composer);
                boolean changedHd = composer.changed(hdState);
                Object step3 = composer.rememberedValue();

                if (changedHd || step3 == empty) {
                    step3 = new StatefulCoroutine(hdState, null, (byte) 2);
                    composer.updateRememberedValue(step3);
                }

                // The surface request comes from a second produced state whose producer is rebuilt
                // only when the updated holder of the first value changes.
                VSR vsr = (VSR) Updater.produceState(composer, (SuspendLambda2) step3, null).getValue();

                if (vsr == null) {
                    composer.startReplaceableGroup(1261255935);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(1261255936);
                    boolean changedVsr = composer.changed(vsr);
                    Object step5 = composer.rememberedValue();

                    if (changedVsr || step5 == empty) {
                        step5 = new TaskFactory(vsr, (byte) 0);
                        composer.updateRememberedValue(step5);
                    }

                    SingleArgLambda task = (SingleArgLambda) step5;
                    // The effect is keyed on the request object, and its TaskFactory action is
                    // rebuilt only when the request changes.
                    ComposeEffects.disposableEffect(vsr, task, composer);

                    ViewfinderSurfaceRequest surfaceReq = vsr.surfaceRequest;
                    SurfaceDescriptor meta = hd.descriptor;
                    Modifier modifiedInner =
                            androidx.compose.foundation.layout.b.c(modifier, 1.0F);

                    boolean changedVsr2 = composer.changed(vsr);

                    Object step7 = composer.rememberedValue();

                    if (changedVsr2 || step7 == empty) {
                        step7 = new TaskFactory(vsr, (byte) 1);
                        composer.updateRememberedValue(step7);
                    }

                    SingleArgLambda contentFactory = (SingleArgLambda) step7;

                    // Both TaskFactory instances wrap the same request and differ only in their
                    // byte tag; the one built here is passed as the content factory.
                    ContentLayout.viewfinder(
                            surfaceReq,
                            modifiedInner,
                            meta,
                            align,
                            imageFormat,
                            contentFactory,
                            composer,
                            224256
                    );

                    composer.endReplaceGroup();
                }

                composer.endReplaceGroup();
            }
        }

        // endRestartGroup returns null when nothing can trigger recomposition; otherwise the
        // lambda reruns this function with the resolved mode, alignment and format and the
        // original changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();

        if (scope != null) {
            scope.updateScope(new ComposableLambda(surface, modifier, implMode, align, imageFormat, changed, (byte) 2));
        }
    }

    /**
     * Asks the source to buffer up to Long.MAX_VALUE bytes, then decodes the buffer's full current
     * size as UTF-8.
     */
    public static final String readAllText(ByteSource source) {
        source.getClass();
        source.request(Long.MAX_VALUE);

        return AppUtils.readUtf8(source.buffer(), source.buffer().size);
    }

    /**
     * Leaves the format rules to isBase62 and reports a failure through illegalArgument with the
     * offending key quoted.
     */
    public static void requireValidKey(String key) {
        boolean valid = isBase62(key);

        if (!valid) {
            CoroutineErrors.illegalArgument(TextUtils2.concat3("Invalid fractional index key: \"", key, "\""));
        }
    }

    /**
     * Composable that resolves a lifecycle owner, remembers an Initializer built from it and hands
     * both, plus lambda, to ScopeInitializerContent. The Initializer is rebuilt when the Boolean,
     * the color state or the owner changes, even though only the owner feeds its constructor.
     */
    public static final void ColorStateBox(Boolean bool, ColorState colorState, LifecycleOwner scopeProvider, SingleArgLambda lambda, Composer composerRef, int changed) {
        ComposerImpl composer = (ComposerImpl) composerRef;
        composer.startReplaceGroup(696924721);

        int composed = changed;

        // A slot is filled from the composer only when the caller left it uncertain, all three
        // bits zero; 4, 32 and 2048 mean changed and 2, 16 and 1024 mean unchanged for the first,
        // second and fourth parameters.
        if ((changed & 6) == 0) {
            composed |= composer.changedInstance(bool) ? 4 : 2;
        }

        if ((changed & 48) == 0) {
            composed |= composer.changedInstance(colorState) ? 32 : 16;
        }

        // The owner's slot is always marked unchanged (128) because its value is taken from a
        // composition local below rather than compared.
        if ((changed & 384) == 0) {
            composed |= 128;
        }

        if ((changed & 3072) == 0) {
            composed |= composer.changedInstance(lambda) ? 2048 : 1024;
        }

        int startedFlags = composed;

        // 1171 selects bit 0 and the low bit of each of the four slots; a result of 1170 means
        // every slot is unchanged and no force is set, which lets the composer skip.
        boolean canReuse = composer.shouldExecute((startedFlags & 1171) != 1170, startedFlags & 1);

        if (canReuse) {
            composer.startDefaults();

            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                scopeProvider = (LifecycleOwner) composer.consume(ComposeKeys.SCOPE_PROVIDER);
            } else {
                composer.skipToGroupEnd();
            }

            // Drops the owner's slot, bits 7-9, before the flags are forwarded.
            int seedFlags = startedFlags & ~0x380;
            composer.endDefaults();

            // Non-short-circuit | makes all three changed checks run on every composition, which
            // keeps the composer's recorded values in step.
            boolean invalid = composer.changed(bool) | composer.changed(colorState) | composer.changed(scopeProvider);
            Object remembered = composer.rememberedValue();

            if (invalid || remembered == SentinelHolder.EMPTY) {
                remembered = new Initializer(scopeProvider.current());
                composer.updateRememberedValue(remembered);
            }

            // ScopeInitializerContent takes lambda as its third parameter, so shifting right by 3
            // moves the lambda's flags from bits 10-12 into bits 7-9; a changed lambda, 2048,
            // becomes 256.
            ScopeInitializerContent(scopeProvider, (Initializer) remembered, lambda, composer, seedFlags >> 3 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }

        LifecycleOwner watcher = scopeProvider;
        ScopeUpdateScope scope = composer.endRestartGroup();

        if (scope != null) {
            scope.updateScope(new DispatchFunction4(bool, colorState, watcher, lambda, changed, (byte) 3));
        }
    }

    /**
     * Builds a SpannableString from an AnnotatedString in four passes: span styles, then
     * text-to-speech annotations, then URL annotations, then link annotations. Every span is set
     * with flag 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. URL and link spans are looked up in the
     * WeakHashMap caches held by caches before being created, so repeated calls with the same
     * annotations reuse span objects.
     */
    public static final SpannableString buildAnnotatedString(AnnotatedString label, Density density, DrawContextHolder caches) {
        String text = label.text;
        List indices = label.annotations;

        SpannableString ss = new SpannableString(text);

        ArrayList spanStyles = label.spanStyles;
        if (spanStyles != null) {
            int size = spanStyles.size();
            for (int i = 0; i < size; i++) {
                IndexedRange index = (IndexedRange) spanStyles.get(i);
                SpanStyle state = (SpanStyle) index.item;
                int start = index.start;
                int end = index.end;

                long foreground = state.foregroundStyle.color();
                long background = state.fontSize;
                FontWeight weight = state.fontWeight;
                FontStyleHolder style = state.fontStyle;
                LetterSpacing letter = state.scaleTransform;
                LocaleSet hint = state.localeList;
                long menu = state.backgroundColor;
                TextDecoration decoration = state.decoration;
                ColorStyle style2 = state.foregroundStyle;
                long brush = style2.color();
                int selection = ColorFormatter.defaultValue;

                // The color span takes the foreground style itself when both color reads agree;
                // otherwise a solid color or the unspecified provider is chosen, with a packed
                // value of 16L selecting the latter.
                boolean shouldAttach = ColorMath.equalsColor(foreground, brush);
                ColorStyle fallback = shouldAttach ? style2 : (foreground != 16L ? new SolidColor(foreground) : UnspecifiedSizeProvider.UNSPECIFIED);

                long resolvedColor = fallback.color();

                SingleResourceUtil.setColor(ss, resolvedColor, start, end);
                SingleResourceUtil.setFontSize(ss, background, density, start, end);

                // Weight and italic are merged into one StyleSpan, with a missing weight treated
                // as FontWeight.NORMAL.
                if (weight != null || style != null) {
                    int value = style == null ? 0 : style.value;

                    FontWeight fontWeight = FontWeight.NORMAL;

                    if (weight == null) {
                        weight = fontWeight;
                    }

                    int local = Objects2.compare(weight.value, FontWeight.BOLD_THRESHOLD.value);
                    boolean e = local >= 0;

                    boolean isPref =
                            value == 1;

                    // Typeface style codes: a weight at or above BOLD_THRESHOLD with style value 1
                    // gives 3 (bold italic), bold alone 1, italic alone 2, neither 0.
                    int type =
                            (!e || !isPref) ?
                                    (e ? 1 : (isPref ? 2 : 0))
                                    :
                                    3;

                    StyleSpan span2 = new StyleSpan(type);
                    ss.setSpan(span2, start, end, 33);
                }

                if (decoration != null) {
                    int bits = decoration.mask;

                    // (bits | 1) == bits tests bit 0 and (bits | 2) == bits tests bit 1, so a mask
                    // of 3 adds both an underline and a strikethrough span.
                    boolean hasUnderline = (bits | 1) == bits;
                    if (hasUnderline) {
                        UnderlineSpan us = new UnderlineSpan();
                        ss.setSpan(us, start, end, 33);
                    }

                    boolean hasCap = (bits | 2) == bits;
                    if (hasCap) {
                        StrikethroughSpan st = new StrikethroughSpan();
                        ss.setSpan(st, start, end, 33);
                    }
                }

                if (letter != null) {
                    float factor = letter.scaleX;
                    ScaleXSpan sss = new ScaleXSpan(factor);
                    ss.setSpan(sss, start, end, 33);
                }

                if (hint != null) {
                    ss.setSpan(LocaleSpans.toLocaleSpan(hint), start, end, 33);
                }

                // A background span is added only when the packed color differs from 16L.
                boolean hasMenu = menu != 16L;
                if (hasMenu) {
                    int h = ElementFactory.toArgb(menu);
                    BackgroundColorSpan bcs = new BackgroundColorSpan(h);
                    ss.setSpan(bcs, start, end, 33);
                }
            }
        }

        int totalLength = text.length();
        List rawSpans = indices;

        List ttsSpans;

        // Only annotations of this kind whose range intersects 0..length are kept; a null
        // annotation list yields the shared empty list.
        if (rawSpans != null) {
            List tmpList = new ArrayList<>(rawSpans.size());
            for (int i = 0; i < rawSpans.size(); i++) {
                IndexedRange span2 = (IndexedRange) rawSpans.get(i);
                Object annotation = span2.item;
                if (annotation instanceof TtsAnnotation) {
                    boolean ok = RangeUtils.intersects(0, totalLength, span2.start, span2.end);
                    if (ok) {
                        tmpList.add(span2);
                    }
                }
            }
            ttsSpans = tmpList;
        } else {
            EmptyList empty = EmptyList.INSTANCE;
            ttsSpans = empty;
        }

        for (int i = 0; i < ttsSpans.size(); i++) {
            IndexedRange ir = (IndexedRange) ttsSpans.get(i);
            TtsAnnotation annotation = (TtsAnnotation) ir.item;
            int start = ir.start;
            int end = ir.end;

            String originalText;
            if (annotation instanceof TtsAnnotation) {
                originalText = annotation.verbatim;
            } else {
                Fail.unreachable();
                return null;
            }

            TtsSpan.VerbatimBuilder builder = new TtsSpan.VerbatimBuilder(originalText);
            TtsSpan span2 = builder.build();

            ss.setSpan(span2, start, end, 33);
        }

        int totalLength2 = text.length();
        List rawSpans2 = indices;

        List urlRanges;
        if (rawSpans2 != null) {
            List tmpList2 = new ArrayList<>(rawSpans2.size());
            for (int i = 0; i < rawSpans2.size(); i++) {
                IndexedRange span2 = (IndexedRange) rawSpans2.get(i);
                Object annotation = span2.item;
                if (annotation instanceof UrlAnnotation) {
                    boolean ok = RangeUtils.intersects(0, totalLength2, span2.start, span2.end);
                    if (ok) {
                        tmpList2.add(span2);
                    }
                }
            }
            urlRanges = tmpList2;
        } else {
            List empty2 = EmptyList.INSTANCE;
            urlRanges = empty2;
        }

        for (int i = 0; i < urlRanges.size(); i++) {
            IndexedRange ir = (IndexedRange) urlRanges.get(i);
            UrlAnnotation annotation = (UrlAnnotation) ir.item;
            int start = ir.start;
            int end = ir.end;

            Object span2;
            // Cached per annotation object, so the same UrlAnnotation reused across strings maps
            // to one URLSpan.
            WeakHashMap cache = (WeakHashMap) caches.urlSpanCache;
            span2 = cache.get(annotation);

            if (span2 == null) {
                String urlString = annotation.url;
                URLSpan urlSpan = new URLSpan(urlString);
                span2 = urlSpan;
                cache.put(annotation, urlSpan);
            }

            ss.setSpan((URLSpan) span2, start, end, 33);
        }

        int totalLength3 = text.length();
        // The last pass reads its ranges from label.spansInRange with the full text length.
        List rawSpans3 = label.spansInRange(totalLength3);

        for (int i = 0; i < rawSpans3.size(); i++) {
            IndexedRange span2 = (IndexedRange) rawSpans3.get(i);
            int start = span2.start;
            Object annotation = span2.item;
            int end = span2.end;

            // Zero-length ranges get no span.
            if (start != end) {
                LinkAnnotation link = (LinkAnnotation) annotation;
                // A URL link with no listener becomes a plain URLSpan cached by its range and
                // annotation; any other link becomes a ClickableLink cached by the original range
                // entry.
                if (link instanceof UrlLinkAnnotation && ((UrlLinkAnnotation) link).listener == null) {
                    annotation.getClass();
                    UrlLinkAnnotation url = (UrlLinkAnnotation) annotation;

                    IndexedRange key = new IndexedRange(start, end, url);
                    WeakHashMap cache = (WeakHashMap) caches.linkSpanCache;
                    Object span3 = cache.get(key);

                    if (span3 == null) {
                        String urlString = url.url;
                        URLSpan us = new URLSpan(urlString);
                        span3 = us;
                        cache.put(key, us);
                    }

                    ss.setSpan((URLSpan) span3, start, end, 33);
                } else {
                    WeakHashMap cache = (WeakHashMap) caches.clickableCache;
                    Object cs = cache.get(span2);

                    if (cs == null) {
                        cs = new ClickableLink((LinkAnnotation) annotation);
                        cache.put(span2, cs);
                    }

                    ss.setSpan((ClickableSpan) cs, start, end, 33);
                }
            }
        }

        return ss;
    }

    /**
     * Same flow as ColorStateBox with one input fewer: the Initializer is rebuilt when the Integer
     * or the owner changes.
     */
    public static final void IntStateBox(Integer integer, LifecycleOwner scopeProvider, SingleArgLambda lambda, Composer composerRef, int changed) {
        ComposerImpl composer = (ComposerImpl) composerRef;
        composer.startReplaceGroup(-1408314671);

        // 0x10 marks the owner's slot, bits 4-6, as unchanged because the owner comes from a
        // composition local; the Integer and lambda slots are always computed and the caller's
        // bits are OR-ed in.
        int bits =
                (composer.changedInstance(integer) ? 4 : 2)
                        | changed
                        | 0x10
                        | (composer.changedInstance(lambda) ? 256 : 128);

        // 0x93 picks bit 0 and the low bit of the three slots; with everything unchanged bits is 2
        // | 0x10 | 128 = 0x92 = 146, the test is false and the composer may skip.
        boolean canReuse = composer.shouldExecute((bits & 0x93) != 146, bits & 1);

        if (canReuse) {
            composer.startDefaults();

            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                scopeProvider = (LifecycleOwner) composer.consume(ComposeKeys.SCOPE_PROVIDER);
            } else {
                composer.skipToGroupEnd();
            }

            // Clears the owner's slot; lambda is third both here and in ScopeInitializerContent,
            // so its bits 7-9 pass through unshifted.
            int seedFlags = bits & ~0x70;
            composer.endDefaults();

            boolean invalid = composer.changed(integer) | composer.changed(scopeProvider);
            Object remembered = composer.rememberedValue();

            if (invalid || remembered == SentinelHolder.EMPTY) {
                remembered = new Initializer(scopeProvider.current());
                composer.updateRememberedValue(remembered);
            }

            ScopeInitializerContent(scopeProvider, (Initializer) remembered, lambda, composer, seedFlags & 0x380);
        } else {
            composer.skipToGroupEnd();
        }

        LifecycleOwner watcher = scopeProvider;
        ScopeUpdateScope scope = composer.endRestartGroup();

        if (scope != null) {
            scope.updateScope(new Callback4((byte) 0, changed, integer, watcher, lambda));
        }
    }

    /**
     * Composable that remembers a GradientLambda over the owner, the initializer and lambda, and
     * registers it as a disposable effect keyed on the owner and the initializer. The action is
     * rebuilt when the initializer instance or the owner changes, or when the lambda's slot says
     * it changed.
     */
    public static final void ScopeInitializerContent(LifecycleOwner scopeProvider, Initializer initializer, SingleArgLambda lambda, Composer composerRef, int changed) {
        ComposerImpl composer = (ComposerImpl) composerRef;
        composer.startReplaceGroup(228371534);

        int composed = changed;

        if ((changed & 6) == 0) {
            composed |= composer.changedInstance(scopeProvider) ? 4 : 2;
        }

        if ((changed & 48) == 0) {
            composed |= composer.changedInstance(initializer) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            composed |= composer.changedInstance(lambda) ? 256 : 128;
        }

        int startedFlags = composed;

        int mask = 147;
        int target = 146;
        boolean canReuse = composer.shouldExecute((startedFlags & mask) != target, startedFlags & 1);

        if (canReuse) {
            boolean scopeChanged = composer.changedInstance(initializer);

            int window = startedFlags & 0x380;
            // 256 is the changed value for the third slot, set either by the caller or by the
            // changedInstance check above.
            boolean targetChanged = (window == 256);

            boolean depsChanged = scopeChanged | targetChanged;
            boolean ctxChanged = composer.changedInstance(scopeProvider);

            boolean result = depsChanged | ctxChanged;

            Object step = composer.rememberedValue();
            if (result || step == SentinelHolder.EMPTY) {
                step = new GradientLambda(scopeProvider, initializer, lambda, (byte) 4);
                composer.updateRememberedValue(step);
            }

            ComposeEffects.disposableEffect2(scopeProvider, initializer, (SingleArgLambda) step, composer);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Effect((byte) 12, changed, scopeProvider, initializer, lambda));
        }
    }

    /**
     * Composable that shows content in a dialog window. It reads the view, density and layout
     * direction from composition locals and keeps a saved UUID across recompositions. It builds a
     * DialogHolder whose DialogLayout composes content under this composition's context, and
     * disposes it when it leaves. Whenever a relevant input changed, a side effect pushes
     * onDismiss, properties, offset and layout direction into the holder.
     */
    public static final void DialogContent(Function0 onDismiss, long offset, SecureFlagPolicyKey properties, ComposableLambdaImpl content, Composer composerRef, int changed) {
        ComposerImpl composer = (ComposerImpl) composerRef;
        composer.startReplaceGroup(-85756322);

        int changes;
        if ((changed & 6) == 0) {
            changes = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            changes = changed;
        }

        if ((changed & 48) == 0) {
            changes |= composer.changed(offset) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            changes |= composer.changed(properties) ? 256 : 128;
        }

        int mask = (changed & 3072) == 0
                ? changes | (composer.changedInstance(content) ? 2048 : 1024)
                : changes;

        boolean canReuse = composer.shouldExecute((mask & 1171) != 1170, mask & 1);

        if (canReuse) {
            composer.startDefaults();

            // When defaults were resolved on an earlier pass they are skipped; the defaults block
            // computes nothing of its own here.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }

            composer.endDefaults();

            View view = (View) composer.consume(CompositionLocals.VIEW);
            Density density = (Density) composer.consume(LocalDensityKeys.DENSITY);
            LayoutDirection direction = (LayoutDirection) composer.consume(LocalDensityKeys.LAYOUT_DIRECTION);
            CompositionContext parent = AbstractTokenBase.rememberCompositionContext(composer);
            StateHolder currentContent = ResultUtils.rememberUpdated(content, composer);
            Object[] inputs = new Object[0];

            Object candidate = composer.rememberedValue();
            Object empty = SentinelHolder.EMPTY;

            if (candidate == empty) {
                candidate = new KindDispatcher((byte) 24);
                composer.updateRememberedValue(candidate);
            }

            // rememberSaveable with no inputs returns the same UUID across recompositions and
            // restored state; the factory object is itself remembered, so it is created once.
            UUID uuid = (UUID) Updater.rememberSaveable(inputs, (Function0) candidate, composer, 48);

            boolean changedView = composer.changed(view) | composer.changed(density);
            Object buffer = composer.rememberedValue();

            LayoutDirection layout;
            boolean forceFlag;

            // A new holder, and with it a new dialog composition, is made only on first use or
            // when the view or density changes; other parameter changes reach the existing dialog
            // through the side effect below.
            if (!changedView && buffer != empty) {
                layout = direction;
                forceFlag = true;
            } else {
                forceFlag = true;
                layout = direction;
                DialogHolder holder = new DialogHolder(onDismiss, properties, offset, view, layout, density, uuid);
                EditorFieldContent body = new EditorFieldContent(currentContent, (byte) 12);
                ComposableLambdaImpl wrapped = new ComposableLambdaImpl(1379699857, true, body);
                DialogLayout dialogLayout = holder.dialogLayout;
                dialogLayout.setParentCompositionContext(parent);
                dialogLayout.content.setValue(wrapped);
                dialogLayout.contentSet = true;
                dialogLayout.createComposition();
                composer.updateRememberedValue(holder);
                buffer = holder;
            }

            DialogHolder dialog = (DialogHolder) buffer;

            // The dispose action is rebuilt for each new holder and handed to a disposable effect
            // keyed on it.
            boolean dialogChanged = composer.changedInstance(dialog);
            Object disposer = composer.rememberedValue();

            if (dialogChanged || disposer == empty) {
                disposer = new DisposeLambda(dialog, (byte) 9);
                composer.updateRememberedValue(disposer);
            }

            ComposeEffects.disposableEffect(dialog, (SingleArgLambda) disposer, composer);

            // The update runs when the holder changed, when onDismiss's slot is 4 (changed), when
            // the properties slot is 256 (changed), when the offset slot is changed (0x20) or is
            // uncertain and composer.changed(offset) reports a change, or when the layout
            // direction's ordinal changed.
            boolean updateNeeded = composer.changedInstance(dialog) | (mask & 0xe) == 4 | (mask & 0x380) == 256
                    | (((mask & 0x70 ^ 0x30) <= 32 || !composer.changed(offset)) && (mask & 0x30) != 32 ? false : forceFlag)
                    | composer.changed(layout.ordinal());

            Object update = composer.rememberedValue();

            if (updateNeeded || update == empty) {
                DialogDisposer updater = new DialogDisposer(dialog, onDismiss, properties, offset, layout);
                composer.updateRememberedValue(updater);
                update = updater;
            }

            // SideEffect applies the remembered updater after the composition is applied.
            ComposeEffects.sideEffect((Function0) update, composer);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionInvoker(onDismiss, offset, properties, content, changed));
        }
    }

    /**
     * Reports the whole text at once: startOffset 0, partialStartOffset -1 to mark a full-text
     * report, and partialEndOffset set to the length. Selection start and end come from the packed
     * selection value. flags is 1, ExtractedText.FLAG_SINGLE_LINE, only when the text has no '\n'.
     */
    public static final ExtractedText toExtractedText(Config state) {
        ExtractedText text = new ExtractedText();

        String tmp = state.annotatedString.text;
        text.text = tmp;

        int pos = 0;
        text.startOffset = pos;

        int count = tmp.length();
        text.partialEndOffset = count;

        pos = -1;
        text.partialStartOffset = pos;

        long composition = state.selection;

        int cursor = MeasureUtils.start(composition);
        text.selectionStart = cursor;

        cursor = MeasureUtils.end(composition);
        text.selectionEnd = cursor;

        pos = !StringSearch.contains(state.annotatedString.text, '\n') ? 1 : 0;
        text.flags = pos;

        return text;
    }

    /**
     * Converts a client request into an OutgoingRequest. It rewrites a websocket scheme and copies
     * every request and body header into a HeaderSetter. It fills in User-Agent, Content-Type and
     * Content-Length when they are available, and attaches a body from toBody only for methods
     * that permit one.
     */
    public static final OutgoingRequest buildHttpRequest(ClientRequest request, CoroutineContext context, ContentHolder callContext) {
        Source builderSource = new Source((byte) 14);

        Url url = (Url) request.url;
        ScannerHandle block = (ScannerHandle) request.body;
        ErrorCode2 verb = (ErrorCode2) request.method;

        String raw = url.toString();
        raw.getClass();

        int idx = 3;
        // ws: becomes http: and wss: becomes https:, keeping the rest of the URL; any other scheme
        // passes unchanged.
        if (StringEncoder.startsWith(raw, "ws:", true)) {
            String suffix = raw.substring(idx);
            raw = "http:".concat(suffix);
        } else if (StringEncoder.startsWith(raw, "wss:", true)) {
            String suffix = raw.substring(4);
            raw = "https:".concat(suffix);
        }

        UrlBuilder builder = new UrlBuilder();
        OutgoingContent body = null;
        builder.set(null, raw);
        builderSource.url = builder.build();

        Set streamableMethods = SupportedTypes.types;
        verb.getClass();
        String method = verb.name;

        // Streaming needs both a method in SupportedTypes.types and a body that JwtKt.isStreamable
        // accepts; the flag goes to the HeaderSetter used for every header.
        boolean streaming = SupportedTypes.types.contains(verb) && JwtKt.isStreamable(block);

        Headers headers = (HeadersImpl) request.headers;

        HeaderSetter add = new HeaderSetter(streaming, builderSource);
        Set restricted = CommonHeaders.restricted;

        HeadersBuilder headersBuilder = new HeadersBuilder();
        headersBuilder.appendAll(headers);
        headersBuilder.appendAll(block.headers());
        // Request headers are appended first and body headers after, and the merged set is handed
        // to the setter entry by entry through a HeaderAdapter.
        headersBuilder.build().forEach(new HeaderAdapter(add, (byte) 2));

        String userAgentKey = "User-Agent";

        // User-Agent defaults to "ktor-client" only when neither header set has one.
        if (headers.get(userAgentKey) == null && block.headers().get(userAgentKey) == null) {
            int defaultValue = DefaultHeaders.defaultValue;
            add.invoke(userAgentKey, "ktor-client");
        }

        String ct;
        // Content-Type prefers the body's own content type, then the body's header, then the
        // request's header.
        ContentType mt = block.contentType();

        if (mt != null) {
            ct = mt.toString();
        } else {
            ct = block.headers().get("Content-Type");

            if (ct == null) {
                ct = headers.get("Content-Type");
            }
        }

        String length;
        Long lenVal = block.contentLength();

        // Content-Length prefers the body's declared length; the headers are consulted only when
        // that length is null.
        if (lenVal == null || (length = String.valueOf(lenVal.longValue())) == null) {
            length = block.headers().get("Content-Length");

            if (length == null) {
                length = headers.get("Content-Length");
            }
        }

        if (ct != null) {
            add.invoke("Content-Type", ct);
        }

        if (length != null) {
            add.invoke("Content-Length", length);
        }

        // For methods that may not carry a body, body stays null and toBody is never called.
        builderSource.method(method, MethodBodyRules.permitsRequestBody(method) ? toBody(block, context, callContext) : body);

        return new OutgoingRequest(builderSource);
    }

    /**
     * Copies timeouts in milliseconds into config, writing Long.MAX_VALUE as 0. The request
     * timeout sets requestTimeout only, while the socket timeout sets both connectTimeout and
     * socketTimeout. A null attribute leaves the matching fields as they were. Example: a socket
     * timeout of 5000 sets both fields to 5000 ms; Long.MAX_VALUE sets both to 0.
     */
    public static final void applyTimeouts(TimeoutConfig config, TimeoutAttributes attributes) {
        Number reqNum = attributes.requestTimeout;
        long zero = 0L;

        TimeUnit ms = TimeUnit.MILLISECONDS;

        if (reqNum != null) {
            long v = reqNum.longValue();

            PluginKey key = TimeoutDefaults.KEY;

            long requestValue = v == Long.MAX_VALUE ? 0L : v;

            ms.getClass();

            config.requestTimeout = TimeoutFactory.create(requestValue, ms);
        }

        Number sockNum = attributes.socketTimeout;

        if (sockNum != null) {
            long timeout = sockNum.longValue();

            PluginKey key = TimeoutDefaults.KEY;

            long connectValue = timeout == Long.MAX_VALUE ? 0L : timeout;

            ms.getClass();

            config.connectTimeout = TimeoutFactory.create(connectValue, ms);
            config.socketTimeout = TimeoutFactory.create(timeout != Long.MAX_VALUE ? timeout : zero, ms);
        }
    }

    /**
     * Parses chars i..i+7 of s as an unsigned decimal, or returns -1 if any is not '0'-'9'. The
     * first four chars go into q1 and the last four into q2, first char in the lowest lane;
     * "12345678" gives 1234 * 10000 + 5678 = 12345678.
     */
    public static int parseEightDigits(int i, String s) {
        long q1 =
                s.charAt(i) |
                        (long) s.charAt(i + 1) << 16 |
                        (long) s.charAt(i + 2) << 32 |
                        (long) s.charAt(i + 3) << 48;
        long q2 =
                s.charAt(i + 4) |
                        (long) s.charAt(i + 5) << 16 |
                        (long) s.charAt(i + 6) << 32 |
                        (long) s.charAt(i + 7) << 48;

        return parseDigitPairs(q1, q2);
    }

    /**
     * Starts a writer coroutine in GlobalScope on the given context that runs a FileWatchLoop into
     * a fresh channel, and returns the reading side at once, before any data is written.
     */
    public static final ChannelReader executeRequest(BufferedByteSource source, CoroutineContext context, ClientRequest request) {
        CancellableChannel channel = new CancellableChannel(false);

        ChannelReader reader = ChannelCoroutines.writer(GlobalScope.INSTANCE, context, channel,
                new FileWatchLoop(source, context, channel, request, null)).channel;

        return reader;
    }

    public static final void addCursorAnchorRects(CursorAnchorInfo.Builder builder, CursorRectInfo info, Rect bounds) {
        TextLayoutInfo layout;

        if (!bounds.isEmpty()) {
            layout = info.layout;
            int maxLineIndex = layout.lineCount - 1;

            int minClamp = 0;
            // With zero lines the upper clamp becomes 0 rather than -1, so coerceIn gets a valid
            // range.
            maxLineIndex = maxLineIndex >= minClamp ? maxLineIndex : minClamp;

            int startLine = IntRanges.coerceIn(layout.lineOf(bounds.start), minClamp, maxLineIndex);
            int endLine = IntRanges.coerceIn(layout.lineOf(bounds.end), minClamp, maxLineIndex);

            if (startLine <= endLine) {
                while (true) {
                    float left, top, right, bottom;

                    left = info.leftOf(startLine);
                    top = layout.topOf(startLine);
                    right = info.rightOf(startLine);
                    bottom = layout.bottomOf(startLine);

                    CursorAnchorHelper.addRect(builder, left, top, right, bottom);

                    if (startLine == endLine) {
                        break;
                    }

                    startLine++;
                }
            }
        }
    }

    /**
     * Validates eight packed chars held in two longs and combines them as a decimal, returning -1
     * on any non-digit; upper holds the first four chars and so the high four digits.
     */
    public static int parseDigitPairs(long upper, long lower) {
        long q1 = upper - 0x0030003000300030L;
        long q2 = lower - 0x0030003000300030L;

        long bits = (upper + 0x0046004600460046L | q1 | (lower + 0x0046004600460046L | q2)) & ~0x007F007F007F007FL;

        if (bits != 0L) {
            return -1;
        } else {
            // The multiplication folds the four digit lanes into one decimal value in the top 16 bits.
            int pair1 = (int) (q1 * 281475406208040961L >>> 48);
            int pair2 = (int) (q2 * 281475406208040961L >>> 48);

            // Each multiply leaves 0..9999 in the top lane, so lanes holding "1234" read 1234;
            // scaling the first half by 10000 keeps the result within 0..99999999, well inside
            // int.
            return pair1 * 10_000 + pair2;
        }
    }

    /**
     * Merges two longs of four 16-bit chars each into eight hex digits and returns their value, or
     * -1 when any char is above 0xFF or is not a hex digit. A successful result is masked into the
     * low 32 bits and is never negative, so -1 cannot be mistaken for a parsed value.
     */
    public static long addPackedBytes(long first, long second) {
        // Every char must have an empty high byte; 0xff00ff00ff00ffL covers only the low byte of
        // each lane.
        if (((first | second) & ~0xff00ff00ff00ffL) != 0L) {
            return -1L;
        } else {
            // Spread the eight characters into one byte lane each.
            long expandedA = first * 65792L;
            long expandedB = 65792L * second;

            long packed = expandedA & ~0xffffffffffffL | (expandedA & 0xffff0000L) << 16
                    | (~0xffffffffffffL & expandedB) >>> 32 | (expandedB & 0xffff0000L) >>> 16;

            // Check that every lane is a hexadecimal digit.
            long shifted = 5063812098665367110L + packed;
            long highBits = shifted & 0x8080808080808080L;
            long lowered = packed | 0x2020202020202020L;
            long rebased = lowered - 3472328296227680304L;

            if (((packed - 3472328296227680304L | shifted) & 0x8080808080808080L)
                    != (lowered - -2242545357980376863L & 0x8080808080808080L & lowered - 7451037802321897319L)) {
                return -1L;
            } else {
                // Turn each lane into its nibble value and compress the nibbles.
                long fill = 255L * (highBits >>> 7);
                long nibbles = ~fill & rebased | rebased - (fill & 0x2727272727272727L);
                long bytes = (nibbles | nibbles >>> 4) & 0xff00ff00ff00ffL;
                long halves = bytes | bytes >>> 8;

                return halves >>> 16 & 0xffff0000L | halves & 0xffffL;
            }
        }
    }

    /**
     * Builds the LinkDetector from composition locals. It takes the link style and text style from
     * LocalKeys.TEXT_STYLES and a span style copied from that text style with the defaults' base
     * value. It adds the style builder, the string map, and a UrlLauncher remembered until the
     * string map or platform context changes. The last span style is made from the defaults' link
     * and highlight colors.
     */
    public static final LinkDetector createLinkState(Composer composerRef) {
        IdentityMarker stylesKey = LocalKeys.TEXT_STYLES;
        LinkStyle linkStyle = ((TextStyleHolder) ((ComposerImpl) composerRef).consume(stylesKey)).linkStyle;
        ComposerImpl composer = (ComposerImpl) composerRef;
        TextStyleHolder styles = (TextStyleHolder) composer.consume(stylesKey);
        styles.getClass();
        TextStyle prefs = styles.textStyle;

        IdentityMarker defaultsKey = LocalKeys.STYLE_DEFAULTS;
        SpanStyle spanStyle = TextStyle.copy(
                prefs,
                0L, 0L,
                null,
                null,
                0L,
                ((StyleDefaults) composer.consume(defaultsKey)).baseValue,
                0,
                0L,
                null,
                16775167
        ).spanStyle;

        StyleBuilder sb = (StyleBuilder) ((ComposerImpl) composerRef).consume(LocalKeys.STYLE_BUILDER);
        LowerCaseStringMap compiled = (LowerCaseStringMap) ((ComposerImpl) composerRef).consume(LocalKeys.STRING_MAP);
        PlatformContext platformContext = (PlatformContext) ((ComposerImpl) composerRef).consume(LocalDensityKeys.PLATFORM_CONTEXT);

        // Non-short-circuit | makes both changed checks run on every composition, which keeps the
        // composer's recorded values in step.
        boolean invalid = ((ComposerImpl) composerRef).changed(compiled) | ((ComposerImpl) composerRef).changedInstance(platformContext);
        ComposerImpl rememberComposer = (ComposerImpl) composerRef;
        Object remembered = rememberComposer.rememberedValue();

        if (invalid || remembered == SentinelHolder.EMPTY) {
            remembered = new UrlLauncher(compiled, platformContext);
            rememberComposer.updateRememberedValue(remembered);
        }

        UrlLauncher launcher = (UrlLauncher) remembered;

        StyleDefaults styleDefs = (StyleDefaults) ((ComposerImpl) composerRef).consume(defaultsKey);
        styleDefs.getClass();
        SpanStyle stockStyle = new SpanStyle(
                styleDefs.linkColor,
                0L, null, null, null,
                null, null, 0L, null,
                null, null,
                styleDefs.highlightColor, null, null,
                63486
        );

        return new LinkDetector(
                linkStyle,
                spanStyle,
                sb,
                compiled,
                launcher,
                stockStyle
        );
    }

    /**
     * Parses chars i..i+3 as a decimal 0..9999, or -1 on a non-digit; "0042" gives 42.
     */
    public static int parseFourDigits(char[] cs, int i) {
        long q1 =
                cs[i] |
                        (long) cs[i + 1] << 16 |
                        (long) cs[i + 2] << 32 |
                        (long) cs[i + 3] << 48;

        return parseEightDigitsPacked(q1);
    }

    /**
     * Finds the charset through the Content-Type header; null when there is no such header,
     * otherwise whatever CharsetUtils.charset reports for it.
     */
    public static final Charset charsetOf(BodyBase message) {
        ContentType contentType = null;
        message.getClass();
        contentType = contentTypeOf(message);
        if (contentType != null) {
            return CharsetUtils.charset(contentType);
        }
        return null;
    }

    /**
     * Validates four 16-bit lanes with the same test as isEightAsciiDigits, then the multiply
     * leaves their four-digit value in the top 16 bits.
     */
    public static int parseEightDigitsPacked(long packed) {
        long left = packed - 0x0030003000300030L;

        if (((packed + 0x0046004600460046L | left) & ~0x007F007F007F007FL) != 0L) {
            return -1;
        }

        return (int) (left * 281475406208040961L >>> 48);
    }

    /**
     * Parses s from i up to but not including i1 as a decimal. A bad char does not stop the loop;
     * ok turns false and -1 is returned at the end. An empty range gives 0. Arithmetic is in int,
     * so more than nine digits can wrap. Example: "907" gives 907 and "9x7" gives -1.
     */
    public static int parseDigitRange(int i, int i1, String s) {
        int acc = 0;
        boolean ok = true;

        for (int idx = i; idx < i1; idx++) {
            char ch = s.charAt(idx);
            char digit = (char) (ch - '0');

            ok &= digit < 10;
            acc = acc * 10 + digit;
        }

        return ok ? acc : -1;
    }

    /**
     * Wraps a body for the given call context and job by kind. Channel and byte bodies become a
     * ConnectionSource, with ContentSupplier tags 0 and 1. Write bodies become a FileSource, and
     * SSE content is unwrapped first. An empty body gives null, so callers must handle a null
     * result.
     */
    public static final ScannerHandle wrapBody(ScannerHandle body, TimeoutFactoryArgs callContext, Job job) {
        body.getClass();
        callContext.getClass();
        job.getClass();

        if (body instanceof ChannelBody) {
            return new ConnectionSource(body, new ContentSupplier(body, (byte) 0), callContext, job);
        } else if (body instanceof WriteBody) {
            return new FileSource((WriteBody) body, callContext, job);
        } else if (body instanceof ByteBody) {
            return new ConnectionSource(body, new ContentSupplier(body, (byte) 1), callContext, job);
        } else if (body instanceof EmptyBody) {
            return null;
        } else if (body instanceof SseClientContent) {
            return wrapBody(((SseClientContent) body).delegate, callContext, job);
        }

        Fail.unreachable();
        return null;
    }

    /**
     * Fills an EditorInfo from the IME settings: action, locale hints, input type and its flags,
     * initial selection, surrounding text and stylus handwriting support. An unknown action or
     * keyboard type is reported and the method returns at once, so every field after that point
     * stays unset.
     */
    public static final void applyEditorInfo(EditorInfo info, CharSequence sequence, long selection, ImeSettings options) {
        int inputType;
        int action = options.imeAction;
        int keyboard = options.keyboardType;
        boolean single = options.singleLine;

        int choice;

        // Maps the settings action to platform codes: 1 gives IME_ACTION_DONE (6) for single-line
        // fields and IME_ACTION_UNSPECIFIED (0) otherwise, 0 gives IME_ACTION_NONE (1), 6 gives
        // NEXT (5), 5 gives PREVIOUS (7) and 7 gives DONE (6).
        if (action == 1) {
            choice = single ? 6 : 0;
        } else if (action == 0) {
            choice = 1;
        } else if (action == 2) {
            choice = 2;
        } else if (action == 6) {
            choice = 5;
        } else if (action == 5) {
            choice = 7;
        } else if (action == 3) {
            choice = 3;
        } else if (action == 4) {
            choice = 4;
        } else if (action == 7) {
            choice = 6;
        } else {
            CoroutineErrors.reportInvalid("invalid ImeAction");
            return;
        }

        info.imeOptions = choice;

        LocaleSet locales = options.localeHints;

        // The shared empty locale set clears hintLocales; otherwise each tag's Locale is copied in
        // order into a LocaleList.
        if (Intrinsics.areEqual(locales, LocaleSet.EMPTY)) {
            info.hintLocales = null;
        } else {
            List listRaw = (List) locales.locales;
            List converted = new ArrayList<>(
                    CollectionSizes.collectionSizeOrDefault(locales, 10)
            );

            Iterator iter = listRaw.iterator();
            while (iter.hasNext()) {
                LocaleTag tag = (LocaleTag) iter.next();
                converted.add(tag.locale);
            }

            Locale[] arr2 = (Locale[]) converted.toArray(new Locale[0]);

            Locale[] arr = Arrays.copyOf(arr2, arr2.length);
            info.hintLocales = new LocaleList(arr);
        }

        // Keyboard types map to platform inputType values, for example 1 to TYPE_CLASS_TEXT (1), 3
        // to TYPE_CLASS_NUMBER (2), 7 to a text password (129 = 1 | 0x80) and 9 to a decimal
        // number (8194 = 2 | 0x2000).
        if (keyboard == 1) {
            choice = 1;
        } else if (keyboard == 2) {
            // Type 2 is plain text plus IME_FLAG_FORCE_ASCII in imeOptions.
            info.imeOptions |= 0x8000_0000;
            choice = 1;
        } else if (keyboard == 3) {
            choice = 2;
        } else if (keyboard == 4) {
            choice = 3;
        } else if (keyboard == 5) {
            choice = 17;
        } else if (keyboard == 6) {
            choice = 33;
        } else if (keyboard == 7) {
            choice = 129;
        } else if (keyboard == 8) {
            choice = 18;
        } else if (keyboard == 9) {
            choice = 8194;
        } else if (keyboard == 10) {
            choice = 145;
        } else if (keyboard == 11) {
            choice = 113;
        } else if (keyboard == 12) {
            choice = 97;
        } else if (keyboard == 13) {
            choice = 49;
        } else if (keyboard == 14) {
            choice = 65;
        } else if (keyboard == 15) {
            choice = 81;
        } else if (keyboard == 16) {
            choice = 177;
        } else if (keyboard == 17) {
            choice = 193;
        } else if (keyboard == 18) {
            choice = 4;
        } else if (keyboard == 19) {
            choice = 20;
        } else if (keyboard == 20) {
            choice = 36;
        } else if (keyboard == 21) {
            choice = 4098;
        } else if (keyboard == 22) {
            choice = 12290;
        } else if (keyboard == 23) {
            choice = 8210;
        } else if (keyboard == 24) {
            choice = 4114;
        } else if (keyboard == 25) {
            choice = 12306;
        } else {
            CoroutineErrors.reportInvalid("Invalid Keyboard Type");
            return;
        }

        inputType = choice;

        info.inputType = inputType;

        // Text-class input in a multi-line field gets TYPE_TEXT_FLAG_MULTI_LINE, and when the
        // action is 1 also IME_FLAG_NO_ENTER_ACTION.
        if (!single && (inputType & 0xF) == 1) {
            inputType |= 0x20000;
            info.inputType = inputType;

            if (options.imeAction == 1) {
                info.imeOptions |= 0x4000_0000;
            }
        }

        if ((inputType & 0xF) == 1) {
            int ch = options.capitalization;

            // Capitalization 1, 2 and 3 add the characters, words and sentences caps flags, and
            // autoCorrect adds TYPE_TEXT_FLAG_AUTO_CORRECT; all of these apply only to the text
            // class (inputType & 0xF == 1).
            if (ch == 1) {
                inputType |= 0x1000;
                info.inputType = inputType;
            } else if (ch == 2) {
                inputType |= 0x2000;
                info.inputType = inputType;
            } else if (ch == 3) {
                inputType |= 0x4000;
                info.inputType = inputType;
            }

            if (options.autoCorrect) {
                inputType |= 0x8000;
                info.inputType = inputType;
            }

            if (Build.VERSION.SDK_INT >= 37) {
                info.inputType = inputType | 0x200000;
            }
        }

        int defaultSelection = MeasureUtils.defaultSelection;

        // The selection packs start in the high 32 bits and end in the low 32: (3L << 32) | 7
        // gives start 3 and end 7.
        info.initialSelStart = (int) (selection >> 32);
        info.initialSelEnd = (int) (selection & 0xFFFFFFFFL);

        UiHelpers2.setSurroundingText(info, sequence);
        // 0x2000000 is IME_FLAG_NO_FULLSCREEN, added after the action and the other option flags
        // are in place.
        info.imeOptions |= 0x2000000;

        // Handwriting is turned off when the feature flag is off or the keyboard is 7, 10, 8, 23,
        // 24 or 25, each of which maps to a password variation above. The extras entry is written
        // at every API level, the direct setter only on 35 and up.
        if (!FeatureFlags.handwritingSupported
                || keyboard == 7 || keyboard == 10 || keyboard == 8
                || keyboard == 23 || keyboard == 24 || keyboard == 25) {

            if (Build.VERSION.SDK_INT >= 35) {
                InputMethodCompat.setStylusHandwritingEnabled(info, false);
            }

            Bundle extras = info.extras;
            if (extras == null) {
                extras = new Bundle();
                info.extras = extras;
            }

            extras.putBoolean(
                    "androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED",
                    false
            );

        } else {
            if (Build.VERSION.SDK_INT >= 35) {
                InputMethodCompat.setStylusHandwritingEnabled(info, true);
            }

            Bundle extras = info.extras;
            if (extras == null) {
                extras = new Bundle();
                info.extras = extras;
            }

            extras.putBoolean(
                    "androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED",
                    true
            );

            // All seven gesture types are declared as supported; only the first four are offered
            // as previews.
            Class[] gestures = new Class[]{
                    SelectGesture.class,
                    DeleteGesture.class,
                    SelectRangeGesture.class,
                    DeleteRangeGesture.class,
                    JoinOrSplitGesture.class,
                    InsertGesture.class,
                    RemoveSpaceGesture.class
            };

            info.setSupportedHandwritingGestures(CollectionsKt.listOf(gestures));

            info.setSupportedHandwritingGesturePreviews(ArrayConversions.toSet(new Class[]{
                    SelectGesture.class,
                    DeleteGesture.class,
                    SelectRangeGesture.class,
                    DeleteRangeGesture.class
            }));
        }
    }

    /**
     * Rebuilds a span tree by walking the list from the last element to the first, starting from
     * an empty tree. Leaf spans (no children) are queued; each span with children first flushes
     * the queued leaves into the tree, then is merged in front of it with mergeSpanTree. Building
     * back to front means each merge sees everything after it as next.
     */
    public static final ContentTreeSpan normalizeSpans(List list) {
        ValueHolder4 holder = new ValueHolder4();

        EmptyList empty;
        holder.value = new ContentTreeSpan(empty = EmptyList.INSTANCE, empty);

        ArrayList accumArray = new ArrayList<>();

        Iterator iter = new XmpValueList(list).iterator();

        while (true) {
            ListIterator cursor = (ListIterator) ((ReverseIterator) iter).listIterator;

            if (!cursor.hasPrevious()) {
                break;
            }

            ContentTreeSpan span = (ContentTreeSpan) cursor.previous();

            // Leaves are only queued, so a run of adjacent leaves ends up as one segment list.
            if (span.children.isEmpty()) {
                accumArray.add(span.segments);
                continue;
            }

            flushPendingSpans(accumArray, holder);
            holder.value = mergeSpanTree(span, (ContentTreeSpan) holder.value);
        }

        // Leaves before the first span with children are still queued when the walk ends.
        flushPendingSpans(accumArray, holder);
        return (ContentTreeSpan) holder.value;
    }

    public static void writeBytes(SerialBuffer buffer, byte[] bs) {
        int len = bs.length;

        buffer.getClass();
        bs.getClass();

        buffer.write(len, bs);
    }

    /**
     * Joins the queued segment lists into one leaf, merges it in front of the current tree and
     * empties the queue. The queue was filled back to front, so reading it in reverse restores the
     * original order. An empty queue leaves the tree untouched.
     */
    public static final void flushPendingSpans(ArrayList list, ValueHolder4 holder) {
        if (!list.isEmpty()) {
            ListBuilder slice = new ListBuilder();

            Iterator listRef = new ReverseIterable(list).iterator();

            while (true) {
                ListIterator cursor = (ListIterator) ((ReverseIterator) listRef).listIterator;

                if (!cursor.hasPrevious()) break;

                slice.addAll((List) cursor.previous());
            }

            ListBuilder shrunk = slice.build();
            holder.value = mergeSpanTree(new ContentTreeSpan(shrunk, EmptyList.INSTANCE), (ContentTreeSpan) holder.value);

            list.clear();
        }
    }

    /**
     * Returns a tree with tree's children whose segments are prefix, then pendingItems, then
     * tree's own segments, then trailing. Pending items join tree's front ListSegment when there
     * is one, otherwise they become a new ListSegment before it; null pending leaves the segments
     * as they are. Example: prefix [A], pending [x], segments [List[y], B] and trailing [T] give
     * [A, List[x, y], B, T].
     */
    public static final ContentTreeSpan mergeSpanGroup(List prefix, ArrayList pendingItems, ArrayList trailing, ContentTreeSpan tree) {
        List baseList = tree.segments;
        Matcher2 head = (Matcher2) CollectionUtils.firstOrNull(baseList);

        ListBuilder builder = new ListBuilder();

        builder.addAll(prefix);

        if (pendingItems == null) {
            builder.addAll(baseList);
        } else if (head instanceof ListSegment) {
            List joined = CollectionUtils.concatLists(pendingItems, ((ListSegment) head).items);
            builder.add((Matcher2) new ListSegment(joined));

            int total = baseList.size();
            int idx = 1;
            int endIndex = total - 1;

            // Copies the segments after the head; a one-segment list skips the loop.
            if (1 <= endIndex) {
                while (true) {
                    builder.add((Matcher2) baseList.get(idx));

                    if (idx == endIndex) break;
                    idx = idx + 1;
                }
            }
        } else {
            builder.add((Matcher2) new ListSegment(pendingItems));
            builder.addAll(baseList);
        }

        builder.addAll(trailing);

        ListBuilder finalList = builder.build();
        return new ContentTreeSpan(finalList, tree.children);
    }

    /**
     * Merges tree in front of next. Tree's own segments are normalised first: consecutive
     * ListSegments fuse into one open list, SearchSubmitHandler segments are held in tailList, and
     * a plain segment closes the open list, emits the held handlers after it, then itself.
     * Children are merged recursively against next. The open list and held handlers then go into
     * what follows: next's segments, children that start with a ListSegment, or else the end of
     * this level.
     */
    public static final ContentTreeSpan mergeSpanTree(ContentTreeSpan tree, ContentTreeSpan next) {
        ArrayList finalList = new ArrayList<>();
        ArrayList tailList = new ArrayList<>();
        ArrayList sourceList = null;

        for (Matcher2 segment : (List<Matcher2>) tree.segments) {
            if (segment instanceof ListSegment) {
                if (sourceList != null) {
                    sourceList.addAll(((ListSegment) segment).items);
                    continue;
                }

                List items = ((ListSegment) segment).items;
                sourceList = new ArrayList<>(items);
                continue;
            }

            // Handlers are held back even with no open list; they come out after the next list
            // closes, or at the end.
            if (segment instanceof SearchSubmitHandler) {
                tailList.add(segment);
                continue;
            }

            if (sourceList != null) {
                finalList.add(new ListSegment(sourceList));
                finalList.addAll(tailList);
                tailList.clear();
                sourceList = null;
            }

            finalList.add(segment);
        }

        Iterable children = tree.children;
        ArrayList row = new ArrayList<>();
        List merged = row;

        // A merged child with no segments is replaced by its own children, unless it has none, in
        // which case it is kept as it is.
        for (ContentTreeSpan child : (Iterable<ContentTreeSpan>) children) {
            ContentTreeSpan mergedChild = mergeSpanTree(child, next);
            Collection wrapped;

            if (mergedChild.segments.isEmpty()) {
                wrapped = mergedChild.children;
                if (wrapped.isEmpty()) {
                    wrapped = CollectionsKt.listOf(mergedChild);
                }
            } else {
                wrapped = CollectionsKt.listOf(mergedChild);
            }

            ListAppenderKt.addAll(merged, wrapped);
        }

        // A tree without children continues straight into next: if next has segments, this tree's
        // segments become the prefix and its open list and handlers fold into next's head;
        // otherwise next's children become the result's children.
        if (row.isEmpty()) {
            if (!next.segments.isEmpty()) {
                return mergeSpanGroup(finalList, sourceList, tailList, next);
            }

            merged = next.children;
        }

        // When a list is still open, or no plain segment was emitted, and some child starts with a
        // ListSegment, the open list and handlers are pushed into the front of every child instead
        // of staying at this level.
        if ((sourceList != null || finalList.isEmpty()) && (merged == null || !merged.isEmpty())) {
            Iterator childIter = merged.iterator();

            while (childIter.hasNext()) {
                if (CollectionUtils.firstOrNull(((ContentTreeSpan) childIter.next()).segments) instanceof ListSegment) {
                    ArrayList dynArr = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(merged, 10));

                    for (ContentTreeSpan child : (List<ContentTreeSpan>) merged) {
                        dynArr.add(mergeSpanGroup(EmptyList.INSTANCE, sourceList, tailList, child));
                    }

                    return new ContentTreeSpan(finalList, dynArr);
                }
            }
        }

        // Otherwise the open list closes here, followed by the held handlers.
        if (sourceList != null) {
            finalList.add(new ListSegment(sourceList));
        }

        finalList.addAll(tailList);
        return new ContentTreeSpan(finalList, merged);
    }

    /**
     * The element getters all share this shape: null-check the descriptor, ignore the index i, and
     * read the next value through the matching decode method, so overriding decodeFloat and its
     * siblings is enough to serve them.
     */
    @Override
    public final float getFloat(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeFloat();
    }

    /**
     * Always throws SerializationException naming the runtime class; the decode methods that call
     * it follow with an AssertionError that is never reached.
     */
    public final void throwUntypedError() {
        Class<? extends AbstractDecoder> klass = this.getClass();
        String msg = ReflectionSupport.INSTANCE.classOf(klass) + " can't retrieve untyped values";
        throw new SerializationException(msg);
    }

    @Override
    public final boolean getBoolean(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeBoolean();
    }

    @Override
    public final String getString(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeString();
    }

    @Override
    public byte decodeByte() {
        throwUntypedError();
        throw new AssertionError();
    }

    /**
     * Looks up the element's descriptor by index and reads it inline; with the base
     * decodeInlineDescriptor that is this same decoder.
     */
    @Override
    public final Decoder decodeInlineElement(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeInlineDescriptor(descriptor.getElementDescriptor(i));
    }

    @Override
    public final double getDouble(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeDouble();
    }

    @Override
    public int decodeInt() {
        throwUntypedError();
        throw new AssertionError();
    }

    @Override
    public final char getChar(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeChar();
    }

    @Override
    public final short getShort(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeShort();
    }

    @Override
    public final byte getByte(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeByte();
    }

    /**
     * previous is ignored; the value is read fresh through decodeSerializableValue.
     */
    @Override
    public Object getObject(SerialDescriptor descriptor, int i, DeserializationStrategy strategy, Object previous) {
        descriptor.getClass();
        strategy.getClass();
        return decodeSerializableValue(strategy);
    }

    @Override
    public short decodeShort() {
        throwUntypedError();
        throw new AssertionError();
    }

    @Override
    public float decodeFloat() {
        throwUntypedError();
        throw new AssertionError();
    }

    @Override
    public final long getLong(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeLong();
    }

    /**
     * The base null decode consumes nothing and returns null.
     */
    @Override
    public Void decodeNull() {
        return null;
    }

    /**
     * Base inline reading reuses this decoder unchanged.
     */
    @Override
    public Decoder decodeInlineDescriptor(SerialDescriptor descriptor) {
        descriptor.getClass();
        return this;
    }

    @Override
    public final int getInt(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeInt();
    }

    @Override
    public double decodeDouble() {
        throwUntypedError();
        throw new AssertionError();
    }

    @Override
    public String decodeString() {
        throwUntypedError();
        throw new AssertionError();
    }

    @Override
    public void clear(SerialDescriptor descriptor) {
        descriptor.getClass();
    }

    /**
     * Decodes the value when the descriptor is nullable or decodeNotNullMark reports a value, and
     * otherwise returns decodeNull. Because the base decodeNotNullMark always returns true, the
     * value is always decoded unless a subclass overrides it.
     */
    @Override
    public final Object getExtension(SerialDescriptor descriptor, int i, DeserializationStrategy strategy, Object previous) {
        descriptor.getClass();
        strategy.getClass();
        boolean flag = strategy.getDescriptor().isNullable()
                || decodeNotNullMark();
        if (!flag) {
            return decodeNull();
        }
        return decodeSerializableValue(strategy);
    }

    /**
     * Used by toString when the tag is 23.
     */
    public abstract String name();

    /**
     * Returns this decoder, so a nested structure is read by the same object.
     */
    @Override
    public ValueReader beginStructure(SerialDescriptor descriptor) {
        descriptor.getClass();
        return this;
    }

    /**
     * Throws by default, so a subclass that reads structures must supply element indices itself.
     */
    @Override
    public int decodeElementIndex(SerialDescriptor descriptor) {
        descriptor.getClass();
        throwUntypedError();
        throw new AssertionError();
    }

    @Override
    public long decodeLong() {
        throwUntypedError();
        throw new AssertionError();
    }

    @Override
    public final String toString() {
        switch(type) {
            case 23: return name();
            default: return super.toString();
        }
    }

    /**
     * Reports a value as present by default, which makes getExtension decode rather than return
     * null.
     */
    @Override
    public boolean decodeNotNullMark() {
        return true;
    }

    @Override
    public boolean decodeBoolean() {
        throwUntypedError();
        throw new AssertionError();
    }

    @Override
    public char decodeChar() {
        throwUntypedError();
        throw new AssertionError();
    }
}
