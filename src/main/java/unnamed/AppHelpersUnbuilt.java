/*
 * Gathers separate static helpers. Image convolution dispatchers pick an unrolled row task by
 * kernel width, or a generic one, and pass it to ParallelRunner. A receipt paginator packs
 * measured print elements into pages and splits column blocks across them. There are also database
 * builder setup, TLS handshake and binary header readers, an opcode lookup, a node ancestor search
 * and several Compose UI functions. Each composable opens a restart group, folds each argument's
 * change state into a dirty mask, then runs its body or skips to the group end, and finally
 * registers a lambda that recomposes it with the same arguments. Among these methods, only
 * splitIntoPages (through measureSpan) and NavigationHost (through NavigationHostImpl) call one
 * another.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.autofill.AutofillManager;

import androidx.compose.ui.node.LayoutNode;
import androidx.room3.RoomDatabase;

import boofcv.struct.image.GrayF32;
import boofcv.struct.image.GrayS16;
import boofcv.struct.image.GrayS32;
import boofcv.struct.image.GrayU8;

import com.sydelio.data.database.cache.CacheDatabase;
import com.sydelio.data.database.persistent.PersistentDatabase;
import com.starmicronics.stario10.InterfaceType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okhttp3.TlsVersion;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.StringResource;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * The members of AppHelpers that don't compile, moved here as they stood in AppHelpers.java (which
 * keeps those that compile as they stand, with hashSpecG and hashSpecH, the Status list's section
 * headers, that the build calls). Nothing in the build calls these. This file stays out of the build:
 * they name classes that exist nowhere (Companion, HashFunction14, HashFunction19, HashFunction26,
 * KernelSpec, ConvolveSpec, TaskChain, DatabaseBuilder, StyledBoxDefaults, StateHolder2, NodeHandle,
 * ...) and out files (TaggedLambda, SequentialChain, EmptyModifier, ImmutableHashMap, ...): 430
 * compiler messages for them.
 */
abstract class AppHelpersUnbuilt {
    public static final Companion COMPANION = new Companion(null);
    /**
     * Each hashSpec constant wraps a HashFunction variant, chosen by its byte tag, in a
     * ComposableLambdaImpl with a fixed key. Because the fields are static final, every
     * composition that uses one sees the same instance under the same key.
     */
    public static final ComposableLambdaImpl hashSpecB = new ComposableLambdaImpl(1155795308, false, new HashFunction14((byte) 14));
    public static final ComposableLambdaImpl hashSpecC = new ComposableLambdaImpl(1614963843, false, new HashFunction19((byte) 19));
    public static final ComposableLambdaImpl hashSpecD = new ComposableLambdaImpl(954882298, false, new HashFunction19((byte) 20));
    public static final ComposableLambdaImpl hashSpecE = new ComposableLambdaImpl(-110084933, false, new HashFunction19((byte) 21));
    public static final ComposableLambdaImpl hashSpecF = new ComposableLambdaImpl(509734132, false, new HashFunction19((byte) 22));
    public static final ComposableLambdaImpl hashSpecI = new ComposableLambdaImpl(442990790, false, new HashFunction26((byte) 26));
    public static final ComposableLambdaImpl hashSpecJ = new ComposableLambdaImpl(-523873891, false, new HashFunction26((byte) 27));
    public static final BooleanHolder TRUE_HOLDER = new BooleanHolder(Boolean.TRUE);
    public static final TaggedLambda defaultSerializer = new TaggedLambda((byte) 25);

    /**
     * This accessor and the other getLimit accessors each return one KeyCodes constant unchanged.
     * They compute nothing and keep nothing.
     */
    public static long getLimitQ() {
        return KeyCodes.LIMIT_Q;
    }
    public static long getLimitP() {
        return KeyCodes.LIMIT_P;
    }
    public static long getLimitD() {
        return KeyCodes.LIMIT_D;
    }
    public static long getLimitC() {
        return KeyCodes.LIMIT_C;
    }
    public static long getLimitD2() {
        return KeyCodes.LIMIT_D2;
    }
    public static long getLimitC2() {
        return KeyCodes.LIMIT_C2;
    }
    public static long getLimitH() {
        return KeyCodes.LIMIT_H;
    }
    public static long getLimitE2() {
        return KeyCodes.LIMIT_E2;
    }
    public static long getLimitA() {
        return KeyCodes.LIMIT_A;
    }
    public static long getLimitE() {
        return KeyCodes.LIMIT_E;
    }
    public static long getLimitF() {
        return KeyCodes.LIMIT_F;
    }
    public static long getLimitG() {
        return KeyCodes.LIMIT_G;
    }
    public static long getLimitH2() {
        return KeyCodes.LIMIT_H2;
    }
    public static long getLimitB() {
        return KeyCodes.LIMIT_B;
    }
    public static long getLimitD0() {
        return KeyCodes.LIMIT_D0;
    }

    /**
     * Returns normally for any value that is not a FailureResult. For a FailureResult it throws
     * the stored cause, which the catch hands to rethrow. A null cause makes the throw raise a
     * NullPointerException, and that exception also goes through rethrow.
     */
    public static void rethrowWrapped(Object obj) {
        try {
            if (obj instanceof FailureResult) {
                throw ((FailureResult) obj).cause;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Both images must pass requireSameShape before any work starts. The kernel's width, offset
     * and taps then choose a task. Centred odd kernels of width 3, 5, 7, 9 or 11 get a task that
     * takes each tap as a separate float. Any other width, and any kernel whose offset is not
     * width/2, gets GrayF32ConvolveRow, which loops over the kernel array.
     */
    public static void convolveRowsF32(KernelSpec kernelSpec, GrayF32 src, GrayF32 dst) {
        UiHelpers2.requireSameShape(src, dst);
        int threadCount = ParallelRunner.threadCount;
        int offset = kernelSpec.offset;
        float[] kernel = kernelSpec.kernel;
        int width = kernelSpec.width;
        int radius = width / 2;
        // Uses the generic task when the kernel is not centred or has an even width. For example,
        // width 4 gives radius 2, and 4 % 2 == 0 sends it here whatever the offset is. Width 5
        // with offset 1 also lands here, because 1 != 2.
        if (offset != radius || width % 2 == 0) {
            float[] srcData = src.g;
            float[] dstData = dst.g;
            int dstW = dst.c;
            // The end of the range leaves room for the kernel taps after the offset: width 4 with
            // offset 1 runs from 1 to dst.d − 2. Width 5 with offset 2 runs from 2 to dst.d − 2.
            ParallelRunner.run(offset, dst.d - (width - offset - 1), new GrayF32ConvolveRow(dst, dstData, dstW, width, src, offset, kernel, srcData));
        } else if (width == 3) {
            float[] srcData = src.g;
            float[] dstData = dst.g;
            float kernel0 = kernel[0];
            float kernel1 = kernel[1];
            float kernel2 = kernel[2];
            int dstW = dst.c;
            // Each unrolled branch uses the same range, radius to dst.d − radius. Width 7
            // therefore runs from 3 to dst.d − 3.
            ParallelRunner.run(radius, dst.d - radius, new GrayF32Convolve3(dst, src, radius, dstW, srcData, kernel0, kernel1, kernel2, dstData));
        } else if (width == 5) {
            float[] srcData = src.g;
            float[] dstData = dst.g;
            float kernel0 = kernel[0];
            float kernel1 = kernel[1];
            float kernel2 = kernel[2];
            float kernel3 = kernel[3];
            float kernel4 = kernel[4];
            int dstW = dst.c;
            ParallelRunner.run(radius, dst.d - radius, new ConvolutionConsumer(dst, src, radius, dstW, srcData, kernel0, kernel1, kernel2, kernel3, kernel4, dstData));
        } else if (width == 7) {
            float[] srcData = src.g;
            float[] dstData = dst.g;
            float kernel0 = kernel[0];
            float kernel1 = kernel[1];
            float kernel2 = kernel[2];
            float kernel3 = kernel[3];
            float kernel4 = kernel[4];
            float kernel5 = kernel[5];
            float kernel6 = kernel[6];
            int dstW = dst.c;
            ParallelRunner.run(radius, dst.d - radius, new GrayF32RowKernel(dst, src, radius, dstW, srcData, kernel0, kernel1, kernel2, kernel3, kernel4, kernel5, kernel6, dstData));
        } else if (width == 9) {
            float[] srcData = src.g;
            float[] dstData = dst.g;
            float kernel0 = kernel[0];
            float kernel1 = kernel[1];
            float kernel2 = kernel[2];
            float kernel3 = kernel[3];
            float kernel4 = kernel[4];
            float kernel5 = kernel[5];
            float kernel6 = kernel[6];
            float kernel7 = kernel[7];
            float kernel8 = kernel[8];
            int dstW = dst.c;
            ParallelRunner.run(radius, dst.d - radius, new FloatRowConvolver(dst, src, radius, dstW, srcData, kernel0, kernel1, kernel2, kernel3, kernel4, kernel5, kernel6, kernel7, kernel8, dstData));
        } else if (width != 11) {
            float[] srcData = src.g;
            float[] dstData = dst.g;
            int dstW = dst.c;
            ParallelRunner.run(offset, dst.d - (width - offset - 1), new GrayF32ConvolveRow(dst, dstData, dstW, width, src, offset, kernel, srcData));
        } else {
            float[] srcData = src.g;
            float[] dstData = dst.g;
            float kernel0 = kernel[0];
            float kernel1 = kernel[1];
            float kernel2 = kernel[2];
            float kernel3 = kernel[3];
            float kernel4 = kernel[4];
            float kernel5 = kernel[5];
            float kernel6 = kernel[6];
            float kernel7 = kernel[7];
            float kernel8 = kernel[8];
            float kernel9 = kernel[9];
            float kernel10 = kernel[10];
            int dstW = dst.c;
            ParallelRunner.run(radius, dst.d - radius, new WeightedSumRow(dst, src, radius, dstW, srcData, kernel0, kernel1, kernel2, kernel3, kernel4, kernel5, kernel6, kernel7, kernel8, kernel9, kernel10, dstData));
        }
    }


    /**
     * Follows the same dispatch as the float version but for 16-bit images with int kernels. Each
     * unrolled branch returns right after starting its task, so the generic fallback at the end
     * runs only for centred odd widths outside 3 to 11.
     */
    public static void convolveRowsS16(ConvolveSpec convolveSpec, GrayS16 input, GrayS16 output) {
        UiHelpers2.requireSameShape(input, output);
        int threadCount = ParallelRunner.threadCount;
        int offset = convolveSpec.offset;
        int[] kernel = convolveSpec.kernel;
        int width = convolveSpec.width;
        int radius = width / 2;
        if (offset != radius || width % 2 == 0) {
            short[] inData = input.g;
            short[] outData = output.g;
            int outW = output.c;
            ParallelRunner.run(offset, output.d - (width - offset - 1), new GrayS16ConvolveRow(output, outData, outW, width, input, offset, kernel, inData));
        } else {
            // Reached only for a centred odd kernel (offset == width / 2). The width checks that
            // follow pick the unrolled task that matches the tap count.
            if (width == 3) {
                short[] inData = input.g;
                short[] outData = output.g;
                int kernel0 = kernel[0];
                int kernel1 = kernel[1];
                int kernel2 = kernel[2];
                int outW = output.c;
                ParallelRunner.run(radius, output.d - radius, new ConvolveRowConsumer(output, input, radius, outW, inData, kernel0, kernel1, kernel2, outData));
                return;
            }
            if (width == 5) {
                short[] inData = input.g;
                short[] outData = output.g;
                int kernel0 = kernel[0];
                int kernel1 = kernel[1];
                int kernel2 = kernel[2];
                int kernel3 = kernel[3];
                int kernel4 = kernel[4];
                int outW = output.c;
                ParallelRunner.run(radius, output.d - radius, new KernelRowConsumer(output, input, radius, outW, inData, kernel0, kernel1, kernel2, kernel3, kernel4, outData));
                return;
            }
            if (width == 7) {
                short[] inData = input.g;
                short[] outData = output.g;
                int kernel0 = kernel[0];
                int kernel1 = kernel[1];
                int kernel2 = kernel[2];
                int kernel3 = kernel[3];
                int kernel4 = kernel[4];
                int kernel5 = kernel[5];
                int kernel6 = kernel[6];
                int outW = output.c;
                ParallelRunner.run(radius, output.d - radius, new GrayS16ConvolveRowPair(output, input, radius, outW, inData, kernel0, kernel1, kernel2, kernel3, kernel4, kernel5, kernel6, outData));
                return;
            }
            if (width == 9) {
                short[] inData = input.g;
                short[] outData = output.g;
                int kernel0 = kernel[0];
                int kernel1 = kernel[1];
                int kernel2 = kernel[2];
                int kernel3 = kernel[3];
                int kernel4 = kernel[4];
                int kernel5 = kernel[5];
                int kernel6 = kernel[6];
                int kernel7 = kernel[7];
                int kernel8 = kernel[8];
                int outW = output.c;
                ParallelRunner.run(radius, output.d - radius, new WideConvolveRows(output, input, radius, outW, inData, kernel0, kernel1, kernel2, kernel3, kernel4, kernel5, kernel6, kernel7, kernel8, outData));
                return;
            }
            if (width == 11) {
                short[] inData = input.g;
                short[] outData = output.g;
                int kernel0 = kernel[0];
                int kernel1 = kernel[1];
                int kernel2 = kernel[2];
                int kernel3 = kernel[3];
                int kernel4 = kernel[4];
                int kernel5 = kernel[5];
                int kernel6 = kernel[6];
                int kernel7 = kernel[7];
                int kernel8 = kernel[8];
                int kernel9 = kernel[9];
                int kernel10 = kernel[10];
                int outW = output.c;
                ParallelRunner.run(radius, output.d - radius, new GrayS16Convolve11Row(output, input, radius, outW, inData, kernel0, kernel1, kernel2, kernel3, kernel4, kernel5, kernel6, kernel7, kernel8, kernel9, kernel10, outData));
                return;
            }
            // Handles centred odd widths such as 13 or 15. The range runs from offset to output.d
            // − (width − offset − 1), which for width 13 is 6 to output.d − 6.
            short[] inData = input.g;
            short[] outData = output.g;
            int outW = output.c;
            ParallelRunner.run(offset, output.d - (width - offset - 1), new GrayS16ConvolveRow(output, outData, outW, width, input, offset, kernel, inData));
        }
    }

    /**
     * Convolves an 8-bit source into a 16-bit destination with the same width dispatch. The U8
     * task classes take byte input data and short output data, so the source and destination
     * arrays have different element types.
     */
    public static void convolveU8ToS16(ConvolveSpec convolveSpec, GrayU8 input, GrayS16 output) {
        UiHelpers2.requireSameShape(input, output);
        int threadCount = ParallelRunner.threadCount;
        int offset = convolveSpec.offset;
        int[] kern = convolveSpec.kernel;
        int width = convolveSpec.width;
        int radius = width / 2;
        // Kernels with an even width or an off-centre offset go to U8ConvolveRow, just as they do
        // in the other row dispatchers.
        if (offset != radius || width % 2 == 0) {
            byte[] data = input.g;
            short[] out = output.g;
            int outW = output.c;
            ParallelRunner.run(offset, output.d - (width - offset - 1), new U8ConvolveRow(output, out, outW, width, input, offset, kern, data));
        } else if (width == 3) {
            byte[] data = input.g;
            short[] out = output.g;
            int kern0 = kern[0];
            int kern1 = kern[1];
            int kern2 = kern[2];
            int outW = output.c;
            ParallelRunner.run(radius, output.d - radius, new U8Convolve3Row(output, input, radius, outW, data, kern0, kern1, kern2, out));
        } else if (width == 5) {
            byte[] data = input.g;
            short[] out = output.g;
            int kern0 = kern[0];
            int kern1 = kern[1];
            int kern2 = kern[2];
            int kern3 = kern[3];
            int kern4 = kern[4];
            int outW = output.c;
            ParallelRunner.run(radius, output.d - radius, new U8Convolve5Row(output, input, radius, outW, data, kern0, kern1, kern2, kern3, kern4, out));
        } else if (width == 7) {
            byte[] data = input.g;
            short[] out = output.g;
            int kern0 = kern[0];
            int kern1 = kern[1];
            int kern2 = kern[2];
            int kern3 = kern[3];
            int kern4 = kern[4];
            int kern5 = kern[5];
            int kern6 = kern[6];
            int outW = output.c;
            ParallelRunner.run(radius, output.d - radius, new U8Convolve7Row(output, input, radius, outW, data, kern0, kern1, kern2, kern3, kern4, kern5, kern6, out));
        } else if (width == 9) {
            byte[] data = input.g;
            short[] out = output.g;
            int kern0 = kern[0];
            int kern1 = kern[1];
            int kern2 = kern[2];
            int kern3 = kern[3];
            int kern4 = kern[4];
            int kern5 = kern[5];
            int kern6 = kern[6];
            int kern7 = kern[7];
            int kern8 = kern[8];
            int outW = output.c;
            ParallelRunner.run(radius, output.d - radius, new U8Convolve9Row(output, input, radius, outW, data, kern0, kern1, kern2, kern3, kern4, kern5, kern6, kern7, kern8, out));
        } else if (width != 11) {
            byte[] data = input.g;
            short[] out = output.g;
            int outW = output.c;
            ParallelRunner.run(offset, output.d - (width - offset - 1), new U8ConvolveRow(output, out, outW, width, input, offset, kern, data));
        } else {
            byte[] data = input.g;
            short[] out = output.g;
            int kern0 = kern[0];
            int kern1 = kern[1];
            int kern2 = kern[2];
            int kern3 = kern[3];
            int kern4 = kern[4];
            int kern5 = kern[5];
            int kern6 = kern[6];
            int kern7 = kern[7];
            int kern8 = kern[8];
            int kern9 = kern[9];
            int kern10 = kern[10];
            int outW = output.c;
            ParallelRunner.run(radius, output.d - radius, new ImageConvolutionRow(output, input, radius, outW, data, kern0, kern1, kern2, kern3, kern4, kern5, kern6, kern7, kern8, kern9, kern10, out));
        }
    }

    /**
     * Uses the same kernel dispatch, but every task gets the range 0 to input.d with no border
     * trimmed. The task classes are the ones the row dispatcher uses. They are built here through
     * a constructor whose arguments come in a different order: output, then offset or radius, then
     * input and the input's c field.
     */
    public static void convolveColsF32(KernelSpec kern, GrayF32 input, GrayF32 output) {
        UiHelpers2.requireSameShape(input, output);
        int threadCount = ParallelRunner.threadCount;
        int offset = kern.offset;
        float[] kernel = kern.kernel;
        int width = kern.width;
        int radius = width / 2;
        // The generic branch passes the offset itself and the full width, so GrayF32ConvolveRow
        // can handle a kernel that is not centred.
        if (offset != radius || width % 2 == 0) {
            float[] inData = input.g;
            float[] outData = output.g;
            int inW = input.c;
            ParallelRunner.run(0, input.d, new GrayF32ConvolveRow(output, offset, input, inW, width, inData, kernel, outData));
        } else if (width == 3) {
            float[] inData = input.g;
            float[] outData = output.g;
            float kernel0 = kernel[0];
            float kernel1 = kernel[1];
            float kernel2 = kernel[2];
            int inW = input.c;
            ParallelRunner.run(0, input.d, new GrayF32Convolve3(output, radius, input, inW, inData, kernel0, kernel1, kernel2, outData));
        } else if (width == 5) {
            float[] inData = input.g;
            float[] outData = output.g;
            float kernel0 = kernel[0];
            float kernel1 = kernel[1];
            float kernel2 = kernel[2];
            float kernel3 = kernel[3];
            float kernel4 = kernel[4];
            int inW = input.c;
            ParallelRunner.run(0, input.d, new ConvolutionConsumer(output, radius, input, inW, inData, kernel0, kernel1, kernel2, kernel3, kernel4, outData));
        } else if (width == 7) {
            float[] inData = input.g;
            float[] outData = output.g;
            float kernel0 = kernel[0];
            float kernel1 = kernel[1];
            float kernel2 = kernel[2];
            float kernel3 = kernel[3];
            float kernel4 = kernel[4];
            float kernel5 = kernel[5];
            float kernel6 = kernel[6];
            int inW = input.c;
            ParallelRunner.run(0, input.d, new GrayF32RowKernel(output, radius, input, inW, inData, kernel0, kernel1, kernel2, kernel3, kernel4, kernel5, kernel6, outData));
        } else if (width == 9) {
            float[] inData = input.g;
            float[] outData = output.g;
            float kernel0 = kernel[0];
            float kernel1 = kernel[1];
            float kernel2 = kernel[2];
            float kernel3 = kernel[3];
            float kernel4 = kernel[4];
            float kernel5 = kernel[5];
            float kernel6 = kernel[6];
            float kernel7 = kernel[7];
            float kernel8 = kernel[8];
            int inW = input.c;
            ParallelRunner.run(0, input.d, new FloatRowConvolver(output, radius, input, inW, inData, kernel0, kernel1, kernel2, kernel3, kernel4, kernel5, kernel6, kernel7, kernel8, outData));
        } else if (width != 11) {
            float[] inData = input.g;
            float[] outData = output.g;
            int inW = input.c;
            ParallelRunner.run(0, input.d, new GrayF32ConvolveRow(output, offset, input, inW, width, inData, kernel, outData));
        } else {
            float[] inData = input.g;
            float[] outData = output.g;
            float kernel0 = kernel[0];
            float kernel1 = kernel[1];
            float kernel2 = kernel[2];
            float kernel3 = kernel[3];
            float kernel4 = kernel[4];
            float kernel5 = kernel[5];
            float kernel6 = kernel[6];
            float kernel7 = kernel[7];
            float kernel8 = kernel[8];
            float kernel9 = kernel[9];
            float kernel10 = kernel[10];
            int inW = input.c;
            ParallelRunner.run(0, input.d, new WeightedSumRow(output, radius, input, inW, inData, kernel0, kernel1, kernel2, kernel3, kernel4, kernel5, kernel6, kernel7, kernel8, kernel9, kernel10, outData));
        }
    }

    /**
     * Has no per-width specialization: every kernel, centred or not, goes to U8ToS32ConvolveRow.
     * The range is offset to output.d − (width − offset − 1), as in the generic row branches
     * above.
     */
    public static void convolveU8ToS32(ConvolveSpec kern, GrayU8 input, GrayS32 output) {
        UiHelpers2.requireSameShape(input, output);
        int threadCount = ParallelRunner.threadCount;
        byte[] buffer = input.g;
        int[] outData = output.g;
        int[] kernel = kern.kernel;
        int offset = kern.offset;
        int width = kern.width;
        int outW = output.c;
        ParallelRunner.run(offset, output.d - (width - offset - 1), new U8ToS32ConvolveRow(output, outData, outW, width, input, offset, kernel, buffer));
    }

    /**
     * This 16-bit-to-16-bit dispatcher passes the whole 0 to input.d range to every task and picks
     * unrolled tasks for centred widths 3 to 11.
     */
    public static void convolveColsS16(ConvolveSpec kern, GrayS16 input, GrayS16 output) {
        UiHelpers2.requireSameShape(input, output);
        int threadCount = ParallelRunner.threadCount;
        int offset = kern.offset;
        int[] kernel = kern.kernel;
        int width = kern.width;
        int radius = width / 2;
        if (offset != radius || width % 2 == 0) {
            short[] inData = input.g;
            short[] outData = output.g;
            int inW = input.c;
            ParallelRunner.run(0, input.d, new GrayS16ConvolveRow(output, offset, input, inW, width, inData, kernel, outData));
        } else if (width == 3) {
            short[] inData = input.g;
            short[] outData = output.g;
            int kernel0 = kernel[0];
            int kernel1 = kernel[1];
            int kernel2 = kernel[2];
            int inW = input.c;
            ParallelRunner.run(0, input.d, new ConvolveRowConsumer(output, radius, input, inW, inData, kernel0, kernel1, kernel2, outData));
        } else if (width == 5) {
            short[] inData = input.g;
            short[] outData = output.g;
            int kernel0 = kernel[0];
            int kernel1 = kernel[1];
            int kernel2 = kernel[2];
            int kernel3 = kernel[3];
            int kernel4 = kernel[4];
            int inW = input.c;
            ParallelRunner.run(0, input.d, new KernelRowConsumer(output, radius, input, inW, inData, kernel0, kernel1, kernel2, kernel3, kernel4, outData));
        } else if (width == 7) {
            short[] inData = input.g;
            short[] outData = output.g;
            int kernel0 = kernel[0];
            int kernel1 = kernel[1];
            int kernel2 = kernel[2];
            int kernel3 = kernel[3];
            int kernel4 = kernel[4];
            int kernel5 = kernel[5];
            int kernel6 = kernel[6];
            int inW = input.c;
            ParallelRunner.run(0, input.d, new GrayS16ConvolveRowPair(output, radius, input, inW, inData, kernel0, kernel1, kernel2, kernel3, kernel4, kernel5, kernel6, outData));
        } else if (width == 9) {
            short[] inData = input.g;
            short[] outData = output.g;
            int kernel0 = kernel[0];
            int kernel1 = kernel[1];
            int kernel2 = kernel[2];
            int kernel3 = kernel[3];
            int kernel4 = kernel[4];
            int kernel5 = kernel[5];
            int kernel6 = kernel[6];
            int kernel7 = kernel[7];
            int kernel8 = kernel[8];
            int inW = input.c;
            ParallelRunner.run(0, input.d, new WideConvolveRows(output, radius, input, inW, inData, kernel0, kernel1, kernel2, kernel3, kernel4, kernel5, kernel6, kernel7, kernel8, outData));
        } else if (width == 11) {
            short[] inData = input.g;
            short[] outData = output.g;
            int kernel0 = kernel[0];
            int kernel1 = kernel[1];
            int kernel2 = kernel[2];
            int kernel3 = kernel[3];
            int kernel4 = kernel[4];
            int kernel5 = kernel[5];
            int kernel6 = kernel[6];
            int kernel7 = kernel[7];
            int kernel8 = kernel[8];
            int kernel9 = kernel[9];
            int kernel10 = kernel[10];
            int inW = input.c;
            ParallelRunner.run(0, input.d, new GrayS16Convolve11Row(output, radius, input, inW, inData, kernel0, kernel1, kernel2, kernel3, kernel4, kernel5, kernel6, kernel7, kernel8, kernel9, kernel10, outData));
        } else {
            short[] inData = input.g;
            short[] outData = output.g;
            int inW = input.c;
            ParallelRunner.run(0, input.d, new GrayS16ConvolveRow(output, offset, input, inW, width, inData, kernel, outData));
        }
    }

    /**
     * Converts 8-bit input to 16-bit output, passes the full range to every task and uses the same
     * width dispatch as the other column helpers.
     */
    public static void convolveColsU8ToS16(ConvolveSpec kern, GrayU8 input, GrayS16 output) {
        UiHelpers2.requireSameShape(input, output);
        int threadCount = ParallelRunner.threadCount;
        int offset = kern.offset;
        int[] kernel = kern.kernel;
        int width = kern.width;
        int radius = width / 2;
        if (offset != radius || width % 2 == 0) {
            byte[] inData = input.g;
            short[] outData = output.g;
            int inW = input.c;
            ParallelRunner.run(0, input.d, new U8ConvolveRow(output, offset, input, inW, width, inData, kernel, outData));
        } else if (width == 3) {
            byte[] inData = input.g;
            short[] outData = output.g;
            int kernel0 = kernel[0];
            int kernel1 = kernel[1];
            int kernel2 = kernel[2];
            int inW = input.c;
            ParallelRunner.run(0, input.d, new U8Convolve3Row(output, radius, input, inW, inData, kernel0, kernel1, kernel2, outData));
        } else if (width == 5) {
            byte[] inData = input.g;
            short[] outData = output.g;
            int kernel0 = kernel[0];
            int kernel1 = kernel[1];
            int kernel2 = kernel[2];
            int kernel3 = kernel[3];
            int kernel4 = kernel[4];
            int inW = input.c;
            ParallelRunner.run(0, input.d, new U8Convolve5Row(output, radius, input, inW, inData, kernel0, kernel1, kernel2, kernel3, kernel4, outData));
        } else if (width == 7) {
            byte[] inData = input.g;
            short[] outData = output.g;
            int kernel0 = kernel[0];
            int kernel1 = kernel[1];
            int kernel2 = kernel[2];
            int kernel3 = kernel[3];
            int kernel4 = kernel[4];
            int kernel5 = kernel[5];
            int kernel6 = kernel[6];
            int inW = input.c;
            ParallelRunner.run(0, input.d, new U8Convolve7Row(output, radius, input, inW, inData, kernel0, kernel1, kernel2, kernel3, kernel4, kernel5, kernel6, outData));
        } else if (width == 9) {
            byte[] inData = input.g;
            short[] outData = output.g;
            int kernel0 = kernel[0];
            int kernel1 = kernel[1];
            int kernel2 = kernel[2];
            int kernel3 = kernel[3];
            int kernel4 = kernel[4];
            int kernel5 = kernel[5];
            int kernel6 = kernel[6];
            int kernel7 = kernel[7];
            int kernel8 = kernel[8];
            int inW = input.c;
            ParallelRunner.run(0, input.d, new U8Convolve9Row(output, radius, input, inW, inData, kernel0, kernel1, kernel2, kernel3, kernel4, kernel5, kernel6, kernel7, kernel8, outData));
        } else if (width == 11) {
            byte[] inData = input.g;
            short[] outData = output.g;
            int kernel0 = kernel[0];
            int kernel1 = kernel[1];
            int kernel2 = kernel[2];
            int kernel3 = kernel[3];
            int kernel4 = kernel[4];
            int kernel5 = kernel[5];
            int kernel6 = kernel[6];
            int kernel7 = kernel[7];
            int kernel8 = kernel[8];
            int kernel9 = kernel[9];
            int kernel10 = kernel[10];
            int inW = input.c;
            ParallelRunner.run(0, input.d, new ImageConvolutionRow(output, radius, input, inW, inData, kernel0, kernel1, kernel2, kernel3, kernel4, kernel5, kernel6, kernel7, kernel8, kernel9, kernel10, outData));
        } else {
            byte[] inData = input.g;
            short[] outData = output.g;
            int inW = input.c;
            ParallelRunner.run(0, input.d, new U8ConvolveRow(output, offset, input, inW, width, inData, kernel, outData));
        }
    }

    /**
     * Like its row counterpart, this helper has no width specialization. The generic task always
     * runs over 0 to input.d with the kernel's own offset.
     */
    public static void convolveColsU8ToS32(ConvolveSpec kern, GrayU8 input, GrayS32 output) {
        UiHelpers2.requireSameShape(input, output);
        int threadCount = ParallelRunner.threadCount;
        byte[] buffer = input.g;
        int[] outData = output.g;
        int[] kernel = kern.kernel;
        int offset = kern.offset;
        int width = kern.width;
        int inW = input.c;
        ParallelRunner.run(0, input.d, new U8ToS32ConvolveRow(output, offset, input, inW, width, buffer, kernel, outData));
    }

    /**
     * On API level 34 and above the answer comes from ApiCompat.isEnabled. On older levels it is
     * always true, without asking the manager.
     */
    public static boolean isAccessibilityActive(AccessibilityManager manager) {
        return Build.VERSION.SDK_INT >= 34 ? ApiCompat.isEnabled(manager) : true;
    }

    /**
     * Gets each part of the column block from ColumnUtils.elements, measures it with
     * measureElementHeight and adds 2, then returns the largest result. For parts measuring 10, 14
     * and 8, the padded heights are 12, 16 and 10, so the method returns 16.
     */
    public static int measureSpan(Columns labels, int contentWidth, int index) {
        Iterable parts = ColumnUtils.elements(labels);
        ArrayList heights = new ArrayList<>(CollectionUtils2.sizeOrDefault(parts, 10));
        for (PrintElementBase part : (Iterable<PrintElementBase>) parts) {
            heights.add(Integer.valueOf(ReceiptLayout.measureElementHeight(part, contentWidth, index, true) + 2));
        }
        return ((Number) CollectionUtils.max(heights)).intValue();
    }

    /**
     * Packs print elements into pages of at most pageHeight, in input order, filling each page
     * greedily. A Columns block that does not fit is split row by row across pages. Any other
     * element that does not fit starts a new page. An empty input list gives an empty result.
     */
    public static ArrayList splitIntoPages(List lines, int contentWidth, int pageHeight, int index) {
        int capacity = CollectionUtils2.sizeOrDefault(lines, 10);
        ArrayList heights = new ArrayList<>(capacity);
        Iterator it = lines.iterator();
        while (it.hasNext()) {
            // Every element's height is measured once, before packing, with pageIndex(index) and
            // the same +2 padding that measureSpan adds. The packing loop then finds an element's
            // height by its position in this list.
            heights.add(Integer.valueOf(ReceiptLayout.measureElementHeight((PrintElementBase) it.next(), contentWidth, pageIndex(index), true) + 2));
        }
        ArrayList pages = new ArrayList<>();
        ArrayList page = new ArrayList<>();
        Iterator elements = lines.iterator();
        // position is the index of the current element in heights, and used is the height already
        // taken on the page being filled.
        int position = 0;
        int used = 0;
        while (elements.hasNext()) {
            int next = position + 1;
            PrintElementBase element = (PrintElementBase) elements.next();
            int intValue = ((Number) heights.get(position)).intValue();
            int total = used + intValue;
            placed: {
                // If the element fits in what is left, it joins the current page. For pageHeight
                // 100, used 70 and height 25, the total of 95 fits and used becomes 95.
                if (total <= pageHeight) {
                    page.add(element);
                    used = total;
                } else {
                    // Only a Columns block with at least one row can be split. Any other element
                    // that does not fit skips this block and takes the new-page path below.
                    if (element instanceof Columns) {
                        Columns columns = (Columns) element;
                        if (!columns.rows.isEmpty()) {
                            // Split the rows of a column block across pages
                            while (true) {
                                List rows = columns.rows;
                                if (rows.isEmpty()) {
                                    break placed;
                                }
                                // With no space left, no rows are taken on this page. The rows are
                                // then carried to a fresh page by the flush below.
                                int remaining = pageHeight - used;
                                int takeRowsCount;
                                if (remaining <= 0) {
                                    takeRowsCount = 0;
                                } else {
                                    // The height of one row is estimated as the block measured
                                    // with one row minus the block measured with no rows. The
                                    // zero-row height is the header cost that every part of the
                                    // block repeats on each page.
                                    int baseHeight = measureSpan(Columns.copyWithRows(columns, EmptyList.INSTANCE), contentWidth, index);
                                    int rowHeight = measureSpan(Columns.copyWithRows(columns, CollectionUtils.take(rows, 1)), contentWidth, index) - baseHeight;
                                    // When a row adds no height, every remaining row is taken at
                                    // once, so the division below never divides by zero or by a
                                    // negative number.
                                    if (rowHeight <= 0) {
                                        takeRowsCount = rows.size();
                                    } else {
                                        // Takes the rows that fit after the header, clamped
                                        // between 0 and the number of rows left. For remaining 40,
                                        // base 10 and row height 8, (40 − 10) / 8 = 3 rows go on
                                        // this page.
                                        takeRowsCount = RangeUtils.coerceIn((remaining - baseHeight) / rowHeight, 0, rows.size());
                                    }
                                }
                                // A row is forced onto an empty page even when none fits, so each
                                // pass makes progress. Without this, a row taller than a whole
                                // page would repeat the loop forever.
                                if (takeRowsCount == 0 && page.isEmpty()) {
                                    takeRowsCount = 1;
                                }
                                if (takeRowsCount > 0) {
                                    // The rows taken become their own copy of the block on this
                                    // page. used grows by the measured height of that copy, not by
                                    // the estimate, and the block keeps only the rows left over.
                                    Columns head = Columns.copyWithRows(columns, CollectionUtils.take(rows, takeRowsCount));
                                    page.add(head);
                                    used += measureSpan(head, contentWidth, index);
                                    columns = Columns.copyWithRows(columns, CollectionUtils.drop(rows, takeRowsCount));
                                }
                                // If rows remain, the current page is closed and a fresh one
                                // started with used at 0. Continuing the example with pageHeight
                                // 100, base 10 and row height 8, the next page takes (100 − 10) /
                                // 8 = 11 rows.
                                if (!columns.rows.isEmpty()) {
                                    if (!page.isEmpty()) {
                                        pages.add(page);
                                    }
                                    page = new ArrayList<>();
                                    used = 0;
                                }
                            }
                        }
                    }
                    // Closes the current page if it has content and starts a new page with the
                    // element alone. used becomes the element's own height, even if that height
                    // exceeds pageHeight, so an oversized element gets a page to itself.
                    if (!page.isEmpty()) {
                        pages.add(page);
                    }
                    page = new ArrayList<>();
                    page.add(element);
                    used = intValue;
                }
            }
            position = next;
        }

        // The last page is added only if it holds an element, so the result never ends with an
        // empty page.
        if (!page.isEmpty()) {
            pages.add(page);
        }

        return pages;
    }

    /**
     * Needs at least 12 bytes. Shorter input is reported through CoroutineErrors.invalidArgument
     * with the actual length, and null is returned after that call.
     */
    public static FmsHeader parseFmsHeader(byte[] buffer) {
        if (buffer.length < 12) {
            CoroutineErrors.invalidArgument(TextUtils2.concat(buffer.length, "FMS header needs 12 bytes, got "));
            return null;
        }
        // Builds the header from single bytes at offsets 0 and 1, four values read by readShortLe
        // at offsets 2, 4, 6 and 8, and single bytes at 10 and 11. Bytes past offset 11 are
        // ignored.
        return new FmsHeader(
                buffer[0],
                buffer[1],
                readShortLe(2, buffer),
                readShortLe(4, buffer),
                readShortLe(6, buffer),
                readShortLe(8, buffer),
                buffer[10],
                buffer[11]);
    }

    /**
     * Builds a FlowTask only when FlowFlags.enabled is false and the caller is not a coroutine. In
     * every other case it builds a SequentialChain, which also receives the coroutine context.
     */
    public static final TaskChain createFlowTask(Object propertyKey, List containmentProviders, Object target, CoroutineContext coroutineContextHolder, boolean isCoroutine) {
        if (!FlowFlags.enabled && !isCoroutine) {
            return new FlowTask(target, propertyKey, containmentProviders);
        }
        return new SequentialChain(propertyKey, containmentProviders, target, coroutineContextHolder);
    }


    /**
     * Configures the builder, then casts its build result to CacheDatabase. Unlike the persistent
     * database, it leaves dropAllTables false and registers JournalModeCallback.
     */
    public static CacheDatabase buildCacheDatabase(DatabaseBuilder builder, ResourceProvider resourceProvider) {
        builder.dropAllTables = false;
        // This method and buildPersistentDatabase both set destructiveMigration and
        // destructiveOnDowngrade. The two builds differ only in dropAllTables and the callback.
        builder.destructiveMigration = true;
        builder.destructiveOnDowngrade = true;
        builder.driver = resourceProvider;
        JournalModeCallback callback = JournalModeCallback.INSTANCE;
        builder.callbacks.add(callback);
        // Both builders select write-ahead logging. requireNonNull only guards the constant before
        // it is stored in the builder.
        RoomDatabase.JournalMode mode = RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
        Objects.requireNonNull(mode);
        builder.journalMode = mode;
        return (CacheDatabase) builder.build();
    }


    /**
     * Shows a printer's label above a list of lines in one layout node. The list is built by
     * ListLambda from lines and onItemClick.
     */
    public static final void DeviceLabelRow(Carrier printer, List lines, SingleArgLambda onItemClick, Composer composer, int i) {

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1911744918);
        int dirty = i | (composerImpl.changed(printer) ? 4 : 2) | (composerImpl.changed(lines) ? 32 : 16) | (composerImpl.changedInstance(onItemClick) ? 256 : 128);
        // Masking with 0x93 keeps bit 0 and the "unchanged" bit of each slot. If nothing changed
        // and bit 0 is clear, the result is 2 + 16 + 128 = 146, and the body may be skipped. Any
        // change removes one of those bits and forces the body to run.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier paddingModifier = Objects2.padding(emptyModifier, 0.0F, 8.0F, 1);
            MeasurePolicy measurePolicy = MeasureDefaults.rememberMeasurePolicy(Objects2.verticalArrangement, ReceiptLayout.TOP_EDGE, composerImpl, 0);
            // The composite key hash, the current composition-local map and the materialized
            // modifier are all gathered before the node is opened, because they are written onto
            // it just after.
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            ImmutableHashMap currentMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier paddingModifier1 = ModifierMaterializer.materialize(composerImpl, paddingModifier);

            Objects.requireNonNull(ComposeUiNode.Companion);
            composerImpl.validateNodeExpected();
            // A node is created during first insertion and reused on later compositions. In both
            // cases the NodeUpdater.set calls that follow write to that current node, which
            // endNode then closes.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(LayoutNode.S);
            } else {
                composerImpl.useNode();
            }

            NodeUpdater.set(composerImpl, ReceiptLayout.ROUTE_THREE, measurePolicy);
            NodeUpdater.set(composerImpl, ReceiptLayout.ROUTE_TWO, currentMap);
            Integer integer = hash;
            NodeUpdater.set(composerImpl, ReceiptLayout.ROUTE_FOUR, integer);
            NodeUpdater.reconcile(composerImpl);
            NodeUpdater.set(composerImpl, ReceiptLayout.ROUTE_ONE, paddingModifier1);

            Modifier textModifier = Objects2.padding(emptyModifier, JobCanceller.horizontalPadding(composerImpl), 0.0F, 2);

            // The label comes from printer.label and its text style from the typography of the
            // theme that ThemeLocals.LOCAL_THEME provides. The padding uses
            // JobCanceller.horizontalPadding.
            TextComposables.Text(printer.label, textModifier, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME)).typography.getBodyMedium(), composerImpl, 0, 0, 131068);
            SpacerHelper.spacer(composerImpl, androidx.compose.foundation.layout.b.f(emptyModifier, 8.0F));
            // The item list is passed as a lambda remembered under a fixed key, so its identity
            // stays the same across recompositions while lines and onItemClick are read inside it.
            ResultUtils.Scaffold(null, null, null, null, Objects2.paddingValues(2, JobCanceller.horizontalPadding(composerImpl)),
                    ComposableLambdas.rememberLambda(1229256001, new ListLambda(lines, onItemClick, (byte) 2), composerImpl), composerImpl, 196608, 15);

            composerImpl.endNode();

        } else {
            composerImpl.skipToGroupEnd();

        }
        // endRestartGroup returns a scope only when the group can recompose on its own. The
        // registered lambda carries the same printer, lines, click handler and flags, to call this
        // function again later.
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ComposeLambda3((byte) 12, i, printer, lines, onItemClick, false));
        }
    }


    /**
     * Shows a Banner whose title follows the carrier label collected from sourceField.carrier.
     * When there is no carrier or no label, a default string resource is shown.
     */
    public static final void TitledField(ShipmentLookups sourceField, Function0 previewDrawable, SingleArgLambda onConfirm, Function0 actionBar, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(624610234);
        int dirty = i2 | (composerImpl.changedInstance(sourceField) ? 4 : 2) | (composerImpl.changedInstance(previewDrawable) ? 32 : 16)
                | (composerImpl.changedInstance(onConfirm) ? 256 : 128) | (composerImpl.changedInstance(actionBar) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Collecting the carrier as state makes the title recompose whenever the flow emits.
            // The same state holder is also passed into the detail content below.
            ValueHolder2 auth = ComposeUtils2.collectAsState(sourceField.carrier, null, null, composerImpl, 48, 2);
            Carrier value = (Carrier) auth.getValue();
            String title = null;
            if (value != null) {
                title = value.label;

            }
            if (title == null) {
                // The two title branches open replaceable groups with different keys. Switching
                // between a label and the default title then replaces the group's slots instead of
                // misreading the other branch's stored values.
                composerImpl.startReplaceableGroup(-1044977892);
                title = ColumnLookup.stringResource((StringResource) VectorIconRegistry.defaultTitle.getValue(), composerImpl);

                composerImpl.endReplaceGroup();

            } else {

                composerImpl.startReplaceableGroup(-1044978419);


                composerImpl.endReplaceGroup();

            }
            // Shifting dirty right by 6 moves actionBar's slot (1024/2048) down to the 16/32 slot,
            // which matches actionBar's place as Banner's second argument. Its change state
            // therefore reaches Banner without being checked again.
            ComposeDialog.Banner(title, actionBar, false, null,
                    ComposableLambdas.rememberLambda(731940440, new TitleLambda(previewDrawable, (byte) 4), composerImpl),
                    ComposableLambdas.rememberLambda(626314831, new DetailScreenContent(sourceField, onConfirm, auth, (byte) 5), composerImpl),
                    composerImpl, dirty >> 6 & 0x70 | 0x36000, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ComposableRenderer((byte) 7, i2, previewDrawable, actionBar, onConfirm, sourceField));
        }
    }


    /**
     * Draws bgColor through a paint modifier in a layout node with an empty measure policy. A
     * click semantics handler is added only when onClick is non-null. The i8 bits 0x10 and 0x40
     * mean contentScale and colorFilter were left at their defaults.
     */
    public static final void StyledBox(StyledBoxDefaults bgColor, String onClick, Modifier modifier, AlignmentSpec progress, ViewKey2 contentScale, float alignment, ColorFilterSpec colorFilter, Composer composer, int i7, int i8) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1142754848);
        int i2;
        if ((i7 & 6) == 0) {
            // When the caller supplies no state for bgColor, bit 8 of i7 decides whether it is
            // compared by equality (changed) or by instance (changedInstance).
            i2 = (((i7 & 8) == 0 ? composerImpl.changed(bgColor) : composerImpl.changedInstance(bgColor)) ? 4 : 2) | i7;
        } else {
            i2 = i7;
        }
        if ((i7 & 0x30) == 0) {
            i2 |= composerImpl.changed(onClick) ? 32 : 16;
        }
        if ((i7 & 0x180) == 0) {
            i2 |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // progress's slot is filled with 0xc00. Its 0x400 bit counts as "unchanged" under the
        // 0x92493 mask below, so a new progress value never forces the body to run.
        int i11 = i2 | 0xc00;
        int defaultScale = i8 & 0x10;
        ViewKey2 contentScale1;
        if (defaultScale != 0) {
            // A defaulted contentScale is marked unchanged the same way, through 0x6000 in its
            // slot, so the default value stands in for whatever the caller passed.
            i11 = i2 | 0x6c00;
            contentScale1 = contentScale;
        } else if ((i7 & 0x6000) == 0) {
            contentScale1 = contentScale;
            i11 |= composerImpl.changed(contentScale) ? 16384 : 8192;
        } else {
            contentScale1 = contentScale;
        }
        // alignment's slot gets 0x30000, which makes it count as unchanged, and a defaulted
        // colorFilter gets 0x180000 in its slot through 0x1b0000 for the same effect.
        int i12 = 0x30000 | i11;
        int defaultFilter = i8 & 0x40;
        if (defaultFilter != 0) {
            i12 = 0x1b0000 | i11;
        } else if ((0x180000 & i7) == 0) {
            i12 |= composerImpl.changed(colorFilter) ? 1048576 : 524288;
        }
        ColorFilterSpec colorFilter1;
        AlignmentSpec alignment1;
        if (composerImpl.shouldExecute((0x92493 & i12) != 599186, i12 & 1)) {
            // The body always draws with ReceiptLayout.DEFAULT_ALIGNMENT and never with the
            // progress argument. The default scale is ViewKeyDefaults.defaultKey and the default
            // filter is null.
            alignment1 = ReceiptLayout.DEFAULT_ALIGNMENT;
            if (defaultScale != 0) {
                contentScale1 = ViewKeyDefaults.defaultKey;

            }
            colorFilter1 = defaultFilter != 0 ? null : colorFilter;
            Modifier clickableModifier = EmptyModifier.INSTANCE;
            Object empty = SentinelHolder.factory;
            if (onClick != null) {
                composerImpl.startReplaceableGroup(1899222916);
                // The click handler is rebuilt only when onClick's slot reports a change (32) or
                // on the first composition. Otherwise the remembered FieldValueAction is reused,
                // so the semantics modifier keeps the same handler instance.
                boolean onClickChanged = (i12 & 0x70) == 32;
                Object remembered = composerImpl.rememberedValue();
                if (onClickChanged || remembered == empty) {
                    remembered = new FieldValueAction(onClick, (byte) 12);
                    composerImpl.updateRememberedValue(remembered);

                }
                clickableModifier = FocusModifiers.semantics(clickableModifier, false, (SingleArgLambda) remembered);
                composerImpl.endReplaceGroup();

            } else {
                composerImpl.startReplaceableGroup(1899381698);
                composerImpl.endReplaceGroup();

            }
            // The click semantics are joined after the caller's modifier, and the clip wraps both,
            // before the paint call receives bgColor, the alignment, the scale, 1.0F and the
            // filter.
            Modifier paintModifier = androidx.compose.ui.draw.a.a(ComposableLambdas.clipToBounds(modifier.then(clickableModifier)), bgColor, alignment1, contentScale1, 1.0F, colorFilter1, 2);
            // The empty measure policy is remembered once and never replaced. This remembered
            // value follows the click branch's remembered values in the slot table, so these calls
            // must keep their order.
            Object remembered2 = composerImpl.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = MeasurePolicies.Empty;

                composerImpl.updateRememberedValue(remembered2);

            }
            MeasurePolicy rowMeasurePolicy = (MeasurePolicy) remembered2;
            int integer = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            Modifier modifier5 = ModifierMaterializer.materialize(composerImpl, paintModifier);
            ImmutableHashMap currentMap = composerImpl.getCurrentCompositionLocalMap();
            Objects.requireNonNull(ComposeUiNode.Companion);

            composerImpl.validateNodeExpected();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(LayoutNode.S);
            } else {
                composerImpl.useNode();

            }

            NodeUpdater.set(composerImpl, ReceiptLayout.ROUTE_THREE, rowMeasurePolicy);
            NodeUpdater.set(composerImpl, ReceiptLayout.ROUTE_TWO, currentMap);
            NodeUpdater.reconcile(composerImpl);
            NodeUpdater.set(composerImpl, ReceiptLayout.ROUTE_ONE, modifier5);
            Integer hash = integer;
            NodeUpdater.set(composerImpl, ReceiptLayout.ROUTE_FOUR, hash);

            composerImpl.endNode();
            // After drawing, alignment is set to 1.0F, so the recompose lambda passes 1.0F and not
            // the caller's value.
            alignment = 1.0F;
        } else {
            composerImpl.skipToGroupEnd();
            // When skipped, the lambda receives the caller's progress and colorFilter unchanged,
            // and the next recomposition resolves its defaults again from the same i8 bits.
            alignment1 = progress;
            colorFilter1 = colorFilter;
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new StyledBoxRecompose(bgColor, onClick, modifier, alignment1, contentScale1, alignment, colorFilter1, i7, i8));
        }
    }


    /**
     * Shows the items in a LazyColumn whose content lambda binds each item to onItemClick. The
     * modifier first passes through b.c with 1.0F.
     */
    public static final void ItemList(List items, SingleArgLambda onItemClick, Modifier modifier, Composer composer, int i5) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1317762208);
        int dirty = (composerImpl.changed(items) ? 4 : 2) | i5 | (composerImpl.changedInstance(onItemClick) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128);
        int fallback = 0;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier weightModifier = androidx.compose.foundation.layout.b.c(modifier, 1.0F);
            // The content lambda is rebuilt only when items' slot reads 4 or onItemClick's slot
            // reads 32. A change to the modifier alone reuses the remembered IndexedActionHandler.
            int inputsChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : fallback);
            Object remembered = composerImpl.rememberedValue();
            if (inputsChanged != 0 || remembered == SentinelHolder.factory) {
                remembered = new IndexedActionHandler(items, onItemClick, (byte) 3);

                composerImpl.updateRememberedValue(remembered);

            }
            ResultUtils.LazyColumn(weightModifier, null, null, null, null, null, false, (SingleArgLambda) remembered, composerImpl, 0, 254);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ItemListRecompose(items, onItemClick, modifier, i5, (byte) 1));
        }
    }


    /**
     * Shows a Banner titled with the bannerTitle string resource. onRetry goes in the second slot,
     * and the content is a LambdaWrapper around errorCode and onDismiss.
     */
    public static final void ErrorBanner(LoggerKey errorCode, SingleArgLambda onDismiss, Function0 onRetry, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-360053241);
        int dirty = i2 | (composerImpl.changedInstance(errorCode) ? 4 : 2) | (composerImpl.changedInstance(onDismiss) ? 32 : 16) | (composerImpl.changedInstance(onRetry) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // dirty >> 3 & 0x70 moves onRetry's slot (256/128) down to 32/16, Banner's
            // second-argument slot, and 0x30000 is added to the flags passed for the other slots.
            ComposeDialog.Banner(ColumnLookup.stringResource((StringResource) StringResources2.bannerTitle.getValue(), composerImpl), onRetry, false, null, null,
                    ComposableLambdas.rememberLambda(-1940490926, new LambdaWrapper(errorCode, onDismiss, (byte) 25), composerImpl),
                    composerImpl, dirty >> 3 & 0x70 | 0x30000, 28);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ContentLambda2(errorCode, onDismiss, onRetry, i2, (byte) 1));
        }
    }


    /**
     * Supplies two remembered KindDispatcher providers and passes defaultTransition false to
     * NavigationHostImpl, which does the work. Its own arguments are forwarded as they are.
     */
    public static final void NavigationHost(StateHolder2 navigator, boolean canSwipeBack, Function0 navHost, Function0 navController, Composer composer, int i) {

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1220469155);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(navigator) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composerImpl.changed(canSwipeBack) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composerImpl.changedInstance(navHost) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composerImpl.changedInstance(navController) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute((i2 & 0x493) != 1170, i2 & 1)) {
            // Both providers are created on the first composition only, and the same instances are
            // reused after that. Their tags, 26 and 28, select their behaviour.
            Object remembered = composerImpl.rememberedValue();
            Object empty = SentinelHolder.factory;
            if (remembered == empty) {
                remembered = new KindDispatcher((byte) 26);

                composerImpl.updateRememberedValue(remembered);

            }
            Function0 kindDispatcher = (Function0) remembered;

            Object remembered2 = composerImpl.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = new KindDispatcher((byte) 28);
                composerImpl.updateRememberedValue(remembered2);
            }
            Function0 kindDispatcher2 = (Function0) remembered2;
            // Shifting left by 9 moves canSwipeBack from bits 4–6 to slot 4 (bits 13–15), navHost
            // from bits 7–9 to slot 5 and navController from bits 10–12 to slot 6. These are the
            // parameter positions they take in NavigationHostImpl, and 0xdb0 marks the three fixed
            // arguments before them as unchanged.
            int shifted = i2 << 9;
            NavigationHostImpl(navigator, false, kindDispatcher, kindDispatcher2, canSwipeBack, navHost, navController, composerImpl,
                    i2 & 0xe | 0xdb0 | 0xe000 & shifted | 0x70000 & shifted | shifted & 0x380000, 0);

        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new NavigationContentLambda(navigator, canSwipeBack, navHost, navController, i, (byte) 2));
        }
    }


    /**
     * Builds a LifecycleAdapter for the navigator, runs a NavigationEffect after each composition
     * and attaches a disposable effect keyed by navigator. i2 flags which arguments were left out:
     * 2 for defaultTransition, 4 for initialTransition, 8 for popTransition and 0x20 for modifier.
     */
    public static final void NavigationHostImpl(StateHolder2 navigator, boolean defaultTransition, Function0 initialTransition, Function0 popTransition, boolean paddingValues, Function0 modifier, Function0 builder, Composer composer, int i, int i2) {
        boolean defaultTransition1;
        Function0 initialTransition1;
        Function0 popTransition1;
        Function0 modifier1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(898330592);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composerImpl.changed(navigator) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // An omitted argument has its slot filled so that it counts as unchanged. Its default is
        // chosen inside the body: true, KindDispatcher(29), NavigationStateProvider(0) and
        // NavigationStateProvider(1).
        int defaultTransitionMissing = i2 & 2;
        if (defaultTransitionMissing != 0) {
            i3 |= 0x30;
        } else if ((i & 0x30) == 0) {
            i3 |= composerImpl.changed(defaultTransition) ? 32 : 16;
        }
        int initialTransitionMissing = i2 & 4;
        if (initialTransitionMissing != 0) {
            i3 |= 0x180;
            initialTransition1 = initialTransition;
        } else if ((i & 0x180) == 0) {
            initialTransition1 = initialTransition;
            i3 |= composerImpl.changedInstance(initialTransition) ? 256 : 128;
        } else {
            initialTransition1 = initialTransition;
        }
        int popTransitionMissing = i2 & 8;
        if (popTransitionMissing != 0) {
            i3 |= 0xc00;
            popTransition1 = popTransition;
        } else if ((i & 0xc00) == 0) {
            popTransition1 = popTransition;
            i3 |= composerImpl.changedInstance(popTransition) ? 2048 : 1024;
        } else {
            popTransition1 = popTransition;
        }
        if ((i & 0x6000) == 0) {
            i3 |= composerImpl.changed(paddingValues) ? 16384 : 8192;
        }
        int modifierMissing = i2 & 0x20;
        if (modifierMissing != 0) {
            i3 |= 0x30000;
            modifier1 = modifier;
        } else {
            modifier1 = modifier;
            if ((i & 0x30000) == 0) {
                i3 |= composerImpl.changedInstance(modifier) ? 131072 : 65536;
            }
        }
        if ((i & 0x180000) == 0) {
            i3 |= composerImpl.changedInstance(builder) ? 1048576 : 524288;
        }
        if (composerImpl.shouldExecute((i3 & 0x92493) != 599186, i3 & 1)) {
            if (defaultTransitionMissing != 0) {
                defaultTransition = true;
            }
            Object empty = SentinelHolder.factory;
            if (initialTransitionMissing != 0) {
                // Each default provider is created on first use and kept afterwards. Whether these
                // remember calls happen depends only on the i2 bits, so the slot order stays the
                // same for a given call site.
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new KindDispatcher((byte) 29);

                    composerImpl.updateRememberedValue(remembered);

                }
                initialTransition1 = (Function0) remembered;
            }
            if (popTransitionMissing != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new NavigationStateProvider((byte) 0);
                    composerImpl.updateRememberedValue(remembered);

                }
                popTransition1 = (Function0) remembered;
            }
            if (modifierMissing != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new NavigationStateProvider((byte) 1);

                    composerImpl.updateRememberedValue(remembered);

                }
                modifier1 = (Function0) remembered;
            }

            // A navigation dispatcher must be provided through LocalNavigationDispatcher. Without
            // one the method calls CoroutineErrors.fail with the message below and returns.
            ScopeProvider provider = LocalNavigationDispatcher.current(composerImpl);
            if (provider == null) {
                CoroutineErrors.fail("No NavigationEventDispatcher was provided via LocalNavigationEventDispatcherOwner");

                return;
            }
            CallDispatcher dispatcher = provider.provideScope();
            int navigatorBits = i3 & 0xe;
            boolean navigatorChanged = navigatorBits == 4;

            // The adapter is rebuilt only when navigator's slot reads 4. It takes the navigator's
            // current navigationState value at that moment and a DispatchFunction4 that refers
            // back to the navigator.
            Object remembered = composerImpl.rememberedValue();
            if (navigatorChanged || remembered == empty) {
                remembered = new LifecycleAdapter((StateValue) navigator.navigationState.getValue(), new DispatchFunction4(navigator, (byte) 13));
                composerImpl.updateRememberedValue(remembered);

            }
            LifecycleAdapter adapter = (LifecycleAdapter) remembered;
            // The effect lambda is rebuilt when the adapter instance changes or any of the seven
            // argument slots reports a change. It captures the resolved defaults, not the raw
            // parameters.
            boolean effectChanged = composerImpl.changedInstance(adapter) | (i3 & 0x70) == 32 | (i3 & 0x380) == 256 | (i3 & 0x1c00) == 2048
                    | (0xe000 & i3) == 16384 | (0x70000 & i3) == 131072 | (i3 & 0x380000) == 1048576 | navigatorBits == 4;
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new NavigationEffect(adapter, defaultTransition, initialTransition1, popTransition1, paddingValues, modifier1, builder, navigator);
                composerImpl.updateRememberedValue(effect);

            }
            defaultTransition1 = defaultTransition;
            // sideEffect runs the remembered NavigationEffect after each successful composition,
            // so its work must be safe to repeat.
            EffectsHelper.sideEffect((Function0) effect, composerImpl);

            // The disposable block is rebuilt when the navigator, the adapter or the dispatcher
            // changes, while disposableEffect itself is keyed only on navigator.
            boolean disposeChanged = navigatorBits == 4 | composerImpl.changedInstance(adapter) | composerImpl.changedInstance(dispatcher);

            Object disposable = composerImpl.rememberedValue();
            if (disposeChanged || disposable == empty) {
                disposable = new NavigationEffectBlock(navigator, adapter, dispatcher, (byte) 6);
                composerImpl.updateRememberedValue(disposable);

            }
            EffectsHelper.disposableEffect(navigator, (SingleArgLambda) disposable, composerImpl);

        } else {
            composerImpl.skipToGroupEnd();
            // On a skip the recompose lambda receives the caller's defaultTransition and the
            // unresolved argument values, so i2's default bits decide again on the next run.
            defaultTransition1 = defaultTransition;
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ComposableFunction(navigator, defaultTransition1, initialTransition1, popTransition1, paddingValues, modifier1, builder, i, i2));
        }
    }


    /**
     * Casts layout to SlotHost and asks it to provide builder with a lambda, remembered under a
     * fixed key, that binds slot i to printRequestBuilder. A layout that is not a SlotHost fails
     * at that cast.
     */
    public static final void BindSlot(WrappedSlot printRequestBuilder, Object layout, int i, Object builder, Composer composer, int i6) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1439843069);
        // Four arguments give four slots, and 0x493 keeps the "unchanged" bits of all of them. If
        // nothing changed and bit 0 is clear, the masked value is 1170 and the body may be
        // skipped.
        int dirty = (composerImpl.changed(printRequestBuilder) ? 4 : 2) | i6 | (composerImpl.changed(layout) ? 32 : 16) | (composerImpl.changed(i) ? 256 : 128) | (composerImpl.changed(builder) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ((SlotHost) layout).provide(builder, ComposableLambdas.rememberLambda(980966366, new BindSlotBlock(i, printRequestBuilder, builder), composerImpl), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new BindSlotRecompose(printRequestBuilder, layout, i, builder, i6));
        }
    }


    /**
     * Configured like the cache database except that dropAllTables is true and no callback is
     * added. The build result is cast to PersistentDatabase.
     */
    public static PersistentDatabase buildPersistentDatabase(DatabaseBuilder builder, ResourceProvider resourceProvider) {
        builder.dropAllTables = true;
        builder.destructiveMigration = true;
        builder.destructiveOnDowngrade = true;
        builder.driver = resourceProvider;
        RoomDatabase.JournalMode mode = RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
        Objects.requireNonNull(mode);
        builder.journalMode = mode;
        return (PersistentDatabase) builder.build();
    }


    /**
     * Searches ancestors, nearest first, for the first NodeCallback carrying the 0x80000 kind bit.
     * If one is found, it is invoked with this node's coordinates and an ActionTask that wraps
     * callback. A detached node or a search that finds nothing returns Unit.
     */
    public static final Object findAncestorNode(NodeHandle node, Function0 callback, ContinuationRef continuation) {
        if (((Modifier.Node) node).node.isAttached) {
            Modifier.Node start = (Modifier.Node) node;
            if (!start.node.isAttached) {
                NodeErrors.fail("visitAncestors called on an unattached node");
            }
            // The search starts at the node above this one in the same chain. Further up, it
            // restarts at each ancestor layout node's chain tail.
            Modifier.Node delegate = start.node.parent;
            LayoutNode parentNode = AbstractTokenBase.layoutNodeOf(node);
            Modifier.Node firstDelegate;

            search: while (true) {
                firstDelegate = null;
                if (parentNode == null) {
                    break;
                }
                // A layout node whose chain head has no 0x80000 bit in aggregateChildKindSet is
                // passed over without walking its nodes.
                if ((parentNode.F.head.aggregateChildKindSet & 0x80000) != 0) {
                    for (; delegate != null; delegate = delegate.parent) {
                        if ((delegate.kindSet & 0x80000) != 0) {
                            firstDelegate = delegate;
                            MutableVector itemCollection = null;

                            while (firstDelegate != null) {

                                if (firstDelegate instanceof NodeCallback) {
                                    break search;
                                }

                                // A delegating node is expanded into its delegates that carry the
                                // bit. When there is exactly one, the loop continues with it
                                // directly. When there are several, all of them go onto
                                // itemCollection and are checked one after another.
                                if ((firstDelegate.kindSet & 0x80000) != 0 && firstDelegate instanceof NodeCallbackBase) {

                                    Modifier.Node delegatedNode = ((NodeCallbackBase) firstDelegate).delegate;
                                    int count = 0;

                                    for (; delegatedNode != null; delegatedNode = delegatedNode.child) {
                                        if ((delegatedNode.kindSet & 0x80000) != 0) {
                                            if (++count == 1) {
                                                firstDelegate = delegatedNode;
                                            } else {
                                                if (itemCollection == null) {
                                                    itemCollection = new MutableVector(new Modifier.Node[16], 0);
                                                }

                                                if (firstDelegate != null) {
                                                    itemCollection.add(firstDelegate);
                                                    firstDelegate = null;
                                                }

                                                itemCollection.add(delegatedNode);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // When a candidate is not a NodeCallback, the next candidate is
                                // popped from itemCollection. Null from the pop ends this walk and
                                // moves to the next parent node.
                                firstDelegate = AbstractTokenBase.popOrNull(itemCollection);
                            }
                        }
                    }
                }
                // Moves to the layout node that v() returns. When that node or its chain is null,
                // delegate becomes null and the loop ends at the parentNode null check with no
                // match.
                parentNode = parentNode.v();

                if (parentNode != null) {
                    LayoutNodeChain chain = parentNode.F;
                    if (chain != null) {
                        delegate = chain.tail;
                        continue;
                    }
                }

                delegate = null;
            }

            NodeCallback nodeCallback = (NodeCallback) firstDelegate;

            if (nodeCallback != null) {
                androidx.compose.ui.node.o receiver = AbstractTokenBase.requireCoordinates(node);

                Object result = nodeCallback.invoke(receiver, new ActionTask(callback, receiver, (byte) 14), continuation);

                // A suspended invocation passes COROUTINE_SUSPENDED back to the caller. Any other
                // result is dropped and Unit is returned.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
        }

        return Unit.INSTANCE;
    }

        /**
         * Reads the negotiated protocol, cipher suite and certificates of a TLS session. A null or
         * placeholder value goes through CoroutineErrors and ends with a null return.
         */
        public static HandshakeInfo readHandshakeInfo(SSLSession session) {

            List peerCertificates;
            String cipherSuite = session.getCipherSuite();
            if (cipherSuite != null) {
                // The two all-null cipher suite names mean no real suite was negotiated, and they
                // are reported through unsupported before any name mapping is tried.
                if (cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") || cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
                    CoroutineErrors.unsupported("cipherSuite == ".concat(cipherSuite));

                    return null;
                } else {
                    CipherSuiteInfo suite = CipherSuiteInfo.Companion.forJavaName(cipherSuite);
                    String protocol = session.getProtocol();
                    if (protocol != null) {
                        // A protocol of "NONE" is reported as unsupported. Other names are mapped
                        // through TlsVersions.forJavaName.
                        if (!"NONE".equals(protocol)) {
                            TlsVersion.Companion.getClass();
                            TlsVersion tlsVersion = TlsVersions.forJavaName(protocol);
                            try {
                                peerCertificates = CollectionSizes.toImmutableList(session.getPeerCertificates());
                            } catch (SSLPeerUnverifiedException unused) {
                                peerCertificates = EmptyList.INSTANCE;
                            }

                            // Local certificates are turned into an immutable list at once. Peer
                            // certificates reach HandshakeInfo through a PeerCertificatesSupplier
                            // built over the list read above.
                            return new HandshakeInfo(tlsVersion, suite, CollectionSizes.toImmutableList(session.getLocalCertificates()), new PeerCertificatesSupplier(peerCertificates, (byte) 2));

                        }
                        CoroutineErrors.unsupported("tlsVersion == NONE");

                        return null;
                    }
                    CoroutineErrors.fail("tlsVersion == null");

                    return null;
                }

            }
            CoroutineErrors.fail("cipherSuite == null");

            return null;
        }

        /**
         * Maps an opcode to its handler. Opcode 0 gives null, and the seven listed codes (1, 8,
         * 19, 22, 34, 62, 256) give their shared Opcodes constants.
         */
        public static final IqOperation createOpcodeHandler(int opcode) {


                IqOperation handler = null;
                switch (opcode) {
                    case 0:
                        handler = null;
                        break;
                    case 1:
                        handler = Opcodes.CODE_1;


                        break;
                    case 8:
                        handler = Opcodes.CODE_8;


                        break;
                    case 19:
                        handler = Opcodes.CODE_19;
                        break;
                    case 22:
                        handler = Opcodes.CODE_22;

                        break;
                    case 34:
                        handler = Opcodes.CODE_34;

                        break;
                    case 62:
                        handler = Opcodes.CODE_62;
                        break;
                    case 256:
                        handler = Opcodes.CODE_256;
                        break;
                    default:
                        // Any other opcode gets a new GenericOpcode on each call, so repeated
                        // lookups of an unlisted code return distinct instances.
                        handler = new GenericOpcode(opcode);
                        break;
                }

            return handler;
        }
}
