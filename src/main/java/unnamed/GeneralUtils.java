/*
 * Collects unrelated static helpers that the rest of the program calls directly. They cover
 * Compose composables for ticket prices, date ranges, location editing, expandable sections,
 * price-list picking and lifecycle-bound callbacks; separable image convolution over GrayF32,
 * GrayF64 and GrayU16 images; text-field helpers for selections and handwriting gestures; XMP
 * extraction with depth-limited XML copying; and small math, formatting and aggregation routines.
 * Each composable follows the Compose restart-group protocol: it opens a group, builds a dirty
 * bitmask from the changed flags, emits content or skips, then registers a recomposer lambda that
 * holds the same arguments. Each convolution routine uses a direct clamped loop when the image is
 * no larger than the kernel, and otherwise dispatches work through ConvolveExecutor. The static
 * fields are created once at class load and shared by every caller.
 */
package unnamed;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.HandwritingGesture;

import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior;
import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.ui.node.LayoutNode;

import boofcv.struct.image.GrayF32;
import boofcv.struct.image.GrayF64;
import boofcv.struct.image.GrayU16;

import coil3.compose.ImagePainter;

import com.google.accompanist.drawablepainter.DrawablePainter;
import com.sydelio.core.common.value.Money;
import com.sydelio.core.common.value.Weight;
import com.sydelio.core.model.CommodityId;
import com.sydelio.core.model.ItemType;
import com.sydelio.core.model.LocationId;
import com.sydelio.core.model.price.PriceListId;
import com.sydelio.core.model.weight.PricingUnit;
import com.sydelio.core.model.weight.UnitOfMeasure;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.reflect.jvm.internal.impl.types.TypeUsage;

import kotlinx.datetime.LocalDate;

import nl.adaptivity.xmlutil.EventType;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;
import nl.adaptivity.xmlutil.XmlWriter;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.foundation.text.input.TextFieldState;

/**
 * Abstract and holding only static members, so callers use it as a namespace and never need an
 * instance of it.
 */
public abstract class GeneralUtils {
    /**
     * Each spec field pairs a fixed composition key with a lambda object selected by a byte tag,
     * with false passed as the tracking flag. They are built once when the class loads, and every
     * composition that reads them gets the same instances.
     */
    public static final ComposableLambdaImpl MF_TIMING_SPEC = new ComposableLambdaImpl(-239371923, false, new LayoutNodeSetter((byte) 17));
    public static final ComposableLambdaImpl ALPHA_SPEC = new ComposableLambdaImpl(1336743903, false, new ShortValueReader((byte) 9));
    public static final ComposableLambdaImpl SCALE_SPEC = new ComposableLambdaImpl(1209222189, false, new ShortValueReader((byte) 10));
    public static final ComposableLambdaImpl ROTATION_SPEC = new ComposableLambdaImpl(-1398759445, false, new ShortValueReader((byte) 11));
    public static final ComposableLambdaImpl OFFSET_SPEC = new ComposableLambdaImpl(2023344468, false, new ByteValueSpec((byte) 15));
    public static final ComposableLambdaImpl COLOR_SPEC = new ComposableLambdaImpl(-602285461, false, new ByteValueSpecB((byte) 16));
    public static final ComposableLambdaImpl SIZE_SPEC = new ComposableLambdaImpl(728906610, false, new ByteValueSpecC((byte) 23));
    public static final ComposableLambdaImpl BOUNDS_SPEC = new ComposableLambdaImpl(-658551986, false, new ByteValueSpecB((byte) 17));
    public static final ComposableLambdaImpl ELEVATION_SPEC = new ComposableLambdaImpl(641200809, false, new ByteValueSpecD((byte) 3));

    /**
     * A single shared holder of Boolean.FALSE, created once, so every reader sees the same
     * instance.
     */
    public static final BooleanHolder DISABLED_FLAG = new BooleanHolder(Boolean.FALSE);
    /**
     * A zero-length array shared across calls, so callers that need an empty stack trace do not
     * allocate a new one each time.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    /**
     * Entry n equals (1 << n) - 1 for n from 0 to 8, so masking a value with LOW_BIT_MASKS[n]
     * keeps its low n bits. For example, index 3 gives 7 (binary 111) and index 8 gives 255, a
     * whole byte.
     */
    public static final int[] LOW_BIT_MASKS = new int[]{0, 1, 3, 7, 15, 31, 63, 127, 255};

    /**
     * Builds a two-segment list from a packed long offset and hands it to the callback. When apply
     * is set, the offset is first passed through LogFilter.k with the measurement.
     */
    public static void dispatchOffsetAction(long packedOffset, Measurement measurement,
                                            boolean apply, TaggedFunction callback) {
        if (apply) {
            // The offset is replaced only when apply is true; with apply false the raw value is
            // unpacked as given.
            packedOffset = LogFilter.k(packedOffset, measurement);
        }
        // Keeps the low 32 bits, so a packed value of 0x0000000500000003 yields 3. The same value
        // fills both ends of the first segment, which therefore spans a single position.
        int packedLow = (int) (packedOffset & 0xFFFFFFFFL);
        SegmentList segments = new SegmentList(new Segment[]{
                new LowHighPair(packedLow, packedLow),
                new IntSegment(MeasureUtils.e(packedOffset), 0)
        });
        // The callback receives the freshly built list; this method keeps no reference to it
        // afterward.
        callback.invoke(segments);
    }

    /**
     * Looks up the platform ViewConfiguration for the context reached through TypographyDefaults.L
     * and wraps it in an ObjectHolder with tag 4.
     */
    public static final ObjectHolder viewConfiguration(ViewSource renderSource) {
        Context context = TypographyDefaults.L(renderSource).getContext();
        return new ObjectHolder(ViewConfiguration.get(context), (byte) 4);
    }

    /**
     * Remembers an AccessibilityStateHolder across recompositions and ties its add and remove
     * callbacks on the system AccessibilityManager to the current LifecycleOwner through
     * ConfirmationDialog. Bits 2 and 4 of defaults force the second and third flags to true.
     */
    public static final AccessibilityStateHolder rememberAccessibilityState(
            boolean observeSecondary, Composer composer2, int changed, int defaults) {
        // Bit 2 of defaults means the caller left observeSecondary at its default, which is true.
        if ((defaults & 2) != 0) {
            observeSecondary = true;
        }
        boolean observeTertiary;
        // No parameter carries the third flag, so it is true only when bit 4 of defaults is set. A
        // caller passing defaults of 6 therefore gets both flags true.
        if ((defaults & 4) != 0) {
            observeTertiary = true;
        } else {
            observeTertiary = false;
        }
        ProvidableCompositionLocal contextLocal = AndroidCompositionLocals.b;
        Composer composer = (Composer) composer2;
        // The context comes from a composition local, so this must run inside composition; the
        // system service is requested under the name accessibility.
        Object systemService = ((Context) composer.consume(contextLocal)).getSystemService("accessibility");
        // Calling getClass on the service throws NullPointerException if the context returned no
        // manager, before the cast is reached.
        systemService.getClass();
        AccessibilityManager manager = (AccessibilityManager) systemService;
        // In the Compose layout each three-bit group of changed belongs to one parameter. The
        // holder is dirty when a group carries the "different" code, or when the group is
        // uncertain and composer.changed reports a change. The first group compares the constant
        // true, the second observeSecondary and the third observeTertiary.
        boolean dirty = ((changed & 0xe ^ 6) > 4 && composer.changed(true) || (changed & 6) == 4)
                | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(observeSecondary) || (changed & 0x30) == 32)
                | ((changed & 0x380 ^ 0x180) > 256 && composer.changed(observeTertiary) || (changed & 0x180) == 256);
        Object rememberedState = composer.rememberedValue();
        // A new holder is made on first composition (when the slot still holds
        // ComposerEmpty.EMPTY) or whenever a flag changed. Otherwise the remembered instance is
        // reused, so the callbacks keep pointing at the same object.
        if (dirty || rememberedState == ComposerEmpty.EMPTY) {
            rememberedState = new AccessibilityStateHolder(true, observeSecondary, observeTertiary);
            composer.updateRememberedValue(rememberedState);
        }
        AccessibilityStateHolder state = (AccessibilityStateHolder) rememberedState;
        // The lifecycle owner read from the composition local is passed on together with the add
        // and remove callbacks below.
        LifecycleOwner owner = (LifecycleOwner) composer.consume(OwnerLocals.a);
        // The add callback is rebuilt only when the holder or the manager instance changes, so a
        // stable holder keeps a stable callback object.
        boolean addChanged = composer.changed(state) | composer.changedInstance(manager);
        Object rememberedAdd = composer.rememberedValue();
        if (addChanged || rememberedAdd == ComposerEmpty.EMPTY) {
            rememberedAdd = new DispatchingLambda2(state, manager, (byte) 1);
            composer.updateRememberedValue(rememberedAdd);
        }
        Function1 onAdd = (Function1) rememberedAdd;
        // The remove callback follows the same rule. The changed and remember calls read
        // consecutive slots, so their order must not change between compositions.
        boolean removeChanged = composer.changed(state) | composer.changedInstance(manager);
        Object rememberedRemove = composer.rememberedValue();
        if (removeChanged || rememberedRemove == ComposerEmpty.EMPTY) {
            rememberedRemove = new TaggedProducerLambda(state, manager, (byte) 0);
            composer.updateRememberedValue(rememberedRemove);
        }
        // Passes the owner, the add callback and the remove callback to ConfirmationDialog; the
        // holder is returned to the caller in every case.
        ConfirmationDialog(owner, onAdd, (Function0) rememberedRemove, composer, 0);
        return state;
    }

    /**
     * Renders a throwable's stack trace, as printStackTrace writes it, into a String.
     */
    public static String stackTraceToString(Throwable throwable) {
        // getClass makes a null throwable fail immediately with NullPointerException.
        throwable.getClass();
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        // Flushing pushes everything printed into the StringWriter before its contents are read.
        printWriter.flush();
        String result = stringWriter.toString();
        result.getClass();
        return result;
    }

    /**
     * Builds JavaTypeAttributes from a type usage, with the low three bits of flags selecting
     * defaults. Bit 1 forces the annotation-parameter flag to false, bit 2 clears the second flag,
     * and bit 4 drops the context type parameter.
     */
    public static JavaTypeAttributes createTypeUsage(
            TypeUsage typeUsage, boolean isForAnnotationParameter,
            TypeParameterList contextTypeParameter, int flags) {
        // When bit 1 is set, as with flags of 1, the caller's isForAnnotationParameter is ignored
        // and false is used.
        boolean effectiveIsForAnnotationParameter = (flags & 1) != 0 ? false : isForAnnotationParameter;
        // The flag is true unless bit 2 is set, so flags of 6 give false here together with a null
        // context.
        boolean defaultFlag = (flags & 2) == 0;

        if ((flags & 4) != 0) {
            contextTypeParameter = null;
        }
        typeUsage.getClass();
        // A set is built only when a context type parameter survives; otherwise null is passed, so
        // any flags value with bit 4 set yields a null set.
        Set set = contextTypeParameter != null ? ListUtils2.u(contextTypeParameter) : null;
        return new JavaTypeAttributes(typeUsage, defaultFlag, effectiveIsForAnnotationParameter, set, 34);
    }

    /**
     * Formats a raw weight value and, when a unit is given, appends a space and the unit's
     * abbreviation. With a null unit, the formatted weight comes back with nothing appended.
     */
    public static final String formatWeight(long weightValue, UnitOfMeasure unitOfMeasure) {
        Weight weight = Weight.box_impl(weightValue);
        String weightStr = Classifier.f0(weight);
        if (unitOfMeasure != null) {
            String unitAbbr = unitOfMeasure.getAbbreviation();
            // IndexMath.concat joins the space and the abbreviation first, and that result is
            // appended. A formatted weight W with abbreviation kg thus becomes W, a space, and kg.
            return weightStr.concat(IndexMath.concat(" ", unitAbbr));
        } else {
            return weightStr.concat("");
        }
    }

    /**
     * Returns the input unchanged up to 5000 characters; longer input is passed to StringUtils.L0
     * with a cut point of 5000 or 4999.
     */
    public static final CharSequence truncateLongText(CharSequence charSequence) {
        int MAX_TEXT_LENGTH = 5000;
        // Exactly 5000 characters still counts as short, so the same object is returned.
        if (charSequence.length() <= MAX_TEXT_LENGTH) {
            return charSequence;
        } else {
            // Avoid splitting a surrogate pair at the cut.
            if (Character.isHighSurrogate(charSequence.charAt(MAX_TEXT_LENGTH - 1)) &&
                    Character.isLowSurrogate(charSequence.charAt(MAX_TEXT_LENGTH))) {
                // Example: in a 6000-character text where index 4999 is a high surrogate and index
                // 5000 a low one, the cut point becomes 4999.
                return StringUtils.L0(charSequence, MAX_TEXT_LENGTH - 1);
            } else {
                return StringUtils.L0(charSequence, MAX_TEXT_LENGTH);
            }
        }
    }

    /**
     * Convolves src into dst with a one-dimensional kernel whose windows run along the vertical
     * axis. It takes the direct clamped path when the kernel is at least as tall as the image, and
     * otherwise runs an interior pass followed by a border pass.
     */
    public static void convolveF64Vertical(DoubleRow kernel, GrayF64 src, GrayF64 dst) {
        DoubleRow normalized = kernel;
        dst.d(src.c, src.d);
        int flags = BaseTask.FLAGS_DEFAULT;
        int kernelWidth = kernel.a;
        int height = src.d;
        // Small-image path: each window is clipped to the image and divided by the sum of the
        // weights actually used, so edge pixels are renormalized by the taps that landed inside.
        if (kernelWidth >= height) {
            int offset = kernel.b;
            int width = src.c;
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Example: with height 4, kernel width 5, offset 2 and y 0, startI is -2 and
                    // endI is 3. Clipping leaves rows 0 to 2, which use kernel indices 2, 3 and 4.
                    int startI = y - offset;
                    int endI = startI + kernelWidth;
                    if (startI < 0) startI = 0;
                    if (endI > height) endI = height;
                    double total = 0.0;
                    double weight = 0.0;
                    for (; startI < endI; startI++) {
                        // startI - y + offset maps an image row back to its kernel tap, which
                        // keeps taps aligned after the window was clipped at the top.
                        double value = kernel.c[startI - y + offset];
                        total = src.m(x, startI) * value + total;
                        weight += value;
                    }
                    // If the used taps sum to zero, the double division yields NaN or infinity
                    // rather than throwing.
                    dst.n(x, y, total / weight);
                }
            }
            return;
        }
        // When kernel.d() is more than about 1e-4 away from 1.0, the remaining passes work on the
        // kernel from kernel.e(), passed through IdFactory.T, instead of the one given.
        if (Math.abs(kernel.d() - 1.0) > 9.999999747378752e-05) {
            normalized = kernel.e();
            IdFactory.T(normalized);
        }
        ByteReader.r(src, dst);
        int parallelism = ConvolveExecutor.b;
        int offset = normalized.b;
        double[] weights = normalized.c;
        int kernelSize = normalized.a;
        // radius is half the kernel width, rounded down. Together with offset it decides whether
        // an unrolled row object applies.
        int radius = kernelSize / 2;
        // The labeled block lets each unrolled branch break out after scheduling its pass. Exactly
        // one interior pass therefore runs, and the border pass after the block always runs.
        mainPass:
        {
            // Unrolled kernels for centered odd widths.
            if (offset == radius && kernelSize % 2 != 0) {
                if (kernelSize == 3) {
                    double[] dataSrc = src.g;
                    double[] dataDst = dst.g;
                    int dstWidth = dst.c;
                    // The interior pass is given the bounds radius and height minus radius; for
                    // width 3 on a height of 100 these are 1 and 99. The row object receives the
                    // three weights as separate values.
                    ConvolveExecutor.e(radius, dst.d - radius, new ConvolveRow3(dst, src, radius, dstWidth, dataSrc,
                            weights[0], weights[1], weights[2], dataDst));
                    break mainPass;
                }
                if (kernelSize == 5) {
                    double[] dataSrc = src.g;
                    double[] dataDst = dst.g;
                    int dstWidth = dst.c;
                    ConvolveExecutor.e(radius, dst.d - radius, new ConvolveRow5(dst, src, radius, dstWidth, dataSrc,
                            weights[0], weights[1], weights[2], weights[3], weights[4], dataDst));
                    break mainPass;
                }
                if (kernelSize == 7) {
                    double[] dataSrc = src.g;
                    double[] dataDst = dst.g;
                    int dstWidth = dst.c;
                    ConvolveExecutor.e(radius, dst.d - radius, new ConvolveRow7(dst, src, radius, dstWidth, dataSrc,
                            weights[0], weights[1], weights[2], weights[3], weights[4], weights[5], weights[6],
                            dataDst));
                    break mainPass;
                }
                if (kernelSize == 9) {
                    double[] dataSrc = src.g;
                    double[] dataDst = dst.g;
                    int dstWidth = dst.c;
                    ConvolveExecutor.e(radius, dst.d - radius, new SeparableFilterRow(dst, src, radius, dstWidth,
                            dataSrc, weights[0], weights[1], weights[2], weights[3], weights[4], weights[5],
                            weights[6], weights[7], weights[8], dataDst));
                    break mainPass;
                }
                if (kernelSize == 11) {
                    double[] dataSrc = src.g;
                    double[] dataDst = dst.g;
                    int dstWidth = dst.c;
                    ConvolveExecutor.e(radius, dst.d - radius, new ConvolveRow11(dst, src, radius, dstWidth, dataSrc,
                            weights[0], weights[1], weights[2], weights[3], weights[4], weights[5], weights[6],
                            weights[7], weights[8], weights[9], weights[10], dataDst));
                    break mainPass;
                }
            }
            double[] dataSrc = src.g;
            double[] dataDst = dst.g;
            int dstWidth = dst.c;
            // Generic interior pass for any other width or an off-centre offset. For kernel width
            // 6 with offset 2 on height 100, the bounds are 2 and 100 - 3 = 97.
            ConvolveExecutor.e(offset, dst.d - (kernelSize - offset - 1),
                    new RowConvolver(dst, dataDst, dstWidth, kernelSize, src, offset, weights, dataSrc));
        }
        double[] dataSrc = src.g;
        double[] dataDst = dst.g;
        double[] borderWeights = normalized.c;
        int borderSize = normalized.a;
        int borderOffset = normalized.b;
        int dstHeight = dst.d;
        // Border pass dispatched once per column count. The offset, height minus the taps after
        // the centre, and the full height are passed so the rows outside the interior bounds can
        // be handled.
        ConvolveExecutor.b(src.c, new Callback3(borderOffset, src, dst, dataSrc, dataDst, borderWeights, borderSize,
                dstHeight - (borderSize - borderOffset - 1), dstHeight, (byte) 0));
    }

    /**
     * Integer counterpart for 16-bit unsigned images. Windows run vertically as in
     * convolveF64Vertical, sums stay in int, and every row object receives the kernel sum and half
     * of it along with the weights.
     */
    public static void convolveU16Rows(IntRow origKernel, GrayU16 src, GrayU16 dst) {
        GrayU16 output = dst;
        GrayU16 input = src;
        dst.d(src.c, src.d);
        int flags = BaseTask.FLAGS_DEFAULT;

        int posKernelElements = origKernel.a;
        int[] kernelData = origKernel.c;
        int offset = origKernel.b;
        int height = input.d;
        // Small-image path mirroring the double version: the window is clipped to the image
        // height, and sumB accumulates only the weights of the taps that were used.
        if (posKernelElements >= height) {
            int width = input.c;
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int startI = y - offset;
                    int endI = startI + posKernelElements;

                    if (startI < 0) startI = 0;
                    if (endI > height) endI = height;
                    int sumA = 0;
                    int sumB = 0;

                    for (; startI < endI; startI++) {
                        // Taps are addressed relative to the unclipped window start, so after
                        // clipping at the top the first tap used is offset - y.
                        int val = kernelData[startI - y + offset];
                        sumA = input.m(x, startI) * val + sumA;
                        sumB += val;
                    }
                    // The weighted sum, the used-weight sum and the constant 2 are combined by
                    // FilterStringBuilder.a before the value is stored.
                    output.o(x, y, FilterStringBuilder.a(sumB, 2, sumA, sumB));
                }
            }
            return;
        }
        // One hint object is shared by the interior and border dispatches, and its next field is
        // reset to 0 before each of them.
        ScopedResource hint = new ScopedResource(new SerializationExceptions((byte) 21));
        // The kernel sum is read once and reused. halfSum is its integer half, so a sum of 16
        // gives 8, and the generic pass also receives 1.0 / sumKernel as a double.
        int sumKernel = origKernel.d();
        ByteReader.r(input, output);
        int parallelism = ConvolveExecutor.b;

        int radiusFiltered = posKernelElements / 2;
        mainPass:
        {
            // Unrolled kernels for centered odd widths.
            if (offset == radiusFiltered && posKernelElements % 2 != 0) {
                if (posKernelElements == 3) {
                    short[] dataSrc = input.g;
                    short[] dataDst = output.g;
                    int outWidth = output.c;
                    int outHeight = output.d;
                    int halfSum = sumKernel / 2;
                    ConvolveExecutor.e(radiusFiltered, outHeight - radiusFiltered,
                            new ShortConvolveRow3(output, input, radiusFiltered, outWidth, dataSrc,
                                    kernelData[0], kernelData[1], kernelData[2], dataDst, halfSum, sumKernel));
                    break mainPass;
                }
                if (posKernelElements == 5) {
                    short[] dataSrc = input.g;
                    short[] dataDst = output.g;
                    int outWidth = output.c;
                    int outHeight = output.d;
                    int halfSum = sumKernel / 2;
                    ConvolveExecutor.e(radiusFiltered, outHeight - radiusFiltered,
                            new ShortConvolveRow5(output, input, radiusFiltered, outWidth, dataSrc,
                                    kernelData[0], kernelData[1], kernelData[2], kernelData[3], kernelData[4],
                                    dataDst, halfSum, sumKernel));
                    break mainPass;
                }
                if (posKernelElements == 7) {
                    short[] dataSrc = input.g;
                    short[] dataDst = output.g;
                    int outWidth = output.c;
                    int outHeight = output.d;
                    int halfSum = sumKernel / 2;
                    ConvolveExecutor.e(radiusFiltered, outHeight - radiusFiltered,
                            new ShortConvolveRow7(output, input, radiusFiltered, outWidth, dataSrc,
                                    kernelData[0], kernelData[1], kernelData[2], kernelData[3], kernelData[4],
                                    kernelData[5], kernelData[6], dataDst, halfSum, sumKernel));
                    break mainPass;
                }
                if (posKernelElements == 9) {
                    short[] dataSrc = input.g;
                    short[] dataDst = output.g;
                    int outWidth = output.c;
                    int outHeight = output.d;
                    int halfSum = sumKernel / 2;
                    ConvolveExecutor.e(radiusFiltered, outHeight - radiusFiltered,
                            new ShortConvolveRow9(output, input, radiusFiltered, outWidth, dataSrc,
                                    kernelData[0], kernelData[1], kernelData[2], kernelData[3], kernelData[4],
                                    kernelData[5], kernelData[6], kernelData[7], kernelData[8], dataDst, halfSum,
                                    sumKernel));
                    break mainPass;
                }
                if (posKernelElements == 11) {
                    short[] dataSrc = input.g;
                    short[] dataDst = output.g;
                    int outWidth = output.c;
                    int outHeight = output.d;
                    int halfSum = sumKernel / 2;
                    ConvolveExecutor.e(radiusFiltered, outHeight - radiusFiltered,
                            new ShortConvolveRow11(output, input, radiusFiltered, outWidth, dataSrc,
                                    kernelData[0], kernelData[1], kernelData[2], kernelData[3], kernelData[4],
                                    kernelData[5], kernelData[6], kernelData[7], kernelData[8], kernelData[9],
                                    kernelData[10], dataDst, halfSum, sumKernel));
                    break mainPass;
                }
            }
            // Reset before the generic interior dispatch so the shared hint starts from zero.
            hint.next = 0;
            short[] dataSrc = input.g;
            short[] dataDst = output.g;
            int[] kernel = origKernel.c;
            int kernelOffset = origKernel.b;
            int kernelSize = origKernel.a;
            int halfSum = sumKernel / 2;
            int outWidth = output.c;
            // Generic interior bounds are kernelOffset and height minus (kernelSize - kernelOffset
            // - 1), the same as in the double version.
            ConvolveExecutor.a(kernelOffset, output.d - (kernelSize - kernelOffset - 1), hint,
                    new ConvolutionFilter(
                            outWidth, kernelSize, kernel, input, kernelOffset, dataSrc,
                            output, dataDst, halfSum, 1.0 / sumKernel
                    ));
        }
        // Reset again before the border dispatch, whichever interior branch ran.
        hint.next = 0;
        short[] dataSrc = input.g;
        short[] dataDst = output.g;
        int[] kernel = origKernel.c;
        int kernelSize = origKernel.a;
        int kernelOffset = origKernel.b;
        int outHeight = output.d;
        // Border dispatch given kernelOffset, height minus the trailing taps, and the full height;
        // the constant 20 is passed straight to ConvolveExecutor.c.
        ConvolveExecutor.c(input.c, 20, hint, new Callback3(
                kernelOffset, input, kernel,
                dataSrc, kernelSize, output, dataDst,
                outHeight - (kernelSize - kernelOffset - 1),
                outHeight, (byte) 3
        ));
    }

    /**
     * Shows a ticket's number, a balance label chosen by the sign of its total, the amount without
     * its sign, and two buttons in a column no wider than 480. Both buttons are enabled only while
     * isExpanded is false.
     */
    public static final void ItemPriceDisplay(
            Ticket ticket, boolean isExpanded,
            Function0 onToggleExpand,
            Function0 onEditPrice,
            Composer composer2,
            int changed) {
        // getClass rejects null callbacks with NullPointerException before any group is opened.
        onToggleExpand.getClass();
        onEditPrice.getClass();
        Composer changed2 = (Composer) composer2;
        changed2.startRestartGroup(-954991682);
        // Each parameter owns three bits above bit 0. The values 4, 32, 256 and 2048 mean
        // "different" for ticket, isExpanded, onToggleExpand and onEditPrice, while 2, 16, 128 and
        // 1024 mean "same".
        int dirty = changed | (changed2.changed(ticket) ? 4 : 2) | (changed2.changed(isExpanded) ? 32 : 16)
                | (changed2.changedInstance(onToggleExpand) ? 256 : 128) | (changed2.changedInstance(onEditPrice) ? 2048 : 1024);
        // 0x493 selects bit 0 plus the low bit of each parameter group. The body is skipped only
        // when the masked value equals 0x492, meaning all four parameters are "same" and bit 0 is
        // clear.
        if (changed2.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            LayoutConstants modifier = LayoutConstants.INSTANCE;
            Modifier modifier3 = Equality.U(androidx.compose.foundation.layout.b.c(modifier, 1.0F),
                    SharedHelpers.L(changed2));
            ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicies.a(Equality.e, ComposeKeys.NO_VERTICAL_EDGE,
                    changed2, 54);
            int compositeHash = Long.hashCode(changed2.getCompositeKeyHashCode());
            CompositionLocalMap modifierHolder = changed2.getCurrentCompositionLocalMap();
            Modifier modifier4 = PopupLayout.L(changed2, modifier3);
            ComposeEnvironment.n0.getClass();
            // Opens the outer column node, creating it only while inserting and otherwise reusing
            // the existing one. It stays open until the second endNode at the bottom.
            changed2.startReusableNode();
            boolean inserting = changed2.getInserting();
            NodeFactory nodeFactory = LayoutNode.S;
            if (inserting) {
                changed2.createNode(nodeFactory);
            } else {
                changed2.useNode();
            }
            Function2 setMeasurePolicy = ComposeKeys.ROUTE_THREE;
            // The measure policy, local map, composite hash and modifier are applied in this order
            // after the node is opened; the inner column below repeats the same sequence.
            ComposerInsertions.D(changed2, setMeasurePolicy, columnMeasurePolicy);
            Function2 setLocalMap = ComposeKeys.ROUTE_TWO;
            ComposerInsertions.D(changed2, setLocalMap, modifierHolder);
            Integer boxedHash = compositeHash;
            Function2 setCompositeHash = ComposeKeys.ROUTE_FOUR;
            ComposerInsertions.D(changed2, setCompositeHash, boxedHash);
            ComposerInsertions.v(changed2);
            Function2 setModifier = ComposeKeys.ROUTE_ONE;
            ComposerInsertions.D(changed2, setModifier, modifier4);
            Money box = null;
            String formattedTicketNumber;
            // A null ticket gives no ticket number, which selects the empty branch below.
            if (ticket != null) {
                formattedTicketNumber = TicketAmountCalculator.formatTicketNumber(ticket);
            } else {
                formattedTicketNumber = null;
            }
            // Both branches open a replace group with their own key, even the empty one, so the
            // slot table stays aligned when the ticket number appears or disappears.
            if (formattedTicketNumber != null) {
                changed2.startReplaceGroup(-1810117523);
                String ticketLabel = CursorUtil.u((StringResource) LazyHolders.lazySlot43.getValue(),
                        new Object[]{formattedTicketNumber}, changed2);
                ProvidableCompositionLocal local = ThemeLocals.LOCAL_THEME;
                ContentLambda labelStyle = ((ThemeWrapper) changed2.consume(local)).typography.getTitleMedium();
                TextComposables.b(ticketLabel, null, ColorSchemeKt.fromToken(((ThemeWrapper) changed2.consume(local)).colorScheme, ColorSchemeKeyTokens.OnSurfaceVariant),
                        null, 0L, null,
                        null, 0L, null, 0L, 0,
                        false, 0, 0,
                        labelStyle, changed2, 0,
                        0, 131066);
                ConstraintBounds.d(changed2, androidx.compose.foundation.layout.b.f(modifier, 8.0F));
                changed2.endReplaceGroup();
            } else {
                changed2.startReplaceGroup(-1809828262);
                changed2.endReplaceGroup();
            }
            // The total is boxed only when a ticket exists; otherwise box stays null and leads to
            // the placeholder amount.
            if (ticket != null) {
                box = Money.box_impl(TicketAmountCalculator.totalMoney(ticket));
            }
            // A missing total counts as non-negative, so with no ticket the label from
            // BalanceLabels.a is used.
            boolean isNegative = box != null && Money.isNegative_impl(box.unbox_impl());
            String balanceLabel = CursorUtil.t(isNegative
                    ? (StringResource) BalanceLabels.b.getValue()
                    : (StringResource) BalanceLabels.a.getValue(), changed2);
            ProvidableCompositionLocal local1 = ThemeLocals.LOCAL_THEME;
            TextComposables.b(
                    balanceLabel,
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    ((ThemeWrapper) changed2.consume(local1)).typography.getTitleLarge(),
                    changed2,
                    0,
                    0,
                    131070
            );
            String amountText;
            if (box != null) {
                long amount = box.unbox_impl();
                // Negative totals are negated before formatting, so the sign is carried by the
                // label: a total of minus 25 appears as 25 under the negative-balance label. The
                // ticket's f field is passed to the formatter as well.
                amountText = Classifier.Y(Money.box_impl(isNegative ? Money.unaryMinus_hddpmBQ(amount) : amount),
                        ticket.f);
            } else {
                // Placeholder shown when there is no ticket and therefore no total.
                amountText = "--";
            }
            ContentLambda content1 = ((ThemeWrapper) changed2.consume(local1)).typography.getDisplayLarge();
            TextComposables.b(amountText, null, ColorSchemeKt.fromToken(((ThemeWrapper) changed2.consume(local1)).colorScheme, ColorSchemeKeyTokens.Primary),
                    null,
                    0L, null, null,
                    0L, null, 0L, 0,
                    false, 0, 0, content1, changed2, 0,
                    0, 131066);

            ConstraintBounds.d(changed2, androidx.compose.foundation.layout.b.f(modifier, 32.0F));
            // Inner column modifier that caps the width at 480 and requests the full available
            // width; this column holds the two buttons.
            Modifier modifier18 = androidx.compose.foundation.layout.b.e(
                    androidx.compose.foundation.layout.b.t(modifier, 0.0F, 480.0F, 1),
                    1.0F
            );
            // Places the buttons 16 apart.
            ColumnMeasurePolicy columnMeasurePolicy3 = ColumnPolicies.a(
                    new Arrangement.SpacedAligned(16.0F, true, new CoroutineErrors((byte) 0)),
                    ComposeKeys.s, changed2, 6
            );
            int compositeHash1 = Long.hashCode(changed2.getCompositeKeyHashCode());
            CompositionLocalMap modifierHolder1 = changed2.getCurrentCompositionLocalMap();
            Modifier modifier19 = PopupLayout.L(changed2, modifier18);
            changed2.startReusableNode();
            // The inner node follows the same create-or-reuse rule as the outer one and must be
            // closed before the outer node.
            if (changed2.getInserting()) {
                changed2.createNode(nodeFactory);
            } else {
                changed2.useNode();
            }
            ComposerInsertions.D(changed2, setMeasurePolicy, columnMeasurePolicy3);
            ComposerInsertions.D(changed2, setLocalMap, modifierHolder1);
            IndexMath.y(compositeHash1, changed2, setCompositeHash, changed2);
            ComposerInsertions.D(changed2, setModifier, modifier19);
            Modifier buttonModifier = androidx.compose.foundation.layout.b.h(
                    androidx.compose.foundation.layout.b.e(modifier, 1.0F),
                    64.0F, 0.0F,
                    2
            );
            // The buttons are disabled while the section is expanded and enabled otherwise.
            boolean buttonsEnabled = !isExpanded;
            // Moves onToggleExpand's three bits from their place in dirty to the first slot the
            // button expects: dirty >> 6 & 0xe turns the "different" value 256 into 4.
            PopupLayout.e(
                    onToggleExpand,
                    buttonModifier,
                    buttonsEnabled,
                    null,
                    null,
                    null,
                    null,
                    null,
                    StatusCodes.a,
                    changed2,
                    dirty >> 6 & 0xe | 0x30000030,
                    504
            );
            // onEditPrice uses the same move with a shift of 9, turning 2048 into 4.
            PopupLayout.n(
                    onEditPrice,
                    androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.e(modifier, 1.0F),
                            64.0F, 0.0F, 2),
                    buttonsEnabled,
                    null,
                    null,
                    null,
                    null,
                    StatusCodes.b,
                    changed2,
                    dirty >> 9 & 0xe | 0x30000030,
                    504
            );
            // The first endNode closes the inner column and the second closes the outer one;
            // dropping or reordering either leaves the node tree unbalanced.
            changed2.endNode();
            changed2.endNode();
        } else {
            // Skipping keeps everything emitted by the previous composition.
            changed2.skipToGroupEnd();
        }
        // When the group can restart, the scope receives a lambda holding the same arguments and
        // changed value, so this composable can rerun on its own.
        ScopeUpdateScope restartScope = changed2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PriceDisplayRecomposer(ticket, isExpanded, onToggleExpand, onEditPrice, changed,
                    (byte) 0));
        }
    }

    /**
     * Shows a date-picker dialog bounded by optional minimum and maximum dates and seeded with
     * selectedDate. onDateSelected, the state and the zone are handed to the confirm content.
     */
    public static final void DateRangePicker(
            LocalDate selectedDate,
            Function1 onDateSelected,
            LocalDate minDate,
            LocalDate maxDate,
            Function0 onDismiss,
            Composer composer2,
            int changed) {
        onDateSelected.getClass();
        onDismiss.getClass();
        Composer changed2 = (Composer) composer2;
        changed2.startRestartGroup(2031431207);
        int dirty;
        // A parameter is compared only when its group in changed is zero; otherwise the caller's
        // bits are kept as they came in.
        if ((changed & 6) == 0) {
            dirty = (changed2.changed(selectedDate) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= changed2.changedInstance(onDateSelected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= changed2.changed(minDate) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= changed2.changed(maxDate) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= changed2.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // With five parameters, the mask 0x2493 and target 0x2492 follow the same rule: skip only
        // when all five are "same" and bit 0 is clear.
        if (changed2.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // When both bounds are present and min is after max, "Check failed." goes to
            // CoroutineErrors.o and the method returns. Equal bounds or a missing bound pass this
            // check.
            if (minDate != null && maxDate != null && minDate.compareTo(maxDate) > 0) {
                CoroutineErrors.o("Check failed.");
                return;
            }

            ContextRef dateTimeZone = TimeZones.b;
            InstantValue selectedInstant;
            Long selectedUtcMillis;
            // The selected date is converted through TemporalUtils.b in the zone from TimeZones.b.
            // A null date, or a null conversion result, leaves the initial selection null.
            if (selectedDate != null && (selectedInstant = TemporalUtils.b(selectedDate, dateTimeZone)) != null) {
                selectedUtcMillis = selectedInstant.d();
            } else {
                selectedUtcMillis = null;
            }
            // Both bounds and the zone go into one holder. That holder is a key for the remembered
            // factory and is also written into the state on every composition.
            LocalDateRangeHolder rangeHolder = new LocalDateRangeHolder(minDate, dateTimeZone, maxDate);

            Padding2 datePickerDefaults = DatePickerDefaults.a;
            DateFormatter dateTimeFormat = DateFormats.b;
            Locale locale = ((LocaleHolder) changed2.consume(PlatformLocals.p)).a;
            Object[] inputs = new Object[0];

            // The saver pair is built from a reader object and a lambda that captures the range
            // holder and the locale.
            SaverPair configuration = SaverFactory.W(new DefaultMediaServiceReader((byte) 3),
                    new DispatchingLambda2(rangeHolder, locale, (byte) 24));

            // The state factory is rebuilt when the selection, formatter, range holder or locale
            // changes. Each changed call stores a value in its own slot, so the sequence of calls,
            // including the duplicate selection check, must stay fixed.
            boolean isDirty = changed2.changed(selectedUtcMillis) | changed2.changed(selectedUtcMillis)
                    | changed2.changedInstance(dateTimeFormat) | changed2.changed(0) | changed2.changed(rangeHolder) | changed2.changed(locale);
            Object stateFactory = changed2.rememberedValue();
            if (isDirty || stateFactory == ComposerEmpty.EMPTY) {
                stateFactory = new StateFactoryLambda(selectedUtcMillis, selectedUtcMillis,
                        dateTimeFormat, rangeHolder, locale, (byte) 2);
                changed2.updateRememberedValue(stateFactory);
            }

            // The empty inputs array means no key resets the saved state; the remembered factory
            // only supplies the first value.
            DateRangeState state = (DateRangeState) ComposerInsertions.A(inputs, configuration,
                    (Function0) stateFactory, changed2, 0);
            // Writing the current range holder each time lets bound changes reach a state that was
            // created earlier or restored from saved data.
            state.d.setValue(rangeHolder);
            // onDismiss's group is shifted down by 12 into the first slot, turning 16384 into 4,
            // and combined with the fixed bits the dialog expects.
            DateDialogs.a(onDismiss,
                    ComposableLambdas.Y(-908173611, new SharedLambdas(onDateSelected, state, dateTimeZone), changed2),
                    null,
                    ComposableLambdas.Y(1191564819, new DismissLambda(onDismiss, (byte) 12), changed2),
                    null, null, null,
                    ComposableLambdas.Y(-1522660706, new DateStateLambda(state, (byte) 3), changed2),
                    changed2, dirty >> 12 & 0xe | 0x6000c30);
        } else {
            changed2.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = changed2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DateRangeRecomposer(selectedDate, onDateSelected, minDate,
                    maxDate, onDismiss, changed, (byte) 3));
        }
    }

    /**
     * Edits one location through a dialog with nine text fields and one further remembered value,
     * all reinitialized when the active location changes. A dismiss effect holding onDismiss
     * reruns whenever the d value of the flow's current state changes.
     */
    public static final void LocationBreakdown(LocationScreen location, Function0 onDismiss,
                                               Composer composer2, int changed) {
        location.getClass();
        onDismiss.getClass();
        Composer changed2 = (Composer) composer2;
        changed2.startRestartGroup(1999392504);
        int dirty = changed | (changed2.changedInstance(location) ? 4 : 2) | (changed2.changedInstance(onDismiss) ? 32 : 16);
        if (changed2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The flow from location.h is collected through ComposeBits.g, and the current state's
            // b value is the selected location.
            StateFlowHolder stateFlow = ComposeBits.g(location.h, null, changed2, 1);
            // The selection may be null; then every key below is null and every initializer
            // receives null.
            Location selectedLocation = ((State) stateFlow.getValue()).b;
            Uuid activeLocation;
            if (selectedLocation != null) {
                activeLocation = selectedLocation.a;
            } else {
                activeLocation = null;
            }
            // Each field keys its saveable state on the active location id, so switching to
            // another location discards the edited text and reinitializes from the new location.
            Object[] latitudeKeys = {activeLocation != null ? LocationId.box_impl(activeLocation) : null};
            PriceDisplayHelper saver = PriceDisplayHelper.b;
            boolean latitudeChanged = changed2.changed(selectedLocation);
            Object latitudeInit = changed2.rememberedValue();
            if (latitudeChanged || latitudeInit == ComposerEmpty.EMPTY) {
                // The initializer is remembered per field and rebuilt whenever selectedLocation
                // changes; its byte tag picks which value of the location it reads.
                latitudeInit = new LocationFieldInitializer(selectedLocation, (byte) 0);
                changed2.updateRememberedValue(latitudeInit);
            }
            // Every text field uses the same saver, PriceDisplayHelper.b, and the same flag value
            // 48.
            TextFieldState gpsLatitude = (TextFieldState) ComposerInsertions.A(latitudeKeys, saver,
                    (Function0) latitudeInit, changed2, 48);

            Object[] longitudeKeys = {activeLocation != null ? LocationId.box_impl(activeLocation) : null};
            boolean longitudeChanged = changed2.changed(selectedLocation);
            Object longitudeInit = changed2.rememberedValue();
            if (longitudeChanged || longitudeInit == ComposerEmpty.EMPTY) {
                longitudeInit = new LocationFieldInitializer(selectedLocation, (byte) 3);
                changed2.updateRememberedValue(longitudeInit);
            }
            TextFieldState gpsLongitude = (TextFieldState) ComposerInsertions.A(longitudeKeys, saver,
                    (Function0) longitudeInit, changed2, 48);

            Object[] accuracyKeys = {activeLocation != null ? LocationId.box_impl(activeLocation) : null};
            boolean accuracyChanged = changed2.changed(selectedLocation);
            Object accuracyInit = changed2.rememberedValue();
            if (accuracyChanged || accuracyInit == ComposerEmpty.EMPTY) {
                accuracyInit = new LocationFieldInitializer(selectedLocation, (byte) 4);
                changed2.updateRememberedValue(accuracyInit);
            }
            TextFieldState gpsAccuracy = (TextFieldState) ComposerInsertions.A(accuracyKeys, saver,
                    (Function0) accuracyInit, changed2, 48);

            Object[] elevationKeys = {activeLocation != null ? LocationId.box_impl(activeLocation) : null};
            boolean elevationChanged = changed2.changed(selectedLocation);
            Object elevationInit = changed2.rememberedValue();
            if (elevationChanged || elevationInit == ComposerEmpty.EMPTY) {
                elevationInit = new LocationFieldInitializer(selectedLocation, (byte) 5);
                changed2.updateRememberedValue(elevationInit);
            }
            TextFieldState gpsElevation = (TextFieldState) ComposerInsertions.A(elevationKeys, saver,
                    (Function0) elevationInit, changed2, 48);

            Object[] nameKeys = {activeLocation != null ? LocationId.box_impl(activeLocation) : null};
            boolean nameChanged = changed2.changed(selectedLocation);
            Object nameInit = changed2.rememberedValue();
            if (nameChanged || nameInit == ComposerEmpty.EMPTY) {
                nameInit = new LocationFieldInitializer(selectedLocation, (byte) 6);
                changed2.updateRememberedValue(nameInit);
            }
            TextFieldState locationName = (TextFieldState) ComposerInsertions.A(nameKeys, saver,
                    (Function0) nameInit, changed2, 48);

            Object[] notesKeys = {activeLocation != null ? LocationId.box_impl(activeLocation) : null};
            boolean notesChanged = changed2.changed(selectedLocation);
            Object notesInit = changed2.rememberedValue();
            if (notesChanged || notesInit == ComposerEmpty.EMPTY) {
                notesInit = new LocationFieldInitializer(selectedLocation, (byte) 7);
                changed2.updateRememberedValue(notesInit);
            }
            TextFieldState locationNotes = (TextFieldState) ComposerInsertions.A(notesKeys, saver,
                    (Function0) notesInit, changed2, 48);

            Object[] streetKeys = {activeLocation != null ? LocationId.box_impl(activeLocation) : null};
            boolean streetChanged = changed2.changed(selectedLocation);
            Object streetInit = changed2.rememberedValue();
            if (streetChanged || streetInit == ComposerEmpty.EMPTY) {
                streetInit = new LocationFieldInitializer(selectedLocation, (byte) 8);
                changed2.updateRememberedValue(streetInit);
            }
            TextFieldState streetAddress = (TextFieldState) ComposerInsertions.A(streetKeys, saver,
                    (Function0) streetInit, changed2, 48);

            Object[] cityKeys = {activeLocation != null ? LocationId.box_impl(activeLocation) : null};
            boolean cityChanged = changed2.changed(selectedLocation);
            Object cityInit = changed2.rememberedValue();
            if (cityChanged || cityInit == ComposerEmpty.EMPTY) {
                cityInit = new LocationFieldInitializer(selectedLocation, (byte) 9);
                changed2.updateRememberedValue(cityInit);
            }
            TextFieldState city = (TextFieldState) ComposerInsertions.A(cityKeys, saver,
                    (Function0) cityInit, changed2, 48);

            Object[] stateKeys = {activeLocation != null ? LocationId.box_impl(activeLocation) : null};
            boolean stateChanged = changed2.changed(selectedLocation);
            Object stateInit = changed2.rememberedValue();
            if (stateChanged || stateInit == ComposerEmpty.EMPTY) {
                stateInit = new LocationFieldInitializer(selectedLocation, (byte) 1);
                changed2.updateRememberedValue(stateInit);
            }
            TextFieldState state = (TextFieldState) ComposerInsertions.A(stateKeys, saver,
                    (Function0) stateInit, changed2, 48);

            Object[] idKeys = {activeLocation != null ? LocationId.box_impl(activeLocation) : null};
            boolean idChanged = changed2.changed(selectedLocation);
            Object idInit = changed2.rememberedValue();
            if (idChanged || idInit == ComposerEmpty.EMPTY) {
                idInit = new LocationFieldInitializer(selectedLocation, (byte) 2);
                changed2.updateRememberedValue(idInit);
            }
            // The tenth value is remembered through ComposerInsertions.y without a saver, unlike
            // the nine text fields.
            StateFlowHolder locationId = (StateFlowHolder) ComposerInsertions.y(idKeys, (Function0) idInit, changed2, 0);

            // The effect is rebuilt when the latitude field or the location changes; (dirty & 0xe)
            // == 4 means the caller already reported location as different.
            boolean equal = changed2.changed(gpsLatitude) | ((dirty & 0xe) == 4 || changed2.changedInstance(location));
            Object rememberedValue13 = changed2.rememberedValue();
            if (equal || rememberedValue13 == ComposerEmpty.EMPTY) {
                rememberedValue13 = new EffectLambda(gpsLatitude, location, null, (byte) 13);
                changed2.updateRememberedValue(rememberedValue13);
            }
            // The effect is keyed on the latitude field state, so a new field state for a new
            // location gives a new key.
            Effects.d(changed2, (SuspendBlock) rememberedValue13, gpsLatitude);
            String title = CursorUtil.t((StringResource) StringResource.v.getValue(), changed2);
            // All field states and the state flow are captured by the dialog content lambda, which
            // is registered under a fixed key.
            ComposableLambdaImpl content = ComposableLambdas.Y(-1602533245,
                    new LocationContent(selectedLocation, location, gpsLatitude, gpsLongitude,
                            gpsAccuracy, gpsElevation, locationName, locationNotes,
                            streetAddress, city, state, locationId, stateFlow, (byte) 0), changed2);
            // Isolates onDismiss's group from dirty; a value of 32 means the caller marked it
            // different, and that is checked again for the dismiss effect below.
            int dismissBits = dirty & 0x70;
            ComposeDialog.d(title, onDismiss, false, null, null, content, changed2, dismissBits | 0x30000, 28);
            // Read from the flow's current state on each composition, and used as the key of the
            // dismiss effect.
            Boolean boxedDismiss = ((State) stateFlow.getValue()).d;
            boolean equal2 = changed2.changed(stateFlow) | dismissBits == 32;
            Object rememberedValue18 = changed2.rememberedValue();
            if (equal2 || rememberedValue18 == ComposerEmpty.EMPTY) {
                rememberedValue18 = new DismissEffect(onDismiss, stateFlow, null, (byte) 2);
                changed2.updateRememberedValue(rememberedValue18);
            }
            // Because the effect is keyed on that value, it runs again each time the value
            // changes, including a change from null to a value.
            Effects.d(changed2, (SuspendBlock) rememberedValue18, boxedDismiss);
        } else {
            changed2.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = changed2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TaggedRecomposer((byte) 18, changed, location, onDismiss));
        }
    }

    /**
     * Passes a content holder, an entries flag, a producer and a remembered retry action on to
     * MiscHelpers.g. Whenever the defaults block runs, the producer is replaced by a default that
     * is remembered once.
     */
    public static final void ExpandableSection(ExpandableState expandableState,
                                               StateHolder2 content,
                                               Function0 producer,
                                               Function0 onRetry,
                                               Composer composer2,
                                               int changed) {
        Composer changed2 = (Composer) composer2;
        changed2.startRestartGroup(-1784101165);
        // 0x180 fills producer's group without comparing it, so a change to producer never marks
        // this call dirty.
        int dirty =
                (changed2.changed(expandableState) ? 4 : 2)
                        | changed
                        | (changed2.changed(content) ? 32 : 16)
                        | 0x180
                        | (changed2.changedInstance(onRetry) ? 2048 : 1024);
        Function0 resolvedProducer;
        if (changed2.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            changed2.startDefaults();
            // Bit 0 of changed with still-valid defaults means the defaults group is skipped and
            // the caller's producer is kept; otherwise the remembered default replaces it.
            if ((changed & 1) != 0 && !changed2.getDefaultsInvalid()) {
                changed2.skipToGroupEnd();
            } else {
                Object rememberedValue = changed2.rememberedValue();
                // The default producer is created only on the first composition that reaches here
                // and is reused after that.
                if (rememberedValue == ComposerEmpty.EMPTY) {
                    rememberedValue = new ActionTask2((byte) 27);
                    changed2.updateRememberedValue(rememberedValue);
                }
                producer = (Function0) rememberedValue;
            }
            resolvedProducer = producer;
            changed2.endDefaults();
            // hasEntries is true when the collection reached through expandableState.c.a() has at
            // least one element.
            boolean hasEntries = !expandableState.c.a().isEmpty();
            // (dirty & 0xe) == 4 marks expandableState as different and (dirty & 0x1c00) == 2048
            // marks onRetry as different; either one rebuilds the retry lambda.
            boolean invalid = (dirty & 0xe) == 4 | (dirty & 0x1c00) == 2048;
            Object retryAction = changed2.rememberedValue();
            if (invalid || retryAction == ComposerEmpty.EMPTY) {
                retryAction = new RetryLambda(
                        expandableState,
                        onRetry,
                        (byte) 1
                );
                changed2.updateRememberedValue(retryAction);
            }
            // content's group sits in bits 4 to 6; shifting by 3 moves it to bits 1 to 3, turning
            // 32 into 4.
            MiscHelpers.g(content, hasEntries, resolvedProducer, (Function0) retryAction, changed2,
                    dirty >> 3 & 0xe | 0x180);
        } else {
            changed2.skipToGroupEnd();
            // On the skip path the producer argument is kept as given, so the restart lambda
            // receives it.
            resolvedProducer = producer;
        }
        ScopeUpdateScope restartScope = changed2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SectionRecomposer((byte) 8,
                    changed, expandableState, content, resolvedProducer, onRetry));
        }
    }

    /**
     * Registers an effect through Effects.a for the given owner, whose remembered lambda holds the
     * owner and both callbacks.
     */
    public static final void ConfirmationDialog(
            LifecycleOwner composable,
            Function1 onConfirm,
            Function0 onDismiss,
            Composer composer2,
            int changed) {
        Composer changed2 = (Composer) composer2;
        changed2.startRestartGroup(-1868327245);
        int dirty = (changed2.changedInstance(composable) ? 4 : 2) | changed
                | (changed2.changedInstance(onConfirm) ? 32 : 16)
                | (changed2.changedInstance(onDismiss) ? 256 : 128);
        if (changed2.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The lambda is rebuilt when onConfirm was reported different (32), when onDismiss was
            // reported different (256), or when the owner instance differs from the remembered
            // one.
            boolean invalid = (dirty & 0x70) == 32 | changed2.changedInstance(composable) | (dirty & 0x380) == 256;
            Object rememberedValue = changed2.rememberedValue();
            if (invalid || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new LifecycleEffectLambda(
                        composable,
                        onConfirm,
                        onDismiss,
                        (byte) 0
                );
                changed2.updateRememberedValue(rememberedValue);
            }
            Effects.a(composable, (Function1) rememberedValue, changed2);
        } else {
            changed2.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = changed2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SharedLambdas((byte) 0, changed,
                    composable, onConfirm, onDismiss));
        }
    }

    /**
     * Shows a picker over price lists whose current selection is the entry with id equal to
     * selectedId, or none when the id is null or absent.
     */
    public static final void PriceListPicker(
            List priceLists,
            Uuid selectedId,
            Function1 onSelected,
            Composer composer2,
            int changed) {

        Composer changed2 = (Composer) composer2;
        changed2.startRestartGroup(1090282389);
        // A null id is compared as null; a non-null id is boxed as PriceListId before the
        // comparison.
        int dirty1 = (changed2.changed(priceLists) ? 4 : 2) | changed
                | (changed2.changed(selectedId != null ? PriceListId.box_impl(selectedId) : null) ? 32 : 16)
                | (changed2.changedInstance(onSelected) ? 256 : 128);
        if (changed2.shouldExecute((dirty1 & 0x93) != 146, dirty1 & 1)) {
            PriceListHolder selected;
            if (selectedId != null) {
                // Linear search that stops at the first match, so later entries with the same id
                // are never chosen. Reaching the end without a match leaves the selection null.
                Iterator iterator = priceLists.iterator();
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        if (!PriceListId.equals_impl0(((PriceListHolder) candidate).a, selectedId)) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    selected = (PriceListHolder) candidate;
                    break;
                }
            } else {
                selected = null;
            }
            Modifier modifier = androidx.compose.foundation.layout.b.e(LayoutConstants.INSTANCE, 1.0F);
            // The options passed to the picker come from CollectionUtils.H0 applied to
            // ChannelHelper.B(null) and priceLists, not from priceLists directly.
            ArrayList options = CollectionUtils.H0(ChannelHelper.B(null), priceLists);
            String prompt = CursorUtil.t((StringResource) LazyHolders.lazySlot07.getValue(), changed2);
            // (dirty1 & 0x380) == 256 means onSelected was reported different, which rebuilds the
            // wrapper; otherwise the remembered wrapper is reused.
            boolean callbackChanged = (dirty1 & 0x380) == 256;
            Object rememberedValue = changed2.rememberedValue();
            if (callbackChanged || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new WrappedList(onSelected, (byte) 20);
                changed2.updateRememberedValue(rememberedValue);
            }
            CommodityRow.a(selected, options, prompt, (Function1) rememberedValue, modifier,
                    false, new OptionLabelLambda((byte) 19), null, changed2, 24576, 160);
        } else {
            changed2.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = changed2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PriceListPickerRecomposer(
                    priceLists,
                    selectedId,
                    onSelected,
                    changed
            ));
        }
    }

    public static final CardReaderTarget layoutNodeBounds(
            androidx.compose.ui.node.o node,
            LayoutCoordinates measurable, CardReaderTarget coordinateRect) {
        return coordinateRect.k(node.H(measurable, false).f());
    }

    /**
     * Records suppressed on original. It calls Throwable.addSuppressed directly when
     * CompatHelper.a is null or at least 19, and otherwise invokes the reflective Method from
     * ProfileSuppressor.a if one exists.
     */
    public static void addSuppressedSafely(Throwable original, Throwable suppressed) {
        original.getClass();
        suppressed.getClass();

        // Throwable.addSuppressed rejects self-suppression with IllegalArgumentException, so when
        // both arguments are the same object nothing is recorded.
        if (original != suppressed) {
            Integer sdkVersion = CompatHelper.a;
            // A missing version number is treated as new enough for the direct call.
            boolean shouldUseSuppressed = sdkVersion == null || sdkVersion >= 19;
            if (shouldUseSuppressed) {
                original.addSuppressed(suppressed);
            } else {
                Method method = ProfileSuppressor.a;
                // When no reflective method is available on older versions, the suppressed
                // throwable is not recorded and no error is raised.
                if (method != null) {
                    try {
                        method.invoke(original, suppressed);
                    } catch (Throwable thrown) {
                        // Any failure from the reflective call, including
                        // InvocationTargetException, is rethrown unchecked and unwrapped.
                        throw sneakyThrow(thrown);
                    }
                }
            }
        }
    }

    /**
     * Picks a Painter for an image source: bitmaps get a BitmapPainter sized to the bitmap,
     * drawable images get a DrawablePainter, and every other source gets an ImagePainter.
     */
    public static final Painter toPainter(ImageSource imageSource, Context context) {
        if (imageSource instanceof BitmapImage) {
            Bitmap bitmap = ((BitmapImage) imageSource).bitmap;
            // The size is packed with the width in the high 32 bits and the height in the low 32,
            // so a 640 by 480 bitmap gives (640L << 32) | 480.
            BitmapPainter painter = new BitmapPainter(
                    new BitmapRef(bitmap), (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xFFFFFFFFL
            );
            painter.h = true;
            return painter;
        } else if (imageSource instanceof DrawableImage) {
            // mutate gives this drawable its own state, so the setFilterBitmap call below does not
            // alter other drawables loaded from the same resource.
            Drawable drawable = AccountLoader.r(imageSource, context.getResources()).mutate();
            drawable.setFilterBitmap(true);
            return new DrawablePainter(drawable);
        } else {
            return new ImagePainter(imageSource);
        }
    }

    /**
     * Rounds up: 2.1 gives 3 and -2.5 gives -2. The double from Math.ceil is narrowed to float
     * before int, and values beyond the int range saturate at its limits.
     */
    public static final int ceilToInt(float value) {
        return (int) (float) Math.ceil(value);
    }

    /**
     * Turns ticket items into one line per commodity and unit. Non-commodity items are dropped,
     * the rest are grouped, each group's weights and money values are summed, and the lines are
     * sorted.
     */
    public static final List summarizeCommodities(List list) {
        ArrayList commodityItems = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Only items whose f equals ItemType.COMMODITY are kept, in their original order.
            if (((TicketItem) element).f == ItemType.COMMODITY) {
                commodityItems.add(element);
            }
        }

        // LinkedHashMap keeps the groups in first-seen order until the final sort. Each key pairs
        // the commodity id with the pricing unit's unit of measure, and either part may be null.
        LinkedHashMap aggregatedTicketItems = new LinkedHashMap<>();
        Iterator commodityIterator = commodityItems.iterator();
        while (commodityIterator.hasNext()) {
            Object currentElement = commodityIterator.next();
            TicketItem item = (TicketItem) currentElement;
            Uuid rawCommodityId = item.d;
            // A null raw id stays null instead of being boxed.
            CommodityId commodityId = rawCommodityId != null ? CommodityId.box_impl(rawCommodityId) : null;
            PricingUnit pricingUnit = item.o;
            UnitOfMeasure unitOfMeasure = pricingUnit != null ? pricingUnit.getUnitOfMeasure() : null;
            CompositionPairHolder commodityKey = new CompositionPairHolder(commodityId, unitOfMeasure);
            // Example: items A/kg, B/kg, A/kg and A/lb give three groups: A/kg with two items, and
            // B/kg and A/lb with one each.
            Object bucket = aggregatedTicketItems.get(commodityKey);
            if (bucket == null) {
                bucket = new ArrayList<>();
                aggregatedTicketItems.put(commodityKey, bucket);
            }
            ((List) bucket).add(currentElement);
        }
        ArrayList commodityLines = new ArrayList<>(aggregatedTicketItems.size());

        // Each group holds at least one item, because a list is only created just before an item
        // is added to it.
        for (Map.Entry bucketEntry : (Set<Map.Entry>) aggregatedTicketItems.entrySet()) {
            CompositionPairHolder key = (CompositionPairHolder) bucketEntry.getKey();
            Iterable items = (List) bucketEntry.getValue();
            CommodityId commodityId = (CommodityId) key.a;
            Uuid commodityUuid = commodityId != null ? commodityId.unbox_impl() : null;
            Iterator itemIterator = items.iterator();
            if (itemIterator.hasNext()) {
                // The most recent item supplies the display name.
                Object displayItem = itemIterator.next();
                // A candidate replaces the current choice only when comparing the current g value
                // against the candidate's returns a negative result, so among equal values the
                // earliest item keeps its name.
                if (itemIterator.hasNext()) {
                    InstantValue latest = ((TicketItem) displayItem).g;
                    do {
                        Object candidate = itemIterator.next();
                        InstantValue candidateTime = ((TicketItem) candidate).g;
                        latest.getClass();
                        if (latest.a(candidateTime) < 0) {
                            displayItem = candidate;
                            latest = candidateTime;
                        }
                    } while (itemIterator.hasNext());
                }
                String displayName = ((TicketItem) displayItem).e;
                UnitOfMeasure unitOfMeasure = (UnitOfMeasure) key.b;
                Weight.Companion.getClass();
                // Weights start at Weight.ZERO and are added with Weight.plus_IqvHfRM; money
                // starts at Money.ZERO and is added with Money.plus_xODB4uE. Each uses one pass
                // over the group.
                long totalWeight = Weight.ZERO;
                for (TicketItem item : (Iterable<TicketItem>) items) {
                    totalWeight = Weight.plus_IqvHfRM(totalWeight, item.b());
                }
                Money.Companion.getClass();
                long totalValue = Money.ZERO;
                for (TicketItem item : (Iterable<TicketItem>) items) {
                    totalValue = Money.plus_xODB4uE(totalValue, item.p);
                }
                // commodityUuid is the unboxed id, or null for items without one, and the unit
                // comes from the group key rather than the display item.
                commodityLines.add(new CommodityLine(commodityUuid, displayName, unitOfMeasure, totalWeight,
                        totalValue));
                continue;
            }
            CoroutineErrors.v();
            return null;
        }

        CommodityOrder sortKey = new CommodityOrder((byte) 4);
        // The finished lines are ordered by a SortKeyComparator over a CommodityOrder with tag 4.
        return CollectionUtils.Q0(commodityLines, new SortKeyComparator(sortKey, (byte) 0));
    }

    /**
     * Maps value to a fraction between from and to, clamps it to [0, 1] and interpolates between a
     * and b; when from equals to the fraction is 0 and a is returned. Example: with a 0, b 10,
     * from 0, to 100 and value 150, the fraction is 1.5, clamped to 1, giving 10.
     */
    public static float clampedLerp(float a, float b, float from, float to, float value) {
        return lerp(a, b, Math.max(0.0F, Math.min(1.0F, from == to ? 0.0F : (value - from) / (to - from))));
    }

    /**
     * Builds four side values, where each mask bit replaces one of them with NaN: bit 1 the first,
     * 2 the second, 4 the third and 8 the fourth. Unless its bit is set, the second and fourth are
     * always 0.
     */
    public static final PaddingValuesWithFallback createSizeSpec(
            Padding2 fallback, float startValue, float endValue, int mask) {
        float start = (mask & 1) != 0 ? Float.NaN : startValue;
        // The second value never takes endValue, which goes into the third; with mask 2 the result
        // is startValue, NaN, endValue, 0.
        float end = (mask & 2) != 0 ? Float.NaN : 0.0F;
        float topVal = (mask & 4) != 0 ? Float.NaN : endValue;
        float btmVal = (mask & 8) != 0 ? Float.NaN : 0.0F;

        return new PaddingValuesWithFallback(start, end, topVal, btmVal, fallback);
    }

    /**
     * Reads AccessibilityUtils.AUTO and discards it. If that field is not a compile-time constant,
     * the read triggers initialization of AccessibilityUtils.
     */
    public static void touchStaticInit() {
        int AUTO = AccessibilityUtils.AUTO;
    }

    public static boolean handleKeyEvent(LifecycleActivity msgConsumer, KeyEvent keyEvent) {
        return msgConsumer.dispatchKeyEventSuper(keyEvent);
    }

    /**
     * Commits the pending edit state, then answers the gesture with its fallback text if it has
     * one. It returns 3 (HANDWRITING_GESTURE_RESULT_FAILED) when there is none, and 5
     * (HANDWRITING_GESTURE_RESULT_FALLBACK) after inserting it through ListenerRegistry.h.
     */
    public static int handleHandwritingGesture(ListenerRegistry delta, HandwritingGesture handwritingGesture) {
        TextFieldState state = delta.a;
        InputFilter inputFilter = delta.b;
        TextFieldEditUndoBehavior undoBehavior = TextFieldEditUndoBehavior.MergeIfPossible;

        // The commit sequence clears buffer.j, hands the buffer to delta.l, then pushes it into
        // the state with the input filter and MergeIfPossible undo behavior, all before any text
        // is inserted.
        state.buffer.a().E();
        EditingBuffer buffer = state.buffer;
        buffer.j = null;
        delta.l(buffer);
        state.b(inputFilter, true, undoBehavior);
        state.g(true);
        state.f(state.buffer.e);

        String fallback = handwritingGesture.getFallbackText();
        if (fallback == null) {
            return 3;
        }
        ListenerRegistry.h(delta, fallback, null, false, false, 28);
        return 5;
    }

    /**
     * Variant for callers that only have a command sink: the fallback text is wrapped in
     * CommitTextCommand with 1 and sent through fn, with the same result codes 3 and 5.
     */
    public static int handleFallbackGesture(HandwritingGesture handwritingGesture, TaggedFunction fn) {
        String fallback = handwritingGesture.getFallbackText();
        if (fallback == null) {
            return 3;
        }

        fn.invoke(new CommitTextCommand(fallback, 1));
        return 5;
    }

    /**
     * Returns i when obj is null, when indexLookup.a() is 0, or when i is below a() and c(i)
     * equals obj. Otherwise it returns the result of e(obj), falling back to i when that result is
     * -1.
     */
    public static final int indexOfOrFind(int i, IndexLookup indexLookup, Object obj) {
        if (obj == null) {
            return i;
        }
        // Example: with a() of 3 and c(0) not equal to obj, i of 0 is rejected and e(obj) is
        // asked; if it returns 2, 2 is returned.
        if (indexLookup.a() != 0 && (i >= indexLookup.a() || !obj.equals(indexLookup.c(i)))) {
            int foundIndex = indexLookup.e(obj);
            return foundIndex != -1 ? foundIndex : i;
        }

        return i;
    }

    /**
     * Runs block synchronously with a fresh CompletableTag and returns the WeakDelegatingFuture
     * that wraps that tag. Exceptions from the block are routed into the returned object instead
     * of propagating.
     */
    public static WeakDelegatingFuture executeAsync(AsyncBody block) {
        CompletableTag future = new CompletableTag();
        future.c = new DeferredValueSlot();

        WeakDelegatingFuture completable = new WeakDelegatingFuture(future);
        // The tag and its wrapper point at each other before the block runs, so the block can
        // reach the returned object through the tag.
        future.b = completable;
        // The tag's a field starts as the block's class and is replaced by the block's return
        // value when that value is non-null.
        future.a = block.getClass();

        try {
            Object res = block.B(future);
            if (res != null) {
                future.a = res;
            }
            return completable;
        } catch (Exception e) {
            // Only Exception subclasses are caught; an Error thrown by the block propagates to the
            // caller.
            completable.b(e);
            return completable;
        }
    }

    /**
     * Expands 8-bit gray pixels to RGBA by copying each byte into red, green and blue and setting
     * alpha to 0xFF.
     */
    public static final byte[] expandGrayToRgba(int width, int height, byte[] grayBytes) {
        // width * height * 4 is int arithmetic; a 2 by 3 image needs 24 bytes.
        int size = width * height * 4;
        byte[] rgbaBytes = new byte[size];

        // Only as many pixels as both the image size and the input allow are converted. If
        // grayBytes is shorter, the remaining RGBA bytes stay 0; if it is longer, the extra bytes
        // are ignored.
        int limit = Math.min(width * height, grayBytes.length);

        for (int idx = 0; idx < limit; idx++) {
            // Java bytes are signed, so 0x80 widens to -128 here, but the byte casts below restore
            // the bit pattern; pixel 2 holding 0x80 fills bytes 8 to 11 with 80 80 80 FF.
            int gray = grayBytes[idx];
            int offset = idx * 4;
            rgbaBytes[offset] = (byte) gray;
            rgbaBytes[offset + 1] = (byte) gray;
            rgbaBytes[offset + 2] = (byte) gray;
            rgbaBytes[offset + 3] = (byte) 0xFF;
        }
        return rgbaBytes;
    }

    /**
     * Applies a selection range to the text field state. When MeasureUtils.d(range) holds, only
     * the pending state is committed; otherwise the range is mapped through delta.e, and a forward
     * range becomes the buffer's selection with the given shift as affinity.
     */
    public static void updateSelection(ListenerRegistry delta, long range, int shift) {
        if (MeasureUtils.d(range)) {
            TextFieldState state = delta.a;
            InputFilter inputFilter = delta.b;
            TextFieldEditUndoBehavior undoBehavior = TextFieldEditUndoBehavior.MergeIfPossible;

            state.buffer.a().E();
            EditingBuffer buffer = state.buffer;
            buffer.j = null;
            delta.l(buffer);
            state.b(inputFilter, true, undoBehavior);
            state.g(true);
            state.f(state.buffer.e);
            return;
        }

        // The mapped range is packed with the start in the high 32 bits and the end in the low 32:
        // (3L << 32) | 7 gives start 3 and end 7.
        long mappedSelectedRange = delta.e(range);
        TextFieldState state = delta.a;
        InputFilter inputFilter = delta.b;
        TextFieldEditUndoBehavior undoBehavior = TextFieldEditUndoBehavior.MergeIfPossible;

        state.buffer.a().E();
        EditingBuffer selectionStart = state.buffer;

        int start = (int) (mappedSelectedRange >> 32);
        int end = (int) (mappedSelectedRange & 0xFFFFFFFFL);
        TextBuffer buffer = selectionStart.c;
        // Only start < end proceeds; equal or reversed ends, such as 7 and 3 or 5 and 5, reach the
        // error at the bottom.
        if (start < end) {
            // Both ends are passed through MathKt.e with bounds 0 and the buffer length before
            // being packed again with ListUtils2.d.
            int startOffset = MathKt.e(start, 0, buffer.length());
            int endOffset = MathKt.e(end, 0, buffer.length());

            SelectionAffinity affinity = new SelectionAffinity(shift);
            long selectionRange = ListUtils2.d(startOffset, endOffset);
            MeasureUtils selection = new MeasureUtils(selectionRange);
            // The pair is set on the buffer before state.b, so the commit that follows includes
            // the new selection.
            selectionStart.j = new CompositionPairHolder(affinity, selection);
            state.b(inputFilter, true, undoBehavior);
            state.g(true);
            state.f(state.buffer.e);
            return;
        }

        // Reached only for empty or reversed ranges; the message contains both ends joined by " >
        // ".
        EnumConversionErrors.s(IndexMath.concatIntPair("Do not set reversed or empty range: ", start, end, " > "));
    }

    /**
     * Convolves a float image with windows running along each row. Windows are clipped at the left
     * and right edges in the small-image path; otherwise every row is handled in one dispatched
     * pass.
     */
    public static void convolveF32Rows(FloatRow kernel, GrayF32 src, GrayF32 dst) {
        FloatRow normalized = kernel;
        dst.d(src.c, src.d);
        int flags = BaseTask.FLAGS_DEFAULT;

        int posKernelElements = kernel.a;
        int width = src.c;
        // Small-image path, taken when the kernel is at least as wide as the image; windows are
        // clipped horizontally and divided by the sum of the weights used.
        if (posKernelElements >= width) {
            int offset = kernel.b;
            int height = src.d;
            for (int y = 0; y < height; y++) {
                for (int i = 0; i < width; i++) {
                    // Example: with width 3, kernel 5, offset 2 and i 2, startI is 0 and endI is
                    // 5, clipped to 3, so kernel taps 0 to 2 are used.
                    int startI = i - offset;
                    int endI = startI + posKernelElements;
                    if (startI < 0) startI = 0;
                    if (endI > width) endI = width;
                    float total = 0.0f;
                    float weight = 0.0f;

                    for (; startI < endI; startI++) {
                        float kernelValue = kernel.c[startI - i + offset];
                        total += src.m(startI, y) * kernelValue;
                        weight += kernelValue;
                    }
                    dst.n(total / weight, i, y);
                }
            }
            return;
        }
        // Uses the same 0.0001 tolerance as the double routines; a kernel whose d() is further
        // from 1 is replaced by the kernel from e() passed through IdFactory.S.
        if (Math.abs(kernel.d() - 1.0F) > 0.0001F) {
            normalized = kernel.e();
            IdFactory.S(normalized);
        }
        MiscHelpers.E(normalized, src, dst);
        int parallelism = ConvolveExecutor.b;

        float[] dataSrc = src.g;
        float[] dataDst = dst.g;
        float[] weights = normalized.c;
        int kernelSize = normalized.a;
        int offs = normalized.b;
        int srcWidth = src.c;
        // One dispatch over rows 0 to height. Each row task receives the offset, the kernel size
        // and the number of taps after the centre, kernelSize - offs - 1, which is 2 for size 5
        // with offset 2.
        ConvolveExecutor.e(0, src.d, new ConvolveRowConsumer3(dst, src, offs, kernelSize, kernelSize - offs - 1,
                weights, dataSrc, dataDst, srcWidth, (byte) 3));
    }

    /**
     * Double counterpart of convolveF32Rows, with windows that also run along x. For larger images
     * it runs an interior pass, using unrolled objects for centred odd widths, and then a second
     * pass over all rows.
     */
    public static void convolveF64Columns(DoubleRow kernel, GrayF64 src, GrayF64 dst) {
        DoubleRow normalized = kernel;
        dst.d(src.c, src.d);
        int flags = BaseTask.FLAGS_DEFAULT;

        int posKernelElements = kernel.a;
        int width = src.c;
        // Windows are clipped at x = 0 and x = width, and weight collects only the taps that
        // landed inside.
        if (posKernelElements >= width) {
            int offset = kernel.b;
            int height = src.d;
            for (int y = 0; y < height; y++) {
                for (int i = 0; i < width; i++) {
                    int startI = i - offset;
                    int endI = startI + posKernelElements;
                    if (startI < 0) startI = 0;
                    if (endI > width) endI = width;
                    double total = 0.0;
                    double weight = 0.0;

                    for (; startI < endI; startI++) {
                        double kernelValue = kernel.c[startI - i + offset];
                        total = src.m(startI, y) * kernelValue + total;
                        weight += kernelValue;
                    }
                    dst.n(i, y, total / weight);
                }
            }
            return;
        }
        if (Math.abs(kernel.d() - 1.0) > 9.999999747378752e-05) {
            normalized = kernel.e();
            IdFactory.T(normalized);
        }
        ByteReader.r(src, dst);

        int parallelism = ConvolveExecutor.b;
        int offset = normalized.b;
        double[] weights = normalized.c;
        int kernelSize = normalized.a;
        int radius = kernelSize / 2;

        mainPass:
        {
            // Unrolled kernels for centered odd widths.
            if (offset == radius && kernelSize % 2 != 0) {
                // Unrolled variants apply only when offset equals radius and the width is odd.
                // Size 7 with offset 3 qualifies, while size 7 with offset 2, or size 6, falls
                // through to RowConvolver.
                if (kernelSize == 3) {
                    double[] dataSrc = src.g;
                    double[] dataDst = dst.g;
                    int srcWidth = src.c;
                    // Unlike the vertical version, this dispatch spans rows 0 to height and passes
                    // radius to the row object.
                    ConvolveExecutor.e(0, src.d, new ConvolveRow3(dst, radius, src, srcWidth,
                            dataSrc, weights[0], weights[1], weights[2], dataDst));
                    break mainPass;
                }
                if (kernelSize == 5) {
                    double[] dataSrc = src.g;
                    double[] dataDst = dst.g;
                    int srcWidth = src.c;
                    ConvolveExecutor.e(0, src.d, new ConvolveRow5(dst, radius, src, srcWidth,
                            dataSrc, weights[0], weights[1], weights[2], weights[3], weights[4], dataDst));
                    break mainPass;
                }
                if (kernelSize == 7) {
                    double[] dataSrc = src.g;
                    double[] dataDst = dst.g;
                    int srcWidth = src.c;
                    ConvolveExecutor.e(0, src.d, new ConvolveRow7(dst, radius, src, srcWidth,
                            dataSrc, weights[0], weights[1], weights[2], weights[3], weights[4], weights[5],
                            weights[6], dataDst));
                    break mainPass;
                }
                if (kernelSize == 9) {
                    double[] dataSrc = src.g;
                    double[] dataDst = dst.g;
                    int srcWidth = src.c;
                    ConvolveExecutor.e(0, src.d, new SeparableFilterRow(dst, radius, src, srcWidth,
                            dataSrc, weights[0], weights[1], weights[2], weights[3], weights[4], weights[5],
                            weights[6], weights[7], weights[8], dataDst));
                    break mainPass;
                }
                if (kernelSize == 11) {
                    double[] dataSrc = src.g;
                    double[] dataDst = dst.g;
                    int srcWidth = src.c;
                    ConvolveExecutor.e(0, src.d, new ConvolveRow11(dst, radius, src, srcWidth,
                            dataSrc, weights[0], weights[1], weights[2], weights[3], weights[4], weights[5],
                            weights[6], weights[7], weights[8], weights[9], weights[10], dataDst));
                    break mainPass;
                }
            }
            double[] dataSrc = src.g;
            double[] dataDst = dst.g;
            int srcWidth = src.c;
            ConvolveExecutor.e(0, src.d, new RowConvolver(dst, offset, src, srcWidth, kernelSize,
                    dataSrc, weights, dataDst));
        }

        double[] dataSrc = src.g;
        double[] dataDst = dst.g;
        double[] borderWeights = normalized.c;
        int borderSize = normalized.a;
        int borderOffset = normalized.b;
        int srcWidth = src.c;
        // Second pass over all rows with tag 4, given the offset and the number of trailing taps,
        // kernelSize - offset - 1.
        ConvolveExecutor.e(0, src.d, new ConvolveRowConsumer3(dst, src, borderOffset, borderSize,
                borderSize - borderOffset - 1, borderWeights, dataSrc, dataDst, srcWidth, (byte) 4));
    }

    /**
     * Unclamped linear interpolation: t of 0 gives a, t of 1 gives b, and t of 0.25 between 2 and
     * 6 gives 3. Values of t outside [0, 1] extrapolate.
     */
    public static float lerp(float a, float b, float t) {
        return (b - a) * t + a;
    }

    /**
     * Recovers an XMP document from a string after an earlier failure. It tries, in order, the
     * span from the first '<' through the element that closes after rdf:RDF, then the bare rdf:RDF
     * element, then the empty self-closing rdf:RDF form; if none applies, the exception passed in
     * is rethrown.
     */
    public static XmpDocument parseXmpMetadata(Exception original, String xmpString) {
        int startIndex = StringUtils.c0(xmpString, '<', 0, 6);
        int endTagIndex = StringUtils.d0(xmpString, "</rdf:RDF>", 0, false, 6);
        if (startIndex >= 0 && endTagIndex >= 0) {

            // 10 is the length of "</rdf:RDF>", so endIndex points just past that tag.
            int endIndex = endTagIndex + 10;
            // Extends the span to the next closing tag after rdf:RDF so a wrapper element is
            // included: in "<x:xmpmeta><rdf:RDF>...</rdf:RDF></x:xmpmeta>" the span ends after
            // "</x:xmpmeta>".
            int closingTagIndex = StringUtils.d0(xmpString, "</", endIndex, false, 4);
            if (closingTagIndex >= 0) {
                int closingTagEndIndex = StringUtils.c0(xmpString, '>', closingTagIndex, 4);
                if (closingTagEndIndex >= 0) {
                    endIndex = closingTagEndIndex + 1;
                }
            }
            // The first attempt parses only this span, built with MathKt.B from startIndex and
            // endIndex, not the whole string.
            String xmpSubstring = StringUtils.E0(xmpString, MathKt.B(startIndex, endIndex));
            XmpDocument document = null;
            try {
                document = parseXmpString(xmpSubstring);
            } catch (CancellationException ce) {
                throw ce;
            } catch (Exception e) {
                // Fall through to the next extraction attempt.
            }
            if (document != null) {
                return document;
            }
            // The second attempt drops any wrapper and parses only from "<rdf:RDF" to the
            // "</rdf:RDF>" found after it.
            int rdfStartIndex = StringUtils.d0(xmpString, "<rdf:RDF", 0, false, 6);
            if (rdfStartIndex >= 0) {
                int rdfEndIndex = StringUtils.d0(xmpString, "</rdf:RDF>", rdfStartIndex, false, 4);

                if (rdfEndIndex >= 0) {
                    // Adding 10 again moves past the closing tag so that it is part of the
                    // substring.
                    rdfEndIndex += 10;
                    String rdfSubstring = StringUtils.E0(xmpString, MathKt.B(rdfStartIndex, rdfEndIndex));
                    XmpDocument rdfDocument = null;
                    try {
                        rdfDocument = parseXmpString(rdfSubstring);
                    } catch (CancellationException ceInner) {
                        throw ceInner;
                    } catch (Exception e) {
                        // Fall through to the empty-document check.
                    }
                    if (rdfDocument != null) {
                        return rdfDocument;
                    }
                }
            }
        }
        // The empty self-closing rdf:RDF element is the last resort; when StringUtils.R does not
        // report it in the input, the exception passed in is rethrown unchanged.
        if (!StringUtils.R(xmpString, "<rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\"/>", false)) {
            throw sneakyThrow(original);
        }
        String emptyRdfXml = "<rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\"/>";

        // Only the fixed literal is parsed here, not the input string.
        return parseXmpString(emptyRdfXml);
    }

    /**
     * Copies an XMP string event by event into a new document through XmlWriter. It refuses
     * DOCTYPE declarations and input flagged by StringUtils.g0, and limits element nesting to 256
     * levels.
     */
    public static XmpDocument parseXmpString(String xmpString) {
        int depth = 0;
        // DOCTYPE is checked before any reader exists, so input with a DTD never reaches the
        // parser; it goes to XmpErrors.u with code 201.
        if (!StringUtils.R(xmpString, "<!DOCTYPE", false)) {
            // Input flagged by StringUtils.g0 goes to XmpErrors.u as a parsing failure with code
            // 201, without a reader being created.
            if (!StringUtils.g0(xmpString)) {
                try {
                    // A fresh document is created on every call, wrapped by the writer, and
                    // returned after the loop.
                    XmpDocument document = XmlStreams.a(null, null, null);
                    XmlWriter writer = new XmlWriter(document);
                    nl.adaptivity.xmlutil.core.b reader = XmlReaders.C(xmpString);
                    EventType eventType;
                    do {
                        eventType = reader.next();
                        if (eventType == EventType.START_ELEMENT) {
                            // depth counts open elements; the 257th nested start element throws
                            // code 203 before that event is copied.
                            if (++depth > 256) {
                                throw new ErrorCodeException("Maximum nesting depth of 256 exceeded", 203);
                            }
                        } else if (eventType == EventType.END_ELEMENT) {
                            depth--;
                        }
                        // Each event, END_DOCUMENT included, is copied after the depth check, and
                        // the loop stops once END_DOCUMENT has been copied.
                        XmlCopier.x(writer, reader);
                    } while (eventType != EventType.END_DOCUMENT);
                    return document;
                } catch (CancellationException ce) {
                    throw ce;
                } catch (ErrorCodeException error) {
                    // The depth error is rethrown as is, so the general handler below never
                    // rewraps its code 203 as 201.
                    throw error;
                } catch (Exception ex) {
                    // Every other failure, including malformed XML, becomes code 201 with the
                    // caught exception as cause.
                    throw new ErrorCodeException("XML parsing failure", 201, ex);
                }
            }
            XmpErrors.u(201, "XML parsing failure");
            return null;
        }
        XmpErrors.u(201, "DTD declarations are not supported in XMP.");
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure means the cast to T does no runtime check, so the throwable is thrown as
        // is; the RuntimeException return type only lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
