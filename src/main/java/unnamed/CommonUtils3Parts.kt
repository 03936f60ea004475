// What CommonUtils3.kt calls under names that exist nowhere: the served libraries' own classes and
// members under the hub's names (typealiases, extensions), and, where no library serves the thing,
// small classes written from the hub's calls (each says what it is and who calls it).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "unused")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.background
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Warning
import androidx.compose.foundation.border
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SlotReader
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.tooling.buildTrace
import io.ktor.util.copyToBoth
import io.ktor.util.split
import androidx.compose.runtime.tooling.findSubcompositionContextGroup
import androidx.compose.runtime.tooling.traceForGroup
import io.ktor.utils.io.ByteReadChannel
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmPackagePartSource
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import io.ktor.utils.io.ByteChannel
import org.intellij.markdown.ast.ASTNode

// ---- the composer, the restart scope and the function shapes the hand-lowered code names ----
typealias Action = kotlin.Function0<Any?>
typealias UnaryAction = kotlin.Function1<Any?, Any?>

// ---- kotlin-reflect: the binary-class lookup of specialCaseContainerClass, the annotation and type checks ----
typealias NameRef = kotlin.reflect.jvm.internal.impl.name.Name

/** kotlin-reflect's KotlinClassFinder.findKotlinClass under the hub's name. */
object ClassFinderUtils {
    fun findKotlinClass(finder: KotlinClassFinder, classId: ClassId, version: MetadataVersion): KotlinJvmBinaryClass? =
        kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinderKt.findKotlinClass(finder, classId, version)
}

fun ClassId.nested(name: NameRef): ClassId = createNestedClassId(name)
val FqName.unsafeName: kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe get() = toUnsafe()
fun JvmPackagePartSource.classId(): ClassId = getClassId()
fun FlexibleType.delegate(): kotlin.reflect.jvm.internal.impl.types.SimpleType = getDelegate()
fun KotlinType.typeConstructor(): kotlin.reflect.jvm.internal.impl.types.TypeConstructor = getConstructor()
fun kotlin.reflect.jvm.internal.impl.types.TypeConstructor.descriptor(): kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor? =
    getDeclarationDescriptor()
fun AnnotationDescriptor.fqName(): FqName? = getFqName()

/** matchesMarkerType's test of a classifier: a class (kotlin-reflect's descriptor kinds). */
object DescriptorChecks {
    fun isTarget(descriptor: Any?): Boolean = descriptor is kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
}

/** A declaration's fully qualified name (kotlin-reflect's DescriptorUtils.getFqNameSafe). */
object DescriptorNames {
    fun fqNameOf(descriptor: DeclarationDescriptor): FqName =
        kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils.getFqNameSafe(descriptor)
}

/** The one name matchesMarkerType refuses: kotlin.Any, the bound every type has (a guess: the hub names no value). */
object KnownNames {
    @JvmField
    val markerName: FqName = FqName("kotlin.Any")
}

/** A type parameter's representative upper bound (kotlin-reflect's TypeUtilsKt). */
object TypeBounds {
    fun upperBound(parameter: TypeParameterDescriptor): KotlinType =
        kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt.getRepresentativeUpperBound(parameter)
}

// ---- the layered value lookups (layeredValueOrDefault / valueOrDefault): exist nowhere ----
/** A key with the value a lookup falls back to (CommonUtils3.layeredValueOrDefault, valueOrDefault). */
open class DefaultedKey(@JvmField val defaultValue: Any?)

/** A set of values by key. */
class ValueScope(@JvmField val values: Map<Any?, Any?>)

/** Values in one scope (CommonUtils3.valueOrDefault). */
class KeyedValues(@JvmField val scope: ValueScope)

/** Local values over a parent scope (CommonUtils3.layeredValueOrDefault). */
class LayeredValues(@JvmField val local: ValueScope, @JvmField val parent: KeyedValues)

// ---- ktor's nonces (takeString / drainAvailable / fillToLength): ktor-utils' nonce channel and its generator ----
/** ktor-utils' nonce supply: the channel of 32-character nonces and its generator (started on first demand). */
object RandomStringSource {
    @JvmField
    val chunks: Channel<String> = io.ktor.util.nonceChannel

    @JvmField
    val producer = NonceProducer
}

/** Starts ktor's nonce generator (ktor-utils' ensureNonceGeneratorRunning). */
object NonceProducer {
    fun start() = io.ktor.util.ensureNonceGeneratorRunning()
}

// ---- ktor's byte channel split (launchPump / launchPumpGlobally): ktor-utils' ByteChannels ----

object ByteChannelSplits {
    fun split(source: ByteReadChannel, scope: CoroutineScope): ValuePair = source.split(scope)
    fun copyToBoth(source: ByteReadChannel, first: ByteChannel, second: ByteChannel) = source.copyToBoth(first, second)
}

// ---- camera (cameraErrorFor): CameraX's state error ----
typealias CameraStateError = androidx.camera.core.CameraState.StateError

/** CameraX's state error of the given CameraState error code. */
fun CameraStateError(type: Int): CameraStateError = androidx.camera.core.CameraState.StateError.create(type)

/** The name a camera error code is logged under (CommonUtils3.cameraErrorFor). */
object CameraErrorCodes {
    fun nameOf(code: Int): String = "CameraError($code)"
}

// ---- the entry summary (toSummary): exist nowhere ----
/** An entry's details (CommonUtils3.toSummary's input). */
class EntryDetails(
    @JvmField val id: Any?, @JvmField val title: String?, @JvmField val subtitle: String?, @JvmField val amount: Any?,
    @JvmField val createdAt: Any?, @JvmField val updatedAt: Any?, @JvmField val note: String?
)

/** An entry's summary (CommonUtils3.toSummary). */
data class EntrySummary(
    val id: Any?, val title: String?, val subtitle: String?, val amount: Any?, val createdAt: Any?, val updatedAt: Any?, val note: String?
)

// ---- compose runtime's slot table (the trace and sub-composition lookups) ----
internal typealias GroupReader = SlotReader
internal typealias GroupWriter = SlotWriter
internal typealias SlotTableRef = androidx.compose.runtime.SlotTable
internal typealias ParentContext = ComposerImpl.CompositionContextImpl

internal val SlotReader.groups: IntArray get() = table.groups
internal fun SlotReader.hasDataKey(index: Int): Boolean = hasObjectKey(index)
internal fun SlotReader.objectKey(index: Int, @Suppress("UNUSED_PARAMETER") groups: IntArray): Any? = groupObjectKey(index)
internal fun SlotReader.groupSlot(index: Int, slot: Int): Any? = groupGet(index, slot)
internal val SlotReader.groupsSize: Int get() = size
internal val ComposerImpl.CompositionContextHolder.context: ParentContext get() = ref

/** Compose's key object of a composition reference group. */
object ComposerKeys {
    @JvmField
    val reference: Any = androidx.compose.runtime.reference
}

// ---- the lazy layouts' animated scroll (animateScrollToItem) ----
typealias AnimationStateRef = AnimationState<Float, AnimationVector1D>

fun LazyLayoutScrollScope.firstVisibleIndex(): Int = firstVisibleItemIndex
fun LazyLayoutScrollScope.lastVisibleIndex(): Int = lastVisibleItemIndex
fun LazyLayoutScrollScope.firstVisibleOffset(): Int = firstVisibleItemScrollOffset
fun LazyLayoutScrollScope.distanceTo(index: Int): Int = calculateDistanceTo(index)
fun LazyLayoutScrollScope.itemCount(): Int = itemCount
fun LazyLayoutScrollScope.layoutInfo(): LazyLayoutScrollScope = this
val LazyLayoutScrollScope.totalItemsCount: Int get() = itemCount

/** Lists and pagers share one scroll scope type: kind 0 reads the count through layoutInfo. */
val LazyLayoutScrollScope.kind: Int get() = 0
val LazyLayoutScrollScope.state: LazyLayoutScrollScope get() = this
fun AnimationStateRef.velocity(): Float = velocity

/** Mutable cells the scroll loop shares with its step blocks. */
class BooleanCell {
    @JvmField
    var value: Boolean = false
}

class IntCell {
    @JvmField
    var value: Int = 0
}

class FloatCell(initial: Number) {
    @JvmField
    var value: Float = initial.toFloat()
}

class ObjectCell {
    @JvmField
    var value: Any? = null
}

/** Thrown from a scroll step once the target item is visible: its distance and the animation state. */
class ItemFoundException(@JvmField val distance: Int, @JvmField val state: AnimationStateRef) : RuntimeException()

/** Runs a float animation state to a target (animation-core's animateTo). */
object AnimationRunner {
    suspend fun animateTo(
        state: AnimationStateRef,
        target: Float,
        @Suppress("UNUSED_PARAMETER") spec: Any?,
        sequential: Boolean,
        block: Function1<AnimationScope<Float, AnimationVector1D>, Unit>,
        @Suppress("UNUSED_PARAMETER") defaults: Int
    ) = state.animateTo(target, sequentialAnimation = sequential, block = { block(this) })
}

/** A float animation state and its copy (animation-core's AnimationState and copy), for animateScrollToItem. */
object AnimationStates {
    @JvmStatic
    fun animationState(value: Float, velocity: Float, @Suppress("UNUSED_PARAMETER") defaults: Int): AnimationStateRef =
        AnimationState(value, velocity)

    @JvmStatic
    fun copyState(state: AnimationStateRef, value: Float, velocity: Float, @Suppress("UNUSED_PARAMETER") defaults: Int): AnimationStateRef =
        state.copy(value, velocity)
}

// ---- the decimal parsers (parseBigDecimal, parseDigitsSmall): jackson-core's shaded fastdoubleparser ----
/** Long decimal text, parsed by jackson-core's shaded JavaBigDecimalParser. */
object LargeDecimalParser {
    fun parse(chars: CharArray, offset: Int, length: Int): java.math.BigDecimal =
        com.fasterxml.jackson.core.internal.shaded.fdp.v2_23_0.JavaBigDecimalParser.parseBigDecimal(chars, offset, length)
}

/** Runs of decimal digits: up to seven, or exactly eight, as a non-negative int; -1 when a character is no digit. */
object DigitParser {
    fun parseDigits(start: Int, end: Int, text: String): Int {
        var value = 0
        for (i in start until end) {
            val digit = text[i] - '0'
            if (digit !in 0..9) return -1
            value = value * 10 + digit
        }
        return value
    }

    fun parseEightDigits(position: Int, text: String): Int = parseDigits(position, position + 8, text)
}

/** A big integer built from a head and eight-digit chunks (fastdoubleparser's BigSignificand is package-private). */
class BigIntegerBuilder(@Suppress("UNUSED_PARAMETER") size: Long) {
    private var value: java.math.BigInteger = java.math.BigInteger.ZERO
    fun setFirst(head: Int) {
        value = java.math.BigInteger.valueOf(head.toLong())
    }

    fun appendEightDigits(chunk: Int) {
        value = value.multiply(EIGHT_DIGITS).add(java.math.BigInteger.valueOf(chunk.toLong()))
    }

    fun build(): java.math.BigInteger = value

    private companion object {
        val EIGHT_DIGITS: java.math.BigInteger = java.math.BigInteger.valueOf(100_000_000L)
    }
}

/** Big integer products (fastdoubleparser's FftMultiplier is package-private; BigInteger.multiply does the same work). The first commit calls it BigMath, which is CustomerViewLayout.kt's facade name here. */
object BigProducts {
    fun multiply(a: java.math.BigInteger, b: java.math.BigInteger): java.math.BigInteger = a.multiply(b)
}

/** The message joins of the number errors. */
object Outlines {
    fun concat3(a: String, b: String, c: String): String = a + b + c
}

object StringJoins {
    fun concat4(a: String, b: String, c: String, d: String): String = a + b + c + d
}

object TextJoins {
    fun concat(a: String?, b: String): String = a + b
}

// ---- the price formula (evaluateTier) ----
typealias ParseError = ParseFailure

val ParsedFormula.expression: com.sydelio.core.common.formula.BoundFormula get() = formula

/** A blank formula's parse and outcome (the parser's ParseEmpty; the check's UndefinedValue, which counts as success). */
val EmptyParse: ParseResult get() = ParseEmpty.INSTANCE
val EmptyOutcome: ValueMarker get() = UndefinedValue.INSTANCE

/** A text style's colour, packed (the hub reads it as a Long; 16 is Color.Unspecified). */
fun TextStyle.color(): Long = color.value.toLong()

/** What draws a glow: an optional colour state that overrides the tint (CommonUtils3.glowCanvas). */
class AppearanceState(@JvmField val color: androidx.compose.runtime.State<Any?>?)

/** Loads a picture's image for its card (CommonUtils3.pictureCard): the picture's path for Coil, or null. */
fun interface PictureLoader {
    fun model(picture: com.sydelio.core.model.Picture): Any?
}

/** The options a form section or unit field hands to its content (the first commit names them FieldOptions, an XML flag set in another file). */
class SectionOptions(@JvmField val clearable: Boolean = true)

/** The selection a list with actions submits (the first commit names it SelectionState, a pointer holder in another file). */
class ListSelection(@JvmField val selected: Set<Any?> = emptySet()) {
    fun hasSelection(): Boolean = selected.isNotEmpty()
}

// ---- the composables' plain values: colours, sizes, states, locals ----
/** A colour packed as Compose stores it, and the colour helpers the hub calls on it. */
class ColorValue(@JvmField val packed: Long) {
    companion object {
        /** Color.Unspecified's packed value. */
        @JvmField
        val unspecified: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()

        /** The colour with the given alpha (Color.copy). */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = packedColor(color).copy(alpha = alpha).value.toLong()
    }
}

/** A packed colour as Compose's Color. */
fun packedColor(color: Long): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(color.toULong())

fun androidx.compose.ui.graphics.Paint.setColor(color: Long) {
    this.color = packedColor(color)
}

/** A measured size packed as IntSize (width high, height low): glowCanvas' size state. */
data class PixelSize(@JvmField val packed: Long)

/** A measured size packed as IntSize: labeledField's label size. */
data class MeasuredSize(@JvmField val packed: Long)

/** The glow's default colours (glowCanvas): a soft black fading to clear (a guess). */
object GlowDefaults {
    @JvmField
    val start: Long = androidx.compose.ui.graphics.Color(0x40000000).value.toLong()

    @JvmField
    val end: Long = androidx.compose.ui.graphics.Color.Transparent.value.toLong()
}


/** Snapshot state (mutableStateOf). */
object StateFactory {
    @JvmStatic
    fun newState(value: Any?): androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)
}

fun Density.toPx(dp: Float): Float = dp * density
fun Density.fontScale(): Float = fontScale

object DensityLocals {
    @JvmField
    val current = androidx.compose.ui.platform.LocalDensity
}

/** Whether controls below are enabled (labeledCheckbox's default); true unless provided. */
object EnabledLocals {
    @JvmField
    val enabled = androidx.compose.runtime.staticCompositionLocalOf { true }
}

/** The medium font weight of the field texts. */
object FontWeights {
    @JvmField
    val medium = androidx.compose.ui.text.font.FontWeight.Medium
}

/** A colour filter tinting with the colour (blend mode 5 = SrcIn). */
fun TintFilter(color: Long, mode: Int): androidx.compose.ui.graphics.ColorFilter = androidx.compose.ui.graphics.ColorFilter.tint(
    packedColor(color),
    if (mode == 5) androidx.compose.ui.graphics.BlendMode.SrcIn else androidx.compose.ui.graphics.BlendMode.SrcOver
)

/** A text alignment by its number (TextAlign's values: 1 left, 2 right, 3 centre, 4 justify, 5 start, 6 end). */
fun TextAlignment(value: Int): androidx.compose.ui.text.style.TextAlign = when (value) {
    1 -> androidx.compose.ui.text.style.TextAlign.Left
    2 -> androidx.compose.ui.text.style.TextAlign.Right
    3 -> androidx.compose.ui.text.style.TextAlign.Center
    4 -> androidx.compose.ui.text.style.TextAlign.Justify
    5 -> androidx.compose.ui.text.style.TextAlign.Start
    6 -> androidx.compose.ui.text.style.TextAlign.End
    else -> androidx.compose.ui.text.style.TextAlign.Unspecified
}

internal val androidx.compose.ui.node.LayoutNode.Companion.S: () -> androidx.compose.ui.node.LayoutNode
    get() = Constructor

fun NodeUpdater.syncKeyHash(composer: androidx.compose.runtime.Composer) = reconcile(composer)
typealias NodeHelpers = NodeUpdater

// ---- the glow's bitmap (glowCanvas) ----
object Surfaces {
    /** An ARGB bitmap of the size (what ImageBitmap(w, h) makes on Android). */
    @JvmStatic
    fun createBitmap(width: Int, height: Int, @Suppress("UNUSED_PARAMETER") config: Int, @Suppress("UNUSED_PARAMETER") defaults: Int): BitmapRef =
        android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888).asImageBitmapCompat()

    /** A card (material3's Card) around the content. */
    @JvmStatic
    fun card(
        modifier: UiModifier, @Suppress("UNUSED_PARAMETER") shape: Any?, colors: Any?, @Suppress("UNUSED_PARAMETER") elevation: Any?,
        @Suppress("UNUSED_PARAMETER") border: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int
    ) = CommonUtils3Widgets.card(modifier, colors, content, composer, changed)
}

private fun android.graphics.Bitmap.asImageBitmapCompat(): BitmapRef = asImageBitmap()

object BitmapCanvas {
    @JvmStatic
    fun of(bitmap: BitmapRef): androidx.compose.ui.graphics.Canvas = androidx.compose.ui.graphics.Canvas(bitmap)
}

/** Draws the glow: the paint over the whole bitmap (its blur spreads the edge). */
object ShadowDrawing {
    @JvmStatic
    fun draw(canvas: androidx.compose.ui.graphics.Canvas, size: Long, paint: androidx.compose.ui.graphics.Paint) {
        val width = (size shr 32).toInt().toFloat()
        val height = (size and 0xffffffffL).toInt().toFloat()
        val inset = minOf(width, height) / 4f
        canvas.drawRect(inset, inset, width - inset, height - inset, paint)
    }
}

/** The hub's paint helpers: a blurred paint of the glow's start colour (a guess at the copy's shader). */
object Controls {
    @JvmStatic
    fun blurPaint(radius: Float, start: Long, @Suppress("UNUSED_PARAMETER") end: Long): androidx.compose.ui.graphics.Paint {
        val paint = androidx.compose.ui.graphics.Paint()
        paint.color = packedColor(start)
        if (radius > 0f) {
            paint.asFrameworkPaint().maskFilter = android.graphics.BlurMaskFilter(radius, android.graphics.BlurMaskFilter.Blur.NORMAL)
        }
        return paint
    }

    @JvmStatic
    fun checkbox(
        checked: Boolean, onCheckedChange: UnaryAction, @Suppress("UNUSED_PARAMETER") modifier: UiModifier?, enabled: Boolean,
        @Suppress("UNUSED_PARAMETER") colors: Any?, composer: androidx.compose.runtime.Composer, changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int
    ) = CommonUtils3Widgets.checkbox(checked, onCheckedChange, enabled, composer, changed)

    @JvmStatic
    fun bottomSheet(
        onDismiss: Action, @Suppress("UNUSED_PARAMETER") modifier: UiModifier?, sheetState: Any?, @Suppress("UNUSED_PARAMETER") maxWidth: Float,
        @Suppress("UNUSED_PARAMETER") gestures: Boolean, @Suppress("UNUSED_PARAMETER") shape: Any?, @Suppress("UNUSED_PARAMETER") container: Long,
        @Suppress("UNUSED_PARAMETER") content: Long, @Suppress("UNUSED_PARAMETER") elevation: Long, @Suppress("UNUSED_PARAMETER") scrim: Any?,
        @Suppress("UNUSED_PARAMETER") dragHandle: Any?, @Suppress("UNUSED_PARAMETER") insets: Any?, body: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int
    ) = CommonUtils3Widgets.bottomSheet(onDismiss, sheetState, body, composer, changed)
}

// ---- modifiers (non-composable library calls) ----
object ModifierOps {
    @JvmStatic
    fun clickable(modifier: UiModifier?, enabled: Boolean, label: String?, @Suppress("UNUSED_PARAMETER") role: Any?, onClick: Action, defaults: Int): UiModifier =
        // Bit 0 of the defaults mask: enabled takes its default, true.
        (modifier ?: androidx.compose.ui.Modifier).clickable(if (defaults and 1 != 0) true else enabled, label, null) { onClick() }

    @JvmStatic
    fun drawBehind(modifier: UiModifier, block: UnaryAction): UiModifier =
        modifier.drawBehind { block(this) }

    @JvmStatic
    fun layoutWith(modifier: UiModifier, block: Any?): UiModifier {
        // A plain checkcast (Java): Kotlin's function-type cast checks the first arity the block implements.
        val measure = CommonUtils3Widgets.measureBlock(block)
        return modifier.layout { measurable, constraints -> measure.invoke(this, measurable, constraints) as androidx.compose.ui.layout.MeasureResult }
    }
}

object Semantics {
    @JvmStatic
    fun semantics(modifier: UiModifier, merge: Boolean, block: UnaryAction): UiModifier =
        modifier.semantics(merge) { block(this) }
}

object ComposeExtras {
    @JvmStatic
    fun onSizeChanged(modifier: UiModifier, block: UnaryAction): UiModifier =
        modifier.onSizeChanged { block(it) }

    @JvmStatic
    fun infiniteRepeat(spec: androidx.compose.animation.core.DurationBasedAnimationSpec<Float>, mode: androidx.compose.animation.core.RepeatMode, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        androidx.compose.animation.core.infiniteRepeatable(spec, mode)
}

object FocusBorders {
    @JvmStatic
    fun border(modifier: UiModifier, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape): UiModifier =
        modifier.border(androidx.compose.ui.unit.Dp(width), packedColor(color), shape)

    @JvmStatic
    fun onFocusChanged(modifier: UiModifier, block: UnaryAction): UiModifier =
        modifier.onFocusChanged { block(it) }
}

object FocusModifiers {
    @JvmStatic
    fun focusable(modifier: UiModifier, enabled: Boolean, interactions: MutableInteractionSource?): UiModifier =
        modifier.focusable(enabled, interactions)
}

object CardModifiers {
    /** The field's frame reports hover and press to its interaction source. */
    @JvmStatic
    fun withInteractions(modifier: UiModifier, interactions: MutableInteractionSource): UiModifier =
        modifier.hoverable(interactions)

    @JvmStatic
    fun cardColors(composer: androidx.compose.runtime.Composer): Any? = CommonUtils3Widgets.cardColors(composer)
}

/** The field's focus callback: hands on whether it holds focus (labeledField kind 12). */
class FocusForward(private val onFocusChanged: UnaryAction, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(state: Any?) {
        onFocusChanged((state as androidx.compose.ui.focus.FocusState).isFocused)
    }
}

/** Writes a measured size into its state (glowCanvas kind 2: PixelSize; labeledField kind 25: MeasuredSize). */
class SizeCapture(private val state: MutableValue, private val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(size: Any?) {
        val measured = size as androidx.compose.ui.unit.IntSize
        val packed = (measured.width.toLong() shl 32) or (measured.height.toLong() and 0xffffffffL)
        state.value = if (kind.toInt() == 2) PixelSize(packed) else MeasuredSize(packed)
    }
}

/**
 * Two blocks the hub builds with two captured values: kind 2 draws the glow bitmap with its paint
 * (glowCanvas), kind 29 lays the field out below half the label's height (labeledField).
 */
class SharedLambda(private val first: Any?, private val second: Any?, @Suppress("unused") private val kind: Byte) :
    Function1<Any?, Any?>,
    Function3<androidx.compose.ui.layout.MeasureScope, androidx.compose.ui.layout.Measurable, androidx.compose.ui.unit.Constraints, Any?> {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as androidx.compose.ui.graphics.drawscope.DrawScope
        val image = first as BitmapRef? ?: return Unit
        draw.drawContext.canvas.drawImage(image, androidx.compose.ui.geometry.Offset.Zero, second as androidx.compose.ui.graphics.Paint)
        return Unit
    }

    override fun invoke(
        scope: androidx.compose.ui.layout.MeasureScope,
        measurable: androidx.compose.ui.layout.Measurable,
        constraints: androidx.compose.ui.unit.Constraints
    ): Any? {
        @Suppress("UNCHECKED_CAST")
        val label = ((first as Function0<Any?>)() as? MeasuredSize)?.packed ?: 0L
        val top = (label and 0xffffffffL).toInt() / 2
        val placeable = measurable.measure(constraints)
        return scope.layout(placeable.width, placeable.height + top) { placeable.place(0, top) }
    }
}

/** Flips or reads a state (listWithActions kind 8: the pending flag; labeledField kind 11: the label size). */
class StateToggle(private val state: MutableValue, private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        if (kind.toInt() == 11) return state.value
        state.value = !(state.value as Boolean)
        return Unit
    }
}

/** The checkbox row's click: the opposite of the shown state (labeledCheckbox). */
class CheckboxToggle(private val onCheckedChange: UnaryAction, private val checked: Boolean, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = onCheckedChange(!checked)
}

/** The sheet's dismissal: hands the edited text to onDismiss (textEditSheet). */
class SheetDismiss(private val onDismiss: UnaryAction, private val text: MutableValue, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = onDismiss(text.value)
}

/** The list's keys: its items (listWithActions). */
class ItemKeys(private val items: List<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = items
}

/** Submits the selection with the items while the pending flag shows (listWithActions). */
class SubmitAction(
    private val selection: ListSelection, private val items: List<*>, @Suppress("UNUSED_PARAMETER") listState: Any?,
    private val onSubmit: Function2<Any?, Any?, Any?>, private val pending: MutableValue, private val refreshing: MutableValue
) : Function0<Any?> {
    override fun invoke(): Any? {
        pending.value = true
        try {
            onSubmit(selection, items)
        } finally {
            pending.value = false
            refreshing.value = false
        }
        return Unit
    }
}

/** The field cursor's blink: on for half a second, off for half (labeledField kind 7). */
class CursorKeyframes(@Suppress("UNUSED_PARAMETER") kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(config: Any?) {
        @Suppress("UNCHECKED_CAST")
        val keyframes = config as androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig<Float>
        keyframes.durationMillis = 1000
        with(keyframes) {
            1f at 0
            1f at 499
            0f at 500
            0f at 999
        }
    }
}

typealias KeyframesSpec = androidx.compose.animation.core.KeyframesSpec<Float>

/** The blinking cursor's transition and value (the first commit names them Animations, an AnimationConfig holder in another file). */
object InfiniteAnimations {
    @JvmStatic
    fun rememberInfinite(composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.animation.core.InfiniteTransition =
        CommonUtils3Widgets.rememberInfinite(composer, changed)

    @JvmStatic
    fun animateFloat(
        transition: androidx.compose.animation.core.InfiniteTransition, from: Float, to: Float,
        spec: androidx.compose.animation.core.InfiniteRepeatableSpec<Float>, composer: androidx.compose.runtime.Composer, changed: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int
    ): AnimatedValue = AnimatedValue(CommonUtils3Widgets.animateFloat(transition, from, to, spec, composer, changed))
}

/** An animated value's state (labeledField reads blink.state). */
class AnimatedValue(@JvmField val state: androidx.compose.runtime.State<*>)

// ---- the status label (stateLabel) ----
/** What a status label shows: idle, busy, or a value's text (CommonUtils3.stateLabel). */
interface DisplayState

object IdleState : DisplayState

/** Busy (the first commit names it BusyState, a phase holder in another file). */
object BusyDisplayState : DisplayState

/** A state showing its own text (the first commit names it ValueState, which the session code uses for State). */
class DisplayValue(@JvmField val text: String) : DisplayState

/** The status texts (lazy, as the hub reads `.value`). */
object Strings {
    @JvmField
    val statusIdleText: Lazy<String> = lazyOf("Idle")

    @JvmField
    val statusBusyText: Lazy<String> = lazyOf("Working")

    @JvmField
    val statusMissingText: Lazy<String> = lazyOf("Not available")

    @JvmField
    val emptyListText: Lazy<String> = lazyOf("Nothing to show")

    /** label_on, label_off: a switch's state as ContentSwitchLambda kind 9 shows it. */
    @JvmField
    val labelOn: Lazy<org.jetbrains.compose.resources.StringResource> = lazy { switchString("label_on", 22L, 20L) }

    @JvmField
    val labelOff: Lazy<org.jetbrains.compose.resources.StringResource> = lazy { switchString("label_off", 0L, 21L) }

    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
    private fun switchString(key: String, offset: Long, size: Long) = org.jetbrains.compose.resources.StringResource(
        "string:$key", key, setOf(org.jetbrains.compose.resources.ResourceItem(emptySet(),
            "composeResources/unnamed.contentswitchlambda.resources/values/strings.commonMain.cvr", offset, size)))
}

/** A text from a string or a compose resource. */
object ResourceStrings {
    @JvmStatic
    fun resolve(value: Any?, composer: androidx.compose.runtime.Composer): String =
        if (value is org.jetbrains.compose.resources.StringResource) CommonUtils3Widgets.stringResource(value, composer) else value.toString()
}

object ComposeErrors {
    @JvmStatic
    fun unexpected(composer: androidx.compose.runtime.Composer, key: Int, @Suppress("UNUSED_PARAMETER") node: Boolean): IllegalStateException {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return IllegalStateException("Unexpected display state")
    }
}

// ---- the layout input cache (cachedLayoutInput): foundation's MinLinesConstrainer cache ----
data class DensityValues(@JvmField val density: Float, @JvmField val fontScale: Float)

/** One layout input: direction, resolved style, density and fonts; `last` is the one made last. */
class LayoutCache(
    @JvmField val direction: androidx.compose.ui.unit.LayoutDirection,
    @JvmField val style: TextStyle,
    @JvmField val densityValues: DensityValues,
    @JvmField val fontResolver: FontFamily.Resolver
) {
    companion object {
        @JvmStatic
        var last: LayoutCache? = null
    }
}

object TextStyles {
    @JvmStatic
    fun resolveDefaults(style: TextStyle, direction: androidx.compose.ui.unit.LayoutDirection): TextStyle =
        androidx.compose.ui.text.resolveDefaults(style, direction)
}

// ---- the insertion spacing (spacingFlags) and the abstract members' types: exist nowhere ----
/** A text and a cursor in it (spacingFlags): the code point at an offset from the cursor, and the selection. */
class TextCursor(@JvmField val text: String, @JvmField val position: Int, private val selections: List<IntRange> = listOf(position until position)) {
    fun charAt(offset: Int): Int {
        val index = if (offset < 0) position + offset else position + offset - 1
        return if (index in text.indices) text.codePointAt(index) else -1
    }

    fun selection(index: Int): IntRange = selections[index]
}

/** An editor's text for the spacing checks. */
class EditorContext(@JvmField val text: String)

/** A range of the editor's text. */
class EditorRange(@JvmField val start: Int, @JvmField val end: Int)

/** The result of an edit. */
class EditResult(@JvmField val text: String)

/** Spaces and punctuation as the spacing checks read them (a code point; -1 is none). */
object CharClasses {
    @JvmStatic
    fun isSpace(codePoint: Int): Boolean = codePoint >= 0 && Character.isWhitespace(codePoint)

    @JvmStatic
    fun isPunctuation(codePoint: Int): Boolean = codePoint >= 0 && when (Character.getType(codePoint)) {
        Character.CONNECTOR_PUNCTUATION.toInt(), Character.DASH_PUNCTUATION.toInt(), Character.START_PUNCTUATION.toInt(),
        Character.END_PUNCTUATION.toInt(), Character.INITIAL_QUOTE_PUNCTUATION.toInt(), Character.FINAL_QUOTE_PUNCTUATION.toInt(),
        Character.OTHER_PUNCTUATION.toInt() -> true
        else -> false
    }
}

// ---- theme reads for the composables (UiHelpers.colors/shapes/typography) ----
/** The colours the hub's controls read, packed, from the theme's colour scheme. */
class ControlColors(scheme: androidx.compose.material3.ColorScheme) {
    @JvmField val primary = scheme.primary.value.toLong()
    @JvmField val outline = scheme.outline.value.toLong()
    @JvmField val onSurface = scheme.onSurface.value.toLong()
    @JvmField val onSurfaceVariant = scheme.onSurfaceVariant.value.toLong()
    @JvmField val selectedContainer = scheme.secondaryContainer.value.toLong()
    @JvmField val onSelectedContainer = scheme.onSecondaryContainer.value.toLong()
    @JvmField val enabledContainer = scheme.surfaceContainerHigh.value.toLong()
    @JvmField val onEnabledContainer = scheme.onSurface.value.toLong()
    @JvmField val disabledContainer = scheme.surfaceVariant.value.toLong()
}

/** The text styles the hub reads (labelStyle = the theme's labelSmall). */
class ThemeTypography(typography: androidx.compose.material3.Typography) {
    @JvmField val labelStyle = typography.labelSmall
}

object ThemeReads {
    @JvmStatic
    fun theme(composer: androidx.compose.runtime.Composer): ThemeWrapper = composer.consume(ThemeLocals.LOCAL_THEME) as ThemeWrapper

    @JvmStatic
    fun colors(composer: androidx.compose.runtime.Composer): ControlColors = ControlColors(theme(composer).colorScheme)

    @JvmStatic
    fun shapes(composer: androidx.compose.runtime.Composer): androidx.compose.material3.Shapes = theme(composer).shapes

    @JvmStatic
    fun typography(composer: androidx.compose.runtime.Composer): ThemeTypography = ThemeTypography(theme(composer).typography)

    @JvmStatic
    fun paddingAll(modifier: UiModifier, all: Float): UiModifier = modifier.padding(androidx.compose.ui.unit.Dp(all))

    /** Padding on each side in dp; a bit set in [defaults] (1 start, 2 top, 4 end, 8 bottom) leaves that side at 0, as the default call does. */
    @JvmStatic
    fun paddingEdges(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): UiModifier =
        modifier.padding(
            androidx.compose.ui.unit.Dp(if (defaults and 1 != 0) 0f else start), androidx.compose.ui.unit.Dp(if (defaults and 2 != 0) 0f else top),
            androidx.compose.ui.unit.Dp(if (defaults and 4 != 0) 0f else end), androidx.compose.ui.unit.Dp(if (defaults and 8 != 0) 0f else bottom)
        )

    @JvmStatic
    fun paddingSymmetric(modifier: UiModifier, horizontal: Float, vertical: Float): UiModifier =
        modifier.padding(androidx.compose.ui.unit.Dp(horizontal), androidx.compose.ui.unit.Dp(vertical))

    @JvmStatic
    fun paddingValuesOf(start: Float, top: Float, end: Float, bottom: Float, @Suppress("UNUSED_PARAMETER") defaults: Int): androidx.compose.foundation.layout.PaddingValues =
        androidx.compose.foundation.layout.PaddingValues(
            androidx.compose.ui.unit.Dp(start), androidx.compose.ui.unit.Dp(top), androidx.compose.ui.unit.Dp(end), androidx.compose.ui.unit.Dp(bottom)
        )

    @JvmStatic
    fun background(modifier: UiModifier, color: Any, shape: androidx.compose.ui.graphics.Shape): UiModifier =
        modifier.background(if (color is androidx.compose.ui.graphics.Color) color else packedColor(color as Long), shape)

    @JvmStatic
    fun clip(modifier: UiModifier, shape: androidx.compose.ui.graphics.Shape): UiModifier = modifier.clip(shape)

    @JvmStatic
    fun fillMaxSize(modifier: UiModifier, fraction: Float): UiModifier = modifier.fillMaxSize(fraction)

    @JvmStatic
    fun fillMaxWidth(modifier: UiModifier, fraction: Float): UiModifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun height(modifier: UiModifier, height: Float): UiModifier = modifier.height(androidx.compose.ui.unit.Dp(height))

    @JvmStatic
    fun width(modifier: UiModifier, width: Float): UiModifier = modifier.width(androidx.compose.ui.unit.Dp(width))

    @JvmStatic
    fun size(modifier: UiModifier, size: Float): UiModifier = modifier.size(androidx.compose.ui.unit.Dp(size))
}

/** The R8 names of foundation-layout's size modifiers the hub calls (androidx.compose.foundation.layout.b): c fillMaxSize, e fillMaxWidth, f height, n size, r width. */
object LayoutSizes {
    @JvmStatic fun c(modifier: UiModifier, fraction: Float) = ThemeReads.fillMaxSize(modifier, fraction)
    @JvmStatic fun e(modifier: UiModifier, fraction: Float) = ThemeReads.fillMaxWidth(modifier, fraction)
    @JvmStatic fun f(modifier: UiModifier, height: Float) = ThemeReads.height(modifier, height)
    @JvmStatic fun n(modifier: UiModifier, size: Float) = ThemeReads.size(modifier, size)
    @JvmStatic fun r(modifier: UiModifier, width: Float) = ThemeReads.width(modifier, width)
}

// ---- the shared content blocks of the hub's shape* fields, by their first-commit names ----
/**
 * The hub's shared content blocks (the shape* fields: SharedContentLambda, IconContentLambda, LabelContentLambda,
 * ActionContentLambda, PlaceholderContentLambda by kind; RowContentLambda is CommonUtils4Parts' class; TextContentLambda, ScreenContentLambdaParts.kt's).
 * Nothing says what each kind draws; each draws nothing (a guess), as an empty slot does.
 */
class ContentKindLambda(@JvmField val kind: Byte) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}

typealias SharedContentLambda = ContentKindLambda
typealias IconContentLambda = ContentKindLambda
typealias LabelContentLambda = ContentKindLambda
typealias ActionContentLambda = ContentKindLambda
typealias PlaceholderContentLambda = ContentKindLambda

// ---- the markdown alert (markdownAlert): the renderer's model, written from the hub's reads ----
// (multiplatform-markdown-renderer is built for Java 21 and can't be loaded here: see stubs/com/mikepenz.)

/** The alert icons by kind (the renderer's MarkdownAlertIcons), from material-icons-core. */
class AlertIcons(
    @JvmField val note: ImageVector = androidx.compose.material.icons.Icons.Filled.Info,
    @JvmField val tip: ImageVector = androidx.compose.material.icons.Icons.Filled.Star,
    @JvmField val important: ImageVector = androidx.compose.material.icons.Icons.Filled.Notifications,
    @JvmField val warning: ImageVector = androidx.compose.material.icons.Icons.Filled.Warning,
    @JvmField val caution: ImageVector = androidx.compose.material.icons.Icons.Filled.Warning
)

/** The alert colours by kind, packed (GitHub's alert colours). */
class AlertColorSet(
    @JvmField val note: Long = androidx.compose.ui.graphics.Color(0xFF0969DA).value.toLong(),
    @JvmField val tip: Long = androidx.compose.ui.graphics.Color(0xFF1A7F37).value.toLong(),
    @JvmField val important: Long = androidx.compose.ui.graphics.Color(0xFF8250DF).value.toLong(),
    @JvmField val warning: Long = androidx.compose.ui.graphics.Color(0xFF9A6700).value.toLong(),
    @JvmField val caution: Long = androidx.compose.ui.graphics.Color(0xFFCF222E).value.toLong()
)

/** The renderer's colours the alert reads. */
class MarkdownColorSet(@JvmField val alertColors: AlertColorSet = AlertColorSet())

/** The alert's sizes (the hub reads them and keeps none). */
class MarkdownDimens(@JvmField val alert: Any? = null)

/** The alert's paddings: the bar at its start (border), around it (outer) and inside it (inner). */
class AlertPaddings(
    @JvmField val border: androidx.compose.foundation.layout.PaddingValues = androidx.compose.foundation.layout.PaddingValues(start = androidx.compose.ui.unit.Dp(4f)),
    @JvmField val outer: androidx.compose.foundation.layout.PaddingValues = androidx.compose.foundation.layout.PaddingValues(vertical = androidx.compose.ui.unit.Dp(8f)),
    @JvmField val inner: androidx.compose.foundation.layout.PaddingValues = androidx.compose.foundation.layout.PaddingValues(androidx.compose.ui.unit.Dp(12f))
)

class MarkdownPaddings(@JvmField val alert: AlertPaddings = AlertPaddings())

/** The renderer's annotator (the alert's semantics key on it). */
class MarkdownAnnotator

/** The renderer's composition locals the alert reads, each with its default. */
object MarkdownLocals {
    @JvmField val icons = androidx.compose.runtime.staticCompositionLocalOf { AlertIcons() }
    @JvmField val colors = androidx.compose.runtime.staticCompositionLocalOf { MarkdownColorSet() }
    @JvmField val dimens = androidx.compose.runtime.staticCompositionLocalOf { MarkdownDimens() }
    @JvmField val padding = androidx.compose.runtime.staticCompositionLocalOf { MarkdownPaddings() }
    @JvmField val components = androidx.compose.runtime.staticCompositionLocalOf { emptyComponents() }
    @JvmField val annotator = androidx.compose.runtime.staticCompositionLocalOf { MarkdownAnnotator() }
}

/** An element renderer that draws nothing. */
object NoElement : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}

/** The tree's MarkdownComponents (the renderer's components copy) with no element renderer set: each draws nothing. */
private fun emptyComponents(): MarkdownComponents {
    val none = NoElement
    return MarkdownComponents(none, none, none, none, none, none, none, none, none, none, none, none, none, none, none, none, none, none, none, none, none, none)
}

fun ASTNode.children(): List<ASTNode> = children
val ASTNode.key: Any get() = startOffset

/** The alert's semantics: its title as the content description. */
class AlertSemantics(@Suppress("UNUSED_PARAMETER") annotator: MarkdownAnnotator, private val title: String?) : Function1<Any?, Unit> {
    override fun invoke(receiver: Any?) {
        if (title != null) {
            (receiver as androidx.compose.ui.semantics.SemanticsPropertyReceiver).contentDescription = title
        }
    }
}

/** The alert's bar at its start edge, in the accent colour, as wide as the bar padding's start. */
class AlertBorderDraw(private val border: androidx.compose.foundation.layout.PaddingValues, private val accent: Long, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        val draw = scope as androidx.compose.ui.graphics.drawscope.DrawScope
        val width = with(draw) { border.calculateLeftPadding(layoutDirection).toPx() }.coerceAtLeast(with(draw) { androidx.compose.ui.unit.Dp(4f).toPx() })
        draw.drawRect(packedColor(accent), size = androidx.compose.ui.geometry.Size(width, draw.size.height))
    }
}

/** BoxScope's align, called with the modifier first. */
fun androidx.compose.foundation.layout.BoxScope.align(modifier: UiModifier, alignment: androidx.compose.ui.Alignment): UiModifier =
    with(this) { modifier.align(alignment) }

/** compose runtime's own slot-table traces and sub-composition search (ComposeStackTraceBuilder). */
internal object ComposeTraces {
    fun traceForGroup(reader: SlotReader, group: Int, location: Any?) = reader.traceForGroup(group, location)
    fun buildTrace(reader: SlotReader) = reader.buildTrace()
    fun buildTrace(writer: SlotWriter, location: Any?, group: Int, parent: Int?) = writer.buildTrace(location, group, parent)
    fun findSubcompositionContextGroup(table: androidx.compose.runtime.SlotTable, context: CompositionContext) =
        table.findSubcompositionContextGroup(context)
}
