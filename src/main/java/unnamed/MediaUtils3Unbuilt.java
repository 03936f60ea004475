// Out of the build: MediaUtils3.java as it stood. Its members need names that exist nowhere (IntExpressionElement, FloatExpressionElement, ObjectExpressionElement, ItemComparator, NullCodecHolder, EmptySerializer, MeasuredItem, NodeWrapper, CurveSegment, DrawCanvas, and more); no member of it is called by the build, which calls only iconContent, in MediaUtils3.java.
package unnamed;

import android.os.Build;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.ui.node.LayoutNode;

import com.github.skydoves.colorpicker.compose.SliderOrientation;
import com.sydelio.core.model.CameraId;
import com.sydelio.core.model.CameraPurpose;

import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.internal.InlineClassDescriptorKt$InlinePrimitiveDescriptor$1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.StringResource;
import kotlin.jvm.internal.Intrinsics;

/**
 * A mixed set of static helpers: decimal text turned into BigInteger by splitting it in half
 * recursively, byte buffers split into typed frames through a varint reader, packed-range and
 * index-list arithmetic, Kotlin type and scope construction, Compose composables for a color
 * slider, a camera picker, a purpose dialog and a crossfade, and a dynamic proxy backed by a map.
 * Most methods are independent and keep no state between calls. The only state they share is the
 * lazily created backgroundExecutor and the static tables, lambdas and comparator built at class
 * load. Each composable must run inside a composition. It opens a restart group, reads its
 * remembered slots in a fixed order, and closes the group before it registers a restarter that can
 * call it again with the same inputs.
 */
public abstract class MediaUtils3 {
    /**
     * Starts null. It is set only by getBackgroundExecutor in this class, which reads and writes
     * it under the class lock.
     */
    public static ExecutorService backgroundExecutor;
    /**
     * Lookup tables for index access. final fixes only the array reference, so any caller can
     * still overwrite the elements.
     */
    public static final int[] mpegLayerCounts = {1, 2, 3, 6};
    public static final int[] mpeg1SampleRates = {48000, 44100, 32000};
    public static final int[] mpeg2SampleRates = {24000, 22050, 16000};
    public static final int[] channelCounts = {2, 1, 2, 3, 3, 4, 4, 5};
    /**
     * Holds 19 entries, the same count as frameLengths, so a single index can address both arrays
     * in parallel.
     */
    public static final int[] bitrateKbps = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
    public static final int[] frameLengths = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};
    /**
     * Each singleton lambda pairs a fixed group key with a block. Blocks of the same class differ
     * only by the byte passed to their constructor. All are built once at class load and shared by
     * every caller.
     */
    public static final ComposableLambdaImpl fastSpringSpec = new ComposableLambdaImpl(714794162, false, new IntExpressionElement((byte) 23));
    public static final ComposableLambdaImpl slowSpringSpec = new ComposableLambdaImpl(-283458990, false, new FloatExpressionElement((byte) 22));
    public static final ComposableLambdaImpl linearTweenSpec = new ComposableLambdaImpl(395364784, false, new ObjectExpressionElement((byte) 20));
    public static final ComposableLambdaImpl easeOutTweenSpec = new ComposableLambdaImpl(-1675617955, false, new ObjectExpressionElement((byte) 21));
    public static final ComposableLambdaImpl easeInTweenSpec = new ComposableLambdaImpl(-1995755063, false, new ObjectExpressionElement((byte) 22));
    public static final ComposableLambdaImpl instantTweenSpec = new ComposableLambdaImpl(1382983808, false, new ObjectExpressionElement((byte) 23));
    public static final ComposableLambdaImpl fadeTweenSpec = new ComposableLambdaImpl(1623885108, false, new ContentLambda((byte) 6));
    public static final ComposableLambdaImpl scaleTweenSpec = new ComposableLambdaImpl(-959831541, false, new ContentLambda((byte) 7));
    public static final ComposableLambdaImpl colorTweenSpec = new ComposableLambdaImpl(59429698, false, new ContentLambda((byte) 8));
    public static final ComposableLambdaImpl sizeTweenSpec = new ComposableLambdaImpl(1531708291, false, new ContentLambda((byte) 9));
    /**
     * The comparator that filterItemsByIndex uses to sort its merged result.
     */
    public static final ItemComparator defaultOptions = new ItemComparator((byte) 13);
    public static final NullCodecHolder nullCodec = new NullCodecHolder((byte) 1);
    public static final EmptySerializer unitSerializer = new EmptySerializer();

    /**
     * Gives the far edge of an item on one axis: offset plus size on the cross axis when z is
     * true, otherwise on the main axis. For example, mainOffset 10 with mainSize 30 gives 40.
     */
    public static final int spanOf(MeasuredItem measuredItem, boolean z) {
        return z ? measuredItem.getCrossOffset() + measuredItem.getCrossSize() : measuredItem.getMainOffset() + measuredItem.getMainSize();
    }

    public static BigInteger parseDecimalBigInteger(char[] cArr, int i, int i2) {
        // i3 is the number of characters in the half-open range [i, i2).
        int i3 = i2 - i;
        BigInteger bigInteger = PowerCache.BASE;
        // Sized from the digit count. For 20 digits, (20 * 3402) >>> 10 = 66, plus 1 gives 67.
        AudioSpecificConfig audioSpecificConfig = new AudioSpecificConfig(((i3 * 3402L) >>> 10) + 1L);
        // Leading digits that do not fill a whole group of eight
        int i5 = (i3 & 7) + i;
        int i6 = 0;
        boolean z2 = true;
        for (int i7 = i; i7 < i5; i7++) {
            // The subtraction is done in char arithmetic. A char below '0' wraps to a large value,
            // so the single test c < 10 rejects input on both sides of the digit range.
            char c = (char) (cArr[i7] - '0');
            z2 &= c < '\n';
            // The head holds at most seven digits, so the value is at most 9,999,999 and cannot
            // overflow an int.
            i6 = (i6 * 10) + c;
        }
        // Any invalid char in the head replaces the value with -1. The check below then marks the
        // whole parse as failed.
        if (!z2) {
            i6 = -1;
        }
        boolean z3 = i6 >= 0;
        // The head is stored even when it is invalid. Failure is reported only once, after every
        // group has been read.
        audioSpecificConfig.setLeading(i6);
        // Remaining digits are parsed eight chars at a time
        while (i5 < i2) {
            // Packs four UTF-16 chars into one long at 16 bits each, with the first char in the
            // lowest bits. The next four chars go into the second long handed to parseDigitPairs.
            long j = cArr[i5] | ((long) cArr[i5 + 1] << 16) | ((long) cArr[i5 + 2] << 32) | ((long) cArr[i5 + 3] << 48);
            int i11 = AbstractDecoder.parseDigitPairs(j, cArr[i5 + 4] | ((long) cArr[i5 + 5] << 16) | ((long) cArr[i5 + 6] << 32) | ((long) cArr[i5 + 7] << 48));
            // A negative chunk value counts as invalid input. Parsing still runs to the end and
            // keeps appending chunks, then throws once below.
            z3 &= i11 >= 0;
            audioSpecificConfig.appendChunk(i11);
            i5 += 8;
        }
        if (z3) {
            return audioSpecificConfig.toBigInteger();
        }
        // Any non-digit anywhere in the range ends here. The message is fixed and does not give a
        // position.
        throw new NumberFormatException("illegal syntax");
    }

    /**
     * Inputs of up to 400 chars are parsed directly. Longer ones are split into a high part and a
     * low part, each parsed recursively and then joined as low + high * treeMap.get(lowLength).
     * For the sum to equal the number, treeMap must already map every split length that can arise
     * to ten raised to that length. A missing entry yields null from get.
     */
    public static BigInteger parseDecimalRecursive(char[] cArr, int i, int i2, TreeMap<Integer, BigInteger> treeMap) {
        int i3 = i2 - i;
        if (i3 <= 400) {
            return parseDecimalBigInteger(cArr, i, i2);
        }
        BigInteger bigInteger = PowerCache.BASE;
        // Rounds the length up to a multiple of 32 and halves it, so the low part's length is
        // always a multiple of 16. For 1000 digits, (1031 >>> 5) << 4 = 512, which leaves the low
        // 512 digits and the high 488.
        int i4 = ((i3 + 31) >>> 5) << 4;
        int i5 = i2 - i4;
        BigInteger high = parseDecimalRecursive(cArr, i, i5, treeMap);
        return parseDecimalRecursive(cArr, i5, i2, treeMap).add(LoginScreenKt.multiply(high, treeMap.get(i2 - i5)));
    }

    /**
     * Builds a fresh stroke paint with width f and color j on every call; nothing is cached.
     */
    public static final AndroidPaint createTintedPaint(float f, long j) {
        AndroidPaint androidPaintO = ArrayUtils.createPaint();
        androidPaintO.setColorLong(j);
        androidPaintO.setStyle(1);
        androidPaintO.setStrokeWidth(f);
        androidPaintO.setStrokeCap(1);
        androidPaintO.setStrokeJoin(1);
        return androidPaintO;
    }

    public static final NodeWrapper newLayoutNodeWrapper(Response response, RequestOptions requestOptions, SingleArgLambda singleArgLambda) {
        // A null response.source fails right here with NullPointerException. The header is built
        // before the body, and both take a back-reference to the same wrapper.
        NodeWrapper nodeWrapper = new NodeWrapper(Objects.requireNonNull(response.source));
        nodeWrapper.header = new NodeHeader(nodeWrapper, response.getHeaders(), (byte) 0);
        nodeWrapper.body = new NodeBody(nodeWrapper, response.getBody(), singleArgLambda, requestOptions);
        return nodeWrapper;
    }

    /**
     * Same as newLayoutNodeWrapper, but the options come from the response's own body.
     */
    public static NodeWrapper newLayoutNodeWithDefaults(Response response, SingleArgLambda singleArgLambda) {
        return newLayoutNodeWrapper(response, response.getBody().getOptions(), singleArgLambda);
    }

    /**
     * Uses the class's own type constructor and always produces a non-nullable type.
     */
    public static final SimpleType createTypeWithDefaults(KotlinTypeRefiner kotlinTypeRefiner, ClassDescriptor classDescriptor, List list) {
        TypeConstructor typeConstructor = classDescriptor.getTypeConstructor();
        return createSimpleType(kotlinTypeRefiner, typeConstructor, list, false);
    }

    public static SimpleType createSimpleType(KotlinTypeRefiner kotlinTypeRefiner, TypeConstructor typeConstructor, List list, boolean z) {
        MemberScope memberScope;
        // Fast path: when there is no refinement, there are no type arguments, the type is not
        // nullable and a descriptor exists, the classifier's default type is returned and no scope
        // is built.
        if (kotlinTypeRefiner.isEmpty() && list.isEmpty() && !z && typeConstructor.getDeclarationDescriptor() != null) {
            ClassifierDescriptor descriptor = typeConstructor.getDeclarationDescriptor();
            return descriptor.getDefaultType();
        }
        ClassifierDescriptor descriptor = typeConstructor.getDeclarationDescriptor();
        // The member scope depends on the descriptor's kind. A type parameter borrows its default
        // type's scope. A class uses its refined or unsubstituted scope, or a scope substituted
        // with the arguments when some are given. A type alias gets an error scope named after the
        // alias. An intersection constructor gets a scope over its supertypes.
        if (descriptor instanceof TypeParameterDescriptor) {
            memberScope = ((TypeParameterDescriptor) descriptor).getDefaultType().getMemberScope();
        } else if (descriptor instanceof ClassDescriptor) {
            int instanceMarker = DescriptorUtils.marker;
            ModuleDescriptor moduleDescriptor = ContainingModules.getContainingModule(descriptor);
            // The containing module is checked before any scope of the class is read.
            DescriptorUtils.checkModule(moduleDescriptor);
            ClassDescriptor classDescriptor = (ClassDescriptor) descriptor;
            if (list.isEmpty()) {
                memberScope = classDescriptor.getRefinedMemberScope();
                if (memberScope == null) {
                    memberScope = classDescriptor.getUnsubstitutedMemberScope();
                }
            } else {
                TypeSubstitution substitution = TypeConstructorSubstitution.companion.create(typeConstructor, list);
                if (classDescriptor instanceof ClassDescriptor) {
                    memberScope = classDescriptor.getRefinedScopeFor(substitution);
                    if (memberScope == null) {
                        memberScope = classDescriptor.getMemberScope(substitution);
                    }
                } else {
                    memberScope = classDescriptor.getMemberScope(substitution);
                }
            }
        } else if (descriptor instanceof TypeAliasDescriptor) {
            ErrorScopeKind errorScopeKind = ErrorScopeKind.SCOPE_FOR_ABBREVIATION_TYPE;
            String[] names = new String[1];
            names[0] = ((TypeAliasDescriptor) descriptor).getName().identifier;
            memberScope = ErrorUtils.createErrorScope(errorScopeKind, true, names);
        } else {
            if (!(typeConstructor instanceof IntersectionTypeConstructor)) {
                // Any other classifier, including a null descriptor on a non-intersection
                // constructor, ends with IllegalStateException.
                throw new IllegalStateException("Unsupported classifier: " + descriptor + " for constructor: " + typeConstructor);
            }
            memberScope = ContentLayout.createScope("member scope for intersection type", ((IntersectionTypeConstructor) typeConstructor).supertypes);
        }
        return createTypeWithScope(kotlinTypeRefiner, typeConstructor, list, z, memberScope, new ScopeRefiner(kotlinTypeRefiner, typeConstructor, list, z));
    }

    /**
     * Like createTypeWithScope, except that the scope refiner is built here and also receives the
     * given memberScope.
     */
    public static final SimpleType createSimpleTypeInScope(MemberScope memberScope, KotlinTypeRefiner kotlinTypeRefiner, TypeConstructor typeConstructor, List list, boolean z) {
        SimpleTypeImpl simpleType = new SimpleTypeImpl(typeConstructor, list, z, memberScope, new ScopeRefiner(memberScope, kotlinTypeRefiner, typeConstructor, list, z));
        return kotlinTypeRefiner.isEmpty() ? simpleType : new SimpleTypeWithAttributes(simpleType, kotlinTypeRefiner);
    }

    public static final SimpleType createTypeWithScope(KotlinTypeRefiner kotlinTypeRefiner, TypeConstructor typeConstructor, List list, boolean z, MemberScope memberScope, SingleArgLambda singleArgLambda) {
        SimpleTypeImpl simpleType = new SimpleTypeImpl(typeConstructor, list, z, memberScope, singleArgLambda);
        // The plain SimpleTypeImpl is returned when the refiner is empty. Otherwise it is wrapped
        // so the refiner's data travels with it.
        return kotlinTypeRefiner.isEmpty() ? simpleType : new SimpleTypeWithAttributes(simpleType, kotlinTypeRefiner);
    }

    /**
     * Reads through a read-only view, so the caller's buffer keeps its position and limit. Each
     * frame holds a view that shares the content and is bounded to its payload. For bytes 0x12
     * 0x03 a b c: type is (0x12 >> 3) & 15 = 2, bit 2 is clear so no extra byte is skipped, and
     * bit 1 is set so a varint size of 3 follows. The result is one frame of type 2 holding a, b
     * and c.
     */
    public static ArrayList parseBufferChunks(ByteBuffer byteBuffer) {
        ByteBuffer byteBufferAsReadOnlyBuffer = byteBuffer.asReadOnlyBuffer();
        ArrayList arrayList = new ArrayList<>();
        while (byteBufferAsReadOnlyBuffer.hasRemaining()) {
            ByteBuffer byteBufferDuplicate = byteBufferAsReadOnlyBuffer.duplicate();
            int i;
            int iC;
            // Header byte: type in bits 3-6, bit 2 = extra byte follows, bit 1 = varint size follows
            try {
                byte b = byteBufferAsReadOnlyBuffer.get();
                i = (b >> 3) & 15;
                if (((b >> 2) & 1) != 0) {
                    byteBufferAsReadOnlyBuffer.get();
                }
                if (((b >> 1) & 1) != 0) {
                    iC = readVarint(byteBufferAsReadOnlyBuffer);
                } else {
                    // With no size field the payload takes the rest of the buffer, so such a frame
                    // is always the last one.
                    iC = byteBufferAsReadOnlyBuffer.remaining();
                }
            } catch (BufferUnderflowException unused) {
                // A header or size cut short by the end of the buffer stops parsing. The frames
                // read so far are still returned.
                return arrayList;
            }
            // A declared size that runs past the limit also stops parsing quietly, and earlier
            // frames are kept.
            if (byteBufferAsReadOnlyBuffer.position() + iC > byteBufferAsReadOnlyBuffer.limit()) {
                break;
            }
            ((Buffer) byteBufferDuplicate).limit(byteBufferAsReadOnlyBuffer.position());
            ByteBuffer byteBufferDuplicate2 = byteBufferAsReadOnlyBuffer.duplicate();
            ((Buffer) byteBufferDuplicate2).limit(byteBufferAsReadOnlyBuffer.position() + iC);
            arrayList.add(new ByteBufferFrame(i, byteBufferDuplicate2));
            ((Buffer) byteBufferAsReadOnlyBuffer).position(byteBufferAsReadOnlyBuffer.position() + iC);
        }
        return arrayList;
    }

    // Little-endian base-128 varint of at most eight bytes
    public static int readVarint(ByteBuffer byteBuffer) {
        int b;
        int i = 0;
        int i2 = 0;
        do {
            // The byte is sign-extended into an int. Masking with Byte.MAX_VALUE and 128 still
            // takes the low seven data bits and the continuation bit correctly.
            b = byteBuffer.get();
            // Each byte adds seven bits, least significant group first. For 0x96 0x01: 0x16 | (1
            // << 7) = 22 + 128 = 150.
            i |= (b & Byte.MAX_VALUE) << (i2 * 7);
            i2++;
            // Reading stops after the eighth byte even if its continuation bit is set. Running out
            // of bytes throws BufferUnderflowException to the caller.
            if (i2 >= 8) {
                break;
            }
        } while ((b & 128) != 0);
        return i;
    }

    /**
     * Adjusts the packed range j for the span covered by range j2. Overlap is tested strictly, so
     * ranges that only touch count as disjoint. For j = [10, 20): j2 = [2, 5) lies wholly before
     * it, so j shifts left by 3 to [7, 17). j2 = [12, 15) lies inside it, so j shrinks to [10,
     * 17). j2 = [5, 15) overlaps its start, giving [5, 10). j2 = [15, 25) overlaps its end, giving
     * [10, 15).
     */
    public static final long intersectRanges(long j, long j2) {
        int iG = MeasureUtils.getStart(j);
        int iF2 = MeasureUtils.getEnd(j);
        if ((MeasureUtils.getStart(j2) < MeasureUtils.getEnd(j)) & (MeasureUtils.getStart(j) < MeasureUtils.getEnd(j2))) {
            // When j2 covers all of j, j collapses to an empty range at j2's start.
            if (MeasureUtils.contains(j2, j)) {
                iG = MeasureUtils.getStart(j2);
                iF2 = iG;
            } else if (MeasureUtils.contains(j, j2)) {
                iF2 -= MeasureUtils.getLength(j2);
            } else {
                int start2 = MeasureUtils.getStart(j2);
                // j begins before j2, so it is cut off at j2's start. Otherwise j begins inside
                // j2: its start moves to j2's start and its end moves left by j2's length.
                if (iG >= MeasureUtils.getEnd(j2) || start2 > iG) {
                    iF2 = MeasureUtils.getStart(j2);
                } else {
                    iG = MeasureUtils.getStart(j2);
                    iF2 -= MeasureUtils.getLength(j2);
                }
            }
        } else if (iF2 > MeasureUtils.getStart(j2)) {
            iG -= MeasureUtils.getLength(j2);
            iF2 -= MeasureUtils.getLength(j2);
        }
        return RangeUtils.packRange(iG, iF2);
    }

    /**
     * Merges list with the items from arrayList whose index lies in [i, i2], both ends inclusive,
     * then sorts the result with defaultOptions. The inputs are not modified. When arrayList is
     * empty, the shared empty list is returned and list's contents are not included.
     */
    public static final List filterItemsByIndex(int i, int i2, ArrayList arrayList, List list) {
        if (arrayList.isEmpty()) {
            return EmptyListHolder.INSTANCE;
        }
        ArrayList arrayList2 = new ArrayList<>(list);
        int size = arrayList.size();
        for (int i3 = 0; i3 < size; i3++) {
            MeasuredItem measuredItem = (MeasuredItem) arrayList.get(i3);
            int index = measuredItem.getIndex();
            if (i <= index && index <= i2) {
                arrayList2.add(measuredItem);
            }
        }
        SortUtils.sortWith(arrayList2, defaultOptions);
        return arrayList2;
    }

    public static final void ColorSlider(Modifier modifier, ColorPickerStyle colorPickerStyle, float f, float f2, long j, float f3, long j2, float f4, AndroidPaint androidPaint, long j3, long j4, float f5, SliderOrientation sliderOrientation, SingleArgLambda singleArgLambda, Function0 thunk2, Function0 thunk22, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1249962152);
        // Only colorPickerStyle is compared: its slot gets 32 when it changed and 16 when it did
        // not. Every other parameter gets fixed bits, so none of them can trigger re-execution.
        int i1 = i | (composerImpl.changed(colorPickerStyle) ? 32 : 16) | 0x16db6d80;
        Function0 thunk23;
        Function0 thunk24;
        SliderOrientation sliderOrientation2;
        SingleArgLambda singleArgLambda2;
        AndroidPaint androidPaint2;
        // Work is skipped when no compared parameter changed and the composer does not force
        // execution.
        if (composerImpl.shouldExecute((0x12492493 & i1) != 306783378, i1 & 1)) {
            composerImpl.startDefaults();
            EmptyValue empty = ComposerDefaults.EMPTY;
            int i2;
            // When the caller's flags have bit 0 set and the remembered defaults are still valid,
            // the caller's values are kept as they are.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                androidPaint2 = androidPaint;
                sliderOrientation2 = sliderOrientation;
                singleArgLambda2 = singleArgLambda;
                thunk23 = thunk2;
                thunk24 = thunk22;
                i2 = i1 & 0x8fffffff;
            } else {
                // On this path the defaults overwrite the colors, the sizes, the paint, the
                // orientation and the callbacks, whatever the caller passed for them.
                j = ColorUtils.DEFAULT_BORDER_COLOR;
                j2 = ColorUtils.DEFAULT_THUMB_COLOR;
                androidPaint2 = ArrayUtils.createPaint();
                androidPaint2.setColorLong(j2);
                androidPaint2.setAlpha(1.0F);
                i2 = i1 & 0x8fffffff;
                j3 = GradientColors.START;
                j4 = GradientColors.END;
                sliderOrientation2 = SliderOrientation.Horizontal;
                // Each rememberedValue call reads the next slot, so these reads must keep the same
                // order on every composition. The callbacks are created only the first time, while
                // the slot is still empty.
                Object objR = composerImpl.rememberedValue();
                if (objR == empty) {
                    objR = new SwitchLambda((byte) 7);
                    composerImpl.updateRememberedValue(objR);
                }
                singleArgLambda2 = (SingleArgLambda) objR;
                Object objR1 = composerImpl.rememberedValue();
                if (objR1 == empty) {
                    objR1 = new ThunkLambda((byte) 6);
                    composerImpl.updateRememberedValue(objR1);
                }
                thunk23 = (Function0) objR1;
                Object objR2 = composerImpl.rememberedValue();
                if (objR2 == empty) {
                    objR2 = new ThunkLambda((byte) 7);
                    composerImpl.updateRememberedValue(objR2);
                }
                thunk24 = (Function0) objR2;
                f = 6.0F;
                f2 = 5.0F;
                f4 = 1.0F;
                f5 = 12.0F;
                f3 = 12.0F;
            }
            composerImpl.endDefaults();
            // The indicator paint is rebuilt on every composition from f5, converted to pixels
            // with the current Density, and the two gradient colors.
            AndroidPaint androidPaintCreateIndicatorPaint = IndicatorPaints.create(((Density) composerImpl.consume(CompositionLocals.density)).toPx(f5), j3, j4);
            // True when the style slot says changed, so the StyleEffect is rebuilt with the new
            // style and not reused.
            boolean z = (i2 & 0x70) == 32;
            Object objR = composerImpl.rememberedValue();
            if (z || objR == empty) {
                objR = new StyleEffect(colorPickerStyle, (byte) 0);
                composerImpl.updateRememberedValue(objR);
            }
            EffectUtils.sideEffect(colorPickerStyle, (SingleArgLambda) objR, composerImpl);
            // The drawer is recreated whenever the indicator paint is a different instance from
            // the one used last time.
            boolean zJ = composerImpl.changedInstance(androidPaintCreateIndicatorPaint);
            Object objR2 = composerImpl.rememberedValue();
            if (zJ || objR2 == empty) {
                objR2 = new IndicatorDrawer((byte) 0, f, androidPaintCreateIndicatorPaint);
                composerImpl.updateRememberedValue(objR2);
            }
            ComposableContent composableContent = (ComposableContent) objR2;
            Object objR3 = composerImpl.rememberedValue();
            if (objR3 == empty) {
                objR3 = new SwitchLambda((byte) 8);
                composerImpl.updateRememberedValue(objR3);
            }
            SingleArgLambda singleArgLambda3 = (SingleArgLambda) objR3;
            Object objR4 = composerImpl.rememberedValue();
            if (objR4 == empty) {
                objR4 = ColorPickerStates.DEFAULT;
                composerImpl.updateRememberedValue(objR4);
            }
            Function4 colorPickerState = (Function4) (KFunction) objR4;
            Object objR5 = composerImpl.rememberedValue();
            if (objR5 == empty) {
                objR5 = KeyPredicate.unsignedLongCopy;
                composerImpl.updateRememberedValue(objR5);
            }
            SingleArgLambda singleArgLambda4 = (SingleArgLambda) objR5;
            Object objR6 = composerImpl.rememberedValue();
            if (objR6 == empty) {
                objR6 = new SwitchLambda((byte) 9);
                composerImpl.updateRememberedValue(objR6);
            }
            // Passes the resolved values, so the defaults chosen above take effect here. The
            // trailing ints are change and default flags for the callee.
            ColorPickerComposables.slider(modifier, colorPickerStyle, f, f2, j, f3, j2, f4, androidPaint2, sliderOrientation2, composableContent, singleArgLambda3, colorPickerState, null, singleArgLambda2, thunk23, thunk24, singleArgLambda4, (SingleArgLambda) objR6, composerImpl, i2 & 0x7ffffffe, 920153142, 6, 32768);
        } else {
            composerImpl.skipToGroupEnd();
            androidPaint2 = androidPaint;
            sliderOrientation2 = sliderOrientation;
            singleArgLambda2 = singleArgLambda;
            thunk23 = thunk2;
            thunk24 = thunk22;
        }
        // A null scope means nothing read here can trigger a recomposition, so no restarter is
        // needed.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restarter captures the values after defaulting and the original flags, so a
            // recomposition calls this function again with the same effective inputs.
            recomposeScope.updateScope(new ColorSliderRestarter(modifier, colorPickerStyle, f, f2, j, f3, j2, f4, androidPaint2, j3, j4, f5, sliderOrientation2, singleArgLambda2, thunk23, thunk24, i));
        }
    }

    public static final BufferedSourceImpl wrapSource(RawSource rawSource) {
        return new BufferedSourceImpl(rawSource);
    }

    /**
     * Writes the whole array, from index 0 to its length, into a new segment buffer and returns a
     * reader over that buffer.
     */
    public static BufferedSourceImpl fromByteArray(byte[] bArr) {
        int length = bArr.length;
        SegmentBuffer buffer = new SegmentBuffer();
        buffer.write(length, bArr);
        return new BufferedSourceImpl(buffer);
    }

    public static final void CameraPicker(Map map, String str, CameraPurpose cameraPurpose, SettingsRepository settingsRepository, DrawableResource drawableResource, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1045572045);
        // Each compared parameter takes a three-bit slot: 4, 32, 2048 or 16384 when changed and
        // half that when unchanged. cameraPurpose is never compared here.
        int i1 = i | (composerImpl.changed(map) ? 4 : 2) | (composerImpl.changed(str) ? 32 : 16) | (composerImpl.changed(settingsRepository) ? 2048 : 1024) | (composerImpl.changed(drawableResource) ? 16384 : 8192);
        if (composerImpl.shouldExecute((i1 & 0x2493) != 9362, i1 & 1)) {
            Object objR = composerImpl.rememberedValue();
            EmptyValue empty = ComposerDefaults.EMPTY;
            if (objR == empty) {
                // The coroutine scope is created once and remembered, so it lives as long as this
                // point in the composition.
                objR = EffectUtils.createCoroutineScope(composerImpl);
                composerImpl.updateRememberedValue(objR);
            }
            CoroutineScope coroutineScope = (CoroutineScope) objR;
            int i2 = i1 & 0x1c00;
            // True only when settingsRepository's slot reports a change.
            boolean z = i2 == 2048;
            Object objR2 = composerImpl.rememberedValue();
            // The settings flow is built once and rebuilt only when settingsRepository changes,
            // not when cameraPurpose changes. It maps the store's data by purpose, drops repeated
            // equal values, passes through the repository flow, runs upstream on the repository's
            // dispatcher and is then wrapped.
            if (z || objR2 == empty) {
                Flow data = settingsRepository.dataStore.getData();
                Flow flowDistinct = FlowKt.distinctUntilChanged(new MappedFlow(data, cameraPurpose, (byte) 12));
                Flow flowOn = FlowKt.flowOn(new RepositoryFlow(flowDistinct, settingsRepository, (byte) 0), settingsRepository.dispatcher);
                objR2 = new WrappedFlow(flowOn, (byte) 3);
                composerImpl.updateRememberedValue(objR2);
            }
            Flow flow = (Flow) objR2;
            List listT0 = null;
            // The initial value is null, so value and cameraId stay null until the flow's first
            // emission.
            ObservedState observedState = FlowCollectors.collectAsState(flow, null, null, composerImpl, 48, 2);
            CameraSettings value = (CameraSettings) observedState.getValue();
            CameraId cameraId = value != null ? value.cameraId : null;
            String strT = ColumnLookup.stringResource((StringResource) StringKeys.cameraPickerTitle.getValue(), composerImpl);
            // The options are the map's keys in key-set order. A null map gives the shared empty
            // list.
            if (map != null) {
                Set setKeySet = map.keySet();
                if (setKeySet != null) {
                    listT0 = CollectionUtils.toList((Iterable) setKeySet);
                }
            }
            if (listT0 == null) {
                listT0 = EmptyListHolder.INSTANCE;
            }
            // The selection handler captures the scope, the repository and cameraPurpose. It is
            // rebuilt when the scope instance or the repository changes.
            boolean z2 = composerImpl.changedInstance(coroutineScope) | (i2 == 2048);
            Object objR3 = composerImpl.rememberedValue();
            if (z2 || objR3 == empty) {
                objR3 = new SwitchedLambda(coroutineScope, settingsRepository, cameraPurpose, (byte) 14);
                composerImpl.updateRememberedValue(objR3);
            }
            SingleArgLambda singleArgLambda = (SingleArgLambda) objR3;
            // Fixed keys tie each content lambda to this call site, so they are reused across
            // recompositions; their captured values are still refreshed.
            ComposableLambdaImpl titleContent = ComposableLambdaKt.rememberComposableLambda(791636100, new TitleContent(str, (byte) 0), composerImpl);
            ComposableLambdaImpl iconContent = ComposableLambdaKt.rememberComposableLambda(-1261054815, new IconContent(drawableResource, (byte) 0), composerImpl);
            ComposableLambdaImpl itemContent = ComposableLambdaKt.rememberComposableLambda(-1945285120, new ComposableRenderer(cameraId, observedState, map, strT, (byte) 5), composerImpl);
            Strings.selector(cameraId, singleArgLambda, listT0, titleContent, null, false, iconContent, itemContent, null, new LambdaWrapper(map, strT, (byte) 5), null, composerImpl, 14158848, 1328);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ComposableLambda(map, str, cameraPurpose, settingsRepository, drawableResource, i, (byte) 1));
        }
    }

    public static final void PurposeSelector(SettingsRepository settingsRepository, Flow flow, Function0 thunk2, Function0 thunk22, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(834257417);
        // Slots are laid out three bits per parameter in argument order, starting at bit 1:
        // settingsRepository, flow, thunk2, thunk22.
        int i1 = i | (composerImpl.changed(settingsRepository) ? 4 : 2) | (composerImpl.changed(flow) ? 32 : 16) | (composerImpl.changedInstance(thunk2) ? 256 : 128) | (composerImpl.changedInstance(thunk22) ? 2048 : 1024);
        if (composerImpl.shouldExecute((i1 & 0x493) != 1170, i1 & 1)) {
            // Shifting right by 3 moves flow's slot into the first slot, where collectAsState
            // expects its own first argument.
            MutableObservedState observedState = FlowCollectors.collectAsState(flow, null, null, composerImpl, i1 >> 3 & 0xe | 0x30, 2);
            // The title comes from a string resource. thunk22 goes to the dialog as its second
            // argument, and >> 6 & 0x70 moves thunk22's slot into that second slot.
            ComposeDialog.dialog(ColumnLookup.stringResource((StringResource) StringKeys.purposeSelectorTitle.getValue(), composerImpl), thunk22, false, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1185535586, new PurposeContent(settingsRepository, thunk2, observedState, (byte) 0), composerImpl), composerImpl, i1 >> 6 & 0x70 | 0x30000, 28);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ComposableRenderer(settingsRepository, flow, thunk2, thunk22, i, (byte) 4, false));
        }
    }

    /**
     * Keeps a snapshot list of the states being shown and a map from each state to its content
     * lambda. The list is updated as the transition's target changes and pruned once the
     * transition settles. Every listed state is then composed inside one layout node, each under a
     * movable group keyed by keyFunction, so content keeps its identity while the list is
     * reordered.
     */
    public static final void CrossfadeContent(Transition transition, Modifier modifier, AnimationSpec animationSpec, SingleArgLambda singleArgLambda, ComposableLambdaImpl content, Composer composer, int i) {
        StateHolder currentStateHolder = transition.currentStateHolder;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1877370462);
        int i1;
        // A caller that already set a parameter's slot bits is trusted, and the comparison is
        // skipped.
        if ((i & 6) == 0) {
            i1 = (composerImpl.changed(transition) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        int i2 = ((i & 0x180) == 0 ? i1 | (composerImpl.changedInstance(animationSpec) ? 256 : 128) : i1) | 0xc00;
        if ((i & 0x6000) == 0) {
            i2 |= composerImpl.changedInstance(content) ? 16384 : 8192;
        }
        SingleArgLambda keyFunction;
        if (composerImpl.shouldExecute((i2 & 0x2493) != 9362, i2 & 1)) {
            Object objR = composerImpl.rememberedValue();
            EmptyValue empty = ComposerDefaults.EMPTY;
            if (objR == empty) {
                // The key function is the remembered identity function. The singleArgLambda
                // parameter is used only when skipping, to hand the same value to the restarter.
                objR = KeyFunctions.IDENTITY;
                composerImpl.updateRememberedValue(objR);
            }
            keyFunction = (SingleArgLambda) objR;
            Object objR1 = composerImpl.rememberedValue();
            if (objR1 == empty) {
                // The list starts with just the transition's current state, the first time this
                // runs.
                SnapshotList initialStates = new SnapshotList();
                objR1 = initialStates;
                initialStates.add(currentStateHolder.getCurrentState());
                composerImpl.updateRememberedValue(objR1);
            }
            SnapshotList states = (SnapshotList) objR1;
            Object objR2 = composerImpl.rememberedValue();
            if (objR2 == empty) {
                long[] emptyGroup = ScatterMapDefaults.EMPTY_GROUP;
                objR2 = new MutableScatterMap();
                composerImpl.updateRememberedValue(objR2);
            }
            MutableScatterMap contents = (MutableScatterMap) objR2;
            MutableStateHolder targetStateHolder = transition.targetStateHolder;
            // The transition has settled. Unless the list already holds only the target, it is
            // pruned with TransitionFilter and the map is cleared, which forces the content
            // rebuild below.
            if (Intrinsics.areEqual(currentStateHolder.getCurrentState(), targetStateHolder.getValue())) {
                composerImpl.startReplaceGroup(321145192);
                if (states.size() == 1 && Intrinsics.areEqual(states.get(0), targetStateHolder.getValue())) {
                    composerImpl.startReplaceGroup(321469824);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(321279546);
                    boolean transitionChanged = (i2 & 0xe) == 4;
                    Object objR3 = composerImpl.rememberedValue();
                    if (transitionChanged || objR3 == empty) {
                        objR3 = new TransitionFilter(transition, (byte) 2);
                        composerImpl.updateRememberedValue(objR3);
                    }
                    ListUtils.removeAll(states, (SingleArgLambda) objR3);
                    contents.clear();
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(321475776);
                composerImpl.endReplaceGroup();
            }
            // The contents map is rebuilt only when it has no entry for the target state.
            if (!contents.containsKey(targetStateHolder.getValue())) {
                composerImpl.startReplaceGroup(321536443);
                ListIterator iterator = states.listIterator();
                int index = 0;
                // Find the entry whose key matches the target state's key
                while (true) {
                    StateListIterator stateIterator = (StateListIterator) iterator;
                    if (!stateIterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(keyFunction.invoke(stateIterator.next()), keyFunction.invoke(targetStateHolder.getValue()))) {
                        break;
                    }
                    index++;
                }
                if (index == -1) {
                    states.add(targetStateHolder.getValue());
                } else {
                    // A state with the same key is replaced in place, which keeps its position and
                    // so its movable group.
                    states.set(index, targetStateHolder.getValue());
                }
                contents.clear();
                int size = states.size();
                for (int i4 = 0; i4 < size; i4++) {
                    Object state = states.get(i4);
                    // Content lambdas are remembered at positions inside this loop. The list's
                    // order and size decide which remembered lambda each state receives.
                    contents.set(state, ComposableLambdaKt.rememberComposableLambda(-934471669, new CrossfadeItem(transition, animationSpec, state, content), composerImpl));
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(322279296);
                composerImpl.endReplaceGroup();
            }
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(NodeConstants.TOP_START, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ArrayUtils.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            // A new node is created only on first insertion; later passes reuse the existing node.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(LayoutNode.S);
            } else {
                composerImpl.useNode();
            }
            // The node receives its measure policy, then the composition locals, then the key
            // hash, then validation, and only then the modifier.
            Updater.set(composerImpl, NodeConstants.SET_MEASURE_POLICY, measurePolicy);
            Updater.set(composerImpl, NodeConstants.SET_LOCAL_MAP, localMap);
            Updater.setCompositeKeyHash(composerImpl, hashCode);
            Updater.validate(composerImpl);
            Updater.set(composerImpl, NodeConstants.SET_MODIFIER, materialized);
            composerImpl.startReplaceGroup(-1312707512);
            int size = states.size();
            for (int i3 = 0; i3 < size; i3++) {
                Object state = states.get(i3);
                // Groups are keyed by keyFunction(state), so moving a state within the list moves
                // its composed content with it.
                composerImpl.startMovableGroup(1171574969, keyFunction.invoke(state));
                ComposableContent stateContent = (ComposableContent) contents.get(state);
                // A state with no map entry gets an empty group, so the group structure stays the
                // same.
                if (stateContent == null) {
                    composerImpl.startReplaceGroup(1959122128);
                } else {
                    composerImpl.startReplaceGroup(1171576145);
                    stateContent.invoke(composerImpl, 0);
                }
                composerImpl.endReplaceGroup();
                // The second end call closes the movable group opened above.
                composerImpl.endReplaceGroup();
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            keyFunction = singleArgLambda;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new CrossfadeRestarter(transition, modifier, animationSpec, keyFunction, content, i, (byte) 1));
        }
    }

    public static final void Crossfade(Object targetState, Modifier modifier, AnimationSpec animationSpec, String label, ComposableLambdaImpl content, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-513216493);
        // Bit 8 of the caller's flags makes targetState be compared by identity (changedInstance)
        // instead of equality. modifier and label are never compared.
        int i1 = ((i & 6) == 0 ? (((i & 8) == 0 ? composerImpl.changed(targetState) : composerImpl.changedInstance(targetState)) ? 4 : 2) | i : i) | 0x30;
        int i2 = ((i & 0x180) == 0 ? i1 | (composerImpl.changedInstance(animationSpec) ? 256 : 128) : i1) | 0xc00;
        if ((i & 0x6000) == 0) {
            i2 |= composerImpl.changedInstance(content) ? 16384 : 8192;
        }
        String label2;
        Modifier modifier2;
        if (composerImpl.shouldExecute((i2 & 0x2493) != 9362, i2 & 1)) {
            // The transition's label is always "Crossfade", and the label parameter is ignored.
            Transition transition = Transitions.updateTransition(targetState, "Crossfade", composerImpl, i2 & 0xe | i2 >> 6 & 0x70, 0);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The inner call gets EmptyModifier, so the given modifier is not applied on this
            // path.
            CrossfadeContent(transition, emptyModifier, animationSpec, null, content, composerImpl, i2 & 0xe3f0);
            label2 = "Crossfade";
            modifier2 = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
            label2 = label;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restarter receives EmptyModifier and the fixed label after a full run, and the
            // caller's values after a skip.
            recomposeScope.updateScope(new CrossfadeRestarter(targetState, modifier2, animationSpec, label2, content, i, (byte) 0));
        }
    }

    /**
     * Wraps the primitive serializer in an inline-class descriptor with the serial name str.
     */
    public static final InlineDescriptor inlinePrimitiveDescriptor(String str, PrimitiveSerializer primitiveSerializer) {
        return new InlineDescriptor(str, new InlineClassDescriptorKt$InlinePrimitiveDescriptor$1(primitiveSerializer));
    }

    /**
     * Walks the structure depth-first and appends the directive of each basic leaf in the order
     * the leaves are met. Constant parts add nothing. For example, a concatenation of basic A, a
     * constant, and optional basic B adds A and then B. Any other structure type ends in
     * Unreachable.fail.
     */
    public static final void collectLeafValues(ListBuilder parameterList, FormatStructure structure) {
        if (structure instanceof BasicFormatStructure) {
            parameterList.add(((BasicFormatStructure) structure).directive);
            return;
        }
        if (structure instanceof ConcatenatedFormatStructure) {
            for (NonConcatenatedFormatStructure item : (ArrayList<NonConcatenatedFormatStructure>) ((ConcatenatedFormatStructure) structure).formats) {
                collectLeafValues(parameterList, item);
            }
        } else {
            if (!(structure instanceof ConstantFormatStructure)) {
                if (structure instanceof SignedFormatStructure) {
                    collectLeafValues(parameterList, ((SignedFormatStructure) structure).format);
                    return;
                }
                if (structure instanceof AlternativesFormatStructure) {
                    AlternativesFormatStructure alternatives = (AlternativesFormatStructure) structure;
                    // The main format is visited before each alternative, so its directives come
                    // first.
                    collectLeafValues(parameterList, alternatives.mainFormat);
                    for (FormatStructure alternative : (ArrayList<FormatStructure>) alternatives.formats) {
                        collectLeafValues(parameterList, alternative);
                    }
                    return;
                }
                if (structure instanceof OptionalFormatStructure) {
                    collectLeafValues(parameterList, ((OptionalFormatStructure) structure).format);
                    return;
                }
                Unreachable.fail();
            }
        }
    }

    /**
     * Builds the switch colors once per color scheme instance and stores them on the scheme. Later
     * calls with the same theme return the stored object.
     */
    public static SwitchColors getDefaultColorScheme(Composer composer) {
        ProvidableLocal key = ThemeLocals.LOCAL_THEME;
        ColorScheme colorScheme = ((ThemeWrapper) ((ComposerImpl) composer).consume(key)).colorScheme;
        SwitchColors switchColors = colorScheme.defaultSwitchColorsCached;
        if (switchColors == null) {
            long jD = SizeCalculator.fromToken(colorScheme, SwitchTokens.SELECTED_ICON);
            long j = ColorUtils.TRANSPARENT;
            long jD2 = SizeCalculator.fromToken(colorScheme, SwitchTokens.UNSELECTED_ICON);
            ColorSchemeKeyTokens colorSchemeKeyTokens = SwitchTokens.SELECTED_CONTAINER;
            long jD3 = SizeCalculator.fromToken(colorScheme, colorSchemeKeyTokens);
            ColorSchemeKeyTokens colorSchemeKeyTokens2 = SwitchTokens.DISABLED_CONTAINER;
            long jD4 = SizeCalculator.fromToken(colorScheme, colorSchemeKeyTokens2);
            // One disabled alpha is shared by several slots. jB, jB2, jB3 and jB5 all apply it to
            // the disabled container token.
            float disabledAlpha = SwitchTokens.DISABLED_ALPHA;
            long jB = ColorUtils.withAlpha(disabledAlpha, jD4);
            long jB2 = ColorUtils.withAlpha(disabledAlpha, SizeCalculator.fromToken(colorScheme, colorSchemeKeyTokens2));
            long jD5 = SizeCalculator.fromToken(colorScheme, colorSchemeKeyTokens);
            long jD6 = SizeCalculator.fromToken(colorScheme, SwitchTokens.UNSELECTED_CONTAINER);
            long jB3 = ColorUtils.withAlpha(disabledAlpha, SizeCalculator.fromToken(colorScheme, colorSchemeKeyTokens2));
            long jD7 = SizeCalculator.fromToken(colorScheme, SwitchTokens.DISABLED_UNSELECTED_ICON);
            long jB4 = ColorUtils.withAlpha(SwitchTokens.DISABLED_UNSELECTED_ALPHA, jD7);
            long jB5 = ColorUtils.withAlpha(disabledAlpha, SizeCalculator.fromToken(colorScheme, colorSchemeKeyTokens2));
            return colorScheme.defaultSwitchColorsCached = new SwitchColors(jD, j, jD3, j, jB, j, jB2, jD5, jD6, jB3, jB4, jB5, jD2);
        }
        return switchColors;
    }

    /**
     * Both lazy values are computed only on first access. The proxy implements cls alone, uses
     * cls's class loader, and hands every call to ProxyHandler with the map and the method list.
     */
    public static final Object newProxy(Class cls, Map map, List list) {
        ScopeHandler scopeHandler = new ScopeHandler(map, (byte) 3);
        Lazy lazyHolder = LazyKt.lazy(scopeHandler);
        SwitchedContinuation switchedContinuation = new SwitchedContinuation(cls, map, (byte) 6);
        Lazy lazyHolder2 = LazyKt.lazy(switchedContinuation);
        Object objNewProxyInstance = Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, new ProxyHandler(cls, map, lazyHolder2, lazyHolder, list));
        return objNewProxyInstance;
    }

    /**
     * Each map key must name a no-argument method declared directly on cls, since a null
     * parameter-type array means no parameters. Any failure, such as NoSuchMethodException, is
     * rethrown unchanged through sneakyThrow.
     */
    public static Object createProxyFromMap(Class cls, Map map) {
        try {
            Iterable setKeySet = map.keySet();
            ArrayList arrayList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(setKeySet, 10));
            for (String str : (Iterable<String>) setKeySet) {
                arrayList.add(cls.getDeclaredMethod(str, null));
            }
            return newProxy(cls, map, arrayList);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Pairs child's type-parameter constructors with parent's type-parameter default types by
     * position, and turns the pairs into a substitution map.
     */
    public static final SubstitutionMap mergeSubstitutedTypes(ClassDescriptor child, ClassDescriptor parent) {
        child.getDeclaredTypeParameters().size();
        parent.getDeclaredTypeParameters().size();
        Iterable iterableE1 = child.getDeclaredTypeParameters();
        ArrayList arrayList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(iterableE1, 10));
        for (TypeParameterDescriptor typeParameter : (Iterable<TypeParameterDescriptor>) iterableE1) {
            arrayList.add(typeParameter.getTypeConstructor());
        }
        Iterable iterableE12 = parent.getDeclaredTypeParameters();
        ArrayList arrayList2 = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(iterableE12, 10));
        for (TypeParameterDescriptor typeParameter2 : (Iterable<TypeParameterDescriptor>) iterableE12) {
            SimpleType type = typeParameter2.getDefaultType();
            arrayList2.add(new TypeProjection(type));
        }
        Map map = MapUtils.toMap(CollectionUtils.zip(arrayList, arrayList2));
        return new SubstitutionMap(map, (byte) 1);
    }

    /**
     * Does nothing if every list is empty. Once one non-empty list is found, a single path is
     * built from all the lists in order and drawn once, and the method returns.
     */
    public static final void buildPathAndDraw(DrawCanvas canvas, AndroidPaint androidPaint, List<CurveSegment>... listArr) {
        for (List<CurveSegment> list : listArr) {
            if (!list.isEmpty()) {
                List<CurveSegment>[] listArrCopyOf = Arrays.copyOf(listArr, listArr.length);
                PathBuilder pathCreatePathWrapper = PathFactory.createPathWrapper();
                int length2 = listArrCopyOf.length;
                for (int i2 = 0; i2 < length2; i2++) {
                    for (Iterator<CurveSegment> iterator = listArrCopyOf[i2].iterator(); iterator.hasNext();) {
                        CurveSegment curveSegment = iterator.next();
                        long end = curveSegment.end;
                        long control2 = curveSegment.control2;
                        long control1 = curveSegment.control1;
                        long start = curveSegment.start;
                        // Offsets are packed as two float bits: x in the high half, y in the low half
                        if (curveSegment.startsNewContour) {
                            pathCreatePathWrapper.moveTo(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (start & 4294967295L)));
                        }
                        pathCreatePathWrapper.cubicTo(Float.intBitsToFloat((int) (control1 >> 32)), Float.intBitsToFloat((int) (control1 & 4294967295L)),
                                Float.intBitsToFloat((int) (control2 >> 32)), Float.intBitsToFloat((int) (control2 & 4294967295L)),
                                Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) (end & 4294967295L)));
                    }
                }
                canvas.drawPath(pathCreatePathWrapper, androidPaint);
                return;
            }
        }
    }

    /**
     * Steps from key i toward i2 through entries. At each step the map stored under the current
     * key is searched for the next key lying strictly past i and no further than i2, and that
     * entry's value is added to the result. For entries {0: {3: a, 5: b}, 5: {7: c}}, i = 0 and i2
     * = 7, it takes 5 (b) and then 7 (c), and returns [b, c].
     */
    public static final List collectIntRange(MapBuilder mapBuilder, int i, int i2) {
        LinkedHashMap entries = mapBuilder.entries;
        // Equal ends give the shared empty list.
        if (i == i2) {
            return EmptyListHolder.INSTANCE;
        }
        boolean z = i2 > i;
        ArrayList arrayList = new ArrayList<>();
        boolean found;
        do {
            Pair chartSeries;
            if (z) {
                if (i >= i2) {
                    return arrayList;
                }
                TreeMap treeMap = (TreeMap) entries.get(i);
                if (treeMap != null) {
                    // Going up, keys are scanned from largest to smallest, so the first accepted
                    // key is the biggest one that is no more than i2.
                    NavigableSet keys = treeMap.descendingKeySet();
                    chartSeries = new Pair(treeMap, keys);
                } else {
                    chartSeries = null;
                }
            } else {
                if (i <= i2) {
                    return arrayList;
                }
                TreeMap treeMap2 = (TreeMap) entries.get(i);
                if (treeMap2 != null) {
                    // Going down, keys are scanned from smallest to largest, so the first accepted
                    // key is the smallest one that is at least i2.
                    Set keys = treeMap2.keySet();
                    chartSeries = new Pair(treeMap2, keys);
                } else {
                    chartSeries = null;
                }
            }
            if (chartSeries == null) {
                // There is no map under the current key, so the walk ends with null.
                return null;
            }
            Map map = (Map) chartSeries.getFirst();
            Iterator it = ((Iterable) chartSeries.getSecond()).iterator();
            found = false;
            while (it.hasNext()) {
                int iIntValue = ((Number) it.next()).intValue();
                // Going up, a key k is accepted when i < k <= i2. Going down, it is accepted when
                // i2 <= k < i.
                if (z ? i + 1 > iIntValue || iIntValue > i2 : i2 > iIntValue || iIntValue >= i) {
                    continue;
                }
                Object obj = map.get(iIntValue);
                Objects.requireNonNull(obj);
                arrayList.add(obj);
                found = true;
                i = iIntValue;
                break;
            }
        } while (found);
        // Reached when a map holds no key in range. The walk ends with null and no partial list.
        return null;
    }

    /**
     * Equal bounds give the bound itself; different bounds give a flexible type over both.
     */
    public static final KotlinType combineTypes(SimpleType lowerBound, SimpleType upperBound) {
        return lowerBound.equals(upperBound) ? lowerBound : new FlexibleType(lowerBound, upperBound);
    }

    /**
     * Synchronized on the class, so concurrent first calls still create exactly one executor. It
     * runs a single named thread and is not shut down here.
     */
    public static synchronized Executor getBackgroundExecutor() {
        ExecutorService executor = backgroundExecutor;
        if (executor == null) {
            String platformDescription = PlatformInfo.DESCRIPTION;
            executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("ExoPlayer:BackgroundExecutor"));
            backgroundExecutor = executor;
        }
        return executor;
    }

    /**
     * Parses mediaInfo and returns the resulting track list.
     */
    public static final ArrayList getTrackList(MediaInfo mediaInfo) {
        return TypographyDefaults.parse(mediaInfo).tracks;
    }

    /**
     * Profiles 6 and 18 both map to 768000, and 8 and 30 both map to 2250000. Any unlisted value,
     * such as 13 or 19, returns -2147483647.
     */
    public static int getBitrateForProfile(int i) {
        if (i != 20) {
            if (i != 30) {
                switch (i) {
                    case 5:
                        return 80000;
                    case 6:
                        break;
                    case 7:
                        return 192000;
                    case 8:
                        return 2250000;
                    case 9:
                        return 40000;
                    case 10:
                        return 100000;
                    case 11:
                        return 16000;
                    case 12:
                        return 7000;
                    default:
                        switch (i) {
                            case 14:
                                return 3062500;
                            case 15:
                                return 8000;
                            case 16:
                                return 256000;
                            case 17:
                                return 336000;
                            case 18:
                                return 768000;
                            default:
                                return -2147483647;
                        }
                }
                return 768000;
            }
            return 2250000;
        }
        return 63750;
    }

    /**
     * Returns the serializer's serial name when one is found for the class, otherwise the class's
     * simple name.
     */
    public static final String getDescriptorName(KClassInfo classInfo) {
        EncodableSerializer encodableSerializerV = Serializers.serializerOrNull(classInfo);
        String strA = encodableSerializerV != null ? encodableSerializerV.getDescriptor().getSerialName() : null;
        return strA == null ? classInfo.getSimpleName() : strA;
    }

    /**
     * Reads the tag stored under ContactTag.KEY via Tags.require and returns its value.
     */
    public static final TagValue getTagValue(ContactEntry contactEntry) {
        TagKey tagKey = ContactTag.KEY;
        return ((ContactTag) Tags.require(contactEntry.tags, tagKey)).value;
    }

    /**
     * Same as getTagValue, but for the profile tag key.
     */
    public static final TagValue getLocaleTag(ProfileEntry profileEntry) {
        TagKey tagKey = ProfileTag.KEY;
        return ((ProfileTag) Tags.require(profileEntry.tags, tagKey)).value;
    }

    /**
     * A backward step (i > i2) is never skipped when the filter is forward-only. Otherwise a frame
     * is skipped only when the filter is enabled and i is not allowed. For example, with the
     * filter enabled and allowed indices {1, 3}, frame 2 is skipped.
     */
    public static final boolean shouldSkipFrame(FrameFilter frameFilter, int i, int i2) {
        if (i > i2 && frameFilter.forwardOnly) {
            return false;
        }
        Set allowedIndices = frameFilter.allowedIndices;
        return frameFilter.enabled && !allowedIndices.contains(i);
    }

    /**
     * The manufacturer or the brand must equal a fixed name, ignoring case, before the device code
     * is checked.
     */
    public static boolean isSamsungM55Device() {
        String MANUFACTURER = Build.MANUFACTURER;
        if (!MANUFACTURER.equalsIgnoreCase("Samsung")) {
            String BRAND = Build.BRAND;
            if (!BRAND.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        return StringUtils.contentEquals(Build.DEVICE, "m55xq", true);
    }

    public static int calculatePadding(int i, int i2, int i3) {
        // Flag 0x8 means one byte of the payload holds the pad length
        if ((i2 & 8) != 0) {
            i--;
        }
        // For a length of 100 with flag 0x8 set, 99 remain, and a pad of 10 gives 89. A pad equal
        // to the remaining length gives 0.
        if (i3 <= i) {
            return i - i3;
        }
        CoroutineErrors.raise(TextFormat.concatIntPair("PROTOCOL_ERROR padding ", i3, i, " > remaining length "));
        // Reached only if raise returns normally.
        return 0;
    }

    /**
     * Type erasure lets a checked Throwable escape without being declared. The RuntimeException
     * return type lets callers write throw sneakyThrow(t), but the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
