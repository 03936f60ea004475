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
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SlotReader
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.random.Random

// ---- the composer, the restart scope and the function shapes the hand-lowered code names ----
typealias ComposerContract = androidx.compose.runtime.Composer
typealias Action = kotlin.Function0<Any?>
typealias UnaryAction = kotlin.Function1<Any?, Any?>
typealias BinaryAction = kotlin.Function2<Any?, Any?, Any?>


// ---- ktor: the OkHttp engine container and factory (CommonUtils3.engineName) ----
typealias EngineContainer = io.ktor.client.HttpClientEngineContainer
typealias OkHttpEngineFactory = io.ktor.client.engine.okhttp.OkHttp

// ---- kotlin-reflect: the binary-class lookup of specialCaseContainerClass, the annotation and type checks ----
typealias ProtoContainerInfo = kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
typealias ClassContainerInfo = kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer.Class
typealias PackageContainerInfo = kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer.Package
typealias JvmPackagePartSourceInfo = kotlin.reflect.jvm.internal.impl.load.kotlin.JvmPackagePartSource
typealias KotlinClassSourceInfo = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinarySourceElement
typealias ClassFinderRef = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
typealias MetadataVersionRef = kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
typealias BinaryClassRef = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
typealias NameRef = kotlin.reflect.jvm.internal.impl.name.Name
typealias FqNameRef = kotlin.reflect.jvm.internal.impl.name.FqName
typealias ClassIdRef = kotlin.reflect.jvm.internal.impl.name.ClassId
typealias AnnotationsRef = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
typealias AnnotationEntry = kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
typealias KotlinTypeRef = kotlin.reflect.jvm.internal.impl.types.KotlinType
typealias ErrorTypeRef = kotlin.reflect.jvm.internal.impl.types.error.ErrorType
typealias FlexibleTypeRef = kotlin.reflect.jvm.internal.impl.types.FlexibleType
typealias DeclarationRef = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
typealias TypeParameterRef = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

/** kotlin-reflect's KotlinClassFinder.findKotlinClass under the hub's name. */
object ClassFinderUtils {
    fun findKotlinClass(finder: ClassFinderRef, classId: ClassIdRef, version: MetadataVersionRef): BinaryClassRef? =
        kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinderKt.findKotlinClass(finder, classId, version)
}

fun ClassIdRef.nested(name: NameRef): ClassIdRef = createNestedClassId(name)
val FqNameRef.unsafeName: kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe get() = toUnsafe()
fun JvmPackagePartSourceInfo.classId(): ClassIdRef = getClassId()
fun FlexibleTypeRef.delegate(): kotlin.reflect.jvm.internal.impl.types.SimpleType = getDelegate()
fun KotlinTypeRef.typeConstructor(): kotlin.reflect.jvm.internal.impl.types.TypeConstructor = getConstructor()
fun kotlin.reflect.jvm.internal.impl.types.TypeConstructor.descriptor(): kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor? =
    getDeclarationDescriptor()
fun AnnotationEntry.fqName(): FqNameRef? = getFqName()

/** matchesMarkerType's test of a classifier: a class (kotlin-reflect's descriptor kinds). */
object DescriptorChecks {
    fun isTarget(descriptor: Any?): Boolean = descriptor is kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
}

/** A declaration's fully qualified name (kotlin-reflect's DescriptorUtils.getFqNameSafe). */
object DescriptorNames {
    fun fqNameOf(descriptor: DeclarationRef): FqNameRef =
        kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils.getFqNameSafe(descriptor)
}

/** The one name matchesMarkerType refuses: kotlin.Any, the bound every type has (a guess: the hub names no value). */
object KnownNames {
    @JvmField
    val markerName: FqNameRef = FqNameRef("kotlin.Any")
}

/** A type parameter's representative upper bound (kotlin-reflect's TypeUtilsKt). */
object TypeBounds {
    fun upperBound(parameter: TypeParameterRef): KotlinTypeRef =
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

// ---- random strings (takeString / drainAvailable / fillToLength): exist nowhere ----
/** A buffered supply of random 32-character hex chunks; the producer starts on first demand (CommonUtils3.takeString). */
object RandomStringSource {
    @JvmField
    val chunks: Channel<String> = Channel(8)

    @JvmField
    val producer = GlobalScope.launch(start = CoroutineStart.LAZY) {
        while (true) {
            val bytes = Random.nextBytes(16)
            chunks.send(bytes.joinToString("") { ((it.toInt() and 0xff) + 0x100).toString(16).substring(1) })
        }
    }
}

// ---- the pump (launchPump / launchPumpGlobally): exist nowhere ----
/** What a pump moves: it runs until done, signalling the two sides (CommonUtils3.launchPump). */
fun interface PumpSource {
    suspend fun pump(first: CompletionSignal, second: CompletionSignal)
}

/** One side's completion: completed when the pump ends (CommonUtils3.launchPump's pair). */
class CompletionSignal(@JvmField val active: Boolean) {
    @JvmField
    val done = CompletableDeferred<Unit>()
    suspend fun await() = done.await()
}

/** The pump's coroutine body (launchPump's job; kind 0). */
class PumpJob(
    private val source: PumpSource,
    private val first: CompletionSignal,
    private val second: CompletionSignal,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        @Suppress("UNCHECKED_CAST")
        val block = PumpSource::pump as Function4<PumpSource, CompletionSignal, CompletionSignal, Continuation<Unit>, Any?>
        return block(source, first, second, continuation)
    }
}

/** The pump's body on the global scope (launchPumpGlobally). */
class PumpWorker(source: PumpSource, first: CompletionSignal, second: CompletionSignal, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by PumpJob(source, first, second, completion, 0)

/** Completes both sides when the pump's job ends, however it ends (launchPump kind 1, launchPumpGlobally kind 0). */
class PumpCompletionHandler(private val first: CompletionSignal, private val second: CompletionSignal, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        if (cause == null) {
            first.done.complete(Unit)
            second.done.complete(Unit)
        } else {
            first.done.completeExceptionally(cause)
            second.done.completeExceptionally(cause)
        }
    }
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
typealias CompositionRef = androidx.compose.runtime.CompositionContext
internal typealias ContextHolder = ComposerImpl.CompositionContextHolder
internal typealias ParentContext = ComposerImpl.CompositionContextImpl

internal val SlotReader.groups: IntArray get() = table.groups
internal fun SlotReader.hasDataKey(index: Int): Boolean = hasObjectKey(index)
internal fun SlotReader.objectKey(index: Int, @Suppress("UNUSED_PARAMETER") groups: IntArray): Any? = groupObjectKey(index)
internal fun SlotReader.groupSlot(index: Int, slot: Int): Any? = groupGet(index, slot)
internal val SlotReader.groupsSize: Int get() = size
internal val ContextHolder.context: ParentContext get() = ref

/** Compose's key object of a composition reference group. */
object ComposerKeys {
    @JvmField
    val reference: Any = androidx.compose.runtime.reference
}

// ---- the lazy layouts' animated scroll (animateScrollToItem) ----
typealias LazyScrollScope = LazyLayoutScrollScope
typealias ListLayoutState = LazyLayoutScrollScope
typealias PagerLayoutState = LazyLayoutScrollScope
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
typealias FormulaOutcome = ValueMarker
typealias ErrorOutcome = EvalError
typealias ParseError = ParseFailure

val ParsedFormula.expression: com.sydelio.core.common.formula.BoundFormula get() = formula

// ---- the composables' argument types ----
typealias TextStyleRef = androidx.compose.ui.text.TextStyle
typealias FieldInteractions = androidx.compose.foundation.interaction.MutableInteractionSource
typealias IconVector = androidx.compose.ui.graphics.vector.ImageVector

/** A text style's colour, packed (the hub reads it as a Long; 16 is Color.Unspecified). */
fun TextStyleRef.color(): Long = color.value.toLong()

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
